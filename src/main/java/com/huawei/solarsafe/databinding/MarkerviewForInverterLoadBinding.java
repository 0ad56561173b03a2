/*
 * Gives typed access to five TextViews of the markerview_for_inverter_load layout, under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind checks avg_load,
 * cap, max_load, max_load_time and num in that order, and throws on the first that is absent.
 * Otherwise each reference is stored once in a final field and never changes.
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

public final class MarkerviewForInverterLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgLoad;

  @NonNull
  public final TextView cap;

  @NonNull
  public final TextView maxLoad;

  @NonNull
  public final TextView maxLoadTime;

  @NonNull
  public final TextView num;

  private MarkerviewForInverterLoadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgLoad, @NonNull TextView cap, @NonNull TextView maxLoad,
      @NonNull TextView maxLoadTime, @NonNull TextView num) {
    this.rootView = rootView;
    this.avgLoad = avgLoad;
    this.cap = cap;
    this.maxLoad = maxLoad;
    this.maxLoadTime = maxLoadTime;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewForInverterLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewForInverterLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.markerview_for_inverter_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewForInverterLoadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error path below, reporting its id.
    int id;
    missingId: {
      // The ids are checked in alphabetical order, so num is checked last: a layout missing both
      // avg_load and num reports avg_load.
      id = R.id.avg_load;
      TextView avgLoad = rootView.findViewById(id);
      if (avgLoad == null) {
        break missingId;
      }

      id = R.id.cap;
      TextView cap = rootView.findViewById(id);
      if (cap == null) {
        break missingId;
      }

      id = R.id.max_load;
      TextView maxLoad = rootView.findViewById(id);
      if (maxLoad == null) {
        break missingId;
      }

      id = R.id.max_load_time;
      TextView maxLoadTime = rootView.findViewById(id);
      if (maxLoadTime == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, and the constructor arguments
      // follow the field order.
      return new MarkerviewForInverterLoadBinding((LinearLayout) rootView, avgLoad, cap, maxLoad,
          maxLoadTime, num);
    }
    // id still holds the id of the null lookup, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
