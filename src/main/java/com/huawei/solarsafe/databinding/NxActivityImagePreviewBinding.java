/*
 * Holds the image preview screen's views: the FrameLayout root, the number text view and the view
 * pager. Both inflate overloads build the view tree and pass it to bind, which looks up each child
 * by id and either returns a binding holding all three or throws when a child is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.huawei.solarsafe.R;

public final class NxActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ViewPager viewPager;

  private NxActivityImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull TextView numberTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout params; attaching happens
    // just below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.nx_activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to that view, so the message names the
    // first missing child; if number_tv is found but view_pager is not, the message reports
    // view_pager.
    missingId: {
      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NxActivityImagePreviewBinding((FrameLayout) rootView, numberTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
