/*
 * Binds the activity_pnlogger_scan layout to nine child views under a LinearLayout root: three
 * EditTexts, two LinearLayouts, two ImageViews and two TextViews. Callers either use an inflate
 * overload or bind an existing view; every path ends in bind, which checks each id in turn before
 * building the instance. The fields only point at the views, so text typed into the EditTexts must
 * be read from the views directly.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPnloggerScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPnlogerEsn;

  @NonNull
  public final EditText etPnlogerName;

  @NonNull
  public final EditText etPnlogerSite;

  @NonNull
  public final LinearLayout nextStepText;

  @NonNull
  public final LinearLayout pnlogerAddressLayout;

  @NonNull
  public final ImageView pnlogerIv;

  @NonNull
  public final TextView pnlogerNameTx;

  @NonNull
  public final ImageView pnlogerQrCode;

  @NonNull
  public final TextView tvQrCode;

  /**
   * Parameter order follows the field order and the lookup order in bind; it is private so that
   * only fully checked views reach it.
   */
  private ActivityPnloggerScanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPnlogerEsn, @NonNull EditText etPnlogerName,
      @NonNull EditText etPnlogerSite, @NonNull LinearLayout nextStepText,
      @NonNull LinearLayout pnlogerAddressLayout, @NonNull ImageView pnlogerIv,
      @NonNull TextView pnlogerNameTx, @NonNull ImageView pnlogerQrCode,
      @NonNull TextView tvQrCode) {
    this.rootView = rootView;
    this.etPnlogerEsn = etPnlogerEsn;
    this.etPnlogerName = etPnlogerName;
    this.etPnlogerSite = etPnlogerSite;
    this.nextStepText = nextStepText;
    this.pnlogerAddressLayout = pnlogerAddressLayout;
    this.pnlogerIv = pnlogerIv;
    this.pnlogerNameTx = pnlogerNameTx;
    this.pnlogerQrCode = pnlogerQrCode;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnloggerScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnloggerScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build the root's layout params while
    // LayoutInflater still returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_pnlogger_scan, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; with attachToParent true, parent must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnloggerScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block lets any failed lookup skip the return with break and fall through to the
    // throw below; Java keeps labels apart from variable names, so the label can share its name
    // with the local declared later.
    missingId: {
      id = R.id.et_pnloger_esn;
      EditText etPnlogerEsn = rootView.findViewById(id);
      if (etPnlogerEsn == null) {
        break missingId;
      }

      id = R.id.et_pnloger_name;
      EditText etPnlogerName = rootView.findViewById(id);
      if (etPnlogerName == null) {
        break missingId;
      }

      id = R.id.et_pnloger_site;
      EditText etPnlogerSite = rootView.findViewById(id);
      if (etPnlogerSite == null) {
        break missingId;
      }

      id = R.id.next_step_text;
      LinearLayout nextStepText = rootView.findViewById(id);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.pnloger_address_layout;
      LinearLayout pnlogerAddressLayout = rootView.findViewById(id);
      if (pnlogerAddressLayout == null) {
        break missingId;
      }

      id = R.id.pnloger_iv;
      ImageView pnlogerIv = rootView.findViewById(id);
      if (pnlogerIv == null) {
        break missingId;
      }

      id = R.id.pnloger_name_tx;
      TextView pnlogerNameTx = rootView.findViewById(id);
      if (pnlogerNameTx == null) {
        break missingId;
      }

      id = R.id.pnloger_qr_code;
      ImageView pnlogerQrCode = rootView.findViewById(id);
      if (pnlogerQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = rootView.findViewById(id);
      if (tvQrCode == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityPnloggerScanBinding((LinearLayout) rootView, etPnlogerEsn, etPnlogerName,
          etPnlogerSite, nextStepText, pnlogerAddressLayout, pnlogerIv, pnlogerNameTx,
          pnlogerQrCode, tvQrCode);
    }
    // getResourceName gives the full package:type/entry name, so for a missing tv_qr_code the
    // message ends with id/tv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
