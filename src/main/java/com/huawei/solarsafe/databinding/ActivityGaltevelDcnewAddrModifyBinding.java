/*
 * Holds typed references to the children of the activity_galtevel_dcnew_addr_modify layout: three
 * Buttons, two RelativeLayout rows, a RecyclerView and four TextViews under a RelativeLayout root.
 * inflate creates the view tree and calls bind, and bind can also be used on its own with a tree
 * that already exists. bind checks the ten ids in the order the fields are declared and throws a
 * NullPointerException naming the first one missing, so a binding never exists with a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityGaltevelDcnewAddrModifyBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btModify;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout rlAddr;

  @NonNull
  public final RelativeLayout rlStates;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMaxLevel2Addr;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvStates;

  private ActivityGaltevelDcnewAddrModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCancel, @NonNull Button btModify, @NonNull Button btnAdd,
      @NonNull RelativeLayout rlAddr, @NonNull RelativeLayout rlStates,
      @NonNull RecyclerView rv, @NonNull TextView tvMaxLevel2Addr, @NonNull TextView tvNum,
      @NonNull TextView tvSn, @NonNull TextView tvStates) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btModify = btModify;
    this.btnAdd = btnAdd;
    this.rlAddr = rlAddr;
    this.rlStates = rlStates;
    this.rv = rv;
    this.tvMaxLevel2Addr = tvMaxLevel2Addr;
    this.tvNum = tvNum;
    this.tvSn = tvSn;
    this.tvStates = tvStates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaltevelDcnewAddrModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because addView is called on it; with
   * false, the parent only lends layout parameters to the root.
   */
  @NonNull
  public static ActivityGaltevelDcnewAddrModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_galtevel_dcnew_addr_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaltevelDcnewAddrModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById also checks rootView itself and returns the first match in depth-first order,
    // so if an id appears twice inside this tree, the earlier view is the one that gets bound.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_modify;
      Button btModify = rootView.findViewById(id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rl_addr;
      RelativeLayout rlAddr = rootView.findViewById(id);
      if (rlAddr == null) {
        break missingId;
      }

      id = R.id.rl_states;
      RelativeLayout rlStates = rootView.findViewById(id);
      if (rlStates == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_max_level2_addr;
      TextView tvMaxLevel2Addr = rootView.findViewById(id);
      if (tvMaxLevel2Addr == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = rootView.findViewById(id);
      if (tvStates == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the cast fails with ClassCastException if
      // rootView is not a RelativeLayout, for example when bind is handed a child instead of the
      // layout root.
      return new ActivityGaltevelDcnewAddrModifyBinding((RelativeLayout) rootView, btCancel, btModify,
          btnAdd, rlAddr, rlStates, rv, tvMaxLevel2Addr, tvNum, tvSn, tvStates);
    }
    // The message is the fixed prefix followed by the resource name, for example the full name of
    // tv_states if that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
