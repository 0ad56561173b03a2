/*
 * Binds the item_dialog_add_project layout, rooted at a ConstraintLayout, to one EditText, one
 * AppCompatImageView and one TextView. The inflate overloads create the layout and delegate to
 * bind. bind resolves the three views by ID and either returns a fully populated instance or
 * throws, naming the first view it could not find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemDialogAddProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final TextView tvNum;

  private ItemDialogAddProjectBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull AppCompatImageView ivDel, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDel = ivDel;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_add_project, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAddProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order matters only for the error message: if both etName and tvNum are absent, the
      // exception names etName.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivDel;
      AppCompatImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new ItemDialogAddProjectBinding((ConstraintLayout) rootView, etName, ivDel, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
