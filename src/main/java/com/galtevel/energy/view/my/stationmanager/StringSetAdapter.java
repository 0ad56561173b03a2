/*
 * List adapter that shows each sub-device as a row of name, serial code, localized type label and
 * capacity, with a per-row checkbox that is visible only while edit mode is on and whose clicks
 * reach the adapter's child-click listener.
 */
package com.galtevel.energy.view.my.stationmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;

import java.util.List;

public class StringSetAdapter extends BaseQuickAdapter<SubDev, BaseViewHolder>{

    private boolean editMode = false;

    public StringSetAdapter(List<SubDev> data) {
        super(R.layout.item_string_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubDev item) {
        // The checkbox is shown in edit mode and gone otherwise; setEditMode rebinds every row so
        // a change takes effect at once.
        helper.setGone(R.id.cb,editMode).addOnClickListener(R.id.cb);
        helper.setText(R.id.tvName,item.getBusiName())
                .setText(R.id.tvSN,item.getEsnCode())
                .setText(R.id.tvType,getDevTypeName(item.getDevTypeId()))
                .setText(R.id.tvCapcity,item.getCapacity())
                .setChecked(R.id.cb,item.isCheck());
    }

    private String getDevTypeName(int typeId) {
        if (DevTypeConstant.INVERTER_DEV_TYPE.equals(typeId)) {
            return mContext.getString(R.string.zc_invrter_str);
        } else if (DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE.equals(typeId)) {
            return mContext.getString(R.string.household_inverter_str);
        }
        // Any type id other than the two inverter types gets this fallback label.
        return mContext.getString(R.string.dcjs_str);
    }

    public void setEditMode(boolean edit){
        this.editMode = edit;

        // Rebinding all rows is needed because the checkbox visibility is only applied in convert.
        notifyDataSetChanged();
    }
}
