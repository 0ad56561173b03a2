package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * View binding for the layout {@code R.layout.activity_zxing}.<br>
 * Views IDs:
 * <ul>
 *     <li>{@code R.id.dbv_custom} accessed by {@link #dbvCustom}</li>
 *     <li>{@code R.id.img_zxing_close_scan} accessed by {@link #imgZxingCloseScan}</li>
 *     <li>{@code R.id.img_zxing_open_help} accessed by {@link #imgZxingOpenHelp}</li>
 *     <li>{@code R.id.tv_manual_input} accessed by {@link #tvManualInput}</li>
 *     <li>{@code R.id.tv_scan_hint_bar} accessed by {@link #tvScanHintBar}</li>
 *     <li>{@code R.id.tv_scan_hint_qr} accessed by {@link #tvScanHintQr}</li>
 *     <li>{@code R.id.tv_switch_light} accessed by {@link #tvSwitchLight}</li>
 *     <li>{@code R.id.tv_switch_sacn_mode} accessed by {@link #tvSwitchSacnMode}</li>
 * </ul>
 */
public final class ActivityZxingBinding implements ViewBinding {
  /**
   * Every field is final and non-null once construction finishes, because bind constructs only
   * after all eight lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView imgZxingCloseScan;

  @NonNull
  public final ImageView imgZxingOpenHelp;

  @NonNull
  public final TextView tvManualInput;

  @NonNull
  public final TextView tvScanHintBar;

  @NonNull
  public final TextView tvScanHintQr;

  @NonNull
  public final TextView tvSwitchLight;

  @NonNull
  public final TextView tvSwitchSacnMode;

  private ActivityZxingBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull ImageView imgZxingCloseScan,
      @NonNull ImageView imgZxingOpenHelp, @NonNull TextView tvManualInput,
      @NonNull TextView tvScanHintBar, @NonNull TextView tvScanHintQr,
      @NonNull TextView tvSwitchLight, @NonNull TextView tvSwitchSacnMode) {
    this.rootView = rootView;
    this.dbvCustom = dbvCustom;
    this.imgZxingCloseScan = imgZxingCloseScan;
    this.imgZxingOpenHelp = imgZxingOpenHelp;
    this.tvManualInput = tvManualInput;
    this.tvScanHintBar = tvScanHintBar;
    this.tvScanHintQr = tvScanHintQr;
    this.tvSwitchLight = tvSwitchLight;
    this.tvSwitchSacnMode = tvSwitchSacnMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.activity_zxing} without a parent and binds it.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activity_zxing}, optionally adds it to {@code parent},
   * and binds it.
   *
   * @param inflater       The inflater used to inflate the layout.
   * @param parent         The optional parent used for the layout params of the inflated view.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching during inflate would return the parent,
    // not the RelativeLayout root that bind casts.
    @NonNull final
    View root = inflater.inflate(R.layout.activity_zxing, parent, false);
    // attachToParent requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated {@code R.layout.activity_zxing} hierarchy.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return The binding for the hierarchy.
   * @throws NullPointerException when a required view is missing from the hierarchy.
   */
  @NonNull
  public static ActivityZxingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a failure can name the missing view.
    int id;
    // Lookups stop at the first null, and id then holds that lookup's ID. Views checked later are
    // not reported.
    missingId: {
      id = R.id.dbv_custom;
      // The view under this ID must be a DecoratedBarcodeView from the barcode scanner library.
      // Any other class throws ClassCastException.
      DecoratedBarcodeView dbvCustom = rootView.findViewById(id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.img_zxing_close_scan;
      ImageView imgZxingCloseScan = rootView.findViewById(id);
      if (imgZxingCloseScan == null) {
        break missingId;
      }

      id = R.id.img_zxing_open_help;
      ImageView imgZxingOpenHelp = rootView.findViewById(id);
      if (imgZxingOpenHelp == null) {
        break missingId;
      }

      id = R.id.tv_manual_input;
      TextView tvManualInput = rootView.findViewById(id);
      if (tvManualInput == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint_bar;
      TextView tvScanHintBar = rootView.findViewById(id);
      if (tvScanHintBar == null) {
        break missingId;
      }

      id = R.id.tv_scan_hint_qr;
      TextView tvScanHintQr = rootView.findViewById(id);
      if (tvScanHintQr == null) {
        break missingId;
      }

      id = R.id.tv_switch_light;
      TextView tvSwitchLight = rootView.findViewById(id);
      if (tvSwitchLight == null) {
        break missingId;
      }

      // The field name follows the ID spelling, so renaming the ID in the layout renames this
      // field.
      id = R.id.tv_switch_sacn_mode;
      TextView tvSwitchSacnMode = rootView.findViewById(id);
      if (tvSwitchSacnMode == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityZxingBinding((RelativeLayout) rootView, dbvCustom, imgZxingCloseScan,
          imgZxingOpenHelp, tvManualInput, tvScanHintBar, tvScanHintQr, tvSwitchLight,
          tvSwitchSacnMode);
    }
    // The numeric ID is resolved to its package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
