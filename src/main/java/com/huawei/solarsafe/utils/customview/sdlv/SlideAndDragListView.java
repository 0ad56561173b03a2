package com.huawei.solarsafe.utils.customview.sdlv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the station filter page; it takes the ListView attributes of its layout.
 */
public class SlideAndDragListView extends ListView {
    public SlideAndDragListView(Context context) {
        super(context);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
