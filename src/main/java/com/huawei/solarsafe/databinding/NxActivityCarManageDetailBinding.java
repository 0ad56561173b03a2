/*
 * Binds the nx_activity_car_manage_detail layout, whose RelativeLayout root must contain sixteen
 * required children: eight TextViews, seven EditTexts and one LimitNumTipEditText. inflate builds
 * the layout and passes the root to bind. bind checks each id in a fixed order and constructs the
 * object only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id. The resulting references are final, so a new binding is needed for a new view
 * tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivityCarManageDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot() with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind only constructs after all
   * sixteen lookups succeed, so these fields are never null.
   */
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

  @NonNull
  public final EditText longitudeEt;

  /**
   * remark_et and tv_tag1 are also ids in the spare-part layout. Lookups search only under the
   * given root, so each binding gets the view from its own layout.
   */
  @NonNull
  public final LimitNumTipEditText remarkEt;

  /**
   * remarkTv and remarkEt are separate required views. Both must exist for bind to succeed.
   */
  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, so instances come only from bind after its null checks. It assigns the references
   * without copying them.
   */
  private NxActivityCarManageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carCcrqTv, @NonNull EditText carCllxEt, @NonNull EditText carCphEt,
      @NonNull TextView carDqztTv, @NonNull EditText carGpsbhEt, @NonNull EditText carGysEt,
      @NonNull EditText carJsyEt, @NonNull EditText carLxfsEt, @NonNull TextView carSsgsTv,
      @NonNull TextView carTyrqTv, @NonNull TextView gpsUpdateTimeTv,
      @NonNull EditText longitudeEt, @NonNull LimitNumTipEditText remarkEt,
      @NonNull TextView remarkTv, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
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
    this.remarkTv = remarkTv;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the XML root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static NxActivityCarManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityCarManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView afterwards keeps the bound view the layout root.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.nx_activity_car_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityCarManageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the error path report exactly which one failed. For
    // example, if car_gys_et is missing, the five lookups before it succeed, id stays
    // R.id.car_gys_et, and that name appears in the exception.
    missingId: {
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
      // A view with this id of another class throws a ClassCastException here instead of the
      // missing-view error.
      LimitNumTipEditText remarkEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = (TextView) rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout without a check, so a layout with a different root type
      // fails at this point.
      return new NxActivityCarManageDetailBinding((RelativeLayout) rootView, carCcrqTv, carCllxEt,
          carCphEt, carDqztTv, carGpsbhEt, carGysEt, carJsyEt, carLxfsEt, carSsgsTv, carTyrqTv,
          gpsUpdateTimeTv, longitudeEt, remarkEt, remarkTv, tvTag1, tvTag2);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
