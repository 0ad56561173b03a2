/*
 * Binds the item_search_group layout, rooted at a RelativeLayout, to an image view from the Fresco
 * library and two text views for the name and message. The inflate overloads create the view and
 * call bind. bind finds each child by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ItemSearchGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView groupImg;

  @NonNull
  public final TextView groupMsg;

  @NonNull
  public final TextView groupName;

  private ItemSearchGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView groupImg, @NonNull TextView groupMsg,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupImg = groupImg;
    this.groupMsg = groupMsg;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the RelativeLayout itself; attaching would return the
    // parent, and the cast in bind would fail. addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // group_img is checked first, then group_msg, then group_name. With group_msg and group_name
    // both missing, the exception names group_msg.
    missingId: {
      id = R.id.group_img;
      SimpleDraweeView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_msg;
      TextView groupMsg = rootView.findViewById(id);
      if (groupMsg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSearchGroupBinding((RelativeLayout) rootView, groupImg, groupMsg, groupName);
    }
    // The exception message uses the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
