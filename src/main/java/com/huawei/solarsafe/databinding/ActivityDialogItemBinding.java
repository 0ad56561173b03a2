/*
 * Binds the activity_dialog_item layout: a LinearLayout root holding one CheckBox. Both inflate
 * overloads delegate to bind, which finds the checkbox and throws a NullPointerException with its
 * resource name if it is absent.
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

public final class ActivityDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox myCheckbox;

  private ActivityDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox myCheckbox) {
    this.rootView = rootView;
    this.myCheckbox = myCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that, if the checkbox is missing, the throw after the block can
      // report this ID by name.
      id = R.id.my_checkbox;
      CheckBox myCheckbox = rootView.findViewById(id);
      if (myCheckbox == null) {
        break missingId;
      }

      // Reached only when the checkbox exists. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityDialogItemBinding((LinearLayout) rootView, myCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
