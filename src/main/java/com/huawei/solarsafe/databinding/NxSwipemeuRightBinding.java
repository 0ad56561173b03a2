/*
 * Binds the one required view of the nx_swipemeu_right layout, tv_delete, to a typed field, with
 * the LinearLayout root available through getRoot.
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

public final class NxSwipemeuRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private NxSwipemeuRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxSwipemeuRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxSwipemeuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nx_swipemeu_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxSwipemeuRightBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the id is known, so the failure
    // branch names it directly.
    TextView tvDelete = rootView.findViewById(R.id.tv_delete);
    if (tvDelete == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_delete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast after the lookup, so a root that is not a LinearLayout fails only when
    // tv_delete exists.
    return new NxSwipemeuRightBinding((LinearLayout) rootView, tvDelete);
  }
}
