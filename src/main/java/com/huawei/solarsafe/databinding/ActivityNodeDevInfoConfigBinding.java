/*
 * Binds the activity_node_dev_info_config layout: seven EditText fields, two FrameLayouts, two
 * LinearLayouts and two TextViews under a LinearLayout root. Both inflate methods create the
 * layout and pass its root to bind. bind finds each child by ID in constructor-parameter order and
 * returns a binding only when every lookup succeeds. The first missing ID aborts the binding with
 * a NullPointerException that carries that ID's resource name.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityNodeDevInfoConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only references to the EditText views are held; the binding neither reads nor checks any
   * entered text, so parsing the values is up to callers.
   */
  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etBandwidth;

  @NonNull
  public final EditText etBaudRate;

  @NonNull
  public final EditText etCodingRate;

  @NonNull
  public final EditText etFrequencyNumber;

  @NonNull
  public final EditText etMode;

  @NonNull
  public final EditText etSpreadFactor;

  @NonNull
  public final FrameLayout flReset;

  @NonNull
  public final FrameLayout flSearchAndStart;

  /**
   * Both menu containers must exist for bind to succeed. bind sets no visibility or other state on
   * them, so they start as the layout defines them.
   */
  @NonNull
  public final LinearLayout llFirstMenu;

  @NonNull
  public final LinearLayout llSecondMenu;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private constructor that only copies references. bind is its only caller and has checked every
   * argument for null.
   */
  private ActivityNodeDevInfoConfigBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddr, @NonNull EditText etBandwidth, @NonNull EditText etBaudRate,
      @NonNull EditText etCodingRate, @NonNull EditText etFrequencyNumber,
      @NonNull EditText etMode, @NonNull EditText etSpreadFactor, @NonNull FrameLayout flReset,
      @NonNull FrameLayout flSearchAndStart, @NonNull LinearLayout llFirstMenu,
      @NonNull LinearLayout llSecondMenu, @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAddr = etAddr;
    this.etBandwidth = etBandwidth;
    this.etBaudRate = etBaudRate;
    this.etCodingRate = etCodingRate;
    this.etFrequencyNumber = etFrequencyNumber;
    this.etMode = etMode;
    this.etSpreadFactor = etSpreadFactor;
    this.flReset = flReset;
    this.flSearchAndStart = flSearchAndStart;
    this.llFirstMenu = llFirstMenu;
    this.llSecondMenu = llSecondMenu;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeDevInfoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeDevInfoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_node_dev_info_config, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeDevInfoConfigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from et_addr to tv_confirm. If et_mode were missing, the five
    // lookups before it would succeed and the block would exit with id equal to R.id.et_mode.
    missingId: {
      id = R.id.et_addr;
      EditText etAddr = (EditText) rootView.findViewById(id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.et_bandwidth;
      EditText etBandwidth = (EditText) rootView.findViewById(id);
      if (etBandwidth == null) {
        break missingId;
      }

      id = R.id.et_baud_rate;
      EditText etBaudRate = (EditText) rootView.findViewById(id);
      if (etBaudRate == null) {
        break missingId;
      }

      id = R.id.et_coding_rate;
      EditText etCodingRate = (EditText) rootView.findViewById(id);
      if (etCodingRate == null) {
        break missingId;
      }

      id = R.id.et_frequency_number;
      EditText etFrequencyNumber = (EditText) rootView.findViewById(id);
      if (etFrequencyNumber == null) {
        break missingId;
      }

      id = R.id.et_mode;
      EditText etMode = (EditText) rootView.findViewById(id);
      if (etMode == null) {
        break missingId;
      }

      id = R.id.et_spread_factor;
      EditText etSpreadFactor = (EditText) rootView.findViewById(id);
      if (etSpreadFactor == null) {
        break missingId;
      }

      id = R.id.fl_reset;
      FrameLayout flReset = (FrameLayout) rootView.findViewById(id);
      if (flReset == null) {
        break missingId;
      }

      id = R.id.fl_search_and_start;
      FrameLayout flSearchAndStart = (FrameLayout) rootView.findViewById(id);
      if (flSearchAndStart == null) {
        break missingId;
      }

      id = R.id.ll_first_menu;
      LinearLayout llFirstMenu = (LinearLayout) rootView.findViewById(id);
      if (llFirstMenu == null) {
        break missingId;
      }

      id = R.id.ll_second_menu;
      LinearLayout llSecondMenu = (LinearLayout) rootView.findViewById(id);
      if (llSecondMenu == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups returned views. The root cast is the final
      // check.
      return new ActivityNodeDevInfoConfigBinding((LinearLayout) rootView, etAddr, etBandwidth,
          etBaudRate, etCodingRate, etFrequencyNumber, etMode, etSpreadFactor, flReset,
          flSearchAndStart, llFirstMenu, llSecondMenu, tvCancle, tvConfirm);
    }
    // Translates the failing ID into its resource name, for example one ending in id/tv_cancle, so
    // the message identifies the view without the integer having to be decoded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
