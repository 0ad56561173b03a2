/*
 * Binds the ce_home_fragment_pves_list layout, whose ConstraintLayout root also serves as
 * clContentGroup and whose one looked-up child is flListContent. Both inflate overloads end in
 * bind, the only caller of the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CeHomeFragmentPvesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentGroup;

  @NonNull
  public final FrameLayout flListContent;

  private CeHomeFragmentPvesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentGroup, @NonNull FrameLayout flListContent) {
    this.rootView = rootView;
    this.clContentGroup = clContentGroup;
    this.flListContent = flListContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeFragmentPvesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeFragmentPvesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; because addView is called on parent
    // when attachToParent is true, parent must then be non-null.
    View root = inflater.inflate(R.layout.ce_home_fragment_pves_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeFragmentPvesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, so rootView and clContentGroup are the same
      // object; a root of another type throws ClassCastException here.
      ConstraintLayout clContentGroup = (ConstraintLayout) rootView;

      id = R.id.fl_list_content;
      FrameLayout flListContent = rootView.findViewById(id);
      if (flListContent == null) {
        break missingId;
      }

      return new CeHomeFragmentPvesListBinding((ConstraintLayout) rootView, clContentGroup,
          flListContent);
    }
    // Reached only through the break, with id equal to R.id.fl_list_content, the one id this
    // binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
