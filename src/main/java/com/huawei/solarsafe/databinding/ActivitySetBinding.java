/*
 * Binds the activity_set layout: a LinearLayout root with four RelativeLayout rows, four
 * ImageViews and three TextViews, all of which must be present. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up the eleven views by id in a fixed order and builds
 * the binding only when all eleven are found. Otherwise it throws, naming the first missing id.
 * Fields are public and final, set once by the private constructor, and each is non-null because
 * bind never builds the object otherwise.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySetBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot with the narrower LinearLayout return type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconAboutApp;

    @NonNull
    public final ImageView iconChangePsw;

    @NonNull
    public final ImageView iconNew;

    @NonNull
    public final ImageView imgInstallVideo;

    @NonNull
    public final RelativeLayout rlAboutApp;

    @NonNull
    public final RelativeLayout rlChangePsw;

    @NonNull
    public final RelativeLayout rlGoNew;

    @NonNull
    public final RelativeLayout rlInstallVideo;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvOutLogin;

    @NonNull
    public final TextView tvRed;

    /**
     * Only bind calls this, with eleven views that were all found, plus the root.
     */
    private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconAboutApp,
            @NonNull ImageView iconChangePsw, @NonNull ImageView iconNew,
            @NonNull ImageView imgInstallVideo, @NonNull RelativeLayout rlAboutApp,
            @NonNull RelativeLayout rlChangePsw, @NonNull RelativeLayout rlGoNew,
            @NonNull RelativeLayout rlInstallVideo, @NonNull TextView tvAbout,
            @NonNull TextView tvOutLogin, @NonNull TextView tvRed) {
        this.rootView = rootView;
        this.iconAboutApp = iconAboutApp;
        this.iconChangePsw = iconChangePsw;
        this.iconNew = iconNew;
        this.imgInstallVideo = imgInstallVideo;
        this.rlAboutApp = rlAboutApp;
        this.rlChangePsw = rlChangePsw;
        this.rlGoNew = rlGoNew;
        this.rlInstallVideo = rlInstallVideo;
        this.tvAbout = tvAbout;
        this.tvOutLogin = tvOutLogin;
        this.tvRed = tvRed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. attachToRoot stays false so that inflate
        // returns the layout root. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // The eleven lookups run top to bottom. Because the first failure breaks out, restoring
        // one missing id may reveal the next missing one on the following run.
        missingId: {
            id = R.id.icon_about_app;
            ImageView iconAboutApp = rootView.findViewById(id);
            if (iconAboutApp == null) {
                break missingId;
            }

            id = R.id.icon_change_psw;
            ImageView iconChangePsw = rootView.findViewById(id);
            if (iconChangePsw == null) {
                break missingId;
            }

            id = R.id.icon_new;
            ImageView iconNew = rootView.findViewById(id);
            if (iconNew == null) {
                break missingId;
            }

            // This id and rlInstallVideo are camelCase, unlike the others. The R.id names must
            // match the layout XML exactly.
            id = R.id.imgInstallVideo;
            ImageView imgInstallVideo = rootView.findViewById(id);
            if (imgInstallVideo == null) {
                break missingId;
            }

            id = R.id.rl_about_app;
            RelativeLayout rlAboutApp = rootView.findViewById(id);
            if (rlAboutApp == null) {
                break missingId;
            }

            id = R.id.rl_change_psw;
            RelativeLayout rlChangePsw = rootView.findViewById(id);
            if (rlChangePsw == null) {
                break missingId;
            }

            id = R.id.rl_go_new;
            RelativeLayout rlGoNew = rootView.findViewById(id);
            if (rlGoNew == null) {
                break missingId;
            }

            id = R.id.rlInstallVideo;
            RelativeLayout rlInstallVideo = rootView.findViewById(id);
            if (rlInstallVideo == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = rootView.findViewById(id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_out_login;
            TextView tvOutLogin = rootView.findViewById(id);
            if (tvOutLogin == null) {
                break missingId;
            }

            id = R.id.tv_red;
            TextView tvRed = rootView.findViewById(id);
            if (tvRed == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // raises ClassCastException.
            return new ActivitySetBinding((LinearLayout) rootView, iconAboutApp, iconChangePsw,
                    iconNew, imgInstallVideo, rlAboutApp, rlChangePsw, rlGoNew, rlInstallVideo,
                    tvAbout, tvOutLogin, tvRed);
        }
        // For example, if only tv_red were absent, all ten earlier lookups would succeed and the
        // message would end in id/tv_red.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
