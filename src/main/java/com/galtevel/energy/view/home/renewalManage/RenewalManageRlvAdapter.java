/*
 * Binds each renewal entry to a list row: a colored status badge, the station and enterprise
 * names, and the contract start and end dates. Status codes "1" to "5" are the same ids the filter
 * popup sends, and an empty status shows an "unknown" badge. Under an English locale, dates
 * containing the "年" character are parsed with the Chinese year-month-day pattern and re-rendered
 * through Utils.getFormatTimeYYMMDD. Other dates, and all dates under other languages, are shown
 * as received, with "unknown" in place of empty values.
 */
package com.galtevel.energy.view.home.renewalManage;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.RenewalItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RenewalManageRlvAdapter extends BaseQuickAdapter<RenewalItemBean, BaseViewHolder> {
    public RenewalManageRlvAdapter(@Nullable List<RenewalItemBean> data) {
        super(R.layout.nx_home_rlv_item_renewal_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewalItemBean item) {
        // A null or empty status gets the neutral badge with the "unknown" text.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setTextColor(R.id.tv_renewal_manager_status, ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ffffff));
            helper.setBackgroundRes(R.id.tv_renewal_manager_status, R.drawable.nx_station_survey_tag_bg_kelly)
                    .setText(R.id.tv_renewal_manager_status, R.string.unknown);
        } else {
            // White text is set first for every known code; only status "4" then overrides it with
            // light gray on its light background.
            helper.setTextColor(R.id.tv_renewal_manager_status, ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ffffff));
            if ("1".equals(item.getStatus())) {
                helper.setBackgroundRes(R.id.tv_renewal_manager_status, R.drawable.nx_station_survey_tag_bg_red)
                        .setText(R.id.tv_renewal_manager_status, R.string.expired);
            } else if ("2".equals(item.getStatus())) {
                helper.setBackgroundRes(R.id.tv_renewal_manager_status, R.drawable.nx_station_survey_tag_bg_orange)
                        .setText(R.id.tv_renewal_manager_status, R.string.expires_within_30_days);
            } else if ("3".equals(item.getStatus())) {
                helper.setBackgroundRes(R.id.tv_renewal_manager_status, R.drawable.nx_station_survey_tag_bg_yellow)
                        .setText(R.id.tv_renewal_manager_status, R.string.expires_within_60_days);
            } else if ("4".equals(item.getStatus())) {
                helper.setBackgroundRes(R.id.tv_renewal_manager_status, R.drawable.nx_station_survey_tag_bg_yellowlight)
                        .setText(R.id.tv_renewal_manager_status, R.string.expires_within_90_days)
                        .setTextColor(R.id.tv_renewal_manager_status, ContextCompat.getColor(mContext, R.color.nx_color_cccccc));
            } else if ("5".equals(item.getStatus())) {
                helper.setBackgroundRes(R.id.tv_renewal_manager_status, R.drawable.nx_station_survey_tag_bg_green)
                        .setText(R.id.tv_renewal_manager_status, R.string.expires_after_90_days);
            }
        }

        // An empty enterprise name is shown as "unknown"; the station name is shown exactly as
        // received.
        String userName = item.getEnterpriseName();
        helper.setText(R.id.tv_renewal_manager_station_name, item.getStationName());
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(userName) ?
                mContext.getString(R.string.unknown) : userName);
        // The language comes from the application context's configuration, not the row's view
        // context, and only "en" triggers date re-formatting.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("en")) {
            // Only start dates containing "年" are parsed with the pattern. A date already in
            // another format is shown unchanged, and an empty value is shown as "unknown".
            if (!TextUtils.isEmpty(item.getContractStartDate()) && item.getContractStartDate().contains("年")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                Date d = null;
                try {
                    // On a ParseException the begin-time text shows the raw string and the
                    // error is printed.
                    d = format.parse(item.getContractStartDate());
                    helper.setText(R.id.tv_renewal_begin_time,
                            Utils.getFormatTimeYYMMDD(d.getTime()));
                } catch (ParseException e) {
                    helper.setText(R.id.tv_renewal_begin_time, item.getContractStartDate());
                    e.printStackTrace();
                }
            } else {
                helper.setText(R.id.tv_renewal_begin_time,
                        TextUtils.isEmpty(item.getContractStartDate()) ? mContext.getString(R.string.unknown) : item.getContractStartDate());
            }
            // The end date follows the same three cases as the start date: parsed when it contains
            // "年", shown as received otherwise, and "unknown" when empty.
            if (!TextUtils.isEmpty(item.getContractEndDate()) && item.getContractEndDate().contains("年")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                Date d = null;
                try {
                    // Same handling as the start date: a parse failure shows the raw end-time
                    // string.
                    d = format.parse(item.getContractEndDate());
                    helper.setText(R.id.tv_renewal_end_time,
                            Utils.getFormatTimeYYMMDD(d.getTime()));
                } catch (ParseException e) {
                    helper.setText(R.id.tv_renewal_end_time, item.getContractEndDate());
                    e.printStackTrace();
                }
            } else {
                helper.setText(R.id.tv_renewal_end_time, TextUtils.isEmpty(item.getContractEndDate()) ? mContext.getString(R.string.unknown) : item.getContractEndDate());
            }
        } else {
            // Outside English, both dates are shown exactly as the server sent them, with
            // "unknown" for empty values.
            helper.setText(R.id.tv_renewal_begin_time, TextUtils.isEmpty(item.getContractStartDate()) ? mContext.getString(R.string.unknown) : item.getContractStartDate());
            helper.setText(R.id.tv_renewal_end_time, TextUtils.isEmpty(item.getContractEndDate()) ? mContext.getString(R.string.unknown) : item.getContractEndDate());
        }
    }
}
