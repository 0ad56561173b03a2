/*
 * Holds the password change screen's views: a LinearLayout root with a confirm button and two edit
 * texts, one for the new password and one for the verify code. inflate builds the tree from its
 * layout and hands it to bind, which looks up the three children in turn and returns the binding
 * only if all are present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final EditText verifyCodeEt;

  private NxActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull EditText newPwdEt, @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.newPwdEt = newPwdEt;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment is done below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and id keeps that view's resource, so with confirm_btn and
    // new_pwd_et present but verify_code_et missing the exception names verify_code_et.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = rootView.findViewById(id);
      if (newPwdEt == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      EditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new NxActivityModifyPwdBinding((LinearLayout) rootView, confirmBtn, newPwdEt,
          verifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
