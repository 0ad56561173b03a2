/*
 * Holds the registration screen's views: a LinearLayout root with a close image, phone number,
 * password and verify code edit texts, a register button and a check box. inflate builds the tree
 * from its layout and passes it to bind, which looks up the six children in a fixed order and
 * returns the binding only when every one is found; otherwise it throws naming the first one
 * absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final CheckBox switchPwdCb;

  @NonNull
  public final EditText verifyCodeEt;

  /**
   * Private, so a binding is only created by bind after each view has been found, which is what
   * makes the public fields safe to read without null checks.
   */
  private NxActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull EditText passwordEt, @NonNull EditText phoneNumberEt, @NonNull Button registerBtn,
      @NonNull CheckBox switchPwdCb, @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.passwordEt = passwordEt;
    this.phoneNumberEt = phoneNumberEt;
    this.registerBtn = registerBtn;
    this.switchPwdCb = switchPwdCb;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nx_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was missing; if
    // close_img, password_et and phone_number_et are found but register_btn is not, the exception
    // reports register_btn and the last two views are never looked up.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      EditText phoneNumberEt = rootView.findViewById(id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.register_btn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.switch_pwd_cb;
      CheckBox switchPwdCb = rootView.findViewById(id);
      if (switchPwdCb == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      EditText verifyCodeEt = rootView.findViewById(id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new NxActivityRegisterBinding((LinearLayout) rootView, closeImg, passwordEt,
          phoneNumberEt, registerBtn, switchPwdCb, verifyCodeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
