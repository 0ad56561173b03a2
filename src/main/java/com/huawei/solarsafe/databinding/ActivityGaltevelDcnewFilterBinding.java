/*
 * Inflates or wraps the activity_galtevel_dcnew_filter layout and looks up three RecyclerView
 * children by id, exposing them as typed fields. Both inflate overloads end in bind, which is the
 * only path to the private constructor, so a caller gets either a complete binding or an
 * exception. The order of lookups in bind decides which id is reported when several are missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Holds the root and three lists of activity_galtevel_dcnew_filter. Every field is set once and is
 * non-null after bind succeeds.
 */
public final class ActivityGaltevelDcnewFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so a root of any
   * other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDevType;

  @NonNull
  public final RecyclerView rvRunningState;

  @NonNull
  public final RecyclerView rvVersion;

  private ActivityGaltevelDcnewFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDevType, @NonNull RecyclerView rvRunningState,
      @NonNull RecyclerView rvVersion) {
    this.rootView = rootView;
    this.rvDevType = rvDevType;
    this.rvRunningState = rvRunningState;
    this.rvVersion = rvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaltevelDcnewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaltevelDcnewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the result as the layout's own root, because with
    // true LayoutInflater would return parent and bind would search the wrong view; passing parent
    // still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_galtevel_dcnew_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaltevelDcnewFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_dev_type;
      RecyclerView rvDevType = rootView.findViewById(id);
      if (rvDevType == null) {
        break missingId;
      }

      id = R.id.rv_running_state;
      RecyclerView rvRunningState = rootView.findViewById(id);
      if (rvRunningState == null) {
        break missingId;
      }

      id = R.id.rv_version;
      RecyclerView rvVersion = rootView.findViewById(id);
      if (rvVersion == null) {
        break missingId;
      }

      return new ActivityGaltevelDcnewFilterBinding((RelativeLayout) rootView, rvDevType,
          rvRunningState, rvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
