/*
 * Binds the em_adapter_equipment_list layout, a LinearLayout root with the TextView
 * equipmentNameTv, to final fields; inflate builds the tree and bind resolves the one id, building
 * the binding or failing with the id's name.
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

public final class EmAdapterEquipmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView equipmentNameTv;

  private EmAdapterEquipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView equipmentNameTv) {
    this.rootView = rootView;
    this.equipmentNameTv = equipmentNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so XML layout params on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.em_adapter_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterEquipmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.equipment_name_tv;
      TextView equipmentNameTv = (TextView) rootView.findViewById(id);
      if (equipmentNameTv == null) {
        break missingId;
      }

      return new EmAdapterEquipmentListBinding((LinearLayout) rootView, equipmentNameTv);
    }
    // Resolves the missing numeric id to its full resource name, such as one ending in
    // id/equipment_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
