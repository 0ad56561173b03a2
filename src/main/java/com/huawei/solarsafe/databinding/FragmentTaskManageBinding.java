/*
 * Binds fragment_task_manage to a LinearLayout root plus one FrameLayout, four LinearLayouts and
 * four TextViews, all required. inflate builds the tree and passes its root to bind, which
 * resolves each id in turn and throws with the name of the first one not found. Otherwise it
 * returns a binding whose fields are final and non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentTaskManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAlarmRecordContent;

  @NonNull
  public final LinearLayout llDefect;

  @NonNull
  public final LinearLayout llElectricTest;

  @NonNull
  public final LinearLayout llFault;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final TextView tvDefect;

  @NonNull
  public final TextView tvElectricTest;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvPlan;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private FragmentTaskManageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAlarmRecordContent, @NonNull LinearLayout llDefect,
      @NonNull LinearLayout llElectricTest, @NonNull LinearLayout llFault,
      @NonNull LinearLayout llPlan, @NonNull TextView tvDefect, @NonNull TextView tvElectricTest,
      @NonNull TextView tvFault, @NonNull TextView tvPlan) {
    this.rootView = rootView;
    this.flAlarmRecordContent = flAlarmRecordContent;
    this.llDefect = llDefect;
    this.llElectricTest = llElectricTest;
    this.llFault = llFault;
    this.llPlan = llPlan;
    this.tvDefect = tvDefect;
    this.tvElectricTest = tvElectricTest;
    this.tvFault = tvFault;
    this.tvPlan = tvPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_task_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskManageBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.fl_alarm_record_content;
      // findViewById searches the root and its descendants; a view of another class under this id
      // fails the cast with ClassCastException.
      FrameLayout flAlarmRecordContent = (FrameLayout) rootView.findViewById(id);
      if (flAlarmRecordContent == null) {
        break missingId;
      }

      id = R.id.ll_defect;
      LinearLayout llDefect = (LinearLayout) rootView.findViewById(id);
      if (llDefect == null) {
        break missingId;
      }

      id = R.id.ll_electric_test;
      LinearLayout llElectricTest = (LinearLayout) rootView.findViewById(id);
      if (llElectricTest == null) {
        break missingId;
      }

      id = R.id.ll_fault;
      LinearLayout llFault = (LinearLayout) rootView.findViewById(id);
      if (llFault == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = (LinearLayout) rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.tv_defect;
      TextView tvDefect = (TextView) rootView.findViewById(id);
      if (tvDefect == null) {
        break missingId;
      }

      id = R.id.tv_electric_test;
      TextView tvElectricTest = (TextView) rootView.findViewById(id);
      if (tvElectricTest == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = (TextView) rootView.findViewById(id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = (TextView) rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentTaskManageBinding((LinearLayout) rootView, flAlarmRecordContent, llDefect,
          llElectricTest, llFault, llPlan, tvDefect, tvElectricTest, tvFault, tvPlan);
    }
    // For example, if tv_fault is absent while the other eight views exist, the break after its
    // lookup leaves id = R.id.tv_fault. The exception message is then the fixed prefix followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
