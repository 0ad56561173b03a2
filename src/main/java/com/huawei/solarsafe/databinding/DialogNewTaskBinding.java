/*
 * Inflates the dialog_new_task layout and holds three text views, named defect, inspect and
 * tv_add_runlog, under a LinearLayout root. Both inflate overloads end in bind, which finds each
 * view by id and fails with a named NullPointerException if any is missing. The holder only
 * exposes the views; any click handling is attached by callers.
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

public final class DialogNewTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defect;

  @NonNull
  public final TextView inspect;

  @NonNull
  public final TextView tvAddRunlog;

  private DialogNewTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView defect,
      @NonNull TextView inspect, @NonNull TextView tvAddRunlog) {
    this.rootView = rootView;
    this.defect = defect;
    this.inspect = inspect;
    this.tvAddRunlog = tvAddRunlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, while attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up defect, inspect and tv_add_runlog in that order. The first missing view ends the
   * labeled block with its id still in id, so only that id is reported; if defect is absent, the
   * other two are never searched.
   */
  @NonNull
  public static DialogNewTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.defect;
      TextView defect = rootView.findViewById(id);
      if (defect == null) {
        break missingId;
      }

      id = R.id.inspect;
      TextView inspect = rootView.findViewById(id);
      if (inspect == null) {
        break missingId;
      }

      id = R.id.tv_add_runlog;
      TextView tvAddRunlog = rootView.findViewById(id);
      if (tvAddRunlog == null) {
        break missingId;
      }

      // All three views were found by this point; the cast requires the root to be a LinearLayout.
      return new DialogNewTaskBinding((LinearLayout) rootView, defect, inspect, tvAddRunlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
