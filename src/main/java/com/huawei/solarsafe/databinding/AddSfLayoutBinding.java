/*
 * Holds the views of add_sf_layout: a RelativeLayout root with a Button, three EditTexts and two
 * LinearLayouts. Inflation and binding follow one path, with inflate building the tree and bind
 * resolving the six children by id. A missing child ends the process with a NullPointerException
 * that names it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AddSfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the btn_confirm id, which AddContactBinding also looks up; findViewById searches only
   * this root and its descendants, so this finds the button in this layout's tree.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editItem;

  @NonNull
  public final EditText editStandard;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout standardLayout;

  private AddSfLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText editDesc, @NonNull EditText editItem, @NonNull EditText editStandard,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout standardLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editDesc = editDesc;
    this.editItem = editItem;
    this.editStandard = editStandard;
    this.itemLayout = itemLayout;
    this.standardLayout = standardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.add_sf_layout, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSfLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its findViewById call, so the code after the block can report
    // exactly which one came back null.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditText editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_item;
      EditText editItem = rootView.findViewById(id);
      if (editItem == null) {
        break missingId;
      }

      id = R.id.edit_standard;
      EditText editStandard = rootView.findViewById(id);
      if (editStandard == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      LinearLayout standardLayout = rootView.findViewById(id);
      if (standardLayout == null) {
        break missingId;
      }

      return new AddSfLayoutBinding((RelativeLayout) rootView, btnConfirm, editDesc, editItem,
          editStandard, itemLayout, standardLayout);
    }
    // For example, a missing edit_standard gives a message ending in package:id/edit_standard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
