/*
 * Wraps the popview_addr layout: a FrameLayout root with six required children, among them a
 * ListView and a SmartRefreshLayout. inflate builds the tree and delegates to bind. bind resolves
 * each child by id in a fixed order and throws on the first that is absent. Otherwise it fills the
 * final fields through the private constructor, so any instance a caller holds has every reference
 * set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PopviewAddrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout llPopwindowTop;

  @NonNull
  public final ListView popList;

  /**
   * Typed as SmartRefreshLayout, so the view under smart_refresh_layout must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException before the null check.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final LinearLayout wholeView;

  private PopviewAddrBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull RelativeLayout llPopwindowTop, @NonNull ListView popList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvHead,
      @NonNull LinearLayout wholeView) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.llPopwindowTop = llPopwindowTop;
    this.popList = popList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHead = tvHead;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent and no layout params
    // from one, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popview_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewAddrBinding bind(@NonNull View rootView) {
    // Find each required child; the first missing one is reported by its resource name.
    int id;
    // Leaving the labeled block with break skips the constructor call, and id still holds the id
    // of the lookup that failed. For example, if pop_list and tv_head were both absent, the third
    // lookup breaks first and the message names pop_list.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ll_popwindow_top;
      RelativeLayout llPopwindowTop = rootView.findViewById(id);
      if (llPopwindowTop == null) {
        break missingId;
      }

      id = R.id.pop_list;
      ListView popList = rootView.findViewById(id);
      if (popList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.whole_view;
      LinearLayout wholeView = rootView.findViewById(id);
      if (wholeView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout. Binding any other view
      // whose children all resolve ends in ClassCastException here.
      return new PopviewAddrBinding((FrameLayout) rootView, closeImg, llPopwindowTop, popList,
          smartRefreshLayout, tvHead, wholeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
