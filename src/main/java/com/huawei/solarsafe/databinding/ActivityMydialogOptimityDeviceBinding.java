/*
 * Binds the activity_mydialog_optimity_device layout, a RelativeLayout root holding a ListView and
 * a title TextView. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up the list and then the title by id, and constructs the instance only when both are
 * present. Otherwise it throws a NullPointerException naming the first missing id, so a built
 * instance never holds a null view.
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

public final class ActivityMydialogOptimityDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a ListView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView myDialogOptimityListview;

  @NonNull
  public final TextView myDialogOptimityTitle;

  private ActivityMydialogOptimityDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView myDialogOptimityListview, @NonNull TextView myDialogOptimityTitle) {
    this.rootView = rootView;
    this.myDialogOptimityListview = myDialogOptimityListview;
    this.myDialogOptimityTitle = myDialogOptimityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydialogOptimityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydialogOptimityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.activity_mydialog_optimity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydialogOptimityDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.my_dialog_optimity_listview;
      ListView myDialogOptimityListview = rootView.findViewById(id);
      if (myDialogOptimityListview == null) {
        break missingId;
      }

      // If both ids are missing, the message names my_dialog_optimity_listview, because the block
      // breaks at the first failure.
      id = R.id.my_dialog_optimity_title;
      TextView myDialogOptimityTitle = rootView.findViewById(id);
      if (myDialogOptimityTitle == null) {
        break missingId;
      }

      return new ActivityMydialogOptimityDeviceBinding((RelativeLayout) rootView,
          myDialogOptimityListview, myDialogOptimityTitle);
    }
    // getResourceName gives the readable package:type/entry form of id for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
