package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.huawei.solarsafe.view.customviews.zxing.MyViewfinderView;

/**
 * Scan frame of the defect scanner; draws like MyViewfinderView (square frame for QR codes).
 */
public class NxViewfinderView extends MyViewfinderView {
    public NxViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
