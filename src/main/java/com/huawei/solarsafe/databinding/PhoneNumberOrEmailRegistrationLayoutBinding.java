/*
 * Collects the eleven child views of the phone_number_or_email_registration_layout layout into
 * final fields: a check box, five text inputs, two image views and three text views under a
 * LinearLayout root. Callers either inflate through one of the inflate overloads or pass an
 * existing tree to bind. Both routes reach bind, which performs the eleven lookups in a fixed
 * order and either returns a fully populated binding or throws. Nothing else is stored, so the
 * binding reflects whatever state the views themselves hold.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PhoneNumberOrEmailRegistrationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInstaller;

  @NonNull
  public final EditText ensurePasswordEt;

  @NonNull
  public final ImageView ensurePhonePasswordEye;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneCompanyNameEt;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final ImageView phonePasswordEye;

  @NonNull
  public final TextView registerTx;

  @NonNull
  public final EditText surePhoneNumberEt;

  @NonNull
  public final TextView tvProtectionClause;

  @NonNull
  public final TextView tvUseClause;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private PhoneNumberOrEmailRegistrationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbInstaller, @NonNull EditText ensurePasswordEt,
      @NonNull ImageView ensurePhonePasswordEye, @NonNull EditText passwordEt,
      @NonNull EditText phoneCompanyNameEt, @NonNull EditText phoneNumberEt,
      @NonNull ImageView phonePasswordEye, @NonNull TextView registerTx,
      @NonNull EditText surePhoneNumberEt, @NonNull TextView tvProtectionClause,
      @NonNull TextView tvUseClause) {
    this.rootView = rootView;
    this.cbInstaller = cbInstaller;
    this.ensurePasswordEt = ensurePasswordEt;
    this.ensurePhonePasswordEye = ensurePhonePasswordEye;
    this.passwordEt = passwordEt;
    this.phoneCompanyNameEt = phoneCompanyNameEt;
    this.phoneNumberEt = phoneNumberEt;
    this.phonePasswordEye = phonePasswordEye;
    this.registerTx = registerTx;
    this.surePhoneNumberEt = surePhoneNumberEt;
    this.tvProtectionClause = tvProtectionClause;
    this.tvUseClause = tvUseClause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberOrEmailRegistrationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, layout attributes declared on the inflated root are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberOrEmailRegistrationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself; the parent only provides
    // layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.phone_number_or_email_registration_layout, parent, false);
    // A null parent together with a true attachToParent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberOrEmailRegistrationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of field name; the first absent view ends the block,
    // so later ids are never searched and only that first id is reported.
    missingId: {
      id = R.id.cb_installer;
      CheckBox cbInstaller = rootView.findViewById(id);
      if (cbInstaller == null) {
        break missingId;
      }

      id = R.id.ensure_password_et;
      EditText ensurePasswordEt = rootView.findViewById(id);
      if (ensurePasswordEt == null) {
        break missingId;
      }

      id = R.id.ensure_phone_password_eye;
      ImageView ensurePhonePasswordEye = rootView.findViewById(id);
      if (ensurePhonePasswordEye == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.phone_company_name_et;
      EditText phoneCompanyNameEt = rootView.findViewById(id);
      if (phoneCompanyNameEt == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      EditText phoneNumberEt = rootView.findViewById(id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phone_password_eye;
      ImageView phonePasswordEye = rootView.findViewById(id);
      if (phonePasswordEye == null) {
        break missingId;
      }

      id = R.id.register_tx;
      TextView registerTx = rootView.findViewById(id);
      if (registerTx == null) {
        break missingId;
      }

      id = R.id.sure_phone_number_et;
      EditText surePhoneNumberEt = rootView.findViewById(id);
      if (surePhoneNumberEt == null) {
        break missingId;
      }

      id = R.id.tv_protection_clause;
      TextView tvProtectionClause = rootView.findViewById(id);
      if (tvProtectionClause == null) {
        break missingId;
      }

      id = R.id.tv_use_clause;
      TextView tvUseClause = rootView.findViewById(id);
      if (tvUseClause == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else this cast throws ClassCastException even though
      // every child was found.
      return new PhoneNumberOrEmailRegistrationLayoutBinding((LinearLayout) rootView, cbInstaller,
          ensurePasswordEt, ensurePhonePasswordEye, passwordEt, phoneCompanyNameEt, phoneNumberEt,
          phonePasswordEye, registerTx, surePhoneNumberEt, tvProtectionClause, tvUseClause);
    }
    // If both password_et and register_tx are missing, the block breaks at the fourth lookup, id
    // equals R.id.password_et, and the message names only that id, in package:id/password_et form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
