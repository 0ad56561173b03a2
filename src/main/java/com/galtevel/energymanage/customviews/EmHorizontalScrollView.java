/*
 * A HorizontalScrollView that copies each of its scroll positions onto a list of other
 * EmHorizontalScrollView instances, so several rows scroll as one.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class EmHorizontalScrollView extends HorizontalScrollView {
    private List<View> linkedViews = new ArrayList<>();

    public EmHorizontalScrollView(Context context) {
        super(context);
    }

    public EmHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void addLinkedView(View v) {
        if (null == v) {
            return;
        }
        // Only EmHorizontalScrollView views are kept, each at most once; links are one-way, so two
        // views sync both ways only if each is added to the other.
        if (!linkedViews.contains(v)&&v instanceof EmHorizontalScrollView) {
            linkedViews.add(v);
        }
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (linkedViews.size() > 0) {
            for (View view : linkedViews) {
                if (view instanceof EmHorizontalScrollView) {
                    view.scrollTo(l, t);
                }
            }
        }
    }
}
