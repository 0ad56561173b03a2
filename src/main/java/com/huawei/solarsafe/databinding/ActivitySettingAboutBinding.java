/*
 * Binds the activity_setting_about layout: a LinearLayout root with one LinearLayout child and six
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * of the seven views by id and hands them to the private constructor, or throws a
 * NullPointerException naming the first id that is missing. All fields are final and fixed once
 * the binding exists.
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

import com.huawei.solarsafe.R;

public final class ActivitySettingAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only LinearLayout child; the other six bound views are TextViews.
     */
    @NonNull
    public final LinearLayout llCheckVersion;

    @NonNull
    public final TextView tvCheckVersionDot;

    @NonNull
    public final TextView tvDelAccount;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvSubtool;

    @NonNull
    public final TextView tvUseTerms;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only bind calls this, once all seven lookups have succeeded.
     */
    private ActivitySettingAboutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCheckVersion, @NonNull TextView tvCheckVersionDot,
            @NonNull TextView tvDelAccount, @NonNull TextView tvPrivate,
            @NonNull TextView tvSubtool, @NonNull TextView tvUseTerms,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.llCheckVersion = llCheckVersion;
        this.tvCheckVersionDot = tvCheckVersionDot;
        this.tvDelAccount = tvDelAccount;
        this.tvPrivate = tvPrivate;
        this.tvSubtool = tvSubtool;
        this.tvUseTerms = tvUseTerms;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_setting_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingAboutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Ids here mix camelCase and snake_case; each must match the layout XML exactly, and
        // lookups stop at the first one not found.
        missingId: {
            id = R.id.llCheckVersion;
            LinearLayout llCheckVersion = rootView.findViewById(id);
            if (llCheckVersion == null) {
                break missingId;
            }

            id = R.id.tvCheckVersionDot;
            TextView tvCheckVersionDot = rootView.findViewById(id);
            if (tvCheckVersionDot == null) {
                break missingId;
            }

            id = R.id.tvDelAccount;
            TextView tvDelAccount = rootView.findViewById(id);
            if (tvDelAccount == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = rootView.findViewById(id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tvSubtool;
            TextView tvSubtool = rootView.findViewById(id);
            if (tvSubtool == null) {
                break missingId;
            }

            id = R.id.tv_use_terms;
            TextView tvUseTerms = rootView.findViewById(id);
            if (tvUseTerms == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivitySettingAboutBinding((LinearLayout) rootView, llCheckVersion,
                    tvCheckVersionDot, tvDelAccount, tvPrivate, tvSubtool, tvUseTerms, tvVersion);
        }
        // Turns the id of the first missing view into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
