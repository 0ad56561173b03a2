/*
 * Gives typed access to the twenty-one child views of the energy add-and-modify layout, whose root
 * is a LinearLayout. Thirteen of them are EditTexts: one per month plus a total. The rest are a
 * submit button, three RelativeLayout rows and four TextViews. inflate builds the tree and passes
 * its root to bind. bind looks each child up by id, stops at the first one it cannot find and
 * throws with that id's name; otherwise it passes all the views positionally to the private
 * constructor. The binding only holds references and does not read or write any field contents.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmActivityEmenergyAddAndModifyBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * The month fields are declared, looked up and passed in alphabetical order of their names
     * (April, August, December, ...), not calendar order, so code that walks them by position must
     * not assume January comes first.
     */
    @NonNull
    public final EditText etAprilOutputValue;

    @NonNull
    public final EditText etAugustOutputValue;

    @NonNull
    public final EditText etDecemberOutputValue;

    @NonNull
    public final EditText etFebruaryOutputValue;

    @NonNull
    public final EditText etJanuaryOutputValue;

    @NonNull
    public final EditText etJulyOutputValue;

    @NonNull
    public final EditText etJuneOutputValue;

    @NonNull
    public final EditText etMarchOutputValue;

    @NonNull
    public final EditText etMayOutputValue;

    @NonNull
    public final EditText etNovemberOutputValue;

    @NonNull
    public final EditText etOctoberOutputValue;

    @NonNull
    public final EditText etSeptemberOutputValue;

    /**
     * The total field is looked up like the month fields; nothing in this class computes it from
     * them or keeps it in step with them.
     */
    @NonNull
    public final EditText etTotalOutputValue;

    /**
     * The three RelativeLayout rows are bound separately from the TextViews; this class does not
     * link any row to the text view it may contain.
     */
    @NonNull
    public final RelativeLayout rlStationName;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final TextView tvStationName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnit;

    /**
     * Thirteen EditText parameters sit side by side, so swapping two arguments still compiles and
     * silently binds fields to the wrong views; the call in bind must keep exactly this order.
     */
    private EmActivityEmenergyAddAndModifyBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText etAprilOutputValue,
            @NonNull EditText etAugustOutputValue, @NonNull EditText etDecemberOutputValue,
            @NonNull EditText etFebruaryOutputValue, @NonNull EditText etJanuaryOutputValue,
            @NonNull EditText etJulyOutputValue, @NonNull EditText etJuneOutputValue,
            @NonNull EditText etMarchOutputValue, @NonNull EditText etMayOutputValue,
            @NonNull EditText etNovemberOutputValue, @NonNull EditText etOctoberOutputValue,
            @NonNull EditText etSeptemberOutputValue, @NonNull EditText etTotalOutputValue,
            @NonNull RelativeLayout rlStationName, @NonNull RelativeLayout rlTime,
            @NonNull RelativeLayout rlType, @NonNull TextView tvStationName,
            @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAprilOutputValue = etAprilOutputValue;
        this.etAugustOutputValue = etAugustOutputValue;
        this.etDecemberOutputValue = etDecemberOutputValue;
        this.etFebruaryOutputValue = etFebruaryOutputValue;
        this.etJanuaryOutputValue = etJanuaryOutputValue;
        this.etJulyOutputValue = etJulyOutputValue;
        this.etJuneOutputValue = etJuneOutputValue;
        this.etMarchOutputValue = etMarchOutputValue;
        this.etMayOutputValue = etMayOutputValue;
        this.etNovemberOutputValue = etNovemberOutputValue;
        this.etOctoberOutputValue = etOctoberOutputValue;
        this.etSeptemberOutputValue = etSeptemberOutputValue;
        this.etTotalOutputValue = etTotalOutputValue;
        this.rlStationName = rlStationName;
        this.rlTime = rlTime;
        this.rlType = rlType;
        this.tvStationName = tvStationName;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmActivityEmenergyAddAndModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmActivityEmenergyAddAndModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater pick layout params; attaching is done separately below
        // so that the root of this layout, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.em_activity_emenergy_add_and_modify, parent, false);
        // When this flag is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmActivityEmenergyAddAndModifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block with id still set, skipping the constructor and
        // falling through to the throw. For example, if both et_january_output_value and
        // et_april_output_value are absent, the April id is reported because it is checked
        // earlier.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Each findViewById result is assigned to a typed local, so a view of an incompatible
            // class at one of these ids fails with ClassCastException at that assignment rather
            // than being reported as missing.
            id = R.id.et_april_output_value;
            EditText etAprilOutputValue = rootView.findViewById(id);
            if (etAprilOutputValue == null) {
                break missingId;
            }

            id = R.id.et_august_output_value;
            EditText etAugustOutputValue = rootView.findViewById(id);
            if (etAugustOutputValue == null) {
                break missingId;
            }

            id = R.id.et_december_output_value;
            EditText etDecemberOutputValue = rootView.findViewById(id);
            if (etDecemberOutputValue == null) {
                break missingId;
            }

            id = R.id.et_february_output_value;
            EditText etFebruaryOutputValue = rootView.findViewById(id);
            if (etFebruaryOutputValue == null) {
                break missingId;
            }

            id = R.id.et_january_output_value;
            EditText etJanuaryOutputValue = rootView.findViewById(id);
            if (etJanuaryOutputValue == null) {
                break missingId;
            }

            id = R.id.et_july_output_value;
            EditText etJulyOutputValue = rootView.findViewById(id);
            if (etJulyOutputValue == null) {
                break missingId;
            }

            id = R.id.et_june_output_value;
            EditText etJuneOutputValue = rootView.findViewById(id);
            if (etJuneOutputValue == null) {
                break missingId;
            }

            id = R.id.et_march_output_value;
            EditText etMarchOutputValue = rootView.findViewById(id);
            if (etMarchOutputValue == null) {
                break missingId;
            }

            id = R.id.et_may_output_value;
            EditText etMayOutputValue = rootView.findViewById(id);
            if (etMayOutputValue == null) {
                break missingId;
            }

            id = R.id.et_november_output_value;
            EditText etNovemberOutputValue = rootView.findViewById(id);
            if (etNovemberOutputValue == null) {
                break missingId;
            }

            id = R.id.et_october_output_value;
            EditText etOctoberOutputValue = rootView.findViewById(id);
            if (etOctoberOutputValue == null) {
                break missingId;
            }

            id = R.id.et_september_output_value;
            EditText etSeptemberOutputValue = rootView.findViewById(id);
            if (etSeptemberOutputValue == null) {
                break missingId;
            }

            id = R.id.et_total_output_value;
            EditText etTotalOutputValue = rootView.findViewById(id);
            if (etTotalOutputValue == null) {
                break missingId;
            }

            id = R.id.rl_station_name;
            RelativeLayout rlStationName = rootView.findViewById(id);
            if (rlStationName == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = rootView.findViewById(id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.rl_type;
            RelativeLayout rlType = rootView.findViewById(id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.tv_station_name;
            TextView tvStationName = rootView.findViewById(id);
            if (tvStationName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeeded; the cast requires the layout
            // root to be a LinearLayout.
            return new EmActivityEmenergyAddAndModifyBinding((LinearLayout) rootView, btnSubmit,
                    etAprilOutputValue, etAugustOutputValue, etDecemberOutputValue,
                    etFebruaryOutputValue, etJanuaryOutputValue, etJulyOutputValue,
                    etJuneOutputValue, etMarchOutputValue, etMayOutputValue,
                    etNovemberOutputValue, etOctoberOutputValue, etSeptemberOutputValue,
                    etTotalOutputValue, rlStationName, rlTime, rlType, tvStationName, tvTime,
                    tvType, tvUnit);
        }
        // Turns the id left by the failed lookup into its qualified resource name, so the message
        // names the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding is ever returned with a missing view, which is why every
        // field can be marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
