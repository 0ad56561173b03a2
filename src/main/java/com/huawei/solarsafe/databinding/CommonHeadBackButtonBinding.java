/*
 * Binds the common_head_back_button layout, a RelativeLayout header with a left button and a title
 * text view. titleBar is the root itself rather than a child, so the binding holds the same
 * RelativeLayout in both rootView and titleBar.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CommonHeadBackButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLeft;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private CommonHeadBackButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button btLeft,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeadBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeadBackButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_head_back_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeadBackButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_left;
      Button btLeft = rootView.findViewById(id);
      if (btLeft == null) {
        break missingId;
      }

      // The root is reused as titleBar instead of being looked up, so id is not set for it. A root
      // that is not a RelativeLayout fails here with ClassCastException, not with the missing-view
      // message.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonHeadBackButtonBinding((RelativeLayout) rootView, btLeft, titleBar, tvTitle);
    }
    // getResourceName turns the int id into a readable name such as package:id/bt_left for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
