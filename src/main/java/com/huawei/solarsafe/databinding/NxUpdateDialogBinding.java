/*
 * Binds the nx_update_dialog layout, whose root is a RelativeLayout, to typed fields for its
 * update and cancel texts, version texts and two LinearLayout containers. Both inflate overloads
 * create the view tree and hand it to bind. bind finds every child by ID and constructs the
 * binding only when all were found; otherwise it throws. Once an instance exists, each public
 * field refers to a view inside getRoot's tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * A view Binding class for the layout file nx_update_dialog
 **/
public final class NxUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelUpdate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llVcode;

  @NonNull
  public final TextView newVersionContent;

  @NonNull
  public final TextView sureUpdate;

  @NonNull
  public final TextView versionCode;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private NxUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelUpdate,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llVcode,
      @NonNull TextView newVersionContent, @NonNull TextView sureUpdate,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.cancelUpdate = cancelUpdate;
    this.llBottom = llBottom;
    this.llVcode = llVcode;
    this.newVersionContent = newVersionContent;
    this.sureUpdate = sureUpdate;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
    // adds getRoot to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nx_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxUpdateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup so that after a break it still names the one that failed; for
    // example, if cancel_update and ll_bottom resolve but ll_vcode does not, the message names
    // ll_vcode.
    missingId: {
      id = R.id.cancel_update;
      TextView cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_vcode;
      LinearLayout llVcode = rootView.findViewById(id);
      if (llVcode == null) {
        break missingId;
      }

      id = R.id.new_version_content;
      TextView newVersionContent = rootView.findViewById(id);
      if (newVersionContent == null) {
        break missingId;
      }

      id = R.id.sure_update;
      TextView sureUpdate = rootView.findViewById(id);
      if (sureUpdate == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NxUpdateDialogBinding((RelativeLayout) rootView, cancelUpdate, llBottom, llVcode,
          newVersionContent, sureUpdate, versionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
