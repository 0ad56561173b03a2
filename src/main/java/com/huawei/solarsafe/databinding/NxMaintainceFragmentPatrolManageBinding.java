/*
 * Binds the views of the nx_maintaince_fragment_patrol_manage layout to typed fields so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which pass the result to bind, or hand an already inflated root to bind
 * directly. bind looks up each required id in turn. It either builds an instance holding every
 * view or throws an exception naming the first id it could not find. Once built, the instance only
 * holds final references to the tree it was given and does nothing further on its own.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxMaintainceFragmentPatrolManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPatrolMine;

  @NonNull
  public final CheckBox cbPatrolStatus;

  @NonNull
  public final CheckBox cbPatrolSurvey;

  @NonNull
  public final FrameLayout flPatrolContent;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final RadioButton rbPatrolStation;

  @NonNull
  public final RadioButton rbPatrolTask;

  @NonNull
  public final RadioGroup rgPatrolSwitch;

  @NonNull
  public final TextView tvPatrolCounts;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private NxMaintainceFragmentPatrolManageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPatrolMine, @NonNull CheckBox cbPatrolStatus,
      @NonNull CheckBox cbPatrolSurvey, @NonNull FrameLayout flPatrolContent,
      @NonNull LinearLayout llCondition, @NonNull RadioButton rbPatrolStation,
      @NonNull RadioButton rbPatrolTask, @NonNull RadioGroup rgPatrolSwitch,
      @NonNull TextView tvPatrolCounts) {
    this.rootView = rootView;
    this.cbPatrolMine = cbPatrolMine;
    this.cbPatrolStatus = cbPatrolStatus;
    this.cbPatrolSurvey = cbPatrolSurvey;
    this.flPatrolContent = flPatrolContent;
    this.llCondition = llCondition;
    this.rbPatrolStation = rbPatrolStation;
    this.rbPatrolTask = rbPatrolTask;
    this.rgPatrolSwitch = rgPatrolSwitch;
    this.tvPatrolCounts = tvPatrolCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxMaintainceFragmentPatrolManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is still passed so
    // the inflater can build layout params for the root, and the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.nx_maintaince_fragment_patrol_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxMaintainceFragmentPatrolManageBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a lookup fails and control breaks out of the
    // block, the message below names exactly that view.
    int id;
    // Each failed lookup breaks out of this labelled block, and the return at its end runs only
    // when all nine views were found. For example, if cb_patrol_mine and cb_patrol_status resolve
    // but cb_patrol_survey does not, control skips the remaining six lookups and reports
    // cb_patrol_survey.
    missingId: {
      id = R.id.cb_patrol_mine;
      CheckBox cbPatrolMine = rootView.findViewById(id);
      if (cbPatrolMine == null) {
        break missingId;
      }

      id = R.id.cb_patrol_status;
      CheckBox cbPatrolStatus = rootView.findViewById(id);
      if (cbPatrolStatus == null) {
        break missingId;
      }

      id = R.id.cb_patrol_survey;
      CheckBox cbPatrolSurvey = rootView.findViewById(id);
      if (cbPatrolSurvey == null) {
        break missingId;
      }

      id = R.id.fl_patrol_content;
      FrameLayout flPatrolContent = rootView.findViewById(id);
      if (flPatrolContent == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.rb_patrol_station;
      RadioButton rbPatrolStation = rootView.findViewById(id);
      if (rbPatrolStation == null) {
        break missingId;
      }

      id = R.id.rb_patrol_task;
      RadioButton rbPatrolTask = rootView.findViewById(id);
      if (rbPatrolTask == null) {
        break missingId;
      }

      id = R.id.rg_patrol_switch;
      RadioGroup rgPatrolSwitch = rootView.findViewById(id);
      if (rgPatrolSwitch == null) {
        break missingId;
      }

      id = R.id.tv_patrol_counts;
      TextView tvPatrolCounts = rootView.findViewById(id);
      if (tvPatrolCounts == null) {
        break missingId;
      }

      return new NxMaintainceFragmentPatrolManageBinding((LinearLayout) rootView, cbPatrolMine,
          cbPatrolStatus, cbPatrolSurvey, flPatrolContent, llCondition, rbPatrolStation,
          rbPatrolTask, rgPatrolSwitch, tvPatrolCounts);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
