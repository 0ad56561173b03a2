/*
 * Binds one inflated item_station_manager_join_device_level_0 layout to typed references for its
 * nine required child views plus the LinearLayout root. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an existing view straight to bind. bind looks each id
 * up in a fixed order and throws if any view is absent, so a returned instance always holds
 * non-null references. The instance keeps no other state and never searches the hierarchy again,
 * so its references stay tied to the view tree they were bound from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemStationManagerJoinDeviceLevel0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbDownDevice;

  @NonNull
  public final View div;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDownDevice;

  @NonNull
  public final TextView tvSN;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemStationManagerJoinDeviceLevel0Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cb, @NonNull CheckBox cbDownDevice, @NonNull View div,
      @NonNull EditText etName, @NonNull ImageView ivEditName, @NonNull LinearLayout llContent,
      @NonNull TextView tvDownDevice, @NonNull TextView tvSN, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cb = cb;
    this.cbDownDevice = cbDownDevice;
    this.div = div;
    this.etName = etName;
    this.ivEditName = ivEditName;
    this.llContent = llContent;
    this.tvDownDevice = tvDownDevice;
    this.tvSN = tvSN;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationManagerJoinDeviceLevel0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationManagerJoinDeviceLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type, while
    // false stops it from attaching; attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_station_manager_join_device_level_0, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationManagerJoinDeviceLevel0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the last id tried, so the message names the first missing view.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cbDownDevice;
      CheckBox cbDownDevice = rootView.findViewById(id);
      if (cbDownDevice == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivEditName;
      ImageView ivEditName = rootView.findViewById(id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDownDevice;
      TextView tvDownDevice = rootView.findViewById(id);
      if (tvDownDevice == null) {
        break missingId;
      }

      id = R.id.tvSN;
      TextView tvSN = rootView.findViewById(id);
      if (tvSN == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemStationManagerJoinDeviceLevel0Binding((LinearLayout) rootView, cb, cbDownDevice,
          div, etName, ivEditName, llContent, tvDownDevice, tvSN, tvType);
    }
    // getResourceName gives the full package:id/name form, so a missing tvSN produces "Missing
    // required view with ID: <package>:id/tvSN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
