/*
 * Gives typed access to the views of the haul_item layout, whose root is a LinearLayout. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up twenty-two child views by id,
 * stops and throws at the first one that is absent, and otherwise hands all of them with the root
 * to the private constructor. The resulting object holds only final references, so each field
 * points at the same view for the binding's whole life.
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

public final class HaulItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout only after every
   * child lookup has succeeded, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public field are final and set only by the constructor, so a binding's
   * views never change. They are non-null because bind builds no binding while any lookup returns
   * null.
   */
  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etInfluenceCapacity;

  @NonNull
  public final View grayLineTwo;

  @NonNull
  public final ImageView imgAddTwo;

  @NonNull
  public final ImageView imgRemoveTwo;

  @NonNull
  public final RelativeLayout rlEndTime;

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
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInstalledCapacityRed;

  @NonNull
  public final TextView tvMonthGeneratingCapacityRed;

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
   * Private so that every instance comes through bind, which has already checked each argument for
   * null. It only stores the references and does no lookup of its own.
   */
  private HaulItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etArea,
      @NonNull EditText etInfluenceCapacity, @NonNull View grayLineTwo,
      @NonNull ImageView imgAddTwo, @NonNull ImageView imgRemoveTwo,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlNopowerStartTime,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvAreaRed, @NonNull TextView tvEndTime,
      @NonNull TextView tvInstalledCapacityRed, @NonNull TextView tvMonthGeneratingCapacityRed,
      @NonNull TextView tvStartTime, @NonNull TextView tvTodayGeneratingCapacityRed,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.etArea = etArea;
    this.etInfluenceCapacity = etInfluenceCapacity;
    this.grayLineTwo = grayLineTwo;
    this.imgAddTwo = imgAddTwo;
    this.imgRemoveTwo = imgRemoveTwo;
    this.rlEndTime = rlEndTime;
    this.rlNopowerStartTime = rlNopowerStartTime;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAreaRed = tvAreaRed;
    this.tvEndTime = tvEndTime;
    this.tvInstalledCapacityRed = tvInstalledCapacityRed;
    this.tvMonthGeneratingCapacityRed = tvMonthGeneratingCapacityRed;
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
    // Returns the same root view that bind received, typed as LinearLayout to match the layout's
    // top-level view.
    return rootView;
  }

  @NonNull
  public static HaulItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent from the root's layout attributes without adding the view yet. With a null parent the
    // root gets none.
    View root = inflater.inflate(R.layout.haul_item, parent, false);
    // Attaching by hand instead of through the inflater keeps the returned view the inflated root
    // rather than the parent. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if asked, before bind runs, so a missing child makes this throw after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HaulItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id on
    // the view that was not found and skips the return. For example, if et_area and
    // et_influence_capacity are found but gray_line_two is not, the third check breaks with id
    // equal to R.id.gray_line_two and no binding is built.
    missingId: {
      id = R.id.et_area;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of another type under this id raises a ClassCastException
      // rather than yielding null.
      EditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_influence_capacity;
      EditText etInfluenceCapacity = rootView.findViewById(id);
      if (etInfluenceCapacity == null) {
        break missingId;
      }

      id = R.id.gray_line_two;
      View grayLineTwo = rootView.findViewById(id);
      if (grayLineTwo == null) {
        break missingId;
      }

      id = R.id.img_add_two;
      ImageView imgAddTwo = rootView.findViewById(id);
      if (imgAddTwo == null) {
        break missingId;
      }

      id = R.id.img_remove_two;
      ImageView imgRemoveTwo = rootView.findViewById(id);
      if (imgRemoveTwo == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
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

      // Reached only when all twenty-two lookups succeeded. The root is cast here, after its
      // children were found.
      return new HaulItemBinding((LinearLayout) rootView, etArea, etInfluenceCapacity, grayLineTwo,
          imgAddTwo, imgRemoveTwo, rlEndTime, rlNopowerStartTime, tv, tv1, tv2, tv3, tv4,
          tvAreaRed, tvEndTime, tvInstalledCapacityRed, tvMonthGeneratingCapacityRed, tvStartTime,
          tvTodayGeneratingCapacityRed, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces the missing view when the binding is made, rather than leaving a null
    // field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
