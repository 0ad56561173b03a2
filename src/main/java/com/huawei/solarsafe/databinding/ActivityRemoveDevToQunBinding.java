/*
 * Gives typed access to the activity_remove_dev_to_qun layout: three Buttons, three TextViews and
 * a LinearLayout under a LinearLayout root. Both inflate methods build the tree and funnel into
 * bind. bind looks up the seven views in field order, throws naming the first absent ID, and
 * otherwise passes them to the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityRemoveDevToQunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindStationSuccessYunHind;

  @NonNull
  public final Button btToAddStationQun;

  @NonNull
  public final Button btToComebackHomepageQun;

  @NonNull
  public final Button createGroup;

  @NonNull
  public final TextView createStationSuccess;

  @NonNull
  public final LinearLayout llBindPhoneYun;

  /**
   * Declared last and looked up last in bind, after llBindPhoneYun.
   */
  @NonNull
  public final TextView galtevelPhoneBindYun;

  /**
   * The three Button parameters and the three TextView parameters each share a type, so a swapped
   * argument in bind's call would compile but bind the wrong view; keep the order aligned with
   * bind.
   */
  private ActivityRemoveDevToQunBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindStationSuccessYunHind, @NonNull Button btToAddStationQun,
      @NonNull Button btToComebackHomepageQun, @NonNull Button createGroup,
      @NonNull TextView createStationSuccess, @NonNull LinearLayout llBindPhoneYun,
      @NonNull TextView galtevelPhoneBindYun) {
    this.rootView = rootView;
    this.bindStationSuccessYunHind = bindStationSuccessYunHind;
    this.btToAddStationQun = btToAddStationQun;
    this.btToComebackHomepageQun = btToComebackHomepageQun;
    this.createGroup = createGroup;
    this.createStationSuccess = createStationSuccess;
    this.llBindPhoneYun = llBindPhoneYun;
    this.galtevelPhoneBindYun = galtevelPhoneBindYun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveDevToQunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveDevToQunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params for it; attach stays false so that bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_remove_dev_to_qun, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With bt_to_add_station_qun and create_group both missing, the exception names
   * bt_to_add_station_qun, since it is checked first.
   */
  @NonNull
  public static ActivityRemoveDevToQunBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bind_station_success_yun_hind;
      TextView bindStationSuccessYunHind = rootView.findViewById(id);
      if (bindStationSuccessYunHind == null) {
        break missingId;
      }

      id = R.id.bt_to_add_station_qun;
      Button btToAddStationQun = rootView.findViewById(id);
      if (btToAddStationQun == null) {
        break missingId;
      }

      id = R.id.bt_to_comeback_homepage_qun;
      Button btToComebackHomepageQun = rootView.findViewById(id);
      if (btToComebackHomepageQun == null) {
        break missingId;
      }

      id = R.id.create_group;
      Button createGroup = rootView.findViewById(id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.create_station_success;
      TextView createStationSuccess = rootView.findViewById(id);
      if (createStationSuccess == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone_yun;
      LinearLayout llBindPhoneYun = rootView.findViewById(id);
      if (llBindPhoneYun == null) {
        break missingId;
      }

      id = R.id.galtevel_phone_bind_yun;
      TextView galtevelPhoneBindYun = rootView.findViewById(id);
      if (galtevelPhoneBindYun == null) {
        break missingId;
      }

      // Reached only once all seven views are found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityRemoveDevToQunBinding((LinearLayout) rootView, bindStationSuccessYunHind,
          btToAddStationQun, btToComebackHomepageQun, createGroup, createStationSuccess,
          llBindPhoneYun, galtevelPhoneBindYun);
    }
    // The message ends with the full resource name, for example ":id/create_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
