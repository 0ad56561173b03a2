/*
 * Binds the nx_maintaince_alarm_query_header layout, whose LinearLayout root must contain one
 * required view with ID mlrg. The inflate overloads build the tree and pass its root to bind,
 * which looks mlrg up once. bind then either builds the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

public final class NxMaintainceAlarmQueryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiLineRadioGroup mlrg;

  private NxMaintainceAlarmQueryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineRadioGroup mlrg) {
    this.rootView = rootView;
    this.mlrg = mlrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceAlarmQueryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceAlarmQueryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent separately
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.nx_maintaince_alarm_query_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceAlarmQueryHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing, with its resource ID in id.
    int id;
    missingId: {
      id = R.id.mlrg;
      MultiLineRadioGroup mlrg = rootView.findViewById(id);
      if (mlrg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException even
      // though mlrg was found.
      return new NxMaintainceAlarmQueryHeaderBinding((LinearLayout) rootView, mlrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
