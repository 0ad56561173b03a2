/*
 * Connects an inflated item_station_manager_join_device_level_1 layout to typed, final references
 * for seven required children and its LinearLayout root. Both inflate overloads finish in bind,
 * which checks the ids one after another and throws at the first view it cannot find, so no partly
 * filled instance can exist. Nothing else is stored, and the references are never refreshed after
 * binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemStationManagerJoinDeviceLevel1Binding implements ViewBinding {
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
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvSN;

  @NonNull
  public final TextView tvType;

  private ItemStationManagerJoinDeviceLevel1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cb, @NonNull CheckBox cbDownDevice, @NonNull View div,
      @NonNull EditText etName, @NonNull LinearLayout llContent, @NonNull TextView tvSN,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cb = cb;
    this.cbDownDevice = cbDownDevice;
    this.div = div;
    this.etName = etName;
    this.llContent = llContent;
    this.tvSN = tvSN;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStationManagerJoinDeviceLevel1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStationManagerJoinDeviceLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_station_manager_join_device_level_1, parent, false);
    // The inflater is always told not to attach, so this is the only place the root joins parent;
    // a null parent combined with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStationManagerJoinDeviceLevel1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was not found; if
    // etName is absent, only cb, cbDownDevice and div were found before it, and the later ids are
    // never tried.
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

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException, even if every
      // child was found.
      return new ItemStationManagerJoinDeviceLevel1Binding((LinearLayout) rootView, cb, cbDownDevice,
          div, etName, llContent, tvSN, tvType);
    }
    // Reached only through a break; the resource name of the failing id becomes the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
