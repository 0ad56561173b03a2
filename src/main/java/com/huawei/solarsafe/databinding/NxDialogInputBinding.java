/*
 * Binds the input dialog layout to typed references: a LinearLayout root holding a title TextView,
 * an EditText, negative and positive Buttons and a divider View. inflate builds the tree and
 * passes the root to bind. bind requires all five children by ID before it constructs the binding,
 * and throws naming the first one that is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class NxDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * A plain View, so any view class under R.id.divVertical satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View divVertical;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  private NxDialogInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull View divVertical, @NonNull EditText etInput,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.divVertical = divVertical;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot(), e.g. as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the dialog root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.nx_dialog_input, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxDialogInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookup order is the two buttons, then the divider, the input and the title; e.g. a missing
    // et_input leaves id at R.id.et_input after three successful lookups.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divVertical;
      View divVertical = rootView.findViewById(id);
      if (divVertical == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException for any other
      // root type.
      return new NxDialogInputBinding((LinearLayout) rootView, btnNegative, btnPositive,
          divVertical, etInput, tvTitle);
    }
    // Resolves the failing ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
