/*
 * Wraps the address_list_item layout, a LinearLayout root with two TextViews. bind resolves both
 * children by id, and both inflate methods call it after building the tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class AddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressName;

  private AddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetail, @NonNull TextView addressName) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default form: no parent, no parent layout params, and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true, it
    // is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // address_detail is checked before address_name, so if both are missing, only address_detail
    // is reported.
    missingId: {
      id = R.id.address_detail;
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type throws ClassCastException.
      return new AddressListItemBinding((LinearLayout) rootView, addressDetail, addressName);
    }
    // getResourceName renders the failed id as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
