/*
 * Binds the subordinate_equipment_adapter layout, whose root is a RelativeLayout, to ten typed
 * child views. inflate builds the tree and optionally adds it to a parent. bind then finds each
 * child by ID, stops at the first one that is absent, and otherwise wraps them all with the root.
 * Callers can call bind directly on a tree they already have. Fields are final and are set only
 * through the private constructor, which only bind calls.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SubordinateEquipmentAdapterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type. bind casts the passed view to it and
   * throws ClassCastException if the root is any other kind of view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceContentLayout;

  @NonNull
  public final TextView deviceNameTitle;

  @NonNull
  public final TextView deviceStatus;

  /**
   * Held as a plain View, so bind accepts any view type under this ID. Callers that need a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View divisionLineView;

  @NonNull
  public final TextView equipmentTypeTitle;

  @NonNull
  public final TextView equipmentTypeValue;

  @NonNull
  public final TextView snNumTitle;

  @NonNull
  public final TextView snNumValue;

  @NonNull
  public final TextView versionNumTitle;

  @NonNull
  public final TextView versionNumValue;

  private SubordinateEquipmentAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceContentLayout, @NonNull TextView deviceNameTitle,
      @NonNull TextView deviceStatus, @NonNull View divisionLineView,
      @NonNull TextView equipmentTypeTitle, @NonNull TextView equipmentTypeValue,
      @NonNull TextView snNumTitle, @NonNull TextView snNumValue,
      @NonNull TextView versionNumTitle, @NonNull TextView versionNumValue) {
    this.rootView = rootView;
    this.deviceContentLayout = deviceContentLayout;
    this.deviceNameTitle = deviceNameTitle;
    this.deviceStatus = deviceStatus;
    this.divisionLineView = divisionLineView;
    this.equipmentTypeTitle = equipmentTypeTitle;
    this.equipmentTypeValue = equipmentTypeValue;
    this.snNumTitle = snNumTitle;
    this.snNumValue = snNumValue;
    this.versionNumTitle = versionNumTitle;
    this.versionNumValue = versionNumValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubordinateEquipmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubordinateEquipmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. Attachment happens below only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.subordinate_equipment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubordinateEquipmentAdapterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing ID.
    int id;
    missingId: {
      // Each step writes id before its lookup, so the exception names the first missing view. For
      // example, if device_status is absent, device_content_layout and device_name_title are found
      // and id holds device_status.
      id = R.id.device_content_layout;
      LinearLayout deviceContentLayout = rootView.findViewById(id);
      if (deviceContentLayout == null) {
        break missingId;
      }

      id = R.id.device_name_title;
      TextView deviceNameTitle = rootView.findViewById(id);
      if (deviceNameTitle == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = rootView.findViewById(id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.division_line_view;
      // findViewById searches the root and all of its descendants, so a match anywhere in the tree
      // counts.
      View divisionLineView = rootView.findViewById(id);
      if (divisionLineView == null) {
        break missingId;
      }

      id = R.id.equipment_type_title;
      TextView equipmentTypeTitle = rootView.findViewById(id);
      if (equipmentTypeTitle == null) {
        break missingId;
      }

      id = R.id.equipment_type_value;
      TextView equipmentTypeValue = rootView.findViewById(id);
      if (equipmentTypeValue == null) {
        break missingId;
      }

      id = R.id.sn_num_title;
      TextView snNumTitle = rootView.findViewById(id);
      if (snNumTitle == null) {
        break missingId;
      }

      id = R.id.sn_num_value;
      TextView snNumValue = rootView.findViewById(id);
      if (snNumValue == null) {
        break missingId;
      }

      id = R.id.version_num_title;
      TextView versionNumTitle = rootView.findViewById(id);
      if (versionNumTitle == null) {
        break missingId;
      }

      id = R.id.version_num_value;
      TextView versionNumValue = rootView.findViewById(id);
      if (versionNumValue == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list. Most of these are
      // TextViews, so a swap would compile but bind the wrong view to a field.
      return new SubordinateEquipmentAdapterBinding((RelativeLayout) rootView, deviceContentLayout,
          deviceNameTitle, deviceStatus, divisionLineView, equipmentTypeTitle, equipmentTypeValue,
          snNumTitle, snNumValue, versionNumTitle, versionNumValue);
    }
    // Reached only through a break. The int ID is turned into its resource name for a readable
    // message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
