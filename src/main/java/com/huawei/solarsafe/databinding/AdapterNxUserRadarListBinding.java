/*
 * Holds direct references to a ranking row's progress bar, name label, number label and times
 * label, found once so rows can be filled without repeated lookups. Both inflate overloads create
 * the layout and delegate to bind. bind checks that all four children exist and otherwise throws,
 * naming the first absent one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.MarqueeText;

public final class AdapterNxUserRadarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar prgRanking;

  @NonNull
  public final MarqueeText tvRankingName;

  @NonNull
  public final TextView tvRankingNum;

  @NonNull
  public final TextView tvRankingTimes;

  private AdapterNxUserRadarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar prgRanking, @NonNull MarqueeText tvRankingName,
      @NonNull TextView tvRankingNum, @NonNull TextView tvRankingTimes) {
    this.rootView = rootView;
    this.prgRanking = prgRanking;
    this.tvRankingName = tvRankingName;
    this.tvRankingNum = tvRankingNum;
    this.tvRankingTimes = tvRankingTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNxUserRadarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNxUserRadarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root parent-type layout
    // params while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.adapter_nx_user_radar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNxUserRadarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so the message names
      // the first missing child. With prg_ranking present but tv_ranking_name absent, it reports
      // tv_ranking_name.
      id = R.id.prg_ranking;
      ProgressBar prgRanking = rootView.findViewById(id);
      if (prgRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking_name;
      MarqueeText tvRankingName = rootView.findViewById(id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tv_ranking_num;
      TextView tvRankingNum = rootView.findViewById(id);
      if (tvRankingNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking_times;
      TextView tvRankingTimes = rootView.findViewById(id);
      if (tvRankingTimes == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new AdapterNxUserRadarListBinding((ConstraintLayout) rootView, prgRanking,
          tvRankingName, tvRankingNum, tvRankingTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
