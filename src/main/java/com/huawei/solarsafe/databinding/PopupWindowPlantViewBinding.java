/*
 * Binds the popup_window_plant_view layout: a LinearLayout root with two RadioGroup views and five
 * RadioButton views, all required. inflate produces the tree and passes it to bind. bind checks
 * the ids in a fixed order and stops at the first absent one; otherwise it builds the instance
 * through the private constructor. The binding only holds references and sets no state or
 * listeners on the views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PopupWindowPlantViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbLogic;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbPhysics;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgStatistics;

  @NonNull
  public final RadioGroup rgView;

  /**
   * Private, so bind is the only way to get an instance, and every value stored here has already
   * been checked for null.
   */
  private PopupWindowPlantViewBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbLogic, @NonNull RadioButton rbMonth, @NonNull RadioButton rbPhysics,
      @NonNull RadioButton rbYear, @NonNull RadioGroup rgStatistics, @NonNull RadioGroup rgView) {
    this.rootView = rootView;
    this.rbDay = rbDay;
    this.rbLogic = rbLogic;
    this.rbMonth = rbMonth;
    this.rbPhysics = rbPhysics;
    this.rbYear = rbYear;
    this.rgStatistics = rgStatistics;
    this.rgView = rgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPlantViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPlantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, not the parent; bind
    // needs that root for its LinearLayout cast.
    View root = inflater.inflate(R.layout.popup_window_plant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPlantViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The buttons are checked before the groups. For example, a layout missing both rbMonth and
    // rgView reports rbMonth, because the break leaves id at R.id.rbMonth and the later lookups
    // never run.
    missingId: {
      id = R.id.rbDay;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rbLogic;
      RadioButton rbLogic = rootView.findViewById(id);
      if (rbLogic == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbPhysics;
      RadioButton rbPhysics = rootView.findViewById(id);
      if (rbPhysics == null) {
        break missingId;
      }

      id = R.id.rbYear;
      RadioButton rbYear = rootView.findViewById(id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.rgStatistics;
      RadioGroup rgStatistics = rootView.findViewById(id);
      if (rgStatistics == null) {
        break missingId;
      }

      id = R.id.rgView;
      RadioGroup rgView = rootView.findViewById(id);
      if (rgView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast still throws
      // ClassCastException if the tree's root is not a LinearLayout.
      return new PopupWindowPlantViewBinding((LinearLayout) rootView, rbDay, rbLogic, rbMonth,
          rbPhysics, rbYear, rgStatistics, rgView);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
