/*
 * Binds the views of the item_flow_renewal layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds eleven required children by ID in a fixed order and hands them, with the root,
 * to the private constructor. bind either returns a fully populated instance or throws, so every
 * public field is set once and is non-null afterwards.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemFlowRenewalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final TextView tvCommon1;

  @NonNull
  public final TextView tvCommon2;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNo;

  @NonNull
  public final TextView tvLastDays;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTariff;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ItemFlowRenewalBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull LinearLayout llCommon, @NonNull TextView tvCommon1, @NonNull TextView tvCommon2,
      @NonNull TextView tvContractNo, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNo,
      @NonNull TextView tvLastDays, @NonNull TextView tvStation, @NonNull TextView tvTariff,
      @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.llCommon = llCommon;
    this.tvCommon1 = tvCommon1;
    this.tvCommon2 = tvCommon2;
    this.tvContractNo = tvContractNo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNo = tvDeviceNo;
    this.tvLastDays = tvLastDays;
    this.tvStation = tvStation;
    this.tvTariff = tvTariff;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container.
    // Attachment is always false here and done below instead, so when attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_flow_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowRenewalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Reaching the
    // return means all eleven views were found, while a break leaves id holding the first one that
    // was missing.
    missingId: {
      id = R.id.cb_choose;
      // findViewById searches the root and its descendants, and the cast throws ClassCastException
      // if a view with this ID exists but is not a CheckBox.
      CheckBox cbChoose = (CheckBox) rootView.findViewById(id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = (LinearLayout) rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.tv_common1;
      TextView tvCommon1 = (TextView) rootView.findViewById(id);
      if (tvCommon1 == null) {
        break missingId;
      }

      id = R.id.tv_common2;
      TextView tvCommon2 = (TextView) rootView.findViewById(id);
      if (tvCommon2 == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = (TextView) rootView.findViewById(id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_no;
      TextView tvDeviceNo = (TextView) rootView.findViewById(id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_last_days;
      TextView tvLastDays = (TextView) rootView.findViewById(id);
      if (tvLastDays == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = (TextView) rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_tariff;
      TextView tvTariff = (TextView) rootView.findViewById(id);
      if (tvTariff == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = (TextView) rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, so binding a view of another type
      // fails here even after every lookup succeeds.
      return new ItemFlowRenewalBinding((FrameLayout) rootView, cbChoose, llCommon, tvCommon1,
          tvCommon2, tvContractNo, tvDeviceName, tvDeviceNo, tvLastDays, tvStation, tvTariff,
          tvValidDate);
    }
    // For example, if cb_choose is found but ll_common is not, id still holds R.id.ll_common, and
    // getResourceName returns its full package:id/ll_common name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
