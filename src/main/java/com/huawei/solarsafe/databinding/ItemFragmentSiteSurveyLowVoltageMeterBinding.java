/*
 * Wraps one inflated meter-item layout and hands callers typed references to its input fields,
 * radio choices, lists, labels and divider views. The views are looked up by resource ID in a
 * fixed order, once, when the object is built. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind checks that every expected view exists and then calls the
 * private constructor, which only stores the references. If any lookup fails, bind stops and
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * is non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.basis.ui.customeviews.extended.ConstraintLayoutControlChilds;

/**
 * Every field is final and set only in the constructor, so an instance holds the view references
 * it found at bind time; later changes to the view tree do not update these fields.
 */
public final class ItemFragmentSiteSurveyLowVoltageMeterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its LinearLayout type means bind can only
     * succeed when the view passed to it is a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the library class ConstraintLayoutControlChilds, so the view with this ID in the
     * layout must be an instance of that class. Otherwise the assignment inside bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayoutControlChilds clInstall;

    /**
     * The EditText fields give callers direct access to the text inputs. This class only holds
     * them; reading, validating and listening to their text are left to the caller.
     */
    @NonNull
    public final EditText etAddTransformer;

    @NonNull
    public final EditText etCT;

    @NonNull
    public final EditText etCollectName;

    @NonNull
    public final EditText etGatewayMachineSN;

    @NonNull
    public final EditText etPT;

    @NonNull
    public final EditText etPostalAddress;

    @NonNull
    public final EditText etSugSpec;

    /**
     * These are androidx ConstraintLayout Group helpers. Setting visibility on a Group applies it
     * to every view the Group references in the layout, so one call can show or hide a whole block
     * of rows.
     */
    @NonNull
    public final Group gpAddTransformer;

    @NonNull
    public final Group gpCt;

    @NonNull
    public final Group gpPt;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Unlike ivArrow and ivScanGatewayMachine, this one is typed as AppCompatImageView, so the
     * layout view with this ID must be that class or a subclass of it.
     */
    @NonNull
    public final AppCompatImageView ivDel;

    @NonNull
    public final ImageView ivScanGatewayMachine;

    @NonNull
    public final ConstraintLayoutControlChilds layoutMeterInfo;

    @NonNull
    public final ConstraintLayout layoutTitle;

    /**
     * The lineN fields are plain View, so any view class satisfies them; bind only requires that a
     * view with each ID exists somewhere under the root.
     */
    @NonNull
    public final View line12;

    @NonNull
    public final View line15;

    @NonNull
    public final View line16;

    @NonNull
    public final View line17;

    @NonNull
    public final View line18;

    @NonNull
    public final View line19;

    @NonNull
    public final View line2;

    @NonNull
    public final View line25;

    @NonNull
    public final View line26;

    @NonNull
    public final View line27;

    @NonNull
    public final View line28;

    @NonNull
    public final View line29;

    @NonNull
    public final View line9;

    /**
     * The checked state of these buttons is easiest to read from their RadioGroup fields below,
     * for example with getCheckedRadioButtonId.
     */
    @NonNull
    public final RadioButton rbAddNo;

    @NonNull
    public final RadioButton rbAddYes;

    @NonNull
    public final RadioButton rbFour;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbThree;

    @NonNull
    public final RadioButton rbYes;

    /**
     * Three RadioGroup fields, each holding its own mutually exclusive set of buttons; which
     * button sits in which group is set by the layout resource.
     */
    @NonNull
    public final RadioGroup rgAddTransformer;

    @NonNull
    public final RadioGroup rgMeterType;

    @NonNull
    public final RadioGroup rgPTCT;

    /**
     * The binding finds these RecyclerViews but sets no adapter or layout manager, so the caller
     * must attach both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvAttachment;

    @NonNull
    public final RecyclerView rvCollector;

    @NonNull
    public final RecyclerView rvMeter;

    /**
     * The tagN and tvN TextViews are matched to the layout purely by their IDs; renaming an ID in
     * the layout without updating bind makes bind throw.
     */
    @NonNull
    public final TextView tag13;

    @NonNull
    public final TextView tag15;

    @NonNull
    public final TextView tag16;

    @NonNull
    public final TextView tag17;

    @NonNull
    public final TextView tag18;

    @NonNull
    public final TextView tag19;

    @NonNull
    public final TextView tag24;

    @NonNull
    public final TextView tag25;

    @NonNull
    public final TextView tag252;

    @NonNull
    public final TextView tag27;

    @NonNull
    public final TextView tag29;

    @NonNull
    public final TextView tag9;

    @NonNull
    public final TextView tv13;

    @NonNull
    public final TextView tv15;

    @NonNull
    public final TextView tv16;

    @NonNull
    public final TextView tv17;

    @NonNull
    public final TextView tv18;

    @NonNull
    public final TextView tv19;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv24;

    @NonNull
    public final TextView tv25;

    @NonNull
    public final TextView tv26;

    @NonNull
    public final TextView tv27;

    @NonNull
    public final TextView tv28;

    @NonNull
    public final TextView tv29;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvCollectType;

    @NonNull
    public final TextView tvElectricitySN;

    @NonNull
    public final TextView tvName;

    /**
     * A plain View, so only its presence is checked; any click handling on it is attached
     * elsewhere.
     */
    @NonNull
    public final View vClickArrow;

    /**
     * Private, so bind is the only way to get an instance. The constructor does no null checks of
     * its own and relies on bind having found every view. Parameters must keep the same order as
     * the call in bind, since many share a type and a swap would still compile.
     */
    private ItemFragmentSiteSurveyLowVoltageMeterBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayoutControlChilds clInstall, @NonNull EditText etAddTransformer,
            @NonNull EditText etCT, @NonNull EditText etCollectName, @NonNull EditText etGatewayMachineSN,
            @NonNull EditText etPT, @NonNull EditText etPostalAddress, @NonNull EditText etSugSpec,
            @NonNull Group gpAddTransformer, @NonNull Group gpCt, @NonNull Group gpPt, @NonNull ImageView ivArrow,
            @NonNull AppCompatImageView ivDel, @NonNull ImageView ivScanGatewayMachine,
            @NonNull ConstraintLayoutControlChilds layoutMeterInfo, @NonNull ConstraintLayout layoutTitle,
            @NonNull View line12, @NonNull View line15, @NonNull View line16, @NonNull View line17,
            @NonNull View line18, @NonNull View line19, @NonNull View line2, @NonNull View line25,
            @NonNull View line26, @NonNull View line27, @NonNull View line28, @NonNull View line29,
            @NonNull View line9, @NonNull RadioButton rbAddNo, @NonNull RadioButton rbAddYes,
            @NonNull RadioButton rbFour, @NonNull RadioButton rbNo, @NonNull RadioButton rbThree,
            @NonNull RadioButton rbYes, @NonNull RadioGroup rgAddTransformer, @NonNull RadioGroup rgMeterType,
            @NonNull RadioGroup rgPTCT, @NonNull RecyclerView rvAttachment, @NonNull RecyclerView rvCollector,
            @NonNull RecyclerView rvMeter, @NonNull TextView tag13, @NonNull TextView tag15, @NonNull TextView tag16,
            @NonNull TextView tag17, @NonNull TextView tag18, @NonNull TextView tag19, @NonNull TextView tag24,
            @NonNull TextView tag25, @NonNull TextView tag252, @NonNull TextView tag27, @NonNull TextView tag29,
            @NonNull TextView tag9, @NonNull TextView tv13, @NonNull TextView tv15, @NonNull TextView tv16,
            @NonNull TextView tv17, @NonNull TextView tv18, @NonNull TextView tv19, @NonNull TextView tv2,
            @NonNull TextView tv24, @NonNull TextView tv25, @NonNull TextView tv26, @NonNull TextView tv27,
            @NonNull TextView tv28, @NonNull TextView tv29, @NonNull TextView tv4, @NonNull TextView tv9,
            @NonNull TextView tvCollectType, @NonNull TextView tvElectricitySN, @NonNull TextView tvName,
            @NonNull View vClickArrow) {
        // Plain field assignments in parameter order; nothing here depends on the order in which
        // they run.
        this.rootView = rootView;
        this.clInstall = clInstall;
        this.etAddTransformer = etAddTransformer;
        this.etCT = etCT;
        this.etCollectName = etCollectName;
        this.etGatewayMachineSN = etGatewayMachineSN;
        this.etPT = etPT;
        this.etPostalAddress = etPostalAddress;
        this.etSugSpec = etSugSpec;
        this.gpAddTransformer = gpAddTransformer;
        this.gpCt = gpCt;
        this.gpPt = gpPt;
        this.ivArrow = ivArrow;
        this.ivDel = ivDel;
        this.ivScanGatewayMachine = ivScanGatewayMachine;
        this.layoutMeterInfo = layoutMeterInfo;
        this.layoutTitle = layoutTitle;
        this.line12 = line12;
        this.line15 = line15;
        this.line16 = line16;
        this.line17 = line17;
        this.line18 = line18;
        this.line19 = line19;
        this.line2 = line2;
        this.line25 = line25;
        this.line26 = line26;
        this.line27 = line27;
        this.line28 = line28;
        this.line29 = line29;
        this.line9 = line9;
        this.rbAddNo = rbAddNo;
        this.rbAddYes = rbAddYes;
        this.rbFour = rbFour;
        this.rbNo = rbNo;
        this.rbThree = rbThree;
        this.rbYes = rbYes;
        this.rgAddTransformer = rgAddTransformer;
        this.rgMeterType = rgMeterType;
        this.rgPTCT = rgPTCT;
        this.rvAttachment = rvAttachment;
        this.rvCollector = rvCollector;
        this.rvMeter = rvMeter;
        this.tag13 = tag13;
        this.tag15 = tag15;
        this.tag16 = tag16;
        this.tag17 = tag17;
        this.tag18 = tag18;
        this.tag19 = tag19;
        this.tag24 = tag24;
        this.tag25 = tag25;
        this.tag252 = tag252;
        this.tag27 = tag27;
        this.tag29 = tag29;
        this.tag9 = tag9;
        this.tv13 = tv13;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.tv17 = tv17;
        this.tv18 = tv18;
        this.tv19 = tv19;
        this.tv2 = tv2;
        this.tv24 = tv24;
        this.tv25 = tv25;
        this.tv26 = tv26;
        this.tv27 = tv27;
        this.tv28 = tv28;
        this.tv29 = tv29;
        this.tv4 = tv4;
        this.tv9 = tv9;
        this.tvCollectType = tvCollectType;
        this.tvElectricitySN = tvElectricitySN;
        this.tvName = tvName;
        this.vClickArrow = vClickArrow;
    }

    /**
     * Returns the LinearLayout that bind received, which for inflate is the top-level view of the
     * inflated layout and the view a caller adds to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root has no layout params from a
     * container; the caller must add it to a parent.
     */
    @NonNull
    public static ItemFragmentSiteSurveyLowVoltageMeterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it directly.
     * When parent is given but attachToParent is false, the parent only supplies layout params
     * during inflation.
     */
    @NonNull
    public static ItemFragmentSiteSurveyLowVoltageMeterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value equal to the layout's own root view; with
        // true, LayoutInflater would return the parent instead, and bind would then search the
        // wrong view.
        View root = inflater.inflate(R.layout.item_fragment_site_survey_low_voltage_meter, parent, false);
        // Attaching is done by hand after inflation, so the same root view is both added to the
        // parent and passed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view surfaces here as a NullPointerException from bind, after the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Can also be called on a view that was inflated elsewhere, as long as it is a LinearLayout
     * whose subtree holds every ID below. The first missing ID aborts the call.
     */
    @NonNull
    public static ItemFragmentSiteSurveyLowVoltageMeterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed for the error message.
        int id;
        // A labeled block used as an early exit: every break missingId jumps past the successful
        // return to the error path, without nested ifs or a flag.
        missingId: {
            // Each step sets id before its lookup, so whichever step breaks leaves id pointing at
            // exactly that view's ID.
            id = R.id.cl_install;
            // findViewById searches the root and all its descendants and returns the first match
            // or null. The result is cast to the declared local type, so a view of the wrong class
            // fails at this assignment rather than being reported as missing.
            ConstraintLayoutControlChilds clInstall = rootView.findViewById(id);
            // Only a null result breaks out; a found view of any compatible class is accepted.
            if (clInstall == null) {
                break missingId;
            }

            id = R.id.et_add_transformer;
            EditText etAddTransformer = rootView.findViewById(id);
            if (etAddTransformer == null) {
                break missingId;
            }

            id = R.id.etCT;
            EditText etCT = rootView.findViewById(id);
            if (etCT == null) {
                break missingId;
            }

            id = R.id.et_collect_name;
            EditText etCollectName = rootView.findViewById(id);
            if (etCollectName == null) {
                break missingId;
            }

            id = R.id.etGatewayMachineSN;
            EditText etGatewayMachineSN = rootView.findViewById(id);
            if (etGatewayMachineSN == null) {
                break missingId;
            }

            id = R.id.etPT;
            EditText etPT = rootView.findViewById(id);
            if (etPT == null) {
                break missingId;
            }

            id = R.id.etPostalAddress;
            EditText etPostalAddress = rootView.findViewById(id);
            if (etPostalAddress == null) {
                break missingId;
            }

            id = R.id.et_sug_spec;
            EditText etSugSpec = rootView.findViewById(id);
            if (etSugSpec == null) {
                break missingId;
            }

            // For example, if the layout has no view with gp_add_transformer, the lookups for
            // cl_install through et_sug_spec succeed, id is set to R.id.gp_add_transformer, the
            // null check breaks, and the error names that ID.
            id = R.id.gp_add_transformer;
            Group gpAddTransformer = rootView.findViewById(id);
            if (gpAddTransformer == null) {
                break missingId;
            }

            id = R.id.gp_ct;
            Group gpCt = rootView.findViewById(id);
            if (gpCt == null) {
                break missingId;
            }

            id = R.id.gp_pt;
            Group gpPt = rootView.findViewById(id);
            if (gpPt == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivDel;
            AppCompatImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.ivScanGatewayMachine;
            ImageView ivScanGatewayMachine = rootView.findViewById(id);
            if (ivScanGatewayMachine == null) {
                break missingId;
            }

            id = R.id.layoutMeterInfo;
            ConstraintLayoutControlChilds layoutMeterInfo = rootView.findViewById(id);
            if (layoutMeterInfo == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            // The lineN lookups are checked just as strictly as the input views, so removing a
            // divider from the layout also makes bind throw.
            id = R.id.line12;
            View line12 = rootView.findViewById(id);
            if (line12 == null) {
                break missingId;
            }

            id = R.id.line15;
            View line15 = rootView.findViewById(id);
            if (line15 == null) {
                break missingId;
            }

            id = R.id.line16;
            View line16 = rootView.findViewById(id);
            if (line16 == null) {
                break missingId;
            }

            id = R.id.line17;
            View line17 = rootView.findViewById(id);
            if (line17 == null) {
                break missingId;
            }

            id = R.id.line18;
            View line18 = rootView.findViewById(id);
            if (line18 == null) {
                break missingId;
            }

            id = R.id.line19;
            View line19 = rootView.findViewById(id);
            if (line19 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line25;
            View line25 = rootView.findViewById(id);
            if (line25 == null) {
                break missingId;
            }

            id = R.id.line26;
            View line26 = rootView.findViewById(id);
            if (line26 == null) {
                break missingId;
            }

            id = R.id.line27;
            View line27 = rootView.findViewById(id);
            if (line27 == null) {
                break missingId;
            }

            id = R.id.line28;
            View line28 = rootView.findViewById(id);
            if (line28 == null) {
                break missingId;
            }

            id = R.id.line29;
            View line29 = rootView.findViewById(id);
            if (line29 == null) {
                break missingId;
            }

            id = R.id.line9;
            View line9 = rootView.findViewById(id);
            if (line9 == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields, so when several views are missing, only
            // the first one in this order is reported.
            id = R.id.rb_add_no;
            RadioButton rbAddNo = rootView.findViewById(id);
            if (rbAddNo == null) {
                break missingId;
            }

            id = R.id.rb_add_yes;
            RadioButton rbAddYes = rootView.findViewById(id);
            if (rbAddYes == null) {
                break missingId;
            }

            id = R.id.rb_four;
            RadioButton rbFour = rootView.findViewById(id);
            if (rbFour == null) {
                break missingId;
            }

            id = R.id.rbNo;
            RadioButton rbNo = rootView.findViewById(id);
            if (rbNo == null) {
                break missingId;
            }

            id = R.id.rb_three;
            RadioButton rbThree = rootView.findViewById(id);
            if (rbThree == null) {
                break missingId;
            }

            id = R.id.rbYes;
            RadioButton rbYes = rootView.findViewById(id);
            if (rbYes == null) {
                break missingId;
            }

            id = R.id.rg_add_transformer;
            RadioGroup rgAddTransformer = rootView.findViewById(id);
            if (rgAddTransformer == null) {
                break missingId;
            }

            id = R.id.rg_meter_type;
            RadioGroup rgMeterType = rootView.findViewById(id);
            if (rgMeterType == null) {
                break missingId;
            }

            // Resolved like the other two RadioGroups; bind reads no checked state and registers
            // no listeners.
            id = R.id.rgPTCT;
            RadioGroup rgPTCT = rootView.findViewById(id);
            if (rgPTCT == null) {
                break missingId;
            }

            // The three RecyclerViews are located here only; their contents come from adapters the
            // caller installs later.
            id = R.id.rv_attachment;
            RecyclerView rvAttachment = rootView.findViewById(id);
            if (rvAttachment == null) {
                break missingId;
            }

            id = R.id.rv_collector;
            RecyclerView rvCollector = rootView.findViewById(id);
            if (rvCollector == null) {
                break missingId;
            }

            id = R.id.rv_meter;
            RecyclerView rvMeter = rootView.findViewById(id);
            if (rvMeter == null) {
                break missingId;
            }

            // The tagN lookups follow the field order, with tag252 between tag25 and tag27, so a
            // missing tag252 is reported before any later tag.
            id = R.id.tag13;
            TextView tag13 = rootView.findViewById(id);
            if (tag13 == null) {
                break missingId;
            }

            id = R.id.tag15;
            TextView tag15 = rootView.findViewById(id);
            if (tag15 == null) {
                break missingId;
            }

            id = R.id.tag16;
            TextView tag16 = rootView.findViewById(id);
            if (tag16 == null) {
                break missingId;
            }

            id = R.id.tag17;
            TextView tag17 = rootView.findViewById(id);
            if (tag17 == null) {
                break missingId;
            }

            id = R.id.tag18;
            TextView tag18 = rootView.findViewById(id);
            if (tag18 == null) {
                break missingId;
            }

            id = R.id.tag19;
            TextView tag19 = rootView.findViewById(id);
            if (tag19 == null) {
                break missingId;
            }

            id = R.id.tag24;
            TextView tag24 = rootView.findViewById(id);
            if (tag24 == null) {
                break missingId;
            }

            id = R.id.tag25;
            TextView tag25 = rootView.findViewById(id);
            if (tag25 == null) {
                break missingId;
            }

            id = R.id.tag252;
            TextView tag252 = rootView.findViewById(id);
            if (tag252 == null) {
                break missingId;
            }

            id = R.id.tag27;
            TextView tag27 = rootView.findViewById(id);
            if (tag27 == null) {
                break missingId;
            }

            id = R.id.tag29;
            TextView tag29 = rootView.findViewById(id);
            if (tag29 == null) {
                break missingId;
            }

            id = R.id.tag9;
            TextView tag9 = rootView.findViewById(id);
            if (tag9 == null) {
                break missingId;
            }

            // The tvN TextViews are checked after all tagN views, so a layout missing both tag9
            // and tv2 reports tag9.
            id = R.id.tv13;
            TextView tv13 = rootView.findViewById(id);
            if (tv13 == null) {
                break missingId;
            }

            id = R.id.tv15;
            TextView tv15 = rootView.findViewById(id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv16;
            TextView tv16 = rootView.findViewById(id);
            if (tv16 == null) {
                break missingId;
            }

            id = R.id.tv17;
            TextView tv17 = rootView.findViewById(id);
            if (tv17 == null) {
                break missingId;
            }

            id = R.id.tv18;
            TextView tv18 = rootView.findViewById(id);
            if (tv18 == null) {
                break missingId;
            }

            id = R.id.tv19;
            TextView tv19 = rootView.findViewById(id);
            if (tv19 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv24;
            TextView tv24 = rootView.findViewById(id);
            if (tv24 == null) {
                break missingId;
            }

            id = R.id.tv25;
            TextView tv25 = rootView.findViewById(id);
            if (tv25 == null) {
                break missingId;
            }

            id = R.id.tv26;
            TextView tv26 = rootView.findViewById(id);
            if (tv26 == null) {
                break missingId;
            }

            id = R.id.tv27;
            TextView tv27 = rootView.findViewById(id);
            if (tv27 == null) {
                break missingId;
            }

            id = R.id.tv28;
            TextView tv28 = rootView.findViewById(id);
            if (tv28 == null) {
                break missingId;
            }

            id = R.id.tv29;
            TextView tv29 = rootView.findViewById(id);
            if (tv29 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextView tv9 = rootView.findViewById(id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_collect_type;
            TextView tvCollectType = rootView.findViewById(id);
            if (tvCollectType == null) {
                break missingId;
            }

            id = R.id.tvElectricitySN;
            TextView tvElectricitySN = rootView.findViewById(id);
            if (tvElectricitySN == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Last lookup; passing this check means every required view was found.
            id = R.id.vClickArrow;
            View vClickArrow = rootView.findViewById(id);
            if (vClickArrow == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws a ClassCastException if
            // rootView is not a LinearLayout, which is separate from the missing-view error below.
            return new ItemFragmentSiteSurveyLowVoltageMeterBinding((LinearLayout) rootView, clInstall,
                    etAddTransformer, etCT, etCollectName, etGatewayMachineSN, etPT, etPostalAddress, etSugSpec,
                    gpAddTransformer, gpCt, gpPt, ivArrow, ivDel, ivScanGatewayMachine, layoutMeterInfo, layoutTitle,
                    line12, line15, line16, line17, line18, line19, line2, line25, line26, line27, line28, line29,
                    line9, rbAddNo, rbAddYes, rbFour, rbNo, rbThree, rbYes, rgAddTransformer, rgMeterType, rgPTCT,
                    rvAttachment, rvCollector, rvMeter, tag13, tag15, tag16, tag17, tag18, tag19, tag24, tag25, tag252,
                    tag27, tag29, tag9, tv13, tv15, tv16, tv17, tv18, tv19, tv2, tv24, tv25, tv26, tv27, tv28, tv29, tv4,
                    tv9, tvCollectType, tvElectricitySN, tvName, vClickArrow);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form, so the message shows a readable name such as one ending in
        // id/gp_ct rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown at once, so no binding exists for a layout that lacks any
        // required view; callers get either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
