/*
 * Binds the item_login_game_point layout, which consists of one TextView root and no child views.
 * inflate builds it and passes it to bind, which rejects a null view, casts it and wraps it, so
 * callers reach the text through getRoot.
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

public final class ItemLoginGamePointBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLoginGamePointBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginGamePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginGamePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_game_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginGamePointBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports itself, using the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Relies on the layout's root being a TextView; any other view type makes this cast throw.
    return new ItemLoginGamePointBinding((TextView) rootView);
  }
}
