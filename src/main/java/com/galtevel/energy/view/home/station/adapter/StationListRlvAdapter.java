/*
 * Binds the rows of a station list, choosing each row's layout from the item's integer type and
 * filling it from a HomeStationListItem. For each row, convert calls bindStationItem, which sets
 * name, address, status tag, picture and a navigation click. A switch on the type then fills the
 * metrics that type's layout shows, and convert finally hides the operating icon. Power, energy
 * and money values go through Utils helpers that return a value and unit pair, written to separate
 * views. buildResourceUri turns a drawable id into an android.resource URI, so default pictures
 * load through the same image loader as remote ones.
 */
package com.galtevel.energy.view.home.station.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.utils.MapAppNavigator;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;
import com.obsatro.baselibrary.utils.BitmapUtils2;

import java.text.DecimalFormat;
import java.util.List;

/**
 * describe：电站列表adapter
 */

public class StationListRlvAdapter extends BaseMultiItemQuickAdapter<HomeStationListItem, BaseViewHolder> {
    private DecimalFormat decimalFormat = new DecimalFormat("#.000");
    private boolean showDetails;
    private LatLng latLng;

    /**
     * Each registered type pairs with a layout whose view ids are written by the matching case of
     * the type switch in bindStationItem, so a new type needs both a layout here and a case there.
     */
    public StationListRlvAdapter(@Nullable List<HomeStationListItem> data, boolean showDetails) {
        super(data);
        // 1: 光伏, 8: 光伏扬水, 6: 用能, 7: 综合, 9: 微电网
        addItemType(1, R.layout.ce_home_rlv_item_pves_station_list_pv);
        addItemType(8, R.layout.ce_home_rlv_item_pves_station_list_pump);
        addItemType(6, R.layout.ce_home_rlv_item_pves_station_list_es);
        addItemType(7, R.layout.ce_home_rlv_item_pves_station_list_merge);
        addItemType(9, R.layout.ce_home_rlv_item_mic_grid_layout);
        this.showDetails = showDetails;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStationListItem item) {
        bindStationItem(helper, item);
        // Running after bindStationItem, this keeps iv_operating hidden on every row, whatever the
        // binding did.
        helper.setVisible(R.id.iv_operating, false);
    }

