/*
 * Holds typed references to three TextViews and a LinearLayout in the group_introduction_window
 * layout, whose root is a RelativeLayout. Both inflate overloads end in bind, which may also be
 * called directly on an existing tree; it finds the four children by ID in a fixed order and
 * throws on the first that is absent, so every field of a returned instance is non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class GroupIntroductionWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumChoose;

  @NonNull
  public final TextView cameraChoose;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout menuBottom;

  /**
   * Private; bind is the only caller and passes only references it has checked.
   */
  private GroupIntroductionWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumChoose, @NonNull TextView cameraChoose, @NonNull TextView cancel,
      @NonNull LinearLayout menuBottom) {
    this.rootView = rootView;
    this.albumChoose = albumChoose;
    this.cameraChoose = cameraChoose;
    this.cancel = cancel;
    this.menuBottom = menuBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupIntroductionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupIntroductionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment is done by addView below only when
    // requested; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.group_introduction_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupIntroductionWindowBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants; the first null result breaks out with id
    // still holding that ID, for example R.id.cancel when cancel is absent.
    missingId: {
      id = R.id.album_choose;
      TextView albumChoose = rootView.findViewById(R.id.album_choose);
      if (albumChoose == null) {
        break missingId;
      }

      id = R.id.camera_choose;
      TextView cameraChoose = rootView.findViewById(R.id.camera_choose);
      if (cameraChoose == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.menu_bottom;
      LinearLayout menuBottom = rootView.findViewById(R.id.menu_bottom);
      if (menuBottom == null) {
        break missingId;
      }

      return new GroupIntroductionWindowBinding((RelativeLayout) rootView, albumChoose,
          cameraChoose, cancel, menuBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
