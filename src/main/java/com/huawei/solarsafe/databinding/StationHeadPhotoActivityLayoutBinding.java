/*
 * Binds the station_head_photo_activity_layout layout, whose root LinearLayout is exposed twice,
 * as rootView and stationHeadView. bind resolves five child views by id, stopping at the first
 * missing one, then builds the final binding. The inflate overloads create the tree and delegate
 * to bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class StationHeadPhotoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlRight;

  /**
   * Same object as rootView: bind assigns the root itself instead of searching for a child, so
   * this reference can never be missing.
   */
  @NonNull
  public final LinearLayout stationHeadView;

  /**
   * A Fresco SimpleDraweeView, so an image is shown by giving it a URI or controller rather than a
   * bitmap.
   */
  @NonNull
  public final SimpleDraweeView stationPhoto;

  @NonNull
  public final LinearLayout stationPhotoLinear;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  private StationHeadPhotoActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlRight, @NonNull LinearLayout stationHeadView,
      @NonNull SimpleDraweeView stationPhoto, @NonNull LinearLayout stationPhotoLinear,
      @NonNull TextView tvBack, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.rlRight = rlRight;
    this.stationHeadView = stationHeadView;
    this.stationPhoto = stationPhoto;
    this.stationPhotoLinear = stationPhotoLinear;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationHeadPhotoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationHeadPhotoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than parent. Attaching, if
    // asked for, is done by hand just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.station_head_photo_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationHeadPhotoActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_right;
      LinearLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup or null check, so id still holds R.id.rl_right
      // here. A root that is not a LinearLayout fails with ClassCastException at this line.
      LinearLayout stationHeadView = (LinearLayout) rootView;

      id = R.id.station_photo;
      SimpleDraweeView stationPhoto = rootView.findViewById(id);
      if (stationPhoto == null) {
        break missingId;
      }

      id = R.id.station_photo_linear;
      LinearLayout stationPhotoLinear = rootView.findViewById(id);
      if (stationPhotoLinear == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new StationHeadPhotoActivityLayoutBinding((LinearLayout) rootView, rlRight,
          stationHeadView, stationPhoto, stationPhotoLinear, tvBack, tvRight);
    }
    // id holds whichever lookup came back null, and getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
