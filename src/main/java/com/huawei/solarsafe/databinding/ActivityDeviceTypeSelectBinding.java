/*
 * Binds the activity_device_type_select layout: a root LinearLayout holding a search EditText, an
 * ImageView named ivCancle and a ListView. The inflate overloads lead to bind, which finds all
 * three views and throws a NullPointerException naming the first one that is missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityDeviceTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchDevice;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ListView lvList;

  private ActivityDeviceTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchDevice, @NonNull ImageView ivCancle, @NonNull ListView lvList) {
    this.rootView = rootView;
    this.etSearchDevice = etSearchDevice;
    this.ivCancle = ivCancle;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and handled by addView afterwards, so bind always gets the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_device_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTypeSelectBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Checked in the order et_search_device, iv_cancle, lv_list. When more than one is absent,
      // only the first is reported.
      id = R.id.et_search_device;
      EditText etSearchDevice = rootView.findViewById(id);
      if (etSearchDevice == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeviceTypeSelectBinding((LinearLayout) rootView, etSearchDevice, ivCancle,
          lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
