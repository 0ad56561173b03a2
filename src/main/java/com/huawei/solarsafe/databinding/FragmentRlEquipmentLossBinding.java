/*
 * Turns the layout resource fragment_rl_equipment_loss into an object holding its RelativeLayout
 * root, a Button and a ListView. The inflate overloads create the root and pass it to bind, which
 * checks both ids before constructing the binding. A tree that lacks either view makes bind throw.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentRlEquipmentLossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ListView equipmentListView;

  /**
   * Reached only from bind after both lookups succeeded, so it stores the references without
   * checks.
   */
  private FragmentRlEquipmentLossBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ListView equipmentListView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.equipmentListView = equipmentListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRlEquipmentLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlEquipmentLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root itself; the optional parent only supplies
    // layout params, and attaching happens just below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_rl_equipment_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_submit first and then equipment_listView; if both are absent, only btn_submit is
   * reported, because the first null ends the block.
   */
  @NonNull
  public static FragmentRlEquipmentLossBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.equipment_listView;
      ListView equipmentListView = rootView.findViewById(id);
      if (equipmentListView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a RelativeLayout, even though both
      // children were found.
      return new FragmentRlEquipmentLossBinding((RelativeLayout) rootView, btnSubmit,
          equipmentListView);
    }
    // id still holds the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
