/*
 * Holds typed references to the three ImageViews and four TextViews of the gis_item layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and passes it to bind,
 * which can also be called alone on a tree inflated elsewhere. bind looks up each child once in a
 * fixed order, and the first lookup that finds nothing ends binding with an exception, so a
 * returned instance never holds a null reference.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class GisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNook;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivOnCheck;

  @NonNull
  public final TextView tvNook;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOnCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after each reference has been checked.
   */
  private GisItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNook,
      @NonNull ImageView ivOk, @NonNull ImageView ivOnCheck, @NonNull TextView tvNook,
      @NonNull TextView tvOk, @NonNull TextView tvOnCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNook = ivNook;
    this.ivOk = ivOk;
    this.ivOnCheck = ivOnCheck;
    this.tvNook = tvNook;
    this.tvOk = tvOk;
    this.tvOnCheck = tvOnCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; a
   * non-null parent is also passed to the inflater so the root gets layout params from it.
   */
  @NonNull
  public static GisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GisItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a null result breaks out it still names the failed
    // view; if iv_ok were absent, the message would end with its full resource name,
    // package:id/iv_ok.
    missingId: {
      id = R.id.iv_nook;
      ImageView ivNook = rootView.findViewById(R.id.iv_nook);
      if (ivNook == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(R.id.iv_ok);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_onCheck;
      ImageView ivOnCheck = rootView.findViewById(R.id.iv_onCheck);
      if (ivOnCheck == null) {
        break missingId;
      }

      id = R.id.tv_nook;
      TextView tvNook = rootView.findViewById(R.id.tv_nook);
      if (tvNook == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_onCheck;
      TextView tvOnCheck = rootView.findViewById(R.id.tv_onCheck);
      if (tvOnCheck == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new GisItemBinding((LinearLayout) rootView, ivNook, ivOk, ivOnCheck, tvNook, tvOk,
          tvOnCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
