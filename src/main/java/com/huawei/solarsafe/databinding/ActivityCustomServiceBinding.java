/*
 * Binds the activity_custom_service layout, rooted in a LinearLayout, to a LinearLayout under
 * ll_empty_view and a RecyclerView under rv_chatList. inflate turns the layout into views and
 * calls bind, which finds both ids or throws. A binding therefore never exists with either field
 * unset.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvChatList;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityCustomServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView, @NonNull RecyclerView rvChatList) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.rvChatList = rvChatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.activity_custom_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      // rv_chatList is checked second, so if both views are absent the exception names
      // ll_empty_view, not rv_chatList.
      id = R.id.rv_chatList;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      return new ActivityCustomServiceBinding((LinearLayout) rootView, llEmptyView, rvChatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
