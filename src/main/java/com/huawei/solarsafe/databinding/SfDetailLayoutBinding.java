/*
 * Binds the sf_detail_layout layout, whose root is a ScrollView, exposing three EditTexts (desc,
 * item, standard) and two LinearLayouts (item_layout, standard_layout). inflate produces the tree
 * and bind resolves each id in sequence, constructing the holder only when none is missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SfDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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

  private SfDetailLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText editDesc,
      @NonNull EditText editItem, @NonNull EditText editStandard, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout standardLayout) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editItem = editItem;
    this.editStandard = editStandard;
    this.itemLayout = itemLayout;
    this.standardLayout = standardLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SfDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the inflated root is returned here rather than the
    // parent.
    View root = inflater.inflate(R.layout.sf_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss on any of the five ids breaks out with id set to it; for example, if edit_desc and
    // edit_item exist but edit_standard does not, the message names edit_standard and the
    // LinearLayout lookups are never tried.
    missingId: {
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

      // The ScrollView cast fails with ClassCastException if bind is given a view of another type.
      return new SfDetailLayoutBinding((ScrollView) rootView, editDesc, editItem, editStandard,
          itemLayout, standardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
