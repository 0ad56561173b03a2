/*
 * Binds the classify section of the base filter: inflate creates
 * basis_layout_base_filter_classify_style, and bind finds its MultiLineRadioGroup and hint
 * TextView and returns a binding whose root is the LinearLayout. The two ids are checked in order,
 * and the first missing one stops bind with a NullPointerException that names it.
 */
package com.obsatro.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsatro.baselibrary.R;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

public final class BasisLayoutBaseFilterClassifyStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MultiLineRadioGroup classifyGroup;

  @NonNull
  public final TextView classifyHint;

  private BasisLayoutBaseFilterClassifyStyleBinding(@NonNull LinearLayout root,
      @NonNull MultiLineRadioGroup classifyGroup, @NonNull TextView classifyHint) {
    this.root = root;
    this.classifyGroup = classifyGroup;
    this.classifyHint = classifyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static BasisLayoutBaseFilterClassifyStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisLayoutBaseFilterClassifyStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basis_layout_base_filter_classify_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisLayoutBaseFilterClassifyStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Field names differ from the ids: classifyGroup comes from mlrgClassify and classifyHint
      // from tvClassifyHint, so renaming a layout id means editing this lookup, not the field.
      id = R.id.mlrgClassify;
      MultiLineRadioGroup classifyGroup = rootView.findViewById(id);
      if (classifyGroup == null) {
        break missingId;
      }

      id = R.id.tvClassifyHint;
      TextView classifyHint = rootView.findViewById(id);
      if (classifyHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new BasisLayoutBaseFilterClassifyStyleBinding((LinearLayout) rootView, classifyGroup,
          classifyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
