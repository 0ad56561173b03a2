/*
 * Binds the views of the activity_status_filling_home layout to final typed fields: a custom
 * search field, an image view, a RecyclerView, a SmartRefreshLayout and four text views. inflate
 * creates the layout and hands its root to bind. bind resolves the eight required IDs in order and
 * either builds the binding or throws a NullPointerException naming the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.EditTextWithDelAndSearch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStatusFillingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithDelAndSearch etSearch;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivityStatusFillingHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDelAndSearch etSearch, @NonNull ImageView ivScan,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srl,
      @NonNull TextView stationName, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivScan = ivScan;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.stationName = stationName;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusFillingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusFillingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.activity_status_filling_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusFillingHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides which ID gets reported: etSearch is checked before ivScan, so if both are
      // absent only etSearch appears in the message.
      id = R.id.etSearch;
      EditTextWithDelAndSearch etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = rootView.findViewById(id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root passed to bind must itself be a
      // ConstraintLayout.
      return new ActivityStatusFillingHomeBinding((ConstraintLayout) rootView, etSearch, ivScan,
          recyclerView, srl, stationName, tv1, tv2, tv3);
    }
    // id holds the ID of the failed lookup and is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
