/*
 * Binds the twelve views with IDs in the em_fragment_workshop_energy_compare_setting layout, under
 * a RelativeLayout root. inflate creates the tree and hands its root to bind. bind resolves each
 * ID in turn and throws on the first absent one; otherwise it builds the instance through the
 * private constructor. Every field of a returned binding is therefore non-null, and getRoot
 * returns the root that bind received.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmFragmentWorkshopEnergyCompareSettingBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it only through getRoot.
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
  public final EditText produceAverageEt;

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

  @NonNull
  public final EditText unitAverageEt;

  private EmFragmentWorkshopEnergyCompareSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBtn, @NonNull EditText goodsNumberEt,
      @NonNull TextView goodsNumberTv, @NonNull EditText produceAverageEt,
      @NonNull EditText produceEt, @NonNull TextView produceTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectWorkshopTv, @NonNull TextView timeTv, @NonNull TextView tvWarnGoods,
      @NonNull TextView tvWarnProduce, @NonNull EditText unitAverageEt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.goodsNumberEt = goodsNumberEt;
    this.goodsNumberTv = goodsNumberTv;
    this.produceAverageEt = produceAverageEt;
    this.produceEt = produceEt;
    this.produceTv = produceTv;
    this.recyclerView = recyclerView;
    this.selectWorkshopTv = selectWorkshopTv;
    this.timeTv = timeTv;
    this.tvWarnGoods = tvWarnGoods;
    this.tvWarnProduce = tvWarnProduce;
    this.unitAverageEt = unitAverageEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentWorkshopEnergyCompareSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentWorkshopEnergyCompareSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies LayoutParams for the root, and attaching is
    // done on the next line so that bind works on the inflated root either way.
    View root = inflater.inflate(R.layout.em_fragment_workshop_energy_compare_setting, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentWorkshopEnergyCompareSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw after this block and skips the constructor call; id keeps the
    // value of the lookup that failed.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.goods_number_et;
      // The findViewById result is cast to EditText on assignment, so a view with this ID but of
      // an unrelated class throws ClassCastException instead of breaking out.
      EditText goodsNumberEt = rootView.findViewById(id);
      if (goodsNumberEt == null) {
        break missingId;
      }

      id = R.id.goods_number_tv;
      TextView goodsNumberTv = rootView.findViewById(id);
      if (goodsNumberTv == null) {
        break missingId;
      }

      id = R.id.produce_average_et;
      EditText produceAverageEt = rootView.findViewById(id);
      if (produceAverageEt == null) {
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

      // recycler_view, select_workshop_tv and time_tv are also looked up by the compare screen's
      // binding; each binding searches only its own root, so the shared IDs do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.unit_average_et;
      EditText unitAverageEt = rootView.findViewById(id);
      if (unitAverageEt == null) {
        break missingId;
      }

      return new EmFragmentWorkshopEnergyCompareSettingBinding((RelativeLayout) rootView, confirmBtn,
          goodsNumberEt, goodsNumberTv, produceAverageEt, produceEt, produceTv, recyclerView,
          selectWorkshopTv, timeTv, tvWarnGoods, tvWarnProduce, unitAverageEt);
    }
    // id holds the ID from the failing lookup, for example R.id.produce_et when only that view is
    // absent, and getResourceName renders it as a package:id/produce_et string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
