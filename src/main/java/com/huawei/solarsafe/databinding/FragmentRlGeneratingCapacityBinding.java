/*
 * Turns the layout resource fragment_rl_generating_capacity into an object holding its
 * RelativeLayout root, a Button and a ListView. Either inflate overload builds the root and passes
 * it to bind, which finds both children by id and then calls the private constructor. A tree
 * missing either id makes bind throw instead of returning a binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentRlGeneratingCapacityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ListView generatingListView;

  /**
   * Only bind calls this, with references it has already checked for null.
   */
  private FragmentRlGeneratingCapacityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ListView generatingListView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.generatingListView = generatingListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRlGeneratingCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlGeneratingCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root; a non-null parent lends layout params, and
    // attaching is done separately just below, before bind.
    View root = inflater.inflate(R.layout.fragment_rl_generating_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_submit and then generating_listView; the first missing one is the only one
   * reported, since its break skips the remaining lookups.
   */
  @NonNull
  public static FragmentRlGeneratingCapacityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.generating_listView;
      ListView generatingListView = rootView.findViewById(id);
      if (generatingListView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new FragmentRlGeneratingCapacityBinding((RelativeLayout) rootView, btnSubmit,
          generatingListView);
    }
    // Only a break reaches this point; getResourceName turns the id left by the failed lookup into
    // a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
