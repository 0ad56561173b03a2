package com.galtevel.energy.view.sitesurvey.highvoltage

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.galtevel.energy.view.maintenance.adapter.AccessoryAdapter
import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean

class CabinetAdapter : BaseQuickAdapter<HighVoltageBean, BaseViewHolder>(R.layout.item_high_voltage_cabinet) {
    inner class MeterAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_low_voltage_meter) {
        inner class MeterLongClickListener(
            private val holder: BaseViewHolder,
            private val meterAdapter: MeterAdapter,
            private val bean: LowVoltageMeterBean,
            private val parentHolder: BaseViewHolder
            ) : BaseQuickAdapter.OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int): Boolean {
                // 记录长按附件所在的位置
                val item = adapter.getItem(position)
                // Only attachment items record positions and report their file id; the long press
                // is consumed for every item anyway.
                if (item is AccessoryFileBean) {
                    // These four positions together tell the later result which tab, meter,
                    // cabinet and attachment it belongs to.
                    currentTab = tabAttachment
                    // The position is read at event time, not at bind time, so rows removed since
                    // binding are accounted for.
                    meterPosition = holder.adapterPosition
                    cabinetPosition = meterAdapter.hostPosition
                    attachmentPosition = position
                    // 通知外界该附件的文件id
                    snListener?.onSnValueChanged(item.fileId)
                }
                return true
            }
        }


        inner class MeterFileActionFirst(
            private val holder: BaseViewHolder,
            private val meterAdapter: MeterAdapter,
            private val bean: LowVoltageMeterBean,
            private val parentHolder: BaseViewHolder
        ) : AccessoryAdapter.OnSelectListener {
            override fun onFileAction(filePosition: Int, adapterPosition: Int) {
                // Same as MeterFileActionSecond except for the tab recorded, which decides which
                // list the picked file belongs to.
                currentTab = tabMeter
                attachmentPosition = adapterPosition
                meterPosition = holder.adapterPosition
                cabinetPosition = meterAdapter.hostPosition
            }
        }

        inner class MeterFileActionSecond(
            private val holder: BaseViewHolder,
            private val meterAdapter: MeterAdapter,
            private val bean: LowVoltageMeterBean,
            private val parentHolder: BaseViewHolder
            ) : AccessoryAdapter.OnSelectListener {
            override fun onFileAction(filePosition: Int, adapterPosition: Int) {
                currentTab = tabCollector
                attachmentPosition = adapterPosition
                meterPosition = holder.adapterPosition
                cabinetPosition = meterAdapter.hostPosition
            }
        }

        inner class SmartMeterTypeListener(private val bean: LowVoltageMeterBean) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Checked maps to 1 and unchecked to 2; no other value is ever written here.
                bean.smartMeterType = if (isChecked) 1 else 2
            }
        }
        inner class MeterRemoveClickListener(private val holder: BaseViewHolder,
                                       private val meterAdapter: MeterAdapter,
                                       private val bean: LowVoltageMeterBean,
                                       private val parentHolder: BaseViewHolder) : View.OnClickListener {
            override fun onClick(v: View?) {
                // Removes only from this meter list's adapter data.
                meterAdapter.remove(holder.adapterPosition)
            }
        }
    }

    class RoomNameWatcher(private val bean: HighVoltageBean) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Blank input is stored as null rather than as an empty or whitespace string.
            bean.roomName = s?.toString()?.takeIf { it.isNotBlank() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    class CodeWatcher(
        private val bean: HighVoltageBean,
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            bean.code = s?.toString()?.takeIf { it.isNotBlank() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    class RatedCurrentWatcher(
        private val bean: HighVoltageBean
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Empty, non-numeric or out-of-range text stores null instead of throwing. For example
            // "12a" or "99999999999999999999" both give null.
            bean.ratedCurrent = s?.toString()?.let { runCatching { it.toLong() }.getOrNull() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    class ParentDeviceNameWatcher(
        private val bean: HighVoltageBean
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            bean.parentDeviceName = s?.toString()?.takeIf { it.isNotBlank() }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    class ItemChildClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
            when (view.id) {
                R.id.ivDel -> {
                    adapter.remove(position) // 刷新 UI
                    // Removes the row from the view first, then drops the same index from this
                    // cabinet's meters, so both lists stay aligned. The cabinet is looked up by
                    // the parent row's position at click time, and this local bean hides the
                    // constructor one.
                    val bean = cabinet.data[parentHolder.adapterPosition]
                    bean.meters?.removeAt(position)// 刷新 Data
                }
                R.id.tvElectricitySN -> {
                    // Passes the cabinet row first, then the meter's position inside it.
                    cabinet.positionListener?.onPositionChanged(parentHolder.adapterPosition, position)
                }
            }
        }
    }

    class ShowDialogClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            cabinet.cabinetHelper.show()
        }
    }

    class ToggleGoneClickListener(
        private val bean: HighVoltageBean,
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val parentBean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The collapsed state lives on the bean, so a recycled row can restore it when bound
            // again. The arrow is selected while the details are hidden.
            bean.isGone = !bean.isGone
            holder.getView<ImageView>(R.id.ivArrow).isSelected = bean.isGone
            holder.getView<ConstraintLayout>(R.id.layoutDevInfo).visibility = if (bean.isGone) View.GONE else View.VISIBLE
        }
    }

    class RemoveClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            cabinet.remove(holder.adapterPosition)
        }
    }

    class PopupClickListener(
        private val holder: BaseViewHolder,
        private val cabinet: CabinetAdapter,
        private val bean: HighVoltageBean,
        private val parentHolder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The row index is saved before the popup opens, so the popup's selection can be
            // applied to this row.
            cabinet.meterPosition = holder.adapterPosition
            cabinet.voltageLevelPop.v(v, Gravity.BOTTOM)
        }
    }

    /**
     * Shared by the meter listeners and PopupClickListener. The popup writes a cabinet row index
     * here, not a meter index.
     */
    var meterPosition: Int = 0

    // 记录当前选中的tab
    private var currentTab = tabMeter
    // cabinetPosition 一级列表中选中项datas 索引
    var cabinetPosition = 0
    // 选中附件在列表中的索引
    var attachmentPosition = 0

    var positionListener: OnPositionListener? = null
    var snListener: OnSnValueChangedListener? = null
}
