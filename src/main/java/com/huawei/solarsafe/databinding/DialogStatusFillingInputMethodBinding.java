/*
 * Inflates or wraps one dialog layout and hands back typed references to four LinearLayouts and
 * nine TextViews found under a LinearLayout root. Both inflate overloads end in bind. bind finds
 * each view by id and stops at the first lookup that returns null, throwing with that id's
 * resource name. Otherwise it calls the private constructor, so every instance holds a complete
 * set of non-null views. An instance keeps no state beyond these references, which stay tied to
 * the one inflated tree.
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

public final class DialogStatusFillingInputMethodBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layoutTarget;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddTarget;

  @NonNull
  public final TextView tvProcedure;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTechnology;

  @NonNull
  public final TextView tvTitle;

  private DialogStatusFillingInputMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutTarget, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAddTarget, @NonNull TextView tvProcedure,
      @NonNull TextView tvProduct, @NonNull TextView tvSure, @NonNull TextView tvTechnology,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutTarget = layoutTarget;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAddTarget = tvAddTarget;
    this.tvProcedure = tvProcedure;
    this.tvProduct = tvProduct;
    this.tvSure = tvSure;
    this.tvTechnology = tvTechnology;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusFillingInputMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML's root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusFillingInputMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A given parent only supplies layout params, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_status_filling_input_method, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusFillingInputMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both layout2 and
    // tvTitle were absent, the lookup for layout2 fails first, so only layout2 is named in the
    // exception and tvTitle is never searched for.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutTarget;
      LinearLayout layoutTarget = rootView.findViewById(id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvAddTarget;
      TextView tvAddTarget = rootView.findViewById(id);
      if (tvAddTarget == null) {
        break missingId;
      }

      id = R.id.tvProcedure;
      TextView tvProcedure = rootView.findViewById(id);
      if (tvProcedure == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTechnology;
      TextView tvTechnology = rootView.findViewById(id);
      if (tvTechnology == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; none of the lookups
      // above check the root's own type.
      return new DialogStatusFillingInputMethodBinding((LinearLayout) rootView, layout1, layout2,
          layout3, layoutTarget, tv1, tv2, tv3, tvAddTarget, tvProcedure, tvProduct, tvSure,
          tvTechnology, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
