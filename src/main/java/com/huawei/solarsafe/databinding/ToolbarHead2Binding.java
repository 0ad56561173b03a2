/*
 * Binds the second toolbar header layout, whose root is a RelativeLayout, to its map and search
 * ImageViews. bind finds both by id and builds the binding only when both exist. getRoot returns
 * the root as a RelativeLayout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ToolbarHead2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView search;

  private ToolbarHead2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView map,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.map = map;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header detached, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the header root itself is returned for bind.
    View root = inflater.inflate(R.layout.toolbar_head2, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHead2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If map is missing, the search lookup never runs and the error names map.
    missingId: {
      id = R.id.map;
      ImageView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the other toolbar header, which uses a
      // LinearLayout root.
      return new ToolbarHead2Binding((RelativeLayout) rootView, map, search);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
