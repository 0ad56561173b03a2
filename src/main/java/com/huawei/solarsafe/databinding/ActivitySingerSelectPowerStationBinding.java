/*
 * Binds the activity_singer_select_power_station layout: two buttons, a divider, a button row, a
 * search field, a RecyclerView and a SwipeRefreshLayout under a LinearLayout root. One entry,
 * llEmpty, is not kept as a view. Its view is passed to ViewAutoFitEmptyBinding.bind, so that
 * field holds a nested binding. Lookups run in a fixed order, and the first missing ID stops
 * binding with a NullPointerException that names it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

public final class ActivitySingerSelectPowerStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Holds the nested binding built from the llEmpty view, not the view itself.
   */
  @NonNull
  public final ViewAutoFitEmptyBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyEditText tvSearch;

  private ActivitySingerSelectPowerStationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull View divider,
      @NonNull LinearLayout llBtn, @NonNull ViewAutoFitEmptyBinding llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyEditText tvSearch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.llBtn = llBtn;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingerSelectPowerStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingerSelectPowerStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params and the
    // returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_singer_select_power_station, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingerSelectPowerStationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the error path below reports the ID that broke out of
    // the block.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      // Fetched as a plain View because it is only passed on to the nested binding.
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws leaves this
      // method directly rather than through the missing-ID path below, and the later views are not
      // looked up.
      ViewAutoFitEmptyBinding binding_llEmpty = ViewAutoFitEmptyBinding.bind(llEmpty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MyEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySingerSelectPowerStationBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, divider, llBtn, binding_llEmpty, recyclerView, swipeRefreshLayout, tvSearch);
    }
    // Turns the integer ID of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
