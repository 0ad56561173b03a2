/*
 * Binds the installer registration screen's views into fields of the target activity and sends
 * clicks on four of its views to the activity's onViewClicked. The constructor finds each view by
 * resource id under source; a required lookup fails with a message naming the binding if the
 * layout lacks that view. The four clickable views are kept in private fields so unbind can detach
 * their listeners. unbind clears every bound field and listener, and may run only once per
 * binding.
 */
package com.galtevel.energy.view.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.solarsafe.R;

public class InstallerRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its fields; setting it to null marks the bindings as cleared.
   */
  private InstallerRegisterActivity target;

  /**
   * Each of the four View fields keeps a view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View sendCodeView;

  private View invitationCodeView;

  private View installerView;

  private View registerView;

  @UiThread
  public InstallerRegisterActivity_ViewBinding(final InstallerRegisterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a lookup and a click listener.
    View view;
    target.llRegisterType = Utils.findRequiredViewAsType(source, R.id.ll_register_type, "field 'llRegisterType'", LinearLayout.class);
    target.llRegisterInput = Utils.findRequiredViewAsType(source, R.id.ll_register_input, "field 'llRegisterInput'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etInputVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_input_verify_code, "field 'etInputVerifyCode'", EditText.class);
    // The description names both the field and the method, so a missing-view error shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before storing it in the activity
    // field.
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not fire the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.etInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'etInputPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.tvUseTerms = Utils.findRequiredViewAsType(source, R.id.tv_use_terms, "field 'tvUseTerms'", TextView.class);
    target.cbAgreeTerms = Utils.findRequiredViewAsType(source, R.id.cb_agree_terms, "field 'cbAgreeTerms'", CheckBox.class);
    target.cbSwitchPwd = Utils.findRequiredViewAsType(source, R.id.switch_pwd_cb, "field 'cbSwitchPwd'", CheckBox.class);
    target.cbSwitchPwdConfirm = Utils.findRequiredViewAsType(source, R.id.switch_pwd_cb_confirm, "field 'cbSwitchPwdConfirm'", CheckBox.class);
    // This view is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_invitation_code, "method 'onViewClicked'");
    invitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_installer, "method 'onViewClicked'");
    installerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallerRegisterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRegisterType = null;
    target.llRegisterInput = null;
    target.etCompanyName = null;
    target.etPhone = null;
    target.etUserName = null;
    target.etInputVerifyCode = null;
    target.tvSendCode = null;
    target.etInputPassword = null;
    target.etConfirmPassword = null;
    target.tvUseTerms = null;
    target.cbAgreeTerms = null;
    target.cbSwitchPwd = null;
    target.cbSwitchPwdConfirm = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
    installerView.setOnClickListener(null);
    installerView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
