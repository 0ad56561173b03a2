/*
 * Holds typed references to the thirty required children of the
 * dialog_equipment_side_add_project_work layout, plus its LinearLayout root. inflate builds the
 * tree without attaching it and hands the root to bind. bind looks up every child in a fixed order
 * and returns a binding only if all thirty exist. The first missing child aborts binding with a
 * NullPointerException naming its resource id. The bound views include edit fields, text views,
 * four radio buttons, two radio groups and a ConstraintLayout Group, all reached through the same
 * final fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogEquipmentSideAddProjectWorkBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as a LinearLayout, the class bind casts the inflated root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etStock;

    @NonNull
    public final EditText etWorkName;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    /**
     * The four RadioButtons are bound individually, so callers can check or read each one
     * directly; bind requires all four to exist.
     */
    @NonNull
    public final RadioButton rbMore;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbOne;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final RadioGroup rg;

    /**
     * A RadioGroup allows at most one checked RadioButton among its direct children; which buttons
     * belong to this group is set by the layout, not here.
     */
    @NonNull
    public final RadioGroup rgStart;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * this one field can show or hide several views at once; the referenced ids come from the
     * layout.
     */
    @NonNull
    public final Group startGroup;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvPrepareDuration;

    @NonNull
    public final TextView tvProductionPeriod;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWorkDuration;

    @NonNull
    public final TextView tvX;

    /**
     * Private and called only from bind. The thirty-one parameters follow field order, and since
     * many share a type, such as tv1 to tv7, a reordering here or at the call site would compile
     * yet bind the wrong views.
     */
    private DialogEquipmentSideAddProjectWorkBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etStock, @NonNull EditText etWorkName,
            @NonNull AppCompatImageView ivHelp, @NonNull View line, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
            @NonNull View line6, @NonNull RadioButton rbMore, @NonNull RadioButton rbNo,
            @NonNull RadioButton rbOne, @NonNull RadioButton rbYes, @NonNull RadioGroup rg,
            @NonNull RadioGroup rgStart, @NonNull Group startGroup, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
            @NonNull TextView tvAdd, @NonNull TextView tvPrepareDuration,
            @NonNull TextView tvProductionPeriod, @NonNull TextView tvTitle,
            @NonNull TextView tvWorkDuration, @NonNull TextView tvX) {
        this.rootView = rootView;
        this.etStock = etStock;
        this.etWorkName = etWorkName;
        this.ivHelp = ivHelp;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.rbMore = rbMore;
        this.rbNo = rbNo;
        this.rbOne = rbOne;
        this.rbYes = rbYes;
        this.rg = rg;
        this.rgStart = rgStart;
        this.startGroup = startGroup;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvAdd = tvAdd;
        this.tvPrepareDuration = tvPrepareDuration;
        this.tvProductionPeriod = tvProductionPeriod;
        this.tvTitle = tvTitle;
        this.tvWorkDuration = tvWorkDuration;
        this.tvX = tvX;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no layout params from its layout_ attributes and isn't
     * attached; use the three-argument form to supply a parent.
     */
    @NonNull
    public static DialogEquipmentSideAddProjectWorkBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEquipmentSideAddProjectWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root, which bind must receive;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_equipment_side_add_project_work, parent, false);
        // Attaching happens here instead, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEquipmentSideAddProjectWorkBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor call to the
        // error path, with id still holding the id that failed.
        missingId: {
            id = R.id.etStock;
            // findViewById returns the first match in the root or its descendants, and the result
            // is cast to the declared type on assignment. A view with a matching id but a
            // different class therefore throws ClassCastException instead of reaching the null
            // check.
            EditText etStock = rootView.findViewById(id);
            if (etStock == null) {
                break missingId;
            }
            id = R.id.etWorkName;
            EditText etWorkName = rootView.findViewById(id);
            if (etWorkName == null) {
                break missingId;
            }
            id = R.id.ivHelp;
            AppCompatImageView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.line3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.line4;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }
            id = R.id.line5;
            View line5 = rootView.findViewById(id);
            if (line5 == null) {
                break missingId;
            }
            id = R.id.line6;
            View line6 = rootView.findViewById(id);
            if (line6 == null) {
                break missingId;
            }
            id = R.id.rbMore;
            RadioButton rbMore = rootView.findViewById(id);
            if (rbMore == null) {
                break missingId;
            }
            id = R.id.rbNo;
            RadioButton rbNo = rootView.findViewById(id);
            if (rbNo == null) {
                break missingId;
            }
            id = R.id.rbOne;
            RadioButton rbOne = rootView.findViewById(id);
            if (rbOne == null) {
                break missingId;
            }
            id = R.id.rbYes;
            RadioButton rbYes = rootView.findViewById(id);
            if (rbYes == null) {
                break missingId;
            }
            id = R.id.rg;
            RadioGroup rg = rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }
            id = R.id.rgStart;
            RadioGroup rgStart = rootView.findViewById(id);
            if (rgStart == null) {
                break missingId;
            }
            id = R.id.startGroup;
            // Group is found like any other view because it is a View subclass, even though it
            // only serves to group others.
            Group startGroup = rootView.findViewById(id);
            if (startGroup == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }
            id = R.id.tv5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }
            id = R.id.tv6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }
            id = R.id.tv7;
            TextView tv7 = rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }
            id = R.id.tvAdd;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tvPrepareDuration;
            TextView tvPrepareDuration = rootView.findViewById(id);
            if (tvPrepareDuration == null) {
                break missingId;
            }
            id = R.id.tvProductionPeriod;
            TextView tvProductionPeriod = rootView.findViewById(id);
            if (tvProductionPeriod == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvWorkDuration;
            TextView tvWorkDuration = rootView.findViewById(id);
            if (tvWorkDuration == null) {
                break missingId;
            }
            id = R.id.tvX;
            TextView tvX = rootView.findViewById(id);
            if (tvX == null) {
                break missingId;
            }
            // All thirty lookups have succeeded by this point; the LinearLayout cast is the last
            // check and fails with ClassCastException if the layout root has another class.
            return new DialogEquipmentSideAddProjectWorkBinding((LinearLayout) rootView, etStock, etWorkName, ivHelp, line, line1, line2, line3, line4, line5, line6, rbMore, rbNo, rbOne, rbYes, rg, rgStart, startGroup, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvAdd, tvPrepareDuration, tvProductionPeriod, tvTitle, tvWorkDuration, tvX);
        }
        // Example: if rbOne is the only view missing, the twelve lookups before it pass, id equals
        // R.id.rbOne, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
