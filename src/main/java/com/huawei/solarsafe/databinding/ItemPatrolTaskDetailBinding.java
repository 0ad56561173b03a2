/*
 * Gives typed access to the LinearLayout root of R.layout.item_patrol_task_detail, with nine
 * TextViews and one ImageView. The inflate overloads build the tree and pass it to bind. bind
 * resolves the ten children in a fixed order and calls the private constructor only when every
 * lookup succeeds. It throws a NullPointerException naming the first id that cannot be found. The
 * returned object keeps the same view references for its whole life.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * Every public field is set once by the constructor, and the constructor is reached only through
 * bind, so no field is null on a returned object.
 */
public final class ItemPatrolTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelPatrol;

  @NonNull
  public final TextView datePatrol;

  @NonNull
  public final TextView patrolCheckReport;

  @NonNull
  public final TextView patrolFindNotok;

  @NonNull
  public final TextView patrolRestartPatrol;

  @NonNull
  public final TextView patrolStatus;

  @NonNull
  public final TextView startDaohang;

  /**
   * Despite its name, this field is an ImageView, and bind resolves it from R.id.station_name_,
   * which ends in an underscore; the station text is in tvStationName.
   */
  @NonNull
  public final ImageView stationName;

  /**
   * Resolved from R.id.tv_station_name, a different id from the ImageView above.
   */
  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView warningsNum;

  /**
   * The parameters follow the same order as the lookups in bind; adding a view means changing both
   * lists.
   */
  private ItemPatrolTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelPatrol, @NonNull TextView datePatrol,
      @NonNull TextView patrolCheckReport, @NonNull TextView patrolFindNotok,
      @NonNull TextView patrolRestartPatrol, @NonNull TextView patrolStatus,
      @NonNull TextView startDaohang, @NonNull ImageView stationName,
      @NonNull TextView tvStationName, @NonNull TextView warningsNum) {
    this.rootView = rootView;
    this.cancelPatrol = cancelPatrol;
    this.datePatrol = datePatrol;
    this.patrolCheckReport = patrolCheckReport;
    this.patrolFindNotok = patrolFindNotok;
    this.patrolRestartPatrol = patrolRestartPatrol;
    this.patrolStatus = patrolStatus;
    this.startDaohang = startDaohang;
    this.stationName = stationName;
    this.tvStationName = tvStationName;
    this.warningsNum = warningsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. attachToRoot stays false, so
    // attaching happens only through the flag check below.
    View root = inflater.inflate(R.layout.item_patrol_task_detail, parent, false);
    // A true flag with a null parent calls addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup below jumps past the return at the end of this block to the error path.
    missingId: {
      id = R.id.cancel_patrol;
      TextView cancelPatrol = rootView.findViewById(id);
      if (cancelPatrol == null) {
        break missingId;
      }

      id = R.id.date_patrol;
      TextView datePatrol = rootView.findViewById(id);
      if (datePatrol == null) {
        break missingId;
      }

      id = R.id.patrol_check_report;
      TextView patrolCheckReport = rootView.findViewById(id);
      if (patrolCheckReport == null) {
        break missingId;
      }

      id = R.id.patrol_find_notok;
      TextView patrolFindNotok = rootView.findViewById(id);
      if (patrolFindNotok == null) {
        break missingId;
      }

      id = R.id.patrol_restart_patrol;
      TextView patrolRestartPatrol = rootView.findViewById(id);
      if (patrolRestartPatrol == null) {
        break missingId;
      }

      id = R.id.patrol_status;
      TextView patrolStatus = rootView.findViewById(id);
      if (patrolStatus == null) {
        break missingId;
      }

      id = R.id.start_daohang;
      TextView startDaohang = rootView.findViewById(id);
      if (startDaohang == null) {
        break missingId;
      }

      id = R.id.station_name_;
      // findViewById casts to ImageView here, so a view with this id of another type throws
      // ClassCastException instead of being reported as missing.
      ImageView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.warnings_num;
      TextView warningsNum = rootView.findViewById(id);
      if (warningsNum == null) {
        break missingId;
      }

      // Only a root that is itself a LinearLayout passes this cast.
      return new ItemPatrolTaskDetailBinding((LinearLayout) rootView, cancelPatrol, datePatrol,
          patrolCheckReport, patrolFindNotok, patrolRestartPatrol, patrolStatus, startDaohang,
          stationName, tvStationName, warningsNum);
    }
    // Example: if the first six views resolve but start_daohang does not, id equals
    // R.id.start_daohang when the block is left, and that resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Ids after it are never checked, so fixing one can
    // reveal another on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
