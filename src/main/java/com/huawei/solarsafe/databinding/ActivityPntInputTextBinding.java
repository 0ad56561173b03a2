/*
 * Binds the activity_pnt_input_text layout. The inflate overloads build the tree, and bind looks
 * up the edit field and the image by ID under a LinearLayout root before constructing the binding.
 * A missing view stops bind with a NullPointerException naming its ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPntInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivClear;

  private ActivityPntInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputText, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPntInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPntInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so bind always gets
    // the layout root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pnt_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPntInputTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_input_text is checked first, so if both views are missing the error names it rather
      // than iv_clear.
      id = R.id.et_input_text;
      EditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top view throws ClassCastException here.
      return new ActivityPntInputTextBinding((LinearLayout) rootView, etInputText, ivClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
