/*
 * Binds the label_item_view_layout layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to one ImageView and one TextView. The inflate overloads build the tree and pass
 * it to bind, which looks up both children by ID before calling the private constructor. If either
 * child is absent, bind throws a NullPointerException naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class LabelItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView labelItemImg;

  @NonNull
  public final TextView labelItemTx;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private LabelItemViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView labelItemImg, @NonNull TextView labelItemTx) {
    this.rootView = rootView;
    this.labelItemImg = labelItemImg;
    this.labelItemTx = labelItemTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root itself is returned; it is added to the parent
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.label_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelItemViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out; the ID of that view is then reported.
    int id;
    missingId: {
      id = R.id.label_item_img;
      ImageView labelItemImg = rootView.findViewById(id);
      if (labelItemImg == null) {
        break missingId;
      }

      id = R.id.label_item_tx;
      TextView labelItemTx = rootView.findViewById(id);
      if (labelItemTx == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A view whose root is any other type throws
      // ClassCastException here, even if both children were found.
      return new LabelItemViewLayoutBinding((RelativeLayout) rootView, labelItemImg, labelItemTx);
    }
    // If label_item_img is absent, the break happens before label_item_tx is searched, so only
    // label_item_img is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
