/*
 * Binds the views of the activity_dchanging_device_telemeter layout, whose root is a
 * RelativeLayout, to typed public fields so callers reach its fourteen child views without their
 * own lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required id in turn and passes the found views to the private constructor. If any lookup
 * returns null, bind throws instead of building a partial object, so a held instance has every
 * field non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.SwitchButton;
import com.galtevel.energy.view.customviews.EditTextWithDelAndSearch;

public final class ActivityDchangingDeviceTelemeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCt1;

  @NonNull
  public final EditText etCt2;

  @NonNull
  public final EditText etPt1;

  @NonNull
  public final EditText etPt2;

  @NonNull
  public final EditTextWithDelAndSearch etSignalName;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout llAssociate;

  @NonNull
  public final LinearLayout llCt;

  @NonNull
  public final LinearLayout llPt;

  @NonNull
  public final RelativeLayout rlPtct;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final View vBg;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityDchangingDeviceTelemeterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCt1, @NonNull EditText etCt2, @NonNull EditText etPt1,
      @NonNull EditText etPt2, @NonNull EditTextWithDelAndSearch etSignalName,
      @NonNull ImageView ivSure, @NonNull LinearLayout llAssociate, @NonNull LinearLayout llCt,
      @NonNull LinearLayout llPt, @NonNull RelativeLayout rlPtct, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvWord, @NonNull SwitchButton switchBtn, @NonNull View vBg) {
    this.rootView = rootView;
    this.etCt1 = etCt1;
    this.etCt2 = etCt2;
    this.etPt1 = etPt1;
    this.etPt2 = etPt2;
    this.etSignalName = etSignalName;
    this.ivSure = ivSure;
    this.llAssociate = llAssociate;
    this.llCt = llCt;
    this.llPt = llPt;
    this.rlPtct = rlPtct;
    this.rv = rv;
    this.rvWord = rvWord;
    this.switchBtn = switchBtn;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDchangingDeviceTelemeterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root element, so
    // its layout_width and layout_height are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDchangingDeviceTelemeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attachment is left to the next
    // step, so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dchanging_device_telemeter, parent, false);
    // An attachToParent of true needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDchangingDeviceTelemeterBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the view that was not found.
    int id;
    // Lookups run in field order and stop at the first null, so if both et_ct1 and v_bg are absent
    // the exception names et_ct1.
    missingId: {
      id = R.id.et_ct1;
      EditText etCt1 = rootView.findViewById(id);
      if (etCt1 == null) {
        break missingId;
      }

      id = R.id.et_ct2;
      EditText etCt2 = rootView.findViewById(id);
      if (etCt2 == null) {
        break missingId;
      }

      id = R.id.et_pt1;
      EditText etPt1 = rootView.findViewById(id);
      if (etPt1 == null) {
        break missingId;
      }

      id = R.id.et_pt2;
      EditText etPt2 = rootView.findViewById(id);
      if (etPt2 == null) {
        break missingId;
      }

      id = R.id.et_signal_name;
      EditTextWithDelAndSearch etSignalName = rootView.findViewById(id);
      if (etSignalName == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ll_associate;
      LinearLayout llAssociate = rootView.findViewById(id);
      if (llAssociate == null) {
        break missingId;
      }

      id = R.id.ll_ct;
      LinearLayout llCt = rootView.findViewById(id);
      if (llCt == null) {
        break missingId;
      }

      id = R.id.ll_pt;
      LinearLayout llPt = rootView.findViewById(id);
      if (llPt == null) {
        break missingId;
      }

      id = R.id.rl_ptct;
      RelativeLayout rlPtct = rootView.findViewById(id);
      if (rlPtct == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_word;
      RecyclerView rvWord = rootView.findViewById(id);
      if (rvWord == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a view of another type ends
      // in ClassCastException.
      return new ActivityDchangingDeviceTelemeterBinding((RelativeLayout) rootView, etCt1, etCt2,
          etPt1, etPt2, etSignalName, ivSure, llAssociate, llCt, llPt, rlPtct, rv, rvWord,
          switchBtn, vBg);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message,
    // for example one ending in id/et_pt2 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
