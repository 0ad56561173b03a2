/*
 * Gives typed access to the views of the em_fragment_equipment_ranking layout, whose root must be
 * a LinearLayout. Both inflate overloads build the view tree and pass its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind resolves every required id in a
 * fixed order. It then either hands all the views to the private constructor or throws, naming the
 * first id it could not find. The resulting object keeps only final references, and the two
 * divider entries are held as EmDivider10dpBinding objects instead of plain views.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EmFragmentEquipmentRankingBinding implements ViewBinding {
/**
 * Exposed only through getRoot; bind casts the inflated root to LinearLayout, so the layout's top
 * element has to be one or a subclass.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final RadioButton dayRb;

/**
 * Not a View field: it holds the binding that EmDivider10dpBinding.bind builds from the view found
 * under divider_line_10dp_bottom, and dividerLine10dpTop is built the same way from its own id.
 */
@NonNull
public final EmDivider10dpBinding dividerLine10dpBottom;

@NonNull
public final EmDivider10dpBinding dividerLine10dpTop;

@NonNull
public final ImageView leftImg;

@NonNull
public final RadioButton monthRb;

@NonNull
public final RelativeLayout rankingTitleLayout;

@NonNull
public final RadioButton rbAir;

@NonNull
public final RadioButton rbAll;

@NonNull
public final RadioButton rbElectric;

@NonNull
public final RadioButton rbWater;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final RadioGroup rgPowerType;

@NonNull
public final ImageView rightImg;

@NonNull
public final TextView seeMoreTv;

@NonNull
public final RadioButton selfRb;

@NonNull
public final SmartRefreshLayout smartRefreshLayout;

@NonNull
public final RadioGroup timeRg;

@NonNull
public final TextView timeTv;

@NonNull
public final TextView titleTv;

@NonNull
public final RadioButton yearRb;

/**
 * Private so an instance exists only after bind has found every view; each argument is stored as
 * is in the field of the same name.
 */
private EmFragmentEquipmentRankingBinding(@NonNull LinearLayout rootView, @NonNull RadioButton dayRb,
    @NonNull EmDivider10dpBinding dividerLine10dpBottom, @NonNull EmDivider10dpBinding dividerLine10dpTop,
    @NonNull ImageView leftImg, @NonNull RadioButton monthRb, @NonNull RelativeLayout rankingTitleLayout,
    @NonNull RadioButton rbAir, @NonNull RadioButton rbAll, @NonNull RadioButton rbElectric,
    @NonNull RadioButton rbWater, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgPowerType,
    @NonNull ImageView rightImg, @NonNull TextView seeMoreTv, @NonNull RadioButton selfRb,
    @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadioGroup timeRg, @NonNull TextView timeTv,
    @NonNull TextView titleTv, @NonNull RadioButton yearRb) {
  this.rootView = rootView;
  this.dayRb = dayRb;
  this.dividerLine10dpBottom = dividerLine10dpBottom;
  this.dividerLine10dpTop = dividerLine10dpTop;
  this.leftImg = leftImg;
  this.monthRb = monthRb;
  this.rankingTitleLayout = rankingTitleLayout;
  this.rbAir = rbAir;
  this.rbAll = rbAll;
  this.rbElectric = rbElectric;
  this.rbWater = rbWater;
  this.recyclerView = recyclerView;
  this.rgPowerType = rgPowerType;
  this.rightImg = rightImg;
  this.seeMoreTv = seeMoreTv;
  this.selfRb = selfRb;
  this.smartRefreshLayout = smartRefreshLayout;
  this.timeRg = timeRg;
  this.timeTv = timeTv;
  this.titleTv = titleTv;
  this.yearRb = yearRb;
}

/**
 * Narrows the ViewBinding return type to LinearLayout and returns the same root object that bind
 * received.
 */
@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * With no parent the inflater has nothing to derive layout params from, so the root's own layout_
 * attributes are dropped and the view is left unattached.
 */
@NonNull
public static EmFragmentEquipmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EmFragmentEquipmentRankingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates with attach false even when attachToParent is true, because attaching here would make
  // inflate return the parent instead of the layout root that bind needs. The parent is still
  // passed so layout params can be generated from it.
  View root = inflater.inflate(R.layout.em_fragment_equipment_ranking, parent, false);
  // A true attachToParent requires a non-null parent, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Looks ids up in sorted order of their names, so when several views are absent the exception
 * names the first one. For example, with month_rb and year_rb both missing, the block is left at
 * month_rb and year_rb is never searched. Each cast assumes the layout declares the view with the
 * matching class, or a ClassCastException follows.
 */
