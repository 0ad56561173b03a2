/*
 * Wraps the login screen layout, activity_login, in an object whose final fields hold its buttons,
 * check boxes, text inputs, hint texts, logo, spinner and container layouts, so callers reach them
 * without doing their own lookups. The two inflate methods build the view tree from that layout
 * and pass its root to bind, and bind also accepts a tree inflated elsewhere. bind looks up
 * twenty-five views by id in a fixed order and hands them, with the root, to the private
 * constructor. An instance therefore exists only when every one of those views was found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.GuideTextView;
import com.huawei.solarsafe.view.login.MyEditText;

/**
 * Every field is final and set only by the constructor, so each one keeps pointing at the same
 * view for the life of the instance.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and reached through getRoot, where the ViewBinding
   * contract lets the return type narrow to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAutomaticLogin;

  @NonNull
  public final CheckBox cbIsShowPwd;

  @NonNull
  public final MyEditText etAccount;

  @NonNull
  public final View etAccountBg;

  @NonNull
  public final MyEditText etPwd;

  @NonNull
  public final View etPwdBg;

  @NonNull
  public final GuideTextView gtv1;

  @NonNull
  public final GuideTextView gtv2;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final LinearLayout huaweiTool;

  @NonNull
  public final MyEditText identifyCodeEdit;

  @NonNull
  public final View identifyCodeEditBg;

  @NonNull
  public final LinearLayout identifyCodeLayout;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView installerRegistration;

  @NonNull
  public final LinearLayout llGamePoint;

  @NonNull
  public final SimpleDraweeView loginLogo;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final Spinner spnGamePoint;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvShowIp;

  /**
   * Only bind calls this constructor, and only after all lookups succeeded, so the non-null
   * annotations hold for every field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAutomaticLogin, @NonNull CheckBox cbIsShowPwd,
      @NonNull MyEditText etAccount, @NonNull View etAccountBg, @NonNull MyEditText etPwd,
      @NonNull View etPwdBg, @NonNull GuideTextView gtv1, @NonNull GuideTextView gtv2,
      @NonNull LinearLayout guideLayout, @NonNull LinearLayout huaweiTool,
      @NonNull MyEditText identifyCodeEdit, @NonNull View identifyCodeEditBg,
      @NonNull LinearLayout identifyCodeLayout, @NonNull ImageView imgCode,
      @NonNull TextView installerRegistration, @NonNull LinearLayout llGamePoint,
      @NonNull SimpleDraweeView loginLogo, @NonNull TextView loginTitle,
      @NonNull Spinner spnGamePoint, @NonNull TextView tvAccountHint, @NonNull TextView tvCodeHint,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPwdHint, @NonNull TextView tvShowIp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAutomaticLogin = cbAutomaticLogin;
    this.cbIsShowPwd = cbIsShowPwd;
    this.etAccount = etAccount;
    this.etAccountBg = etAccountBg;
    this.etPwd = etPwd;
    this.etPwdBg = etPwdBg;
    this.gtv1 = gtv1;
    this.gtv2 = gtv2;
    this.guideLayout = guideLayout;
    this.huaweiTool = huaweiTool;
    this.identifyCodeEdit = identifyCodeEdit;
    this.identifyCodeEditBg = identifyCodeEditBg;
    this.identifyCodeLayout = identifyCodeLayout;
    this.imgCode = imgCode;
    this.installerRegistration = installerRegistration;
    this.llGamePoint = llGamePoint;
    this.loginLogo = loginLogo;
    this.loginTitle = loginTitle;
    this.spnGamePoint = spnGamePoint;
    this.tvAccountHint = tvAccountHint;
    this.tvCodeHint = tvCodeHint;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPwdHint = tvPwdHint;
    this.tvShowIp = tvShowIp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, so attaching it to a window or parent shows the
    // same views the fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container, and the
    // caller must attach it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the inflater build layout params for the
    // root from the parent's type without adding it; the add is left to the next step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so if a required view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks go in field order, and each step stores the id before its lookup so that a break
    // reports exactly the absent view. For example, if btn_login and both check boxes exist but
    // et_account does not, the block is left with id equal to R.id.et_account, and the three views
    // already found are discarded.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches rootView and its descendants, so the root itself would match if it
      // carried this id.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_automatic_login;
      CheckBox cbAutomaticLogin = rootView.findViewById(id);
      if (cbAutomaticLogin == null) {
        break missingId;
      }

      id = R.id.cbIsShowPwd;
      CheckBox cbIsShowPwd = rootView.findViewById(id);
      if (cbIsShowPwd == null) {
        break missingId;
      }

      id = R.id.et_account;
      MyEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_account_bg;
      View etAccountBg = rootView.findViewById(id);
      if (etAccountBg == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      MyEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_bg;
      View etPwdBg = rootView.findViewById(id);
      if (etPwdBg == null) {
        break missingId;
      }

      id = R.id.gtv1;
      GuideTextView gtv1 = rootView.findViewById(id);
      if (gtv1 == null) {
        break missingId;
      }

      id = R.id.gtv2;
      GuideTextView gtv2 = rootView.findViewById(id);
      if (gtv2 == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      LinearLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.huawei_tool;
      LinearLayout huaweiTool = rootView.findViewById(id);
      if (huaweiTool == null) {
        break missingId;
      }

      id = R.id.identify_code_edit;
      MyEditText identifyCodeEdit = rootView.findViewById(id);
      if (identifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.identify_code_edit_bg;
      View identifyCodeEditBg = rootView.findViewById(id);
      if (identifyCodeEditBg == null) {
        break missingId;
      }

      id = R.id.identify_code_layout;
      LinearLayout identifyCodeLayout = rootView.findViewById(id);
      if (identifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.installer_registration;
      TextView installerRegistration = rootView.findViewById(id);
      if (installerRegistration == null) {
        break missingId;
      }

      id = R.id.llGamePoint;
      LinearLayout llGamePoint = rootView.findViewById(id);
      if (llGamePoint == null) {
        break missingId;
      }

      id = R.id.login_logo;
      SimpleDraweeView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.spnGamePoint;
      Spinner spnGamePoint = rootView.findViewById(id);
      if (spnGamePoint == null) {
        break missingId;
      }

      id = R.id.tvAccountHint;
      TextView tvAccountHint = rootView.findViewById(id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tvCodeHint;
      TextView tvCodeHint = rootView.findViewById(id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPwdHint;
      TextView tvPwdHint = rootView.findViewById(id);
      if (tvPwdHint == null) {
        break missingId;
      }

      id = R.id.tv_show_ip;
      TextView tvShowIp = rootView.findViewById(id);
      if (tvShowIp == null) {
        break missingId;
      }

      // The cast runs only after all twenty-five lookups pass, so a root that is not a
      // RelativeLayout raises ClassCastException here instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbAutomaticLogin,
          cbIsShowPwd, etAccount, etAccountBg, etPwd, etPwdBg, gtv1, gtv2, guideLayout, huaweiTool,
          identifyCodeEdit, identifyCodeEditBg, identifyCodeLayout, imgCode, installerRegistration,
          llGamePoint, loginLogo, loginTitle, spnGamePoint, tvAccountHint, tvCodeHint,
          tvForgetPassword, tvPwdHint, tvShowIp);
    }
    // Reached only through a break; getResourceName turns the stored int into a name in
    // package:type/entry form, so the message shows a readable id ending in something like
    // id/et_account rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see any
    // absent required view as this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
