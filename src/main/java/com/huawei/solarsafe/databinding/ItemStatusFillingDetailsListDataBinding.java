/*
 * Binds the views of the item_status_filling_details_list_data layout to typed, non-null fields: a
 * Button, an ImageView, a nested ConstraintLayout, eight plain Views and nineteen TextViews.
 * Callers can then reach each of them without repeated lookups. Both inflate overloads load the
 * layout and hand its root to bind. bind looks up every child id in a fixed order and builds the
 * object only when all 30 are present. If any is absent, bind throws instead of returning a
 * partial object, so code holding an instance can use every field directly. The root must be a
 * ConstraintLayout, or the cast in bind fails.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemStatusFillingDetailsListDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it
   * holds the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivHand;

  /**
   * Found by R.id.layout under the root; it is a separate field from rootView, which only getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View top;

  /**
   * tv1 to tv5 each pair with an E and an S TextView bound from matching ids, while tv6 and tv7
   * stand alone. Adding another such view means a new field, a constructor parameter, a lookup in
   * bind and an argument in the constructor call there.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1E;

  @NonNull
  public final TextView tv1S;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2E;

  @NonNull
  public final TextView tv2S;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3E;

  @NonNull
  public final TextView tv3S;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4E;

  @NonNull
  public final TextView tv4S;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5E;

  @NonNull
  public final TextView tv5S;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  /**
   * v1 to v5 are typed only as View, so bind checks that they exist but not what kind of view they
   * are.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  private ItemStatusFillingDetailsListDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView ivHand, @NonNull ConstraintLayout layout,
      @NonNull View line1, @NonNull View line2, @NonNull View top, @NonNull TextView tv1,
      @NonNull TextView tv1E, @NonNull TextView tv1S, @NonNull TextView tv2,
      @NonNull TextView tv2E, @NonNull TextView tv2S, @NonNull TextView tv3,
      @NonNull TextView tv3E, @NonNull TextView tv3S, @NonNull TextView tv4,
      @NonNull TextView tv4E, @NonNull TextView tv4S, @NonNull TextView tv5,
      @NonNull TextView tv5E, @NonNull TextView tv5S, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvPerson, @NonNull TextView tvTime, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivHand = ivHand;
    this.layout = layout;
    this.line1 = line1;
    this.line2 = line2;
    this.top = top;
    this.tv1 = tv1;
    this.tv1E = tv1E;
    this.tv1S = tv1S;
    this.tv2 = tv2;
    this.tv2E = tv2E;
    this.tv2S = tv2S;
    this.tv3 = tv3;
    this.tv3E = tv3E;
    this.tv3S = tv3S;
    this.tv4 = tv4;
    this.tv4E = tv4E;
    this.tv4S = tv4S;
    this.tv5 = tv5;
    this.tv5E = tv5E;
    this.tv5S = tv5S;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  /**
   * Returns the view bind was given, which after either inflate overload is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so LayoutInflater does not apply the root element's layout_
   * attributes; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemStatusFillingDetailsListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusFillingDetailsListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attachToRoot
    // is false so the call returns the inflated root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_status_filling_details_list_data, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a recycled item view. Each id
   * is stored in id before its lookup, so on a miss id names exactly the view that failed. With
   * btn_delete present but ivHand absent, the second check breaks out, the later 28 views are
   * never checked, and only ivHand is reported.
   */
  @NonNull
  public static ItemStatusFillingDetailsListDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = rootView.findViewById(id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1E;
      TextView tv1E = rootView.findViewById(id);
      if (tv1E == null) {
        break missingId;
      }

      id = R.id.tv1S;
      TextView tv1S = rootView.findViewById(id);
      if (tv1S == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2E;
      TextView tv2E = rootView.findViewById(id);
      if (tv2E == null) {
        break missingId;
      }

      id = R.id.tv2S;
      TextView tv2S = rootView.findViewById(id);
      if (tv2S == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv3E;
      TextView tv3E = rootView.findViewById(id);
      if (tv3E == null) {
        break missingId;
      }

      id = R.id.tv3S;
      TextView tv3S = rootView.findViewById(id);
      if (tv3S == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv4E;
      TextView tv4E = rootView.findViewById(id);
      if (tv4E == null) {
        break missingId;
      }

      id = R.id.tv4S;
      TextView tv4S = rootView.findViewById(id);
      if (tv4S == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv5E;
      TextView tv5E = rootView.findViewById(id);
      if (tv5E == null) {
        break missingId;
      }

      id = R.id.tv5S;
      TextView tv5S = rootView.findViewById(id);
      if (tv5S == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemStatusFillingDetailsListDataBinding((ConstraintLayout) rootView, btnDelete,
          ivHand, layout, line1, line2, top, tv1, tv1E, tv1S, tv2, tv2E, tv2S, tv3, tv3E, tv3S,
          tv4, tv4E, tv4S, tv5, tv5E, tv5S, tv6, tv7, tvPerson, tvTime, v1, v2, v3, v4, v5);
    }
    // Turns the int id into its resource name of the form package:id/entry, so the message names
    // the view, such as one ending id/tvTime, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare nothing, yet a
    // layout lacking any required id fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
