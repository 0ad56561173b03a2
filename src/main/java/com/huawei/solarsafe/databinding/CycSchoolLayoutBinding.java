/*
 * Binds a layout rooted in a LinearLayout that holds a drawee image view, a RelativeLayout, an
 * image view and a text view, and keeps a direct reference to each of the four. inflate builds the
 * view tree and passes it to bind, which resolves each child by id and either returns the finished
 * binding or throws an exception naming the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class CycSchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView schoolCover;

  @NonNull
  public final RelativeLayout selectBg;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView videoTitle;

  private CycSchoolLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView schoolCover, @NonNull RelativeLayout selectBg,
      @NonNull ImageView startPlay, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.schoolCover = schoolCover;
    this.selectBg = selectBg;
    this.startPlay = startPlay;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CycSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CycSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind always receives the layout root and not the
    // parent that LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.cyc_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CycSchoolLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.school_cover;
      // findViewById checks the root itself as well as all its descendants, so the search covers
      // the whole inflated tree.
      SimpleDraweeView schoolCover = rootView.findViewById(id);
      if (schoolCover == null) {
        break missingId;
      }

      id = R.id.select_bg;
      RelativeLayout selectBg = rootView.findViewById(id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = rootView.findViewById(id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new CycSchoolLayoutBinding((LinearLayout) rootView, schoolCover, selectBg, startPlay,
          videoTitle);
    }
    // Reached only through a break, when id still holds the id that failed; for example, if
    // school_cover is found but select_bg is not, the message names select_bg and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
