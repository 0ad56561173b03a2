/*
 * Binds the sixteen child views of the nx_activity_add_maintenance_car layout to final fields next
 * to the RelativeLayout root. Most of these views are TextView or EditText, plus a
 * LimitNumTipEditText and a Button. The inflate overloads create the layout and pass it to bind.
 * bind checks each ID in turn, throws naming the first one that is absent, and otherwise builds
 * the binding through the private constructor, so every field is non-null once an instance exists.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivityAddMaintenanceCarBinding implements ViewBinding {
  /**
   * Callers reach this only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carCcrqTv;

  @NonNull
  public final EditText carCllxEt;

  @NonNull
  public final EditText carCphEt;

  @NonNull
  public final TextView carDqztTv;

  @NonNull
  public final EditText carGpsbhEt;

  @NonNull
  public final EditText carGysEt;

  @NonNull
  public final EditText carJsyEt;

  @NonNull
  public final EditText carLxfsEt;

  @NonNull
  public final TextView carSsgsTv;

  @NonNull
  public final TextView carTyrqTv;

  @NonNull
  public final TextView gpsUpdateTimeTv;

  /**
   * A plain EditText; this class sets no input type and checks no range, so any limit on the
   * entered value must come from the layout or the owning code.
   */
  @NonNull
  public final EditText longitudeEt;

  @NonNull
  public final LimitNumTipEditText remarkEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Seven parameters are EditText and seven are TextView, so the compiler cannot catch a
   * reordering within either group. The order must match the constructor call at the end of bind.
   */
  private NxActivityAddMaintenanceCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carCcrqTv, @NonNull EditText carCllxEt, @NonNull EditText carCphEt,
      @NonNull TextView carDqztTv, @NonNull EditText carGpsbhEt, @NonNull EditText carGysEt,
      @NonNull EditText carJsyEt, @NonNull EditText carLxfsEt, @NonNull TextView carSsgsTv,
      @NonNull TextView carTyrqTv, @NonNull TextView gpsUpdateTimeTv,
      @NonNull EditText longitudeEt, @NonNull LimitNumTipEditText remarkEt,
      @NonNull Button submitBtn, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.carCcrqTv = carCcrqTv;
    this.carCllxEt = carCllxEt;
    this.carCphEt = carCphEt;
    this.carDqztTv = carDqztTv;
    this.carGpsbhEt = carGpsbhEt;
    this.carGysEt = carGysEt;
    this.carJsyEt = carJsyEt;
    this.carLxfsEt = carLxfsEt;
    this.carSsgsTv = carSsgsTv;
    this.carTyrqTv = carTyrqTv;
    this.gpsUpdateTimeTv = gpsUpdateTimeTv;
    this.longitudeEt = longitudeEt;
    this.remarkEt = remarkEt;
    this.submitBtn = submitBtn;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and the root stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static NxActivityAddMaintenanceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityAddMaintenanceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself, which bind needs.
    // Attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.nx_activity_add_maintenance_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityAddMaintenanceCarBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the ID of the missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view that just failed when the
      // block is left.
      id = R.id.car_ccrq_tv;
      TextView carCcrqTv = (TextView) rootView.findViewById(id);
      if (carCcrqTv == null) {
        break missingId;
      }

      id = R.id.car_cllx_et;
      EditText carCllxEt = (EditText) rootView.findViewById(id);
      if (carCllxEt == null) {
        break missingId;
      }

      id = R.id.car_cph_et;
      EditText carCphEt = (EditText) rootView.findViewById(id);
      if (carCphEt == null) {
        break missingId;
      }

      id = R.id.car_dqzt_tv;
      TextView carDqztTv = (TextView) rootView.findViewById(id);
      if (carDqztTv == null) {
        break missingId;
      }

      id = R.id.car_gpsbh_et;
      EditText carGpsbhEt = (EditText) rootView.findViewById(id);
      if (carGpsbhEt == null) {
        break missingId;
      }

      id = R.id.car_gys_et;
      EditText carGysEt = (EditText) rootView.findViewById(id);
      if (carGysEt == null) {
        break missingId;
      }

      id = R.id.car_jsy_et;
      EditText carJsyEt = (EditText) rootView.findViewById(id);
      if (carJsyEt == null) {
        break missingId;
      }

      id = R.id.car_lxfs_et;
      EditText carLxfsEt = (EditText) rootView.findViewById(id);
      if (carLxfsEt == null) {
        break missingId;
      }

      id = R.id.car_ssgs_tv;
      TextView carSsgsTv = (TextView) rootView.findViewById(id);
      if (carSsgsTv == null) {
        break missingId;
      }

      id = R.id.car_tyrq_tv;
      TextView carTyrqTv = (TextView) rootView.findViewById(id);
      if (carTyrqTv == null) {
        break missingId;
      }

      id = R.id.gps_update_time_tv;
      TextView gpsUpdateTimeTv = (TextView) rootView.findViewById(id);
      if (gpsUpdateTimeTv == null) {
        break missingId;
      }

      id = R.id.longitude_et;
      EditText longitudeEt = (EditText) rootView.findViewById(id);
      if (longitudeEt == null) {
        break missingId;
      }

      id = R.id.remark_et;
      LimitNumTipEditText remarkEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // tv_tag1 and submit_btn are also looked up by the other bindings in this package. R.id
      // values are shared per package, and each binding searches only its own tree.
      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all sixteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new NxActivityAddMaintenanceCarBinding((RelativeLayout) rootView, carCcrqTv,
          carCllxEt, carCphEt, carDqztTv, carGpsbhEt, carGysEt, carJsyEt, carLxfsEt, carSsgsTv,
          carTyrqTv, gpsUpdateTimeTv, longitudeEt, remarkEt, submitBtn, tvTag1, tvTag2);
    }
    // The message uses the resource name, not the integer, so a missing remark_et is reported by
    // its id/remark_et name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no path that returns null, so code binding a tree that may lack these views has to
    // catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
