/*
 * Binds the popup_window_station_detail_more layout: a LinearLayout root with five divider views,
 * one LinearLayout and six TextView views, twelve required children. inflate builds the tree and
 * hands it to bind. bind finds each id in order and exits on the first missing one; otherwise it
 * constructs the binding. Callers reach the entries through the public final fields and the root
 * through getRoot. Nothing here changes the views.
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

public final class PopupWindowStationDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the divider entries in the layout may be any view class, and their
   * assignments in bind cannot fail with a cast error.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Held as a LinearLayout despite its tv prefix. The layout must declare tvBindDevice_ll as a
   * LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvBindDeviceLl;

  @NonNull
  public final TextView tvBindDeviceNum;

  @NonNull
  public final TextView tvCreateStation;

  @NonNull
  public final TextView tvDeviceManager;

  @NonNull
  public final TextView tvNewEquipment;

  @NonNull
  public final TextView tvNewOwner;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances exist only after bind has confirmed that all twelve children are
   * present.
   */
  private PopupWindowStationDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull LinearLayout tvBindDeviceLl,
      @NonNull TextView tvBindDeviceNum, @NonNull TextView tvCreateStation,
      @NonNull TextView tvDeviceManager, @NonNull TextView tvNewEquipment,
      @NonNull TextView tvNewOwner, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.tvBindDeviceLl = tvBindDeviceLl;
    this.tvBindDeviceNum = tvBindDeviceNum;
    this.tvCreateStation = tvCreateStation;
    this.tvDeviceManager = tvDeviceManager;
    this.tvNewEquipment = tvNewEquipment;
    this.tvNewOwner = tvNewOwner;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowStationDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowStationDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which the LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.popup_window_station_detail_more, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowStationDetailMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The dividers are checked first. If divider3 and tvShare are both absent, the break leaves id
    // at R.id.divider3, and only that name is reported.
    missingId: {
      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      // The lookup uses the resource id exactly as declared, underscores included; only the field
      // name drops them.
      id = R.id.tvBindDevice_ll;
      LinearLayout tvBindDeviceLl = rootView.findViewById(id);
      if (tvBindDeviceLl == null) {
        break missingId;
      }

      id = R.id.tvBindDevice_num;
      TextView tvBindDeviceNum = rootView.findViewById(id);
      if (tvBindDeviceNum == null) {
        break missingId;
      }

      id = R.id.tvCreateStation;
      TextView tvCreateStation = rootView.findViewById(id);
      if (tvCreateStation == null) {
        break missingId;
      }

      id = R.id.tvDeviceManager;
      TextView tvDeviceManager = rootView.findViewById(id);
      if (tvDeviceManager == null) {
        break missingId;
      }

      // These ids share their names with those in PopHomaPageEntranceAddBinding, but each binding
      // searches only inside its own root, so the two never pick up each other's views.
      id = R.id.tvNewEquipment;
      TextView tvNewEquipment = rootView.findViewById(id);
      if (tvNewEquipment == null) {
        break missingId;
      }

      id = R.id.tvNewOwner;
      TextView tvNewOwner = rootView.findViewById(id);
      if (tvNewOwner == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root cast still throws ClassCastException if the tree's
      // root is not a LinearLayout.
      return new PopupWindowStationDetailMoreBinding((LinearLayout) rootView, divider1, divider2,
          divider3, divider4, divider5, tvBindDeviceLl, tvBindDeviceNum, tvCreateStation,
          tvDeviceManager, tvNewEquipment, tvNewOwner, tvShare);
    }
    // The message carries the package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
