/*
 * Gives typed access to the views of the simple_item_radio layout, which uses the same three IDs
 * as the checked row. The inflate overloads inflate it and call bind. bind finds the views by ID
 * and returns the holder, or throws a NullPointerException naming the first missing ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class SimpleItemRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView domainIcon;

  @NonNull
  public final CheckBox idTreenodeCheckbox;

  @NonNull
  public final ImageView idTreenodeIcon;

  /**
   * Only bind calls this, and only after confirming that none of the three views is null.
   */
  private SimpleItemRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView domainIcon,
      @NonNull CheckBox idTreenodeCheckbox, @NonNull ImageView idTreenodeIcon) {
    this.rootView = rootView;
    this.domainIcon = domainIcon;
    this.idTreenodeCheckbox = idTreenodeCheckbox;
    this.idTreenodeIcon = idTreenodeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies layout
    // parameters. The addView below does the attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.simple_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemRadioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order and stop at the first null. id is assigned before each
    // findViewById, so the failure path knows which lookup ended the block. For example, a missing
    // id_treenode_icon is reported only after the other two lookups succeed.
    missingId: {
      id = R.id.domain_icon;
      ImageView domainIcon = (ImageView) rootView.findViewById(id);
      if (domainIcon == null) {
        break missingId;
      }

      id = R.id.id_treenode_checkbox;
      CheckBox idTreenodeCheckbox = (CheckBox) rootView.findViewById(id);
      if (idTreenodeCheckbox == null) {
        break missingId;
      }

      id = R.id.id_treenode_icon;
      ImageView idTreenodeIcon = (ImageView) rootView.findViewById(id);
      if (idTreenodeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new SimpleItemRadioBinding((LinearLayout) rootView, domainIcon, idTreenodeCheckbox,
          idTreenodeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
