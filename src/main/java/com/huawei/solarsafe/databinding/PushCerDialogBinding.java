/*
 * Binds the push_cer_dialog layout, a RelativeLayout root with two Buttons and two TextViews, to
 * typed final fields. Both inflate overloads route through bind. bind finds each child by id in
 * field order and throws a NullPointerException naming the first missing one, so no binding is
 * built with a null field.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PushCerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cerDialogNo;

  @NonNull
  public final Button cerDialogYes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind once all four views are found.
   */
  private PushCerDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button cerDialogNo,
      @NonNull Button cerDialogYes, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static PushCerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushCerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself, which bind needs; a non-null
    // parent still provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.push_cer_dialog, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with cer_dialog_no and cer_dialog_yes present but tv_tip missing, the block breaks
   * with id equal to R.id.tv_tip, tv_title is skipped, and the message ends with the tv_tip
   * resource name.
   */
  @NonNull
  public static PushCerDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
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

      // The RelativeLayout cast throws ClassCastException if the root handed in is of another
      // type.
      return new PushCerDialogBinding((RelativeLayout) rootView, cerDialogNo, cerDialogYes, tvTip,
          tvTitle);
    }
    // Reached only through a break, so id always holds the id of a view that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
