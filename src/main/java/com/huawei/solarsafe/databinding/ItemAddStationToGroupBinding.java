/*
 * Binds the twelve views of the item_add_station_to_group layout to typed fields so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws, naming the first absent id. Code that already holds an inflated tree
 * can call bind directly. The fields keep the views bind found at that moment.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

/**
 * {@link ViewBinding} for {@code R.layout.item_add_station_to_group}
 */
public final class ItemAddStationToGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the given view
   * to LinearLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView installCapacity;

  @NonNull
  public final TextView nowElec;

  @NonNull
  public final TextView nowPower;

  @NonNull
  public final TextView perPower;

  @NonNull
  public final CheckBox pkCheckbox;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final SimpleDraweeView stationPic;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View stationStatusIcon;

  @NonNull
  public final TextView validHours;

  @NonNull
  public final TextView warningNum;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private ItemAddStationToGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceNum,
      @NonNull ImageView icon, @NonNull TextView installCapacity, @NonNull TextView nowElec,
      @NonNull TextView nowPower, @NonNull TextView perPower, @NonNull CheckBox pkCheckbox,
      @NonNull TextView stationName, @NonNull SimpleDraweeView stationPic,
      @NonNull View stationStatusIcon, @NonNull TextView validHours, @NonNull TextView warningNum) {
    this.rootView = rootView;
    this.deviceNum = deviceNum;
    this.icon = icon;
    this.installCapacity = installCapacity;
    this.nowElec = nowElec;
    this.nowPower = nowPower;
    this.perPower = perPower;
    this.pkCheckbox = pkCheckbox;
    this.stationName = stationName;
    this.stationPic = stationPic;
    this.stationStatusIcon = stationStatusIcon;
    this.validHours = validHours;
    this.warningNum = warningNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStationToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStationToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from the parent's
    // type. Attachment is always false here and is done explicitly below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_station_to_group, parent, false);
    // With attachToParent true the parent must be non-null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStationToGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.device_num;
      // findViewById searches rootView itself and all its descendants and returns null when no
      // view carries the id; a view of another class under this id throws ClassCastException on
      // assignment.
      TextView deviceNum = rootView.findViewById(id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.install_capacity;
      TextView installCapacity = rootView.findViewById(id);
      if (installCapacity == null) {
        break missingId;
      }

      id = R.id.now_elec;
      TextView nowElec = rootView.findViewById(id);
      if (nowElec == null) {
        break missingId;
      }

      id = R.id.now_power;
      TextView nowPower = rootView.findViewById(id);
      if (nowPower == null) {
        break missingId;
      }

      id = R.id.per_power;
      TextView perPower = rootView.findViewById(id);
      if (perPower == null) {
        break missingId;
      }

      id = R.id.pk_checkbox;
      CheckBox pkCheckbox = rootView.findViewById(id);
      if (pkCheckbox == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_pic;
      SimpleDraweeView stationPic = rootView.findViewById(id);
      if (stationPic == null) {
        break missingId;
      }

      id = R.id.station_status_icon;
      View stationStatusIcon = rootView.findViewById(id);
      if (stationStatusIcon == null) {
        break missingId;
      }

      id = R.id.valid_hours;
      TextView validHours = rootView.findViewById(id);
      if (validHours == null) {
        break missingId;
      }

      id = R.id.warning_num;
      TextView warningNum = rootView.findViewById(id);
      if (warningNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; if now_power is absent, the block breaks
      // right after the nowPower check and this constructor never runs.
      return new ItemAddStationToGroupBinding((LinearLayout) rootView, deviceNum, icon,
          installCapacity, nowElec, nowPower, perPower, pkCheckbox, stationName, stationPic,
          stationStatusIcon, validHours, warningNum);
    }
    // id still holds the last value assigned before the break, so for a missing now_power the
    // message reads like "Missing required view with ID: <package>:id/now_power".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
