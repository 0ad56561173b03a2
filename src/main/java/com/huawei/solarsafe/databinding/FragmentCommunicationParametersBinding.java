/*
 * Wraps one inflated layout and exposes its required child views as typed final fields, so callers
 * never have to look those views up themselves. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then hand the root to bind. bind looks up every
 * required view by resource id in a fixed order. It builds an instance only when all of them are
 * present, and otherwise it throws with the name of the first id it could not find. The private
 * constructor stores the views and nothing else, so every instance comes from bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.MySpinner;

/**
 * Instances are immutable after construction. Every public field is final and is set exactly once
 * from the views that bind found.
 */
public final class FragmentCommunicationParametersBinding implements ViewBinding {

    /**
     * The object returned by getRoot. It is the view passed to bind, cast to LinearLayout, so the
     * layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The nine EditText fields below are filled from the ids ed_10, ed_11, ed_12, ed_15, ed_16,
     * ed_3, ed_7, ed_8 and ed_9.
     */
    @NonNull
    public final EditText ed10;

    @NonNull
    public final EditText ed11;

    @NonNull
    public final EditText ed12;

    @NonNull
    public final EditText ed15;

    @NonNull
    public final EditText ed16;

    @NonNull
    public final EditText ed3;

    @NonNull
    public final EditText ed7;

    @NonNull
    public final EditText ed8;

    @NonNull
    public final EditText ed9;

    /**
     * The five MySpinner fields are filled from spinner_search_option_1 through
     * spinner_search_option_5.
     */
    @NonNull
    public final MySpinner spinnerSearchOption1;

    @NonNull
    public final MySpinner spinnerSearchOption2;

    @NonNull
    public final MySpinner spinnerSearchOption3;

    @NonNull
    public final MySpinner spinnerSearchOption4;

    @NonNull
    public final MySpinner spinnerSearchOption5;

    /**
     * The sixteen TextView fields are filled from tv_name1 through tv_name16.
     */
    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName10;

    @NonNull
    public final TextView tvName11;

    @NonNull
    public final TextView tvName12;

    @NonNull
    public final TextView tvName13;

    @NonNull
    public final TextView tvName14;

    @NonNull
    public final TextView tvName15;

    @NonNull
    public final TextView tvName16;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvName4;

    @NonNull
    public final TextView tvName5;

    @NonNull
    public final TextView tvName6;

    @NonNull
    public final TextView tvName7;

    @NonNull
    public final TextView tvName8;

    @NonNull
    public final TextView tvName9;

    /**
     * This constructor is private, so bind is the only way to create an instance, and every
     * argument has already been checked for null there.
     */
    private FragmentCommunicationParametersBinding(@NonNull LinearLayout rootView,
            @NonNull EditText ed10, @NonNull EditText ed11, @NonNull EditText ed12,
            @NonNull EditText ed15, @NonNull EditText ed16, @NonNull EditText ed3,
            @NonNull EditText ed7, @NonNull EditText ed8, @NonNull EditText ed9,
            @NonNull MySpinner spinnerSearchOption1, @NonNull MySpinner spinnerSearchOption2,
            @NonNull MySpinner spinnerSearchOption3, @NonNull MySpinner spinnerSearchOption4,
            @NonNull MySpinner spinnerSearchOption5, @NonNull TextView tvName1,
            @NonNull TextView tvName10, @NonNull TextView tvName11, @NonNull TextView tvName12,
            @NonNull TextView tvName13, @NonNull TextView tvName14, @NonNull TextView tvName15,
            @NonNull TextView tvName16, @NonNull TextView tvName2, @NonNull TextView tvName3,
            @NonNull TextView tvName4, @NonNull TextView tvName5, @NonNull TextView tvName6,
            @NonNull TextView tvName7, @NonNull TextView tvName8, @NonNull TextView tvName9) {
        this.rootView = rootView;
        this.ed10 = ed10;
        this.ed11 = ed11;
        this.ed12 = ed12;
        this.ed15 = ed15;
        this.ed16 = ed16;
        this.ed3 = ed3;
        this.ed7 = ed7;
        this.ed8 = ed8;
        this.ed9 = ed9;
        this.spinnerSearchOption1 = spinnerSearchOption1;
        this.spinnerSearchOption2 = spinnerSearchOption2;
        this.spinnerSearchOption3 = spinnerSearchOption3;
        this.spinnerSearchOption4 = spinnerSearchOption4;
        this.spinnerSearchOption5 = spinnerSearchOption5;
        this.tvName1 = tvName1;
        this.tvName10 = tvName10;
        this.tvName11 = tvName11;
        this.tvName12 = tvName12;
        this.tvName13 = tvName13;
        this.tvName14 = tvName14;
        this.tvName15 = tvName15;
        this.tvName16 = tvName16;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvName5 = tvName5;
        this.tvName6 = tvName6;
        this.tvName7 = tvName7;
        this.tvName8 = tvName8;
        this.tvName9 = tvName9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same root view that was passed to bind, not a copy or a wrapper.
        return rootView;
    }

