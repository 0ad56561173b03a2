/*
 * Gives typed access to the xl_layout layout: a Material TabLayout, a text view and a
 * NoScrollViewPager under a LinearLayout root. Inflating builds the tree without attaching it,
 * optionally adds it to a parent, and then bind resolves the three children by ID. They are stored
 * once through the private constructor. A missing child stops binding with a NullPointerException
 * that names the first absent ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class XlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView tvSelectedStationName;

  @NonNull
  public final NoScrollViewPager vpContent;

  private XlLayoutBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabBar,
      @NonNull TextView tvSelectedStationName, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.tabBar = tabBar;
    this.tvSelectedStationName = tvSelectedStationName;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root equal to the
    // inflated LinearLayout, whatever the attach flag.
    View root = inflater.inflate(R.layout.xl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that the error path can name the view that broke out
    // of the block.
    missingId: {
      id = R.id.tab_bar;
      // findViewById is generic, so the result is typed as TabLayout here; a view of another class
      // under tab_bar would fail the implicit cast.
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tv_selected_station_name;
      TextView tvSelectedStationName = rootView.findViewById(id);
      if (tvSelectedStationName == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // The pager is looked up as the project's NoScrollViewPager, so the layout must declare that
      // class under vp_content.
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing ID is
      // reported before any cast problem.
      return new XlLayoutBinding((LinearLayout) rootView, tabBar, tvSelectedStationName, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
