/*
 * Binds the activity_pn_server_and_ip layout to ten child views: four RadioButtons, four EditTexts
 * and two RadioGroups, each found by its own id. Both inflate overloads delegate to bind, which
 * looks up the ten ids in a fixed order and either returns a binding holding all of them or throws
 * on the first absent one. The binding only keeps references and reads no values or sets no
 * listeners, so state such as checked buttons or typed text stays in the views themselves.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPnServerAndIpBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton button1;

  @NonNull
  public final RadioButton button2;

  @NonNull
  public final RadioButton button3;

  @NonNull
  public final RadioButton button4;

  @NonNull
  public final EditText etForwardIp;

  @NonNull
  public final EditText etForwardPort;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final RadioGroup forwardModeSetting;

  @NonNull
  public final RadioGroup forwardNetSetting;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityPnServerAndIpBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton button1, @NonNull RadioButton button2, @NonNull RadioButton button3,
      @NonNull RadioButton button4, @NonNull EditText etForwardIp, @NonNull EditText etForwardPort,
      @NonNull EditText etIp, @NonNull EditText etPort, @NonNull RadioGroup forwardModeSetting,
      @NonNull RadioGroup forwardNetSetting) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.etForwardIp = etForwardIp;
    this.etForwardPort = etForwardPort;
    this.etIp = etIp;
    this.etPort = etPort;
    this.forwardModeSetting = forwardModeSetting;
    this.forwardNetSetting = forwardNetSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnServerAndIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnServerAndIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects;
    // attaching, when asked, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pn_server_and_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnServerAndIpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step overwrites id before its lookup, so a break leaves id naming exactly the view that
    // failed; for example, if button1 through etPort are found but forward_mode_setting is not,
    // the message names forward_mode_setting and forward_net_setting is never searched.
    missingId: {
      id = R.id.button1;
      RadioButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.et_forward_ip;
      EditText etForwardIp = rootView.findViewById(id);
      if (etForwardIp == null) {
        break missingId;
      }

      id = R.id.et_forward_port;
      EditText etForwardPort = rootView.findViewById(id);
      if (etForwardPort == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = rootView.findViewById(id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.forward_mode_setting;
      RadioGroup forwardModeSetting = rootView.findViewById(id);
      if (forwardModeSetting == null) {
        break missingId;
      }

      id = R.id.forward_net_setting;
      RadioGroup forwardNetSetting = rootView.findViewById(id);
      if (forwardNetSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // passes every findViewById check and then fails with ClassCastException.
      return new ActivityPnServerAndIpBinding((LinearLayout) rootView, button1, button2, button3,
          button4, etForwardIp, etForwardPort, etIp, etPort, forwardModeSetting, forwardNetSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
