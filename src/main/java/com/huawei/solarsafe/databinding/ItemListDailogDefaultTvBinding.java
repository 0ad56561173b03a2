/*
 * Binds the item_list_dailog_default_tv layout, whose root is itself a single TextView with no
 * children to look up. inflate creates that view and passes it to bind, which checks only for null
 * and casts it, so getRoot returns the TextView to fill directly.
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

public final class ItemListDailogDefaultTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemListDailogDefaultTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDailogDefaultTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDailogDefaultTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_dailog_default_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDailogDefaultTvBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to resolve; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new ItemListDailogDefaultTvBinding((TextView) rootView);
  }
}
