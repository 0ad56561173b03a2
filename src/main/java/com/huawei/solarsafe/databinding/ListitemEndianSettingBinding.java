/*
 * Binds a settings row rooted in a LinearLayout with seven child views: two groups, each a
 * LinearLayout plus a Spinner and a dropdown ImageView, and a divider View. inflate reads the
 * listitem_endian_setting layout and passes the detached or attached root to bind. bind looks up
 * all seven children in a fixed order and builds the binding only when every one is found. The
 * fields are final and set once in the private constructor, so a binding's references never change
 * after bind returns.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ListitemEndianSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBaudRateDropdown;

    @NonNull
    public final ImageView ivEndianDropdown;

    @NonNull
    public final LinearLayout llytBaudRate;

    @NonNull
    public final LinearLayout llytEndian;

    @NonNull
    public final Spinner spinnerBaudRate;

    @NonNull
    public final Spinner spinnerEndian;

    /**
     * Typed as a plain View, so bind accepts whatever view class carries this ID without a cast.
     */
    @NonNull
    public final View viewDivider;

    private ListitemEndianSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBaudRateDropdown, @NonNull ImageView ivEndianDropdown,
            @NonNull LinearLayout llytBaudRate, @NonNull LinearLayout llytEndian,
            @NonNull Spinner spinnerBaudRate, @NonNull Spinner spinnerEndian,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivBaudRateDropdown = ivBaudRateDropdown;
        this.ivEndianDropdown = ivEndianDropdown;
        this.llytBaudRate = llytBaudRate;
        this.llytEndian = llytEndian;
        this.spinnerBaudRate = spinnerBaudRate;
        this.spinnerEndian = spinnerEndian;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemEndianSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemEndianSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so the method always returns the row itself;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.listitem_endian_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemEndianSettingBinding bind(@NonNull View rootView) {
        int id;
        // If any of the seven lookups returns null, the break leaves id set to that view's ID. For
        // example, a missing spinner_endian stops the search before view_divider is tried, and the
        // message names spinner_endian.
        missingId: {
            id = R.id.iv_baud_rate_dropdown;
            ImageView ivBaudRateDropdown = (ImageView) rootView.findViewById(id);
            if (ivBaudRateDropdown == null) {
                break missingId;
            }

            id = R.id.iv_endian_dropdown;
            ImageView ivEndianDropdown = (ImageView) rootView.findViewById(id);
            if (ivEndianDropdown == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view found under llyt_baud_rate is not a
            // LinearLayout.
            id = R.id.llyt_baud_rate;
            LinearLayout llytBaudRate = (LinearLayout) rootView.findViewById(id);
            if (llytBaudRate == null) {
                break missingId;
            }

            id = R.id.llyt_endian;
            LinearLayout llytEndian = (LinearLayout) rootView.findViewById(id);
            if (llytEndian == null) {
                break missingId;
            }

            id = R.id.spinner_baud_rate;
            Spinner spinnerBaudRate = (Spinner) rootView.findViewById(id);
            if (spinnerBaudRate == null) {
                break missingId;
            }

            id = R.id.spinner_endian;
            Spinner spinnerEndian = (Spinner) rootView.findViewById(id);
            if (spinnerEndian == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // No cast is needed here because the field is a plain View.
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to pass.
            return new ListitemEndianSettingBinding((LinearLayout) rootView, ivBaudRateDropdown,
                    ivEndianDropdown, llytBaudRate, llytEndian, spinnerBaudRate, spinnerEndian,
                    viewDivider);
        }
        // Runs only after a break and turns the failed ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
