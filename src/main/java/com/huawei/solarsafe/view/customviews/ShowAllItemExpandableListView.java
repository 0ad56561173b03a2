package com.huawei.solarsafe.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that shows all of its groups and children at full height, for use inside a
 * scroll view.
 */
public class ShowAllItemExpandableListView extends ExpandableListView {
    public ShowAllItemExpandableListView(Context context) {
        super(context);
    }

    public ShowAllItemExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowAllItemExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
