/*
 * Wraps the item_group_station layout in a holder whose public fields give typed access to
 * fourteen named child views. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which looks each view up by ID
 * and only then builds the instance through the private constructor. Nothing is kept beyond the
 * final view references, so one instance belongs to one inflated view tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ItemGroupStationBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts it to FrameLayout, so a root of
   * any other type fails that cast with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, since bind throws
   * before construction if any lookup fails.
   */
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

  @NonNull
  public final View stationStatusIcon;

  @NonNull
  public final SwipeLayout swip;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView validHours;

  @NonNull
  public final TextView warningNum;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument needs checking
   * here.
   */
  private ItemGroupStationBinding(@NonNull FrameLayout rootView, @NonNull TextView deviceNum,
      @NonNull ImageView icon, @NonNull TextView installCapacity, @NonNull TextView nowElec,
      @NonNull TextView nowPower, @NonNull TextView perPower, @NonNull CheckBox pkCheckbox,
      @NonNull TextView stationName, @NonNull SimpleDraweeView stationPic,
      @NonNull View stationStatusIcon, @NonNull SwipeLayout swip, @NonNull TextView tvDelete,
      @NonNull TextView validHours, @NonNull TextView warningNum) {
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
    this.swip = swip;
    this.tvDelete = tvDelete;
    this.validHours = validHours;
    this.warningNum = warningNum;
  }

  /**
   * Returns the root that was passed to bind; all child fields live inside this tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add it to one.
   */
  @NonNull
  public static ItemGroupStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ItemGroupStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so its LayoutParams type applies to
    // the root's attributes. Attaching is done separately so that the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_group_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate or the caller. The root must be a FrameLayout containing
   * every listed ID, otherwise this method throws.
   */
  @NonNull
  public static ItemGroupStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's resource ID, so
    // the code after the block can name it. The return inside is reached only when all fourteen
    // views are found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both station_name and
      // warning_num are absent, only station_name is reported.
      id = R.id.device_num;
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

      id = R.id.swip;
      SwipeLayout swip = rootView.findViewById(id);
      if (swip == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      // The FrameLayout cast happens only here, after all lookups, so a missing child is reported
      // before a wrong root type.
      return new ItemGroupStationBinding((FrameLayout) rootView, deviceNum, icon, installCapacity,
          nowElec, nowPower, perPower, pkCheckbox, stationName, stationPic, stationStatusIcon, swip,
          tvDelete, validHours, warningNum);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example "Missing required view with
    // ID: " followed by the package-qualified entry ending in id/station_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
