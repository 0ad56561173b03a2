/*
 * Gives typed, final references to the CheckBox, two Buttons, EditText and GridView of the
 * pnlogger_pvsetting_dialog layout, found once when the binding is made. Inflation always goes
 * through bind. bind resolves the five views in a fixed order and either builds the binding or
 * throws, naming the first absent ID. Afterwards callers reach the widgets through the public
 * fields and the root through getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PnloggerPvsettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btConfig;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final GridView pvContainer;

  private PnloggerPvsettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox btConfig, @NonNull Button btnCancel, @NonNull Button btnSure,
      @NonNull EditText etCount, @NonNull GridView pvContainer) {
    this.rootView = rootView;
    this.btConfig = btConfig;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etCount = etCount;
    this.pvContainer = pvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any view that already holds this layout, not only one made by inflate, as long as it
   * is a LinearLayout containing all five IDs. View.findViewById also matches the given view
   * itself.
   */
  @NonNull
  public static PnloggerPvsettingDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_config;
      CheckBox btConfig = rootView.findViewById(id);
      if (btConfig == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.pv_container;
      GridView pvContainer = rootView.findViewById(id);
      if (pvContainer == null) {
        break missingId;
      }

      return new PnloggerPvsettingDialogBinding((LinearLayout) rootView, btConfig, btnCancel,
          btnSure, etCount, pvContainer);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PnloggerPvsettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnloggerPvsettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent still supplies the root's layout parameters while
    // the inflater returns the layout root itself, which bind's cast needs. Passing true for
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.pnlogger_pvsetting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
