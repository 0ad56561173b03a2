/*
 * Collects twenty-six child views of the ce_home_single_station_fragment_es layout, whose root is
 * a NestedScrollView, into public final fields so callers reach them without repeated findViewById
 * calls. An instance is only ever created by bind, reached directly or through either inflate
 * overload; bind checks every ID in field order and throws on the first one absent. Ten of the
 * fields are ViewStub placeholders, and they refer to the stubs themselves, not to the views those
 * stubs produce when inflated.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.BannerView;

public final class CeHomeSingleStationFragmentEsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as NestedScrollView to match the cast in
     * bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BannerView bannerTop;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout llNationalEnergySaving;

    @NonNull
    public final LinearLayout llPowerPrediction;

    @NonNull
    public final LinearLayout llUtilizationRate;

    @NonNull
    public final LinearLayout llWeather;

    @NonNull
    public final RadioGroup rbDotIterator;

    @NonNull
    public final ViewFlipper singleMFlipper;

    /**
     * 节能信息数据为空时
     */
    @NonNull
    public final TextView tvEnergySavingEmpty;

    /**
     * 功率预测板块
     */
    @NonNull
    public final TextView tvPowerPrediction;

    /**
     * 功率预测查看更多
     */
    @NonNull
    public final TextView tvPowerPredictionLookmore;

    /**
     * 利用小时板块
     */
    @NonNull
    public final TextView tvUtilizationRate;

    /**
     * 利用小时查看更多
     */
    @NonNull
    public final TextView tvUtilizationRateLookmore;

    /**
     * 节能信息板块
     */
    @NonNull
    public final ViewFlipper viewFlipperEnergySaving;

    /**
     * 广告
     */
    @NonNull
    public final ViewStub viewStubAd;

    /**
     * 容量流转
     */
    @NonNull
    public final ViewStub viewStubCapacityFlow;

    /**
     * Like the other stubs, this holds the ViewStub itself; after ViewStub.inflate runs, the stub
     * leaves the hierarchy, so the inflated view has to be taken from inflate's return value, not
     * from this field.
     */
    @NonNull
    public final ViewStub viewStubDemandTracking;

    @NonNull
    public final ViewStub viewStubDemandTrackingNx;

    @NonNull
    public final ViewStub viewStubElectric;

    @NonNull
    public final ViewStub viewStubElectricRanking;

    @NonNull
    public final ViewStub viewStubLedger;

    @NonNull
    public final ViewStub viewStubPowerCurve;

    @NonNull
    public final ViewStub viewStubSocialContribution;

    @NonNull
    public final ViewStub viewStubStatisticalReport;

    @NonNull
    public final ViewPager vpShortcutEntry;

    /**
     * Takes the root, then the fields in alphabetical order of their IDs; many arguments share a
     * type, so two swapped views would still compile, which is one reason only bind calls this.
     */
    private CeHomeSingleStationFragmentEsBinding(@NonNull NestedScrollView rootView,
            @NonNull BannerView bannerTop, @NonNull ImageView ivAdd, @NonNull ImageView ivSetting,
            @NonNull LinearLayout llNationalEnergySaving, @NonNull LinearLayout llPowerPrediction,
            @NonNull LinearLayout llUtilizationRate, @NonNull LinearLayout llWeather,
            @NonNull RadioGroup rbDotIterator, @NonNull ViewFlipper singleMFlipper,
            @NonNull TextView tvEnergySavingEmpty, @NonNull TextView tvPowerPrediction,
            @NonNull TextView tvPowerPredictionLookmore, @NonNull TextView tvUtilizationRate,
            @NonNull TextView tvUtilizationRateLookmore, @NonNull ViewFlipper viewFlipperEnergySaving,
            @NonNull ViewStub viewStubAd, @NonNull ViewStub viewStubCapacityFlow,
            @NonNull ViewStub viewStubDemandTracking, @NonNull ViewStub viewStubDemandTrackingNx,
            @NonNull ViewStub viewStubElectric, @NonNull ViewStub viewStubElectricRanking,
            @NonNull ViewStub viewStubLedger, @NonNull ViewStub viewStubPowerCurve, @NonNull ViewStub viewStubSocialContribution,
            @NonNull ViewStub viewStubStatisticalReport, @NonNull ViewPager vpShortcutEntry) {
        // Plain assignments with no checks; non-null holds only because bind tested each view
        // first.
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.ivAdd = ivAdd;
        this.ivSetting = ivSetting;
        this.llNationalEnergySaving = llNationalEnergySaving;
        this.llPowerPrediction = llPowerPrediction;
        this.llUtilizationRate = llUtilizationRate;
        this.llWeather = llWeather;
        this.rbDotIterator = rbDotIterator;
        this.singleMFlipper = singleMFlipper;
        this.tvEnergySavingEmpty = tvEnergySavingEmpty;
        this.tvPowerPrediction = tvPowerPrediction;
        this.tvPowerPredictionLookmore = tvPowerPredictionLookmore;
        this.tvUtilizationRate = tvUtilizationRate;
        this.tvUtilizationRateLookmore = tvUtilizationRateLookmore;
        this.viewFlipperEnergySaving = viewFlipperEnergySaving;
        this.viewStubAd = viewStubAd;
        this.viewStubCapacityFlow = viewStubCapacityFlow;
        this.viewStubDemandTracking = viewStubDemandTracking;
        this.viewStubDemandTrackingNx = viewStubDemandTrackingNx;
        this.viewStubElectric = viewStubElectric;
        this.viewStubElectricRanking = viewStubElectricRanking;
        this.viewStubLedger = viewStubLedger;
        this.viewStubPowerCurve = viewStubPowerCurve;
        this.viewStubSocialContribution = viewStubSocialContribution;
        this.viewStubStatisticalReport = viewStubStatisticalReport;
        this.vpShortcutEntry = vpShortcutEntry;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CeHomeSingleStationFragmentEsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CeHomeSingleStationFragmentEsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater uses the parent only for layout params;
        // the view is attached below only when attachToParent is true, and a null parent in that
        // case throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ce_home_single_station_fragment_es, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CeHomeSingleStationFragmentEsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that, on any break, it still holds the ID that
        // was not found; since lookups follow field order, with both iv_add and ll_weather absent
        // the exception names iv_add.
        missingId: {
            id = R.id.banner_top;
            BannerView bannerTop = (BannerView) rootView.findViewById(id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = (ImageView) rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ll_national_energy_saving;
            LinearLayout llNationalEnergySaving = (LinearLayout) rootView.findViewById(id);
            if (llNationalEnergySaving == null) {
                break missingId;
            }

            id = R.id.ll_power_prediction;
            LinearLayout llPowerPrediction = (LinearLayout) rootView.findViewById(id);
            if (llPowerPrediction == null) {
                break missingId;
            }

            id = R.id.ll_utilization_rate;
            LinearLayout llUtilizationRate = (LinearLayout) rootView.findViewById(id);
            if (llUtilizationRate == null) {
                break missingId;
            }

            id = R.id.ll_weather;
            LinearLayout llWeather = (LinearLayout) rootView.findViewById(id);
            if (llWeather == null) {
                break missingId;
            }

            id = R.id.rb_dot_iterator;
            RadioGroup rbDotIterator = (RadioGroup) rootView.findViewById(id);
            if (rbDotIterator == null) {
                break missingId;
            }

            id = R.id.single_mFlipper;
            ViewFlipper singleMFlipper = (ViewFlipper) rootView.findViewById(id);
            if (singleMFlipper == null) {
                break missingId;
            }

            id = R.id.tv_energy_saving_empty;
            TextView tvEnergySavingEmpty = (TextView) rootView.findViewById(id);
            if (tvEnergySavingEmpty == null) {
                break missingId;
            }

            id = R.id.tv_power_prediction;
            TextView tvPowerPrediction = (TextView) rootView.findViewById(id);
            if (tvPowerPrediction == null) {
                break missingId;
            }

            id = R.id.tv_power_prediction_lookmore;
            TextView tvPowerPredictionLookmore = (TextView) rootView.findViewById(id);
            if (tvPowerPredictionLookmore == null) {
                break missingId;
            }

            id = R.id.tv_utilization_rate;
            TextView tvUtilizationRate = (TextView) rootView.findViewById(id);
            if (tvUtilizationRate == null) {
                break missingId;
            }

            id = R.id.tv_utilization_rate_lookmore;
            TextView tvUtilizationRateLookmore = (TextView) rootView.findViewById(id);
            if (tvUtilizationRateLookmore == null) {
                break missingId;
            }

            id = R.id.view_flipper_energy_saving;
            ViewFlipper viewFlipperEnergySaving = (ViewFlipper) rootView.findViewById(id);
            if (viewFlipperEnergySaving == null) {
                break missingId;
            }

            // A ViewStub is removed from the hierarchy once inflated, so calling bind on a root
            // where any of these ten stubs has already been inflated can make its lookup return
            // null and throw.
            id = R.id.view_stub_ad;
            ViewStub viewStubAd = (ViewStub) rootView.findViewById(id);
            if (viewStubAd == null) {
                break missingId;
            }

            id = R.id.view_stub_capacity_flow;
            ViewStub viewStubCapacityFlow = (ViewStub) rootView.findViewById(id);
            if (viewStubCapacityFlow == null) {
                break missingId;
            }

            id = R.id.view_stub_demand_tracking;
            ViewStub viewStubDemandTracking = (ViewStub) rootView.findViewById(id);
            if (viewStubDemandTracking == null) {
                break missingId;
            }

            id = R.id.view_stub_demand_tracking_nx;
            ViewStub viewStubDemandTrackingNx = (ViewStub) rootView.findViewById(id);
            if (viewStubDemandTrackingNx == null) {
                break missingId;
            }

            id = R.id.view_stub_electric;
            ViewStub viewStubElectric = (ViewStub) rootView.findViewById(id);
            if (viewStubElectric == null) {
                break missingId;
            }

            id = R.id.view_stub_electric_ranking;
            ViewStub viewStubElectricRanking = (ViewStub) rootView.findViewById(id);
            if (viewStubElectricRanking == null) {
                break missingId;
            }

            id = R.id.view_stub_ledger;
            ViewStub viewStubLedger = (ViewStub) rootView.findViewById(id);
            if (viewStubLedger == null) {
                break missingId;
            }

            id = R.id.view_stub_power_curve;
            ViewStub viewStubPowerCurve = (ViewStub) rootView.findViewById(id);
            if (viewStubPowerCurve == null) {
                break missingId;
            }

            id = R.id.view_stub_social_contribution;
            ViewStub viewStubSocialContribution = (ViewStub) rootView.findViewById(id);
            if (viewStubSocialContribution == null) {
                break missingId;
            }

            id = R.id.view_stub_statistical_report;
            ViewStub viewStubStatisticalReport = (ViewStub) rootView.findViewById(id);
            if (viewStubStatisticalReport == null) {
                break missingId;
            }

            // Last check; reaching the return below means all twenty-six lookups found their view.
            id = R.id.vp_shortcut_entry;
            ViewPager vpShortcutEntry = (ViewPager) rootView.findViewById(id);
            if (vpShortcutEntry == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a NestedScrollView; a different root
            // type throws ClassCastException rather than the missing-view exception.
            return new CeHomeSingleStationFragmentEsBinding((NestedScrollView) rootView, bannerTop,
                    ivAdd, ivSetting, llNationalEnergySaving, llPowerPrediction,
                    llUtilizationRate, llWeather, rbDotIterator, singleMFlipper,
                    tvEnergySavingEmpty, tvPowerPrediction, tvPowerPredictionLookmore,
                    tvUtilizationRate, tvUtilizationRateLookmore, viewFlipperEnergySaving,
                    viewStubAd, viewStubCapacityFlow, viewStubDemandTracking,
                    viewStubDemandTrackingNx, viewStubElectric, viewStubElectricRanking,
                    viewStubLedger, viewStubPowerCurve, viewStubSocialContribution,
                    viewStubStatisticalReport, vpShortcutEntry);
        }
        // Reached only through a break; getResourceName yields a name like <package>:id/iv_add,
        // which is added to the message so the failing view can be identified by name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing null was dereferenced, so code
        // catching by type should expect this class for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
