/*
 * Gives typed, null-checked access to the views of the nx_station_pop_view layout, whose top view
 * is a FrameLayout. inflate builds the tree and passes its root to bind. bind looks up four
 * children by id in order and throws naming the first absent one; otherwise it stores all four,
 * with the root, in final fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxStationPopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout llPopwindowTop;

  /**
   * Only the ListView reference is held; the binding sets no adapter, so rows come from whatever
   * the caller attaches.
   */
  @NonNull
  public final ListView popStationList;

  /**
   * findViewById also tests the view it is called on, so if the root itself carried whole_view,
   * this field and rootView would be the same object.
   */
  @NonNull
  public final LinearLayout wholeView;

  private NxStationPopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull RelativeLayout llPopwindowTop, @NonNull ListView popStationList,
      @NonNull LinearLayout wholeView) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.llPopwindowTop = llPopwindowTop;
    this.popStationList = popStationList;
    this.wholeView = wholeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxStationPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxStationPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.nx_station_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxStationPopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ll_popwindow_top;
      RelativeLayout llPopwindowTop = rootView.findViewById(R.id.ll_popwindow_top);
      if (llPopwindowTop == null) {
        break missingId;
      }

      id = R.id.pop_station_list;
      ListView popStationList = rootView.findViewById(R.id.pop_station_list);
      if (popStationList == null) {
        break missingId;
      }

      id = R.id.whole_view;
      LinearLayout wholeView = rootView.findViewById(R.id.whole_view);
      if (wholeView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast can still throw if the root is
      // not a FrameLayout.
      return new NxStationPopViewBinding((FrameLayout) rootView, closeImg, llPopwindowTop,
          popStationList, wholeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
