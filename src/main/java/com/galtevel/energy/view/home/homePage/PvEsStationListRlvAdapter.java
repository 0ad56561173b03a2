/*
 * Binds home-page station rows to one of five layouts, chosen by each item's type: 1, 6, 7, 8 or
 * 9. convert first fills the parts every type shares (name, address, status tag, picture and
 * navigation button), then switches on the type to fill that layout's own figures. Power, energy
 * and money figures go through Utils helpers that return a pair, value at index 0 and unit at
 * index 1, which land in matching value and unit views. formatPowerValue builds capacity text, and
 * resourceToUri lets bundled drawables be loaded through the same image loader as remote pictures.
 */
package com.galtevel.energy.view.home.homePage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.obsatro.baselibrary.utils.numberformat.NumberFormatter;

import java.util.List;

/**
 * Item type decides the layout, so every HomeStationListItem type handled in convert must be
 * registered in the constructor first.
 */
public class PvEsStationListRlvAdapter extends BaseMultiItemQuickAdapter<HomeStationListItem, BaseViewHolder> {


    /**
     * The data list may be null; each addItemType pairs an item type number with its row layout,
     * and a type missing here has no layout to inflate.
     */
    public PvEsStationListRlvAdapter(@Nullable List<HomeStationListItem> data) {
        super(data);

       addItemType(1,R.layout.ce_home_rlv_item_pves_station_list_pv);
       addItemType(8,R.layout.ce_home_rlv_item_pves_station_list_pump);
       addItemType(6,R.layout.ce_home_rlv_item_pves_station_list_es);
       addItemType(7,R.layout.ce_home_rlv_item_pves_station_list_merge);
       addItemType(9,R.layout.ce_home_rlv_item_mic_grid_layout);
    }

    /**
     * Returns a two-element array of number text and unit text; the thresholds scale the value
     * down by thousands, and every branch rounds with the accuracy Utils gives for "kWp".
     */
    private String[] formatPowerValue(double powerValue) {
        String[] powerArray = {"N/A", "kW"};
        // When Utils.isDoubleMinValue is true the default pair "N/A" and "kW" is returned as is.
        if (Utils.isDoubleMinValue(powerValue)) {
            return powerArray;
        } else if (powerValue >= 1000000) {
            powerArray[0] = NumberFormatter.formatDouble(powerValue / 1000000, Utils.getDeviceUnitAccuracy("kWp"));
            powerArray[1] = mContext.getString(com.obsatro.push.R.string.power_unit_gwp);
            return powerArray;
        } else if (powerValue >= 1000) {
            powerArray[0] = NumberFormatter.formatDouble(powerValue / 1000, Utils.getDeviceUnitAccuracy("kWp"));
            powerArray[1] = mContext.getString(com.obsatro.push.R.string.power_unit_mwp);
            return powerArray;
        } else {
            powerArray[0] = NumberFormatter.formatDouble(powerValue, Utils.getDeviceUnitAccuracy("kWp"));
            powerArray[1] = mContext.getString(com.obsatro.push.R.string.power_unit_kwp);
            return powerArray;
        }
    }

