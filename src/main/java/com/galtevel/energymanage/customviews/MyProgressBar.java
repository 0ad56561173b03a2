/*
 * Horizontal bar that sizes an inner view to a percentage of its own measured width. setProgress
 * clamps the value and stores it as a fraction; if the width is already known it resizes at once,
 * otherwise the first onMeasure with a positive fraction captures the width and applies it.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

public class MyProgressBar extends FrameLayout {

    private TextView rankNumView;
    private TextView progressView;
    /**
     * Holds a fraction from 0 to 1 once set; -1 means no value has been given yet.
     */
    private double progress = -1;
    /**
     * Captured once, on the first qualifying measure; later measures do not update it.
     */
    private int measuredWidth;

    public MyProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_customview_progress_bar, this);
        rankNumView = (TextView) view.findViewById(R.id.rank_num_tv);
        progressView = (TextView) view.findViewById(R.id.progress_tv);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only while no width is cached and progress is positive, so a progress of 0 set
        // before layout leaves the inner view at its layout width.
        if (measuredWidth <= 0 && progress > 0) {
            measuredWidth = getMeasuredWidth();
            // A measured width of 400 px with progress 0.25 gives a 100 px inner view;
            // requestLayout makes the new width take effect.
            int width = (int) (measuredWidth * progress);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressView.getLayoutParams();
            params.width = width;
            progressView.setLayoutParams(params);
            requestLayout();
        }
    }

    public void setAllBackground( int resId){
        rankNumView.setBackgroundResource(resId);
    }
    public void setProgress(double progress) {
        // Clamps to 0–100 and then divides by 100: 150 becomes 1.0 and -5 becomes 0.
        progress = progress < 0 ? 0 : progress;
        progress = progress  > 100 ? 100 : progress;
        this.progress = progress;
        progress = progress/100;
        this.progress = progress;
        if (measuredWidth > 0) {
            int width = (int) (measuredWidth * progress);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressView.getLayoutParams();
            params.width = width;
            progressView.setLayoutParams(params);
            requestLayout();
        }
    }

    public void setProgressBackground( int resId){
        progressView.setBackgroundResource(resId);
    }

}
