/*
 * Binds devices to the rows of a RecyclerView. Each row shows serial, name, station and contract,
 * plus the remaining days, start time and tariff for the renewal type, and a checkbox that shows
 * whether the device is in the chosen list. Both lists are supplied by reference through
 * setPayDevBeanList. Ticks are not stored here: each checkbox change goes to
 * OnCheckChangeListener, whose owner edits the chosen list that the next bind reads. mContext is
 * taken from the parent in onCreateViewHolder, which runs before any holder is bound.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.paycenter.PayDevBean;
import com.huawei.solarsafe.utils.TimeUtils;

import java.util.List;

public class DeviceMessageAdapter extends RecyclerView.Adapter<DeviceMessageAdapter.MessageViewHolder> {

    /**
     * Type codes shared with the activity and the popup; a type other than FLOW_TYPE or HOST_TYPE
     * gets the warranty layout.
     */
    public static int FLOW_TYPE = 1;
    public static int HOST_TYPE = 2;
    public static int WARRANTY_TYPE = 3;

    private int type = FLOW_TYPE;// 1:流量续费   2：托管续费     3：质保期续费

    private List<PayDevBean> payDevBeanList;
    private List<PayDevBean> hasChooseList;
    private Context mContext;

    public DeviceMessageAdapter(int type) {
        this.type = type;
    }


    @Override
    public int getItemCount() {
        // There are no rows until setPayDevBeanList is called; before that the count is 0.
        return payDevBeanList == null ? 0 : payDevBeanList.size();
    }

    public OnCheckChangeListener getOnCheckChangeListener() {
        return onCheckChangeListener;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    private OnCheckChangeListener onCheckChangeListener;

    /**
     * The lists are kept, not copied, so the caller's later changes appear after
     * notifyDataSetChanged.
     */
    public void setPayDevBeanList(List<PayDevBean> payDevBeanList, List<PayDevBean> hasChooseList) {
        this.payDevBeanList = payDevBeanList;
        this.hasChooseList = hasChooseList;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        PayDevBean bean = payDevBeanList.get(position);

        holder.tvDeviceNo.setText(bean.getDevSn());
        holder.tvDeviceName.setText(bean.getDevName());
        holder.tvStation.setText(bean.getStationName());
        holder.tvContractNo.setText(bean.getContractNumber());
        // Flow and hosting rows show the remaining days with the day unit, the start time
        // formatted from milliseconds, and the unit price with the yuan-per-year unit.
        if (type == FLOW_TYPE) {
            holder.llCommon.setVisibility(View.VISIBLE);
            holder.cbChoose.setVisibility(View.VISIBLE);
            holder.tvCommon1.setText(R.string.traffic_validity_period_);
            holder.tvCommon2.setText(R.string.traffic_tariff_);
            holder.tvLastDays.setText(bean.getSurplusFlowAge() + mContext.getString(R.string.unit_day));
            holder.tvValidDate.setText(TimeUtils.millis2String(bean.getFlowEffectiveTime()));
            holder.tvTariff.setText(bean.getFlowUnivalent() + mContext.getString(R.string.unit_yuan_year));
        } else if (type == HOST_TYPE) {
            holder.llCommon.setVisibility(View.VISIBLE);
            holder.cbChoose.setVisibility(View.VISIBLE);
            holder.tvCommon1.setText(mContext.getString(R.string.escrow_validity_));
            holder.tvCommon2.setText(mContext.getString(R.string.trusteeship_fees));
            holder.tvLastDays.setText(bean.getSurplusDepositAge() + mContext.getString(R.string.unit_day));
            holder.tvValidDate.setText(TimeUtils.millis2String(bean.getDepositEffectiveTime()));
            holder.tvTariff.setText(bean.getDepositUnivalent() + mContext.getString(R.string.unit_yuan_year));
        } else {
            holder.tvCommon1.setText(mContext.getString(R.string.warranty_validity_));
            holder.cbChoose.setVisibility(View.GONE);
            holder.llCommon.setVisibility(View.GONE);
            holder.tvLastDays.setText(bean.getSurplusWarrantyAge() + mContext.getString(R.string.unit_day));
            holder.tvValidDate.setText(TimeUtils.millis2String(bean.getWarrantyEffectiveTime()));
        }
        //初始化选中
        holder.cbChoose.setOnCheckedChangeListener(null);
        // The listener is cleared first, so that restoring the tick on a recycled holder does not
        // fire the previous row's listener and change the chosen list.
        holder.cbChoose.setChecked(hasChooseList != null && isContains(bean));
        //监听选中的状态
        holder.cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bean and position are captured at this bind, so a change reports the row
                // that is currently shown.
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onCheckChangeListener(bean, position, isChecked);
                }

            }
        });
    }


    /**
     * Uses the same devSn match as the activity, so a row shows as ticked whenever any chosen
     * device has its serial.
     */
    private boolean isContains(PayDevBean item) {
        if (hasChooseList == null)
            return false;
        for (PayDevBean temp : hasChooseList) {
            if (temp.getDevSn().equals(item.getDevSn())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the string lookups in onBindViewHolder.
        mContext = parent.getContext();
        View itemMsg = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_renewal, parent, false);
        return new MessageViewHolder(itemMsg);
    }

    /**
     * Looks up each row's views once per inflated item, so binding only reads fields.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView tvDeviceNo;
        TextView tvDeviceName;
        TextView tvLastDays;
        TextView tvValidDate;
        TextView tvTariff;
        TextView tvStation;
        TextView tvContractNo;
        TextView tvCommon1;
        TextView tvCommon2;
        LinearLayout llCommon;
        CheckBox cbChoose;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tvDeviceNo = itemView.findViewById(R.id.tv_device_no);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvLastDays = itemView.findViewById(R.id.tv_last_days);
            tvValidDate = itemView.findViewById(R.id.tv_valid_date);
            tvTariff = itemView.findViewById(R.id.tv_tariff);
            tvStation = itemView.findViewById(R.id.tv_station);
            tvContractNo = itemView.findViewById(R.id.tv_contract_no);
            tvCommon1 = itemView.findViewById(R.id.tv_common1);
            tvCommon2 = itemView.findViewById(R.id.tv_common2);
            llCommon = itemView.findViewById(R.id.ll_common);
            cbChoose = itemView.findViewById(R.id.cb_choose);
        }
    }

    /**
     * Called with the bound device, its position and the new checked state on each checkbox
     * change.
     */
    public interface OnCheckChangeListener {
        void onCheckChangeListener(PayDevBean item, int pos, boolean isCheck);
    }
}
