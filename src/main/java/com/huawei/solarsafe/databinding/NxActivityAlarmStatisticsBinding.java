/*
 * Binds the nx_activity_alarm_statistics layout, whose FrameLayout root must contain one required
 * LinearLayout with id fragment_container. inflate builds the layout and passes it to bind. bind
 * checks for that child and then calls the private constructor. If the child is absent, bind
 * throws a NullPointerException that names the id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxActivityAlarmStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  private NxActivityAlarmStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityAlarmStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityAlarmStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind sees the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_activity_alarm_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityAlarmStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = (LinearLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check. Any other root type throws a
      // ClassCastException.
      return new NxActivityAlarmStatisticsBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
