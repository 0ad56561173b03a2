/*
 * Binds the fragment_price_set_new layout, rooted at a LinearLayout, to eleven typed child fields:
 * two image views, three text views, three nested LinearLayouts, two RecyclerViews and one
 * SwitchButton from the app's own view package. inflate builds the tree from that layout and hands
 * it to bind. bind looks up each id in the order written and stops at the first miss, so only a
 * complete set of views reaches the private constructor. Every field is final, so a binding keeps
 * the same views for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.SwitchButton;

public final class FragmentPriceSetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ladderPriceImg;

  @NonNull
  public final LinearLayout ladderPriceLayout;

  @NonNull
  public final TextView ladderPricePrice;

  @NonNull
  public final RecyclerView ladderPriceRecycler;

  @NonNull
  public final LinearLayout llFragmentPriceSetValid;

  @NonNull
  public final RecyclerView rcvNewPriceSet;

  /**
   * findViewById's result is assigned to this custom type, so a view of another type at that id
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final SwitchButton sbPriceSetDefaultPrice;

  @NonNull
  public final TextView tvPriceSetDefaultPrice;

  @NonNull
  public final TextView tvTOUPowerPrice;

  @NonNull
  public final ImageView tvTOUPowerPriceImg;

  @NonNull
  public final LinearLayout tvTOUPowerPriceLayout;

  private FragmentPriceSetNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ladderPriceImg, @NonNull LinearLayout ladderPriceLayout,
      @NonNull TextView ladderPricePrice, @NonNull RecyclerView ladderPriceRecycler,
      @NonNull LinearLayout llFragmentPriceSetValid, @NonNull RecyclerView rcvNewPriceSet,
      @NonNull SwitchButton sbPriceSetDefaultPrice, @NonNull TextView tvPriceSetDefaultPrice,
      @NonNull TextView tvTOUPowerPrice, @NonNull ImageView tvTOUPowerPriceImg,
      @NonNull LinearLayout tvTOUPowerPriceLayout) {
    this.rootView = rootView;
    this.ladderPriceImg = ladderPriceImg;
    this.ladderPriceLayout = ladderPriceLayout;
    this.ladderPricePrice = ladderPricePrice;
    this.ladderPriceRecycler = ladderPriceRecycler;
    this.llFragmentPriceSetValid = llFragmentPriceSetValid;
    this.rcvNewPriceSet = rcvNewPriceSet;
    this.sbPriceSetDefaultPrice = sbPriceSetDefaultPrice;
    this.tvPriceSetDefaultPrice = tvPriceSetDefaultPrice;
    this.tvTOUPowerPrice = tvTOUPowerPrice;
    this.tvTOUPowerPriceImg = tvTOUPowerPriceImg;
    this.tvTOUPowerPriceLayout = tvTOUPowerPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_price_set_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceSetNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ladder_price_img;
      ImageView ladderPriceImg = rootView.findViewById(id);
      if (ladderPriceImg == null) {
        break missingId;
      }

      id = R.id.ladder_price_layout;
      LinearLayout ladderPriceLayout = rootView.findViewById(id);
      if (ladderPriceLayout == null) {
        break missingId;
      }

      id = R.id.ladder_price_price;
      TextView ladderPricePrice = rootView.findViewById(id);
      if (ladderPricePrice == null) {
        break missingId;
      }

      id = R.id.ladder_price_recycler;
      RecyclerView ladderPriceRecycler = rootView.findViewById(id);
      if (ladderPriceRecycler == null) {
        break missingId;
      }

      // This id and rcv_new_price_set are also looked up by FragmentPriceSetBinding; each binding
      // searches only its own root view, so the same id resolves to a different view in each.
      id = R.id.ll_fragment_price_set_valid;
      LinearLayout llFragmentPriceSetValid = rootView.findViewById(id);
      if (llFragmentPriceSetValid == null) {
        break missingId;
      }

      id = R.id.rcv_new_price_set;
      RecyclerView rcvNewPriceSet = rootView.findViewById(id);
      if (rcvNewPriceSet == null) {
        break missingId;
      }

      id = R.id.sb_price_set_default_Price;
      SwitchButton sbPriceSetDefaultPrice = rootView.findViewById(id);
      if (sbPriceSetDefaultPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_set_default_Price;
      TextView tvPriceSetDefaultPrice = rootView.findViewById(id);
      if (tvPriceSetDefaultPrice == null) {
        break missingId;
      }

      // Example: if tvTOUPowerPrice is missing, the eight earlier lookups have succeeded, id holds
      // R.id.tvTOUPowerPrice, and the message names that entry; tvTOUPowerPrice_img and
      // tvTOUPowerPrice_layout are not checked.
      id = R.id.tvTOUPowerPrice;
      TextView tvTOUPowerPrice = rootView.findViewById(id);
      if (tvTOUPowerPrice == null) {
        break missingId;
      }

      id = R.id.tvTOUPowerPrice_img;
      ImageView tvTOUPowerPriceImg = rootView.findViewById(id);
      if (tvTOUPowerPriceImg == null) {
        break missingId;
      }

      id = R.id.tvTOUPowerPrice_layout;
      LinearLayout tvTOUPowerPriceLayout = rootView.findViewById(id);
      if (tvTOUPowerPriceLayout == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a non-LinearLayout root fails
      // with ClassCastException.
      return new FragmentPriceSetNewBinding((LinearLayout) rootView, ladderPriceImg,
          ladderPriceLayout, ladderPricePrice, ladderPriceRecycler, llFragmentPriceSetValid,
          rcvNewPriceSet, sbPriceSetDefaultPrice, tvPriceSetDefaultPrice, tvTOUPowerPrice,
          tvTOUPowerPriceImg, tvTOUPowerPriceLayout);
    }
    // id here is the last value assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
