/*
 * Holds the views of the layout_manager layout: two ImageViews and an EditText found by id, plus
 * rlContent, which is the RelativeLayout root itself. bind checks the three ids in order and
 * throws, naming the first one missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class LayoutManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Same object as the root returned by getRoot; bind assigns it without an id lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * bind casts the view under tv_name to EditText, so a view under that id that is not an EditText
   * fails with ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  private LayoutManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull RelativeLayout rlContent, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      // No lookup or null check for this field: the root is cast directly.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      EditText tvName = (EditText) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutManagerBinding((RelativeLayout) rootView, imgDelete, imgEdit, rlContent,
          tvName);
    }
    // For example, if img_edit is missing, img_delete is found first, then the break leaves id as
    // img_edit and the message ends with id/img_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
