/*
 * Popup menu with two entries: the data entry opens ManagerActivity, while any other click only
 * shows an in-progress toast.
 */
package com.galtevel.newPart.energySchool;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.BasePopupWindow;
import com.obsatro.baselibrary.utils.AppToast;

public class ManagePopupWindow extends BasePopupWindow implements View.OnClickListener{
    public ManagePopupWindow(Context context, int w,int h){
        super(context, w, h);
        // contentView is used right after super, so the base constructor must already have
        // inflated it.
        contentView.findViewById(R.id.manager_data).setOnClickListener(this);
        contentView.findViewById(R.id.manager_classify).setOnClickListener(this);
    }

    @Override
    protected View getView() {
       return LayoutInflater.from(mContext).inflate(R.layout.energy_pop_layout,null,false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.manager_data:
                Intent intent = new Intent(mContext,ManagerActivity.class);
                mContext.startActivity(intent);
                break;
            default:
                AppToast.showToast("功能开发中...");
                break;
        }
        // This runs after either branch, so every click closes the popup.
        dismiss();
    }
}
