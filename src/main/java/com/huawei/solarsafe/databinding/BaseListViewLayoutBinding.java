/*
 * Binds a layout whose LinearLayout root must contain one RecyclerView, creating instances through
 * the inflate overloads or directly through bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class BaseListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private BaseListViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a non-null parent can supply layout params, then adds the root
   * only on request. That request needs a non-null parent.
   */
  @NonNull
  public static BaseListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListViewLayoutBinding bind(@NonNull View rootView) {
    // A missing RecyclerView throws a NullPointerException naming R.id.rv. A root that is not a
    // LinearLayout throws a ClassCastException at the constructor call.
    RecyclerView rv = rootView.findViewById(R.id.rv);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BaseListViewLayoutBinding((LinearLayout) rootView, rv);
  }
}
