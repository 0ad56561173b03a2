/*
 * Binds the em_adapter_equipment_ranking layout and exposes its progress bar and three text views
 * as typed fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by ID and constructs the binding only if every one is found. Otherwise it
 * throws an exception that names the missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmAdapterEquipmentRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar prgRanking;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  private EmAdapterEquipmentRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar prgRanking, @NonNull TextView rankNumTv, @NonNull TextView rightTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.prgRanking = prgRanking;
    this.rankNumTv = rankNumTv;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterEquipmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterEquipmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind needs, not the
    // parent. Passing the parent still lets the root get matching layout params.
    View root = inflater.inflate(R.layout.em_adapter_equipment_ranking, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterEquipmentRankingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id holding the lookup that failed. If rank_num_tv is
    // absent, for example, the message below names rank_num_tv.
    missingId: {
      id = R.id.prg_ranking;
      ProgressBar prgRanking = rootView.findViewById(id);
      if (prgRanking == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = rootView.findViewById(id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new EmAdapterEquipmentRankingBinding((RelativeLayout) rootView, prgRanking, rankNumTv,
          rightTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
