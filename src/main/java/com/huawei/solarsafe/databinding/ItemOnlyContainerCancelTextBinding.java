/*
 * Binds the item_only_container_cancel_text layout, whose root is itself a TextView, so bind needs
 * no child lookups. rootView and itemText point at that same view, so text set through itemText
 * shows on the view returned by getRoot.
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

public final class ItemOnlyContainerCancelTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemText;

  private ItemOnlyContainerCancelTextBinding(@NonNull TextView rootView,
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
  public static ItemOnlyContainerCancelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyContainerCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_only_container_cancel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyContainerCancelTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would slip into both fields
    // instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup: the root must itself be a TextView or this cast throws
    // ClassCastException.
    TextView itemText = (TextView) rootView;

    return new ItemOnlyContainerCancelTextBinding((TextView) rootView, itemText);
  }
}
