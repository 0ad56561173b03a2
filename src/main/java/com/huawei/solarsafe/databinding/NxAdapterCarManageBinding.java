/*
 * Binds a RelativeLayout row layout that holds six TextViews and one LinearLayout, llTag. bind
 * checks the seven ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws naming the first absent id. inflate is a thin wrapper that inflates the
 * layout and defers to bind. car_no_tv is also used by the car dispatch row, so the same id
 * resolves to a different view depending on which layout is bound.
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

public final class NxAdapterCarManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNoTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Only bind calls this, and the arguments follow the order of the lookups.
   */
  private NxAdapterCarManageBinding(@NonNull RelativeLayout rootView, @NonNull TextView carNoTv,
      @NonNull TextView carTypeTv, @NonNull TextView companyTv, @NonNull TextView driverTv,
      @NonNull LinearLayout llTag, @NonNull TextView phoneTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.carNoTv = carNoTv;
    this.carTypeTv = carTypeTv;
    this.companyTv = companyTv;
    this.driverTv = driverTv;
    this.llTag = llTag;
    this.phoneTv = phoneTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root, so it needs a non-null parent when attachToParent is true; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.nx_adapter_car_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterCarManageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break from any of the seven checks lands after this block with id set to the missing view.
    // For example, if only driver_tv is absent, the three lookups before it succeed and the
    // message names driver_tv.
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

      id = R.id.driver_tv;
      TextView driverTv = rootView.findViewById(id);
      if (driverTv == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException.
      return new NxAdapterCarManageBinding((RelativeLayout) rootView, carNoTv, carTypeTv, companyTv,
          driverTv, llTag, phoneTv, statusTv);
    }
    // Only a break reaches here, and id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