@NonNull
public static EmFragmentEquipmentRankingBinding bind(@NonNull View rootView) {
  // Leaves the block at the first missing view; id then names it in the exception.
  int id;
  missingId: {
    id = R.id.day_rb;
    RadioButton dayRb = (RadioButton) rootView.findViewById(id);
    if (dayRb == null) {
      break missingId;
    }

    id = R.id.divider_line_10dp_bottom;
    View dividerLine10dpBottom = rootView.findViewById(id);
    if (dividerLine10dpBottom == null) {
      break missingId;
    }
    // Wrapped only after the null check, so EmDivider10dpBinding.bind never receives null from
    // this method.
    EmDivider10dpBinding binding_dividerLine10dpBottom = EmDivider10dpBinding.bind(dividerLine10dpBottom);

    id = R.id.divider_line_10dp_top;
    View dividerLine10dpTop = rootView.findViewById(id);
    if (dividerLine10dpTop == null) {
      break missingId;
    }
    EmDivider10dpBinding binding_dividerLine10dpTop = EmDivider10dpBinding.bind(dividerLine10dpTop);

    id = R.id.left_img;
    ImageView leftImg = (ImageView) rootView.findViewById(id);
    if (leftImg == null) {
      break missingId;
    }

    id = R.id.month_rb;
    RadioButton monthRb = (RadioButton) rootView.findViewById(id);
    if (monthRb == null) {
      break missingId;
    }

    id = R.id.ranking_title_layout;
    RelativeLayout rankingTitleLayout = (RelativeLayout) rootView.findViewById(id);
    if (rankingTitleLayout == null) {
      break missingId;
    }

    id = R.id.rb_air;
    RadioButton rbAir = (RadioButton) rootView.findViewById(id);
    if (rbAir == null) {
      break missingId;
    }

    id = R.id.rb_all;
    RadioButton rbAll = (RadioButton) rootView.findViewById(id);
    if (rbAll == null) {
      break missingId;
    }

    id = R.id.rb_electric;
    RadioButton rbElectric = (RadioButton) rootView.findViewById(id);
    if (rbElectric == null) {
      break missingId;
    }

    id = R.id.rb_water;
    RadioButton rbWater = (RadioButton) rootView.findViewById(id);
    if (rbWater == null) {
      break missingId;
    }

    id = R.id.recycler_view;
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.rg_power_type;
    RadioGroup rgPowerType = (RadioGroup) rootView.findViewById(id);
    if (rgPowerType == null) {
      break missingId;
    }

    id = R.id.right_img;
    ImageView rightImg = (ImageView) rootView.findViewById(id);
    if (rightImg == null) {
      break missingId;
    }

    id = R.id.see_more_tv;
    TextView seeMoreTv = (TextView) rootView.findViewById(id);
    if (seeMoreTv == null) {
      break missingId;
    }

    id = R.id.self_rb;
    RadioButton selfRb = (RadioButton) rootView.findViewById(id);
    if (selfRb == null) {
      break missingId;
    }

    id = R.id.smart_refresh_layout;
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
    if (smartRefreshLayout == null) {
      break missingId;
    }

    id = R.id.time_rg;
    RadioGroup timeRg = (RadioGroup) rootView.findViewById(id);
    if (timeRg == null) {
      break missingId;
    }

    id = R.id.time_tv;
    TextView timeTv = (TextView) rootView.findViewById(id);
    if (timeTv == null) {
      break missingId;
    }

    id = R.id.title_tv;
    TextView titleTv = (TextView) rootView.findViewById(id);
    if (titleTv == null) {
      break missingId;
    }

    id = R.id.year_rb;
    RadioButton yearRb = (RadioButton) rootView.findViewById(id);
    if (yearRb == null) {
      break missingId;
    }

    // Reached only when all lookups succeeded; the cast of rootView to LinearLayout is the last
    // step here that can fail.
    return new EmFragmentEquipmentRankingBinding((LinearLayout) rootView, dayRb,
        binding_dividerLine10dpBottom, binding_dividerLine10dpTop, leftImg, monthRb, rankingTitleLayout,
        rbAir, rbAll, rbElectric, rbWater, recyclerView, rgPowerType, rightImg, seeMoreTv, selfRb,
        smartRefreshLayout, timeRg, timeTv, titleTv, yearRb);
  }
  // getResourceName turns the numeric id kept from the failed lookup into its package:type/name
  // string for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
