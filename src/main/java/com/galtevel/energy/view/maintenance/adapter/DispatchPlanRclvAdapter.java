/*
 * Binds dispatch plan rows. The swipe menu is enabled only with dispatch-manage permission. Clicks
 * on the row body and the delete button are routed to the adapter's child-click listener. The row
 * shows the station name, three tags for importance, status and type, the plan content and the
 * start and end times. Each tag is made visible first and hidden only for the value -1. The tinted
 * backgrounds are rebuilt on every bind.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

import java.util.List;

public class DispatchPlanRclvAdapter extends BaseQuickAdapter<DispatchPlanInfo.DispatchPlanBean, BaseViewHolder> {
    /**
     * This context is supplied by the caller and is used to load the drawables and colours in
     * convert.
     */
    private Context context;

    public DispatchPlanRclvAdapter(Context context) {
        // Passing null leaves the data to be supplied later through the base adapter.
        this(context, null);
    }

    public DispatchPlanRclvAdapter(Context context, @Nullable List<DispatchPlanInfo.DispatchPlanBean> data) {
        super(R.layout.nx_maintenance_rclv_item_dispatch_plan, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchPlanInfo.DispatchPlanBean item) {
        ((SwipeMenuLayout)helper.getView(R.id.swipe_menu)).setSwipeEnable(PermissionChecker.getInstance().hasDispatchManage());
        helper.addOnClickListener(R.id.rl_dispatch_plan_item);
        helper.addOnClickListener(R.id.tv_dispatch_plan_delete_btn);
        //新建背景 为了改颜色，所以新建
        Drawable drawable_hign = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
        drawable_hign.setColorFilter(ContextCompat.getColor(context, R.color.nx_color_ff9933), PorterDuff.Mode.SRC_IN);
        Drawable drawable_middle = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
        drawable_middle.setColorFilter(ContextCompat.getColor(context,R.color.nx_single_station_survey_44daaa) , PorterDuff.Mode.SRC_IN);
        Drawable drawable_low = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
        drawable_low.setColorFilter(ContextCompat.getColor(context, R.color.nx_single_station_survey_74bcf2), PorterDuff.Mode.SRC_IN);
        Drawable drawable_status = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
        drawable_status.setColorFilter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff), PorterDuff.Mode.SRC_IN);
        Drawable drawable_type = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
        drawable_type.setColorFilter(ContextCompat.getColor(context,  com.obsatro.push.R.color.nx_single_station_survey_007aff), PorterDuff.Mode.SRC_IN);
        helper.setText(R.id.tv_dispatch_plan_device_name, item.getStationName());
        //设置重要等级tag
        int importance = item.getImportantGrade();
        // Importance -1 hides the tag, 1 is orange, 2 is the middle color, and any other value
        // uses the low color. The tag is shown first, and only the -1 branch hides it again.
        helper.setGone(R.id.tv_dispatch_tag_importance, true);
        switch (importance) {
            case -1:
                helper.setGone(R.id.tv_dispatch_tag_importance,false);
                break;
            case 1:
                helper.getView(R.id.tv_dispatch_tag_importance).setBackground(drawable_hign);
                helper.setText(R.id.tv_dispatch_tag_importance, DispatchPlanInfo.importanceIntToString(importance));
                break;
            case 2:
                helper.getView(R.id.tv_dispatch_tag_importance).setBackground(drawable_middle);
                helper.setText(R.id.tv_dispatch_tag_importance, DispatchPlanInfo.importanceIntToString(importance));
                break;
            default:
                helper.getView(R.id.tv_dispatch_tag_importance).setBackground(drawable_low);
                helper.setText(R.id.tv_dispatch_tag_importance, DispatchPlanInfo.importanceIntToString(importance));
                break;
        }
        //设置状态tag
        int status = item.getPlanStatus();
        // Status -1 hides the tag. Every other status shares one blue background and gets its text
        // from statusIntToString. As with importance, the tag is shown first and hidden only for -1.
        helper.setGone(R.id.tv_dispatch_tag_status, true);
        switch (status) {
            case -1:
                helper.setGone(R.id.tv_dispatch_tag_status,false);
                break;

            default:
                helper.setText(R.id.tv_dispatch_tag_status, DispatchPlanInfo.statusIntToString(status));
                helper.getView(R.id.tv_dispatch_tag_status).setBackground(drawable_status);
                break;
        }

        //设置类型tag
        int type = item.getPlanType();
        // The type tag follows the same pattern. It is shown first, hidden for -1, and otherwise
        // gets its text from typeIntToString on the blue background.
        helper.setGone(R.id.tv_dispatch_tag_type, true);
        switch (type) {
            case -1:
                helper.setGone(R.id.tv_dispatch_tag_type,false);
                break;

            default:
                helper.setText(R.id.tv_dispatch_tag_type, DispatchPlanInfo.typeIntToString(type));
                helper.getView(R.id.tv_dispatch_tag_type).setBackground(drawable_type);
                break;
        }
        helper.setText(R.id.tv_dispatch_plan_item_content, item.getPlanContent());
        // Both times arrive as strings and go through Long.parseLong. A null or non-numeric value
        // throws a NumberFormatException before the text is set.
        helper.setText(R.id.tv_dispatch_plan_start_date_value, Utils.getTimeYYMMDDHHMMSS(Long.parseLong(item.getOperationStartTime())));
        helper.setText(R.id.tv_dispatch_plan_end_date_value, Utils.getTimeYYMMDDHHMMSS(Long.parseLong(item.getOperationEndTime())));
    }
}
