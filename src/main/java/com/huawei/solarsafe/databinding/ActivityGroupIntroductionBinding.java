/*
 * Turns the activity_group_introduction layout into typed view references. Both inflate overloads
 * build the view tree and pass its root to bind, which finds nine required child views by ID and
 * hands them, with the root, to the private constructor. Callers then reach the root FrameLayout
 * through getRoot and the name, introduction, image and menu views through public final fields,
 * without repeated lookups. Construction is all-or-nothing: if any required view is absent, bind
 * throws and no binding is returned.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityGroupIntroductionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView albumChoose;

  @NonNull
  public final TextView cameraChoose;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final SimpleDraweeView groupImg;

  @NonNull
  public final EditText groupIntroduction;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final TextView groupNo;

  @NonNull
  public final RelativeLayout groupWay;

  @NonNull
  public final LinearLayout menuBottom;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the public fields can therefore be used without null checks.
   */
  private ActivityGroupIntroductionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView albumChoose, @NonNull TextView cameraChoose, @NonNull TextView cancel,
      @NonNull SimpleDraweeView groupImg, @NonNull EditText groupIntroduction,
      @NonNull EditText groupName, @NonNull TextView groupNo, @NonNull RelativeLayout groupWay,
      @NonNull LinearLayout menuBottom) {
    this.rootView = rootView;
    this.albumChoose = albumChoose;
    this.cameraChoose = cameraChoose;
    this.cancel = cancel;
    this.groupImg = groupImg;
    this.groupIntroduction = groupIntroduction;
    this.groupName = groupName;
    this.groupNo = groupNo;
    this.groupWay = groupWay;
    this.menuBottom = menuBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, because inflating with
    // true would return the parent instead of the layout root, and bind needs the root. A non-null
    // parent still supplies the root's LayoutParams; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_group_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupIntroductionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Lookups run in this fixed order and stop at the first miss: if cancel is
    // absent, group_img and every later ID are never checked.
    missingId: {
      id = R.id.album_choose;
      TextView albumChoose = rootView.findViewById(id);
      if (albumChoose == null) {
        break missingId;
      }

      id = R.id.camera_choose;
      TextView cameraChoose = rootView.findViewById(id);
      if (cameraChoose == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.group_img;
      SimpleDraweeView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_introduction;
      EditText groupIntroduction = rootView.findViewById(id);
      if (groupIntroduction == null) {
        break missingId;
      }

      id = R.id.group_name;
      EditText groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_no;
      TextView groupNo = rootView.findViewById(id);
      if (groupNo == null) {
        break missingId;
      }

      id = R.id.group_way;
      RelativeLayout groupWay = rootView.findViewById(id);
      if (groupWay == null) {
        break missingId;
      }

      id = R.id.menu_bottom;
      LinearLayout menuBottom = rootView.findViewById(id);
      if (menuBottom == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's FrameLayout root; any other root type fails
      // here with ClassCastException.
      return new ActivityGroupIntroductionBinding((FrameLayout) rootView, albumChoose, cameraChoose,
          cancel, groupImg, groupIntroduction, groupName, groupNo, groupWay, menuBottom);
    }
    // Reached only through a break; getResourceName renders the ID in package:id/entry form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
