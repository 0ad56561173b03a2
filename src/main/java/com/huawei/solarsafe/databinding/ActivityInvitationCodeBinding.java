/*
 * Binds the activity_invitation_code layout, whose root is a ConstraintLayout, and exposes its
 * image view and a ConstraintLayout found by id. inflate builds the tree and delegates to bind,
 * which looks up both ids in turn and constructs the binding only if both are present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInvitationCode;

  @NonNull
  public final ConstraintLayout layoutView;

  private ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInvitationCode, @NonNull ConstraintLayout layoutView) {
    this.rootView = rootView;
    this.ivInvitationCode = ivInvitationCode;
    this.layoutView = layoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching, if requested, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.iv_invitation_code;
      ImageView ivInvitationCode = rootView.findViewById(id);
      if (ivInvitationCode == null) {
        break missingId;
      }

      id = R.id.layoutView;
      ConstraintLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, ivInvitationCode,
          layoutView);
    }
    // If iv_invitation_code is absent, id is still R.id.iv_invitation_code, layoutView is never
    // looked up, and the message names iv_invitation_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
