/*
 * Binds the video_layout layout, whose LinearLayout root holds a SimpleDraweeView, an
 * io.vov.vitamio MediaController and VideoView, an ImageView and three TextViews. The inflate
 * overloads build the tree and delegate to bind. bind resolves all seven children by id and only
 * then constructs the binding, so no field is left null. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView coverImg;

  /**
   * mController and mVideoView use the io.vov.vitamio.widget classes, not the android.widget ones
   * of the same names. The layout must declare these classes under these ids, or the casts in bind
   * throw ClassCastException.
   */
  @NonNull
  public final MediaController mController;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final ImageView startPlayBig;

  @NonNull
  public final TextView vRemark;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final TextView vTitle;

  /**
   * Arguments must follow the field order. The three TextView parameters share a type, so swapping
   * vRemark, vTime or vTitle compiles but shows each in the wrong view.
   */
  private VideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView coverImg,
      @NonNull MediaController mController, @NonNull VideoView mVideoView,
      @NonNull ImageView startPlayBig, @NonNull TextView vRemark, @NonNull TextView vTime,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.mController = mController;
    this.mVideoView = mVideoView;
    this.startPlayBig = startPlayBig;
    this.vRemark = vRemark;
    this.vTime = vTime;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below does the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The lookup order fixes the reported id. With cover_img and mVideoView both absent, the
      // message names cover_img.
      id = R.id.cover_img;
      SimpleDraweeView coverImg = (SimpleDraweeView) rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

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

      id = R.id.start_play_big;
      ImageView startPlayBig = (ImageView) rootView.findViewById(id);
      if (startPlayBig == null) {
        break missingId;
      }

      id = R.id.v_remark;
      TextView vRemark = (TextView) rootView.findViewById(id);
      if (vRemark == null) {
        break missingId;
      }

      id = R.id.v_time;
      TextView vTime = (TextView) rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = (TextView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Runs only once all seven lookups returned views. The root is cast to LinearLayout last,
      // after every child check.
      return new VideoLayoutBinding((LinearLayout) rootView, coverImg, mController, mVideoView,
          startPlayBig, vRemark, vTime, vTitle);
    }
    // Resolves the id of the first absent child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
