/*
 * Binds the twenty-one named views of the pnlogger_second_device_view layout to public final
 * fields of one object. These include EditTexts, Spinners, ImageViews, grouping LinearLayouts and
 * a SlideDeleteView. bind resolves them one by one, in the same order the fields are declared, and
 * stops at the first absent view, throwing with its ID; the private constructor runs only when
 * every lookup succeeds. inflate creates the layout tree and hands it to bind, and getRoot returns
 * the top LinearLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.pnlogger.SlideDeleteView;

public final class PnloggerSecondDeviceViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view handed to bind, cast rather than
   * looked up, so no ID is checked for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBatchDel;

  @NonNull
  public final EditText etDeviceAddr;

  @NonNull
  public final EditText etDeviceEsn;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final FrameLayout flytBatchDel;

  @NonNull
  public final ImageView ivBaudRateDropdown;

  @NonNull
  public final ImageView ivEndianDropdown;

  @NonNull
  public final ImageView ivRichScan;

  @NonNull
  public final ImageView ivSizePortDropdown;

  @NonNull
  public final LinearLayout layoutBaudRate;

  @NonNull
  public final LinearLayout layoutConnPort;

  @NonNull
  public final LinearLayout layoutDeviceName;

  @NonNull
  public final LinearLayout layoutSizePort;

  @NonNull
  public final SlideDeleteView sd;

  @NonNull
  public final Spinner spBaudRate;

  @NonNull
  public final Spinner spConnPort;

  @NonNull
  public final Spinner spSizePort;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceType;

  /**
   * Typed as TextView, so the view carrying this ID must be a TextView or a subclass.
   * findViewById's generic result is cast on assignment in bind, so another class throws
   * ClassCastException there rather than taking the missing-view path.
   */
  @NonNull
  public final TextView tvDivider3;

  /**
   * Declared as a plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View viewDivider2;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private PnloggerSecondDeviceViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBatchDel, @NonNull EditText etDeviceAddr, @NonNull EditText etDeviceEsn,
      @NonNull EditText etDeviceName, @NonNull FrameLayout flytBatchDel,
      @NonNull ImageView ivBaudRateDropdown, @NonNull ImageView ivEndianDropdown,
      @NonNull ImageView ivRichScan, @NonNull ImageView ivSizePortDropdown,
      @NonNull LinearLayout layoutBaudRate, @NonNull LinearLayout layoutConnPort,
      @NonNull LinearLayout layoutDeviceName, @NonNull LinearLayout layoutSizePort,
      @NonNull SlideDeleteView sd, @NonNull Spinner spBaudRate, @NonNull Spinner spConnPort,
      @NonNull Spinner spSizePort, @NonNull TextView tvDelete, @NonNull TextView tvDeviceType,
      @NonNull TextView tvDivider3, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.cbBatchDel = cbBatchDel;
    this.etDeviceAddr = etDeviceAddr;
    this.etDeviceEsn = etDeviceEsn;
    this.etDeviceName = etDeviceName;
    this.flytBatchDel = flytBatchDel;
    this.ivBaudRateDropdown = ivBaudRateDropdown;
    this.ivEndianDropdown = ivEndianDropdown;
    this.ivRichScan = ivRichScan;
    this.ivSizePortDropdown = ivSizePortDropdown;
    this.layoutBaudRate = layoutBaudRate;
    this.layoutConnPort = layoutConnPort;
    this.layoutDeviceName = layoutDeviceName;
    this.layoutSizePort = layoutSizePort;
    this.sd = sd;
    this.spBaudRate = spBaudRate;
    this.spConnPort = spConnPort;
    this.spSizePort = spSizePort;
    this.tvDelete = tvDelete;
    this.tvDeviceType = tvDeviceType;
    this.tvDivider3 = tvDivider3;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Runs twenty-one separate findViewById calls from the root, and each one searches the hierarchy
   * below it, so the cost grows with both the view count and the tree size.
   */
  @NonNull
  public static PnloggerSecondDeviceViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Suppose a layout lacked both et_device_esn and tv_delete. The third lookup breaks out first,
    // so the exception names et_device_esn and tv_delete is never searched for.
    missingId: {
      id = R.id.cb_batch_del;
      CheckBox cbBatchDel = rootView.findViewById(id);
      if (cbBatchDel == null) {
        break missingId;
      }

      id = R.id.et_device_addr;
      EditText etDeviceAddr = rootView.findViewById(id);
      if (etDeviceAddr == null) {
        break missingId;
      }

      id = R.id.et_device_esn;
      EditText etDeviceEsn = rootView.findViewById(id);
      if (etDeviceEsn == null) {
        break missingId;
      }

      id = R.id.et_device_name;
      EditText etDeviceName = rootView.findViewById(id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.flyt_batch_del;
      FrameLayout flytBatchDel = rootView.findViewById(id);
      if (flytBatchDel == null) {
        break missingId;
      }

      id = R.id.iv_baud_rate_dropdown;
      ImageView ivBaudRateDropdown = rootView.findViewById(id);
      if (ivBaudRateDropdown == null) {
        break missingId;
      }

      id = R.id.iv_endian_dropdown;
      ImageView ivEndianDropdown = rootView.findViewById(id);
      if (ivEndianDropdown == null) {
        break missingId;
      }

      id = R.id.iv_rich_scan;
      ImageView ivRichScan = rootView.findViewById(id);
      if (ivRichScan == null) {
        break missingId;
      }

      id = R.id.iv_size_port_dropdown;
      ImageView ivSizePortDropdown = rootView.findViewById(id);
      if (ivSizePortDropdown == null) {
        break missingId;
      }

      id = R.id.layout_baud_rate;
      LinearLayout layoutBaudRate = rootView.findViewById(id);
      if (layoutBaudRate == null) {
        break missingId;
      }

      id = R.id.layout_conn_port;
      LinearLayout layoutConnPort = rootView.findViewById(id);
      if (layoutConnPort == null) {
        break missingId;
      }

      id = R.id.layout_device_name;
      LinearLayout layoutDeviceName = rootView.findViewById(id);
      if (layoutDeviceName == null) {
        break missingId;
      }

      id = R.id.layout_size_port;
      LinearLayout layoutSizePort = rootView.findViewById(id);
      if (layoutSizePort == null) {
        break missingId;
      }

      id = R.id.sd;
      SlideDeleteView sd = rootView.findViewById(id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.sp_baud_rate;
      Spinner spBaudRate = rootView.findViewById(id);
      if (spBaudRate == null) {
        break missingId;
      }

      id = R.id.sp_conn_port;
      Spinner spConnPort = rootView.findViewById(id);
      if (spConnPort == null) {
        break missingId;
      }

      id = R.id.sp_size_port;
      Spinner spSizePort = rootView.findViewById(id);
      if (spSizePort == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_divider3;
      TextView tvDivider3 = rootView.findViewById(id);
      if (tvDivider3 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Neighbours share types (three
      // EditTexts, four ImageViews, four LinearLayouts, three Spinners), so swapping two of them
      // would still compile but put widgets in the wrong fields.
      return new PnloggerSecondDeviceViewBinding((LinearLayout) rootView, cbBatchDel, etDeviceAddr,
          etDeviceEsn, etDeviceName, flytBatchDel, ivBaudRateDropdown, ivEndianDropdown, ivRichScan,
          ivSizePortDropdown, layoutBaudRate, layoutConnPort, layoutDeviceName, layoutSizePort, sd,
          spBaudRate, spConnPort, spSizePort, tvDelete, tvDeviceType, tvDivider3, viewDivider2);
    }
    // Reached only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PnloggerSecondDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static PnloggerSecondDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than parent. That keeps the LinearLayout cast in bind valid, while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.pnlogger_second_device_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
