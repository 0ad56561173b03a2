/*
 * Gives typed access to the views of the homepage_item3 layout: two image views, a layout holding
 * one of them, and four groups of views whose names end in 1 to 5 (HorizontalProgress views,
 * LinearLayouts and two kinds of TextView). inflate builds the layout and hands its root to bind.
 * bind resolves every required id in declaration order and stops at the first one it cannot find.
 * Nothing is computed or cached beyond the final references stored by the private constructor, so
 * the binding is valid only as long as that view tree is in use.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.homepage.station.HorizontalProgress;

public final class HomepageItem3Binding implements ViewBinding {
  /**
   * The layout's top element. bind casts the root it is given to LinearLayout, so that element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final LinearLayout helpLayout;

  /**
   * findViewById is generic, so the HorizontalProgress fields need no explicit cast. Assigning the
   * result still fails with ClassCastException if the layout puts a different view class under
   * that id.
   */
  @NonNull
  public final HorizontalProgress hpPlantPr1;

  @NonNull
  public final HorizontalProgress hpPlantPr2;

  @NonNull
  public final HorizontalProgress hpPlantPr3;

  @NonNull
  public final HorizontalProgress hpPlantPr4;

  @NonNull
  public final HorizontalProgress hpPlantPr5;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final TextView powerTv1;

  @NonNull
  public final TextView powerTv2;

  @NonNull
  public final TextView powerTv3;

  @NonNull
  public final TextView powerTv4;

  @NonNull
  public final TextView powerTv5;

  @NonNull
  public final TextView stationName1;

  @NonNull
  public final TextView stationName2;

  @NonNull
  public final TextView stationName3;

  @NonNull
  public final TextView stationName4;

  @NonNull
  public final TextView stationName5;

  /**
   * Receives only non-null references already checked by bind; the order of parameters must match
   * the argument order used in bind.
   */
  private HomepageItem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView helpImg, @NonNull LinearLayout helpLayout,
      @NonNull HorizontalProgress hpPlantPr1, @NonNull HorizontalProgress hpPlantPr2,
      @NonNull HorizontalProgress hpPlantPr3, @NonNull HorizontalProgress hpPlantPr4,
      @NonNull HorizontalProgress hpPlantPr5, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull TextView powerTv1, @NonNull TextView powerTv2, @NonNull TextView powerTv3,
      @NonNull TextView powerTv4, @NonNull TextView powerTv5, @NonNull TextView stationName1,
      @NonNull TextView stationName2, @NonNull TextView stationName3, @NonNull TextView stationName4,
      @NonNull TextView stationName5) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.helpImg = helpImg;
    this.helpLayout = helpLayout;
    this.hpPlantPr1 = hpPlantPr1;
    this.hpPlantPr2 = hpPlantPr2;
    this.hpPlantPr3 = hpPlantPr3;
    this.hpPlantPr4 = hpPlantPr4;
    this.hpPlantPr5 = hpPlantPr5;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.powerTv1 = powerTv1;
    this.powerTv2 = powerTv2;
    this.powerTv3 = powerTv3;
    this.powerTv4 = powerTv4;
    this.powerTv5 = powerTv5;
    this.stationName1 = stationName1;
    this.stationName2 = stationName2;
    this.stationName3 = stationName3;
    this.stationName4 = stationName4;
    this.stationName5 = stationName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root itself. A given parent only
    // supplies layout params, and attaching waits until the next step.
    View root = inflater.inflate(R.layout.homepage_item3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw, so callers passing true
      // must also pass a parent.
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached, because the add happens
    // first.
    return bind(root);
  }

  @NonNull
  public static HomepageItem3Binding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // The ids are checked in the same order as the fields, and id is overwritten before each
    // lookup. A break therefore always leaves id holding the first missing view: if close_img and
    // help_img are present but help_layout is not, id ends as R.id.help_layout.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.help_img;
      ImageView helpImg = rootView.findViewById(id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.help_layout;
      LinearLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      // The five progress views and five LinearLayouts are checked one by one. The first id absent
      // from the tree ends the block, and no later lookup runs.
      id = R.id.hp_plant_pr_1;
      HorizontalProgress hpPlantPr1 = rootView.findViewById(id);
      if (hpPlantPr1 == null) {
        break missingId;
      }

      id = R.id.hp_plant_pr_2;
      HorizontalProgress hpPlantPr2 = rootView.findViewById(id);
      if (hpPlantPr2 == null) {
        break missingId;
      }

      id = R.id.hp_plant_pr_3;
      HorizontalProgress hpPlantPr3 = rootView.findViewById(id);
      if (hpPlantPr3 == null) {
        break missingId;
      }

      id = R.id.hp_plant_pr_4;
      HorizontalProgress hpPlantPr4 = rootView.findViewById(id);
      if (hpPlantPr4 == null) {
        break missingId;
      }

      id = R.id.hp_plant_pr_5;
      HorizontalProgress hpPlantPr5 = rootView.findViewById(id);
      if (hpPlantPr5 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      // The TextView groups are looked up after the progress views and layouts. A missing text
      // view is reported only when every earlier lookup has succeeded.
      id = R.id.power_tv1;
      TextView powerTv1 = rootView.findViewById(id);
      if (powerTv1 == null) {
        break missingId;
      }

      id = R.id.power_tv2;
      TextView powerTv2 = rootView.findViewById(id);
      if (powerTv2 == null) {
        break missingId;
      }

      id = R.id.power_tv3;
      TextView powerTv3 = rootView.findViewById(id);
      if (powerTv3 == null) {
        break missingId;
      }

      id = R.id.power_tv4;
      TextView powerTv4 = rootView.findViewById(id);
      if (powerTv4 == null) {
        break missingId;
      }

      id = R.id.power_tv5;
      TextView powerTv5 = rootView.findViewById(id);
      if (powerTv5 == null) {
        break missingId;
      }

      id = R.id.station_name1;
      TextView stationName1 = rootView.findViewById(id);
      if (stationName1 == null) {
        break missingId;
      }

      id = R.id.station_name2;
      TextView stationName2 = rootView.findViewById(id);
      if (stationName2 == null) {
        break missingId;
      }

      id = R.id.station_name3;
      TextView stationName3 = rootView.findViewById(id);
      if (stationName3 == null) {
        break missingId;
      }

      id = R.id.station_name4;
      TextView stationName4 = rootView.findViewById(id);
      if (stationName4 == null) {
        break missingId;
      }

      id = R.id.station_name5;
      TextView stationName5 = rootView.findViewById(id);
      if (stationName5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout,
      // even after all the child lookups pass.
      return new HomepageItem3Binding((LinearLayout) rootView, closeImg, helpImg, helpLayout,
          hpPlantPr1, hpPlantPr2, hpPlantPr3, hpPlantPr4, hpPlantPr5, ll1, ll2, ll3, ll4, ll5,
          powerTv1, powerTv2, powerTv3, powerTv4, powerTv5, stationName1, stationName2, stationName3,
          stationName4, stationName5);
    }
    // Converts the failing numeric id into its package:type/entry name. This throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an object with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