    private void bindStationItem(BaseViewHolder helper, HomeStationListItem item) {
        // This runs before the null check, so iv_right is hidden even for a null item; a null item
        // otherwise leaves the recycled row's earlier texts and image in place.
        helper.setVisible(R.id.iv_right, false);
        if (item != null) {
            //电站名
            helper.setText(R.id.tv_station_name, item.getStationName());
            //电站地址
            helper.setText(R.id.tv_station_address, item.getStationAddr());
            //状态
            if ("2".equals(item.getState())) {
                // State is compared as a string. Only "1" to "4" set the tag. Any other value
                // clears the tag text and background.
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_red);
                helper.setText(R.id.tv_station_status, "\u6545\u969c");
            } else if ("1".equals(item.getState())) {
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_gray);
                helper.setText(R.id.tv_station_status, "\u65ad\u8fde");
            } else if ("3".equals(item.getState())) {
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_green);
                helper.setText(R.id.tv_station_status, "\u6b63\u5e38");
            } else if ("4".equals(item.getState())) {
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_red);
                helper.setText(R.id.tv_station_status, "\u505c\u7535");
            } else {
                helper.setBackgroundRes(R.id.tv_station_status, 0);
                helper.setText(R.id.tv_station_status, "");
            }

            // Every registered layout must give iv_station_img as a SimpleDraweeView, or this cast
            // fails.
            SimpleDraweeView stationImg = (SimpleDraweeView) helper.getView(R.id.iv_station_img);
            // A station picture takes priority. Without one, a default drawable is chosen by type.
            // Type 8 has no case here and clears the image.
            if (!TextUtils.isEmpty(item.getStationPic())) {
                // A remote picture goes through getImageUriNoCache and gets the same 60F and 90F
                // resize arguments as the default drawables below.
                BitmapUtils2.displayResizedImage(mContext, Utils.getImageUriNoCache(item.getStationPic()), stationImg, 60F, 90F);
            } else {
                // For example, a type 7 station and a type 9 station with no picture both get
                // ce_comperehensive, turned into a resource URI by buildResourceUri.
                switch (item.getItemType()) {
                    case 1:
                        BitmapUtils2.displayResizedImage(mContext, buildResourceUri(mContext, R.drawable.ce_img_electricity), stationImg, 60F, 90F);
                        break;
                    case 7:
                        BitmapUtils2.displayResizedImage(mContext, buildResourceUri(mContext, R.drawable.ce_comperehensive), stationImg, 60F, 90F);
                        break;
                    case 9:
                        BitmapUtils2.displayResizedImage(mContext, buildResourceUri(mContext, R.drawable.ce_comperehensive), stationImg, 60F, 90F);
                        break;
                    case 6:
                        BitmapUtils2.displayResizedImage(mContext, buildResourceUri(mContext, R.drawable.ce_effciency), stationImg, 60F, 90F);
                        break;
                    default:
                        // Setting a null URI stops a recycled row from keeping the previous
                        // station's image.
                        stationImg.setImageURI((Uri) null);
                        break;
                }
            }

            // The listener is replaced on every bind and captures the current item, so a recycled
            // row navigates to the station it now shows. Google Maps is given the raw latitude and
            // longitude; the other navigator gets a LatLng built from the same pair.
            helper.getView(R.id.iv_navigation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.googleMapCanUse()) {
                        MapAppNavigator.navigateWithGoogleMap(mContext, item.getLatitude(), item.getLongitude());
                    } else {
                        MapAppNavigator.navigateToDestination(mContext, new LatLng(item.getLatitude(), item.getLongitude()));
                    }
                }
            });

            // Only types 1, 6, 7, 8 and 9 have cases, so any other type gets no metrics or type
            // label here. For each metric, index 0 of the helper's result goes to the value view
            // and index 1 to the unit view, and the helper is called once for each index.
            switch (item.getItemType()) {
                case 1:
                    // Installed capacity is shown as String.valueOf of the raw number, with no
                    // unit split, unlike the load and energy figures that follow.
                    helper.setText(R.id.tv_capacity_value, String.valueOf(item.getInstallCapacity()));
                    helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0]).setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1]);
                    helper.setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0]).setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1]);
                    helper.setText(R.id.tv_month_power_value, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[0]).setText(R.id.tv_month_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[1]);

                    helper.setText(R.id.tv_station_type, mContext.getString(R.string.photovoltaic));
                    break;
                case 6:
                    // In the capacity field, type 6 shows transformer capacity where type 1 shows
                    // installed capacity. Its load comes from getPower, not from getPowerIEMS as
                    // in types 1 and 8.
                    helper.setText(R.id.tv_capacity_value, String.valueOf(item.getTransformerCapacity()));
                    helper.setText(R.id.tv_station_type, mContext.getString(R.string.use_energy));
                    // A voltage class of 0 is shown as "--". Any other value is looked up by
                    // integer id in the standing-book voltage level list.
                    if (item.getVoltageClass() == 0) {
                        helper.setText(R.id.tv_voltage_value, "--");
                    } else {
                        helper.setText(R.id.tv_voltage_value, StandingBookOptions.getInstance().getNameByIntId(StandingBookOptions.getInstance().stationVoltageLevelList, item.getVoltageClass()));
                    }
                    helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPower())[0]).setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPower())[1]);
                    helper.setText(R.id.tv_day_use_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0]).setText(R.id.tv_day_use_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1]);

                    break;
                case 7:
                    // Type 7 shows both figures: getPowerIEMS as realtime power and getPower as
                    // realtime load, in separate views.
                    helper.setText(R.id.tv_realtime_power_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0]).setText(R.id.tv_realtime_power_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1]);
                    helper.setText(R.id.tv_day_use_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0]).setText(R.id.tv_day_use_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1]);
                    helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPower())[0]).setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPower())[1]);

                    helper.setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0]).setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1]);
                    helper.setText(R.id.tv_station_type, mContext.getString(R.string.complex_str));
                    break;
                case 8:
                    helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0]).setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1]);
                    helper.setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0]).setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1]);
                    helper.setText(R.id.tv_month_power_value, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[0]).setText(R.id.tv_month_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[1]);
                    // Of the types handled here, only type 8 fills a yearly energy figure.
                    helper.setText(R.id.tv_year_power_value, Utils.handlerPowerHourUnitArray(item.getTotalYearCapacity())[0]).setText(R.id.tv_year_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalYearCapacity())[1]);
                    helper.setText(R.id.tv_station_type, mContext.getString(R.string.pv_pumping));
                    break;
                case 9:
                    helper.setText(R.id.tv_daily_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0]).setText(R.id.tv_daily_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1]);
                    helper.setText(R.id.tv_daily_city_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0]).setText(R.id.tv_daily_city_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1]);
                    // Incomes go through handleMoneyUnit, whose result is split into value and
                    // unit views in the same way as the power helpers.
                    helper.setText(R.id.tv_daily_energy_income_value, Utils.handleMoneyUnit(item.getStoreIncome())[0]).setText(R.id.tv_daily_energy_income_unit, Utils.handleMoneyUnit(item.getStoreIncome())[1]);
                    helper.setText(R.id.tv_daily_charging_income_value, Utils.handleMoneyUnit(item.getChargeInCome())[0]).setText(R.id.tv_daily_charging_income_unit, Utils.handleMoneyUnit(item.getChargeInCome())[1]);

                    helper.setText(R.id.tv_station_type, mContext.getString(R.string.micro_grid));
                    break;
            }
        }
    }

    public Uri buildResourceUri(Context context, int resourceId) {
        Resources res = context.getResources();
        //构建用于描述资源的字符串
        StringBuilder uriPath = new StringBuilder();
        //操作scheme，指定文件资源
        uriPath.append("android.resource://");
        uriPath.append(res.getResourcePackageName(resourceId)).append("/");
        uriPath.append(res.getResourceTypeName(resourceId)).append("/");
        uriPath.append(res.getResourceEntryName(resourceId));
        return Uri.parse(uriPath.toString());
    }

    /**
     * Stores the location, then notifyDataSetChanged makes every visible row bind again through
     * convert.
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
        notifyDataSetChanged();
    }
}
