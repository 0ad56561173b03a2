/*
 * Binds the layout_base_filter_classify_style resource by finding a MultiLineRadioGroup and a
 * TextView under a LinearLayout root and keeping them in final fields. Both inflate overloads
 * inflate the layout and then hand its root to bind. A layout that lacks either id therefore fails
 * at creation with a NullPointerException naming that id.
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
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

public final class LayoutBaseFilterClassifyStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiLineRadioGroup mlrgClassify;

  @NonNull
  public final TextView tvClassifyHint;

  private LayoutBaseFilterClassifyStyleBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLineRadioGroup mlrgClassify, @NonNull TextView tvClassifyHint) {
    this.rootView = rootView;
    this.mlrgClassify = mlrgClassify;
    this.tvClassifyHint = tvClassifyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseFilterClassifyStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseFilterClassifyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the view is added below instead, so bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_base_filter_classify_style, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseFilterClassifyStyleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // mlrgClassify is checked before tvClassifyHint, so if both are absent the message names
    // mlrgClassify.
    missingId: {
      id = R.id.mlrgClassify;
      MultiLineRadioGroup mlrgClassify = rootView.findViewById(id);
      if (mlrgClassify == null) {
        break missingId;
      }

      id = R.id.tvClassifyHint;
      TextView tvClassifyHint = rootView.findViewById(id);
      if (tvClassifyHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when both
      // children were found.
      return new LayoutBaseFilterClassifyStyleBinding((LinearLayout) rootView, mlrgClassify,
          tvClassifyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
