/*
 * Wraps the fragment_station_info_camera_info layout and gives typed references to its root
 * LinearLayout, a top container, a ListView, a RadioGroup and two RadioButtons. Both inflate
 * overloads end in bind, which looks up each view once by id and either builds the holder or
 * throws. The fields are final, so the references never change after construction.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentStationInfoCameraInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final RadioButton rbCloudJoin;

  @NonNull
  public final RadioButton rbTraditionJoin;

  @NonNull
  public final RadioGroup rgJoinType;

  private FragmentStationInfoCameraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopContainer, @NonNull ListView lvContent,
      @NonNull RadioButton rbCloudJoin, @NonNull RadioButton rbTraditionJoin,
      @NonNull RadioGroup rgJoinType) {
    this.rootView = rootView;
    this.llTopContainer = llTopContainer;
    this.lvContent = lvContent;
    this.rbCloudJoin = rbCloudJoin;
    this.rbTraditionJoin = rbTraditionJoin;
    this.rgJoinType = rgJoinType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationInfoCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationInfoCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params from it, but attaching is
    // always deferred to the step below.
    View root = inflater.inflate(R.layout.fragment_station_info_camera_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationInfoCameraInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order, so if both lv_content and rgJoinType are absent, the exception
    // names lv_content because it is checked first.
    missingId: {
      id = R.id.llTopContainer;
      LinearLayout llTopContainer = rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.rbCloudJoin;
      RadioButton rbCloudJoin = rootView.findViewById(id);
      if (rbCloudJoin == null) {
        break missingId;
      }

      id = R.id.rbTraditionJoin;
      RadioButton rbTraditionJoin = rootView.findViewById(id);
      if (rbTraditionJoin == null) {
        break missingId;
      }

      id = R.id.rgJoinType;
      RadioGroup rgJoinType = rootView.findViewById(id);
      if (rgJoinType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentStationInfoCameraInfoBinding((LinearLayout) rootView, llTopContainer,
          lvContent, rbCloudJoin, rbTraditionJoin, rgJoinType);
    }
    // After a break, id still holds the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
