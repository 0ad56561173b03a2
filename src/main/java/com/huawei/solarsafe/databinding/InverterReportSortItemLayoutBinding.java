/*
 * Binds the views of the inverter_report_sort_item_layout resource to typed final fields, so
 * callers can reach every required child without doing their own lookups. Callers get an instance
 * from one of the inflate methods, which inflate the layout and pass its root to bind. They can
 * also call bind directly on a view already inflated from that layout. bind looks up each required
 * child by resource id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name; otherwise it hands every reference to the private constructor. The
 * instance holds no other state, and getRoot returns the outer LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Instances are
 * immutable once built, and the only way to build one is through bind, called directly or through
 * inflate.
 */
public final class InverterReportSortItemLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind fills it by casting the view it was
     * given, so the layout's outermost element must be a LinearLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields fall into four groups by type: 14 LinearLayout containers ending in Ll, 14
     * ImageView fields starting with im, 10 TextView fields starting with tv, and 15 plain View
     * fields. The groups are not parallel. For example, communication reliability has an Ll, an
     * ImageView and a View but no TextView, so code that walks these fields per entry must handle
     * the gaps.
     */
    @NonNull
    public final LinearLayout communicationReliabilityLl;

    /**
     * Plain View references carry no widget type, so only View methods are available without a
     * cast. Some of these fields use a View suffix, as here, while others use a view prefix, such
     * as viewDeviceName, so search by both forms when looking for one.
     */
    @NonNull
    public final View communicationReliabilityView;

    @NonNull
    public final LinearLayout deviceNameLl;

    @NonNull
    public final LinearLayout electricPowerLossLl;

    /**
     * Bound from R.id.electric_power_loss__view. Field names drop underscores and join words in
     * camel case, so the double underscore in the id leaves no trace here, and searching the
     * layout by field name can miss it.
     */
    @NonNull
    public final View electricPowerLossView;

    @NonNull
    public final LinearLayout gridConnectionTimeLl;

    @NonNull
    public final View gridConnectionTimeView;

    /**
     * Each ImageView has a LinearLayout with the same stem, such as imPower and powerLl. The
     * binding records no link between them beyond the names; whether one sits inside the other is
     * decided by the layout alone.
     */
    @NonNull
    public final ImageView imCommunicationReliability;

    @NonNull
    public final ImageView imDeviceName;

    @NonNull
    public final ImageView imElectricPowerLoss;

    @NonNull
    public final ImageView imGridConnectionTime;

    @NonNull
    public final ImageView imInstalledCapacityReport;

    @NonNull
    public final ImageView imInverterConversionEfficiency;

    @NonNull
    public final ImageView imInverterItemEquivalentHours;

    @NonNull
    public final ImageView imPeakAcPower;

    @NonNull
    public final ImageView imPeakDcPower;

    @NonNull
    public final ImageView imPower;

    @NonNull
    public final ImageView imProductionDeviation;

    @NonNull
    public final ImageView imProductionReliability;

    /**
     * Bound from R.id.im_theory_Power_report, whose capital P is part of the resource name.
     * Renaming it in the layout means changing the lookup in bind to match.
     */
    @NonNull
    public final ImageView imTheoryPowerReport;

    @NonNull
    public final ImageView imTotalGeneratingElectricity;

    @NonNull
    public final LinearLayout installedCapacityReportLl;

    /**
     * Despite having neither the View nor the Ll ending, this is a plain View bound from
     * R.id.inverter_conversion_efficiency. It is separate from the LinearLayout held in
     * inverterConversionEfficiencyLl.
     */
    @NonNull
    public final View inverterConversionEfficiency;

    @NonNull
    public final LinearLayout inverterConversionEfficiencyLl;

    @NonNull
    public final LinearLayout inverterItemEquivalentHoursLl;

    @NonNull
    public final LinearLayout peakAcPowerLl;

    @NonNull
    public final LinearLayout peakDcPowerLl;

    @NonNull
    public final View peakDcPowerView;

    @NonNull
    public final LinearLayout powerLl;

    @NonNull
    public final LinearLayout productionDeviationLl;

    @NonNull
    public final View productionDeviationView;

    @NonNull
    public final LinearLayout productionReliabilityLl;

    @NonNull
    public final View productionReliabilityView;

    @NonNull
    public final LinearLayout theoryPowerReportLl;

    @NonNull
    public final View theoryPowerReportView;

    @NonNull
    public final LinearLayout totalGeneratingElectricityLl;

    @NonNull
    public final View totalGeneratingElectricityView;

    /**
     * tvCustomeCode and viewCustomeCode are the only references bound for custome code. Unlike
     * deviceName and the other entries that have a tv field, no Ll container or im image is bound
     * for it.
     */
    @NonNull
    public final TextView tvCustomeCode;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvElectricPowerLoss;

    @NonNull
    public final TextView tvGridConnectionTime;

    @NonNull
    public final TextView tvInstalledCapacityReport;

    @NonNull
    public final TextView tvInverterConversionEfficiency;

    @NonNull
    public final TextView tvInverterItemEquivalentHours;

    @NonNull
    public final TextView tvPeakAcPower;

    @NonNull
    public final TextView tvPeakDcPower;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final View viewCustomeCode;

    @NonNull
    public final View viewDeviceName;

    @NonNull
    public final View viewInstalledCapacityReport;

    @NonNull
    public final View viewInverterItemEquivalentHours;

    @NonNull
    public final View viewPeakAcPower;

    @NonNull
    public final View viewPower;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null. The constructor only stores references; it does no lookups or validation of its
     * own.
     */
    private InverterReportSortItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout communicationReliabilityLl, @NonNull View communicationReliabilityView,
            @NonNull LinearLayout deviceNameLl, @NonNull LinearLayout electricPowerLossLl,
            @NonNull View electricPowerLossView, @NonNull LinearLayout gridConnectionTimeLl,
            @NonNull View gridConnectionTimeView, @NonNull ImageView imCommunicationReliability,
            @NonNull ImageView imDeviceName, @NonNull ImageView imElectricPowerLoss,
            @NonNull ImageView imGridConnectionTime, @NonNull ImageView imInstalledCapacityReport,
            @NonNull ImageView imInverterConversionEfficiency, @NonNull ImageView imInverterItemEquivalentHours,
            @NonNull ImageView imPeakAcPower, @NonNull ImageView imPeakDcPower, @NonNull ImageView imPower,
            @NonNull ImageView imProductionDeviation, @NonNull ImageView imProductionReliability,
            @NonNull ImageView imTheoryPowerReport, @NonNull ImageView imTotalGeneratingElectricity,
            @NonNull LinearLayout installedCapacityReportLl, @NonNull View inverterConversionEfficiency,
            @NonNull LinearLayout inverterConversionEfficiencyLl, @NonNull LinearLayout inverterItemEquivalentHoursLl,
            @NonNull LinearLayout peakAcPowerLl, @NonNull LinearLayout peakDcPowerLl, @NonNull View peakDcPowerView,
            @NonNull LinearLayout powerLl, @NonNull LinearLayout productionDeviationLl,
            @NonNull View productionDeviationView, @NonNull LinearLayout productionReliabilityLl,
            @NonNull View productionReliabilityView, @NonNull LinearLayout theoryPowerReportLl,
            @NonNull View theoryPowerReportView, @NonNull LinearLayout totalGeneratingElectricityLl,
            @NonNull View totalGeneratingElectricityView, @NonNull TextView tvCustomeCode,
            @NonNull TextView tvDeviceName, @NonNull TextView tvElectricPowerLoss,
            @NonNull TextView tvGridConnectionTime, @NonNull TextView tvInstalledCapacityReport,
            @NonNull TextView tvInverterConversionEfficiency, @NonNull TextView tvInverterItemEquivalentHours,
            @NonNull TextView tvPeakAcPower, @NonNull TextView tvPeakDcPower, @NonNull TextView tvPower,
            @NonNull View viewCustomeCode, @NonNull View viewDeviceName, @NonNull View viewInstalledCapacityReport,
            @NonNull View viewInverterItemEquivalentHours, @NonNull View viewPeakAcPower, @NonNull View viewPower) {
        // Plain assignments whose order has no effect, since none of them reads another field.
        this.rootView = rootView;
        this.communicationReliabilityLl = communicationReliabilityLl;
        this.communicationReliabilityView = communicationReliabilityView;
        this.deviceNameLl = deviceNameLl;
        this.electricPowerLossLl = electricPowerLossLl;
        this.electricPowerLossView = electricPowerLossView;
        this.gridConnectionTimeLl = gridConnectionTimeLl;
        this.gridConnectionTimeView = gridConnectionTimeView;
        this.imCommunicationReliability = imCommunicationReliability;
        this.imDeviceName = imDeviceName;
        this.imElectricPowerLoss = imElectricPowerLoss;
        this.imGridConnectionTime = imGridConnectionTime;
        this.imInstalledCapacityReport = imInstalledCapacityReport;
        this.imInverterConversionEfficiency = imInverterConversionEfficiency;
        this.imInverterItemEquivalentHours = imInverterItemEquivalentHours;
        this.imPeakAcPower = imPeakAcPower;
        this.imPeakDcPower = imPeakDcPower;
        this.imPower = imPower;
        this.imProductionDeviation = imProductionDeviation;
        this.imProductionReliability = imProductionReliability;
        this.imTheoryPowerReport = imTheoryPowerReport;
        this.imTotalGeneratingElectricity = imTotalGeneratingElectricity;
        this.installedCapacityReportLl = installedCapacityReportLl;
        this.inverterConversionEfficiency = inverterConversionEfficiency;
        this.inverterConversionEfficiencyLl = inverterConversionEfficiencyLl;
        this.inverterItemEquivalentHoursLl = inverterItemEquivalentHoursLl;
        this.peakAcPowerLl = peakAcPowerLl;
        this.peakDcPowerLl = peakDcPowerLl;
        this.peakDcPowerView = peakDcPowerView;
        this.powerLl = powerLl;
        this.productionDeviationLl = productionDeviationLl;
        this.productionDeviationView = productionDeviationView;
        this.productionReliabilityLl = productionReliabilityLl;
        this.productionReliabilityView = productionReliabilityView;
        this.theoryPowerReportLl = theoryPowerReportLl;
        this.theoryPowerReportView = theoryPowerReportView;
        this.totalGeneratingElectricityLl = totalGeneratingElectricityLl;
        this.totalGeneratingElectricityView = totalGeneratingElectricityView;
        this.tvCustomeCode = tvCustomeCode;
        this.tvDeviceName = tvDeviceName;
        this.tvElectricPowerLoss = tvElectricPowerLoss;
        this.tvGridConnectionTime = tvGridConnectionTime;
        this.tvInstalledCapacityReport = tvInstalledCapacityReport;
        this.tvInverterConversionEfficiency = tvInverterConversionEfficiency;
        this.tvInverterItemEquivalentHours = tvInverterItemEquivalentHours;
        this.tvPeakAcPower = tvPeakAcPower;
        this.tvPeakDcPower = tvPeakDcPower;
        this.tvPower = tvPower;
        this.viewCustomeCode = viewCustomeCode;
        this.viewDeviceName = viewDeviceName;
        this.viewInstalledCapacityReport = viewInstalledCapacityReport;
        this.viewInverterItemEquivalentHours = viewInverterItemEquivalentHours;
        this.viewPeakAcPower = viewPeakAcPower;
        this.viewPower = viewPower;
    }

    /**
     * Returns the same LinearLayout that bind received, even when inflate attached it to a parent.
     * Callers therefore always get the item's own root and never the parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InverterReportSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-level layout attributes in the resource are not turned
        // into LayoutParams. The caller must attach the root and give it params if it needs them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InverterReportSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, because LayoutInflater
        // then returns the inflated root instead of the parent. The parent is still passed so that
        // the root's layout attributes become LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.inverter_report_sort_item_layout, parent, false);
        // Attaching is done by hand after inflation. A true attachToParent needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, so its lookups search only this item's subtree, whether
        // or not it was attached.
        return bind(root);
    }

    /**
     * Accepts any view but succeeds only if that view is a LinearLayout whose subtree holds every
     * required id with the declared type. Otherwise it throws instead of returning a partial
     * binding.
     */
    @NonNull
    public static InverterReportSortItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after it with
        // break. Only the return at its end leaves the method normally, so reaching the lines
        // after the block always means a view was missing.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id that was not
            // found; the error message relies on this order. For example, if the first two lookups
            // succeed and device_name_ll is absent, id holds R.id.device_name_ll when control
            // leaves the block.
            id = R.id.communication_reliability_ll;
            // findViewById searches rootView and all its descendants and returns a match or null.
            // The assignment casts the result to the declared type, so a view with this id but of
            // another class throws ClassCastException instead of breaking out.
            LinearLayout communicationReliabilityLl = rootView.findViewById(id);
            if (communicationReliabilityLl == null) {
                break missingId;
            }

            id = R.id.communication_reliability_view;
            View communicationReliabilityView = rootView.findViewById(id);
            if (communicationReliabilityView == null) {
                break missingId;
            }

            id = R.id.device_name_ll;
            LinearLayout deviceNameLl = rootView.findViewById(id);
            if (deviceNameLl == null) {
                break missingId;
            }

            // The double underscore in electric_power_loss__ll is part of the resource name and
            // must match the layout exactly, as must the matching __view id below.
            id = R.id.electric_power_loss__ll;
            LinearLayout electricPowerLossLl = rootView.findViewById(id);
            if (electricPowerLossLl == null) {
                break missingId;
            }

            id = R.id.electric_power_loss__view;
            View electricPowerLossView = rootView.findViewById(id);
            if (electricPowerLossView == null) {
                break missingId;
            }

            id = R.id.grid_connection_time_ll;
            LinearLayout gridConnectionTimeLl = rootView.findViewById(id);
            if (gridConnectionTimeLl == null) {
                break missingId;
            }

            id = R.id.grid_connection_time_view;
            View gridConnectionTimeView = rootView.findViewById(id);
            if (gridConnectionTimeView == null) {
                break missingId;
            }

            id = R.id.im_communication_reliability;
            ImageView imCommunicationReliability = rootView.findViewById(id);
            if (imCommunicationReliability == null) {
                break missingId;
            }

            id = R.id.im_device_name;
            ImageView imDeviceName = rootView.findViewById(id);
            if (imDeviceName == null) {
                break missingId;
            }

            id = R.id.im_electric_power_loss;
            ImageView imElectricPowerLoss = rootView.findViewById(id);
            if (imElectricPowerLoss == null) {
                break missingId;
            }

            id = R.id.im_grid_connection_time;
            ImageView imGridConnectionTime = rootView.findViewById(id);
            if (imGridConnectionTime == null) {
                break missingId;
            }

            id = R.id.im_installed_capacity_report;
            ImageView imInstalledCapacityReport = rootView.findViewById(id);
            if (imInstalledCapacityReport == null) {
                break missingId;
            }

            id = R.id.im_inverter_conversion_efficiency;
            ImageView imInverterConversionEfficiency = rootView.findViewById(id);
            if (imInverterConversionEfficiency == null) {
                break missingId;
            }

            id = R.id.im_inverter_item_equivalent_hours;
            ImageView imInverterItemEquivalentHours = rootView.findViewById(id);
            if (imInverterItemEquivalentHours == null) {
                break missingId;
            }

            id = R.id.im_peak_ac_power;
            ImageView imPeakAcPower = rootView.findViewById(id);
            if (imPeakAcPower == null) {
                break missingId;
            }

            id = R.id.im_peak_dc_power;
            ImageView imPeakDcPower = rootView.findViewById(id);
            if (imPeakDcPower == null) {
                break missingId;
            }

            id = R.id.im_power;
            ImageView imPower = rootView.findViewById(id);
            if (imPower == null) {
                break missingId;
            }

            id = R.id.im_production_deviation;
            ImageView imProductionDeviation = rootView.findViewById(id);
            if (imProductionDeviation == null) {
                break missingId;
            }

            id = R.id.im_production_reliability;
            ImageView imProductionReliability = rootView.findViewById(id);
            if (imProductionReliability == null) {
                break missingId;
            }

            // The capital P in theory_Power_report is part of the id, and so is the capital P in
            // the two theory_Power_report ids further down.
            id = R.id.im_theory_Power_report;
            ImageView imTheoryPowerReport = rootView.findViewById(id);
            if (imTheoryPowerReport == null) {
                break missingId;
            }

            // The trailing underscore in im_total_generating_electricity_ is part of the id, even
            // though the field name drops it.
            id = R.id.im_total_generating_electricity_;
            ImageView imTotalGeneratingElectricity = rootView.findViewById(id);
            if (imTotalGeneratingElectricity == null) {
                break missingId;
            }

            id = R.id.installed_capacity_report_ll;
            LinearLayout installedCapacityReportLl = rootView.findViewById(id);
            if (installedCapacityReportLl == null) {
                break missingId;
            }

            // This id has no suffix and is looked up as a plain View. The
            // inverter_conversion_efficiency_ll lookup below is separate and must find a
            // LinearLayout.
            id = R.id.inverter_conversion_efficiency;
            View inverterConversionEfficiency = rootView.findViewById(id);
            if (inverterConversionEfficiency == null) {
                break missingId;
            }

            id = R.id.inverter_conversion_efficiency_ll;
            LinearLayout inverterConversionEfficiencyLl = rootView.findViewById(id);
            if (inverterConversionEfficiencyLl == null) {
                break missingId;
            }

            id = R.id.inverter_item_equivalent_hours_ll;
            LinearLayout inverterItemEquivalentHoursLl = rootView.findViewById(id);
            if (inverterItemEquivalentHoursLl == null) {
                break missingId;
            }

            id = R.id.peak_ac_power_ll;
            LinearLayout peakAcPowerLl = rootView.findViewById(id);
            if (peakAcPowerLl == null) {
                break missingId;
            }

            id = R.id.peak_dc_power_ll;
            LinearLayout peakDcPowerLl = rootView.findViewById(id);
            if (peakDcPowerLl == null) {
                break missingId;
            }

            id = R.id.peak_dc_power_view;
            View peakDcPowerView = rootView.findViewById(id);
            if (peakDcPowerView == null) {
                break missingId;
            }

            id = R.id.power_ll;
            LinearLayout powerLl = rootView.findViewById(id);
            if (powerLl == null) {
                break missingId;
            }

            id = R.id.production_deviation_ll;
            LinearLayout productionDeviationLl = rootView.findViewById(id);
            if (productionDeviationLl == null) {
                break missingId;
            }

            id = R.id.production_deviation_view;
            View productionDeviationView = rootView.findViewById(id);
            if (productionDeviationView == null) {
                break missingId;
            }

            id = R.id.production_reliability_ll;
            LinearLayout productionReliabilityLl = rootView.findViewById(id);
            if (productionReliabilityLl == null) {
                break missingId;
            }

            id = R.id.production_reliability_view;
            View productionReliabilityView = rootView.findViewById(id);
            if (productionReliabilityView == null) {
                break missingId;
            }

            id = R.id.theory_Power_report_ll;
            LinearLayout theoryPowerReportLl = rootView.findViewById(id);
            if (theoryPowerReportLl == null) {
                break missingId;
            }

            id = R.id.theory_Power_report_view;
            View theoryPowerReportView = rootView.findViewById(id);
            if (theoryPowerReportView == null) {
                break missingId;
            }

            id = R.id.total_generating_electricity__ll;
            LinearLayout totalGeneratingElectricityLl = rootView.findViewById(id);
            if (totalGeneratingElectricityLl == null) {
                break missingId;
            }

            id = R.id.total_generating_electricity__view;
            View totalGeneratingElectricityView = rootView.findViewById(id);
            if (totalGeneratingElectricityView == null) {
                break missingId;
            }

            // Looked up as a TextView; the layout must declare this id on a TextView or a subclass
            // of it, or the assignment cast fails.
            id = R.id.tv_custome_code;
            TextView tvCustomeCode = rootView.findViewById(id);
            if (tvCustomeCode == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_electric_power_loss;
            TextView tvElectricPowerLoss = rootView.findViewById(id);
            if (tvElectricPowerLoss == null) {
                break missingId;
            }

            id = R.id.tv_grid_connection_time;
            TextView tvGridConnectionTime = rootView.findViewById(id);
            if (tvGridConnectionTime == null) {
                break missingId;
            }

            id = R.id.tv_installed_capacity_report;
            TextView tvInstalledCapacityReport = rootView.findViewById(id);
            if (tvInstalledCapacityReport == null) {
                break missingId;
            }

            id = R.id.tv_inverter_conversion_efficiency;
            TextView tvInverterConversionEfficiency = rootView.findViewById(id);
            if (tvInverterConversionEfficiency == null) {
                break missingId;
            }

            id = R.id.tv_inverter_item_equivalent_hours;
            TextView tvInverterItemEquivalentHours = rootView.findViewById(id);
            if (tvInverterItemEquivalentHours == null) {
                break missingId;
            }

            id = R.id.tv_peak_ac_power;
            TextView tvPeakAcPower = rootView.findViewById(id);
            if (tvPeakAcPower == null) {
                break missingId;
            }

            id = R.id.tv_peak_dc_power;
            TextView tvPeakDcPower = rootView.findViewById(id);
            if (tvPeakDcPower == null) {
                break missingId;
            }

            id = R.id.tv_power;
            TextView tvPower = rootView.findViewById(id);
            if (tvPower == null) {
                break missingId;
            }

            id = R.id.view_custome_code;
            View viewCustomeCode = rootView.findViewById(id);
            if (viewCustomeCode == null) {
                break missingId;
            }

            id = R.id.view_device_name;
            View viewDeviceName = rootView.findViewById(id);
            if (viewDeviceName == null) {
                break missingId;
            }

            id = R.id.view_installed_capacity_report;
            View viewInstalledCapacityReport = rootView.findViewById(id);
            if (viewInstalledCapacityReport == null) {
                break missingId;
            }

            id = R.id.view_inverter_item_equivalent_hours;
            View viewInverterItemEquivalentHours = rootView.findViewById(id);
            if (viewInverterItemEquivalentHours == null) {
                break missingId;
            }

            id = R.id.view_peak_ac_power;
            View viewPeakAcPower = rootView.findViewById(id);
            if (viewPeakAcPower == null) {
                break missingId;
            }

            // This is the last required lookup. Adding a view to the binding means adding its
            // lookup inside this block, a field, a constructor parameter and an argument in the
            // same position below.
            id = R.id.view_power;
            View viewPower = rootView.findViewById(id);
            if (viewPower == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The LinearLayout cast of rootView happens
            // here, after all child lookups. Argument order must match the constructor's parameter
            // list exactly, because many parameters share a type and a swapped pair would still
            // compile.
            return new InverterReportSortItemLayoutBinding((LinearLayout) rootView, communicationReliabilityLl,
                    communicationReliabilityView, deviceNameLl, electricPowerLossLl, electricPowerLossView,
                    gridConnectionTimeLl, gridConnectionTimeView, imCommunicationReliability, imDeviceName,
                    imElectricPowerLoss, imGridConnectionTime, imInstalledCapacityReport, imInverterConversionEfficiency,
                    imInverterItemEquivalentHours, imPeakAcPower, imPeakDcPower, imPower, imProductionDeviation,
                    imProductionReliability, imTheoryPowerReport, imTotalGeneratingElectricity,
                    installedCapacityReportLl, inverterConversionEfficiency, inverterConversionEfficiencyLl,
                    inverterItemEquivalentHoursLl, peakAcPowerLl, peakDcPowerLl, peakDcPowerView, powerLl,
                    productionDeviationLl, productionDeviationView, productionReliabilityLl, productionReliabilityView,
                    theoryPowerReportLl, theoryPowerReportView, totalGeneratingElectricityLl,
                    totalGeneratingElectricityView, tvCustomeCode, tvDeviceName, tvElectricPowerLoss,
                    tvGridConnectionTime, tvInstalledCapacityReport, tvInverterConversionEfficiency,
                    tvInverterItemEquivalentHours, tvPeakAcPower, tvPeakDcPower, tvPower, viewCustomeCode,
                    viewDeviceName, viewInstalledCapacityReport, viewInverterItemEquivalentHours, viewPeakAcPower,
                    viewPower);
        }
        // Turns the numeric id into its full resource name in the package:type/entry form, such as
        // <package>:id/device_name_ll in the example above. The message then names the view
        // instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a binding with an unset field, which keeps the NonNull marking on each field true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
