/*
 * Binds the activity_image_preview layout, whose FrameLayout root holds a number_tv text view and
 * a ScaleViewPager. Either inflate overload builds the hierarchy and delegates to bind. bind
 * checks number_tv before view_pager and reports the first missing id by resource name in a
 * NullPointerException.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.extended.ScaleViewPager;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ScaleViewPager viewPager;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private ActivityImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull TextView numberTv,
      @NonNull ScaleViewPager viewPager) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no container layout
   * params and nothing is attached.
   */
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names number_tv.
      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScaleViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a FrameLayout throws ClassCastException
      // even though both children were found.
      return new ActivityImagePreviewBinding((FrameLayout) rootView, numberTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
