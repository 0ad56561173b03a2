/*
 * Gives typed access to the seven child views of the new parameter-setting layout under a
 * FrameLayout root: two LinearLayouts, a TabLayout, three TextViews and a NoScrollViewPager.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds every child
 * by id in declaration order and returns a holder of final references, or throws naming the first
 * id that is absent. Callers then reach the views through the public fields and the root through
 * getRoot.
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

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class ActivityParamsSetingNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout paramsSettingContentLl;

  @NonNull
  public final LinearLayout paramsSettingEmptyView;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Reachable only through bind, so every argument has already passed its null check there.
   */
  private ActivityParamsSetingNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout paramsSettingContentLl,
      @NonNull LinearLayout paramsSettingEmptyView, @NonNull TabLayout tabBar,
      @NonNull TextView tvDefault, @NonNull TextView tvFailHint, @NonNull TextView tvSure,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.paramsSettingContentLl = paramsSettingContentLl;
    this.paramsSettingEmptyView = paramsSettingEmptyView;
    this.tabBar = tabBar;
    this.tvDefault = tvDefault;
    this.tvFailHint = tvFailHint;
    this.tvSure = tvSure;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParamsSetingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always gets the layout root. The parent, if any, only lends
   * layout params until addView. A true flag with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityParamsSetingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_params_seting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParamsSetingNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order, and the first null ends the block with id still set to
    // that view's id. If tab_bar and tv_sure are both missing, only tab_bar is reported.
    missingId: {
      id = R.id.params_setting_content_ll;
      LinearLayout paramsSettingContentLl = rootView.findViewById(id);
      if (paramsSettingContentLl == null) {
        break missingId;
      }

      id = R.id.params_setting_empty_view;
      LinearLayout paramsSettingEmptyView = rootView.findViewById(id);
      if (paramsSettingEmptyView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // The resource entry for this id is tvFailHint, so a missing-view message shows that name as
      // written.
      id = R.id.tvFailHint;
      TextView tvFailHint = rootView.findViewById(id);
      if (tvFailHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // findViewById's generic result is cast to NoScrollViewPager on assignment, so a view of
      // another class under vp_content throws ClassCastException here rather than reaching the
      // missing-view path.
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once all lookups
      // have passed.
      return new ActivityParamsSetingNewBinding((FrameLayout) rootView, paramsSettingContentLl,
          paramsSettingEmptyView, tabBar, tvDefault, tvFailHint, tvSure, vpContent);
    }
    // Resolves the failed id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
