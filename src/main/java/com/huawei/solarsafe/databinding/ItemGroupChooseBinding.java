/*
 * Holds typed references to the four views of the item_group_choose layout under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind looks up checkbox, group_cap, group_img
 * and group_name in that order; on the first one absent it throws a NullPointerException naming
 * it, otherwise it returns a new instance through the private constructor.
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

public final class ItemGroupChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView groupCap;

  /**
   * Found by R.id.group_img; bind checks only that a view with that id exists, and the assignment
   * from findViewById's generic result means a view of another type fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView groupImg;

  @NonNull
  public final TextView groupName;

  private ItemGroupChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView groupCap, @NonNull SimpleDraweeView groupImg,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.groupCap = groupCap;
    this.groupImg = groupImg;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.group_cap;
      TextView groupCap = rootView.findViewById(id);
      if (groupCap == null) {
        break missingId;
      }

      id = R.id.group_img;
      SimpleDraweeView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type fails with
      // ClassCastException.
      return new ItemGroupChooseBinding((LinearLayout) rootView, checkbox, groupCap, groupImg,
          groupName);
    }
    // If group_cap is the absent view, id equals R.id.group_cap here and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
