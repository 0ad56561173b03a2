/*
 * Gives typed access to the six required views of the activity_device_message layout, whose root
 * is a LinearLayout. inflate builds the view tree and delegates to bind. bind looks up each view
 * by id and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

public final class ActivityDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyEditText rather than a framework EditText, so the element with id et_search must be
   * that class or a subclass, or the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlDeviceList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  private ActivityDeviceMessageBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etSearch,
      @NonNull LinearLayout llBottom, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rlDeviceList, @NonNull TextView tvMessage, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rlDeviceList = rlDeviceList;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attachment is deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_device_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMessageBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first one missing, leaves the block with its id.
    int id;
    missingId: {
      // Lookup order is et_search, ll_bottom, refresh, rl_device_list, tv_message, tv_sure, so
      // when several views are missing only the earliest in this order is reported.
      id = R.id.et_search;
      MyEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_device_list;
      RecyclerView rlDeviceList = rootView.findViewById(id);
      if (rlDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, matching getRoot's return
      // type.
      return new ActivityDeviceMessageBinding((LinearLayout) rootView, etSearch, llBottom, refresh,
          rlDeviceList, tvMessage, tvSure);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName converts it
    // to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
