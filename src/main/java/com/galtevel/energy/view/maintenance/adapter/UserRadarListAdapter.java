/*
 * Renders a ranked list of user power figures. The first three rows get red, yellow and purple
 * numbered badges, and later rows get grey ones. Each row's progress bar is drawn relative to the
 * power of the row at position 0.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.UserRadarListBean;

public class UserRadarListAdapter extends BaseQuickAdapter<UserRadarListBean, BaseViewHolder> {

    /**
     * Reference value for the progress percentages. It is overwritten from the first row's power
     * whenever position 0 is bound, so the other rows' bars depend on that row having been bound.
     */
    private float maxPower = 0.1f;

    public UserRadarListAdapter() {
        super(R.layout.adapter_nx_user_radar_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRadarListBean item) {
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setText(R.id.tv_ranking_num, "1");
                maxPower = parsePower(item.getPower());
                helper.setBackgroundRes(R.id.tv_ranking_num, R.drawable.em_shape_circle_red_bg);
                break;
            case 1:
                helper.setText(R.id.tv_ranking_num, "2");
                helper.setBackgroundRes(R.id.tv_ranking_num, R.drawable.em_shape_circle_yellow_bg);
                break;
            case 2:
                helper.setText(R.id.tv_ranking_num, "3");
                helper.setBackgroundRes(R.id.tv_ranking_num, R.drawable.em_shape_circle_purple_bg);
                break;
            default:
                helper.setText(R.id.tv_ranking_num, helper.getLayoutPosition() + 1 + "");
                helper.setBackgroundRes(R.id.tv_ranking_num, R.drawable.em_shape_circle_gray_bg);
                break;
        }
        if (item != null) {
            helper.setText(R.id.tv_ranking_name, item.getName());
            helper.setText(R.id.tv_ranking_times, item.getPower() + "kWh");
            // Percentage of the stored maximum: with 500 in the top row and 250 in this one, 250 /
            // 500 * 100 gives 50.
            helper.setProgress(R.id.prg_ranking, (int) (parsePower(item.getPower()) / maxPower * 100));
        }
    }

    /**
     * Null, empty or non-numeric text yields 0, so such a row shows an empty bar instead of
     * throwing.
     */
    private float parsePower(String power) {
        if (TextUtils.isEmpty(power)) {
            return 0f;
        }
        float powerFloat = 0f;
        try {
            powerFloat = Float.valueOf(power);
        } catch (Exception e) {
        }
        return powerFloat;
    }

}
