/*
 * Gives typed access to fragment_station_fragment_item1, a RelativeLayout containing an
 * ArcProgressView, an ImageView, several TextViews and nested layouts. inflate builds the tree and
 * passes it to bind. bind resolves nineteen ids in a fixed order and only then calls the private
 * constructor, so a returned instance has every field set. Field names come from the ids:
 * underscores are dropped and the letter that follows is capitalized, while existing capitals are
 * kept. Any absent id stops binding with a NullPointerException naming it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.ArcProgressView;

public final class FragmentStationFragmentItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcProgressView arcprogressview;

  @NonNull
  public final TextView huizongMoney;

  @NonNull
  public final TextView huizongMoneyUnit;

  @NonNull
  public final TextView huizongPower;

  @NonNull
  public final TextView huizongTodayMoney;

  @NonNull
  public final TextView huizongTodayMoneyUnit;

  @NonNull
  public final TextView huizongTodayPower;

  @NonNull
  public final ImageView ivHuizongTodayPower;

  @NonNull
  public final LinearLayout llContanier;

  @NonNull
  public final LinearLayout llFragment1Station;

  @NonNull
  public final LinearLayout llHuizongMoney;

  @NonNull
  public final LinearLayout llHuizongPower;

  @NonNull
  public final LinearLayout llHuizongTodayMoney;

  @NonNull
  public final LinearLayout llHuizongTodayPower;

  @NonNull
  public final LinearLayout myScrollViewItem1;

  @NonNull
  public final RelativeLayout rlEntranceAdd;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNewDeviceCount;

  @NonNull
  public final TextView tvWeek;

  /**
   * The parameter order here must match the argument order in bind's return, since several
   * adjacent parameters share a type and a swap would still compile.
   */
  private FragmentStationFragmentItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull ArcProgressView arcprogressview, @NonNull TextView huizongMoney,
      @NonNull TextView huizongMoneyUnit, @NonNull TextView huizongPower,
      @NonNull TextView huizongTodayMoney, @NonNull TextView huizongTodayMoneyUnit,
      @NonNull TextView huizongTodayPower, @NonNull ImageView ivHuizongTodayPower,
      @NonNull LinearLayout llContanier, @NonNull LinearLayout llFragment1Station,
      @NonNull LinearLayout llHuizongMoney, @NonNull LinearLayout llHuizongPower,
      @NonNull LinearLayout llHuizongTodayMoney, @NonNull LinearLayout llHuizongTodayPower,
      @NonNull LinearLayout myScrollViewItem1, @NonNull RelativeLayout rlEntranceAdd,
      @NonNull TextView tvData, @NonNull TextView tvNewDeviceCount, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.arcprogressview = arcprogressview;
    this.huizongMoney = huizongMoney;
    this.huizongMoneyUnit = huizongMoneyUnit;
    this.huizongPower = huizongPower;
    this.huizongTodayMoney = huizongTodayMoney;
    this.huizongTodayMoneyUnit = huizongTodayMoneyUnit;
    this.huizongTodayPower = huizongTodayPower;
    this.ivHuizongTodayPower = ivHuizongTodayPower;
    this.llContanier = llContanier;
    this.llFragment1Station = llFragment1Station;
    this.llHuizongMoney = llHuizongMoney;
    this.llHuizongPower = llHuizongPower;
    this.llHuizongTodayMoney = llHuizongTodayMoney;
    this.llHuizongTodayPower = llHuizongTodayPower;
    this.myScrollViewItem1 = myScrollViewItem1;
    this.rlEntranceAdd = rlEntranceAdd;
    this.tvData = tvData;
    this.tvNewDeviceCount = tvNewDeviceCount;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationFragmentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationFragmentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent and still return the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_station_fragment_item1, parent, false);
    // A null parent here throws at addView, so attaching requires one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationFragmentItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id already
    // names the view that was missing.
    missingId: {
      id = R.id.arcprogressview;
      // ArcProgressView is a custom class. The implicit cast works only if the layout declares
      // this id with that class or a subclass.
      ArcProgressView arcprogressview = rootView.findViewById(id);
      if (arcprogressview == null) {
        break missingId;
      }

      id = R.id.huizong_money;
      TextView huizongMoney = rootView.findViewById(id);
      if (huizongMoney == null) {
        break missingId;
      }

      id = R.id.huizong_money_unit;
      TextView huizongMoneyUnit = rootView.findViewById(id);
      if (huizongMoneyUnit == null) {
        break missingId;
      }

      id = R.id.huizong_power;
      TextView huizongPower = rootView.findViewById(id);
      if (huizongPower == null) {
        break missingId;
      }

      id = R.id.huizong_todayMoney;
      TextView huizongTodayMoney = rootView.findViewById(id);
      if (huizongTodayMoney == null) {
        break missingId;
      }

      // Shows the naming rule from the ids: huizong_todayMoney_unit becomes huizongTodayMoneyUnit,
      // because each underscore is dropped and the next letter capitalized while the inner capital
      // M stays.
      id = R.id.huizong_todayMoney_unit;
      TextView huizongTodayMoneyUnit = rootView.findViewById(id);
      if (huizongTodayMoneyUnit == null) {
        break missingId;
      }

      id = R.id.huizong_todayPower;
      TextView huizongTodayPower = rootView.findViewById(id);
      if (huizongTodayPower == null) {
        break missingId;
      }

      id = R.id.iv_huizong_todayPower;
      ImageView ivHuizongTodayPower = rootView.findViewById(id);
      if (ivHuizongTodayPower == null) {
        break missingId;
      }

      id = R.id.ll_contanier;
      LinearLayout llContanier = rootView.findViewById(id);
      if (llContanier == null) {
        break missingId;
      }

      id = R.id.ll_fragment1_station;
      LinearLayout llFragment1Station = rootView.findViewById(id);
      if (llFragment1Station == null) {
        break missingId;
      }

      id = R.id.ll_huizong_money;
      LinearLayout llHuizongMoney = rootView.findViewById(id);
      if (llHuizongMoney == null) {
        break missingId;
      }

      id = R.id.ll_huizong_power;
      LinearLayout llHuizongPower = rootView.findViewById(id);
      if (llHuizongPower == null) {
        break missingId;
      }

      id = R.id.ll_huizong_todayMoney;
      LinearLayout llHuizongTodayMoney = rootView.findViewById(id);
      if (llHuizongTodayMoney == null) {
        break missingId;
      }

      id = R.id.ll_huizong_todayPower;
      LinearLayout llHuizongTodayPower = rootView.findViewById(id);
      if (llHuizongTodayPower == null) {
        break missingId;
      }

      // myScrollView_item1 maps to the field myScrollViewItem1. It is looked up as a LinearLayout,
      // so the layout must declare it as a LinearLayout or a subclass.
      id = R.id.myScrollView_item1;
      LinearLayout myScrollViewItem1 = rootView.findViewById(id);
      if (myScrollViewItem1 == null) {
        break missingId;
      }

      // This id and the three after it are camel case with no underscores, so their field names
      // match the ids exactly.
      id = R.id.rlEntranceAdd;
      RelativeLayout rlEntranceAdd = rootView.findViewById(id);
      if (rlEntranceAdd == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvNewDeviceCount;
      TextView tvNewDeviceCount = rootView.findViewById(id);
      if (tvNewDeviceCount == null) {
        break missingId;
      }

      // The last check. If only tvWeek is absent, all eighteen earlier views are found first, and
      // the error still names tv Week's id alone.
      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Runs only after all nineteen checks pass. The root cast still requires the passed view to
      // be a RelativeLayout, or a ClassCastException is thrown here.
      return new FragmentStationFragmentItem1Binding((RelativeLayout) rootView, arcprogressview,
          huizongMoney, huizongMoneyUnit, huizongPower, huizongTodayMoney, huizongTodayMoneyUnit,
          huizongTodayPower, ivHuizongTodayPower, llContanier, llFragment1Station, llHuizongMoney,
          llHuizongPower, llHuizongTodayMoney, llHuizongTodayPower, myScrollViewItem1,
          rlEntranceAdd, tvData, tvNewDeviceCount, tvWeek);
    }
    // getResourceName gives the package:type/entry form of the id that was left in id when the
    // block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
