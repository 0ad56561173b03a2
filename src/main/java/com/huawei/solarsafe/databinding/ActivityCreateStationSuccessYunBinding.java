/*
 * Binds the activity_create_station_success_yun layout, whose root is a LinearLayout. inflate
 * inflates the layout and calls bind, which looks up seven views by id in a fixed order. On the
 * first absent id it throws a NullPointerException naming it; otherwise it stores all seven with
 * the root in final fields through the private constructor. The object keeps no other state.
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

public final class ActivityCreateStationSuccessYunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btToAddStation;

  @NonNull
  public final Button btToComebackHomepage;

  @NonNull
  public final Button createGroup;

  @NonNull
  public final TextView createStationSuccess;

  @NonNull
  public final TextView createStationSuccessYunHind;

  @NonNull
  public final LinearLayout llPhoneYun;

  @NonNull
  public final TextView galtevelPhoneYun;

  /**
   * Reachable only from bind. Three parameters are Buttons and three are TextViews, so the call in
   * bind must keep this exact order or same-typed views get swapped without a compile error.
   */
  private ActivityCreateStationSuccessYunBinding(@NonNull LinearLayout rootView,
      @NonNull Button btToAddStation, @NonNull Button btToComebackHomepage,
      @NonNull Button createGroup, @NonNull TextView createStationSuccess,
      @NonNull TextView createStationSuccessYunHind, @NonNull LinearLayout llPhoneYun,
      @NonNull TextView galtevelPhoneYun) {
    this.rootView = rootView;
    this.btToAddStation = btToAddStation;
    this.btToComebackHomepage = btToComebackHomepage;
    this.createGroup = createGroup;
    this.createStationSuccess = createStationSuccess;
    this.createStationSuccessYunHind = createStationSuccessYunHind;
    this.llPhoneYun = llPhoneYun;
    this.galtevelPhoneYun = galtevelPhoneYun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateStationSuccessYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams for the root, so its layout_*
    // attributes stay unused until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStationSuccessYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the LinearLayout root that bind expects, not parent;
    // attaching then goes through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_create_station_success_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStationSuccessYunBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a failed check it holds the missing view's id when
    // control leaves this labeled block.
    missingId: {
      id = R.id.bt_to_add_station;
      Button btToAddStation = rootView.findViewById(id);
      if (btToAddStation == null) {
        break missingId;
      }

      id = R.id.bt_to_comeback_homepage;
      Button btToComebackHomepage = rootView.findViewById(id);
      if (btToComebackHomepage == null) {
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

      id = R.id.create_station_success_yun_hind;
      TextView createStationSuccessYunHind = rootView.findViewById(id);
      if (createStationSuccessYunHind == null) {
        break missingId;
      }

      id = R.id.ll_phone_yun;
      LinearLayout llPhoneYun = rootView.findViewById(id);
      if (llPhoneYun == null) {
        break missingId;
      }

      id = R.id.galtevel_phone_yun;
      TextView galtevelPhoneYun = rootView.findViewById(id);
      if (galtevelPhoneYun == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed, so a root of another
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityCreateStationSuccessYunBinding((LinearLayout) rootView, btToAddStation,
          btToComebackHomepage, createGroup, createStationSuccess, createStationSuccessYunHind,
          llPhoneYun, galtevelPhoneYun);
    }
    // A missing create_group, for example, gives "Missing required view with ID: " followed by a
    // name ending in id/create_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
