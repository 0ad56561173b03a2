/*
 * Inflates the defects_base_slideing layout, or wraps a view of it that already exists, and keeps
 * each required child view in a final field so callers need no lookups of their own. Both inflate
 * methods end in bind, and bind either returns a binding with every view set or throws, so a
 * caller never receives a binding with a missing view.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DefectsBaseSlideingBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as a LinearLayout; it is the same view that bind
   * received and checked.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDevName;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView spinnerImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDevPosition;

  private DefectsBaseSlideingBinding(@NonNull LinearLayout rootView, @NonNull EditText etDevName,
      @NonNull Spinner spinner, @NonNull ImageView spinnerImage, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDevPosition) {
    this.rootView = rootView;
    this.etDevName = etDevName;
    this.spinner = spinner;
    this.spinnerImage = spinnerImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDevPosition = tvDevPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectsBaseSlideingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no layout parameters for the root, and the
    // caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectsBaseSlideingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching is
    // done by the next step. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.defects_base_slideing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectsBaseSlideingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view. For example,
    // if et_dev_name is found but spinner is not, the message names spinner and the later ids are
    // never looked up.
    missingId: {
      id = R.id.et_dev_name;
      EditText etDevName = (EditText) rootView.findViewById(id);
      if (etDevName == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_image;
      ImageView spinnerImage = (ImageView) rootView.findViewById(id);
      if (spinnerImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dev_position;
      TextView tvDevPosition = (TextView) rootView.findViewById(id);
      if (tvDevPosition == null) {
        break missingId;
      }

      return new DefectsBaseSlideingBinding((LinearLayout) rootView, etDevName, spinner,
          spinnerImage, tvCancel, tvConfirm, tvDevPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
