/*
 * Gives typed access to the views of the homepage_item2 layout, so callers can reach its pie
 * chart, image views, text views and button without looking each one up. Both inflate overloads
 * build the layout from resources and pass its root to bind. bind finds each required child by id
 * in a fixed order and fails at once if any is absent. The private constructor only stores the
 * references it is given, and every field is final, so a binding always refers to the one view
 * tree it was built from.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;

public final class HomepageItem2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart customProgressBar;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivFupingcun;

  @NonNull
  public final ImageView ivFupinghu;

  @NonNull
  public final ImageView ivFupingzhen;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tipTxt;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvPoorHaveFinishNum;

  @NonNull
  public final TextView tvPoorHouseholdNum;

  @NonNull
  public final TextView tvPoorNotFinishNum;

  @NonNull
  public final TextView tvPoorTownNum;

  @NonNull
  public final TextView tvPoorVillageNum;

  @NonNull
  public final Button tvPovertyDetails;

  /**
   * Private, so instances can only come from bind, which has already checked every argument for
   * null before calling it.
   */
  private HomepageItem2Binding(@NonNull LinearLayout rootView, @NonNull PieChart customProgressBar,
      @NonNull View emptyView, @NonNull ImageView ivFupingcun, @NonNull ImageView ivFupinghu,
      @NonNull ImageView ivFupingzhen, @NonNull TextView textView8, @NonNull TextView tipTxt,
      @NonNull TextView tvAllCount, @NonNull TextView tvPoorHaveFinishNum,
      @NonNull TextView tvPoorHouseholdNum, @NonNull TextView tvPoorNotFinishNum,
      @NonNull TextView tvPoorTownNum, @NonNull TextView tvPoorVillageNum,
      @NonNull Button tvPovertyDetails) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.emptyView = emptyView;
    this.ivFupingcun = ivFupingcun;
    this.ivFupinghu = ivFupinghu;
    this.ivFupingzhen = ivFupingzhen;
    this.textView8 = textView8;
    this.tipTxt = tipTxt;
    this.tvAllCount = tvAllCount;
    this.tvPoorHaveFinishNum = tvPoorHaveFinishNum;
    this.tvPoorHouseholdNum = tvPoorHouseholdNum;
    this.tvPoorNotFinishNum = tvPoorNotFinishNum;
    this.tvPoorTownNum = tvPoorTownNum;
    this.tvPoorVillageNum = tvPoorVillageNum;
    this.tvPovertyDetails = tvPovertyDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.homepage_item2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. In that case parent must be non-null, or this
      // call throws.
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root, so a failure here means the layout resource
    // and this class list different ids.
    return bind(root);
  }

  @NonNull
  public static HomepageItem2Binding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // The return inside the block is reached only when every lookup succeeds. For example, if
    // custom_progress_bar is found but empty_view is not, the break leaves id equal to
    // R.id.empty_view, and the code after the block reports that entry.
    missingId: {
      id = R.id.custom_progress_bar;
      PieChart customProgressBar = rootView.findViewById(id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_fupingcun;
      ImageView ivFupingcun = rootView.findViewById(id);
      if (ivFupingcun == null) {
        break missingId;
      }

      id = R.id.iv_fupinghu;
      ImageView ivFupinghu = rootView.findViewById(id);
      if (ivFupinghu == null) {
        break missingId;
      }

      id = R.id.iv_fupingzhen;
      ImageView ivFupingzhen = rootView.findViewById(id);
      if (ivFupingzhen == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tip_txt;
      TextView tipTxt = rootView.findViewById(id);
      if (tipTxt == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_poor_have_finish_num;
      TextView tvPoorHaveFinishNum = rootView.findViewById(id);
      if (tvPoorHaveFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_poor_household_num;
      TextView tvPoorHouseholdNum = rootView.findViewById(id);
      if (tvPoorHouseholdNum == null) {
        break missingId;
      }

      id = R.id.tv_poor_not_finish_num;
      TextView tvPoorNotFinishNum = rootView.findViewById(id);
      if (tvPoorNotFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_poor_town_num;
      TextView tvPoorTownNum = rootView.findViewById(id);
      if (tvPoorTownNum == null) {
        break missingId;
      }

      id = R.id.tv_poor_village_num;
      TextView tvPoorVillageNum = rootView.findViewById(id);
      if (tvPoorVillageNum == null) {
        break missingId;
      }

      id = R.id.tv_poverty_details;
      Button tvPovertyDetails = rootView.findViewById(id);
      if (tvPovertyDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout, even
      // if every child was found.
      return new HomepageItem2Binding((LinearLayout) rootView, customProgressBar, emptyView,
          ivFupingcun, ivFupinghu, ivFupingzhen, textView8, tipTxt, tvAllCount, tvPoorHaveFinishNum,
          tvPoorHouseholdNum, tvPoorNotFinishNum, tvPoorTownNum, tvPoorVillageNum,
          tvPovertyDetails);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
