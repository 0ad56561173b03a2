/*
 * Binds the electric test reminder list item layout: a LinearLayout root plus eleven typed
 * children, one SwipeMenuLayout, one RelativeLayout and nine TextViews. By default inflate creates
 * the tree without attaching it and forwards it to bind. bind looks up each child by id and
 * returns an instance only if all of them are found. A missing id ends in a NullPointerException
 * naming that id; the returned object only keeps references.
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
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxMaintainceRlvItemElectricTestRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvToTicket;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each is non-null by the time
   * this runs.
   */
  private NxMaintainceRlvItemElectricTestRemindBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvContent, @NonNull TextView tvCycle, @NonNull TextView tvDelete,
      @NonNull TextView tvPersonName, @NonNull TextView tvRemindTime,
      @NonNull TextView tvStationName, @NonNull TextView tvToTicket, @NonNull TextView tvTrans,
      @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.swipeMenu = swipeMenu;
    this.tvContent = tvContent;
    this.tvCycle = tvCycle;
    this.tvDelete = tvDelete;
    this.tvPersonName = tvPersonName;
    this.tvRemindTime = tvRemindTime;
    this.tvStationName = tvStationName;
    this.tvToTicket = tvToTicket;
    this.tvTrans = tvTrans;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the item is created detached, and placing it is left
   * to the caller.
   */
  @NonNull
  public static NxMaintainceRlvItemElectricTestRemindBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceRlvItemElectricTestRemindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here; when attachToParent is true the view is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nx_maintaince_rlv_item_electric_test_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceRlvItemElectricTestRemindBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.swipe_menu;
      SwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      // tv_delete is the fifth of the eleven lookups; if both it and tv_trans are absent, only
      // tv_delete is reported because the block exits at the first null.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = rootView.findViewById(id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_to_ticket;
      TextView tvToTicket = rootView.findViewById(id);
      if (tvToTicket == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = rootView.findViewById(id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Reached only after eleven successful lookups; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new NxMaintainceRlvItemElectricTestRemindBinding((LinearLayout) rootView, llContent,
          swipeMenu, tvContent, tvCycle, tvDelete, tvPersonName, tvRemindTime, tvStationName,
          tvToTicket, tvTrans, tvValidDate);
    }
    // getResourceName yields the full package:type/name form of the failing id. For example, the
    // name ends in id/tv_valid_date when only that last lookup fails after ten successes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
