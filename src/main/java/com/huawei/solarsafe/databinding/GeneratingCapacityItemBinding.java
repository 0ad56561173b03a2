/*
 * Binds a LinearLayout-rooted item layout with twenty-three required descendant views: five
 * EditTexts, one ImageView, eleven TextViews and six plain Views. The inflate overloads build the
 * tree from R.layout.generating_capacity_item and hand it to bind. bind fetches each view by ID in
 * a fixed order, throws a NullPointerException naming the first one it cannot find, and otherwise
 * passes all of them to the private constructor. An instance therefore exists only with every
 * field set, and getRoot returns the same root bind was given.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class GeneratingCapacityItemBinding implements ViewBinding {
  /**
   * The root view bind received, cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and refers to the view bind found under the ID with the matching
   * snake_case name, for example et_area for etArea and tv3 for tv3.
   */
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etInstalledCapacity;

  @NonNull
  public final EditText etMonthGeneratingCapacity;

  @NonNull
  public final EditText etTodayGeneratingCapacity;

  @NonNull
  public final EditText etTotalGeneratingCapacity;

  /**
   * Declared as plain View, as are view1 through view5, so bind accepts any widget class under
   * these IDs.
   */
  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAreaRed;

  @NonNull
  public final TextView tvInstalledCapacityRed;

  @NonNull
  public final TextView tvMonthGeneratingCapacityRed;

  @NonNull
  public final TextView tvTodayGeneratingCapacityRed;

  @NonNull
  public final TextView tvTotalGeneratingCapacityRed;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so only bind can construct an instance. The runs tv through tv5 and view1 through
   * view5 share types, so a slip in argument order here or in bind compiles cleanly but binds the
   * wrong views.
   */
  private GeneratingCapacityItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etArea,
      @NonNull EditText etInstalledCapacity, @NonNull EditText etMonthGeneratingCapacity,
      @NonNull EditText etTodayGeneratingCapacity, @NonNull EditText etTotalGeneratingCapacity,
      @NonNull View grayLine, @NonNull ImageView imgRemove, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvAreaRed, @NonNull TextView tvInstalledCapacityRed,
      @NonNull TextView tvMonthGeneratingCapacityRed,
      @NonNull TextView tvTodayGeneratingCapacityRed,
      @NonNull TextView tvTotalGeneratingCapacityRed, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.etInstalledCapacity = etInstalledCapacity;
    this.etMonthGeneratingCapacity = etMonthGeneratingCapacity;
    this.etTodayGeneratingCapacity = etTodayGeneratingCapacity;
    this.etTotalGeneratingCapacity = etTotalGeneratingCapacity;
    this.grayLine = grayLine;
    this.imgRemove = imgRemove;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAreaRed = tvAreaRed;
    this.tvInstalledCapacityRed = tvInstalledCapacityRed;
    this.tvMonthGeneratingCapacityRed = tvMonthGeneratingCapacityRed;
    this.tvTodayGeneratingCapacityRed = tvTodayGeneratingCapacityRed;
    this.tvTotalGeneratingCapacityRed = tvTotalGeneratingCapacityRed;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, which inflate has already added to parent when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static GeneratingCapacityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratingCapacityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root rather than parent;
    // parent, if non-null, still supplies the layout params type.
    View root = inflater.inflate(R.layout.generating_capacity_item, parent, false);
    // When true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding is built from the same root, whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static GeneratingCapacityItemBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups follow field order; the first null ends the block, so only that one ID appears in
      // the exception even if later ones are absent too.
      id = R.id.et_area;
      // The generic findViewById result is cast on assignment, so a view with ID et_area that is
      // not an EditText throws ClassCastException here instead of failing the null check.
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_installed_capacity;
      EditText etInstalledCapacity = rootView.findViewById(id);
      if (etInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.et_month_generating_capacity;
      EditText etMonthGeneratingCapacity = rootView.findViewById(id);
      if (etMonthGeneratingCapacity == null) {
        break missingId;
      }

      id = R.id.et_today_generating_capacity;
      EditText etTodayGeneratingCapacity = rootView.findViewById(id);
      if (etTodayGeneratingCapacity == null) {
        break missingId;
      }

      id = R.id.et_total_generating_capacity;
      EditText etTotalGeneratingCapacity = rootView.findViewById(id);
      if (etTotalGeneratingCapacity == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = rootView.findViewById(id);
      if (grayLine == null) {
        break missingId;
      }

      // imgRemove must be an ImageView; a view of another class under img_remove fails on this
      // assignment.
      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_area_red;
      TextView tvAreaRed = rootView.findViewById(id);
      if (tvAreaRed == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_red;
      TextView tvInstalledCapacityRed = rootView.findViewById(id);
      if (tvInstalledCapacityRed == null) {
        break missingId;
      }

      id = R.id.tv_month_generating_capacity_red;
      TextView tvMonthGeneratingCapacityRed = rootView.findViewById(id);
      if (tvMonthGeneratingCapacityRed == null) {
        break missingId;
      }

      id = R.id.tv_today_generating_capacity_red;
      TextView tvTodayGeneratingCapacityRed = rootView.findViewById(id);
      if (tvTodayGeneratingCapacityRed == null) {
        break missingId;
      }

      id = R.id.tv_total_generating_capacity_red;
      TextView tvTotalGeneratingCapacityRed = rootView.findViewById(id);
      if (tvTotalGeneratingCapacityRed == null) {
        break missingId;
      }

      // The last five lookups accept any View subclass, so for these IDs only absence, not type,
      // stops the bind.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached after all twenty-three lookups succeed; the cast still requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new GeneratingCapacityItemBinding((LinearLayout) rootView, etArea, etInstalledCapacity,
          etMonthGeneratingCapacity, etTodayGeneratingCapacity, etTotalGeneratingCapacity, grayLine,
          imgRemove, tv, tv1, tv2, tv3, tv4, tv5, tvAreaRed, tvInstalledCapacityRed,
          tvMonthGeneratingCapacityRed, tvTodayGeneratingCapacityRed, tvTotalGeneratingCapacityRed,
          view1, view2, view3, view4, view5);
    }
    // Only reached by a break. Example: a tree without tv_area_red passes the first thirteen
    // lookups, stops at the fourteenth with id set to R.id.tv_area_red, and the message ends in
    // ":id/tv_area_red".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees no caller receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
