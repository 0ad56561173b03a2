/*
 * Binds the sf_list_item layout, whose root is a SwipeMenuLayout wrapping a RelativeLayout content
 * area, a delete Button and three TextViews for title, standard and description. bind looks the
 * five children up by id and then reuses the root as the swipeMenu field, so rootView and
 * swipeMenu point at the same object. Any missing child ends in a NullPointerException naming its
 * id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public final class SfListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout contentViewRl;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView sfDescTv;

  @NonNull
  public final TextView sfStandard;

  @NonNull
  public final TextView sfTitle;

  /**
   * The same object as rootView, exposed as a public field, while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  private SfListItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull RelativeLayout contentViewRl,
      @NonNull Button deleteBtn, @NonNull TextView sfDescTv, @NonNull TextView sfStandard,
      @NonNull TextView sfTitle, @NonNull SwipeMenuLayout swipeMenu) {
    this.rootView = rootView;
    this.contentViewRl = contentViewRl;
    this.deleteBtn = deleteBtn;
    this.sfDescTv = sfDescTv;
    this.sfStandard = sfStandard;
    this.sfTitle = sfTitle;
    this.swipeMenu = swipeMenu;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sf_list_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content_view_rl, delete_btn, sf_desc_tv, sf_standard, sf_title; the first null
    // breaks out with id holding that id for the message.
    missingId: {
      id = R.id.content_view_rl;
      RelativeLayout contentViewRl = rootView.findViewById(id);
      if (contentViewRl == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.sf_desc_tv;
      TextView sfDescTv = rootView.findViewById(id);
      if (sfDescTv == null) {
        break missingId;
      }

      id = R.id.sf_standard;
      TextView sfStandard = rootView.findViewById(id);
      if (sfStandard == null) {
        break missingId;
      }

      id = R.id.sf_title;
      TextView sfTitle = rootView.findViewById(id);
      if (sfTitle == null) {
        break missingId;
      }

      // No lookup is done for swipeMenu: the root itself is taken, so this cast, like the one
      // below, throws ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      return new SfListItemBinding((SwipeMenuLayout) rootView, contentViewRl, deleteBtn, sfDescTv,
          sfStandard, sfTitle, swipeMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
