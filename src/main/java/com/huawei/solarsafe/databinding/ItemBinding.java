/*
 * Binds the item layout: a SwipeMenuLayout, an inner LinearLayout, a Button and three text views.
 * inflate builds the tree with an optional parent and hands the root to bind. bind looks up every
 * id in a fixed order and throws, naming the first missing one, so a returned binding always has
 * all six fields set.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

/**
 * {@link ViewBinding} for {@code R.layout.item}
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactImgTv;

  /**
   * The lookup assigns to SwipeMenuLayout, so the view under contact_menu must be that class or a
   * subclass or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout contactMenu;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final LinearLayout contentViewLl;

  @NonNull
  public final Button deleteBtn;

  /**
   * Found by R.id.tag; the name is unrelated to View's own setTag/getTag property.
   */
  @NonNull
  public final TextView tag;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contactImgTv,
      @NonNull SwipeMenuLayout contactMenu, @NonNull TextView contactTv,
      @NonNull LinearLayout contentViewLl, @NonNull Button deleteBtn, @NonNull TextView tag) {
    this.rootView = rootView;
    this.contactImgTv = contactImgTv;
    this.contactMenu = contactMenu;
    this.contactTv = contactTv;
    this.contentViewLl = contentViewLl;
    this.deleteBtn = deleteBtn;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind always receives the item root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order of checks decides which id is reported: contact_img_tv first, tag last.
    missingId: {
      id = R.id.contact_img_tv;
      TextView contactImgTv = rootView.findViewById(id);
      if (contactImgTv == null) {
        break missingId;
      }

      id = R.id.contact_menu;
      SwipeMenuLayout contactMenu = rootView.findViewById(id);
      if (contactMenu == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.content_view_ll;
      LinearLayout contentViewLl = rootView.findViewById(id);
      if (contentViewLl == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Constructed only when all six lookups succeeded; rootView must be a LinearLayout for the
      // cast.
      return new ItemBinding((LinearLayout) rootView, contactImgTv, contactMenu, contactTv,
          contentViewLl, deleteBtn, tag);
    }
    // Converts the id left by the break into its resource name and throws NullPointerException
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
