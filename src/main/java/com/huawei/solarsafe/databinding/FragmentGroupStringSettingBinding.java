/*
 * Wraps the fragment_group_string_setting layout, exposing two buttons, a select-all CheckBox, a
 * pull-to-refresh list and a MySpinner as final fields under a LinearLayout root. inflate creates
 * the views and always finishes through bind, which resolves the five ids in a fixed order and
 * builds the holder only after all are found. The fields are fixed at construction, so the binding
 * stays tied to the one view tree it was made from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.MySpinner;

public final class FragmentGroupStringSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCapacitySetting;

    @NonNull
    public final Button btnSetting;

    @NonNull
    public final CheckBox cbCheckAll;

    @NonNull
    public final PullToRefreshListView devListview;

    @NonNull
    public final MySpinner spinnerSearchOptionSblx;

    /**
     * Only bind calls this, after each of the five lookups has returned a non-null view.
     */
    private FragmentGroupStringSettingBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCapacitySetting, @NonNull Button btnSetting,
            @NonNull CheckBox cbCheckAll, @NonNull PullToRefreshListView devListview,
            @NonNull MySpinner spinnerSearchOptionSblx) {
        this.rootView = rootView;
        this.btnCapacitySetting = btnCapacitySetting;
        this.btnSetting = btnSetting;
        this.cbCheckAll = cbCheckAll;
        this.devListview = devListview;
        this.spinnerSearchOptionSblx = spinnerSearchOptionSblx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupStringSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentGroupStringSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_group_string_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupStringSettingBinding bind(@NonNull View rootView) {
        // The first missing view breaks out and its id is reported below.
        int id;
        // Lookups run in field order. For example, if both buttons are found but cb_check_all is
        // not, id still holds R.id.cb_check_all at the break, and the exception reports that
        // resource name; the later list and spinner are never checked.
        missingId: {
            id = R.id.btn_capacity_setting;
            Button btnCapacitySetting = rootView.findViewById(id);
            if (btnCapacitySetting == null) {
                break missingId;
            }

            id = R.id.btn_setting;
            Button btnSetting = rootView.findViewById(id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.cb_check_all;
            CheckBox cbCheckAll = rootView.findViewById(id);
            if (cbCheckAll == null) {
                break missingId;
            }

            id = R.id.dev_listview;
            PullToRefreshListView devListview = rootView.findViewById(id);
            if (devListview == null) {
                break missingId;
            }

            id = R.id.spinner_search_option_sblx;
            MySpinner spinnerSearchOptionSblx = rootView.findViewById(id);
            if (spinnerSearchOptionSblx == null) {
                break missingId;
            }

            return new FragmentGroupStringSettingBinding((LinearLayout) rootView,
                    btnCapacitySetting, btnSetting, cbCheckAll, devListview, spinnerSearchOptionSblx);
        }
        // getResourceName turns the int id back into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
