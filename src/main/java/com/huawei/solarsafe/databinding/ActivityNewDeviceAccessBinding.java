/*
 * Holds typed references to the views of the activity_new_device_access layout so callers can
 * reach them without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind directly on a view tree that already exists.
 * bind looks up every required view by id in a fixed order and wraps the included llEmpty view in
 * its own EmptyViewBinding. Only after all lookups succeed does it call the private constructor,
 * so no public field of a returned instance is null. A missing view stops the lookups and raises a
 * NullPointerException that names that view's resource.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityNewDeviceAccessBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it back as the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToExistingPowerStation;

  @NonNull
  public final Button btnAddToNewPowerStation;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbSelectAllDevice;

  @NonNull
  public final View div;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * A nested binding for the included layout, not the raw view, so that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final EmptyViewBinding llEmpty;

  @NonNull
  public final LinearLayout llSelectAllDevice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMessageAlert;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityNewDeviceAccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToExistingPowerStation, @NonNull Button btnAddToNewPowerStation,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull CheckBox cbSelectAllDevice,
      @NonNull View div, @NonNull LinearLayout llBtn, @NonNull EmptyViewBinding llEmpty,
      @NonNull LinearLayout llSelectAllDevice, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvMessageAlert) {
    this.rootView = rootView;
    this.btnAddToExistingPowerStation = btnAddToExistingPowerStation;
    this.btnAddToNewPowerStation = btnAddToNewPowerStation;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbSelectAllDevice = cbSelectAllDevice;
    this.div = div;
    this.llBtn = llBtn;
    this.llEmpty = llEmpty;
    this.llSelectAllDevice = llSelectAllDevice;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMessageAlert = tvMessageAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while leaving
    // attachment to the next step. attachToParent may only be true when parent is non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_new_device_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddToExistingPowerStation;
      Button btnAddToExistingPowerStation = rootView.findViewById(id);
      if (btnAddToExistingPowerStation == null) {
        break missingId;
      }

      id = R.id.btnAddToNewPowerStation;
      Button btnAddToNewPowerStation = rootView.findViewById(id);
      if (btnAddToNewPowerStation == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbSelectAllDevice;
      CheckBox cbSelectAllDevice = rootView.findViewById(id);
      if (cbSelectAllDevice == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // The included layout's children are bound by EmptyViewBinding.bind, which runs before the
      // remaining lookups.
      EmptyViewBinding binding_llEmpty = EmptyViewBinding.bind(llEmpty);

      id = R.id.llSelectAllDevice;
      LinearLayout llSelectAllDevice = rootView.findViewById(id);
      if (llSelectAllDevice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageAlert;
      TextView tvMessageAlert = rootView.findViewById(id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup has passed, so a tree whose root
      // is another class throws ClassCastException at this point.
      return new ActivityNewDeviceAccessBinding((LinearLayout) rootView,
          btnAddToExistingPowerStation, btnAddToNewPowerStation, btnCancel, btnConfirm,
          cbSelectAllDevice, div, llBtn, binding_llEmpty, llSelectAllDevice, recyclerView,
          swipeRefreshLayout, tvMessageAlert);
    }
    // Example: if btnCancel is absent, the two button lookups before it succeed and id holds
    // R.id.btnCancel at the break. getResourceName then turns it into the package:id/btnCancel
    // form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
