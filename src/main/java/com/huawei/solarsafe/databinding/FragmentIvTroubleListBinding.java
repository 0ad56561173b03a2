/*
 * Wraps the inflated trouble-list layout: inflate builds the view tree from its layout resource
 * and hands it to bind, which finds the single pull-to-refresh list and keeps it beside the root
 * LinearLayout in an immutable holder.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;

public final class FragmentIvTroubleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView lvTrouble;

  private FragmentIvTroubleListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView lvTrouble) {
    this.rootView = rootView;
    this.lvTrouble = lvTrouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIvTroubleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIvTroubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false only so the inflater can create matching layout params, and
    // attaching happens separately. The returned root is the layout's own root either way, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_iv_trouble_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIvTroubleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      PullToRefreshListView lvTrouble = (PullToRefreshListView) rootView.findViewById(R.id.lv_trouble);
      if (lvTrouble == null) {
        id = R.id.lv_trouble;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, so any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentIvTroubleListBinding((LinearLayout) rootView, lvTrouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
