/*
 * Binds the ce_home_include_ad_banner layout, a LinearLayout root that holds one MZBannerView.
 * Both inflate overloads end in bind, which requires banner_ad_img and passes it with the cast
 * root to the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.zhouwei.mzbanner.MZBannerView;

public final class CeHomeIncludeAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerView bannerAdImg;

  private CeHomeIncludeAdBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerView bannerAdImg) {
    this.rootView = rootView;
    this.bannerAdImg = bannerAdImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeIncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeIncludeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; when attachToParent is true, addView attaches the
    // root and parent must then be non-null.
    View root = inflater.inflate(R.layout.ce_home_include_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeIncludeAdBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_ad_img;
      MZBannerView bannerAdImg = rootView.findViewById(id);
      if (bannerAdImg == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the banner lookup, so a root of another type throws
      // ClassCastException only when banner_ad_img exists.
      return new CeHomeIncludeAdBannerBinding((LinearLayout) rootView, bannerAdImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
