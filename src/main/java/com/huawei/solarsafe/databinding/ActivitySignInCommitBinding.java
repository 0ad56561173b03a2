/*
 * Gives typed access to the views of the activity_sign_in_commit layout, so callers use fields
 * instead of looking views up each time. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up six child views by ID in a fixed order and creates an instance only when every one
 * is found. Otherwise it throws, naming the first ID that was missing. getRoot returns the
 * LinearLayout that the lookups started from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class ActivitySignInCommitBinding implements ViewBinding {
  /**
   * Root of the layout. It is private, so only getRoot exposes it, and it is typed as LinearLayout
   * because bind casts the passed view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LimitNumTipEditText addMessageEt;

  @NonNull
  public final ImageView ivSigninSuccess;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSure;

  private ActivitySignInCommitBinding(@NonNull LinearLayout rootView,
      @NonNull LimitNumTipEditText addMessageEt, @NonNull ImageView ivSigninSuccess,
      @NonNull RecyclerView recyclerImg, @NonNull TextView tvAddr, @NonNull TextView tvSignTime,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.addMessageEt = addMessageEt;
    this.ivSigninSuccess = ivSigninSuccess;
    this.recyclerImg = recyclerImg;
    this.tvAddr = tvAddr;
    this.tvSignTime = tvSignTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching
    // manually below keeps the returned view the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_sign_in_commit, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInCommitBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that was not found; for
    // example, if tv_addr is absent, id equals R.id.tv_addr when the block exits.
    int id;
    missingId: {
      id = R.id.add_message_et;
      LimitNumTipEditText addMessageEt = rootView.findViewById(id);
      if (addMessageEt == null) {
        break missingId;
      }

      id = R.id.iv_signin_success;
      ImageView ivSigninSuccess = rootView.findViewById(id);
      if (ivSigninSuccess == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = rootView.findViewById(id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySignInCommitBinding((LinearLayout) rootView, addMessageEt, ivSigninSuccess,
          recyclerImg, tvAddr, tvSignTime, tvSure);
    }
    // Reached only through a break. getResourceName turns the integer ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
