/*
 * Overrides both forms of setSelection to notice when the requested position equals the current
 * one. In that case it calls the OnItemSelectedListener itself, after the normal selection.
 */
package com.obsatro.baselibrary.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that tells its OnItemSelectedListener about a selection even when the item chosen is
 * the one already selected (a plain Spinner stays silent then).
 */
public class MySpinner extends AppCompatSpinner {

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        // This is read before super changes the selection; afterwards the two positions would
        // always match.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            reselect(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            reselect(position);
        }
    }

    private void reselect(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        // The call is skipped when there is no listener, or for a position outside the adapter
        // such as -1 for no selection.
        if (listener != null && position >= 0 && position < getCount()) {
            listener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        }
    }
}
