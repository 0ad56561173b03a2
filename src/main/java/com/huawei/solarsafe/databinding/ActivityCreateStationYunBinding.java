/*
 * Gives typed access to the views of the activity_create_station_yun layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up ten required views by id
 * and hands them, with the root, to the private constructor. Every field is final and set once, so
 * an instance either holds all ten views or is never made, because a missing view makes bind
 * throw.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCreateStationYunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView etChooseGroup;

  @NonNull
  public final EditText etHouserRegisCapatity;

  @NonNull
  public final EditText etHouserRegisStationAddress;

  @NonNull
  public final EditText etHouserRegisStationName;

  @NonNull
  public final ImageView ivAddSvn;

  @NonNull
  public final ImageView ivHouserStationAddress;

  @NonNull
  public final LinearLayout linChooseGroup;

  @NonNull
  public final LinearLayout llAddEsn;

  @NonNull
  public final ScrollView yunScrollView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCreateStationYunBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull TextView etChooseGroup,
      @NonNull EditText etHouserRegisCapatity, @NonNull EditText etHouserRegisStationAddress,
      @NonNull EditText etHouserRegisStationName, @NonNull ImageView ivAddSvn,
      @NonNull ImageView ivHouserStationAddress, @NonNull LinearLayout linChooseGroup,
      @NonNull LinearLayout llAddEsn, @NonNull ScrollView yunScrollView) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etChooseGroup = etChooseGroup;
    this.etHouserRegisCapatity = etHouserRegisCapatity;
    this.etHouserRegisStationAddress = etHouserRegisStationAddress;
    this.etHouserRegisStationName = etHouserRegisStationName;
    this.ivAddSvn = ivAddSvn;
    this.ivHouserStationAddress = ivHouserStationAddress;
    this.linChooseGroup = linChooseGroup;
    this.llAddEsn = llAddEsn;
    this.yunScrollView = yunScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateStationYunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root, and its layout_
    // attributes go unused until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStationYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent only supplies
    // layout params, and the view is added below, so the value handed to bind is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_create_station_yun, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStationYunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the exception below; the block itself can only
    // end by returning.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. If btn_register_ is
      // found but et_choose_group is not, id still holds R.id.et_choose_group when the block is
      // left.
      id = R.id.btn_register_;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_choose_group;
      TextView etChooseGroup = rootView.findViewById(id);
      if (etChooseGroup == null) {
        break missingId;
      }

      id = R.id.et_houser_regis_capatity;
      EditText etHouserRegisCapatity = rootView.findViewById(id);
      if (etHouserRegisCapatity == null) {
        break missingId;
      }

      id = R.id.et_houser_regis_station_address;
      EditText etHouserRegisStationAddress = rootView.findViewById(id);
      if (etHouserRegisStationAddress == null) {
        break missingId;
      }

      id = R.id.et_houser_regis_station_name;
      EditText etHouserRegisStationName = rootView.findViewById(id);
      if (etHouserRegisStationName == null) {
        break missingId;
      }

      id = R.id.iv_add_svn;
      ImageView ivAddSvn = rootView.findViewById(id);
      if (ivAddSvn == null) {
        break missingId;
      }

      id = R.id.iv_houser_station_address;
      ImageView ivHouserStationAddress = rootView.findViewById(id);
      if (ivHouserStationAddress == null) {
        break missingId;
      }

      id = R.id.lin_choose_group;
      LinearLayout linChooseGroup = rootView.findViewById(id);
      if (linChooseGroup == null) {
        break missingId;
      }

      id = R.id.ll_add_esn;
      LinearLayout llAddEsn = rootView.findViewById(id);
      if (llAddEsn == null) {
        break missingId;
      }

      id = R.id.yun_scroll_view;
      ScrollView yunScrollView = rootView.findViewById(id);
      if (yunScrollView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityCreateStationYunBinding((RelativeLayout) rootView, btnRegister,
          etChooseGroup, etHouserRegisCapatity, etHouserRegisStationAddress,
          etHouserRegisStationName, ivAddSvn, ivHouserStationAddress, linChooseGroup, llAddEsn,
          yunScrollView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
