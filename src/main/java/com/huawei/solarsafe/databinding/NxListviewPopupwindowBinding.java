/*
 * Binds the popup list layout: a search field of type EditTextWithDelAndSearch, a RecyclerView,
 * cancel and confirm texts, and a title. Control runs from inflate to bind to the private
 * constructor, so a binding only exists once all five children have been found under a
 * LinearLayout root. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.EditTextWithDelAndSearch;

public final class NxListviewPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelAndSearch etSearch;

  @NonNull
  public final RecyclerView rclvPopupWindow;

  @NonNull
  public final TextView tvCancelBelowRecyclerview;

  @NonNull
  public final TextView tvConfirmBelowRecyclerview;

  @NonNull
  public final TextView tvTitle;

  private NxListviewPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelAndSearch etSearch, @NonNull RecyclerView rclvPopupWindow,
      @NonNull TextView tvCancelBelowRecyclerview, @NonNull TextView tvConfirmBelowRecyclerview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rclvPopupWindow = rclvPopupWindow;
    this.tvCancelBelowRecyclerview = tvCancelBelowRecyclerview;
    this.tvConfirmBelowRecyclerview = tvConfirmBelowRecyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxListviewPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxListviewPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params that suit parent
    // without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_listview_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxListviewPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss ends the block, so views after it are never
    // searched for.
    missingId: {
      id = R.id.et_search;
      EditTextWithDelAndSearch etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rclv_popup_window;
      RecyclerView rclvPopupWindow = rootView.findViewById(id);
      if (rclvPopupWindow == null) {
        break missingId;
      }

      id = R.id.tv_cancel_below_recyclerview;
      TextView tvCancelBelowRecyclerview = rootView.findViewById(id);
      if (tvCancelBelowRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confirm_below_recyclerview;
      TextView tvConfirmBelowRecyclerview = rootView.findViewById(id);
      if (tvConfirmBelowRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NxListviewPopupwindowBinding((LinearLayout) rootView, etSearch, rclvPopupWindow,
          tvCancelBelowRecyclerview, tvConfirmBelowRecyclerview, tvTitle);
    }
    // getResourceName turns the int ID into its full resource name, which makes the message
    // readable instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
