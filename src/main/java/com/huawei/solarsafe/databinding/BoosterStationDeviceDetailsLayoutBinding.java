/*
 * Binds the fifteen required child views of booster_station_device_details_layout, which has a
 * RelativeLayout as root, to typed final fields. inflate creates the tree from the resource
 * without letting the inflater attach it, optionally adds it to a parent, and then delegates to
 * bind. bind resolves the ids one after another and constructs the binding only when none is
 * missing; the first absent id aborts with a NullPointerException that carries its resource name.
 * Four groups share the Rl, Tx and View member pattern, alongside a title LinearLayout, a
 * FrameLayout and a separate emptyLine view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * 升压站设备详情布局
 */
public final class BoosterStationDeviceDetailsLayoutBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through getRoot, which returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout alarmInformationRl;

    @NonNull
    public final TextView alarmInformationTx;

    /**
     * Declared as plain View, so any widget class carrying this id satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View alarmInformationView;

    @NonNull
    public final LinearLayout boosterStationDetailsTitle;

    @NonNull
    public final RelativeLayout deviceInformationRl;

    @NonNull
    public final TextView deviceInformationTx;

    @NonNull
    public final View deviceInformationView;

    @NonNull
    public final View emptyLine;

    /**
     * Because this field is typed FrameLayout, the view found under fragment_container must be a
     * FrameLayout or a subclass of it, or bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout historyInformationRl;

    @NonNull
    public final TextView historyInformationTx;

    @NonNull
    public final View historyInformationView;

    @NonNull
    public final RelativeLayout realTimeInformationRl;

    @NonNull
    public final TextView realTimeInformationTx;

    @NonNull
    public final View realTimeInformationView;

    /**
     * Private and reached only from bind, which passes each view already confirmed non-null; the
     * constructor just stores the sixteen references, root included.
     */
    private BoosterStationDeviceDetailsLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout alarmInformationRl, @NonNull TextView alarmInformationTx,
            @NonNull View alarmInformationView, @NonNull LinearLayout boosterStationDetailsTitle,
            @NonNull RelativeLayout deviceInformationRl, @NonNull TextView deviceInformationTx,
            @NonNull View deviceInformationView, @NonNull View emptyLine,
            @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout historyInformationRl,
            @NonNull TextView historyInformationTx, @NonNull View historyInformationView,
            @NonNull RelativeLayout realTimeInformationRl, @NonNull TextView realTimeInformationTx,
            @NonNull View realTimeInformationView) {
        this.rootView = rootView;
        this.alarmInformationRl = alarmInformationRl;
        this.alarmInformationTx = alarmInformationTx;
        this.alarmInformationView = alarmInformationView;
        this.boosterStationDetailsTitle = boosterStationDetailsTitle;
        this.deviceInformationRl = deviceInformationRl;
        this.deviceInformationTx = deviceInformationTx;
        this.deviceInformationView = deviceInformationView;
        this.emptyLine = emptyLine;
        this.fragmentContainer = fragmentContainer;
        this.historyInformationRl = historyInformationRl;
        this.historyInformationTx = historyInformationTx;
        this.historyInformationView = historyInformationView;
        this.realTimeInformationRl = realTimeInformationRl;
        this.realTimeInformationTx = realTimeInformationTx;
        this.realTimeInformationView = realTimeInformationView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Hands back the root given to bind, not a fresh lookup or a copy.
        return rootView;
    }

    @NonNull
    public static BoosterStationDeviceDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument inflate with a null parent and no attaching; the caller
        // is left to place the returned root into a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoosterStationDeviceDetailsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent, since a true flag would make inflate
        // return the parent and bind would then search and cast the parent instead of the layout
        // root.
        View root = inflater.inflate(R.layout.booster_station_device_details_layout, parent, false);
        // Callers passing true must also pass a parent; a null parent here leads to a
        // NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoosterStationDeviceDetailsLayoutBinding bind(@NonNull View rootView) {
        // Records the id currently being looked up; the labelled block below breaks out as soon as
        // a lookup returns null, leaving this variable on the failing id.
        int id;
        missingId: {
            id = R.id.alarm_information_rl;
            // Lookups run in declaration order, so when several views are missing only the
            // earliest in this sequence is reported.
            RelativeLayout alarmInformationRl = rootView.findViewById(id);
            if (alarmInformationRl == null) {
                break missingId;
            }

            id = R.id.alarm_information_tx;
            TextView alarmInformationTx = rootView.findViewById(id);
            if (alarmInformationTx == null) {
                break missingId;
            }

            id = R.id.alarm_information_view;
            View alarmInformationView = rootView.findViewById(id);
            if (alarmInformationView == null) {
                break missingId;
            }

            id = R.id.booster_station_details_title;
            LinearLayout boosterStationDetailsTitle = rootView.findViewById(id);
            if (boosterStationDetailsTitle == null) {
                break missingId;
            }

            id = R.id.device_information_rl;
            RelativeLayout deviceInformationRl = rootView.findViewById(id);
            if (deviceInformationRl == null) {
                break missingId;
            }

            id = R.id.device_information_tx;
            TextView deviceInformationTx = rootView.findViewById(id);
            if (deviceInformationTx == null) {
                break missingId;
            }

            id = R.id.device_information_view;
            View deviceInformationView = rootView.findViewById(id);
            if (deviceInformationView == null) {
                break missingId;
            }

            id = R.id.empty_line;
            View emptyLine = rootView.findViewById(id);
            if (emptyLine == null) {
                break missingId;
            }

            // Example: if the layout lacked both fragment_container and history_information_rl,
            // the break happens here first, and the message names fragment_container while the
            // later missing view goes unmentioned.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.history_information_rl;
            RelativeLayout historyInformationRl = rootView.findViewById(id);
            if (historyInformationRl == null) {
                break missingId;
            }

            id = R.id.history_information_tx;
            TextView historyInformationTx = rootView.findViewById(id);
            if (historyInformationTx == null) {
                break missingId;
            }

            id = R.id.history_information_view;
            View historyInformationView = rootView.findViewById(id);
            if (historyInformationView == null) {
                break missingId;
            }

            id = R.id.real_time_information_rl;
            RelativeLayout realTimeInformationRl = rootView.findViewById(id);
            if (realTimeInformationRl == null) {
                break missingId;
            }

            id = R.id.real_time_information_tx;
            TextView realTimeInformationTx = rootView.findViewById(id);
            if (realTimeInformationTx == null) {
                break missingId;
            }

            id = R.id.real_time_information_view;
            View realTimeInformationView = rootView.findViewById(id);
            if (realTimeInformationView == null) {
                break missingId;
            }

            // Only reached when every one of the fifteen lookups found a view; the cast requires
            // the inflated root to be a RelativeLayout.
            return new BoosterStationDeviceDetailsLayoutBinding((RelativeLayout) rootView,
                    alarmInformationRl, alarmInformationTx, alarmInformationView,
                    boosterStationDetailsTitle, deviceInformationRl, deviceInformationTx,
                    deviceInformationView, emptyLine, fragmentContainer, historyInformationRl,
                    historyInformationTx, historyInformationView, realTimeInformationRl,
                    realTimeInformationTx, realTimeInformationView);
        }
        // getResourceName converts the numeric id into its full package:type/entry name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
