/*
 * Maps the dialog_pt_ct layout onto a holder with ten child views: four EditText inputs, two range
 * labels, a name label, and cancel, sure and reset TextViews. inflate builds the view tree from
 * that layout and hands its root to bind. bind resolves each id in turn and aborts on the first
 * miss, so a returned binding never carries a null field. Callers that inflate the layout
 * themselves can call bind directly with the root view. getRoot returns the LinearLayout to show
 * in the dialog.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class DialogPtCtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editValue1;

  @NonNull
  public final EditText editValue2;

  @NonNull
  public final EditText editValue3;

  @NonNull
  public final EditText editValue4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvReset;

  private DialogPtCtBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editValue1, @NonNull EditText editValue2, @NonNull EditText editValue3,
      @NonNull EditText editValue4, @NonNull TextView name, @NonNull TextView sure,
      @NonNull TextView tvRange1, @NonNull TextView tvRange2, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editValue1 = editValue1;
    this.editValue2 = editValue2;
    this.editValue3 = editValue3;
    this.editValue4 = editValue4;
    this.name = name;
    this.sure = sure;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPtCtBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPtCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A true value is honoured by the addView
    // call below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pt_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPtCtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then looks it up, so breaking out leaves id at the view
    // that was not found. For example, a layout lacking tv_range2 stops after eight successful
    // lookups and reports tv_range2.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_value1;
      EditText editValue1 = rootView.findViewById(id);
      if (editValue1 == null) {
        break missingId;
      }

      id = R.id.edit_value2;
      EditText editValue2 = rootView.findViewById(id);
      if (editValue2 == null) {
        break missingId;
      }

      id = R.id.edit_value3;
      EditText editValue3 = rootView.findViewById(id);
      if (editValue3 == null) {
        break missingId;
      }

      id = R.id.edit_value4;
      EditText editValue4 = rootView.findViewById(id);
      if (editValue4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_range1;
      TextView tvRange1 = rootView.findViewById(id);
      if (tvRange1 == null) {
        break missingId;
      }

      id = R.id.tv_range2;
      TextView tvRange2 = rootView.findViewById(id);
      if (tvRange2 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new DialogPtCtBinding((LinearLayout) rootView, cancel, editValue1, editValue2,
          editValue3, editValue4, name, sure, tvRange1, tvRange2, tvReset);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
