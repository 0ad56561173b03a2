// Stand-in for SmartRefreshLayout 1.x (not served): the plain text header. Its labels are static
// fields, so an app can set them once for every header; the update line is a SimpleDateFormat
// pattern.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Only two text lines, unlike the library's header, which also shows an arrow and a progress icon.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    public static String REFRESH_HEADER_REFRESHING = "Refreshing...";
    public static String REFRESH_HEADER_LOADING = "Loading...";
    public static String REFRESH_HEADER_RELEASE = "Release to refresh";
    public static String REFRESH_HEADER_FINISH = "Refresh finished";
    public static String REFRESH_HEADER_FAILED = "Refresh failed";
    public static String REFRESH_HEADER_UPDATE = "'Last update' M-d HH:mm";
    public static String REFRESH_HEADER_SECONDARY = "Release to second floor";

    private final TextView titleText;
    private final TextView updateText;
    /**
     * Kept in memory only, so the update line stays hidden until this view's first successful
     * refresh; the library's header also stores the time in SharedPreferences and shows it from
     * the start.
     */
    private Date lastUpdate;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setText(REFRESH_HEADER_PULLING);
        updateText = new TextView(context);
        updateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        updateText.setVisibility(GONE);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(updateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            case Loading:
                titleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
        showLastUpdate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        titleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        if (success) {
            lastUpdate = new Date();
            showLastUpdate();
        }
        return 500;
    }

    private void showLastUpdate() {
        if (lastUpdate == null) {
            updateText.setVisibility(GONE);
            return;
        }
        String text;
        try {
            text = new SimpleDateFormat(REFRESH_HEADER_UPDATE, Locale.getDefault()).format(lastUpdate);
        } catch (IllegalArgumentException badPattern) {
            text = REFRESH_HEADER_UPDATE;
        }
        updateText.setText(text);
        updateText.setVisibility(VISIBLE);
    }
}
