/*
 * Binds the activity_pnlogger_srv_ip_config layout to two EditText and two ImageView fields.
 * inflate produces the tree and passes its root to bind. bind checks each id in turn and throws
 * with the first missing view's resource name. Otherwise it builds a binding whose four views and
 * LinearLayout root are all non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityPnloggerSrvIpConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final EditText etText2;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClear2;

  private ActivityPnloggerSrvIpConfigBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputText, @NonNull EditText etText2, @NonNull ImageView ivClear,
      @NonNull ImageView ivClear2) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.etText2 = etText2;
    this.ivClear = ivClear;
    this.ivClear2 = ivClear2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPnloggerSrvIpConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPnloggerSrvIpConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with false and attaches by hand, so the layout root, not the parent,
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_pnlogger_srv_ip_config, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPnloggerSrvIpConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input_text;
      EditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      // The field etText2 is read from the id et__text2, so a failure at this step reports
      // et__text2 in the message.
      id = R.id.et__text2;
      EditText etText2 = rootView.findViewById(id);
      if (etText2 == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear2;
      ImageView ivClear2 = rootView.findViewById(id);
      if (ivClear2 == null) {
        break missingId;
      }

      // This is reached only when all four views exist, and it needs the root to be a LinearLayout
      // for the cast.
      return new ActivityPnloggerSrvIpConfigBinding((LinearLayout) rootView, etInputText, etText2,
          ivClear, ivClear2);
    }
    // For example, if iv_clear is missing, the two text fields are found and iv_clear2 is never
    // checked. The message ends with id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
