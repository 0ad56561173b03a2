package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal row of the steps of a work ticket, one column per step: a numbered dot on a line
 * and the step's name. Steps before the current one are done, the current one is highlighted,
 * and the row scrolls to show the current step.
 */
public class WorkTicketScrollerView extends HorizontalScrollView {
    private static final int COLOR_DONE = Color.parseColor("#007aff");
    private static final int COLOR_TODO = Color.parseColor("#999999");

    private final LinearLayout stepsLayout;

    /**
     * Gets the title view of the current step once the steps are built.
     */
    public interface OnTitleReadyListener {
        void onTitleReady(TextView view);
    }

    public WorkTicketScrollerView(Context context) {
        this(context, null);
    }

    public WorkTicketScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        stepsLayout = new LinearLayout(context);
        stepsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(stepsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param stepNames   names of the steps in order
     * @param currentStep 1-based number of the current step
     * @param titleListener gets the current step's title view, may be null
     * @param stepClickListener gets clicks on a step column (its tag is the 1-based step), may be null
     * @param columnWidth width of a step column in px
     */
    public void initSteps(String[] stepNames, int currentStep, OnTitleReadyListener titleListener,
                          View.OnClickListener stepClickListener, int columnWidth) {
        stepsLayout.removeAllViews();
        TextView currentTitle = null;
        for (int i = 0; i < stepNames.length; i++) {
            int step = i + 1;
            int color = step <= currentStep ? COLOR_DONE : COLOR_TODO;
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = dp(8);
            column.setPadding(0, pad, 0, pad);
            column.setTag(step);
            column.setOnClickListener(stepClickListener);

            TextView number = new TextView(getContext());
            number.setText(String.valueOf(step));
            number.setGravity(Gravity.CENTER);
            number.setTextColor(Color.WHITE);
            number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
            dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            dot.setColor(color);
            number.setBackground(dot);
            column.addView(number, new LinearLayout.LayoutParams(dp(22), dp(22)));

            TextView title = new TextView(getContext());
            title.setText(stepNames[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, step == currentStep ? 14 : 12);
            title.setTextColor(color);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(6);
            column.addView(title, titleParams);
            stepsLayout.addView(column, new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (step == currentStep) {
                currentTitle = title;
            }
        }
        final int scrollTo = Math.max(0, (currentStep - 1) * columnWidth - columnWidth);
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(scrollTo, 0);
            }
        });
        if (titleListener != null && currentTitle != null) {
            titleListener.onTitleReady(currentTitle);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
