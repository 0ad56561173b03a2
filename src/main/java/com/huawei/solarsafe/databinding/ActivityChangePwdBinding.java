/*
 * Wraps the change-password layout so callers get typed references to its confirm button, three
 * check boxes and three EditTextWithDel fields instead of looking each one up. An instance comes
 * only from inflate or bind. Inflate builds the tree from R.layout.activity_change_pwd and hands
 * its root to bind. Bind finds every child by id and passes them all to the private constructor,
 * or throws before any instance exists.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.EditTextWithDel;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbCheckPwd;

  @NonNull
  public final CheckBox cbNewPwd;

  @NonNull
  public final CheckBox cbOldPwd;

  @NonNull
  public final EditTextWithDel tvCheckPwd;

  @NonNull
  public final EditTextWithDel tvNewPwd;

  @NonNull
  public final EditTextWithDel tvOldPwd;

  /**
   * Private, so each instance comes from bind, which has already rejected every null lookup.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbCheckPwd, @NonNull CheckBox cbNewPwd, @NonNull CheckBox cbOldPwd,
      @NonNull EditTextWithDel tvCheckPwd, @NonNull EditTextWithDel tvNewPwd,
      @NonNull EditTextWithDel tvOldPwd) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbCheckPwd = cbCheckPwd;
    this.cbNewPwd = cbNewPwd;
    this.cbOldPwd = cbOldPwd;
    this.tvCheckPwd = tvCheckPwd;
    this.tvNewPwd = tvNewPwd;
    this.tvOldPwd = tvOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attach is false, so inflate returns the layout's
    // own root rather than the parent, and attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches rootView and all its descendants, and returns null when no view has
      // the id.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbCheckPwd;
      CheckBox cbCheckPwd = rootView.findViewById(id);
      if (cbCheckPwd == null) {
        break missingId;
      }

      id = R.id.cbNewPwd;
      CheckBox cbNewPwd = rootView.findViewById(id);
      if (cbNewPwd == null) {
        break missingId;
      }

      id = R.id.cbOldPwd;
      CheckBox cbOldPwd = rootView.findViewById(id);
      if (cbOldPwd == null) {
        break missingId;
      }

      id = R.id.tvCheckPwd;
      EditTextWithDel tvCheckPwd = rootView.findViewById(id);
      if (tvCheckPwd == null) {
        break missingId;
      }

      id = R.id.tvNewPwd;
      EditTextWithDel tvNewPwd = rootView.findViewById(id);
      if (tvNewPwd == null) {
        break missingId;
      }

      id = R.id.tvOldPwd;
      EditTextWithDel tvOldPwd = rootView.findViewById(id);
      if (tvOldPwd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangePwdBinding((LinearLayout) rootView, btnConfirm, cbCheckPwd,
          cbNewPwd, cbOldPwd, tvCheckPwd, tvNewPwd, tvOldPwd);
    }
    // Example: if cbOldPwd is absent, id still holds R.id.cbOldPwd at the break, so the message
    // names that resource, and tvCheckPwd and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
