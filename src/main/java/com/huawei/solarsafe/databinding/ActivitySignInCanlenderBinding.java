/*
 * Provides typed fields for the four views of R.layout.activity_sign_in_canlender, two image
 * views, a RecyclerView and a text view, under a LinearLayout root. inflate creates the tree and
 * calls bind. bind looks each view up in a fixed order and returns a holder only when all four
 * exist. Otherwise it throws, naming the first missing id.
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

public final class ActivitySignInCanlenderBinding implements ViewBinding {
  /**
   * Root of the tree that the four views were found under; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLastMon;

  @NonNull
  public final ImageView ivNextMon;

  @NonNull
  public final RecyclerView rvCanlender;

  @NonNull
  public final TextView tvTime;

  private ActivitySignInCanlenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLastMon, @NonNull ImageView ivNextMon,
      @NonNull RecyclerView rvCanlender, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLastMon = ivLastMon;
    this.ivNextMon = ivNextMon;
    this.rvCanlender = rvCanlender;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInCanlenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInCanlenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent; the optional
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_sign_in_canlender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInCanlenderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.iv_last_mon;
      ImageView ivLastMon = rootView.findViewById(id);
      if (ivLastMon == null) {
        break missingId;
      }

      id = R.id.iv_next_mon;
      ImageView ivNextMon = rootView.findViewById(id);
      if (ivNextMon == null) {
        break missingId;
      }

      id = R.id.rv_canlender;
      // The assignment casts the lookup result to RecyclerView; a view of another type under this
      // id throws ClassCastException.
      RecyclerView rvCanlender = rootView.findViewById(id);
      if (rvCanlender == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout, as getRoot declares.
      return new ActivitySignInCanlenderBinding((LinearLayout) rootView, ivLastMon, ivNextMon,
          rvCanlender, tvTime);
    }
    // id keeps the failed lookup. If iv_next_mon is missing, id equals R.id.iv_next_mon, whose
    // name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