    /**
     * Rows are recycled, so every view set in one branch here must also be set in the other
     * branches, or an old row's value stays visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeStationListItem item) {
        helper.setText(R.id.tv_station_name, item.getStationName());
        helper.setText(R.id.tv_station_address, item.getStationAddr());
        // State "2" and "4" both use the red tag, "1" the gray tag, and "3", null or empty the
        // green normal tag.
        if ("2".equals(item.getState())) {
            helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_red);
            helper.setText(R.id.tv_station_status, R.string.nx_spare_part_status_tag_gz);
        } else if ("1".equals(item.getState())) {
            helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_gray);
            helper.setText(R.id.tv_station_status, R.string.disconnect);
        } else if ("3".equals(item.getState()) || TextUtils.isEmpty(item.getState()) ) {
            helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_green);
            helper.setText(R.id.tv_station_status, R.string.normal);
        }else if ("4".equals(item.getState())){
            helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_red);
            helper.setText(R.id.tv_station_status, R.string.nx_home_power_cut);
        }

        SimpleDraweeView ivImg = helper.getView(R.id.iv_station_img);
        if (!TextUtils.isEmpty(item.getStationPic())) {
            String picUrl = item.getStationPic();
            // only the first of several comma-separated pictures is shown
            if (picUrl.contains(",")) {
                // For example, "a.jpg,b.jpg" becomes "a.jpg".
                picUrl = picUrl.substring(0, item.getStationPic().indexOf(","));
            }
            // The picture string goes through Utils.getImageUriNoCache before loading; 60 and 90
            // are the resize arguments used for every picture in this adapter, remote or bundled.
            BitmapUtils2.displayResizedImage(mContext,
                    Utils.getImageUriNoCache(picUrl),
                    ivImg, 60.0F, 90.0F);
        } else {
            // Without a picture, each type falls back to a bundled drawable. Types 7 and 9 share
            // one image. Type 8 has no bundled image, so its view is cleared instead.
            switch (item.getItemType()) {
                case 1:
                    BitmapUtils2.displayResizedImage(mContext,
                            resourceToUri(mContext, R.drawable.ce_img_electricity),
                            ivImg, 60.0F, 90.0F);
                    break;
                case 6:
                    BitmapUtils2.displayResizedImage(mContext,
                            resourceToUri(mContext, R.drawable.ce_effciency),
                            ivImg, 60.0F, 90.0F);
                    break;
                case 7:
                    BitmapUtils2.displayResizedImage(mContext,
                            resourceToUri(mContext, R.drawable.ce_comperehensive),
                            ivImg, 60.0F, 90.0F);
                    break;
                case 9:
                    BitmapUtils2.displayResizedImage(mContext,
                            resourceToUri(mContext, R.drawable.ce_comperehensive),
                            ivImg, 60.0F, 90.0F);
                    break;
                case 8:
                    ivImg.setImageURI((Uri) null);
                    break;
            }

        }
        // A new listener replaces the old one on each bind, so a recycled row always navigates to
        // the item it currently shows, using its latitude and longitude.
        helper.getView(R.id.iv_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Google Maps is used when Utils.googleMapCanUse is true; otherwise
                // MapAppNavigator gets an HMS LatLng built from the same coordinates.
                if (Utils.googleMapCanUse()) {
                    MapAppNavigator.navigateWithGoogleMap(mContext,
                            item.getLatitude(), item.getLongitude());

                } else {
                    MapAppNavigator.navigateToDestination(mContext, new LatLng(item.getLatitude(), item.getLongitude()));
                }
            }
        });

        // Each branch fills the views its layout has and also sets tv_station_type to that type's
        // label; a type without a branch keeps only the shared parts filled above.
        switch (item.getItemType()) {
            case 6:
                // Type 6 shows transformer capacity as the raw number text, without
                // formatPowerValue scaling or a unit view.
                helper.setText(R.id.tv_capacity_value,
                        String.valueOf(item.getTransformerCapacity())).setText(R.id.tv_station_type, mContext.getString(R.string.use_energy));
                // A voltage class of 0 is shown as "--" instead of being looked up.
                if (item.getVoltageClass() == 0) {
                    helper.setText(R.id.tv_voltage_value, "--");
                } else {
                    // The voltage class id is looked up in the StandingBookOptions station voltage
                    // list to get its label.
                    Spannable k = new SpannableString(StandingBookOptions.getInstance().getNameByIntId(StandingBookOptions.getInstance().stationVoltageLevelList, item.getVoltageClass()));
                    // For a label containing "kV", such as "10kV", all but the last two characters
                    // ("10") get 12dp and the last two ("kV") get 10dp; the true argument makes
                    // the sizes density-independent.
                    if (k.toString().contains("kV")) {
                        k.setSpan(new AbsoluteSizeSpan(12, true), 0, k.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        k.setSpan(new AbsoluteSizeSpan(10, true), k.length() - 2, k.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        // Labels without "kV" are drawn entirely at 12dp.
                        k.setSpan(new AbsoluteSizeSpan(12, true), 0, k.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    helper.setText(R.id.tv_voltage_value, k);
                }
                // Type 6 uses getPower for real-time load and getTodayElectric for the day's
                // usage; each helper is called once for the value and again for the unit.
                helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPower())[0])
                        .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPower())[1])
                        .setText(R.id.tv_day_use_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0])
                        .setText(R.id.tv_day_use_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1]);
                break;
            case 8:
                // Type 8 reads real-time load from getPowerIEMS, and day, month and year energy
                // from the capacity getters.
                helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0])
                        .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1])
                        .setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                        .setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1])
                        .setText(R.id.tv_month_power_value, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[0])
                        .setText(R.id.tv_month_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[1])
                        .setText(R.id.tv_year_power_value, Utils.handlerPowerHourUnitArray(item.getTotalYearCapacity())[0])
                        .setText(R.id.tv_year_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalYearCapacity())[1])
                        .setText(R.id.tv_station_type, mContext.getString(R.string.pv_pumping));
                break;
            case 1:
                // Type 1 capacity uses formatPowerValue, so for example 2500 shows as 2.5 with the
                // MWp unit string.
                helper.setText(R.id.tv_capacity_value, formatPowerValue(item.getInstallCapacity())[0])
                        .setText(R.id.tv_capacity_unit, formatPowerValue(item.getInstallCapacity())[1]);
                helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0])
                        .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1])
                        .setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                        .setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1])
                        .setText(R.id.tv_month_power_value, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[0])
                        .setText(R.id.tv_month_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[1])
                        .setText(R.id.tv_station_type, mContext.getString(R.string.photovoltaic));
                break;
            case 7:
                // Type 7 shows both getPowerIEMS as real-time power and getPower as real-time
                // load, plus the day's usage and the day's generation.
                helper.setText(R.id.tv_realtime_power_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0])
                        .setText(R.id.tv_realtime_power_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1])
                        .setText(R.id.tv_day_use_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0])
                        .setText(R.id.tv_day_use_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1])
                        .setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPower())[0])
                        .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPower())[1])
                        .setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                        .setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1])
                        .setText(R.id.tv_station_type, mContext.getString(R.string.complex_str));
                break;
            case 9:
                // Type 9 shows the day's energy and city power, then two incomes split into value
                // and unit by Utils.handleMoneyUnit.
                helper
                        .setText(R.id.tv_daily_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                        .setText(R.id.tv_daily_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1])
                        .setText(R.id.tv_daily_city_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0])
                        .setText(R.id.tv_daily_city_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1])
                        .setText(R.id.tv_daily_energy_income_value, Utils.handleMoneyUnit(item.getStoreIncome())[0])
                        .setText(R.id.tv_daily_energy_income_unit, Utils.handleMoneyUnit(item.getStoreIncome())[1])
                        .setText(R.id.tv_daily_charging_income_value, Utils.handleMoneyUnit(item.getChargeInCome())[0])
                        .setText(R.id.tv_daily_charging_income_unit, Utils.handleMoneyUnit(item.getChargeInCome())[1])
                        .setText(R.id.tv_station_type, mContext.getString(R.string.micro_grid));
                break;
        }

    }

    public Uri resourceToUri(Context context, int resID) {
        Resources r = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(resID)
                + "/" + r.getResourceTypeName(resID)
                + "/" + r.getResourceEntryName(resID));
    }
}
