/*
 * Gives typed access to five LinearLayouts inside a LinearLayout root, found by the ids
 * ll_all_message, ll_defect_alarm, ll_notice, ll_patrol and ll_update. Callers get an instance
 * from inflate, which builds the tree and calls bind, or by calling bind on an existing tree.
 * Either way, every lookup runs once up front, and any absent id throws before a binding exists.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * A view binding for the message_type_popupwindow.xml layout file.
 *
 * @see R.layout#message_type_popupwindow
 */
public final class MessageTypePopupwindowBinding implements ViewBinding {

  /**
   * This is the outer container returned by getRoot, separate from the five child containers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllMessage;

  @NonNull
  public final LinearLayout llDefectAlarm;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPatrol;

  @NonNull
  public final LinearLayout llUpdate;

  private MessageTypePopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllMessage, @NonNull LinearLayout llDefectAlarm,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llPatrol,
      @NonNull LinearLayout llUpdate) {
    this.rootView = rootView;
    this.llAllMessage = llAllMessage;
    this.llDefectAlarm = llDefectAlarm;
    this.llNotice = llNotice;
    this.llPatrol = llPatrol;
    this.llUpdate = llUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTypePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView adds the root as the parent's last child, after
    // inflation has finished.
    View root = inflater.inflate(R.layout.message_type_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTypePopupwindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several ids are absent,
      // only the earliest is reported, with ll_all_message checked before ll_defect_alarm and so
      // on.
      id = R.id.ll_all_message;
      LinearLayout llAllMessage = rootView.findViewById(id);
      if (llAllMessage == null) {
        break missingId;
      }

      id = R.id.ll_defect_alarm;
      LinearLayout llDefectAlarm = rootView.findViewById(id);
      if (llDefectAlarm == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_patrol;
      LinearLayout llPatrol = rootView.findViewById(id);
      if (llPatrol == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      return new MessageTypePopupwindowBinding((LinearLayout) rootView, llAllMessage, llDefectAlarm,
          llNotice, llPatrol, llUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means code using a binding never needs to
    // null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
