/*
 * Binds the item_dev_4m1e_list_foot_view layout, whose ConstraintLayout root holds a single
 * TextView. inflate builds the layout unattached, adds it to the parent if asked, and then calls
 * bind, which returns a binding only when that TextView is found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemDev4m1eListFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdd;

  private ItemDev4m1eListFootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the view given to bind, cast to ConstraintLayout; a layout with a different top
    // element fails at that cast.
    return rootView;
  }

  @NonNull
  public static ItemDev4m1eListFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDev4m1eListFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dev_4m1e_list_foot_view, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDev4m1eListFootViewBinding bind(@NonNull View rootView) {
    int id;
    // The block's only exit without a return is the break, so reaching the code below always means
    // tvAdd was not found.
    missingId: {
      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ItemDev4m1eListFootViewBinding((ConstraintLayout) rootView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
