/*
 * Wraps the tab_bar_list_layout layout and finds its two required children, a LinearLayout and a
 * HorizontalScrollView, under the root. The root RelativeLayout also doubles as the tabBarLayout
 * field. The inflate overloads inflate the layout and hand the result to bind, which is the one
 * path to the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class TabBarListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout tabBarLayout;

  @NonNull
  public final LinearLayout tabBarListLl;

  @NonNull
  public final HorizontalScrollView tabBarScroll;

  private TabBarListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabBarLayout, @NonNull LinearLayout tabBarListLl,
      @NonNull HorizontalScrollView tabBarScroll) {
    this.rootView = rootView;
    this.tabBarLayout = tabBarLayout;
    this.tabBarListLl = tabBarListLl;
    this.tabBarScroll = tabBarScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_bar_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException before a missing child can be reported.
      RelativeLayout tabBarLayout = (RelativeLayout) rootView;

      id = R.id.tab_bar_list_ll;
      LinearLayout tabBarListLl = rootView.findViewById(id);
      if (tabBarListLl == null) {
        break missingId;
      }

      // If both children are missing, the message names tab_bar_list_ll, because it is checked
      // first.
      id = R.id.tab_bar_scroll;
      HorizontalScrollView tabBarScroll = rootView.findViewById(id);
      if (tabBarScroll == null) {
        break missingId;
      }

      return new TabBarListLayoutBinding((RelativeLayout) rootView, tabBarLayout, tabBarListLl,
          tabBarScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
