/*
 * Inflates the dialog_list layout and exposes its ListView together with the outermost
 * LinearLayout. Only the list is looked up by id; the container reference is the root view itself.
 * As a result, getRoot() and dialogplusOutmostContainer always return the same object.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogplusList;

  @NonNull
  public final LinearLayout dialogplusOutmostContainer;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull ListView dialogplusList,
      @NonNull LinearLayout dialogplusOutmostContainer) {
    this.rootView = rootView;
    this.dialogplusList = dialogplusList;
    this.dialogplusOutmostContainer = dialogplusOutmostContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView below performs the attaching.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one id to find, a plain null check replaces the labeled block used when several
   * views are looked up in sequence.
   */
  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    ListView dialogplusList = rootView.findViewById(R.id.dialogplus_list);
    if (dialogplusList == null) {
      // The id is named directly here, since no other lookup can have failed.
      String missingId = rootView.getResources().getResourceName(R.id.dialogplus_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout is itself the outmost container.
    LinearLayout dialogplusOutmostContainer = (LinearLayout) rootView;

    // The same root is cast twice, once as the root and once as the container, so both casts
    // require the root to be a LinearLayout.
    return new DialogListBinding((LinearLayout) rootView, dialogplusList, dialogplusOutmostContainer);
  }
}
