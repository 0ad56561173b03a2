/*
 * Binds the item_common_input_target layout, a LinearLayout holding an EditText, a TextView and an
 * AppCompatImageView, to typed fields. Either inflate overload hands the root to bind, which finds
 * each child in turn and throws on the first absent one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemCommonInputTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final TextView tvKey;

  private ItemCommonInputTargetBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull AppCompatImageView ivDel, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivDel = ivDel;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonInputTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonInputTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_input_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonInputTargetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.etValue;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // an EditText throws ClassCastException here instead of the missing-view error.
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ivDel;
      // The same holds here: the view must be an AppCompatImageView, not just any ImageView.
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // The arguments differ in type, so a misordered call would not compile; the cast requires
      // the layout root to be a LinearLayout.
      return new ItemCommonInputTargetBinding((LinearLayout) rootView, etValue, ivDel, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
