/*
 * Wraps the layout_left_item layout, whose LinearLayout root holds one TextView exposed as
 * leftContainerTextview0. bind finds that view by id and throws a NullPointerException naming the
 * id when it is absent.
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

public final class LayoutLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftContainerTextview0;

  private LayoutLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftContainerTextview0) {
    this.rootView = rootView;
    this.leftContainerTextview0 = leftContainerTextview0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies the root's layout params here; attaching is a separate
    // step, so the view passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.layout_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view of another class under this id fails the cast with ClassCastException rather than
      // reaching the missing-id path.
      id = R.id.left_container_textview0;
      TextView leftContainerTextview0 = (TextView) rootView.findViewById(id);
      if (leftContainerTextview0 == null) {
        break missingId;
      }

      return new LayoutLeftItemBinding((LinearLayout) rootView, leftContainerTextview0);
    }
    // Reached only when left_container_textview0 was not found; the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
