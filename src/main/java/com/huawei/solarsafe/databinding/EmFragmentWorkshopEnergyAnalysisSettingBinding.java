/*
 * Binds the em_fragment_workshop_energy_analysis_setting layout, whose root is a RelativeLayout,
 * to eleven typed final fields. The inflate overloads build the tree and pass its root to bind.
 * bind finds each view by id in a fixed order and calls the private constructor only once all of
 * them are found; a missing id ends in a NullPointerException that names it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmFragmentWorkshopEnergyAnalysisSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout instead of a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText goodsNumberEt;

  @NonNull
  public final TextView goodsNumberTv;

  @NonNull
  public final LinearLayout llWorkshopChoice;

  @NonNull
  public final EditText produceEt;

  @NonNull
  public final TextView produceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectWorkshopTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvWarnGoods;

  @NonNull
  public final TextView tvWarnProduce;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private EmFragmentWorkshopEnergyAnalysisSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText goodsNumberEt, @NonNull TextView goodsNumberTv,
      @NonNull LinearLayout llWorkshopChoice, @NonNull EditText produceEt,
      @NonNull TextView produceTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectWorkshopTv, @NonNull TextView timeTv,
      @NonNull TextView tvWarnGoods, @NonNull TextView tvWarnProduce) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.goodsNumberEt = goodsNumberEt;
    this.goodsNumberTv = goodsNumberTv;
    this.llWorkshopChoice = llWorkshopChoice;
    this.produceEt = produceEt;
    this.produceTv = produceTv;
    this.recyclerView = recyclerView;
    this.selectWorkshopTv = selectWorkshopTv;
    this.timeTv = timeTv;
    this.tvWarnGoods = tvWarnGoods;
    this.tvWarnProduce = tvWarnProduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root receives no layout params from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static EmFragmentWorkshopEnergyAnalysisSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static EmFragmentWorkshopEnergyAnalysisSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind expects;
    // parent is used only to build layout params here.
    View root = inflater.inflate(R.layout.em_fragment_workshop_energy_analysis_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; otherwise the cast in the return statement throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static EmFragmentWorkshopEnergyAnalysisSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, a tree lacking both
      // goods_number_et and tv_warn_produce reports goods_number_et.
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.goods_number_et;
      EditText goodsNumberEt = rootView.findViewById(id);
      if (goodsNumberEt == null) {
        break missingId;
      }

      id = R.id.goods_number_tv;
      TextView goodsNumberTv = rootView.findViewById(id);
      if (goodsNumberTv == null) {
        break missingId;
      }

      id = R.id.ll_workshop_choice;
      LinearLayout llWorkshopChoice = rootView.findViewById(id);
      if (llWorkshopChoice == null) {
        break missingId;
      }

      id = R.id.produce_et;
      EditText produceEt = rootView.findViewById(id);
      if (produceEt == null) {
        break missingId;
      }

      id = R.id.produce_tv;
      TextView produceTv = rootView.findViewById(id);
      if (produceTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // select_workshop_tv and time_tv are the same R.id constants used by the analysis binding,
      // but each bind searches only the tree it is given.
      id = R.id.select_workshop_tv;
      TextView selectWorkshopTv = rootView.findViewById(id);
      if (selectWorkshopTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_warn_goods;
      TextView tvWarnGoods = rootView.findViewById(id);
      if (tvWarnGoods == null) {
        break missingId;
      }

      id = R.id.tv_warn_produce;
      TextView tvWarnProduce = rootView.findViewById(id);
      if (tvWarnProduce == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new EmFragmentWorkshopEnergyAnalysisSettingBinding((RelativeLayout) rootView,
          confirmBtn, goodsNumberEt, goodsNumberTv, llWorkshopChoice, produceEt, produceTv,
          recyclerView, selectWorkshopTv, timeTv, tvWarnGoods, tvWarnProduce);
    }
    // The failed id is turned into its full resource name, such as package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
