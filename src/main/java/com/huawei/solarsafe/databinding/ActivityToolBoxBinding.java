/*
 * Wraps the inflated activity_tool_box layout, whose root must be a LinearLayout, and exposes four
 * required child views as final fields. Callers either go through inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already hold. bind looks up every child
 * by ID and constructs the object only once all of them are present, so a returned binding never
 * holds a null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityToolBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconHuaweiDevSet;

  @NonNull
  public final ImageView iconGaltevelDev;

  @NonNull
  public final RelativeLayout rlHuaweiDevSet;

  @NonNull
  public final RelativeLayout rlGaltevelDevAccess;

  private ActivityToolBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconHuaweiDevSet, @NonNull ImageView iconGaltevelDev,
      @NonNull RelativeLayout rlHuaweiDevSet, @NonNull RelativeLayout rlGaltevelDevAccess) {
    this.rootView = rootView;
    this.iconHuaweiDevSet = iconHuaweiDevSet;
    this.iconGaltevelDev = iconGaltevelDev;
    this.rlHuaweiDevSet = rlHuaweiDevSet;
    this.rlGaltevelDevAccess = rlGaltevelDevAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the parent only supplies layout parameters, and
    // the addView call below does the attaching. That means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tool_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view, checked in field order.
    missingId: {
      id = R.id.icon_huawei_dev_set;
      ImageView iconHuaweiDevSet = rootView.findViewById(id);
      if (iconHuaweiDevSet == null) {
        break missingId;
      }

      id = R.id.icon_galtevel_dev;
      ImageView iconGaltevelDev = rootView.findViewById(id);
      if (iconGaltevelDev == null) {
        break missingId;
      }

      id = R.id.rl_huawei_dev_set;
      RelativeLayout rlHuaweiDevSet = rootView.findViewById(id);
      if (rlHuaweiDevSet == null) {
        break missingId;
      }

      id = R.id.rl_galtevel_dev_access;
      RelativeLayout rlGaltevelDevAccess = rootView.findViewById(id);
      if (rlGaltevelDevAccess == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityToolBoxBinding((LinearLayout) rootView, iconHuaweiDevSet, iconGaltevelDev,
          rlHuaweiDevSet, rlGaltevelDevAccess);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
