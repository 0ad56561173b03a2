/*
 * Wraps a layout whose root is a single CheckBox and hands that view back through getRoot. Both
 * inflate overloads lead into bind, which checks for null and then casts, so a layout root of
 * another type fails there with a ClassCastException.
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

public final class CbAlarmQueryFilterTypeBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private CbAlarmQueryFilterTypeBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CbAlarmQueryFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbAlarmQueryFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards makes the returned view the inflated
    // CheckBox rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cb_alarm_query_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbAlarmQueryFilterTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CbAlarmQueryFilterTypeBinding((CheckBox) rootView);
  }
}
