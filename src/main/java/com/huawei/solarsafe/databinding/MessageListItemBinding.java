/*
 * Binds a LinearLayout root to five child views of mixed types: the TextViews describe, time and
 * title, the ImageView iv_arrow, and the nested LinearLayout ll_wait_read. Inflate builds the
 * tree, and bind finds each child once and stores it in a public final field. getRoot returns the
 * same root that was bound.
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

/**
 * A view binding for the message_list_item.xml layout file.
 *
 * @see R.layout#message_list_item
 */
public final class MessageListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llWaitRead;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after every lookup has succeeded, so all six references are non-null for
   * the life of the binding.
   */
  private MessageListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView describe,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llWaitRead, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.ivArrow = ivArrow;
    this.llWaitRead = llWaitRead;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attaching happens on the next line, where a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found breaks out with its id.
    int id;
    missingId: {
      id = R.id.describe;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_wait_read;
      // The target type comes from the assignment. If the view with this id is not a LinearLayout,
      // this line throws a ClassCastException rather than reaching the missing-view error below.
      LinearLayout llWaitRead = rootView.findViewById(id);
      if (llWaitRead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MessageListItemBinding((LinearLayout) rootView, describe, ivArrow, llWaitRead,
          time, title);
    }
    // Reached only after a break. getResourceName gives a full name such as
    // package:id/ll_wait_read, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
