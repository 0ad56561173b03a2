/*
 * Holds the item_window_listview layout's LinearLayout root and its single TextView, tv_window.
 * Either inflate overload builds the tree and passes it to bind, which throws a
 * NullPointerException naming tv_window if that view is absent.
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

public final class ItemWindowListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWindow;

  private ItemWindowListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWindow) {
    this.rootView = rootView;
    this.tvWindow = tvWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back even when a parent is given.
    View root = inflater.inflate(R.layout.item_window_listview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowListviewBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out; the ID of that view is then reported.
    int id;
    missingId: {
      id = R.id.tv_window;
      TextView tvWindow = rootView.findViewById(id);
      if (tvWindow == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemWindowListviewBinding((LinearLayout) rootView, tvWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
