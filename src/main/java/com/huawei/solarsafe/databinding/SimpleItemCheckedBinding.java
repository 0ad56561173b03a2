/*
 * Gives typed access to the views of the simple_item_checked layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds two ImageViews and a CheckBox by ID
 * and wraps them together with the root, or throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class SimpleItemCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView domainIcon;

  @NonNull
  public final CheckBox idTreenodeCheckbox;

  @NonNull
  public final ImageView idTreenodeIcon;

  /**
   * Private, so every instance comes from bind, and only after all three lookups have returned
   * non-null views.
   */
  private SimpleItemCheckedBinding(@NonNull LinearLayout rootView, @NonNull ImageView domainIcon,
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
  public static SimpleItemCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters, because attaching is done below; so
    // attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.simple_item_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemCheckedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return and leaves id on the lookup that failed: if domain_icon is found
    // but id_treenode_checkbox is not, the message below names id_treenode_checkbox.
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

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new SimpleItemCheckedBinding((LinearLayout) rootView, domainIcon, idTreenodeCheckbox,
          idTreenodeIcon);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
