/*
 * Binds the fourteen views with IDs in the em_home_station_item layout, under a RelativeLayout
 * root; they include a Fresco SimpleDraweeView and text views whose IDs come in head and content
 * pairs. inflate builds the tree and passes its root to bind. bind resolves the IDs one after
 * another and throws on the first absent one. Otherwise it hands all of them to the private
 * constructor, so each field of a returned binding is non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class EmHomeStationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView mthPowerUsedContent;

  @NonNull
  public final TextView mthPowerUsedHead;

  @NonNull
  public final TextView stationAddr;

  @NonNull
  public final SimpleDraweeView stationImg;

  @NonNull
  public final TextView stationItemName;

  @NonNull
  public final TextView stationItemStatus;

  @NonNull
  public final TextView todayPowerUsedContent;

  @NonNull
  public final TextView todayPowerUsedHead;

  @NonNull
  public final TextView tvTimeLoadContent;

  @NonNull
  public final TextView tvTimeLoadHead;

  @NonNull
  public final TextView yearPowerUsedContent;

  @NonNull
  public final TextView yearPowerUsedHead;

  /**
   * Private, so instances come only from bind after each view is null-checked; with ten TextView
   * parameters in a row, a swapped argument would still compile and put text into the wrong view.
   */
  private EmHomeStationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llCenter, @NonNull TextView mthPowerUsedContent,
      @NonNull TextView mthPowerUsedHead, @NonNull TextView stationAddr,
      @NonNull SimpleDraweeView stationImg, @NonNull TextView stationItemName,
      @NonNull TextView stationItemStatus, @NonNull TextView todayPowerUsedContent,
      @NonNull TextView todayPowerUsedHead, @NonNull TextView tvTimeLoadContent,
      @NonNull TextView tvTimeLoadHead, @NonNull TextView yearPowerUsedContent,
      @NonNull TextView yearPowerUsedHead) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llCenter = llCenter;
    this.mthPowerUsedContent = mthPowerUsedContent;
    this.mthPowerUsedHead = mthPowerUsedHead;
    this.stationAddr = stationAddr;
    this.stationImg = stationImg;
    this.stationItemName = stationItemName;
    this.stationItemStatus = stationItemStatus;
    this.todayPowerUsedContent = todayPowerUsedContent;
    this.todayPowerUsedHead = todayPowerUsedHead;
    this.tvTimeLoadContent = tvTimeLoadContent;
    this.tvTimeLoadHead = tvTimeLoadHead;
    this.yearPowerUsedContent = yearPowerUsedContent;
    this.yearPowerUsedHead = yearPowerUsedHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmHomeStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmHomeStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is done by hand below because an attaching
    // inflate returns the parent, while bind needs the item's own root.
    View root = inflater.inflate(R.layout.em_home_station_item, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmHomeStationItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and reaches the throw with id set to the failed lookup.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.mth_power_used_content;
      TextView mthPowerUsedContent = rootView.findViewById(id);
      if (mthPowerUsedContent == null) {
        break missingId;
      }

      id = R.id.mth_power_used_head;
      TextView mthPowerUsedHead = rootView.findViewById(id);
      if (mthPowerUsedHead == null) {
        break missingId;
      }

      id = R.id.station_addr;
      TextView stationAddr = rootView.findViewById(id);
      if (stationAddr == null) {
        break missingId;
      }

      id = R.id.station_img;
      // The assignment casts the found view to SimpleDraweeView, so a plain ImageView carrying
      // this ID throws ClassCastException instead of breaking out.
      SimpleDraweeView stationImg = rootView.findViewById(id);
      if (stationImg == null) {
        break missingId;
      }

      id = R.id.station_item_name;
      TextView stationItemName = rootView.findViewById(id);
      if (stationItemName == null) {
        break missingId;
      }

      id = R.id.station_item_status;
      TextView stationItemStatus = rootView.findViewById(id);
      if (stationItemStatus == null) {
        break missingId;
      }

      id = R.id.today_power_used_content;
      TextView todayPowerUsedContent = rootView.findViewById(id);
      if (todayPowerUsedContent == null) {
        break missingId;
      }

      id = R.id.today_power_used_head;
      TextView todayPowerUsedHead = rootView.findViewById(id);
      if (todayPowerUsedHead == null) {
        break missingId;
      }

      id = R.id.tv_time_load_content;
      TextView tvTimeLoadContent = rootView.findViewById(id);
      if (tvTimeLoadContent == null) {
        break missingId;
      }

      id = R.id.tv_time_load_head;
      TextView tvTimeLoadHead = rootView.findViewById(id);
      if (tvTimeLoadHead == null) {
        break missingId;
      }

      id = R.id.year_power_used_content;
      TextView yearPowerUsedContent = rootView.findViewById(id);
      if (yearPowerUsedContent == null) {
        break missingId;
      }

      id = R.id.year_power_used_head;
      TextView yearPowerUsedHead = rootView.findViewById(id);
      if (yearPowerUsedHead == null) {
        break missingId;
      }

      return new EmHomeStationItemBinding((RelativeLayout) rootView, imgArrow, llCenter,
          mthPowerUsedContent, mthPowerUsedHead, stationAddr, stationImg, stationItemName,
          stationItemStatus, todayPowerUsedContent, todayPowerUsedHead, tvTimeLoadContent,
          tvTimeLoadHead, yearPowerUsedContent, yearPowerUsedHead);
    }
    // For example, if only tv_time_load_head is absent, every lookup through tv_time_load_content
    // succeeds, id becomes R.id.tv_time_load_head, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
