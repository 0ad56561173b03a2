/*
 * Binds item_video, a ConstraintLayout root holding a plain View and a VideoPlayer, to typed
 * fields. inflate loads the layout and hands its root to bind. bind requires both ids and throws
 * naming the first one missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.mobile.androidplayer.VideoPlayer;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * findViewById is generic, so this lookup in bind compiles as VideoPlayer; if the view under
   * video_player is of another type, the assignment throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Private; bind is the only caller and passes both children only after checking they exist.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.line = line;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated ConstraintLayout as the return value for bind;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // line is checked before video_player, so when both are absent only line is named.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemVideoBinding((ConstraintLayout) rootView, line, videoPlayer);
    }
    // Resolves the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
