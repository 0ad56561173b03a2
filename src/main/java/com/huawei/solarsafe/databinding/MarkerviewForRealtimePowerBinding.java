/*
 * Wraps a LinearLayout root that holds three TextViews, looked up by the ids head, tv_time and
 * tv_val in that order. Either inflate method creates the tree and passes it to bind, the only
 * place instances are built. A missing view stops construction with an exception instead of
 * leaving a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * A view binding for the markerview_for_realtime_power.xml layout file.
 *
 * @see R.layout#markerview_for_realtime_power
 */
public final class MarkerviewForRealtimePowerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView head;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVal;

  private MarkerviewForRealtimePowerBinding(@NonNull LinearLayout rootView, @NonNull TextView head,
      @NonNull TextView tvTime, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.head = head;
    this.tvTime = tvTime;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewForRealtimePowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout parameters from a container.
    // The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewForRealtimePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.markerview_for_realtime_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewForRealtimePowerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.head;
      TextView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      // If head was found but this lookup fails, id already holds R.id.tv_time, so the message
      // names tv_time rather than an earlier view.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_val;
      TextView tvVal = rootView.findViewById(id);
      if (tvVal == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new MarkerviewForRealtimePowerBinding((LinearLayout) rootView, head, tvTime, tvVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
