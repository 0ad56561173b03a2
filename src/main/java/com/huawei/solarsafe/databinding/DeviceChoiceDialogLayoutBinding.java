/*
 * Binds the device choice dialog layout: a RelativeLayout root holding two TextView buttons and
 * five rows named buy, charge, discharge, internet and power generation. Each row is bound as a
 * CheckBox, a LinearLayout and a LabelItemView whose ids share the row's prefix, so seventeen
 * child views are required. Both inflate overloads end in bind, which checks the buttons first and
 * then each row in box, layout, view order. The first absent id stops it with a
 * NullPointerException naming that id, and no partial binding is returned.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.LabelItemView;

public final class DeviceChoiceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnClose and btnNotice are read by id like the row views; despite the btn prefix both are
   * plain TextViews.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnNotice;

  /**
   * One member of the buy power row; the other four rows repeat the same box, layout and
   * LabelItemView triple with their own prefixes.
   */
  @NonNull
  public final CheckBox buyPowerBox;

  @NonNull
  public final LinearLayout buyPowerLayout;

  @NonNull
  public final LabelItemView buyPowerView;

  @NonNull
  public final CheckBox chargePowerBox;

  @NonNull
  public final LinearLayout chargePowerLayout;

  @NonNull
  public final LabelItemView chargePowerView;

  @NonNull
  public final CheckBox dischargePowerBox;

  @NonNull
  public final LinearLayout dischargePowerLayout;

  @NonNull
  public final LabelItemView dischargePowerView;

  @NonNull
  public final CheckBox internetPowerBox;

  @NonNull
  public final LinearLayout internetPowerLayout;

  @NonNull
  public final LabelItemView internetPowerView;

  @NonNull
  public final CheckBox powerGenerationBox;

  @NonNull
  public final LinearLayout powerGenerationLayout;

  @NonNull
  public final LabelItemView powerGenerationView;

  /**
   * Called only from bind once all seventeen lookups are non-null; argument order must match the
   * field list, since several neighbours share a type and a swap would still compile.
   */
  private DeviceChoiceDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnNotice, @NonNull CheckBox buyPowerBox,
      @NonNull LinearLayout buyPowerLayout, @NonNull LabelItemView buyPowerView,
      @NonNull CheckBox chargePowerBox, @NonNull LinearLayout chargePowerLayout,
      @NonNull LabelItemView chargePowerView, @NonNull CheckBox dischargePowerBox,
      @NonNull LinearLayout dischargePowerLayout, @NonNull LabelItemView dischargePowerView,
      @NonNull CheckBox internetPowerBox, @NonNull LinearLayout internetPowerLayout,
      @NonNull LabelItemView internetPowerView, @NonNull CheckBox powerGenerationBox,
      @NonNull LinearLayout powerGenerationLayout, @NonNull LabelItemView powerGenerationView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNotice = btnNotice;
    this.buyPowerBox = buyPowerBox;
    this.buyPowerLayout = buyPowerLayout;
    this.buyPowerView = buyPowerView;
    this.chargePowerBox = chargePowerBox;
    this.chargePowerLayout = chargePowerLayout;
    this.chargePowerView = chargePowerView;
    this.dischargePowerBox = dischargePowerBox;
    this.dischargePowerLayout = dischargePowerLayout;
    this.dischargePowerView = dischargePowerView;
    this.internetPowerBox = internetPowerBox;
    this.internetPowerLayout = internetPowerLayout;
    this.internetPowerView = internetPowerView;
    this.powerGenerationBox = powerGenerationBox;
    this.powerGenerationLayout = powerGenerationLayout;
    this.powerGenerationView = powerGenerationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no layout params.
   */
  @NonNull
  public static DeviceChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate from attaching; with a parent given, the root still gets that
    // parent's layout params.
    View root = inflater.inflate(R.layout.device_choice_dialog_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceChoiceDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; e.g. if every view
    // up to charge_power_box exists but charge_power_layout does not, id is
    // R.id.charge_power_layout.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      TextView btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.buy_power_box;
      CheckBox buyPowerBox = rootView.findViewById(id);
      if (buyPowerBox == null) {
        break missingId;
      }

      id = R.id.buy_power_layout;
      LinearLayout buyPowerLayout = rootView.findViewById(id);
      if (buyPowerLayout == null) {
        break missingId;
      }

      // findViewById infers LabelItemView from the variable type; a view with this id of another
      // class throws ClassCastException here instead of the missing-view error.
      id = R.id.buy_power_view;
      LabelItemView buyPowerView = rootView.findViewById(id);
      if (buyPowerView == null) {
        break missingId;
      }

      id = R.id.charge_power_box;
      CheckBox chargePowerBox = rootView.findViewById(id);
      if (chargePowerBox == null) {
        break missingId;
      }

      id = R.id.charge_power_layout;
      LinearLayout chargePowerLayout = rootView.findViewById(id);
      if (chargePowerLayout == null) {
        break missingId;
      }

      id = R.id.charge_power_view;
      LabelItemView chargePowerView = rootView.findViewById(id);
      if (chargePowerView == null) {
        break missingId;
      }

      id = R.id.discharge_power_box;
      CheckBox dischargePowerBox = rootView.findViewById(id);
      if (dischargePowerBox == null) {
        break missingId;
      }

      id = R.id.discharge_power_layout;
      LinearLayout dischargePowerLayout = rootView.findViewById(id);
      if (dischargePowerLayout == null) {
        break missingId;
      }

      id = R.id.discharge_power_view;
      LabelItemView dischargePowerView = rootView.findViewById(id);
      if (dischargePowerView == null) {
        break missingId;
      }

      id = R.id.internet_power_box;
      CheckBox internetPowerBox = rootView.findViewById(id);
      if (internetPowerBox == null) {
        break missingId;
      }

      id = R.id.internet_power_layout;
      LinearLayout internetPowerLayout = rootView.findViewById(id);
      if (internetPowerLayout == null) {
        break missingId;
      }

      id = R.id.internet_power_view;
      LabelItemView internetPowerView = rootView.findViewById(id);
      if (internetPowerView == null) {
        break missingId;
      }

      id = R.id.power_generation_box;
      CheckBox powerGenerationBox = rootView.findViewById(id);
      if (powerGenerationBox == null) {
        break missingId;
      }

      id = R.id.power_generation_layout;
      LinearLayout powerGenerationLayout = rootView.findViewById(id);
      if (powerGenerationLayout == null) {
        break missingId;
      }

      id = R.id.power_generation_view;
      LabelItemView powerGenerationView = rootView.findViewById(id);
      if (powerGenerationView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, and runs only after all seventeen views
      // were found.
      return new DeviceChoiceDialogLayoutBinding((RelativeLayout) rootView, btnClose, btnNotice,
          buyPowerBox, buyPowerLayout, buyPowerView, chargePowerBox, chargePowerLayout,
          chargePowerView, dischargePowerBox, dischargePowerLayout, dischargePowerView,
          internetPowerBox, internetPowerLayout, internetPowerView, powerGenerationBox,
          powerGenerationLayout, powerGenerationView);
    }
    // getResourceName gives a name of the form package:id/entry, e.g. ending in
    // id/charge_power_layout for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
