/*
 * Binds a swipeable car row whose root is a SwipeMenuLayout holding a delete button, an ImageView,
 * TextViews and several containers. bind resolves ten child ids in order, takes swipeMenu from the
 * root itself, then resolves whole_view. Only if all of these succeed does it pass everything to
 * the private constructor. A missing id stops the chain and is reported by resource name. rootView
 * and swipeMenu are the same object, so either field reaches the root layout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class NxAdapterCarManageWithDeleteBinding implements ViewBinding {
  /**
   * Same object as swipeMenu; getRoot returns it.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView carNoTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final ImageView ivAddr;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView statusTv;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final RelativeLayout wholeView;

  /**
   * Called only from bind. The arguments follow the order of the lookups, and the root is passed a
   * second time as swipeMenu.
   */
  private NxAdapterCarManageWithDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView carNoTv, @NonNull TextView carTypeTv, @NonNull TextView companyTv,
      @NonNull Button deleteBtn, @NonNull TextView driverTv, @NonNull ImageView ivAddr,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTv,
      @NonNull RelativeLayout rlStatus, @NonNull TextView statusTv,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull RelativeLayout wholeView) {
    this.rootView = rootView;
    this.carNoTv = carNoTv;
    this.carTypeTv = carTypeTv;
    this.companyTv = companyTv;
    this.deleteBtn = deleteBtn;
    this.driverTv = driverTv;
    this.ivAddr = ivAddr;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.rlStatus = rlStatus;
    this.statusTv = statusTv;
    this.swipeMenu = swipeMenu;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterCarManageWithDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterCarManageWithDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nx_adapter_car_manage_with_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterCarManageWithDeleteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Ids are checked in this order: car_no_tv, car_type_tv, company_tv, delete_btn, driver_tv,
    // iv_addr, phone_layout, phone_tv, rl_status, status_tv, and then whole_view. The first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.car_no_tv;
      TextView carNoTv = rootView.findViewById(id);
      if (carNoTv == null) {
        break missingId;
      }

      id = R.id.car_type_tv;
      TextView carTypeTv = rootView.findViewById(id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.driver_tv;
      TextView driverTv = rootView.findViewById(id);
      if (driverTv == null) {
        break missingId;
      }

      id = R.id.iv_addr;
      ImageView ivAddr = rootView.findViewById(id);
      if (ivAddr == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // This cast has no id and no null check. If the root is not a SwipeMenuLayout, it throws
      // ClassCastException before whole_view is looked up, so a wrong root type is reported that
      // way rather than as a missing view.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.whole_view;
      RelativeLayout wholeView = rootView.findViewById(id);
      if (wholeView == null) {
        break missingId;
      }

      // The cast repeats the one above, so by this point it cannot fail.
      return new NxAdapterCarManageWithDeleteBinding((SwipeMenuLayout) rootView, carNoTv, carTypeTv,
          companyTv, deleteBtn, driverTv, ivAddr, phoneLayout, phoneTv, rlStatus, statusTv,
          swipeMenu, wholeView);
    }
    // Only a break reaches this line; a wrong root type has already thrown at the earlier cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
