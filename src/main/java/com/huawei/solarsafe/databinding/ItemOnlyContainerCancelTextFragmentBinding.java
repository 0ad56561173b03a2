/*
 * Wraps the item_only_container_cancel_text_fragment layout, whose single TextView is also its
 * root. bind does no findViewById search and stores the same view as both the root and itemText.
 * inflate builds the layout detached and then calls bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemOnlyContainerCancelTextFragmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private ItemOnlyContainerCancelTextFragmentBinding(@NonNull TextView rootView,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyContainerCancelTextFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyContainerCancelTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_only_container_cancel_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyContainerCancelTextFragmentBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass both casts, since casting null succeeds, and end
    // up stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root ever becomes some other view type, this cast throws ClassCastException.
    TextView itemText = (TextView) rootView;

    return new ItemOnlyContainerCancelTextFragmentBinding((TextView) rootView, itemText);
  }
}
