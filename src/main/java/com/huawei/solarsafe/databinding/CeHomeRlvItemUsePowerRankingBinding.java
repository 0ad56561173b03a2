/*
 * Looks up the five child views of the ce_home_rlv_item_use_power_ranking layout by ID and holds
 * them as final fields next to the layout's ConstraintLayout root. Both inflate overloads end in
 * bind, the only place an instance is created, so every field is non-null once an object exists; a
 * layout lacking any of the IDs makes bind throw rather than return a partial binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.CircleImageView;
import com.huawei.solarsafe.view.homepage.station.HorizontalProgress;

public final class CeHomeRlvItemUsePowerRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalProgress hpProgress;

  @NonNull
  public final CircleImageView ivStationImg;

  @NonNull
  public final TextView tvPowerValue;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private, so only bind builds an instance, and it passes only views it has already
   * null-checked.
   */
  private CeHomeRlvItemUsePowerRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalProgress hpProgress, @NonNull CircleImageView ivStationImg,
      @NonNull TextView tvPowerValue, @NonNull TextView tvRankingNum,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.hpProgress = hpProgress;
    this.ivStationImg = ivStationImg;
    this.tvPowerValue = tvPowerValue;
    this.tvRankingNum = tvRankingNum;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeRlvItemUsePowerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeRlvItemUsePowerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the addView below; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.ce_home_rlv_item_use_power_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeRlvItemUsePowerRankingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order; if tv_power_value is absent, the block exits with id = R.id.tv_power_value and the
    // last two checks never run.
    missingId: {
      id = R.id.hp_progress;
      HorizontalProgress hpProgress = (HorizontalProgress) rootView.findViewById(id);
      if (hpProgress == null) {
        break missingId;
      }

      id = R.id.iv_station_img;
      CircleImageView ivStationImg = (CircleImageView) rootView.findViewById(id);
      if (ivStationImg == null) {
        break missingId;
      }

      id = R.id.tv_power_value;
      TextView tvPowerValue = (TextView) rootView.findViewById(id);
      if (tvPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = (TextView) rootView.findViewById(id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = (TextView) rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new CeHomeRlvItemUsePowerRankingBinding((ConstraintLayout) rootView, hpProgress,
          ivStationImg, tvPowerValue, tvRankingNum, tvStationName);
    }
    // getResourceName turns the int into a readable name such as <package>:id/tv_power_value for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
