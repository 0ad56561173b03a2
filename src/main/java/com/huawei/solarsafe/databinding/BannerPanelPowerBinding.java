/*
 * Wraps the banner power panel layout: a ConstraintLayout root holding a LinearLayout, a
 * HomePanelView and six text views. The inflate overloads build the tree and hand it to bind. Bind
 * finds all eight children in order and is the only path to the private constructor, so every
 * public field is non-null in any instance. A missing child aborts binding with a
 * NullPointerException that names its id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.HomePanelView;

public final class BannerPanelPowerBinding implements ViewBinding {
  /**
   * Holds the object given to bind, cast to ConstraintLayout, and is exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final HomePanelView mPowerPanel;

  @NonNull
  public final TextView panelTv1;

  @NonNull
  public final TextView panelTv2;

  @NonNull
  public final TextView panelTv3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * This constructor is private and only stores references; bind calls it after all eight lookups
   * succeed.
   */
  private BannerPanelPowerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTag,
      @NonNull HomePanelView mPowerPanel, @NonNull TextView panelTv1, @NonNull TextView panelTv2,
      @NonNull TextView panelTv3, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.mPowerPanel = mPowerPanel;
    this.panelTv1 = panelTv1;
    this.panelTv2 = panelTv2;
    this.panelTv3 = panelTv3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPanelPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so a non-null parent only supplies layout params, then
   * attaches by hand when asked. attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static BannerPanelPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_panel_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a ConstraintLayout. Each child is searched for anywhere beneath it by
   * findViewById.
   */
  @NonNull
  public static BannerPanelPowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the failed lookup. For
    // example, with panel_tv_3 missing, five lookups succeed and the exception names
    // R.id.panel_tv_3.
    missingId: {
      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.mPower_panel;
      HomePanelView mPowerPanel = rootView.findViewById(id);
      if (mPowerPanel == null) {
        break missingId;
      }

      id = R.id.panel_tv_1;
      TextView panelTv1 = rootView.findViewById(id);
      if (panelTv1 == null) {
        break missingId;
      }

      id = R.id.panel_tv_2;
      TextView panelTv2 = rootView.findViewById(id);
      if (panelTv2 == null) {
        break missingId;
      }

      id = R.id.panel_tv_3;
      TextView panelTv3 = rootView.findViewById(id);
      if (panelTv3 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = rootView.findViewById(id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = rootView.findViewById(id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = rootView.findViewById(id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a root of the wrong type throws a
      // ClassCastException instead of the missing-view error.
      return new BannerPanelPowerBinding((ConstraintLayout) rootView, llTag, mPowerPanel,
          panelTv1, panelTv2, panelTv3, tvValue1, tvValue2, tvValue3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
