/*
 * Ranking row that inflates its layout into itself and exposes setters that pass a rank text, the
 * rank background, a title, a right-hand text and a progress value straight to the child views.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

public class EquipmentRankingView extends RelativeLayout {

    private TextView rankNumView;
    private MyProgressBar progressBar;
    private TextView titleView;
    private TextView rightView;

    public EquipmentRankingView(Context context) {
        super(context);
        initView(context);
    }

    public EquipmentRankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context){
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search its children; the layout must contain all four ids.
        View view = LayoutInflater.from(context).inflate(R.layout.em_customview_equipment_ranking,this);
        rankNumView = (TextView) view.findViewById(R.id.rank_num_tv);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        rightView = (TextView) view.findViewById(R.id.right_tv);
        progressBar = (MyProgressBar) view.findViewById(R.id.progress_bar);
    }

    /**
     * The value goes to MyProgressBar, which clamps it to 0–100 and treats it as a percentage of
     * its own width.
     */
    public void setProgress(double progress){
        progressBar.setProgress(progress);
    }
    public void setRankNum(String rank){
        rankNumView.setText(rank);
    }

    public void setRankNumBackGround(int resId){
        rankNumView.setBackgroundResource(resId);
    }
    public void setRight(String right){
        rightView.setText(right);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }
}
