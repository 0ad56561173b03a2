/*
 * Wraps the activity_group_string_config layout: a LinearLayout root with four Buttons, a
 * MyEditText and a LinearLayout, each required by id. The one-argument inflate passes no parent.
 * The three-argument inflate inflates the layout, attaches it if asked, then hands the tree to
 * bind. bind looks up the views in a fixed order and either fills the final fields through the
 * private constructor or throws, so a returned binding holds no null view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.login.MyEditText;

public final class ActivityGroupStringConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllModification;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnModification;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final MyEditText edGroupStringSize;

  @NonNull
  public final LinearLayout llPvContainer;

  private ActivityGroupStringConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllModification, @NonNull Button btnCancel,
      @NonNull Button btnModification, @NonNull Button btnSure,
      @NonNull MyEditText edGroupStringSize, @NonNull LinearLayout llPvContainer) {
    this.rootView = rootView;
    this.btnAllModification = btnAllModification;
    this.btnCancel = btnCancel;
    this.btnModification = btnModification;
    this.btnSure = btnSure;
    this.edGroupStringSize = edGroupStringSize;
    this.llPvContainer = llPvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupStringConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and attachToParent false keeps the
    // null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupStringConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_string_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupStringConfigBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block, skips the return, and reaches the throw with id
    // still set to the id that failed. For example, if btn_cancel is absent, btn_all_modification
    // is found first, id becomes R.id.btn_cancel, that lookup returns null, and the message names
    // btn_cancel.
    missingId: {
      id = R.id.btn_all_modification;
      Button btnAllModification = rootView.findViewById(id);
      if (btnAllModification == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_modification;
      Button btnModification = rootView.findViewById(id);
      if (btnModification == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_group_string_size;
      // findViewById casts to the declared type, so a view with this id that is not a MyEditText
      // throws ClassCastException instead of the missing-view error.
      MyEditText edGroupStringSize = rootView.findViewById(id);
      if (edGroupStringSize == null) {
        break missingId;
      }

      id = R.id.ll_pv_container;
      LinearLayout llPvContainer = rootView.findViewById(id);
      if (llPvContainer == null) {
        break missingId;
      }

      return new ActivityGroupStringConfigBinding((LinearLayout) rootView, btnAllModification,
          btnCancel, btnModification, btnSure, edGroupStringSize, llPvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
