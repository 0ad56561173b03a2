/*
 * Binds the em_mp_energy_contrast_marker layout, a LinearLayout root with two TextViews, currentTv
 * and lastTv. Both inflate overloads end in bind, which finds current_tv and then last_tv and
 * builds the binding only if both exist. If either lookup fails, bind throws with that ID's
 * resource name.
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

public final class EmMpEnergyContrastMarkerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView lastTv;

  private EmMpEnergyContrastMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTv, @NonNull TextView lastTv) {
    this.rootView = rootView;
    this.currentTv = currentTv;
    this.lastTv = lastTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false.
   */
  @NonNull
  public static EmMpEnergyContrastMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmMpEnergyContrastMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.em_mp_energy_contrast_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmMpEnergyContrastMarkerBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so a break leaves it naming the missing view: current_tv if the
    // first lookup fails, last_tv if only the second does.
    int id;
    missingId: {
      id = R.id.current_tv;
      TextView currentTv = (TextView) rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = (TextView) rootView.findViewById(id);
      if (lastTv == null) {
        break missingId;
      }

      return new EmMpEnergyContrastMarkerBinding((LinearLayout) rootView, currentTv, lastTv);
    }
    // Converts the failing ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
