/*
 * Binds the add_contact layout to a RelativeLayout root plus a Button, a LinearLayout and a
 * LimitNumTipEditText. inflate builds the tree, and bind resolves the three children by id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class AddContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * bind casts the lookup result to LimitNumTipEditText on assignment, so a view with this id of
   * some other type fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LimitNumTipEditText limitEtAddContact;

  private AddContactBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout inputLayout, @NonNull LimitNumTipEditText limitEtAddContact) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputLayout = inputLayout;
    this.limitEtAddContact = limitEtAddContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to the parent, while the
    // returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order; the first null breaks out with id left on that view's id, so only
    // one missing view is ever reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.limitEt_add_contact;
      LimitNumTipEditText limitEtAddContact = rootView.findViewById(id);
      if (limitEtAddContact == null) {
        break missingId;
      }

      return new AddContactBinding((RelativeLayout) rootView, btnConfirm, inputLayout,
          limitEtAddContact);
    }
    // Converts the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
