/*
 * Binds the activity_mydialog_device layout: a RelativeLayout root with a ListView and a title
 * TextView. inflate builds the tree and calls bind, which finds the list first and the title
 * second. Only if both exist does it construct the instance; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityMydialogDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both fields are fixed at construction and point at views inside the root, so they stay tied to
   * that one view tree.
   */
  @NonNull
  public final ListView myDialogListview;

  @NonNull
  public final TextView myDialogTitle;

  private ActivityMydialogDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView myDialogListview, @NonNull TextView myDialogTitle) {
    this.rootView = rootView;
    this.myDialogListview = myDialogListview;
    this.myDialogTitle = myDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydialogDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydialogDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the RelativeLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_mydialog_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydialogDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.my_dialog_listview;
      ListView myDialogListview = rootView.findViewById(id);
      if (myDialogListview == null) {
        break missingId;
      }

      // Checked only after the list is found, so if both ids are missing the message names
      // my_dialog_listview.
      id = R.id.my_dialog_title;
      TextView myDialogTitle = rootView.findViewById(id);
      if (myDialogTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails for a root that is not a
      // RelativeLayout.
      return new ActivityMydialogDeviceBinding((RelativeLayout) rootView, myDialogListview,
          myDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
