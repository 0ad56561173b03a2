/*
 * Shows a device row with its name, station, type and connection tag, and a checkbox that reflects
 * whether the device's id is in the selected list. Tapping either the checkbox or the row toggles
 * the id in that list, which is the caller's own list and is edited in place. The listener is then
 * told, and the checkbox is set to the new state.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.view.home.standingbook.DeviceType;

import java.util.Iterator;
import java.util.List;

/**
 * 设备多选适配器
 **/
public class DeviceMultipleSelectionAdapter extends BaseQuickAdapter<DeviceRunningDataInfo.DeviceRunningDataBean, BaseViewHolder> {

    /**
     * Must be set before rows are bound, since convert and the click handlers read it; it is the
     * caller's list and is changed in place.
     */
    private List<String> selectedIds;
    private OnSelectionChangedListener listener;

    public DeviceMultipleSelectionAdapter(@Nullable List<DeviceRunningDataInfo.DeviceRunningDataBean> data) {
        super(R.layout.nx_item_device_multiple, data);
    }

    /**
     * 设置选中状态
     *
     * @param selected 已选中的设备id
     */
    public void setSelectedIds(List<String> selected) {
        // Keeps the reference without copying, so later adds and removes here change the caller's
        // list as well.
        selectedIds = selected;
    }

    /**
     * 设置选中状态监听器
     *
     * @param listener 状态改变监听器
     */
    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRunningDataInfo.DeviceRunningDataBean item) {
        helper.setText(R.id.tv_device_name, item.getdName()).setText(R.id.tv_station_name, item.getsName()).setText(R.id.tv_device_type, DeviceType.getValueById(item.getDevTypeId()).getValue());
        if (item.isConnect()) {
            // The tag's text and background are both chosen from isConnect, so a recycled row
            // never keeps the other state's color.
            helper.setText(R.id.tv_connect_status, R.string.connected).setBackgroundRes(R.id.tv_connect_status, R.drawable.nx_peak_balka_tag_bg_44daaa);
        } else {
            helper.setText(R.id.tv_connect_status, R.string.disconnected).setBackgroundRes(R.id.tv_connect_status, R.drawable.nx_peak_balka_tag_bg_ff4d30);
        }
        ((CheckBox) helper.getView(R.id.cb_check)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contains is read before the change; the checkbox is later set to its opposite,
                // which is the new state.
                boolean contains = selectedIds.contains(item.getdId());
                if (contains) {//已选中
                    // The iterator removes every copy of the id, not just the first, so an id that
                    // was listed twice is still fully deselected.
                    Iterator<String> it = selectedIds.iterator();
                    while (it.hasNext()) {
                        if (it.next().equals(item.getdId())) {
                            it.remove();
                        }
                    }
                } else {
                    selectedIds.add(item.getdId());
                }
                //选中状态改变
                if (listener != null) {
                    // The listener gets the live list after the change, so its count already
                    // includes this tap.
                    listener.onSelectionChanged(selectedIds);
                }
                helper.setChecked(R.id.cb_check, !contains);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean contains = selectedIds.contains(item.getdId());
                if (contains) {//已选中
                    Iterator<String> it = selectedIds.iterator();
                    while (it.hasNext()) {
                        if (it.next().equals(item.getdId())) {
                            it.remove();
                        }
                    }
                } else {
                    selectedIds.add(item.getdId());
                }
                //选中状态改变
                if (listener != null) {
                    listener.onSelectionChanged(selectedIds);
                }
                helper.setChecked(R.id.cb_check, !contains);
            }
        });
        // Rows are recycled, so each bind sets the checkbox from selectedIds. setChecked does not
        // fire the click listeners set above, so binding never changes the selection.
        helper.setChecked(R.id.cb_check, selectedIds.contains(item.getdId()));
    }

    /**
     * 选中状态监听
     */
    public interface OnSelectionChangedListener {

        /**
         * 选中状态改变
         *
         * @param deviceIds 已选中的设备id
         */
        void onSelectionChanged(List<String> deviceIds);

    }
}
