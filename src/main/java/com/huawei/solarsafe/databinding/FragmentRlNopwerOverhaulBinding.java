/*
 * Turns the layout resource fragment_rl_nopwer_overhaul into an object holding its RelativeLayout
 * root, a Button and a ListView. The inflate overloads create the root and hand it to bind, which
 * checks both ids before calling the private constructor. If either view is absent, bind throws
 * and no binding is created.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentRlNopwerOverhaulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ListView nopwerListView;

  /**
   * Private, so every instance comes from bind, which has already found both views.
   */
  private FragmentRlNopwerOverhaulBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ListView nopwerListView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.nopwerListView = nopwerListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRlNopwerOverhaulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlNopwerOverhaulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root; a given parent only provides layout params,
    // and attaching is done just below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_rl_nopwer_overhaul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_submit is checked before nopwer_listView, so when both are absent the exception names
   * btn_submit.
   */
  @NonNull
  public static FragmentRlNopwerOverhaulBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.nopwer_listView;
      ListView nopwerListView = rootView.findViewById(id);
      if (nopwerListView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after
      // both lookups have succeeded.
      return new FragmentRlNopwerOverhaulBinding((RelativeLayout) rootView, btnSubmit,
          nopwerListView);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
