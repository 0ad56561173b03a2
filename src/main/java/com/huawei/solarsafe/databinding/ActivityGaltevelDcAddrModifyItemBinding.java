/*
 * Gives typed access to the views of the activity_galtevel_dc_addr_modify_item layout: a
 * LinearLayout root holding a delete Button, two EditText fields and an ImageView. Either inflate
 * overload loads the layout without attaching it during inflation, adds it to a parent when asked,
 * and then passes the root to bind. bind resolves each child by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so every public field of an instance is
 * non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityGaltevelDcAddrModifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final ImageView ivScan;

  /**
   * Private so that bind is the only way to create an instance, and bind has already checked each
   * view for null.
   */
  private ActivityGaltevelDcAddrModifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull EditText etAddr, @NonNull EditText etSn,
      @NonNull ImageView ivScan) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etAddr = etAddr;
    this.etSn = etSn;
    this.ivScan = ivScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaltevelDcAddrModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaltevelDcAddrModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent while
    // leaving the attach step to the lines that follow.
    View root = inflater.inflate(R.layout.activity_galtevel_dc_addr_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaltevelDcAddrModifyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_addr;
      EditText etAddr = rootView.findViewById(id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.et_sn;
      EditText etSn = rootView.findViewById(id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, so bind
      // expects the layout's own root view rather than one of its children.
      return new ActivityGaltevelDcAddrModifyItemBinding((LinearLayout) rootView, btnDelete, etAddr,
          etSn, ivScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
