/*
 * Binds welcome_layout, a FrameLayout root holding a BannerView with the id welcome_banner.
 * inflate creates the tree and gives its root to bind, which finds the banner by id, checks it is
 * present and wraps root and banner together. Callers reach the banner through the public
 * welcomeBanner field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.BannerView;

public final class WelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView welcomeBanner;

  private WelcomeLayoutBinding(@NonNull FrameLayout rootView, @NonNull BannerView welcomeBanner) {
    this.rootView = rootView;
    this.welcomeBanner = welcomeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only sets layout parameters. A true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.welcome_banner;
      BannerView welcomeBanner = rootView.findViewById(id);
      if (welcomeBanner == null) {
        break missingId;
      }

      // Unlike the LinearLayout roots of the other welcome layouts, this cast requires a
      // FrameLayout.
      return new WelcomeLayoutBinding((FrameLayout) rootView, welcomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
