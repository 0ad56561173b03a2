/*
 * Exposes the nine required views of booster_station_device_information_fragment_layout, whose
 * root is a ScrollView, as typed final fields. inflate builds the tree, attaches it to a parent
 * only if asked, and hands the root to bind. bind finds each id in turn and builds the binding
 * only when all are present. The first missing id stops bind with a NullPointerException carrying
 * that id's resource name, so no partially filled binding is returned.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.ShowAllItemExpandableListView;

/**
 * 升压站设备详情-设备信息
 */
public final class BoosterStationDeviceInformationFragmentLayoutBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CheckBox cbIntervalName;

    /**
     * Declared with the ShowAllItemExpandableListView type, so the view with this id must be that
     * class or a subclass for the lookup to assign without ClassCastException.
     */
    @NonNull
    public final ShowAllItemExpandableListView expandableListView;

    @NonNull
    public final TextView tvIntervalAddress;

    @NonNull
    public final TextView tvIntervalType;

    @NonNull
    public final TextView tvLatitudeAndLongitude;

    @NonNull
    public final TextView tvManufacturerName;

    @NonNull
    public final TextView tvPowerstationName;

    @NonNull
    public final TextView tvStationCode;

    @NonNull
    public final TextView tvVoltageLevel;

    /**
     * Called only from bind with references that are already non-null; it performs no lookups of
     * its own.
     */
    private BoosterStationDeviceInformationFragmentLayoutBinding(@NonNull ScrollView rootView,
            @NonNull CheckBox cbIntervalName,
            @NonNull ShowAllItemExpandableListView expandableListView,
            @NonNull TextView tvIntervalAddress, @NonNull TextView tvIntervalType,
            @NonNull TextView tvLatitudeAndLongitude, @NonNull TextView tvManufacturerName,
            @NonNull TextView tvPowerstationName, @NonNull TextView tvStationCode,
            @NonNull TextView tvVoltageLevel) {
        this.rootView = rootView;
        this.cbIntervalName = cbIntervalName;
        this.expandableListView = expandableListView;
        this.tvIntervalAddress = tvIntervalAddress;
        this.tvIntervalType = tvIntervalType;
        this.tvLatitudeAndLongitude = tvLatitudeAndLongitude;
        this.tvManufacturerName = tvManufacturerName;
        this.tvPowerstationName = tvPowerstationName;
        this.tvStationCode = tvStationCode;
        this.tvVoltageLevel = tvVoltageLevel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the root passed into bind, the same object the field references were found
        // under.
        return rootView;
    }

    @NonNull
    public static BoosterStationDeviceInformationFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root element's layout_ attributes are not turned
        // into LayoutParams by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoosterStationDeviceInformationFragmentLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root instead of the parent, which bind
        // needs to cast to ScrollView.
        View root = inflater.inflate(R.layout.booster_station_device_information_fragment_layout, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoosterStationDeviceInformationFragmentLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so the labelled block can break out and the code after it
        // still knows which view was absent.
        int id;
        missingId: {
            id = R.id.cbIntervalName;
            CheckBox cbIntervalName = rootView.findViewById(id);
            if (cbIntervalName == null) {
                break missingId;
            }

            // Lookups follow this order; if both expandableListView and tvVoltageLevel were
            // missing, the break occurs here and only expandableListView is reported.
            id = R.id.expandableListView;
            ShowAllItemExpandableListView expandableListView = rootView.findViewById(id);
            if (expandableListView == null) {
                break missingId;
            }

            id = R.id.tvIntervalAddress;
            TextView tvIntervalAddress = rootView.findViewById(id);
            if (tvIntervalAddress == null) {
                break missingId;
            }

            id = R.id.tvIntervalType;
            TextView tvIntervalType = rootView.findViewById(id);
            if (tvIntervalType == null) {
                break missingId;
            }

            id = R.id.tvLatitudeAndLongitude;
            TextView tvLatitudeAndLongitude = rootView.findViewById(id);
            if (tvLatitudeAndLongitude == null) {
                break missingId;
            }

            id = R.id.tvManufacturerName;
            TextView tvManufacturerName = rootView.findViewById(id);
            if (tvManufacturerName == null) {
                break missingId;
            }

            id = R.id.tvPowerstationName;
            TextView tvPowerstationName = rootView.findViewById(id);
            if (tvPowerstationName == null) {
                break missingId;
            }

            id = R.id.tvStationCode;
            TextView tvStationCode = rootView.findViewById(id);
            if (tvStationCode == null) {
                break missingId;
            }

            id = R.id.tvVoltageLevel;
            TextView tvVoltageLevel = rootView.findViewById(id);
            if (tvVoltageLevel == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the cast requires the layout root to be
            // a ScrollView.
            return new BoosterStationDeviceInformationFragmentLayoutBinding((ScrollView) rootView,
                    cbIntervalName, expandableListView, tvIntervalAddress, tvIntervalType,
                    tvLatitudeAndLongitude, tvManufacturerName, tvPowerstationName, tvStationCode,
                    tvVoltageLevel);
        }
        // getResourceName maps the numeric id back to its package:type/entry name so the exception
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
