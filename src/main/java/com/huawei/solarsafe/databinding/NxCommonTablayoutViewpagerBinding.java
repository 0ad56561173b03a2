/*
 * Wraps the nx_common_tablayout_viewpager layout, a RelativeLayout root holding a RelativeLayout,
 * a TabLayout and a NoScrollViewPager, in a typed holder. inflate builds the tree and passes it to
 * bind, which resolves the three children once and throws if any is absent, so callers hold them
 * as fields.
 */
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

public final class NxCommonTablayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNoAuth;

  @NonNull
  public final TabLayout tablayoutCommonNx;

  @NonNull
  public final NoScrollViewPager vpCommonNx;

  private NxCommonTablayoutViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoAuth, @NonNull TabLayout tablayoutCommonNx,
      @NonNull NoScrollViewPager vpCommonNx) {
    this.rootView = rootView;
    this.rlNoAuth = rlNoAuth;
    this.tablayoutCommonNx = tablayoutCommonNx;
    this.vpCommonNx = vpCommonNx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxCommonTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxCommonTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; only addView below attaches, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.nx_common_tablayout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxCommonTablayoutViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks go rlNoAuth, tab layout, pager; a missing tab layout reports its own id even if the
    // pager is also absent.
    missingId: {
      id = R.id.rl_no_auth;
      RelativeLayout rlNoAuth = rootView.findViewById(id);
      if (rlNoAuth == null) {
        break missingId;
      }

      id = R.id.tablayout_common_nx;
      TabLayout tablayoutCommonNx = rootView.findViewById(id);
      if (tablayoutCommonNx == null) {
        break missingId;
      }

      id = R.id.vp_common_nx;
      NoScrollViewPager vpCommonNx = rootView.findViewById(id);
      if (vpCommonNx == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new NxCommonTablayoutViewpagerBinding((RelativeLayout) rootView, rlNoAuth,
          tablayoutCommonNx, vpCommonNx);
    }
    // For example, a layout without the pager throws with a message ending in ":id/vp_common_nx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
