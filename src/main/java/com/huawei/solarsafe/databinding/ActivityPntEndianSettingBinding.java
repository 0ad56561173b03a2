/*
 * Binds the activity_pnt_endian_setting layout, whose root view is itself the ExpandableListView.
 * The root and the lvSecondDevice field therefore refer to the same object. Inflation goes through
 * bind as in the other bindings, but bind does no child lookup.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPntEndianSettingBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView lvSecondDevice;

  private ActivityPntEndianSettingBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView lvSecondDevice) {
    this.rootView = rootView;
    this.lvSecondDevice = lvSecondDevice;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPntEndianSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPntEndianSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pnt_endian_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPntEndianSettingBinding bind(@NonNull View rootView) {
    // Only null is rejected; the root is not searched. A root of any other type fails at the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ExpandableListView lvSecondDevice = (ExpandableListView) rootView;

    // The same object is passed twice, so getRoot() and lvSecondDevice are always identical.
    return new ActivityPntEndianSettingBinding((ExpandableListView) rootView, lvSecondDevice);
  }
}
