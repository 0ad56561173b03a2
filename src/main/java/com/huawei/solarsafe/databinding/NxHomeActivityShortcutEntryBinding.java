/*
 * Wraps the view tree of R.layout.nx_home_activity_shortcut_entry, whose top element is a
 * LinearLayout, in typed references to a RecyclerView and two TextViews. inflate creates the tree
 * and passes it to bind. bind requires all three children and otherwise throws with the missing
 * id's resource name.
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

public final class NxHomeActivityShortcutEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only the reference. It sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rlvShortcutOne;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  private NxHomeActivityShortcutEntryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvShortcutOne, @NonNull TextView tvEdit, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.rlvShortcutOne = rlvShortcutOne;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeActivityShortcutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeActivityShortcutEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterward, so bind gets the layout root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_home_activity_shortcut_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeActivityShortcutEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order rlv_shortcut_one, tv_edit, tv_hint. A layout lacking both
      // tv_edit and tv_hint fails naming tv_edit.
      id = R.id.rlv_shortcut_one;
      RecyclerView rlvShortcutOne = rootView.findViewById(id);
      if (rlvShortcutOne == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Unlike the bindings whose roots are RelativeLayouts, this one requires the layout's top
      // element to be a LinearLayout, or the cast throws.
      return new NxHomeActivityShortcutEntryBinding((LinearLayout) rootView, rlvShortcutOne, tvEdit,
          tvHint);
    }
    // Turns the numeric id left by the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
