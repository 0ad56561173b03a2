/*
 * Compound view made of a button TextView and a name TextView. The attribute-set constructor reads
 * the button text from styleable index 0 before inflating. A button tap is passed to the
 * ButtonClickListener if one is set.
 */
package com.galtevel.energy.view.customviews.analysis;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

public class SelectorOfAnalysis extends RelativeLayout {
    private static final String TAG = SelectorOfAnalysis.class.getSimpleName();
    private String text;
    private TextView button;
    private TextView nameView;
    private ButtonClickListener listener;
    private Context context;


    public SelectorOfAnalysis(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.nx_widget_selector_of_analysis, this, true);
        button = findViewById(R.id.tv_selector_of_analysis_btn);

        // Only non-empty attribute text replaces the layout's button text; the single-argument
        // constructor never reads attributes, so text stays null there.
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onButtonClick();
                }
            }
        });

        nameView = findViewById(R.id.tv_selector_of_analysis_name);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectorOfAnalysis);

        text = ta.getString(0);
        ta.recycle();
    }

    public TextView getTvSelectorName() {
        return nameView;
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing if the name view is not in the inflated layout.
     */
    public void setSelectorName(String name) {
        if (nameView != null) {
            nameView.setText(name);
        }
    }

    public interface ButtonClickListener {
        void onButtonClick();
    }

    public SelectorOfAnalysis(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must come before initView, which applies the text read here.
        readAttributes(context, attrs);
        initView();
    }
}
