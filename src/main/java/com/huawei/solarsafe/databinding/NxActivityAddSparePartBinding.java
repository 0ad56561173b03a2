/*
 * Wraps the inflated nx_activity_add_spare_part layout in an object that holds its RelativeLayout
 * root and sixteen required child views: nine EditTexts, one LimitNumTipEditText, five TextViews
 * and a Button. Callers either call inflate, which builds the layout and hands the root to bind,
 * or call bind directly on a view tree they already have. bind looks up every child by id, throws
 * a NullPointerException naming the first missing id, and only then calls the private constructor.
 * After construction the references never change.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class NxActivityAddSparePartBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor; since bind constructs only
   * after each lookup returned non-null, none of these fields is ever null.
   */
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

  @NonNull
  public final LimitNumTipEditText remarkEt;

  @NonNull
  public final TextView sblxTv;

  @NonNull
  public final EditText sbmcEt;

  @NonNull
  public final EditText sbpzEt;

  @NonNull
  public final TextView ssgsTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final EditText yjzEdit;

  @NonNull
  public final EditText zzsEt;

  /**
   * Private so that instances come only from bind, which has already checked each argument; it
   * stores the references without further checks.
   */
  private NxActivityAddSparePartBinding(@NonNull RelativeLayout rootView, @NonNull EditText ccbhEt,
      @NonNull EditText cfwzEt, @NonNull TextView cgsjTv, @NonNull TextView dydjTv,
      @NonNull EditText ggxhEt, @NonNull EditText gpsbhEt, @NonNull EditText kcslEt,
      @NonNull LimitNumTipEditText remarkEt, @NonNull TextView sblxTv, @NonNull EditText sbmcEt,
      @NonNull EditText sbpzEt, @NonNull TextView ssgsTv, @NonNull Button submitBtn,
      @NonNull TextView tvTag1, @NonNull EditText yjzEdit, @NonNull EditText zzsEt) {
    this.rootView = rootView;
    this.ccbhEt = ccbhEt;
    this.cfwzEt = cfwzEt;
    this.cgsjTv = cgsjTv;
    this.dydjTv = dydjTv;
    this.ggxhEt = ggxhEt;
    this.gpsbhEt = gpsbhEt;
    this.kcslEt = kcslEt;
    this.remarkEt = remarkEt;
    this.sblxTv = sblxTv;
    this.sbmcEt = sbmcEt;
    this.sbpzEt = sbpzEt;
    this.ssgsTv = ssgsTv;
    this.submitBtn = submitBtn;
    this.tvTag1 = tvTag1;
    this.yjzEdit = yjzEdit;
    this.zzsEt = zzsEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to resolve the XML root's layout
   * attributes against.
   */
  @NonNull
  public static NxActivityAddSparePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityAddSparePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards, so bind
    // receives the layout root rather than the parent. When attachToParent is true the parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.nx_activity_add_spare_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityAddSparePartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step stores its id before searching, and the first null result breaks out to the error
    // path. For example, if ggxh_et is absent, the first four lookups succeed, id is left as
    // R.id.ggxh_et, and the exception names that resource.
    missingId: {
      id = R.id.ccbh_et;
      EditText ccbhEt = (EditText) rootView.findViewById(id);
      if (ccbhEt == null) {
        break missingId;
      }

      id = R.id.cfwz_et;
      EditText cfwzEt = (EditText) rootView.findViewById(id);
      if (cfwzEt == null) {
        break missingId;
      }

      id = R.id.cgsj_tv;
      TextView cgsjTv = (TextView) rootView.findViewById(id);
      if (cgsjTv == null) {
        break missingId;
      }

      id = R.id.dydj_tv;
      TextView dydjTv = (TextView) rootView.findViewById(id);
      if (dydjTv == null) {
        break missingId;
      }

      id = R.id.ggxh_et;
      EditText ggxhEt = (EditText) rootView.findViewById(id);
      if (ggxhEt == null) {
        break missingId;
      }

      id = R.id.gpsbh_et;
      EditText gpsbhEt = (EditText) rootView.findViewById(id);
      if (gpsbhEt == null) {
        break missingId;
      }

      id = R.id.kcsl_et;
      EditText kcslEt = (EditText) rootView.findViewById(id);
      if (kcslEt == null) {
        break missingId;
      }

      id = R.id.remark_et;
      // A view found under this id but of a different class fails this cast with a
      // ClassCastException rather than the missing-view message.
      LimitNumTipEditText remarkEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.sblx_tv;
      TextView sblxTv = (TextView) rootView.findViewById(id);
      if (sblxTv == null) {
        break missingId;
      }

      id = R.id.sbmc_et;
      EditText sbmcEt = (EditText) rootView.findViewById(id);
      if (sbmcEt == null) {
        break missingId;
      }

      id = R.id.sbpz_et;
      EditText sbpzEt = (EditText) rootView.findViewById(id);
      if (sbpzEt == null) {
        break missingId;
      }

      id = R.id.ssgs_tv;
      TextView ssgsTv = (TextView) rootView.findViewById(id);
      if (ssgsTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.yjz_edit;
      EditText yjzEdit = (EditText) rootView.findViewById(id);
      if (yjzEdit == null) {
        break missingId;
      }

      id = R.id.zzs_et;
      EditText zzsEt = (EditText) rootView.findViewById(id);
      if (zzsEt == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose top view is not a RelativeLayout
      // throws a ClassCastException here.
      return new NxActivityAddSparePartBinding((RelativeLayout) rootView, ccbhEt, cfwzEt, cgsjTv,
          dydjTv, ggxhEt, gpsbhEt, kcslEt, remarkEt, sblxTv, sbmcEt, sbpzEt, ssgsTv, submitBtn,
          tvTag1, yjzEdit, zzsEt);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
