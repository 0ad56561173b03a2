/*
 * Opens a right-side panel of checkboxes over the given indicator list and passes the ticked list
 * to every visible CapacityFragment or ReportFragment of the host. The popup works on the caller's
 * list itself: each tick changes the Indicator objects, and the adapter keeps entry 0 in step with
 * the rest. Confirm requires three ticked columns besides "all"; restore default resets every flag
 * to its default and passes the list on without that check.
 */
package com.huawei.solarsafe.view.report;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.Indicator;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.LinkedList;

/**
 * Right-side filter of the report columns, one checkbox per indicator. Entry 0 is "all". The
 * choice goes to the report fragment shown in the host activity; the host, when it listens for
 * dismissal, hides its grey background.
 */
public class ReportPowerPopupWindow implements View.OnClickListener {
    protected Activity activity;
    private PopupWindow popupWindow;
    private LinkedList<Indicator> spinnerList = new LinkedList<>();
    private IndicatorAdapter adapter;

    public ReportPowerPopupWindow(Activity activity) {
        this.activity = activity;
        View popView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_report_filter, null);
        // 宽度为屏幕的四分之三
        int width = activity.getWindowManager().getDefaultDisplay().getWidth() * 3 / 4;
        popupWindow = new PopupWindow(popView, width, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // A background drawable, here fully transparent, lets outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_display);
        // Only a host that implements the listener is told of dismissal.
        if (activity instanceof PopupWindow.OnDismissListener) {
            popupWindow.setOnDismissListener((PopupWindow.OnDismissListener) activity);
        }
        Button restoreButton = (Button) popView.findViewById(R.id.button_restore_default);
        Button sureButton = (Button) popView.findViewById(R.id.button_sure_report_pop);
        restoreButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        GridView gridView = (GridView) popView.findViewById(R.id.report_gradview);
        adapter = new IndicatorAdapter();
        gridView.setAdapter(adapter);
    }

    protected PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Shows the popup with these indicators; their checked flags change as the user ticks.
     */
    public void setSpinnerList(LinkedList<Indicator> spinnerList) {
        // The reference is kept, not copied, so ticks change the caller's Indicators directly.
        this.spinnerList = spinnerList;
        adapter.notifyDataSetChanged();
        // The list is refreshed either way; the popup is shown only if it is not already visible.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        }
    }

    /**
     * Every entry but "all" is checked.
     */
    boolean isAllChecked() {
        // Starts at 1 to skip "all"; a list holding only "all" counts as all checked.
        for (int i = 1; i < spinnerList.size(); i++) {
            if (!spinnerList.get(i).isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * At least three columns besides "all".
     */
    boolean hasThreeChecked() {
        // Example: "all" ticked plus two columns counts 2, so confirm is refused.
        int count = 0;
        for (int i = 1; i < spinnerList.size(); i++) {
            if (spinnerList.get(i).isChecked()) {
                count++;
            }
        }
        return count >= 3;
    }

    void resetToDefault() {
        // Includes entry 0, which takes its own default flag.
        for (Indicator indicator : spinnerList) {
            indicator.setChecked(indicator.isDefaultChecked());
        }
    }

    /**
     * Hands the chosen indicators to the report fragment that is shown.
     */
    protected void completeFilter(LinkedList<Indicator> list) {
        // A host without a support fragment manager gets nothing.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped, so only the report on screen takes the filter.
            if (fragment.isHidden()) {
                continue;
            }
            if (fragment instanceof CapacityFragment) {
                ((CapacityFragment) fragment).setSpinnerList(list, true);
            } else if (fragment instanceof ReportFragment) {
                ((ReportFragment) fragment).setSpinnerList(list, true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_restore_default:
                resetToDefault();
                completeFilter(spinnerList);
                popupWindow.dismiss();
                break;
            case R.id.button_sure_report_pop:
                if (hasThreeChecked()) {
                    completeFilter(spinnerList);
                    popupWindow.dismiss();
                } else {
                    AppToast.showToast(activity.getString(R.string.at_least_three_column_selected_to_display));
                }
                break;
            default:
                break;
        }
    }

    private class IndicatorAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return spinnerList.size();
        }

        @Override
        public Object getItem(int position) {
            return spinnerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are recycled, so every part below is set again for the position now shown.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.report_fragment_spinner_item, null);
            }
            final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.report_ch);
            Indicator indicator = spinnerList.get(position);
            checkBox.setText(indicator.getItem());
            checkBox.setChecked(indicator.isChecked());
            // A fresh listener on each bind captures the current position; otherwise a recycled
            // view would change the entry it first showed.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = checkBox.isChecked();
                    if (position == 0) {
                        // "all" sets every entry
                        for (Indicator item : spinnerList) {
                            item.setChecked(checked);
                        }
                    } else {
                        spinnerList.get(position).setChecked(checked);
                        // Unticking any entry clears "all", and ticking the last unticked entry
                        // sets it.
                        spinnerList.get(0).setChecked(checked && isAllChecked());
                    }
                    // Redraws the grid so every box shows the new flags.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }
}
