/*
 * Gives typed, non-null access to the views of the ce_home_fragment_item_poverty_relief_situation
 * layout, whose root must be a LinearLayout. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required child by ID and stops with the missing ID's
 * resource name if any lookup returns null. Otherwise it passes all found views to the private
 * constructor, which stores them in final fields so callers can fill in text and chart data
 * without repeated lookups.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;

/**
 * @描述 扶贫情况布局
 */
public final class CeHomeFragmentItemPovertyReliefSituationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the ViewBinding contract returns the same
     * LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCompleted;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final LinearLayout llUncompleted;

    @NonNull
    public final PieChart piechartPovertyRelief;

    @NonNull
    public final TextView povertyReliefFamily;

    @NonNull
    public final TextView povertyReliefTown;

    @NonNull
    public final TextView povertyReliefVillage;

    @NonNull
    public final TextView tvCenterTitle;

    @NonNull
    public final TextView tvCompleteSituation;

    @NonNull
    public final TextView tvCompleteValue;

    @NonNull
    public final TextView tvLookMore;

    @NonNull
    public final TextView tvPovertyReliefFamilyValue;

    @NonNull
    public final TextView tvPovertyReliefTownValue;

    @NonNull
    public final TextView tvPovertyReliefVillageValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnfinishedValue;

    @NonNull
    public final View viewCompletedTag;

    @NonNull
    public final View viewTag;

    /**
     * Private so that bind is the only way to get an instance; it stores the arguments unchecked
     * because bind has already rejected nulls.
     */
    private CeHomeFragmentItemPovertyReliefSituationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCompleted, @NonNull LinearLayout llTag,
            @NonNull LinearLayout llUncompleted, @NonNull PieChart piechartPovertyRelief,
            @NonNull TextView povertyReliefFamily, @NonNull TextView povertyReliefTown,
            @NonNull TextView povertyReliefVillage, @NonNull TextView tvCenterTitle,
            @NonNull TextView tvCompleteSituation, @NonNull TextView tvCompleteValue,
            @NonNull TextView tvLookMore, @NonNull TextView tvPovertyReliefFamilyValue,
            @NonNull TextView tvPovertyReliefTownValue,
            @NonNull TextView tvPovertyReliefVillageValue, @NonNull TextView tvTitle,
            @NonNull TextView tvUnfinishedValue, @NonNull View viewCompletedTag,
            @NonNull View viewTag) {
        this.rootView = rootView;
        this.llCompleted = llCompleted;
        this.llTag = llTag;
        this.llUncompleted = llUncompleted;
        this.piechartPovertyRelief = piechartPovertyRelief;
        this.povertyReliefFamily = povertyReliefFamily;
        this.povertyReliefTown = povertyReliefTown;
        this.povertyReliefVillage = povertyReliefVillage;
        this.tvCenterTitle = tvCenterTitle;
        this.tvCompleteSituation = tvCompleteSituation;
        this.tvCompleteValue = tvCompleteValue;
        this.tvLookMore = tvLookMore;
        this.tvPovertyReliefFamilyValue = tvPovertyReliefFamilyValue;
        this.tvPovertyReliefTownValue = tvPovertyReliefTownValue;
        this.tvPovertyReliefVillageValue = tvPovertyReliefVillageValue;
        this.tvTitle = tvTitle;
        this.tvUnfinishedValue = tvUnfinishedValue;
        this.viewCompletedTag = viewCompletedTag;
        this.viewTag = viewTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the inflater ignores layout
     * parameters on the layout's root element, and the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static CeHomeFragmentItemPovertyReliefSituationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the view is
     * then added with parent.addView, and a null parent throws NullPointerException before bind
     * runs.
     */
    @NonNull
    public static CeHomeFragmentItemPovertyReliefSituationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns this layout's own root and not the
        // parent; passing parent still lets the inflater build layout parameters that suit that
        // container.
        View root = inflater.inflate(R.layout.ce_home_fragment_item_poverty_relief_situation, parent, false);
        // Attaching by hand after inflation keeps root pointing at the LinearLayout that bind
        // casts.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these IDs. findViewById searches only rootView and its
     * descendants, so the same IDs used in other layouts do not interfere.
     */
    @NonNull
    public static CeHomeFragmentItemPovertyReliefSituationBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below; only a full
        // pass reaches the return.
        missingId: {
            // id is set before each lookup so that after a break it still holds the first ID that
            // was not found. For example, if ll_completed exists but ll_tag does not, id equals
            // R.id.ll_tag when the block is left, and ll_tag is the name reported.
            id = R.id.ll_completed;
            LinearLayout llCompleted = rootView.findViewById(id);
            if (llCompleted == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = rootView.findViewById(id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.ll_uncompleted;
            LinearLayout llUncompleted = rootView.findViewById(id);
            if (llUncompleted == null) {
                break missingId;
            }

            // findViewById casts to the declared type, so if this ID belongs to a view that is not
            // a PieChart, the assignment throws ClassCastException instead of reaching the null
            // check.
            id = R.id.piechart_poverty_relief;
            PieChart piechartPovertyRelief = rootView.findViewById(id);
            if (piechartPovertyRelief == null) {
                break missingId;
            }

            id = R.id.poverty_relief_family;
            TextView povertyReliefFamily = rootView.findViewById(id);
            if (povertyReliefFamily == null) {
                break missingId;
            }

            id = R.id.poverty_relief_town;
            TextView povertyReliefTown = rootView.findViewById(id);
            if (povertyReliefTown == null) {
                break missingId;
            }

            id = R.id.poverty_relief_village;
            TextView povertyReliefVillage = rootView.findViewById(id);
            if (povertyReliefVillage == null) {
                break missingId;
            }

            id = R.id.tvCenterTitle;
            TextView tvCenterTitle = rootView.findViewById(id);
            if (tvCenterTitle == null) {
                break missingId;
            }

            id = R.id.tv_complete_situation;
            TextView tvCompleteSituation = rootView.findViewById(id);
            if (tvCompleteSituation == null) {
                break missingId;
            }

            id = R.id.tv_complete_value;
            TextView tvCompleteValue = rootView.findViewById(id);
            if (tvCompleteValue == null) {
                break missingId;
            }

            id = R.id.tv_look_more;
            TextView tvLookMore = rootView.findViewById(id);
            if (tvLookMore == null) {
                break missingId;
            }

            id = R.id.tv_poverty_relief_family_value;
            TextView tvPovertyReliefFamilyValue = rootView.findViewById(id);
            if (tvPovertyReliefFamilyValue == null) {
                break missingId;
            }

            id = R.id.tv_poverty_relief_town_value;
            TextView tvPovertyReliefTownValue = rootView.findViewById(id);
            if (tvPovertyReliefTownValue == null) {
                break missingId;
            }

            id = R.id.tv_poverty_relief_village_value;
            TextView tvPovertyReliefVillageValue = rootView.findViewById(id);
            if (tvPovertyReliefVillageValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unfinished_value;
            TextView tvUnfinishedValue = rootView.findViewById(id);
            if (tvUnfinishedValue == null) {
                break missingId;
            }

            id = R.id.viewCompletedTag;
            View viewCompletedTag = rootView.findViewById(id);
            if (viewCompletedTag == null) {
                break missingId;
            }

            id = R.id.view_tag;
            View viewTag = rootView.findViewById(id);
            if (viewTag == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a root of any other class
            // throws ClassCastException here even when all children were found.
            return new CeHomeFragmentItemPovertyReliefSituationBinding((LinearLayout) rootView,
                    llCompleted, llTag, llUncompleted, piechartPovertyRelief, povertyReliefFamily,
                    povertyReliefTown, povertyReliefVillage, tvCenterTitle, tvCompleteSituation,
                    tvCompleteValue, tvLookMore, tvPovertyReliefFamilyValue,
                    tvPovertyReliefTownValue, tvPovertyReliefVillageValue, tvTitle,
                    tvUnfinishedValue, viewCompletedTag, viewTag);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
