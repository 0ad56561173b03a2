/*
 * Binds the activity_pnt_communication_mode layout to four typed fields: two ImageView and two
 * LinearLayout children of a LinearLayout root. inflate builds the tree from the layout and passes
 * the root to bind. bind resolves the four ids in a fixed order and stops at the first one absent,
 * throwing with its resource name. When all four are found, it calls the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Fields are final and set only through bind, so each one refers to a view that was found under
 * the root.
 */
public final class ActivityPntCommunicationModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWired;

  @NonNull
  public final ImageView ivWireless;

  @NonNull
  public final LinearLayout llytWired;

  @NonNull
  public final LinearLayout llytWireless;

  private ActivityPntCommunicationModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWired, @NonNull ImageView ivWireless, @NonNull LinearLayout llytWired,
      @NonNull LinearLayout llytWireless) {
    this.rootView = rootView;
    this.ivWired = ivWired;
    this.ivWireless = ivWireless;
    this.llytWired = llytWired;
    this.llytWireless = llytWireless;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPntCommunicationModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPntCommunicationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false so the layout root comes back and bind searches it. Attaching, when asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_pnt_communication_mode, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPntCommunicationModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break carries the id of the lookup that just failed out of this block; later lookups
    // are skipped.
    missingId: {
      id = R.id.iv_wired;
      ImageView ivWired = rootView.findViewById(id);
      if (ivWired == null) {
        break missingId;
      }

      id = R.id.iv_wireless;
      ImageView ivWireless = rootView.findViewById(id);
      if (ivWireless == null) {
        break missingId;
      }

      id = R.id.llyt_wired;
      LinearLayout llytWired = rootView.findViewById(id);
      if (llytWired == null) {
        break missingId;
      }

      id = R.id.llyt_wireless;
      LinearLayout llytWireless = rootView.findViewById(id);
      if (llytWireless == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root view is not a
      // LinearLayout.
      return new ActivityPntCommunicationModeBinding((LinearLayout) rootView, ivWired, ivWireless,
          llytWired, llytWireless);
    }
    // For example, if llyt_wired is missing, iv_wired and iv_wireless are found first and id holds
    // R.id.llyt_wired. The thrown message ends with id/llyt_wired, and llyt_wireless is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
