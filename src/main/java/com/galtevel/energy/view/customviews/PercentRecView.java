/*
 * Builds one row showing a heading, an energy value with its share as a percentage, a cost value,
 * and a coloured bar whose width follows the energy share. The data is fixed at construction. Each
 * createView call inflates a fresh layout, looks up its children, fills them, and posts a runnable
 * that sizes the bar once the row has a measured width. The short constructor forwards to the long
 * one with isBottom false, reordering its arguments to fit.
 */
package com.galtevel.energy.view.customviews;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

public class PercentRecView {
    private LinearLayout ll_container;
    private TextView tvColor;
    private TextView tvValue1;
    private TextView tvValue2;
    private TextView tvPercent1;
    private TextView tvHead;
    private String head; //标题
    private String value1;// 电量
    private String value2;// 电费
    private float percent1;//电量占比
    private float percent2;//电费占比
    private int color = 0xffffffff;//文本颜色
    private Drawable colorDrawable;
    private Drawable bgDrawable;
    /**
     * Dashed lines at the top and bottom edges of the row, shown according to isTop and isBottom.
     */
    private View dash1, dash2;
    private boolean isTop, isBottom;

    public PercentRecView(String head, String value1, String value2,
                          float percent1, float percent2,
                          int color,
                          Drawable colorDrawable,
                          Drawable bgDrawable,
                          boolean isTop) {
        this(head, color,colorDrawable,value1,percent1,bgDrawable,percent2,value2,isTop,false);
    }


    public PercentRecView(String head, int color, Drawable colorDrawable, String value1, float percent1, Drawable bgDrawable,float percent2, String value2,boolean isTop, boolean isBottom) {
        this.head = head;
        this.value1 = value1;
        this.value2 = value2;
        this.percent1 = percent1;
        this.percent2 = percent2;
        this.colorDrawable = colorDrawable;
        this.bgDrawable = bgDrawable;
        this.color = color;
        this.isTop = isTop;
        this.isBottom = isBottom;

    }

    private void findViews(View view) {
        tvHead = (TextView) view.findViewById(R.id.tv_head);
        tvColor = (TextView) view.findViewById(R.id.tv_color2);
        tvValue1 = (TextView) view.findViewById(R.id.tv_value1);
        tvValue2 = (TextView) view.findViewById(R.id.tv_value2);
        tvPercent1 = (TextView) view.findViewById(R.id.tv_percent1);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        dash1 = view.findViewById(R.id.v_percent_rec_dashed_top);
        dash2 = view.findViewById(R.id.v_percent_rec_dashed_bottom);

    }

    private void setData() {
        tvHead.setText(head);
        // Unless the language string contains "en" or "es", each value gets its localized label in
        // front. In those two cases value1 is shown bare and value2 gets a "/" in front, e.g.
        // "120" and "/56".
        tvValue1.setText((!Utils.getLanguageOther().contains("en") && !Utils.getLanguageOther().contains("es")? Utils.getString(R.string.nx_home_type_electricity) : "") + this.value1);
        tvValue2.setText((!Utils.getLanguageOther().contains("en") && !Utils.getLanguageOther().contains("es")? Utils.getString(R.string.electricity_bill) : "/") + this.value2);

        String minStr1 = String.format("%.2f", percent1 * 100);
        String minStr2 = String.format("%.2f", percent2 * 100);
        // An exact full share prints as "(100%)" instead of "(100.00%)"; any other share keeps two
        // decimals, e.g. 0.5 gives "(50.00%)".
        if (minStr1.equals("100.00")) minStr1 = "100";
        if (minStr2.equals("100.00")) minStr2 = "100";

        tvPercent1.setText("(" + minStr1 + "%)");
        tvPercent1.setTextColor(color);
        // The bar is filled with bgDrawable, while color tints the heading and the percentage
        // text.
        tvColor.setBackground(bgDrawable);
        tvHead.setTextColor(color);

        dash1.setVisibility(isTop ? View.VISIBLE : View.GONE);
        dash2.setVisibility(isBottom ? View.VISIBLE : View.GONE);


    }

    public View createView() {
        // A new view is inflated on every call, and the view fields are repointed to the newest
        // one.
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.percent_rec, null);
        // The runnable is posted before findViews and setData but only runs after layout. By then
        // tvColor is assigned and getWidth is no longer 0.
        view.post(new Runnable() {
            @Override
            public void run() {
                barWidth = view.getWidth();
                setBarWidth(percent1,percent2);

            }
        });
        findViews(view);
        setData();
        return view;
    }

    private int barWidth;

    /**
     * The bar is half the row width scaled by percent1, with 0.01 as a floor so tiny shares stay
     * visible. A row of 800 with percent1 0.25 gives 0.25 × 800 / 2 = 100 px, while 0.001 is
     * raised to 0.01 and gives 4 px. createView must have found tvColor first.
     */
    public void setBarWidth(float percent1, float percent2) {
        ViewGroup.LayoutParams params = tvColor.getLayoutParams();
        params.width = (int) ((percent1<0.01 ? 0.01 : percent1) * barWidth/2);
        tvColor.setLayoutParams(params);
    }

}
