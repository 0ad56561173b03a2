/*
 * Binds the em_activity_video_preview layout, a LinearLayout root holding a media controller, a
 * video view and a RecyclerView, to final fields. inflate loads the layout and calls bind, which
 * finds the three views by id in a fixed order and throws on the first one absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public final class EmActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Controller and video view types come from io.vov.vitamio.widget, not android.widget, so the
   * layout must declare those classes for the casts in bind to hold.
   */
  @NonNull
  public final MediaController mController;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final RecyclerView recyclerView;

  private EmActivityVideoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MediaController mController, @NonNull VideoView mVideoView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mController = mController;
    this.mVideoView = mVideoView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachment is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.em_activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so on break it names the missing view; if mController is
    // absent, mVideoView and recycler_view are never checked.
    missingId: {
      id = R.id.mController;
      MediaController mController = (MediaController) rootView.findViewById(id);
      if (mController == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = (VideoView) rootView.findViewById(id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new EmActivityVideoPreviewBinding((LinearLayout) rootView, mController, mVideoView,
          recyclerView);
    }
    // The message carries the full resource name, so a missing recycler_view yields text ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
