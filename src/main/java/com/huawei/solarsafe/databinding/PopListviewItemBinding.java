/*
 * Binds the pop_listview_item layout, whose LinearLayout root holds one required TextView, so
 * callers can use tvPopItem instead of a lookup. inflate builds the tree and passes it to bind,
 * which finds the text view, casts the root and creates the instance. bind can also be called on a
 * tree that was inflated elsewhere.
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

public final class PopListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopItem;

  private PopListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopItem) {
    this.rootView = rootView;
    this.tvPopItem = tvPopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_listview_item, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_pop_item;
      TextView tvPopItem = rootView.findViewById(id);
      if (tvPopItem == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new PopListviewItemBinding((LinearLayout) rootView, tvPopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
