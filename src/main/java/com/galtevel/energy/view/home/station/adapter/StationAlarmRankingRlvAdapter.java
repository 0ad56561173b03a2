/*
 * Shows a ranked list of alarm counts, where each row is a string map with a "count" entry. Each
 * row draws a badge for its rank, a name, and a progress bar scaled to the largest count. Rows
 * must be loaded through setNewData, since that is where maxCount is computed before the rows are
 * bound.
 */
package com.galtevel.energy.view.home.station.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class StationAlarmRankingRlvAdapter extends BaseQuickAdapter<HashMap<String,String>, BaseViewHolder> {
    /**
     * Largest count in the current data; 0 when there is no data.
     */
    private int maxCount = 0;
    public StationAlarmRankingRlvAdapter() {
        super(R.layout.nx_home_single_station_survey_maintaince_rlv_item_alarm_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, HashMap<String,String> item) {
        // Layout position drives the badge, so the data is expected in ranked order. A map with
        // exactly four entries is named by stationName, or by devName when stationName is empty; a
        // map of any other size uses groupName.
        int layoutPosition = helper.getLayoutPosition();
        // Positions 0 to 3 get their own badges; position 4 and every later row share the fifth
        // badge.
        switch (layoutPosition){
            case 0:
                helper.setImageResource(R.id.iv_ranking_num,R.drawable.nx_station_first);
                break;
            case 1:
                helper.setImageResource(R.id.iv_ranking_num,R.drawable.nx_station_second);
                break;
            case 2:
                helper.setImageResource(R.id.iv_ranking_num,R.drawable.nx_station_third);
                break;
            case 3:
                helper.setImageResource(R.id.iv_ranking_num,R.drawable.nx_station_fourth);
                break;
            default:
                helper.setImageResource(R.id.iv_ranking_num,R.drawable.nx_station_fifth);
                break;
        }
        //电站名称
        helper.setText(R.id.tv_ranking_name,item.size() == 4 ? item.get(TextUtils.isEmpty(item.get("stationName")) ? "devName" : "stationName") : item.get("groupName"));
        //频次
        helper.setText(R.id.tv_ranking_times,item.get("count") + mContext.getString(R.string.per));
        //进度条
        helper.setProgress(R.id.prg_ranking,Integer.parseInt(item.get("count")),maxCount);
    }

    @Override
    public void setNewData(@Nullable List<HashMap<String,String>> data) {
        // Counts are gathered and the maximum found before super.setNewData, so rows bound during
        // the refresh already use the new scale. For example, counts "3", "8" and "5" give
        // maxCount 8, and the row with 5 fills 5 of 8. A missing or non-numeric count throws
        // NumberFormatException.
        List<Integer> countList = new ArrayList<>();
        if (data != null) {
            for (HashMap<String,String> map : data){
                countList.add(Integer.valueOf(map.get("count")));
            }
        }
        // Null or empty data gives maxCount 0.
        maxCount = countList.isEmpty() ? 0 : Collections.max(countList);
        super.setNewData(data);
    }
}
