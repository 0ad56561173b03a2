/*
 * Gives typed access to the container, title and description views of the layout_spotlight layout.
 * inflate builds the view tree and passes its root to bind. bind finds the three children by ID
 * and throws a NullPointerException naming the first one missing. The root must be a LinearLayout.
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

public final class LayoutSpotlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID inside the root, so it is a separate view from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private LayoutSpotlightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional attach below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpotlightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, description, title; if description and title are both
    // missing, the error names description.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new LayoutSpotlightBinding((LinearLayout) rootView, container, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
