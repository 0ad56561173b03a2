/*
 * Binds the dev_setting_item layout, a LinearLayout root with a CheckBox and five TextViews, to
 * typed fields. inflate builds the view and passes it to bind, which looks up each child by id and
 * throws at the first one missing, so every field of a returned binding is set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DevSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checked state lives in this CheckBox view; the binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView devLx;

  @NonNull
  public final TextView devModeNo;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TextView devSn;

  @NonNull
  public final TextView devStringCap;

  private DevSettingItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView devLx, @NonNull TextView devModeNo, @NonNull TextView devName,
      @NonNull TextView devSn, @NonNull TextView devStringCap) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.devLx = devLx;
    this.devModeNo = devModeNo;
    this.devName = devName;
    this.devSn = devSn;
    this.devStringCap = devStringCap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching during
    // inflation. The difference is that bind receives the row root instead of the parent.
    View root = inflater.inflate(R.layout.dev_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // At the first null lookup, break leaves this block with id set to that view's id. For
    // example, if cb_check and dev_lx exist but dev_mode_no does not, the error names dev_mode_no.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = (CheckBox) rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.dev_lx;
      TextView devLx = (TextView) rootView.findViewById(id);
      if (devLx == null) {
        break missingId;
      }

      id = R.id.dev_mode_no;
      TextView devModeNo = (TextView) rootView.findViewById(id);
      if (devModeNo == null) {
        break missingId;
      }

      id = R.id.dev_name;
      TextView devName = (TextView) rootView.findViewById(id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.dev_sn;
      TextView devSn = (TextView) rootView.findViewById(id);
      if (devSn == null) {
        break missingId;
      }

      id = R.id.dev_string_cap;
      TextView devStringCap = (TextView) rootView.findViewById(id);
      if (devStringCap == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new DevSettingItemBinding((LinearLayout) rootView, cbCheck, devLx, devModeNo, devName,
          devSn, devStringCap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
