/*
 * Binds the nopower_item layout, whose root is a LinearLayout, to typed fields for its two edit
 * fields, add and remove images, start and end time rows, labels and plain divider-style views.
 * Callers either call inflate, which inflates the layout and passes the result to bind, or call
 * bind on a view that is already inflated. bind looks up each child id in a fixed order and calls
 * the private constructor only after every lookup succeeds, so a returned object has all fields
 * non-null. The first missing id stops the lookups and throws NullPointerException naming that id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NopowerItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the one accessor the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind, so it never
   * changes or turns null afterwards; it refers to a view inside rootView.
   */
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etGeneratingCapacity;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RelativeLayout rlNopowerEndTime;

  @NonNull
  public final RelativeLayout rlNopowerStartTime;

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
  public final TextView tvAreaRed;

  @NonNull
  public final TextView tvInstalledCapacityRed;

  @NonNull
  public final TextView tvMonthGeneratingCapacityRed;

  @NonNull
  public final TextView tvNopowerEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTodayGeneratingCapacityRed;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private NopowerItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etArea,
      @NonNull EditText etGeneratingCapacity, @NonNull View grayLine, @NonNull ImageView imgAdd,
      @NonNull ImageView imgRemove, @NonNull RelativeLayout rlNopowerEndTime,
      @NonNull RelativeLayout rlNopowerStartTime, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAreaRed, @NonNull TextView tvInstalledCapacityRed,
      @NonNull TextView tvMonthGeneratingCapacityRed, @NonNull TextView tvNopowerEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTodayGeneratingCapacityRed,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.etGeneratingCapacity = etGeneratingCapacity;
    this.grayLine = grayLine;
    this.imgAdd = imgAdd;
    this.imgRemove = imgRemove;
    this.rlNopowerEndTime = rlNopowerEndTime;
    this.rlNopowerStartTime = rlNopowerStartTime;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAreaRed = tvAreaRed;
    this.tvInstalledCapacityRed = tvInstalledCapacityRed;
    this.tvMonthGeneratingCapacityRed = tvMonthGeneratingCapacityRed;
    this.tvNopowerEndTime = tvNopowerEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTodayGeneratingCapacityRed = tvTodayGeneratingCapacityRed;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NopowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root is left detached and its
    // XML layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NopowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the inflater returns the layout's
    // own root rather than the parent; the parent is still passed so the root gets matching layout
    // parameters.
    View root = inflater.inflate(R.layout.nopower_item, parent, false);
    // Attaching is done here by hand instead; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a freshly inflated layout and a view bound later fail the same
    // way when an id is absent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty-two ids; findViewById searches rootView itself
   * and its descendants.
   */
  @NonNull
  public static NopowerItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below with a
    // single break; the block only ends normally by returning.
    missingId: {
      // Lookups stop at the first null, so only one missing id is reported: with et_area present
      // but et_generating_capacity absent, id is left as R.id.et_generating_capacity and the
      // message names that id.
      id = R.id.et_area;
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_generating_capacity;
      EditText etGeneratingCapacity = rootView.findViewById(id);
      if (etGeneratingCapacity == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = rootView.findViewById(id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.rl_nopower_end_time;
      RelativeLayout rlNopowerEndTime = rootView.findViewById(id);
      if (rlNopowerEndTime == null) {
        break missingId;
      }

      id = R.id.rl_nopower_start_time;
      RelativeLayout rlNopowerStartTime = rootView.findViewById(id);
      if (rlNopowerStartTime == null) {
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

      id = R.id.tv_nopower_end_time;
      TextView tvNopowerEndTime = rootView.findViewById(id);
      if (tvNopowerEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_today_generating_capacity_red;
      TextView tvTodayGeneratingCapacityRed = rootView.findViewById(id);
      if (tvTodayGeneratingCapacityRed == null) {
        break missingId;
      }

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

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new NopowerItemBinding((LinearLayout) rootView, etArea, etGeneratingCapacity, grayLine,
          imgAdd, imgRemove, rlNopowerEndTime, rlNopowerStartTime, tv, tv1, tv2, tv3, tv4,
          tvAreaRed, tvInstalledCapacityRed, tvMonthGeneratingCapacityRed, tvNopowerEndTime,
          tvStartTime, tvTodayGeneratingCapacityRed, view1, view2, view3, view4);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
