/*
 * Binds the single CheckBox of the item_break_device_choose layout. inflate builds the tree,
 * optionally attaches it, and calls bind, which throws naming check_box if that view is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * {@link ViewBinding} for {@code R.layout.item_break_device_choose}
 */
public final class ItemBreakDeviceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child lookup; bind fails only when check_box is absent, is not a CheckBox, or the
   * root is not a LinearLayout.
   */
  @NonNull
  public final CheckBox checkBox;

  private ItemBreakDeviceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation so bind sees the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_break_device_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakDeviceChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // Reached only when check_box was found.
      return new ItemBreakDeviceChooseBinding((LinearLayout) rootView, checkBox);
    }
    // The break can only come from the check_box lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
