/*
 * Wraps a layout whose root is itself a TextView, so bind does no child lookup and nameTv is the
 * root view. inflate creates that view and hands it to bind, which casts it and throws
 * ClassCastException if the view is of another type.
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

public final class NxAdapterChooseMapBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameTv;

  private NxAdapterChooseMapBinding(@NonNull TextView rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAdapterChooseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAdapterChooseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_adapter_choose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAdapterChooseMapBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is rejected with a
    // NullPointerException whose message is the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast runs before construction, so a wrong view type fails here; after it, both fields
    // refer to this single view.
    TextView nameTv = (TextView) rootView;

    return new NxAdapterChooseMapBinding((TextView) rootView, nameTv);
  }
}
