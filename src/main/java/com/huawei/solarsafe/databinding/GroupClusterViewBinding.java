/*
 * Holds typed references to the RelativeLayout and TextView inside the group_cluster_view layout,
 * whose root is a LinearLayout. The inflate overloads build that tree and pass it to bind, which
 * finds both children or throws.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class GroupClusterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myCarBg;

  @NonNull
  public final TextView myCarNum;

  private GroupClusterViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myCarBg, @NonNull TextView myCarNum) {
    this.rootView = rootView;
    this.myCarBg = myCarBg;
    this.myCarNum = myCarNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupClusterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupClusterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while not attaching lets the root take layout params from it; addView
    // below then attaches it only on request, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.group_cluster_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupClusterViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if my_car_num is missing, id still equals R.id.my_car_num
    // after the break, and getResourceName turns it into the name shown in the
    // NullPointerException.
    int id;
    missingId: {
      id = R.id.my_car_bg;
      RelativeLayout myCarBg = rootView.findViewById(R.id.my_car_bg);
      if (myCarBg == null) {
        break missingId;
      }

      id = R.id.my_car_num;
      TextView myCarNum = rootView.findViewById(R.id.my_car_num);
      if (myCarNum == null) {
        break missingId;
      }

      return new GroupClusterViewBinding((LinearLayout) rootView, myCarBg, myCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
