/*
 * Holds typed references to the views of the patrol_item layout, a LinearLayout row of text views
 * and a nested layout. inflate builds the tree and defers to bind, which looks up each child and
 * constructs the holder once all are present. One field is not a child but the root itself, so it
 * shares the object returned by getRoot. A missing child ID ends bind with a NullPointerException
 * naming it, while a root of the wrong class ends it with a ClassCastException.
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

public final class PatrolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExecution;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final LinearLayout llDefect;

  @NonNull
  public final LinearLayout patrolItemContainer;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, where rootView and patrolItemContainer arrive as the same object.
   */
  private PatrolItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExecution,
      @NonNull TextView btnOperation, @NonNull LinearLayout llDefect,
      @NonNull LinearLayout patrolItemContainer, @NonNull TextView tvState,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskName, @NonNull TextView tvTaskType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnExecution = btnExecution;
    this.btnOperation = btnOperation;
    this.llDefect = llDefect;
    this.patrolItemContainer = patrolItemContainer;
    this.tvState = tvState;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskType = tvTaskType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself; attaching, when asked for,
    // happens on the next lines via addView.
    View root = inflater.inflate(R.layout.patrol_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnExecution;
      TextView btnExecution = rootView.findViewById(id);
      if (btnExecution == null) {
        break missingId;
      }

      id = R.id.btnOperation;
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.llDefect;
      LinearLayout llDefect = rootView.findViewById(id);
      if (llDefect == null) {
        break missingId;
      }

      // This entry needs no lookup or null check because it is the root; the cast runs here,
      // before the remaining lookups, so a non-LinearLayout root fails at this point even if later
      // IDs are also missing.
      LinearLayout patrolItemContainer = (LinearLayout) rootView;

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new PatrolItemBinding((LinearLayout) rootView, btnExecution, btnOperation, llDefect,
          patrolItemContainer, tvState, tvTaskDesc, tvTaskName, tvTaskType, tvTime);
    }
    // Reached only through a break, with id set to the ID whose lookup came back null; the
    // resource name makes the message readable, for example one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
