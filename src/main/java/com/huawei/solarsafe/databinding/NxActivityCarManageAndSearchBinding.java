/*
 * Binds the nx_activity_car_manage_and_search layout, whose LinearLayout root must contain eight
 * required children. These are a TextView, two tag flow layouts, a RelativeLayout container, a
 * RecyclerView, a MyEditText, an ImageView and a refresh layout. inflate builds the layout and
 * passes its root to bind. bind finds each child in a fixed order and constructs the object only
 * when all eight exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class NxActivityCarManageAndSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearTv;

  /**
   * historyFlowlayout and statusFlowlayout have the same type and are told apart only by their
   * ids, history_flowlayout and status_flowlayout.
   */
  @NonNull
  public final TagFlowLayout historyFlowlayout;

  /**
   * The RelativeLayout container is itself a required view. findViewById searches the whole tree
   * under the root, so the container and the views inside it are found wherever they are nested.
   */
  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyEditText searchEt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TagFlowLayout statusFlowlayout;

  /**
   * Private, so every instance passes through bind's checks first; the arguments are stored as
   * given.
   */
  private NxActivityCarManageAndSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearTv, @NonNull TagFlowLayout historyFlowlayout,
      @NonNull RelativeLayout historyLayout, @NonNull RecyclerView recyclerView,
      @NonNull MyEditText searchEt, @NonNull ImageView searchImg,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TagFlowLayout statusFlowlayout) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.historyFlowlayout = historyFlowlayout;
    this.historyLayout = historyLayout;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchImg = searchImg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusFlowlayout = statusFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityCarManageAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityCarManageAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation rather than by the inflater, which
    // keeps the bound view the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_activity_car_manage_and_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityCarManageAndSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null. For example, if recycler_view is
    // missing, clear_tv, history_flowlayout and history_layout are found, and the exception names
    // recycler_view.
    missingId: {
      id = R.id.clear_tv;
      TextView clearTv = (TextView) rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.history_flowlayout;
      TagFlowLayout historyFlowlayout = (TagFlowLayout) rootView.findViewById(id);
      if (historyFlowlayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = (RelativeLayout) rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A view with this id that is not a MyEditText fails the cast with a ClassCastException
      // instead of the missing-view error.
      MyEditText searchEt = (MyEditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = (ImageView) rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_flowlayout;
      TagFlowLayout statusFlowlayout = (TagFlowLayout) rootView.findViewById(id);
      if (statusFlowlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a layout with another root type fails here.
      return new NxActivityCarManageAndSearchBinding((LinearLayout) rootView, clearTv,
          historyFlowlayout, historyLayout, recyclerView, searchEt, searchImg, smartRefreshLayout,
          statusFlowlayout);
    }
    // getResourceName gives the readable name for whichever id was being looked up when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
