/*
 * Wraps the nx_my_notification_update layout, whose root is a FrameLayout holding an info
 * TextView, a ProgressBar, and two more TextViews for progress text and a title. inflate builds
 * the tree and hands it to bind, which resolves the four children by id and throws on the first
 * missing one. The root is exposed twice: as the private rootView behind getRoot and as the public
 * container field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMyNotificationUpdateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView, giving callers a public handle on the root
     * without going through getRoot.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView info;

    @NonNull
    public final ProgressBar pbNotificationProgress;

    @NonNull
    public final TextView tvNotificationProgressText;

    @NonNull
    public final TextView tvNotificationTitle;

    private NxMyNotificationUpdateBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull TextView info,
            @NonNull ProgressBar pbNotificationProgress,
            @NonNull TextView tvNotificationProgressText,
            @NonNull TextView tvNotificationTitle) {
        this.rootView = rootView;
        this.container = container;
        this.info = info;
        this.pbNotificationProgress = pbNotificationProgress;
        this.tvNotificationProgressText = tvNotificationProgressText;
        this.tvNotificationTitle = tvNotificationTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NxMyNotificationUpdateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NxMyNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done explicitly below, and it needs
        // a non-null parent when requested.
        View root = inflater.inflate(R.layout.nx_my_notification_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NxMyNotificationUpdateBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a FrameLayout throws a ClassCastException
        // ahead of the missing-view check. The root needs no id lookup because it is the view
        // passed in.
        FrameLayout container = (FrameLayout) rootView;

        int id;
        // Lookups run in field order. For example, with both the ProgressBar and the title
        // missing, only pb_notification_progress is named in the exception.
        missingId: {
            TextView info = rootView.findViewById(R.id.info);
            if (info == null) {
                id = R.id.info;
                break missingId;
            }

            ProgressBar pbNotificationProgress = rootView.findViewById(R.id.pb_notification_progress);
            if (pbNotificationProgress == null) {
                id = R.id.pb_notification_progress;
                break missingId;
            }

            TextView tvNotificationProgressText = rootView.findViewById(R.id.tv_notification_progress_text);
            if (tvNotificationProgressText == null) {
                id = R.id.tv_notification_progress_text;
                break missingId;
            }

            TextView tvNotificationTitle = rootView.findViewById(R.id.tv_notification_title);
            if (tvNotificationTitle == null) {
                id = R.id.tv_notification_title;
                break missingId;
            }

            return new NxMyNotificationUpdateBinding((FrameLayout) rootView, container, info,
                    pbNotificationProgress, tvNotificationProgressText, tvNotificationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
