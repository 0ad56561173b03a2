/*
 * Holds typed references to two buttons, a container and a list view from one inflated layout
 * whose root is a LinearLayout. The inflate overloads build the tree and pass it to bind. bind
 * looks up all four ids in order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentCreateStationConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBindNewDevice;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The list is bound without an adapter; rows appear only once a caller sets one.
   */
  @NonNull
  public final ListView lvContent;

  /**
   * Called only from bind after all four lookups succeed, so no field is ever null.
   */
  private FragmentCreateStationConnectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnBindNewDevice, @NonNull LinearLayout llBtn,
      @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBindNewDevice = btnBindNewDevice;
    this.llBtn = llBtn;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStationConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStationConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so that the inflated root, not parent, is what bind receives;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_station_connect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStationConnectDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBindNewDevice;
      Button btnBindNewDevice = rootView.findViewById(id);
      if (btnBindNewDevice == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentCreateStationConnectDeviceBinding((LinearLayout) rootView, btnAdd,
          btnBindNewDevice, llBtn, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
