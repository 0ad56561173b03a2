/*
 * Gives typed access to the station_brief_introduction_activity_layout screen. The inflate
 * overloads inflate it unattached and pass its root to bind. bind looks up eleven child views by
 * ID in field order and takes llGroup directly from the root instead of searching. The first
 * lookup that returns null ends the search with a NullPointerException naming that ID, so a
 * returned holder has every field set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class StationBriefIntroductionActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView briefIntroduction;

  @NonNull
  public final TextView capacityInstalled;

  @NonNull
  public final TextView gridTime;

  @NonNull
  public final ImageView imgNavigation;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView runningDays;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final FrameLayout stationImgLayout;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationNameTx;

  /**
   * Typed as SimpleDraweeView rather than a plain ImageView, so the layout's station_photo element
   * must be of that class or bind's cast fails.
   */
  @NonNull
  public final SimpleDraweeView stationPhoto;

  /**
   * Private; only bind constructs it, and only with views already checked for null.
   */
  private StationBriefIntroductionActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView briefIntroduction,
      @NonNull TextView capacityInstalled, @NonNull TextView gridTime,
      @NonNull ImageView imgNavigation, @NonNull LinearLayout llGroup,
      @NonNull TextView runningDays, @NonNull TextView stationAddress,
      @NonNull FrameLayout stationImgLayout, @NonNull TextView stationName,
      @NonNull TextView stationNameTx, @NonNull SimpleDraweeView stationPhoto) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.briefIntroduction = briefIntroduction;
    this.capacityInstalled = capacityInstalled;
    this.gridTime = gridTime;
    this.imgNavigation = imgNavigation;
    this.llGroup = llGroup;
    this.runningDays = runningDays;
    this.stationAddress = stationAddress;
    this.stationImgLayout = stationImgLayout;
    this.stationName = stationName;
    this.stationNameTx = stationNameTx;
    this.stationPhoto = stationPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationBriefIntroductionActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationBriefIntroductionActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. addView below does the attaching
    // and needs the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.station_brief_introduction_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationBriefIntroductionActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Assigning id before each lookup lets a break leave it on the view that failed. For example,
    // if grid_time is missing, back_img through capacity_installed have already been found,
    // nothing after grid_time is looked up, and the message names grid_time.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.brief_introduction;
      TextView briefIntroduction = (TextView) rootView.findViewById(id);
      if (briefIntroduction == null) {
        break missingId;
      }

      id = R.id.capacity_installed;
      TextView capacityInstalled = (TextView) rootView.findViewById(id);
      if (capacityInstalled == null) {
        break missingId;
      }

      id = R.id.grid_time;
      TextView gridTime = (TextView) rootView.findViewById(id);
      if (gridTime == null) {
        break missingId;
      }

      id = R.id.img_navigation;
      ImageView imgNavigation = (ImageView) rootView.findViewById(id);
      if (imgNavigation == null) {
        break missingId;
      }

      // No lookup and no update of id: llGroup is the root cast to LinearLayout. A later failure
      // still reports its own ID, never this one.
      LinearLayout llGroup = (LinearLayout) rootView;

      id = R.id.running_days;
      TextView runningDays = (TextView) rootView.findViewById(id);
      if (runningDays == null) {
        break missingId;
      }

      id = R.id.station_address;
      TextView stationAddress = (TextView) rootView.findViewById(id);
      if (stationAddress == null) {
        break missingId;
      }

      id = R.id.station_img_layout;
      FrameLayout stationImgLayout = (FrameLayout) rootView.findViewById(id);
      if (stationImgLayout == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = (TextView) rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_name_tx;
      TextView stationNameTx = (TextView) rootView.findViewById(id);
      if (stationNameTx == null) {
        break missingId;
      }

      id = R.id.station_photo;
      SimpleDraweeView stationPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (stationPhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would already have thrown ClassCastException at the
      // llGroup cast, after the first five lookups.
      return new StationBriefIntroductionActivityLayoutBinding((LinearLayout) rootView, backImg,
          briefIntroduction, capacityInstalled, gridTime, imgNavigation, llGroup, runningDays,
          stationAddress, stationImgLayout, stationName, stationNameTx, stationPhoto);
    }
    // getResourceName maps the numeric ID to its resource name, so the message identifies which
    // layout element was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
