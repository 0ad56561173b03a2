package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Station panel of the PV and storage home map; it works like StationPopView.
 */
public class StationPopViewPvEs extends StationPopView {
    public StationPopViewPvEs(Context context) {
        super(context);
    }

    public StationPopViewPvEs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
