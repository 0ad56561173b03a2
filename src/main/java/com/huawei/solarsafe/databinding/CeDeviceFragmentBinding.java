/*
 * Gives typed access to a RelativeLayout, an ImageView, a TextView and a NoScrollViewPager, all
 * found under a LinearLayout root. inflate builds the tree from its layout and optionally adds it
 * to a parent. bind resolves the four children in order and builds the binding only when all of
 * them are present. A missing child stops the search and is reported as a NullPointerException
 * that names its resource.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;

public final class CeDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as NoScrollViewPager, so the layout must declare that class for vp_content. Otherwise
   * the implicit cast of the findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpContent;

  private CeDeviceFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ce_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeDeviceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order: iv_filter, rl_title, tv_title, vp_content. If the first
    // two are found but tv_title is not, id still holds tv_title when the block is left, and the
    // error names it.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new CeDeviceFragmentBinding((LinearLayout) rootView, ivFilter, rlTitle, tvTitle,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
