/*
 * Gives typed, null-checked access to the views of the nx_spare_part_popupwindow_filter layout.
 * The inflate overloads build the tree and hand the root to bind. bind finds seven children by id
 * and stops at the first absent one with a NullPointerException naming it; otherwise it stores the
 * views, including an EditText and two RecyclerViews, in public final fields.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxSparePartPopupwindowFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  /**
   * Typed as EditText, so a view with device_name_et that is a plain TextView fails in bind with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final EditText deviceNameEt;

  @NonNull
  public final RecyclerView levelRecycle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView tvFilterStateHeader;

  /**
   * Like levelRecycle, this is bound without an adapter or layout manager; the caller must set
   * both before items show.
   */
  @NonNull
  public final RecyclerView typeRecycle;

  private NxSparePartPopupwindowFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmTv, @NonNull EditText deviceNameEt,
      @NonNull RecyclerView levelRecycle, @NonNull LinearLayout llBottom, @NonNull TextView resetTv,
      @NonNull TextView tvFilterStateHeader, @NonNull RecyclerView typeRecycle) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.deviceNameEt = deviceNameEt;
    this.levelRecycle = levelRecycle;
    this.llBottom = llBottom;
    this.resetTv = resetTv;
    this.tvFilterStateHeader = tvFilterStateHeader;
    this.typeRecycle = typeRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxSparePartPopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false; true with a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxSparePartPopupwindowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching happens in the following addView, so
    // the order is inflate, optionally attach, then bind.
    View root = inflater.inflate(R.layout.nx_spare_part_popupwindow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxSparePartPopupwindowFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so with confirm_tv and type_recycle both absent the message
    // names confirm_tv.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.device_name_et;
      EditText deviceNameEt = rootView.findViewById(R.id.device_name_et);
      if (deviceNameEt == null) {
        break missingId;
      }

      id = R.id.level_recycle;
      RecyclerView levelRecycle = rootView.findViewById(R.id.level_recycle);
      if (levelRecycle == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(R.id.reset_tv);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.tv_filter_state_header;
      TextView tvFilterStateHeader = rootView.findViewById(R.id.tv_filter_state_header);
      if (tvFilterStateHeader == null) {
        break missingId;
      }

      id = R.id.type_recycle;
      RecyclerView typeRecycle = rootView.findViewById(R.id.type_recycle);
      if (typeRecycle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout is detected only after
      // all seven ids resolve.
      return new NxSparePartPopupwindowFilterBinding((RelativeLayout) rootView, confirmTv,
          deviceNameEt, levelRecycle, llBottom, resetTv, tvFilterStateHeader, typeRecycle);
    }
    // getResourceName gives the full name of the id that the block left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