    @NonNull
    public static FragmentCommunicationParametersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the result is not attached to anything. Any layout
        // params that a parent would normally supply are also not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunicationParametersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutInflater.inflate returns the parent when attachToRoot is true, so this call always
        // passes false to get the layout's own root. The optional attach is done by hand on the
        // next lines. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_communication_parameters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to the parent before the lookups run, so the view is already attached
        // even if bind then throws for a missing id.
        return bind(root);
    }

    @NonNull
    public static FragmentCommunicationParametersBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id
        // whose lookup failed. That id is what the exception message reports.
        int id;
        // Each lookup below breaks out of this block as soon as it gets null. Execution only
        // reaches the return inside the block when all thirty-one views are found, and any break
        // falls through to the throw at the end.
        missingId: {
            id = R.id.ed_10;
            // findViewById searches rootView and all of its descendants. If a view with this id
            // exists but has another type, the cast throws ClassCastException instead of taking
            // the missing-id path.
            EditText ed10 = (EditText) rootView.findViewById(id);
            if (ed10 == null) {
                break missingId;
            }

            id = R.id.ed_11;
            EditText ed11 = (EditText) rootView.findViewById(id);
            if (ed11 == null) {
                break missingId;
            }

            id = R.id.ed_12;
            EditText ed12 = (EditText) rootView.findViewById(id);
            if (ed12 == null) {
                break missingId;
            }

            id = R.id.ed_15;
            EditText ed15 = (EditText) rootView.findViewById(id);
            if (ed15 == null) {
                break missingId;
            }

            id = R.id.ed_16;
            EditText ed16 = (EditText) rootView.findViewById(id);
            if (ed16 == null) {
                break missingId;
            }

            id = R.id.ed_3;
            EditText ed3 = (EditText) rootView.findViewById(id);
            if (ed3 == null) {
                break missingId;
            }

            id = R.id.ed_7;
            EditText ed7 = (EditText) rootView.findViewById(id);
            if (ed7 == null) {
                break missingId;
            }

            id = R.id.ed_8;
            EditText ed8 = (EditText) rootView.findViewById(id);
            if (ed8 == null) {
                break missingId;
            }

            id = R.id.ed_9;
            EditText ed9 = (EditText) rootView.findViewById(id);
            if (ed9 == null) {
                break missingId;
            }

            // The spinner lookups run only after all nine EditText views have been found, so an
            // earlier missing EditText is reported ahead of any missing spinner.
            id = R.id.spinner_search_option_1;
            MySpinner spinnerSearchOption1 = (MySpinner) rootView.findViewById(id);
            if (spinnerSearchOption1 == null) {
                break missingId;
            }

            id = R.id.spinner_search_option_2;
            MySpinner spinnerSearchOption2 = (MySpinner) rootView.findViewById(id);
            if (spinnerSearchOption2 == null) {
                break missingId;
            }

            id = R.id.spinner_search_option_3;
            MySpinner spinnerSearchOption3 = (MySpinner) rootView.findViewById(id);
            if (spinnerSearchOption3 == null) {
                break missingId;
            }

            id = R.id.spinner_search_option_4;
            MySpinner spinnerSearchOption4 = (MySpinner) rootView.findViewById(id);
            if (spinnerSearchOption4 == null) {
                break missingId;
            }

            id = R.id.spinner_search_option_5;
            MySpinner spinnerSearchOption5 = (MySpinner) rootView.findViewById(id);
            if (spinnerSearchOption5 == null) {
                break missingId;
            }

            // The text views are looked up in the order tv_name1, tv_name10 to tv_name16, then
            // tv_name2 to tv_name9. For example, if both tv_name2 and tv_name12 are missing, the
            // error names tv_name12, because that lookup comes first.
            id = R.id.tv_name1;
            TextView tvName1 = (TextView) rootView.findViewById(id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name10;
            TextView tvName10 = (TextView) rootView.findViewById(id);
            if (tvName10 == null) {
                break missingId;
            }

            id = R.id.tv_name11;
            TextView tvName11 = (TextView) rootView.findViewById(id);
            if (tvName11 == null) {
                break missingId;
            }

            id = R.id.tv_name12;
            TextView tvName12 = (TextView) rootView.findViewById(id);
            if (tvName12 == null) {
                break missingId;
            }

            id = R.id.tv_name13;
            TextView tvName13 = (TextView) rootView.findViewById(id);
            if (tvName13 == null) {
                break missingId;
            }

            id = R.id.tv_name14;
            TextView tvName14 = (TextView) rootView.findViewById(id);
            if (tvName14 == null) {
                break missingId;
            }

            id = R.id.tv_name15;
            TextView tvName15 = (TextView) rootView.findViewById(id);
            if (tvName15 == null) {
                break missingId;
            }

            id = R.id.tv_name16;
            TextView tvName16 = (TextView) rootView.findViewById(id);
            if (tvName16 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = (TextView) rootView.findViewById(id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            TextView tvName3 = (TextView) rootView.findViewById(id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_name4;
            TextView tvName4 = (TextView) rootView.findViewById(id);
            if (tvName4 == null) {
                break missingId;
            }

            id = R.id.tv_name5;
            TextView tvName5 = (TextView) rootView.findViewById(id);
            if (tvName5 == null) {
                break missingId;
            }

            id = R.id.tv_name6;
            TextView tvName6 = (TextView) rootView.findViewById(id);
            if (tvName6 == null) {
                break missingId;
            }

            id = R.id.tv_name7;
            TextView tvName7 = (TextView) rootView.findViewById(id);
            if (tvName7 == null) {
                break missingId;
            }

            id = R.id.tv_name8;
            TextView tvName8 = (TextView) rootView.findViewById(id);
            if (tvName8 == null) {
                break missingId;
            }

            id = R.id.tv_name9;
            TextView tvName9 = (TextView) rootView.findViewById(id);
            if (tvName9 == null) {
                break missingId;
            }

            // This cast is only reached after all lookups succeed. A root that is not a
            // LinearLayout therefore fails here with ClassCastException, not with the missing-id
            // message.
            return new FragmentCommunicationParametersBinding((LinearLayout) rootView, ed10, ed11,
                    ed12, ed15, ed16, ed3, ed7, ed8, ed9, spinnerSearchOption1, spinnerSearchOption2,
                    spinnerSearchOption3, spinnerSearchOption4, spinnerSearchOption5, tvName1,
                    tvName10, tvName11, tvName12, tvName13, tvName14, tvName15, tvName16, tvName2,
                    tvName3, tvName4, tvName5, tvName6, tvName7, tvName8, tvName9);
        }
        // getResources().getResourceName turns the numeric id into its full resource name, such as
        // package:id/ed_11 when ed_11 was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly filled binding. Any caller that can
        // tolerate a missing view has to catch this NullPointerException itself.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
