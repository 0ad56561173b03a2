/*
 * Binds the em_report_popupwindow layout, a RelativeLayout root holding the llTop LinearLayout and
 * the recylcerView RecyclerView. Both inflate overloads end in bind. bind looks up ll_top and then
 * recylcer_view and constructs the binding only if both are found. If a lookup returns null, bind
 * throws, naming the first missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmReportPopupwindowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recylcerView;

  private EmReportPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recylcerView) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recylcerView = recylcerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no container layout
   * parameters.
   */
  @NonNull
  public static EmReportPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmReportPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create suitable layout parameters.
    // The view is added below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.em_report_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmReportPopupwindowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view: ll_top if the
    // first lookup fails, recylcer_view if only the second does.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recylcer_view;
      RecyclerView recylcerView = (RecyclerView) rootView.findViewById(id);
      if (recylcerView == null) {
        break missingId;
      }

      return new EmReportPopupwindowBinding((RelativeLayout) rootView, llTop, recylcerView);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
