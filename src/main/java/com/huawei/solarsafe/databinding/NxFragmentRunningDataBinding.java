/*
 * Wraps the nx_fragment_running_data layout so a fragment can reach its root FrameLayout and three
 * child views as typed fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind looks each child up by id under the root, then either builds the binding or throws naming
 * the first id it could not find. The fields are final and set once in the private constructor, so
 * a binding always holds the views found at bind time.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NxFragmentRunningDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRunningData;

  @NonNull
  public final SmartRefreshLayout refreshLayoutRunningData;

  @NonNull
  public final TextView tvFailHint;

  private NxFragmentRunningDataBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRunningData, @NonNull SmartRefreshLayout refreshLayoutRunningData,
      @NonNull TextView tvFailHint) {
    this.rootView = rootView;
    this.llRunningData = llRunningData;
    this.refreshLayoutRunningData = refreshLayoutRunningData;
    this.tvFailHint = tvFailHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxFragmentRunningDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxFragmentRunningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which is the
    // view bind expects, while parent still supplies layout params. Attaching is done by hand just
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nx_fragment_running_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxFragmentRunningDataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id of the view being looked up, so after a break it names the missing
    // one. For example, if ll_running_data is found but refresh_layout_running_data is not, the
    // message names refresh_layout_running_data and tvFailHint is never searched.
    missingId: {
      id = R.id.ll_running_data;
      LinearLayout llRunningData = rootView.findViewById(id);
      if (llRunningData == null) {
        break missingId;
      }

      id = R.id.refresh_layout_running_data;
      SmartRefreshLayout refreshLayoutRunningData = rootView.findViewById(id);
      if (refreshLayoutRunningData == null) {
        break missingId;
      }

      id = R.id.tvFailHint;
      TextView tvFailHint = rootView.findViewById(id);
      if (tvFailHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NxFragmentRunningDataBinding((FrameLayout) rootView, llRunningData,
          refreshLayoutRunningData, tvFailHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
