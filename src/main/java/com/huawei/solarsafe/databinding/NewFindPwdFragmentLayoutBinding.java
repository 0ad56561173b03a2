/*
 * Inflates or binds R.layout.new_find_pwd_fragment_layout and keeps five of its descendant views,
 * plus the LinearLayout root, as final fields so callers can reach them without searching again.
 * Both inflate overloads pass the new tree to bind, and bind is the only caller of the private
 * constructor. As a result, an instance exists only once every required view has been found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NewFindPwdFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTx;

  @NonNull
  public final RelativeLayout getCodeRl;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final EditText phoneNumberOrEmailEt;

  @NonNull
  public final EditText phoneOrEmailCodeEt;

  private NewFindPwdFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTx,
      @NonNull RelativeLayout getCodeRl, @NonNull TextView nextStep,
      @NonNull EditText phoneNumberOrEmailEt, @NonNull EditText phoneOrEmailCodeEt) {
    this.rootView = rootView;
    this.codeTx = codeTx;
    this.getCodeRl = getCodeRl;
    this.nextStep = nextStep;
    this.phoneNumberOrEmailEt = phoneNumberOrEmailEt;
    this.phoneOrEmailCodeEt = phoneOrEmailCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFindPwdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree comes back detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFindPwdFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from that parent without adding it. The addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_find_pwd_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFindPwdFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was not found. Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.code_tx;
      TextView codeTx = rootView.findViewById(id);
      if (codeTx == null) {
        break missingId;
      }

      id = R.id.get_code_rl;
      RelativeLayout getCodeRl = rootView.findViewById(id);
      if (getCodeRl == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.phone_number_or_email_et;
      EditText phoneNumberOrEmailEt = rootView.findViewById(id);
      if (phoneNumberOrEmailEt == null) {
        break missingId;
      }

      id = R.id.phone_or_email_code_et;
      EditText phoneOrEmailCodeEt = rootView.findViewById(id);
      if (phoneOrEmailCodeEt == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new NewFindPwdFragmentLayoutBinding((LinearLayout) rootView, codeTx, getCodeRl,
          nextStep, phoneNumberOrEmailEt, phoneOrEmailCodeEt);
    }
    // Example: code_tx and get_code_rl are found but next_step is not. The break leaves id as
    // R.id.next_step, and the message ends with its full resource name in package:id/next_step
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
