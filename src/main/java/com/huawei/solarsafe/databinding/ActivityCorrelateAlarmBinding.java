/*
 * Binds the activity_correlate_alarm layout: a LinearLayout root holding one RecyclerView, exposed
 * as rvCorAlarmList. inflate inflates without attaching, adds the root to parent when asked, and
 * passes it to bind. bind finds the RecyclerView by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCorrelateAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by findViewById, which searches all descendants of the root, so it need not be a direct
   * child.
   */
  @NonNull
  public final RecyclerView rvCorAlarmList;

  private ActivityCorrelateAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCorAlarmList) {
    this.rootView = rootView;
    this.rvCorAlarmList = rvCorAlarmList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrelateAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrelateAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_correlate_alarm, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrelateAlarmBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.rv_cor_alarm_list;
      RecyclerView rvCorAlarmList = rootView.findViewById(id);
      if (rvCorAlarmList == null) {
        break missingId;
      }

      return new ActivityCorrelateAlarmBinding((LinearLayout) rootView, rvCorAlarmList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
