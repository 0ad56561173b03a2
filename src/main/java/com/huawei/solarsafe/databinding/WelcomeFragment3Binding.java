/*
 * Binds the welcome_fragment_3 layout, a LinearLayout root with a TextView under the id
 * btn_start_login. inflate builds the tree and forwards its root to bind, which finds the view by
 * id and wraps root and view together. Callers reach it through the public btnStartLogin field,
 * for example to attach a click listener.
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

public final class WelcomeFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStartLogin;

  private WelcomeFragment3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnStartLogin) {
    this.rootView = rootView;
    this.btnStartLogin = btnStartLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_fragment_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragment3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_start_login;
      TextView btnStartLogin = rootView.findViewById(id);
      if (btnStartLogin == null) {
        break missingId;
      }

      return new WelcomeFragment3Binding((LinearLayout) rootView, btnStartLogin);
    }
    // Only reached on a failed lookup, so the message names btn_start_login in its full
    // package:id/btn_start_login form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
