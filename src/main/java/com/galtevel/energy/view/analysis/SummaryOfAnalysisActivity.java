/*
 * Shows an analysis summary: either plain summary text or, when a price-adjustment summary object
 * was passed, a formatted block with an optional list of months below standard. handledIntent
 * stores both inputs from the "b" bundle, and initView decides from them which part of the layout
 * to show.
 */
package com.galtevel.energy.view.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.analysis.AdjustPriceBean;

/**
 * 分析汇总
 *
 */
public class SummaryOfAnalysisActivity extends NxBaseActivity
{
    private static final String TAG = SummaryOfAnalysisActivity.class.getSimpleName();




    private  String summaryContent;
    private TextView summaryView;


    private AdjustPriceBean.Summarys summarys;
    private LinearLayout adjustPriceLayout;
    private TextView adjustPriceContent;
    private TextView adjustPriceSummary;
    private LinearLayout adjustPriceExtraLayout;

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Without the bundle both inputs stay null, and initView then leaves the layout's default
        // visibility untouched.
        if (intent == null || intent.getBundleExtra("b") == null) {
            return;
        }
        Bundle intentData = intent.getBundleExtra("b");
        summaryContent = intentData.getString("summary_content");
        summarys = (AdjustPriceBean.Summarys)intentData.getSerializable("data");
    }


    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_shortcut_analysisSummary));

        summaryView = findViewById(R.id.tv_summary_of_analysis_content);
        adjustPriceLayout = findViewById(R.id.ll_summary_of_analysis_adjust_price);
        adjustPriceContent = findViewById(R.id.tv_summary_of_analysis_adjust_price_content);
        adjustPriceSummary = findViewById(R.id.tv_summary_of_analysis_adjust_price_summary);
        adjustPriceExtraLayout = findViewById(R.id.ll_summary_of_analysis_adjust_price_extra);

        //收益调价
        if (summarys != null) {
            // The summary object takes precedence over the plain text, and the plain text view is
            // hidden whenever the object is present.
            summaryView.setVisibility(View.GONE);
            adjustPriceLayout.setVisibility(View.VISIBLE);
            // A non-empty power factor selects the monthly template, which also shows that factor;
            // otherwise the yearly template is used without it.
            if (!TextUtils.isEmpty(summarys.getAdPowerFactor())) {

                adjustPriceContent.setText(String.format(mContext.getResources().getString(R.string.nx_adjust_price_summary_month),
                        summarys.getForwardActiveCap(), summarys.getForwardActiveCap(),
                        summarys.getForwardReactiveCap(), summarys.getAdPowerFactor()));
            } else {
                adjustPriceContent.setText(String.format(mContext.getResources().getString(R.string.nx_adjust_price_summary_year),
                        summarys.getForwardActiveCap(), summarys.getForwardActiveCap(),
                        summarys.getForwardReactiveCap()));
            }
            // Each month is formatted with the same template and appended in list order, so two
            // months give two formatted strings in sequence. With no months, the extra block is
            // hidden.
            if (summarys.getUnQualifiedMonths() != null && summarys.getUnQualifiedMonths().size() > 0) {
                adjustPriceExtraLayout.setVisibility(View.VISIBLE);
                String temp="";
                for (Long unQualifiedMonth : summarys.getUnQualifiedMonths()) {
                    temp += String.format(getString(R.string.nx_shortcut_dateBelowStandardElectricBad), Utils.getFormatTimeYYYYMM2(unQualifiedMonth));
                }
                adjustPriceSummary.setText(temp);
            } else {
                adjustPriceExtraLayout.setVisibility(View.GONE);
            }

        } else if (!TextUtils.isEmpty(summaryContent)) {
            summaryView.setVisibility(View.VISIBLE);
            adjustPriceLayout.setVisibility(View.GONE);

            summaryView.setText(summaryContent);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_summary_of_analysis;
    }
}
