/*
 * Binds the new_find_pwd_activity_layout layout: a LinearLayout root with a FrameLayout and three
 * TextViews. Both inflate methods hand the inflated root to bind. bind looks up
 * pwd_find_frameLayout, step_two_tx, tv_step1 and tv_step2 in that order and creates the instance
 * only when all four are found.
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

public final class NewFindPwdActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout pwdFindFrameLayout;

  @NonNull
  public final TextView stepTwoTx;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  /**
   * Private, so instances come only from bind, with references it has already checked.
   */
  private NewFindPwdActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pwdFindFrameLayout, @NonNull TextView stepTwoTx,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2) {
    this.rootView = rootView;
    this.pwdFindFrameLayout = pwdFindFrameLayout;
    this.stepTwoTx = stepTwoTx;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFindPwdActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and added to parent afterwards if requested. A true
   * attachToParent with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static NewFindPwdActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_find_pwd_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout lookup throws a ClassCastException if another view class sits under that id.
   * The same holds for the TextView lookups.
   */
  @NonNull
  public static NewFindPwdActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pwd_find_frameLayout;
      FrameLayout pwdFindFrameLayout = rootView.findViewById(id);
      if (pwdFindFrameLayout == null) {
        break missingId;
      }

      id = R.id.step_two_tx;
      TextView stepTwoTx = rootView.findViewById(id);
      if (stepTwoTx == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout, even when all
      // four children were found.
      return new NewFindPwdActivityLayoutBinding((LinearLayout) rootView, pwdFindFrameLayout,
          stepTwoTx, tvStep1, tvStep2);
    }
    // If step_two_tx is the first id not found, the message names it and tv_step1 and tv_step2 are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
