/*
 * Binds a list row, rooted in a LinearLayout, that carries two ImageViews, a RadioButton and a
 * name TextView, giving each a typed field. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated row straight to bind. In every case bind does
 * the lookups. A binding is built only once all four views are found, so its fields are never
 * null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListSingerSelectPowerStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPowerStation;

    @NonNull
    public final ImageView imgTreeState;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView tvName;

    private ListSingerSelectPowerStationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgPowerStation, @NonNull ImageView imgTreeState,
            @NonNull RadioButton rbSelect, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgPowerStation = imgPowerStation;
        this.imgTreeState = imgTreeState;
        this.rbSelect = rbSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSingerSelectPowerStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSingerSelectPowerStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps attaching under this method's control;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.list_singer_select_power_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSingerSelectPowerStationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before the lookup, which lets the code after the block
        // report exactly which view was absent.
        missingId: {
            id = R.id.imgPowerStation;
            ImageView imgPowerStation = (ImageView) rootView.findViewById(id);
            if (imgPowerStation == null) {
                break missingId;
            }

            id = R.id.imgTreeState;
            ImageView imgTreeState = (ImageView) rootView.findViewById(id);
            if (imgTreeState == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants; the cast expects the view with
            // rbSelect's ID to be a RadioButton and throws ClassCastException otherwise.
            id = R.id.rbSelect;
            RadioButton rbSelect = (RadioButton) rootView.findViewById(id);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Requires rootView to be a LinearLayout.
            return new ListSingerSelectPowerStationBinding((LinearLayout) rootView, imgPowerStation,
                    imgTreeState, rbSelect, tvName);
        }
        // For a missing tvName, the three earlier lookups have already succeeded, and the message
        // names tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
