/*
 * Binds the pop_listview_mul_item layout: a LinearLayout root with an ImageView and a TextView,
 * both required. inflate builds the tree and passes it to bind. bind checks iv_check first and
 * tv_pop_item second, so when both are absent the error names iv_check. The text view is looked up
 * by the same tv_pop_item id that PopListviewItemBinding uses.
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

public final class PopListviewMulItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPopItem;

  private PopListviewMulItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvPopItem) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvPopItem = tvPopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListviewMulItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListviewMulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout params. Attaching
    // happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_listview_mul_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListviewMulItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_check;
      // findViewById searches the root and its descendants. If the view under this id is not an
      // ImageView, this assignment throws ClassCastException instead of reporting the view as
      // missing.
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_pop_item;
      TextView tvPopItem = rootView.findViewById(id);
      if (tvPopItem == null) {
        break missingId;
      }

      return new PopListviewMulItemBinding((LinearLayout) rootView, ivCheck, tvPopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
