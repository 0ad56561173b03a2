/*
 * Binds the RecyclerView and text view of R.layout.activity_sign_in_canlender_new to typed fields
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind requires both ids
 * to be present and throws with the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivitySignInCanlenderNewBinding implements ViewBinding {
  /**
   * Root of the bound tree; both public fields were found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCanlender;

  @NonNull
  public final TextView tvSigninCount;

  private ActivitySignInCanlenderNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCanlender, @NonNull TextView tvSigninCount) {
    this.rootView = rootView;
    this.rvCanlender = rvCanlender;
    this.tvSigninCount = tvSigninCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInCanlenderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInCanlenderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the layout root bind expects; attaching, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.activity_sign_in_canlender_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInCanlenderNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was looked up last.
    int id;
    missingId: {
      id = R.id.rv_canlender;
      RecyclerView rvCanlender = rootView.findViewById(id);
      if (rvCanlender == null) {
        break missingId;
      }

      id = R.id.tv_signin_count;
      TextView tvSigninCount = rootView.findViewById(id);
      if (tvSigninCount == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivitySignInCanlenderNewBinding((LinearLayout) rootView, rvCanlender,
          tvSigninCount);
    }
    // With only two lookups, id names rv_canlender if the first failed, and tv_signin_count if the
    // list was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
