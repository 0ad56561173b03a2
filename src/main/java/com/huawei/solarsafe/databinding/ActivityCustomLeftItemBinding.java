/*
 * Binds the activity_custom_left_item layout, whose root is a LinearLayout, to one ImageView and
 * two TextViews. inflate produces the view tree, and bind resolves the three ids in a fixed order.
 * It builds the binding only when all three are present and otherwise throws with the name of the
 * first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCustomLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvMsgLeft;

  /**
   * Called only from bind, after all three views were found non-null.
   */
  private ActivityCustomLeftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull TextView tvLeftTime, @NonNull TextView tvMsgLeft) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvLeftTime = tvLeftTime;
    this.tvMsgLeft = tvMsgLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only shapes the root's layout params here; adding the view to the
    // parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_custom_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLeftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      // If img_left exists but tv_left_time does not, the break leaves id set to
      // R.id.tv_left_time, and that name is what the exception reports.
      id = R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_left;
      TextView tvMsgLeft = rootView.findViewById(id);
      if (tvMsgLeft == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityCustomLeftItemBinding((LinearLayout) rootView, imgLeft, tvLeftTime,
          tvMsgLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
