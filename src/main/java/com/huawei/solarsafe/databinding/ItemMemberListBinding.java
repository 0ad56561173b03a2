/*
 * Holds the views of the item_member_list layout in final fields: a FrameLayout root, a check box,
 * a Fresco SimpleDraweeView, a LinearLayout, two text views, a SwipeLayout and a delete text view.
 * Callers get an instance from inflate, which inflates the layout and hands its root to bind, or
 * from bind directly on a view that was already inflated. bind finds every child by id before it
 * builds the object, so a binding it returns never has a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ItemMemberListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  @NonNull
  public final SwipeLayout swip;

  @NonNull
  public final TextView tvDelete;

  private ItemMemberListBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull SimpleDraweeView headImg, @NonNull LinearLayout llContent, @NonNull TextView name,
      @NonNull TextView role, @NonNull SwipeLayout swip, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.headImg = headImg;
    this.llContent = llContent;
    this.name = name;
    this.role = role;
    this.swip = swip;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams from the root's layout_ attributes, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params for it while attaching stays off;
   * when attachToParent is true the root is added with addView, so parent must be non-null in that
   * case or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order; the first child not found breaks out of this block with id still
    // set to that child's resource, and the later lookups are skipped.
    missingId: {
      id = R.id.cb_choose;
      // findViewById searches the whole subtree under rootView, and its result is cast to the
      // declared type, so a view with this id but of another class throws ClassCastException here.
      CheckBox cbChoose = rootView.findViewById(id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.swip;
      SwipeLayout swip = rootView.findViewById(id);
      if (swip == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, so bind only accepts
      // a view whose root type and ids match this layout.
      return new ItemMemberListBinding((FrameLayout) rootView, cbChoose, headImg, llContent, name,
          role, swip, tvDelete);
    }
    // This line is reached only through a break; getResourceName gives the id in
    // package:type/entry form, so a missing swip view is reported with a name ending in id/swip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
