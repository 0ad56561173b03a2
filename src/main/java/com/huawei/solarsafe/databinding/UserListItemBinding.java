/*
 * Binds the user_list_item layout: a LinearLayout root with a CheckBox, an ImageView and three
 * TextViews. Each child is resolved once in bind and held in a final field. The inflate overloads
 * create the tree and pass it to bind. bind either returns a binding with all five children
 * present or throws an exception naming the first absent one. Holding the references lets callers
 * reach the children without further findViewById calls.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivSeletctedImg;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order follows the fields. The three TextView arguments share a type, so a swap
   * compiles but ties tvUserName, tvUserGrade or tvUserMobile to another view.
   */
  private UserListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivSeletctedImg, @NonNull TextView tvUserGrade,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivSeletctedImg = ivSeletctedImg;
    this.tvUserGrade = tvUserGrade;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent, when given, only supplies layout parameters, and the
    // addView below needs it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The lookup order decides the reported id. If cbSelect and tv_user_name are both absent,
      // the message names cbSelect.
      id = R.id.cbSelect;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_seletctedImg;
      ImageView ivSeletctedImg = (ImageView) rootView.findViewById(id);
      if (ivSeletctedImg == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = (TextView) rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = (TextView) rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The LinearLayout cast on the root is checked
      // last, so a wrong root type surfaces as ClassCastException.
      return new UserListItemBinding((LinearLayout) rootView, cbSelect, ivSeletctedImg, tvUserGrade,
          tvUserMobile, tvUserName);
    }
    // The name comes from the id that failed, since id is left unchanged once the block is exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
