/*
 * Binds the user_list layout: a LinearLayout root holding two buttons, a plain View, an inner
 * LinearLayout, a ListView and a title TextView. Each child is found by id once, in bind, and kept
 * in a final field. Both inflate overloads end in bind. Every path therefore yields either a fully
 * populated binding or a NullPointerException naming the first absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class UserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View dividerDuoxuan;

  @NonNull
  public final LinearLayout llDuoxuan;

  @NonNull
  public final ListView lvUserList;

  @NonNull
  public final TextView tvUserlistTitle;

  /**
   * Arguments must follow the field order. The two Button parameters share a type, so swapping
   * them compiles but exchanges btnCancel and btnConfirm.
   */
  private UserListBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull View dividerDuoxuan, @NonNull LinearLayout llDuoxuan,
      @NonNull ListView lvUserList, @NonNull TextView tvUserlistTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dividerDuoxuan = dividerDuoxuan;
    this.llDuoxuan = llDuoxuan;
    this.lvUserList = lvUserList;
    this.tvUserlistTitle = tvUserlistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below performs the attach and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // The lookup order fixes which id is reported. If both buttons are absent, the message names
    // btnCancel because it is checked first.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dividerDuoxuan;
      // There is no cast because the field is a plain View, so a widget of any type under this id
      // is accepted.
      View dividerDuoxuan = rootView.findViewById(id);
      if (dividerDuoxuan == null) {
        break missingId;
      }

      id = R.id.llDuoxuan;
      LinearLayout llDuoxuan = (LinearLayout) rootView.findViewById(id);
      if (llDuoxuan == null) {
        break missingId;
      }

      id = R.id.lv_user_list;
      ListView lvUserList = (ListView) rootView.findViewById(id);
      if (lvUserList == null) {
        break missingId;
      }

      id = R.id.tv_userlist_title;
      TextView tvUserlistTitle = (TextView) rootView.findViewById(id);
      if (tvUserlistTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A root of another
      // type then throws ClassCastException rather than the missing-view message.
      return new UserListBinding((LinearLayout) rootView, btnCancel, btnConfirm, dividerDuoxuan,
          llDuoxuan, lvUserList, tvUserlistTitle);
    }
    // Converts the id the block left behind into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
