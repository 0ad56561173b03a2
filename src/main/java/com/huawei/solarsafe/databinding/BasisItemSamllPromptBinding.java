/*
 * Wraps a small prompt layout: a LinearLayout root holding an ImageView, a RelativeLayout and an
 * AppCompatTextView. Inflation goes through bind, which finds the three children in order and
 * alone calls the private constructor, so no field of an instance is null. A missing child stops
 * binding with a NullPointerException naming the id it looked for.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class BasisItemSamllPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final AppCompatTextView tvPrompt;

  /**
   * This constructor is private and stores the views unchecked, relying on bind to have found each
   * one.
   */
  private BasisItemSamllPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull AppCompatTextView tvPrompt) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisItemSamllPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach set to false lets it supply layout params without adding the
   * view. Adding happens afterwards only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static BasisItemSamllPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_item_samll_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a LinearLayout. findViewById also searches descendants, so iv_close may
   * be nested inside rl_close or anywhere else beneath the root.
   */
  @NonNull
  public static BasisItemSamllPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the return with id holding the failed lookup. For example, if iv_close is
    // found but rl_close is missing, the exception names R.id.rl_close and tv_prompt is never
    // searched for.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast runs last, so a non-LinearLayout root throws a ClassCastException only after all
      // three views were found.
      return new BasisItemSamllPromptBinding((LinearLayout) rootView, ivClose, rlClose, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
