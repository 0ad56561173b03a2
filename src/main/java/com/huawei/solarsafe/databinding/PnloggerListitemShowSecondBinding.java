/*
 * Holds the five child views of the pnlogger_listitem_show_second layout, a LinearLayout root with
 * one button and four text views. Callers inflate through either overload or bind an existing
 * view. bind performs all the lookups and is the only path that constructs the class.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PnloggerListitemShowSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCfgPv;

  @NonNull
  public final TextView tvDevType;

  @NonNull
  public final TextView tvEsn;

  @NonNull
  public final TextView tvModbusAddr;

  @NonNull
  public final TextView tvName;

  /**
   * Private: every argument comes from a successful lookup in bind, so no field is null.
   */
  private PnloggerListitemShowSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCfgPv, @NonNull TextView tvDevType, @NonNull TextView tvEsn,
      @NonNull TextView tvModbusAddr, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCfgPv = btnCfgPv;
    this.tvDevType = tvDevType;
    this.tvEsn = tvEsn;
    this.tvModbusAddr = tvModbusAddr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnloggerListitemShowSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnloggerListitemShowSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines layout parameters here; a true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.pnlogger_listitem_show_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnloggerListitemShowSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result stops the search, so with tv_esn and tv_name both absent the third
    // lookup breaks out, tv_esn is reported and tv_name is never searched.
    missingId: {
      id = R.id.btn_cfg_pv;
      Button btnCfgPv = rootView.findViewById(id);
      if (btnCfgPv == null) {
        break missingId;
      }

      id = R.id.tv_dev_type;
      TextView tvDevType = rootView.findViewById(id);
      if (tvDevType == null) {
        break missingId;
      }

      id = R.id.tv_esn;
      TextView tvEsn = rootView.findViewById(id);
      if (tvEsn == null) {
        break missingId;
      }

      id = R.id.tv_modbus_addr;
      TextView tvModbusAddr = rootView.findViewById(id);
      if (tvModbusAddr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PnloggerListitemShowSecondBinding((LinearLayout) rootView, btnCfgPv, tvDevType,
          tvEsn, tvModbusAddr, tvName);
    }
    // The message joins the fixed prefix with the resource name, for example
    // package:id/tv_modbus_addr when the fourth lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
