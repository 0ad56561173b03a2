/*
 * Binds the swipeable station list item, whose root is a SwipeMenuLayout holding rl_content and
 * ten text views. inflate creates the tree and calls bind. bind checks rl_content first, then
 * reuses the root as the swipe layout, then resolves the text views in a fixed order. Only when
 * all are found does the private constructor store them in final fields, so every field of a
 * returned binding is non-null. The first absent id aborts the whole bind with a
 * NullPointerException naming that id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

/**
 * No public constructor exists; use inflate or bind.
 */
public final class NxHomeRlvItemStationLedgerBinding implements ViewBinding {
  /**
   * Identical to swipemenuLayout; getRoot() exposes it typed as a SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeMenuLayout swipemenuLayout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactTel;

  @NonNull
  public final TextView tvInstallDate;

  @NonNull
  public final TextView tvPriceScheme;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationState;

  @NonNull
  public final TextView tvStationTai;

  @NonNull
  public final TextView tvVoltageLevel;

  /**
   * Parameters are all TextView after the first three, so argument order in bind is the only thing
   * tying each view to the right field.
   */
  private NxHomeRlvItemStationLedgerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SwipeMenuLayout swipemenuLayout,
      @NonNull TextView tvContact, @NonNull TextView tvContactName, @NonNull TextView tvContactTel,
      @NonNull TextView tvInstallDate, @NonNull TextView tvPriceScheme,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationName,
      @NonNull TextView tvStationState, @NonNull TextView tvStationTai,
      @NonNull TextView tvVoltageLevel) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.swipemenuLayout = swipemenuLayout;
    this.tvContact = tvContact;
    this.tvContactName = tvContactName;
    this.tvContactTel = tvContactTel;
    this.tvInstallDate = tvInstallDate;
    this.tvPriceScheme = tvPriceScheme;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.tvStationState = tvStationState;
    this.tvStationTai = tvStationTai;
    this.tvVoltageLevel = tvVoltageLevel;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeRlvItemStationLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeRlvItemStationLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only resolves layout params here; attachToRoot is kept false.
    View root = inflater.inflate(R.layout.nx_home_rlv_item_station_ledger, parent, false);
    // The manual attach dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeRlvItemStationLedgerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks to the code after this block, and id then identifies the missing
    // view.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // Cast instead of searched because the root is the swipe layout. It runs after the
      // rl_content check, so a missing rl_content is reported before a wrong root type would throw
      // ClassCastException.
      SwipeMenuLayout swipemenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_tel;
      TextView tvContactTel = rootView.findViewById(id);
      if (tvContactTel == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = rootView.findViewById(id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_price_scheme;
      TextView tvPriceScheme = rootView.findViewById(id);
      if (tvPriceScheme == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_state;
      TextView tvStationState = rootView.findViewById(id);
      if (tvStationState == null) {
        break missingId;
      }

      id = R.id.tv_station_tai;
      TextView tvStationTai = rootView.findViewById(id);
      if (tvStationTai == null) {
        break missingId;
      }

      id = R.id.tv_voltage_level;
      TextView tvVoltageLevel = rootView.findViewById(id);
      if (tvVoltageLevel == null) {
        break missingId;
      }

      // This point is reached only after all eleven child lookups succeed; the root is cast once
      // more to fill rootView.
      return new NxHomeRlvItemStationLedgerBinding((SwipeMenuLayout) rootView, rlContent,
          swipemenuLayout, tvContact, tvContactName, tvContactTel, tvInstallDate, tvPriceScheme,
          tvStationAddress, tvStationName, tvStationState, tvStationTai, tvVoltageLevel);
    }
    // For example, if tv_station_state and tv_voltage_level are both absent, the lookups stop at
    // tv_station_state and the message ends with id/tv_station_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
