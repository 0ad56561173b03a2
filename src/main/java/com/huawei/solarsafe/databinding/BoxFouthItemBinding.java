/*
 * Holds direct references to the box_fouth_item layout: a LinearLayout root with two TextViews,
 * item1 and item2. inflate builds the tree without letting the inflater attach it, optionally adds
 * it to parent, and hands it to bind. bind finds both TextViews by id and builds the binding, or
 * throws naming the missing one.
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

public final class BoxFouthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  private BoxFouthItemBinding(@NonNull LinearLayout rootView, @NonNull TextView item1,
      @NonNull TextView item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxFouthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxFouthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is the item's own root. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.box_fouth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxFouthItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // item1 is looked up before item2, so if both are absent the message names item1. If only
    // item2 is absent, id stays at R.id.item2.
    missingId: {
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      // Built only when both TextViews exist. The cast requires the layout's root to be a
      // LinearLayout.
      return new BoxFouthItemBinding((LinearLayout) rootView, item1, item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
