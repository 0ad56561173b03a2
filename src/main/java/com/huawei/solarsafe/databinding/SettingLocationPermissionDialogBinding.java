/*
 * Binds the setting_location_permission_dialog layout: a LinearLayout root holding five TextViews
 * for close, notice, open, tip and title. bind looks them up in that fixed order and builds the
 * holder only once all five are found, so a caller gets either every field set or an exception.
 * The inflate overloads differ only in whether a parent is used and attached.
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

public final class SettingLocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private SettingLocationPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvNotice, @NonNull TextView tvOpen,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNotice = tvNotice;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is still used for the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.setting_location_permission_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLocationPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds every lookup; any miss jumps past the constructor to the throw, with
    // id naming the first missing view in the order close, notice, open, tip, title.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SettingLocationPermissionDialogBinding((LinearLayout) rootView, tvClose, tvNotice,
          tvOpen, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
