/*
 * Holds typed references to the four child views of the item_member_add_master layout: a CheckBox,
 * a SimpleDraweeView and two TextViews under a LinearLayout root. Inflating always goes through
 * bind, which checks each child by id in a fixed order. It builds the object only when all four
 * exist, and otherwise throws with the name of the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ItemMemberAddMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  private ItemMemberAddMasterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull SimpleDraweeView headImg, @NonNull TextView name, @NonNull TextView role) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.headImg = headImg;
    this.name = name;
    this.role = role;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAddMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params, so the caller must place getRoot
    // in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAddMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is left to the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_add_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAddMasterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The id is recorded before each lookup, so if cb_choose and head_img are found but name is
      // not, id holds R.id.name at the break and the message names that view.
      id = R.id.cb_choose;
      CheckBox cbChoose = rootView.findViewById(id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = rootView.findViewById(id);
      if (headImg == null) {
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

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMemberAddMasterBinding((LinearLayout) rootView, cbChoose, headImg, name, role);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
