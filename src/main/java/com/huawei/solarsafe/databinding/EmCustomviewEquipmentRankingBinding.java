/*
 * Binds the em_customview_equipment_ranking layout: a RelativeLayout root holding a MyProgressBar
 * and three TextViews for the rank number, the title and a right-hand label. Both inflate
 * overloads delegate to bind. bind finds the four children by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.MyProgressBar;

public final class EmCustomviewEquipmentRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyProgressBar, so the cast in bind fails if the layout's progress_bar view is of a
   * different class.
   */
  @NonNull
  public final MyProgressBar progressBar;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  private EmCustomviewEquipmentRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull MyProgressBar progressBar, @NonNull TextView rankNumTv, @NonNull TextView rightTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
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
  public static EmCustomviewEquipmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmCustomviewEquipmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the method controls attaching itself. When attachToParent
    // is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.em_customview_equipment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmCustomviewEquipmentRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      MyProgressBar progressBar = (MyProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = (TextView) rootView.findViewById(id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // Checked last, so a layout missing both rank_num_tv and title_tv reports rank_num_tv.
      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new EmCustomviewEquipmentRankingBinding((RelativeLayout) rootView, progressBar,
          rankNumTv, rightTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
