/*
 * Holds typed references to nine views of the activity_em_energy_saving layout and its
 * LinearLayout root. Both inflate methods inflate that layout and hand the root to bind, which
 * finds each view by id in a fixed order, throws a NullPointerException naming the first one
 * absent, and otherwise passes all nine to the private constructor. Fields are final, so the
 * references never change after bind returns.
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

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEmEnergySavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emIvAdd;

  @NonNull
  public final ImageView emIvFilter;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is its only caller and has already checked each view for null.
   */
  private ActivityEmEnergySavingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emIvAdd, @NonNull ImageView emIvFilter, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull LinearLayout llInput,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlContent,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.emIvAdd = emIvAdd;
    this.emIvFilter = emIvFilter;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.tabLayout = tabLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmEnergySavingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not derived from any container and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmEnergySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout parameters from parent; a true
    // attachToParent with a null parent makes addView below throw.
    View root = inflater.inflate(R.layout.activity_em_energy_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmEnergySavingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Because id is assigned before every lookup, it still holds the failing view's id when the
    // break leaves the block; with several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.em_iv_add;
      ImageView emIvAdd = rootView.findViewById(id);
      if (emIvAdd == null) {
        break missingId;
      }

      id = R.id.em_iv_filter;
      ImageView emIvFilter = rootView.findViewById(id);
      if (emIvFilter == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The same iv_back id is used by other layouts, but the search covers only rootView and its
      // descendants.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: if only tv_send were absent, the eight earlier lookups succeed, id becomes
      // R.id.tv_send, and the message names tv_send.
      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityEmEnergySavingBinding((LinearLayout) rootView, emIvAdd, emIvFilter,
          etInput, ivBack, llInput, refreshLayout, rlContent, tabLayout, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
