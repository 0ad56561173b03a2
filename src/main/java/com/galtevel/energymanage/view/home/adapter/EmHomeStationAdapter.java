/*
 * Fills each station card on the energy home list from a HomeStationListItem, using the fixed
 * em_home_station_item layout. convert picks one of two label and value sets from displayMode,
 * colors a status tag from the state code, puts the distance from the point given to
 * setStationLocation before the address, and loads the station picture by file id. Both setters
 * only change fields, so cards already on screen keep their old content until they are bound
 * again.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.hms.maps.common.util.DistanceCalculator;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.obsatro.netlibrary.net.HttpClient;

import java.text.DecimalFormat;

public class EmHomeStationAdapter extends BaseQuickAdapter<HomeStationListItem, BaseViewHolder> {

    /**
     * Mode 1 shows real-time load and today, month and year electricity; any other value shows
     * today's total energy, electricity, water and gas costs.
     */
    private int displayMode = 1;
    /**
     * Reference point for the distance text; while it is null, no distance is shown.
     */
    private LatLng stationLocation;
    /**
     * Gives exactly three decimals for kilometres, e.g. 1523.4 m becomes "1.523".
     */
    private DecimalFormat distanceFormat = new DecimalFormat("#.000");

    public EmHomeStationAdapter() {
        super(R.layout.em_home_station_item);
    }

    /**
     * Returns an empty string when no reference point is set or any of the four coordinates is
     * exactly 0.0, which is treated as unknown. The computed distance is handled as metres: above
     * 1000 it is shown in km with three decimals, otherwise truncated to whole metres, so 1000.0
     * gives "1000m" and 999.9 gives "999m".
     */
    private String distanceText(double stationLatitude, double stationLongitude) {
        String distance = "";
        if (stationLocation != null) {
            if (stationLatitude != 0.0 && stationLongitude != 0.0 && stationLocation.latitude != 0.0 && stationLocation.longitude != 0.0) {
                double dis = DistanceCalculator.computeDistanceBetween(stationLocation, new LatLng(stationLatitude, stationLongitude));
                if (dis > 1000) {
                    distance = distanceFormat.format(dis / 1000.0);
                    distance += "km";
                } else {
                    distance = (int) dis + "m";
                }
            }

        }
        return distance;
    }

    /**
     * Double.MIN_VALUE acts as a no-data marker and is shown as "0.0" instead of going through the
     * two-decimal formatter.
     */
    private String formatValue(double value){
        if(value == Double.MIN_VALUE){
            return "0.0";
        }else{
            return EMCommonUtils.formatDouble(value,2);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeStationListItem item) {
        if (displayMode == 1) {
            holder.setText(R.id.tv_time_load_head, "实时负荷")
                    .setText(R.id.today_power_used_head, "当日用电")
                    .setText(R.id.mth_power_used_head, "当月用电")
                    .setText(R.id.year_power_used_head, "当年用电")
                    .setText(R.id.tv_time_load_content, formatValue(item.getPower()) + "KW")
                    .setText(R.id.mth_power_used_content, formatValue(item.getCurMonthUsedPowerCost()) +
                            "元(" + formatValue(item.getCurMonthUsedPower()) + "MWh)")
                    .setText(R.id.year_power_used_content, formatValue(item.getCurYearUsedPowerCost()) +
                            "元(" + formatValue(item.getCurYearUsedPower()) + "MWh)")
                    .setText(R.id.station_item_name, item.getStationName());
        } else {
            holder.setText(R.id.tv_time_load_head, "当日用能")
                    .setText(R.id.today_power_used_head, "当日用电")
                    .setText(R.id.mth_power_used_head, "当日用水")
                    .setText(R.id.year_power_used_head, "当日用气")
                    .setText(R.id.tv_time_load_content, formatValue(item.getTotalUsedEnergyCost()) + "元")
                    .setText(R.id.mth_power_used_content, formatValue(item.getTodayUseWaterCost()) +
                            "元(" + formatValue(item.getTodayWater()) + "吨)")
                    .setText(R.id.year_power_used_content, formatValue(item.getTodayUseGasCost()) +
                            "元(" + formatValue(item.getTodayGas()) + "m³)")
                    .setText(R.id.station_item_name, item.getStationName());
        }

        // Only codes 1 to 4 set the tag. Any other state clears its text and background.
        if ("2".equals(item.getState())) {
            holder.setBackgroundRes(R.id.station_item_status, R.drawable.nx_station_survey_tag_bg_red);
            holder.setText(R.id.station_item_status, "故障");
        } else if ("1".equals(item.getState())) {
            holder.setBackgroundRes(R.id.station_item_status, R.drawable.nx_station_survey_tag_bg_gray);
            holder.setText(R.id.station_item_status, "断连");
        } else if ("3".equals(item.getState())) {
            holder.setBackgroundRes(R.id.station_item_status, R.drawable.nx_station_survey_tag_bg_green);
            holder.setText(R.id.station_item_status, "正常");
        } else if ("4".equals(item.getState())) {
            holder.setBackgroundRes(R.id.station_item_status, R.drawable.nx_station_survey_tag_bg_red);
            holder.setText(R.id.station_item_status, "停电");
        } else {
            holder.setBackgroundRes(R.id.station_item_status, 0);
            holder.setText(R.id.station_item_status, "");
        }

        // Today's electricity line is filled the same way in both modes, so it sits outside the
        // mode branch.
        holder.setText(R.id.today_power_used_content, formatValue(item.getTodayUseEleCost()) +
                "元(" + formatValue(item.getTodayElectric()) + "kWh)");
        // When distanceText returns an empty string, the address still starts with the separator.
        holder.setText(R.id.station_addr, distanceText(item.getLatitude(), item.getLongitude()) + "  |  " + item.getStationAddr());

        SimpleDraweeView stationImageView = holder.getView(R.id.station_img);
        String picUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + item.getStationPic() + "&serviceId=1";
        // An empty or null picture id falls back to a fixed local resource URI; otherwise the
        // image is requested from the file download endpoint with the id as fileId.
        if(TextUtils.isEmpty(item.getStationPic())){
            stationImageView.setImageURI(Uri.parse("res://com.hauwei.solar/2131232980"));
        }else {
            stationImageView.setImageURI(Uri.parse(picUrl));
        }
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public void setStationLocation(LatLng stationLocation) {
        this.stationLocation = stationLocation;
    }

}
