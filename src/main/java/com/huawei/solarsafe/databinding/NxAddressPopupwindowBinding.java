/*
 * Binds a layout holding an AddressSelector and a TextView, giving callers typed, non-null
 * references to both. Inflation goes through the two inflate overloads into bind. bind searches
 * for address first and then tv_sure_below_recyclerview, and either returns a holder or throws for
 * the first view that is missing.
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
import com.galtevel.energy.view.customviews.addrSelector.AddressSelector;

/**
 * Instances exist only after both lookups succeed, since the constructor is private and bind is
 * its sole caller.
 */
public final class NxAddressPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressSelector address;

  @NonNull
  public final TextView tvSureBelowRecyclerview;

  private NxAddressPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull AddressSelector address, @NonNull TextView tvSureBelowRecyclerview) {
    this.rootView = rootView;
    this.address = address;
    this.tvSureBelowRecyclerview = tvSureBelowRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxAddressPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxAddressPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root itself; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.nx_address_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxAddressPopupwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      AddressSelector address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_sure_below_recyclerview;
      TextView tvSureBelowRecyclerview = rootView.findViewById(id);
      if (tvSureBelowRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new NxAddressPopupwindowBinding((LinearLayout) rootView, address,
          tvSureBelowRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
