/*
 * Binds the usage_energy_class_comparison_popupwindow layout, rooted in a RelativeLayout, to six
 * radio buttons, two radio groups, a RecyclerView and four text views held in final fields.
 * Instances come from bind, either called directly on an existing view tree or reached through the
 * inflate overloads, which inflate the layout and then call it. bind checks the thirteen ids in a
 * fixed alphabetical order and throws on the first one absent, so a returned binding has every
 * field set. This class does not decide which radio button sits in which group.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class UsageEnergyClassComparisonPopupwindowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton rbDay;

    @NonNull
    public final RadioButton rbElectric;

    @NonNull
    public final RadioButton rbGas;

    @NonNull
    public final RadioButton rbMonth;

    @NonNull
    public final RadioButton rbWater;

    @NonNull
    public final RadioButton rbYear;

    /**
     * Both groups are typed RadioGroup. bind finds each by its own id, separately from the
     * buttons.
     */
    @NonNull
    public final RadioGroup rgAttachSwitch;

    @NonNull
    public final RadioGroup rgOverdueSwitch;

    @NonNull
    public final RecyclerView rlvTicketState;

    @NonNull
    public final TextView tvChoosePerson;

    @NonNull
    public final TextView tvChoosePersonTitle;

    @NonNull
    public final TextView tvFilterTimeStart;

    @NonNull
    public final TextView tvTag1;

    /**
     * Parameter order must match the argument order in bind. With six RadioButton and four
     * TextView parameters, a swap between same-typed views would compile and silently bind the
     * wrong widget.
     */
    private UsageEnergyClassComparisonPopupwindowBinding(@NonNull RelativeLayout rootView,
        @NonNull RadioButton rbDay, @NonNull RadioButton rbElectric, @NonNull RadioButton rbGas,
        @NonNull RadioButton rbMonth, @NonNull RadioButton rbWater, @NonNull RadioButton rbYear,
        @NonNull RadioGroup rgAttachSwitch, @NonNull RadioGroup rgOverdueSwitch,
        @NonNull RecyclerView rlvTicketState, @NonNull TextView tvChoosePerson,
        @NonNull TextView tvChoosePersonTitle, @NonNull TextView tvFilterTimeStart,
        @NonNull TextView tvTag1) {
        this.rootView = rootView;
        this.rbDay = rbDay;
        this.rbElectric = rbElectric;
        this.rbGas = rbGas;
        this.rbMonth = rbMonth;
        this.rbWater = rbWater;
        this.rbYear = rbYear;
        this.rgAttachSwitch = rgAttachSwitch;
        this.rgOverdueSwitch = rgOverdueSwitch;
        this.rlvTicketState = rlvTicketState;
        this.tvChoosePerson = tvChoosePerson;
        this.tvChoosePersonTitle = tvChoosePersonTitle;
        this.tvFilterTimeStart = tvFilterTimeStart;
        this.tvTag1 = tvTag1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageEnergyClassComparisonPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageEnergyClassComparisonPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, with attachToRoot fixed to false. The next step
        // adds the view when attachToParent is true.
        View root = inflater.inflate(R.layout.usage_energy_class_comparison_popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageEnergyClassComparisonPopupwindowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups stop at the first null. For instance, if rb_gas and tv_tag1 are both missing,
        // rb_day and rb_electric are found, the rb_gas check breaks out, and the exception names
        // rb_gas.
        missingId: {
            id = R.id.rb_day;
            // Each assignment casts the generic findViewById result to the declared widget type. A
            // mismatched class at an id throws ClassCastException instead of the
            // NullPointerException below.
            RadioButton rbDay = rootView.findViewById(id);
            if (rbDay == null) {
                break missingId;
            }

            id = R.id.rb_electric;
            RadioButton rbElectric = rootView.findViewById(id);
            if (rbElectric == null) {
                break missingId;
            }

            id = R.id.rb_gas;
            RadioButton rbGas = rootView.findViewById(id);
            if (rbGas == null) {
                break missingId;
            }

            id = R.id.rb_month;
            RadioButton rbMonth = rootView.findViewById(id);
            if (rbMonth == null) {
                break missingId;
            }

            id = R.id.rb_water;
            RadioButton rbWater = rootView.findViewById(id);
            if (rbWater == null) {
                break missingId;
            }

            id = R.id.rb_year;
            RadioButton rbYear = rootView.findViewById(id);
            if (rbYear == null) {
                break missingId;
            }

            id = R.id.rg_attach_switch;
            RadioGroup rgAttachSwitch = rootView.findViewById(id);
            if (rgAttachSwitch == null) {
                break missingId;
            }

            id = R.id.rg_overdue_switch;
            RadioGroup rgOverdueSwitch = rootView.findViewById(id);
            if (rgOverdueSwitch == null) {
                break missingId;
            }

            id = R.id.rlv_ticket_state;
            RecyclerView rlvTicketState = rootView.findViewById(id);
            if (rlvTicketState == null) {
                break missingId;
            }

            id = R.id.tv_choose_person;
            TextView tvChoosePerson = rootView.findViewById(id);
            if (tvChoosePerson == null) {
                break missingId;
            }

            id = R.id.tv_choose_person_title;
            TextView tvChoosePersonTitle = rootView.findViewById(id);
            if (tvChoosePersonTitle == null) {
                break missingId;
            }

            id = R.id.tv_filter_time_start;
            TextView tvFilterTimeStart = rootView.findViewById(id);
            if (tvFilterTimeStart == null) {
                break missingId;
            }

            id = R.id.tv_tag1;
            TextView tvTag1 = rootView.findViewById(id);
            if (tvTag1 == null) {
                break missingId;
            }

            // Runs only after all thirteen views were found. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new UsageEnergyClassComparisonPopupwindowBinding((RelativeLayout) rootView,
                rbDay, rbElectric, rbGas, rbMonth, rbWater, rbYear, rgAttachSwitch, rgOverdueSwitch,
                rlvTicketState, tvChoosePerson, tvChoosePersonTitle, tvFilterTimeStart, tvTag1);
        }
        // getResourceName converts the id left in id, the one that failed, into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
