/*
 * Wraps the feedback response layout, rooted in a NestedScrollView, with direct references to a
 * LimitNumTipEditText and two RecyclerViews. inflate creates the view tree and passes its root to
 * bind. bind finds the three children by id and fails with the name of the first one that is
 * absent. bind may also be called on a view inflated elsewhere.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivityUserFeedbackResponseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LimitNumTipEditText letUserFeedbackContent;

  @NonNull
  public final RecyclerView rclvUserFeedbackAddImgs;

  @NonNull
  public final RecyclerView rclvUserFeedbackResponse;

  /**
   * Called only from bind once all three lookups have succeeded.
   */
  private NxActivityUserFeedbackResponseBinding(@NonNull NestedScrollView rootView,
      @NonNull LimitNumTipEditText letUserFeedbackContent,
      @NonNull RecyclerView rclvUserFeedbackAddImgs,
      @NonNull RecyclerView rclvUserFeedbackResponse) {
    this.rootView = rootView;
    this.letUserFeedbackContent = letUserFeedbackContent;
    this.rclvUserFeedbackAddImgs = rclvUserFeedbackAddImgs;
    this.rclvUserFeedbackResponse = rclvUserFeedbackResponse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityUserFeedbackResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityUserFeedbackResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params; attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nx_activity_user_feedback_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityUserFeedbackResponseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Checked in field order: let_user_feedback_content, then rclv_user_feedback_add_imgs, then
    // rclv_user_feedback_response. A break on any of them skips the return and leaves id set to
    // that view's id.
    missingId: {
      id = R.id.let_user_feedback_content;
      LimitNumTipEditText letUserFeedbackContent = rootView.findViewById(id);
      if (letUserFeedbackContent == null) {
        break missingId;
      }

      id = R.id.rclv_user_feedback_add_imgs;
      RecyclerView rclvUserFeedbackAddImgs = rootView.findViewById(id);
      if (rclvUserFeedbackAddImgs == null) {
        break missingId;
      }

      id = R.id.rclv_user_feedback_response;
      RecyclerView rclvUserFeedbackResponse = rootView.findViewById(id);
      if (rclvUserFeedbackResponse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new NxActivityUserFeedbackResponseBinding((NestedScrollView) rootView,
          letUserFeedbackContent, rclvUserFeedbackAddImgs, rclvUserFeedbackResponse);
    }
    // Only a break reaches this line, so id always names a view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
