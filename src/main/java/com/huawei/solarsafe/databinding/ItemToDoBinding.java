/*
 * Binds item_to_do, a LinearLayout root with six required TextViews, to typed fields. inflate
 * loads the layout and passes its root to bind. bind resolves the ids from tv_over_time through
 * tv_work_type in order and throws on the first absent one, so a returned instance always has all
 * six views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemToDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Uses the same id name, tv_station_name, as ItemTaiAreaBinding; this causes no clash because
   * findViewById searches only under the root passed to bind.
   */
  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Six TextView parameters of one type follow the field order; bind must pass them in this same
   * order, since a swap would compile.
   */
  private ItemToDoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOverTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvStationName, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.tvOverTime = tvOverTime;
    this.tvStartTime = tvStartTime;
    this.tvStationName = tvStationName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated LinearLayout that bind expects;
    // the parent is only used for layout params here.
    View root = inflater.inflate(R.layout.item_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so the thrown message names the first missing view. If
   * tv_status is absent, three lookups succeed, the fourth breaks out, tv_type and tv_work_type
   * are never checked, and tv_status is reported.
   */
  @NonNull
  public static ItemToDoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_over_time;
      TextView tvOverTime = rootView.findViewById(id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemToDoBinding((LinearLayout) rootView, tvOverTime, tvStartTime, tvStationName,
          tvStatus, tvType, tvWorkType);
    }
    // getResourceName gives the package:id/entry form of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
