/*
 * Wraps the em_fragment_energy_contrast layout with typed references to its LinearLayout root and
 * twenty-one child views. These include two RadioGroups and their buttons, text and image views,
 * and a CombinedChart. inflate creates the view tree and hands it to bind. bind resolves each
 * child by ID in a fixed order and either builds the instance with every field non-null or throws
 * naming the first absent view. After that the object only exposes the stored references.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;

public final class EmFragmentEnergyContrastBinding implements ViewBinding {
  /**
   * bind gets this by casting its argument, so passing a view whose root is not a LinearLayout
   * throws ClassCastException before the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CombinedChart contrastChart;

  @NonNull
  public final TextView currentLoadTv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ImageView lastLoadImg;

  @NonNull
  public final TextView lastLoadTv;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RadioButton monthRb;

  @NonNull
  public final RadioButton rbAir;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbWater;

  /**
   * The group and its four buttons are separate fields. Each is found independently, because
   * findViewById searches the whole tree under the root, however deeply the buttons are nested.
   */
  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final RadioButton selfRb;

  @NonNull
  public final RadioButton subRb;

  @NonNull
  public final RadioGroup timeRg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final RadioButton yearRb;

  /**
   * Only bind calls this, after checking that every argument is non-null. The argument order must
   * match the call in bind exactly, because most neighbouring parameters share a type and a swap
   * would still compile.
   */
  private EmFragmentEnergyContrastBinding(@NonNull LinearLayout rootView,
      @NonNull CombinedChart contrastChart, @NonNull TextView currentLoadTv,
      @NonNull TextView currentTv, @NonNull ImageView lastLoadImg, @NonNull TextView lastLoadTv,
      @NonNull TextView lastTv, @NonNull ImageView leftImg, @NonNull RadioButton monthRb,
      @NonNull RadioButton rbAir, @NonNull RadioButton rbAll, @NonNull RadioButton rbElectric,
      @NonNull RadioButton rbWater, @NonNull RadioGroup rgPowerType, @NonNull ImageView rightImg,
      @NonNull TextView seeMoreTv, @NonNull RadioButton selfRb, @NonNull RadioButton subRb,
      @NonNull RadioGroup timeRg, @NonNull TextView timeTv, @NonNull TextView unitTv,
      @NonNull RadioButton yearRb) {
    this.rootView = rootView;
    this.contrastChart = contrastChart;
    this.currentLoadTv = currentLoadTv;
    this.currentTv = currentTv;
    this.lastLoadImg = lastLoadImg;
    this.lastLoadTv = lastLoadTv;
    this.lastTv = lastTv;
    this.leftImg = leftImg;
    this.monthRb = monthRb;
    this.rbAir = rbAir;
    this.rbAll = rbAll;
    this.rbElectric = rbElectric;
    this.rbWater = rbWater;
    this.rgPowerType = rgPowerType;
    this.rightImg = rightImg;
    this.seeMoreTv = seeMoreTv;
    this.selfRb = selfRb;
    this.subRb = subRb;
    this.timeRg = timeRg;
    this.timeTv = timeTv;
    this.unitTv = unitTv;
    this.yearRb = yearRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view to place in a container or return from a
    // fragment.
    return rootView;
  }

  @NonNull
  public static EmFragmentEnergyContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentEnergyContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root itself rather than the parent.
    // Attaching is done separately so the same bind path runs either way. Calling with
    // attachToParent true and a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.em_fragment_energy_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static EmFragmentEnergyContrastBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the throw below knows which ID failed without keeping each
    // result.
    int id;
    // A null result breaks to the code after this block. For example, if all views through
    // month_rb are found but rb_air is not, the break leaves id as R.id.rb_air, and that name ends
    // up in the exception message.
    missingId: {
      id = R.id.contrast_chart;
      CombinedChart contrastChart = rootView.findViewById(id);
      if (contrastChart == null) {
        break missingId;
      }

      id = R.id.current_load_tv;
      TextView currentLoadTv = rootView.findViewById(id);
      if (currentLoadTv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.last_load_img;
      ImageView lastLoadImg = rootView.findViewById(id);
      if (lastLoadImg == null) {
        break missingId;
      }

      id = R.id.last_load_tv;
      TextView lastLoadTv = rootView.findViewById(id);
      if (lastLoadTv == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = rootView.findViewById(id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.month_rb;
      RadioButton monthRb = rootView.findViewById(id);
      if (monthRb == null) {
        break missingId;
      }

      id = R.id.rb_air;
      RadioButton rbAir = rootView.findViewById(id);
      if (rbAir == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_electric;
      RadioButton rbElectric = rootView.findViewById(id);
      if (rbElectric == null) {
        break missingId;
      }

      id = R.id.rb_water;
      RadioButton rbWater = rootView.findViewById(id);
      if (rbWater == null) {
        break missingId;
      }

      id = R.id.rg_power_type;
      RadioGroup rgPowerType = rootView.findViewById(id);
      if (rgPowerType == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      id = R.id.self_rb;
      RadioButton selfRb = rootView.findViewById(id);
      if (selfRb == null) {
        break missingId;
      }

      id = R.id.sub_rb;
      RadioButton subRb = rootView.findViewById(id);
      if (subRb == null) {
        break missingId;
      }

      id = R.id.time_rg;
      RadioGroup timeRg = rootView.findViewById(id);
      if (timeRg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.year_rb;
      RadioButton yearRb = rootView.findViewById(id);
      if (yearRb == null) {
        break missingId;
      }

      // The constructor runs only once all twenty-one lookups have succeeded.
      return new EmFragmentEnergyContrastBinding((LinearLayout) rootView, contrastChart,
          currentLoadTv, currentTv, lastLoadImg, lastLoadTv, lastTv, leftImg, monthRb, rbAir,
          rbAll, rbElectric, rbWater, rgPowerType, rightImg, seeMoreTv, selfRb, subRb, timeRg,
          timeTv, unitTv, yearRb);
    }
    // Resolves the numeric ID to its resource name in package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
