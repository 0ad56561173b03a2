package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

/**
 * View binding for the layout {@code R.layout.activity_user_radar_new}.<br>
 * Views IDs:
 * <ul>
 *     <li>{@code R.id.tablayout_common_nx} accessed by {@link #tablayoutCommonNx}</li>
 *     <li>{@code R.id.vp_common_nx} accessed by {@link #vpCommonNx}</li>
 * </ul>
 */
public final class ActivityUserRadarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tablayoutCommonNx;

  @NonNull
  public final NoScrollViewPager vpCommonNx;

  private ActivityUserRadarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tablayoutCommonNx, @NonNull NoScrollViewPager vpCommonNx) {
    this.rootView = rootView;
    this.tablayoutCommonNx = tablayoutCommonNx;
    this.vpCommonNx = vpCommonNx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.activity_user_radar_new} without a parent and binds it.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityUserRadarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.activity_user_radar_new}, optionally adds it to {@code parent},
   * and binds it.
   *
   * @param inflater       The inflater used to inflate the layout.
   * @param parent         The optional parent used for the layout params of the inflated view.
   * @param attachToParent {@code true} to add the inflated view to {@code parent}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ActivityUserRadarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching here would make inflate return the
    // parent instead of the layout's RelativeLayout root, and bind casts that root.
    @NonNull final
    View root = inflater.inflate(R.layout.activity_user_radar_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated {@code R.layout.activity_user_radar_new} hierarchy.
   *
   * @param rootView The root view of the inflated hierarchy.
   * @return The binding for the hierarchy.
   * @throws NullPointerException when a required view is missing from the hierarchy.
   */
  @NonNull
  public static ActivityUserRadarNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a failure can name the missing view.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's ID, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.tablayout_common_nx;
      // The view type is inferred from the variable. A view with this ID but of another class
      // throws ClassCastException here.
      TabLayout tablayoutCommonNx = rootView.findViewById(id);
      if (tablayoutCommonNx == null) {
        break missingId;
      }

      id = R.id.vp_common_nx;
      NoScrollViewPager vpCommonNx = rootView.findViewById(id);
      if (vpCommonNx == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityUserRadarNewBinding((RelativeLayout) rootView, tablayoutCommonNx,
          vpCommonNx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
