/*
 * Custom RelativeLayout that shows an analysis text block, an optional summary line and a "more"
 * link. The link opens SummaryOfAnalysisActivity with the current text and the bean set through
 * setDataBean. The content setters show a no-data string on empty input and, when asked, check
 * after layout whether the text was cut short to decide if the link appears. setSummary instead
 * ties the link to whether a summary exists. The link's visibility is shared by these setters, so
 * whichever is called last decides it.
 */
package com.galtevel.energy.view.customviews.analysis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.bean.analysis.AdjustPriceBean;
import com.galtevel.energy.view.analysis.SummaryOfAnalysisActivity;

import java.util.List;

public class SummaryOfAnalysisWidget extends RelativeLayout {
    private static final String TAG = SummaryOfAnalysisWidget.class.getSimpleName();
    private Context context;
    private TextView contentView;
    private TextView moreView;
    private TextView summaryView;
    /**
     * Passed to the detail screen unchanged. It stays null unless setDataBean is called before the
     * link is tapped.
     */
    private AdjustPriceBean.Summarys dataBean;

    public SummaryOfAnalysisWidget(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }

    public SummaryOfAnalysisWidget(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        initView(context);
    }




    /**
     * Inflates the layout into this view and wires the "more" link. Both constructors call it, so
     * the three TextViews are never null afterwards.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.nx_widget_summary_of_analysis,this,true);
        contentView = (TextView) findViewById(R.id.tv_widget_summary_of_analysis_content);
        summaryView = (TextView) findViewById(R.id.tv_widget_summary_of_analysis_summary);
        moreView = (TextView) findViewById(R.id.tv_widget_summary_of_analysis_more);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("summary_content",contentView.getText().toString());
                bundle.putSerializable("data",dataBean);
                // The widget must have been created with an Activity context, or this cast throws
                // when the link is tapped.
                SysUtils.startActivity((Activity) context, SummaryOfAnalysisActivity.class, bundle);
            }
        });
    }

    /**
     * 更新省略
     */
    private void updateEllipsis() {
        // Posted so that it runs after the new text has been laid out. Before that getLayout() can
        // return null, and its ellipsis counts would not reflect the new text.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the last allowed line can be ellipsized, so a count above zero there
                    // means the text was truncated and the link is needed.
                    if (contentView.getLayout().getEllipsisCount(contentView.getMaxLines() - 1) > 0) {
                        moreView.setVisibility(VISIBLE);
                    }else {
                        moreView.setVisibility(GONE);
                    }
                } catch (Exception e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        Log.e(TAG, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 更新内容
     *
     * @param content 内容
     * @param showMore 是否显示更多
     */
    public void setContent(String content, boolean showMore) {
        // Whitespace-only text counts as empty. In that case the no-data text is shown and the
        // link is hidden.
        if (content.trim().length() == 0) {
            contentView.setText(R.string.no_data);
            moreView.setVisibility(GONE);
        } else {
            contentView.setText(content);
            // When showMore is false the link's visibility is left as it was.
            if (showMore) {
                updateEllipsis();
            }
        }
    }

    /**
     * 设置内容
     *
     * @param contents contents
     * @param showMore 是否显示更多
     */
    public void setContentList(@Nullable List<String> contents, boolean showMore) {
        // Null and empty lists both fall back to the no-data text and hide the link.
        if (contents == null || contents.size() == 0) {
            contentView.setText(R.string.no_data);
            moreView.setVisibility(GONE);
        } else {
            // Each entry is trimmed and put on its own line. For example [" a ", "b "] becomes
            // "a\n" + "b\n", and then "a\nb" once the last newline is removed below.
            StringBuilder sb = new StringBuilder();
            int size = contents.size();
            for (int i = 0; i < size; i++) {
                sb.append(contents.get(i).trim());
                sb.append("\n");
            }
            String result = sb.toString();
            // Always true for a non-empty list. Only the final newline is removed, so blank
            // entries in the middle stay as empty lines.
            if (result.endsWith("\n")) {
                result = result.substring(0, result.lastIndexOf('\n'));
            }
            contentView.setText(result);
            if (showMore) {
                updateEllipsis();
            }
        }
    }

    /**
     * 更新概述
     *
     * @param summary 概述
     * @param showMore 是否显示更多
     */
    public void setSummary(@Nullable String summary, boolean showMore) {
        // The summary row is shown only for non-empty text. The link follows the summary rather
        // than any ellipsis check, so it appears only when showMore is true and a summary exists.
        setSummaryText(summary);
        if (TextUtils.isEmpty(summary)) {
            showMore = false;
        }
        moreView.setVisibility(showMore && !TextUtils.isEmpty(summary) ? VISIBLE : GONE);
    }

    /**
     * 设置内容
     *
     * @param content 内容
     */
    public void setContentText(String content) {
        // Shortcut for setContent with the ellipsis check enabled.
        setContent(content,true);
    }

    public void setContentVisibility(boolean visible){
        contentView.setVisibility(visible?VISIBLE:GONE);
    }

    public void setDataBean(AdjustPriceBean.Summarys dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * 设置小结文字
     *
     * @param summary 小结文字
     */
    public void setSummaryText(@Nullable String summary) {
        // Visibility is settled by the branch below. A null or empty summary hides the row instead
        // of showing blank text.
        summaryView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(summary)) {
            summaryView.setVisibility(View.GONE);
        } else {
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(summary);
        }
    }

    public void setSummaryVisibility(boolean visible){
        summaryView.setVisibility(visible?VISIBLE:GONE);
    }
    /**
     * 设置内容，每项一行
     *
     * @param content 内容 list
     */
    public void setContentText(@Nullable List<String> content) {
        // List form of setContentText, with the ellipsis check always enabled.
        setContentList(content,true);
    }

}
