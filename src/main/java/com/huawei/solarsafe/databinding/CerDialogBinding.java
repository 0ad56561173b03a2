/*
 * Wraps the cer_dialog layout in an object that holds its root RelativeLayout and six named child
 * views, so callers reach the title, the tip text, the check box and the two buttons without doing
 * their own lookups. Both inflate overloads end in bind, which also works on a view inflated
 * elsewhere. bind either returns a binding with every field set or throws, so a returned binding
 * never holds a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class CerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beizhu;

  @NonNull
  public final CheckBox cerDialogCb;

  @NonNull
  public final Button cerDialogNo;

  @NonNull
  public final Button cerDialogYes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private CerDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView beizhu,
      @NonNull CheckBox cerDialogCb, @NonNull Button cerDialogNo, @NonNull Button cerDialogYes,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.beizhu = beizhu;
    this.cerDialogCb = cerDialogCb;
    this.cerDialogNo = cerDialogNo;
    this.cerDialogYes = cerDialogYes;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attaching is asked for, so the parent only supplies
    // layout parameters. The branch below adds the view itself, and it throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.cer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CerDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.beizhu;
      // findViewById searches the root and its descendants, and the typed local casts the result.
      // A view with this id but of another class therefore throws ClassCastException instead of
      // breaking out.
      TextView beizhu = rootView.findViewById(id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.cer_dialog_cb;
      CheckBox cerDialogCb = rootView.findViewById(id);
      if (cerDialogCb == null) {
        break missingId;
      }

      id = R.id.cer_dialog_no;
      Button cerDialogNo = rootView.findViewById(id);
      if (cerDialogNo == null) {
        break missingId;
      }

      id = R.id.cer_dialog_yes;
      Button cerDialogYes = rootView.findViewById(id);
      if (cerDialogYes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CerDialogBinding((RelativeLayout) rootView, beizhu, cerDialogCb, cerDialogNo,
          cerDialogYes, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
