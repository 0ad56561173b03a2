/*
 * One name and value row of the marker: it inflates the row layout, nests it inside this
 * LinearLayout and exposes its two TextViews so callers can fill them.
 */
package com.galtevel.energy.view.home.loseAnalysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;

public class MarkerViewItem extends LinearLayout {

    private TextView tvName;
    private TextView tvVal;

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvVal() {
        return tvVal;
    }

    public MarkerViewItem(Context context) {
        // Each constructor passes down to the three-argument one, where the row is built.
        this(context, null);
    }

    public MarkerViewItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkerViewItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null parent the inflated root's layout parameters from XML are not applied; the
        // view is then added as the only child of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_markerview_item, null);

        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvVal = (TextView) view.findViewById(R.id.tv_val);
        addView(view);

    }


}
