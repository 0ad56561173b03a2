/*
 * Binds the activity_optimizer_history layout. inflate builds the tree from the layout resource,
 * and bind locates a FrameLayout, a RadioGroup and two RadioButtons by ID before creating the
 * instance. All four views and the LinearLayout root are held in final fields for the lifetime of
 * the binding. If any view cannot be found, bind throws a NullPointerException naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityOptimizerHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout optimityFramelayout;

  @NonNull
  public final RadioButton optimizerCompered;

  @NonNull
  public final RadioGroup optimizerHistoryRg;

  @NonNull
  public final RadioButton signalPointCompered;

  private ActivityOptimizerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout optimityFramelayout, @NonNull RadioButton optimizerCompered,
      @NonNull RadioGroup optimizerHistoryRg, @NonNull RadioButton signalPointCompered) {
    this.rootView = rootView;
    this.optimityFramelayout = optimityFramelayout;
    this.optimizerCompered = optimizerCompered;
    this.optimizerHistoryRg = optimizerHistoryRg;
    this.signalPointCompered = signalPointCompered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptimizerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptimizerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned; parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_optimizer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptimizerHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each failed lookup leaves its own ID in id. If only optimizer_history_rg were missing, the
      // first two lookups would succeed and the message would name optimizer_history_rg.
      id = R.id.optimity_framelayout;
      FrameLayout optimityFramelayout = rootView.findViewById(id);
      if (optimityFramelayout == null) {
        break missingId;
      }

      id = R.id.optimizer_compered;
      RadioButton optimizerCompered = rootView.findViewById(id);
      if (optimizerCompered == null) {
        break missingId;
      }

      // The RadioGroup is found by its own ID after optimizer_compered; bind does not check that
      // either RadioButton sits inside it.
      id = R.id.optimizer_history_rg;
      RadioGroup optimizerHistoryRg = rootView.findViewById(id);
      if (optimizerHistoryRg == null) {
        break missingId;
      }

      id = R.id.signal_point_compered;
      RadioButton signalPointCompered = rootView.findViewById(id);
      if (signalPointCompered == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityOptimizerHistoryBinding((LinearLayout) rootView, optimityFramelayout,
          optimizerCompered, optimizerHistoryRg, signalPointCompered);
    }
    // Resolves the ID left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
