/*
 * Binds the person-info layout, rooted in a LinearLayout, to a holder with final, non-null
 * references to its two buttons, three row containers, image view and two text views. inflate
 * creates the layout detached, adds it to the parent only when asked, and delegates to bind. bind
 * checks the eight ids in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final Button cancellation;

  @NonNull
  public final LinearLayout llHeadPortrait;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final SimpleDraweeView sdvHeadPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so it is called only from bind, after all eight lookups have returned non-null views.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginOut,
      @NonNull Button cancellation, @NonNull LinearLayout llHeadPortrait,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull SimpleDraweeView sdvHeadPortrait, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.cancellation = cancellation;
    this.llHeadPortrait = llHeadPortrait;
    this.llName = llName;
    this.llPhone = llPhone;
    this.sdvHeadPortrait = sdvHeadPortrait;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added to
    // parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if llName is absent, btnLoginOut, cancellation and llHeadPortrait are found, the
   * break skips the last four lookups, and the message ends in id/llName. These ids are written in
   * camel case, so the names in the message match the field names.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnLoginOut;
      Button btnLoginOut = (Button) rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.cancellation;
      Button cancellation = (Button) rootView.findViewById(id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.llHeadPortrait;
      LinearLayout llHeadPortrait = (LinearLayout) rootView.findViewById(id);
      if (llHeadPortrait == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.sdvHeadPortrait;
      SimpleDraweeView sdvHeadPortrait = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, btnLoginOut, cancellation,
          llHeadPortrait, llName, llPhone, sdvHeadPortrait, tvName, tvPhone);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
