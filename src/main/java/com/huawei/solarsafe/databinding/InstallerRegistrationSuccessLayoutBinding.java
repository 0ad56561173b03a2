/*
 * Binds installer_registration_success_layout: three TextViews under a LinearLayout root, reached
 * through fields after inflate or bind. bind checks installer_login, resend and tv_email in that
 * order and throws with the resource name of the first one missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class InstallerRegistrationSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView installerLogin;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView tvEmail;

  private InstallerRegistrationSuccessLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView installerLogin, @NonNull TextView resend, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.installerLogin = installerLogin;
    this.resend = resend;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallerRegistrationSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallerRegistrationSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it is the layout's own LinearLayout; it is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.installer_registration_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallerRegistrationSuccessLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name is reported.
    int id;
    // Because id is set before each lookup, a missing resend leaves id at R.id.resend, and
    // tv_email is not searched.
    missingId: {
      id = R.id.installer_login;
      TextView installerLogin = rootView.findViewById(id);
      if (installerLogin == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even if all three children exist.
      return new InstallerRegistrationSuccessLayoutBinding((LinearLayout) rootView, installerLogin,
          resend, tvEmail);
    }
    // The missing view is named by its full resource name, and the method throws instead of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
