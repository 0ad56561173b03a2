/*
 * Binds the activity_order_message layout. inflate builds the tree, and bind looks up a
 * RecyclerView, a SwipeRefreshLayout and a Material TabLayout by ID under the LinearLayout root.
 * Only when all three are found does bind call the private constructor, so each public field is
 * non-null. Otherwise it throws a NullPointerException naming the first view not found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;

public final class ActivityOrderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderMessage;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityOrderMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderMessage, @NonNull SwipeRefreshLayout refresh,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.orderMessage = orderMessage;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; an attach request is
    // honoured afterwards through addView.
    View root = inflater.inflate(R.layout.activity_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMessageBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for the message. If tab_layout alone is missing, order_message and refresh
      // are found first, and the exception names tab_layout.
      id = R.id.order_message;
      RecyclerView orderMessage = rootView.findViewById(id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, as getRoot's return type requires.
      return new ActivityOrderMessageBinding((LinearLayout) rootView, orderMessage, refresh,
          tabLayout);
    }
    // getResourceName maps the integer left in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
