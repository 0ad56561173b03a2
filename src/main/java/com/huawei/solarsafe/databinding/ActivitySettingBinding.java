/*
 * Maps the views of R.layout.activity_setting onto typed, final fields so screen code can reach
 * them without repeated lookups. Both inflate overloads build the tree and pass its root to bind.
 * bind can also wrap a tree that was inflated elsewhere. It looks up each required child by id in
 * a fixed order and returns one holder. The first child that cannot be found stops the lookup with
 * a NullPointerException naming that id, so a returned holder never has a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public field below was found by searching
   * from this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final RelativeLayout llChangePush;

  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final TextView tvAPPQRCode;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutDot;

  @NonNull
  public final TextView tvChangePush;

  @NonNull
  public final TextView tvChangePwd;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull RelativeLayout llChangePush, @NonNull SwitchCompat switchPush,
      @NonNull TextView tvAPPQRCode, @NonNull TextView tvAbout, @NonNull TextView tvAboutDot,
      @NonNull TextView tvChangePush, @NonNull TextView tvChangePwd) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llChangePush = llChangePush;
    this.switchPush = switchPush;
    this.tvAPPQRCode = tvAPPQRCode;
    this.tvAbout = tvAbout;
    this.tvAboutDot = tvAboutDot;
    this.tvChangePush = tvChangePush;
    this.tvChangePwd = tvChangePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that parent only supplies layout
    // params. With true, inflate would return parent rather than the layout's root, and bind would
    // search the wrong view; addView below attaches on request instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_change_push;
      RelativeLayout llChangePush = rootView.findViewById(id);
      if (llChangePush == null) {
        break missingId;
      }

      // The generic findViewById result is cast by this assignment, so a view of another type
      // under switch_push throws ClassCastException here instead of breaking out.
      id = R.id.switch_push;
      SwitchCompat switchPush = rootView.findViewById(id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tvAPPQRCode;
      TextView tvAPPQRCode = rootView.findViewById(id);
      if (tvAPPQRCode == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_dot;
      TextView tvAboutDot = rootView.findViewById(id);
      if (tvAboutDot == null) {
        break missingId;
      }

      id = R.id.tv_change_push;
      TextView tvChangePush = rootView.findViewById(id);
      if (tvChangePush == null) {
        break missingId;
      }

      id = R.id.tvChangePwd;
      TextView tvChangePwd = rootView.findViewById(id);
      if (tvChangePwd == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, matching getRoot; any other root
      // type fails here with ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llChangePush, switchPush,
          tvAPPQRCode, tvAbout, tvAboutDot, tvChangePush, tvChangePwd);
    }
    // Reached only through a break. If switch_push is absent, the two earlier lookups succeeded,
    // id equals R.id.switch_push, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
