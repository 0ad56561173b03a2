/*
 * Binds the activity_installer_register layout, a FrameLayout root holding six EditText inputs,
 * three check boxes, four LinearLayout sections and three text views, two of them SuperTextView.
 * inflate builds the hierarchy and bind resolves all sixteen views by id in the same order as the
 * fields. bind stops at the first missing view and throws with its resource name. The resulting
 * fields are final and non-null in any binding that bind returns.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.huawei.solarsafe.R;

public final class ActivityInstallerRegisterBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout; bind casts it only at the return, after all sixteen lookups
   * have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAgreeTerms;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputVerifyCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout llInstaller;

  @NonNull
  public final LinearLayout llInvitationCode;

  @NonNull
  public final LinearLayout llRegisterInput;

  @NonNull
  public final LinearLayout llRegisterType;

  @NonNull
  public final CheckBox switchPwdCb;

  @NonNull
  public final CheckBox switchPwdCbConfirm;

  /**
   * tvRegister and tvUseTerms are SuperTextView rather than plain TextView; the generic lookup
   * casts to that type, so a plain TextView under either id fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final SuperTextView tvUseTerms;

  /**
   * Takes all sixteen views by position. Several share a type, so the parameter order here and the
   * argument order in bind's return must stay aligned; a swap between two EditText or two
   * LinearLayout arguments still compiles but binds the wrong view.
   */
  private ActivityInstallerRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAgreeTerms, @NonNull EditText etCompanyName,
      @NonNull EditText etConfirmPassword, @NonNull EditText etInputPassword,
      @NonNull EditText etInputVerifyCode, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull LinearLayout llInstaller, @NonNull LinearLayout llInvitationCode,
      @NonNull LinearLayout llRegisterInput, @NonNull LinearLayout llRegisterType,
      @NonNull CheckBox switchPwdCb, @NonNull CheckBox switchPwdCbConfirm,
      @NonNull SuperTextView tvRegister, @NonNull TextView tvSendCode,
      @NonNull SuperTextView tvUseTerms) {
    this.rootView = rootView;
    this.cbAgreeTerms = cbAgreeTerms;
    this.etCompanyName = etCompanyName;
    this.etConfirmPassword = etConfirmPassword;
    this.etInputPassword = etInputPassword;
    this.etInputVerifyCode = etInputVerifyCode;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.llInstaller = llInstaller;
    this.llInvitationCode = llInvitationCode;
    this.llRegisterInput = llRegisterInput;
    this.llRegisterType = llRegisterType;
    this.switchPwdCb = switchPwdCb;
    this.switchPwdCbConfirm = switchPwdCbConfirm;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvUseTerms = tvUseTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach; the root's layout params are then left
   * to whoever later adds it to a container.
   */
  @NonNull
  public static ActivityInstallerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and the addView below
    // does any attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_installer_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallerRegisterBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // All sixteen lookups share one exit: the first null breaks to the throw, so no lookup runs
    // after a miss.
    missingId: {
      id = R.id.cb_agree_terms;
      CheckBox cbAgreeTerms = rootView.findViewById(id);
      if (cbAgreeTerms == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      // Example: with et_confirm_password and et_input_password both absent, the break fires here
      // with id unchanged, and the message reports only et_confirm_password.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_input_password;
      EditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.et_input_verify_code;
      EditText etInputVerifyCode = rootView.findViewById(id);
      if (etInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ll_installer;
      LinearLayout llInstaller = rootView.findViewById(id);
      if (llInstaller == null) {
        break missingId;
      }

      id = R.id.ll_invitation_code;
      LinearLayout llInvitationCode = rootView.findViewById(id);
      if (llInvitationCode == null) {
        break missingId;
      }

      id = R.id.ll_register_input;
      LinearLayout llRegisterInput = rootView.findViewById(id);
      if (llRegisterInput == null) {
        break missingId;
      }

      id = R.id.ll_register_type;
      LinearLayout llRegisterType = rootView.findViewById(id);
      if (llRegisterType == null) {
        break missingId;
      }

      // The password check boxes are looked up after every EditText and LinearLayout, so a missing
      // layout section is reported before them.
      id = R.id.switch_pwd_cb;
      CheckBox switchPwdCb = rootView.findViewById(id);
      if (switchPwdCb == null) {
        break missingId;
      }

      id = R.id.switch_pwd_cb_confirm;
      CheckBox switchPwdCbConfirm = rootView.findViewById(id);
      if (switchPwdCbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_register;
      SuperTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_use_terms;
      SuperTextView tvUseTerms = rootView.findViewById(id);
      if (tvUseTerms == null) {
        break missingId;
      }

      // Reached only with all sixteen views non-null; the FrameLayout cast is the last check that
      // can fail.
      return new ActivityInstallerRegisterBinding((FrameLayout) rootView, cbAgreeTerms,
          etCompanyName, etConfirmPassword, etInputPassword, etInputVerifyCode, etPhone, etUserName,
          llInstaller, llInvitationCode, llRegisterInput, llRegisterType, switchPwdCb,
          switchPwdCbConfirm, tvRegister, tvSendCode, tvUseTerms);
    }
    // The resource name turns the integer id into a readable package-qualified name ending in, for
    // example, id/tv_use_terms, so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
