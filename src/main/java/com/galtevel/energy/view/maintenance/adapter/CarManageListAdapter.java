/*
 * Fills each vehicle card from a CarItemBean with its plate number, driver, model, enterprise and
 * contact number. A status tag gets its text and background from the status code. Tapping any row
 * opens CarManageDetailActivity. convert uses the base adapter's mContext to resolve strings and
 * start the activity.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.CarItemBean;
import com.galtevel.energy.view.home.CarManageDetailActivity;

public class CarManageListAdapter extends BaseQuickAdapter<CarItemBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CarItemBean item) {
        // The views are fetched through the holder, which caches lookups by id.
        TextView carNoTv = (TextView) helper.getView(R.id.car_no_tv);
        TextView driverTv = (TextView) helper.getView(R.id.driver_tv);
        TextView statusTv = (TextView) helper.getView(R.id.status_tv);
        TextView carTypeTv = (TextView) helper.getView(R.id.car_type_tv);
        TextView companyTv = (TextView) helper.getView(R.id.company_tv);
        TextView phoneTv = (TextView) helper.getView(R.id.phone_tv);

        carNoTv.setText(item.getPlateNo());
        // The driver and phone values get fixed label prefixes. The other fields are shown as
        // returned.
        driverTv.setText("驾驶员："+item.getDriver());
        carTypeTv.setText(item.getVehicleModel());
        companyTv.setText(item.getEnterprise());
        phoneTv.setText("联系电话："+item.getContact());

        // Codes 1 to 5 each pick one status string and one tag background. Any other code sets
        // nothing on the tag, so a recycled row keeps the text and background it showed before.
        if (item.getStatus()==1) {
            statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_xj));
            statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_ts);
        }
        else if (item.getStatus()==2) {
            statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_dm));
            statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_dfp);
        }
        else if (item.getStatus()==3) {
            statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_qx));
            statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_qx);
        }
        else if (item.getStatus()==4) {
            statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_sg));
            statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_dys);
        }
        else if (item.getStatus()==5) {
            statusTv.setText(mContext.getString(R.string.nx_spare_part_status_tag_gz));
            statusTv.setBackgroundResource(R.drawable.nx_defect_list_status_yz);
        }

        // A new listener is set on each bind and replaces the one from the row's previous item.
        // The Intent carries no extras.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,CarManageDetailActivity.class));
            }
        });
    }

    /**
     * The rows use the vehicle card layout, which holds every view that convert fills.
     */
    protected CarManageListAdapter() {
        super(R.layout.nx_adapter_car_manage);
    }
}
