/*
 * Holds typed references into the em_adapter_video_preview layout: a SimpleDraweeView preview
 * image, a time TextView and a RelativeLayout, all under a FrameLayout root. inflate creates the
 * view tree, and bind resolves the three children by id in a fixed order, failing on the first one
 * that is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class EmAdapterVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView previewImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout wholeLayout;

  private EmAdapterVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView previewImg, @NonNull TextView timeTv,
      @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.previewImg = previewImg;
    this.timeTv = timeTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, so a
    // container it is later added to supplies its own default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_adapter_video_preview, parent, false);
    // Attaching after inflating keeps the return value the row itself rather than the parent.
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterVideoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.preview_img;
      SimpleDraweeView previewImg = (SimpleDraweeView) rootView.findViewById(id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      RelativeLayout wholeLayout = (RelativeLayout) rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The root is cast, not checked: a view that has all three children but is not a FrameLayout
      // fails here with ClassCastException rather than the missing-view exception.
      return new EmAdapterVideoPreviewBinding((FrameLayout) rootView, previewImg, timeTv,
          wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
