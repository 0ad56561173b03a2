/*
 * Binds the search layout, holding a history list and its container, clear and delete-history
 * icons, a search bar with its EditText, a station-tree icon and a cancel text. The inflate
 * overloads build the tree from R.layout.activity_clean_search and pass it to bind. Bind resolves
 * all eight children by id in a fixed order and returns an instance only when every one is found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCleanSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyContent;

  @NonNull
  public final LinearLayout historySearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText stationNameSearch;

  @NonNull
  public final ImageView stationTree;

  @NonNull
  public final TextView tvCancle;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityCleanSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyContent, @NonNull LinearLayout historySearch,
      @NonNull ImageView imgClear, @NonNull ImageView imgDeleteHistory,
      @NonNull LinearLayout searchLayout, @NonNull EditText stationNameSearch,
      @NonNull ImageView stationTree, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.historyContent = historyContent;
    this.historySearch = historySearch;
    this.imgClear = imgClear;
    this.imgDeleteHistory = imgDeleteHistory;
    this.searchLayout = searchLayout;
    this.stationNameSearch = stationNameSearch;
    this.stationTree = stationTree;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters, and attach false makes the call return the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_clean_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.history_content;
      // findViewById searches the whole subtree under rootView, so nested views such as those
      // inside search_layout are found too.
      RecyclerView historyContent = rootView.findViewById(id);
      if (historyContent == null) {
        break missingId;
      }

      id = R.id.history_search;
      LinearLayout historySearch = rootView.findViewById(id);
      if (historySearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_delete_history;
      ImageView imgDeleteHistory = rootView.findViewById(id);
      if (imgDeleteHistory == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.station_name_search;
      EditText stationNameSearch = rootView.findViewById(id);
      if (stationNameSearch == null) {
        break missingId;
      }

      id = R.id.station_tree;
      ImageView stationTree = rootView.findViewById(id);
      if (stationTree == null) {
        break missingId;
      }

      // The id is tv_cancle and the field is tvCancle. The lookup uses this exact name, so
      // renaming either side of the layout breaks the binding.
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new ActivityCleanSearchBinding((LinearLayout) rootView, historyContent, historySearch,
          imgClear, imgDeleteHistory, searchLayout, stationNameSearch, stationTree, tvCancle);
    }
    // Example: if img_clear and station_tree are both absent, the loop stops at img_clear, so only
    // that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
