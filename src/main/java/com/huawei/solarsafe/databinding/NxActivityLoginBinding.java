/*
 * Holds the login screen's views: the FrameLayout root and thirteen children, among them the phone
 * number and password fields, the identify code edit text and its RelativeLayout, the login button
 * and two check boxes. inflate builds the tree from the login layout and hands it to bind, which
 * looks up each child by id in a fixed order and builds the binding only when all thirteen are
 * found. The fields are public and final, so callers read the views directly once bind has
 * returned.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

public final class NxActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final EditText identifyCodeEdit;

  @NonNull
  public final RelativeLayout identifyCodeLayout;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView loginImg;

  /**
   * Typed as MyEditText, so the view under password_et must be that class or a subclass, otherwise
   * the assignment in bind throws ClassCastException; phoneNumberEt has the same requirement.
   */
  @NonNull
  public final MyEditText passwordEt;

  @NonNull
  public final MyEditText phoneNumberEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final CheckBox rememberPwdCb;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final CheckBox switchPwdCb;

  /**
   * Private, so instances come only from bind, which passes an argument here only after checking
   * that it is not null.
   */
  private NxActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImg,
      @NonNull TextView forgetPwdTv, @NonNull EditText identifyCodeEdit,
      @NonNull RelativeLayout identifyCodeLayout, @NonNull ImageView imgCode,
      @NonNull Button loginBtn, @NonNull ImageView loginImg, @NonNull MyEditText passwordEt,
      @NonNull MyEditText phoneNumberEt, @NonNull TextView registerTv,
      @NonNull CheckBox rememberPwdCb, @NonNull ImageView startImg,
      @NonNull CheckBox switchPwdCb) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.forgetPwdTv = forgetPwdTv;
    this.identifyCodeEdit = identifyCodeEdit;
    this.identifyCodeLayout = identifyCodeLayout;
    this.imgCode = imgCode;
    this.loginBtn = loginBtn;
    this.loginImg = loginImg;
    this.passwordEt = passwordEt;
    this.phoneNumberEt = phoneNumberEt;
    this.registerTv = registerTv;
    this.rememberPwdCb = rememberPwdCb;
    this.startImg = startImg;
    this.switchPwdCb = switchPwdCb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.nx_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so only the first absent view
    // is reported; if close_img and forget_pwd_tv are found but identify_code_edit is not, id
    // still holds identify_code_edit when the block is left.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = rootView.findViewById(id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      id = R.id.identify_code_edit;
      EditText identifyCodeEdit = rootView.findViewById(id);
      if (identifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.identify_code_layout;
      RelativeLayout identifyCodeLayout = rootView.findViewById(id);
      if (identifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_img;
      ImageView loginImg = rootView.findViewById(id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.password_et;
      MyEditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      MyEditText phoneNumberEt = rootView.findViewById(id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = rootView.findViewById(id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.remember_pwd_cb;
      CheckBox rememberPwdCb = rootView.findViewById(id);
      if (rememberPwdCb == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.switch_pwd_cb;
      CheckBox switchPwdCb = rootView.findViewById(id);
      if (switchPwdCb == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new NxActivityLoginBinding((FrameLayout) rootView, closeImg, forgetPwdTv,
          identifyCodeEdit, identifyCodeLayout, imgCode, loginBtn, loginImg, passwordEt,
          phoneNumberEt, registerTv, rememberPwdCb, startImg, switchPwdCb);
    }
    // getResourceName turns the int id back into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
