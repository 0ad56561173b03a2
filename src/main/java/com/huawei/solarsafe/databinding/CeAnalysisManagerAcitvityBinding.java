/*
 * Binds a LinearLayout root and one FrameLayout child, looked up by the fl_alarm_content id within
 * its own layout resource. The flow matches the other bindings: inflate, an optional addView on
 * the parent, then bind. bind resolves the child and wraps both views, or throws a
 * NullPointerException naming the missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeAnalysisManagerAcitvityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAlarmContent;

  private CeAnalysisManagerAcitvityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAlarmContent) {
    this.rootView = rootView;
    this.flAlarmContent = flAlarmContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeAnalysisManagerAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeAnalysisManagerAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this layout resource rather than the alarm one is the only difference in how the
    // views are obtained. The id looked up in bind is the same.
    View root = inflater.inflate(R.layout.ce_analysis_manager_acitvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeAnalysisManagerAcitvityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_alarm_content;
      FrameLayout flAlarmContent = rootView.findViewById(id);
      if (flAlarmContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after the child lookup has passed.
      return new CeAnalysisManagerAcitvityBinding((LinearLayout) rootView, flAlarmContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
