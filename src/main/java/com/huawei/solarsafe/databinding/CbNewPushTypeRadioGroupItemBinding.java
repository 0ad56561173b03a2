/*
 * Binds a layout made of one CheckBox and exposes only that root. inflate creates the view from
 * its layout resource and adds it to the parent when asked, and bind turns it into the wrapper
 * after a null check.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CbNewPushTypeRadioGroupItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private CbNewPushTypeRadioGroupItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CbNewPushTypeRadioGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbNewPushTypeRadioGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cb_new_push_type_radio_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbNewPushTypeRadioGroupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed, so the cast is the whole binding. A root that is not a CheckBox
    // throws ClassCastException here.
    return new CbNewPushTypeRadioGroupItemBinding((CheckBox) rootView);
  }
}
