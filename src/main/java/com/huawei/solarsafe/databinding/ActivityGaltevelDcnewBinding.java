/*
 * Wires the views of the activity_galtevel_dcnew layout, whose root is a LinearLayout, to ten
 * public fields, among them a RecyclerView, a SmartRefreshLayout and an AppCompatTextView. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind directly, and both routes end in bind. bind resolves the ids one by one and builds the
 * object through the private constructor only when none is null. When an id is missing, it throws
 * a NullPointerException carrying that id's resource name, so the fields need no null checks
 * later.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGaltevelDcnewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHangingSetting;

  @NonNull
  public final ImageView ivGaltevelPnloggerIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view in the layout must be that
   * class or a subclass; otherwise the assignment from findViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final TextView tvModifyAddr;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvVersion;

  private ActivityGaltevelDcnewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHangingSetting, @NonNull ImageView ivGaltevelPnloggerIcon,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull AppCompatTextView tvFilter, @NonNull TextView tvModifyAddr, @NonNull TextView tvNum,
      @NonNull TextView tvReset, @NonNull TextView tvSn, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnHangingSetting = btnHangingSetting;
    this.ivGaltevelPnloggerIcon = ivGaltevelPnloggerIcon;
    this.rv = rv;
    this.srl = srl;
    this.tvFilter = tvFilter;
    this.tvModifyAddr = tvModifyAddr;
    this.tvNum = tvNum;
    this.tvReset = tvReset;
    this.tvSn = tvSn;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaltevelDcnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaltevelDcnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the lines below, so inflate
    // returns the root view itself for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_galtevel_dcnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaltevelDcnewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks straight to the throw with
    // id still set, skipping the constructor call.
    missingId: {
      id = R.id.btn_hanging_setting;
      Button btnHangingSetting = rootView.findViewById(id);
      if (btnHangingSetting == null) {
        break missingId;
      }

      id = R.id.iv_galtevel_pnlogger_icon;
      ImageView ivGaltevelPnloggerIcon = rootView.findViewById(id);
      if (ivGaltevelPnloggerIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // SmartRefreshLayout comes from the com.scwang.smartrefresh library; it is looked up the
      // same way as the platform views.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      AppCompatTextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_modify_addr;
      TextView tvModifyAddr = rootView.findViewById(id);
      if (tvModifyAddr == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityGaltevelDcnewBinding((LinearLayout) rootView, btnHangingSetting,
          ivGaltevelPnloggerIcon, rv, srl, tvFilter, tvModifyAddr, tvNum, tvReset, tvSn, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
