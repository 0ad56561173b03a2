/*
 * Binds the activity_dev_switch layout to typed fields: a RelativeLayout root, three buttons, an
 * edit text, an image and nine text views, so callers can read and set them without repeated
 * lookups. inflate inflates the layout without attaching, attaches it to the parent only on
 * request, and passes the root to bind. bind can also be given a root that is already inflated. It
 * checks the fourteen ids in field order and returns an instance only when all of them resolve;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityDevSwitchBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so that getRoot can return the concrete layout type instead of a plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDevSwitch;

  @NonNull
  public final Button btSwitchCancel;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final EditText etTargetDevEsn;

  @NonNull
  public final ImageView ivDevSwitchScan;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCurrentDevComponentType;

  @NonNull
  public final TextView tvCurrentDevModel;

  @NonNull
  public final TextView tvCurrentDevSeq;

  @NonNull
  public final TextView tvCurrentDevVersion;

  @NonNull
  public final TextView tvTargetDevComponentType;

  @NonNull
  public final TextView tvTargetDevModel;

  @NonNull
  public final TextView tvTargetDevSeq;

  @NonNull
  public final TextView tvTargetDevVersion;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityDevSwitchBinding(@NonNull RelativeLayout rootView, @NonNull Button btDevSwitch,
      @NonNull Button btSwitchCancel, @NonNull Button btnQuery, @NonNull EditText etTargetDevEsn,
      @NonNull ImageView ivDevSwitchScan, @NonNull TextView textView,
      @NonNull TextView tvCurrentDevComponentType, @NonNull TextView tvCurrentDevModel,
      @NonNull TextView tvCurrentDevSeq, @NonNull TextView tvCurrentDevVersion,
      @NonNull TextView tvTargetDevComponentType, @NonNull TextView tvTargetDevModel,
      @NonNull TextView tvTargetDevSeq, @NonNull TextView tvTargetDevVersion) {
    this.rootView = rootView;
    this.btDevSwitch = btDevSwitch;
    this.btSwitchCancel = btSwitchCancel;
    this.btnQuery = btnQuery;
    this.etTargetDevEsn = etTargetDevEsn;
    this.ivDevSwitchScan = ivDevSwitchScan;
    this.textView = textView;
    this.tvCurrentDevComponentType = tvCurrentDevComponentType;
    this.tvCurrentDevModel = tvCurrentDevModel;
    this.tvCurrentDevSeq = tvCurrentDevSeq;
    this.tvCurrentDevVersion = tvCurrentDevVersion;
    this.tvTargetDevComponentType = tvTargetDevComponentType;
    this.tvTargetDevModel = tvTargetDevModel;
    this.tvTargetDevSeq = tvTargetDevSeq;
    this.tvTargetDevVersion = tvTargetDevVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The caller then attaches getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the return value the layout root even when a parent
    // is given, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_dev_switch, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    // bind runs after any attach, but its lookups search only the inflated subtree, so attaching
    // first does not change what it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityDevSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path, with id
    // naming the lookup that failed.
    missingId: {
      // Every lookup follows one pattern: set id, find the view, cast it, stop on null. The cast
      // throws ClassCastException if the view with this id has an incompatible type.
      id = R.id.bt_dev_switch;
      Button btDevSwitch = (Button) rootView.findViewById(id);
      if (btDevSwitch == null) {
        break missingId;
      }

      id = R.id.bt_switch_cancel;
      Button btSwitchCancel = (Button) rootView.findViewById(id);
      if (btSwitchCancel == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button btnQuery = (Button) rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.et_target_dev_esn;
      EditText etTargetDevEsn = (EditText) rootView.findViewById(id);
      if (etTargetDevEsn == null) {
        break missingId;
      }

      id = R.id.iv_dev_switch_scan;
      ImageView ivDevSwitchScan = (ImageView) rootView.findViewById(id);
      if (ivDevSwitchScan == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_current_dev_component_type;
      TextView tvCurrentDevComponentType = (TextView) rootView.findViewById(id);
      if (tvCurrentDevComponentType == null) {
        break missingId;
      }

      id = R.id.tv_current_dev_model;
      TextView tvCurrentDevModel = (TextView) rootView.findViewById(id);
      if (tvCurrentDevModel == null) {
        break missingId;
      }

      id = R.id.tv_current_dev_seq;
      TextView tvCurrentDevSeq = (TextView) rootView.findViewById(id);
      if (tvCurrentDevSeq == null) {
        break missingId;
      }

      id = R.id.tv_current_dev_version;
      TextView tvCurrentDevVersion = (TextView) rootView.findViewById(id);
      if (tvCurrentDevVersion == null) {
        break missingId;
      }

      id = R.id.tv_target_dev_component_type;
      TextView tvTargetDevComponentType = (TextView) rootView.findViewById(id);
      if (tvTargetDevComponentType == null) {
        break missingId;
      }

      id = R.id.tv_target_dev_model;
      TextView tvTargetDevModel = (TextView) rootView.findViewById(id);
      if (tvTargetDevModel == null) {
        break missingId;
      }

      id = R.id.tv_target_dev_seq;
      TextView tvTargetDevSeq = (TextView) rootView.findViewById(id);
      if (tvTargetDevSeq == null) {
        break missingId;
      }

      id = R.id.tv_target_dev_version;
      TextView tvTargetDevVersion = (TextView) rootView.findViewById(id);
      if (tvTargetDevVersion == null) {
        break missingId;
      }

      // All fourteen views are present. The root cast to RelativeLayout throws ClassCastException
      // if the layout's top view is of another type.
      return new ActivityDevSwitchBinding((RelativeLayout) rootView, btDevSwitch, btSwitchCancel,
          btnQuery, etTargetDevEsn, ivDevSwitchScan, textView, tvCurrentDevComponentType,
          tvCurrentDevModel, tvCurrentDevSeq, tvCurrentDevVersion, tvTargetDevComponentType,
          tvTargetDevModel, tvTargetDevSeq, tvTargetDevVersion);
    }
    // Example: a layout lacking tv_target_dev_seq passes twelve checks, and the thirteenth leaves
    // id at R.id.tv_target_dev_seq. The exception message then ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
