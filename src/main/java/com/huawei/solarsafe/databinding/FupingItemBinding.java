/*
 * Binds an item layout whose root is a LinearLayout and exposes eight descendant views as final
 * fields: six TextViews, one RelativeLayout and one LinearLayout. inflate builds the tree from
 * R.layout.fuping_item and passes it to bind. bind checks the eight IDs in a fixed order and
 * either throws naming the first absent one or builds the instance through the private
 * constructor, so no field is ever null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FupingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeStatus;

  @NonNull
  public final RelativeLayout extraFinishStatusBackground;

  @NonNull
  public final TextView fupingName;

  @NonNull
  public final LinearLayout llTimeFinish;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStationname;

  @NonNull
  public final TextView tvTimeFinish;

  /**
   * Only bind calls this, after every lookup has succeeded; six of the parameters are TextViews,
   * so argument order alone decides which view each field gets.
   */
  private FupingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView completeStatus,
      @NonNull RelativeLayout extraFinishStatusBackground, @NonNull TextView fupingName,
      @NonNull LinearLayout llTimeFinish, @NonNull TextView tvAddress, @NonNull TextView tvPhone,
      @NonNull TextView tvStationname, @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.completeStatus = completeStatus;
    this.extraFinishStatusBackground = extraFinishStatusBackground;
    this.fupingName = fupingName;
    this.llTimeFinish = llTimeFinish;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvStationname = tvStationname;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and its layout params are not
    // taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is done below,
    // which keeps root as the layout's own root for bind.
    View root = inflater.inflate(R.layout.fuping_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FupingItemBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block; id then names the missing view.
    int id;
    missingId: {
      // Example: in a tree lacking tv_phone, the lookups for complete_status through tv_address
      // succeed, id becomes R.id.tv_phone, the null check breaks out, and the message names
      // tv_phone even if tv_stationname is also absent.
      id = R.id.complete_status;
      TextView completeStatus = rootView.findViewById(id);
      if (completeStatus == null) {
        break missingId;
      }

      id = R.id.extra_finish_status_background;
      RelativeLayout extraFinishStatusBackground = rootView.findViewById(id);
      if (extraFinishStatusBackground == null) {
        break missingId;
      }

      id = R.id.fuping_name;
      TextView fupingName = rootView.findViewById(id);
      if (fupingName == null) {
        break missingId;
      }

      id = R.id.ll_time_finish;
      LinearLayout llTimeFinish = rootView.findViewById(id);
      if (llTimeFinish == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_stationname;
      TextView tvStationname = rootView.findViewById(id);
      if (tvStationname == null) {
        break missingId;
      }

      id = R.id.tv_time_finish;
      TextView tvTimeFinish = rootView.findViewById(id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even though all eight views were found.
      return new FupingItemBinding((LinearLayout) rootView, completeStatus,
          extraFinishStatusBackground, fupingName, llTimeFinish, tvAddress, tvPhone, tvStationname,
          tvTimeFinish);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
