/*
 * Binds the nx_activity_spare_part_detail layout to sixteen typed view references under a
 * RelativeLayout root: EditTexts, TextViews and one LimitNumTipEditText. inflate creates the view
 * tree and hands it to bind. bind resolves the ids one after another and either returns a fully
 * populated instance or throws NullPointerException naming the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivitySparePartDetailBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, whose return type is RelativeLayout, so no cast is
   * needed on their side.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText ccbhEt;

  @NonNull
  public final EditText cfwzEt;

  @NonNull
  public final TextView cgsjTv;

  @NonNull
  public final TextView dydjTv;

  @NonNull
  public final EditText ggxhEt;

  @NonNull
  public final EditText gpsbhEt;

  @NonNull
  public final EditText kcslEt;

  /**
   * Declared as LimitNumTipEditText, so the view under remark_et must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LimitNumTipEditText remarkEt;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView sblxTv;

  @NonNull
  public final EditText sbmcEt;

  @NonNull
  public final EditText sbpzEt;

  @NonNull
  public final TextView ssgsTv;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final EditText yjzEt;

  @NonNull
  public final EditText zzsEt;

  /**
   * Stores the references without checking them; bind is the only caller and has already rejected
   * every null.
   */
  private NxActivitySparePartDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText ccbhEt, @NonNull EditText cfwzEt, @NonNull TextView cgsjTv,
      @NonNull TextView dydjTv, @NonNull EditText ggxhEt, @NonNull EditText gpsbhEt,
      @NonNull EditText kcslEt, @NonNull LimitNumTipEditText remarkEt,
      @NonNull TextView remarkTv, @NonNull TextView sblxTv, @NonNull EditText sbmcEt,
      @NonNull EditText sbpzEt, @NonNull TextView ssgsTv, @NonNull TextView tvTag1,
      @NonNull EditText yjzEt, @NonNull EditText zzsEt) {
    this.rootView = rootView;
    this.ccbhEt = ccbhEt;
    this.cfwzEt = cfwzEt;
    this.cgsjTv = cgsjTv;
    this.dydjTv = dydjTv;
    this.ggxhEt = ggxhEt;
    this.gpsbhEt = gpsbhEt;
    this.kcslEt = kcslEt;
    this.remarkEt = remarkEt;
    this.remarkTv = remarkTv;
    this.sblxTv = sblxTv;
    this.sbmcEt = sbmcEt;
    this.sbpzEt = sbpzEt;
    this.ssgsTv = ssgsTv;
    this.tvTag1 = tvTag1;
    this.yjzEt = yjzEt;
    this.zzsEt = zzsEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivitySparePartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivitySparePartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_* attributes are resolved against it; with
    // attachToRoot false the returned View is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.nx_activity_spare_part_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivitySparePartDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Sixteen lookups run in the order below. If, say, cgsj_tv and yjz_et were both absent, only
    // cgsj_tv is reported, because the break happens at the third lookup and id is not changed
    // after it.
    missingId: {
      id = R.id.ccbh_et;
      EditText ccbhEt = rootView.findViewById(id);
      if (ccbhEt == null) {
        break missingId;
      }

      id = R.id.cfwz_et;
      EditText cfwzEt = rootView.findViewById(id);
      if (cfwzEt == null) {
        break missingId;
      }

      id = R.id.cgsj_tv;
      TextView cgsjTv = rootView.findViewById(id);
      if (cgsjTv == null) {
        break missingId;
      }

      id = R.id.dydj_tv;
      TextView dydjTv = rootView.findViewById(id);
      if (dydjTv == null) {
        break missingId;
      }

      id = R.id.ggxh_et;
      EditText ggxhEt = rootView.findViewById(id);
      if (ggxhEt == null) {
        break missingId;
      }

      id = R.id.gpsbh_et;
      EditText gpsbhEt = rootView.findViewById(id);
      if (gpsbhEt == null) {
        break missingId;
      }

      id = R.id.kcsl_et;
      EditText kcslEt = rootView.findViewById(id);
      if (kcslEt == null) {
        break missingId;
      }

      id = R.id.remark_et;
      LimitNumTipEditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.sblx_tv;
      TextView sblxTv = rootView.findViewById(id);
      if (sblxTv == null) {
        break missingId;
      }

      id = R.id.sbmc_et;
      EditText sbmcEt = rootView.findViewById(id);
      if (sbmcEt == null) {
        break missingId;
      }

      id = R.id.sbpz_et;
      EditText sbpzEt = rootView.findViewById(id);
      if (sbpzEt == null) {
        break missingId;
      }

      id = R.id.ssgs_tv;
      TextView ssgsTv = rootView.findViewById(id);
      if (ssgsTv == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.yjz_et;
      EditText yjzEt = rootView.findViewById(id);
      if (yjzEt == null) {
        break missingId;
      }

      id = R.id.zzs_et;
      EditText zzsEt = rootView.findViewById(id);
      if (zzsEt == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NxActivitySparePartDetailBinding((RelativeLayout) rootView, ccbhEt, cfwzEt,
          cgsjTv, dydjTv, ggxhEt, gpsbhEt, kcslEt, remarkEt, remarkTv, sblxTv, sbmcEt, sbpzEt,
          ssgsTv, tvTag1, yjzEt, zzsEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced, so a caller that catches
    // it finds the missing resource name in getMessage().
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
