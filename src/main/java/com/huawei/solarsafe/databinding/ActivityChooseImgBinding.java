/*
 * Binds the image-choosing layout, whose root is a RelativeLayout holding three TextViews, a
 * bottom LinearLayout menu and an ImageView. Callers use either inflate overload, which builds the
 * tree from R.layout.activity_choose_img and passes its root to bind. Bind resolves each child by
 * id and returns an instance only when all five are present.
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

import com.huawei.solarsafe.R;

public final class ActivityChooseImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumChoose;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView defaultChoose;

  @NonNull
  public final LinearLayout menuBottom;

  @NonNull
  public final ImageView showImg;

  private ActivityChooseImgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumChoose, @NonNull TextView cancel, @NonNull TextView defaultChoose,
      @NonNull LinearLayout menuBottom, @NonNull ImageView showImg) {
    this.rootView = rootView;
    this.albumChoose = albumChoose;
    this.cancel = cancel;
    this.defaultChoose = defaultChoose;
    this.menuBottom = menuBottom;
    this.showImg = showImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root rather than the parent; the parent, when
    // given, only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_choose_img, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not allowed, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.album_choose;
      // A null from findViewById, which searches rootView and its descendants, ends the lookups at
      // the first missing view.
      TextView albumChoose = rootView.findViewById(id);
      if (albumChoose == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.default_choose;
      TextView defaultChoose = rootView.findViewById(id);
      if (defaultChoose == null) {
        break missingId;
      }

      id = R.id.menu_bottom;
      LinearLayout menuBottom = rootView.findViewById(id);
      if (menuBottom == null) {
        break missingId;
      }

      id = R.id.show_img;
      ImageView showImg = rootView.findViewById(id);
      if (showImg == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new ActivityChooseImgBinding((RelativeLayout) rootView, albumChoose, cancel,
          defaultChoose, menuBottom, showImg);
    }
    // Example: with default_choose absent, id is R.id.default_choose here and the exception names
    // it; menu_bottom and show_img are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
