/*
 * Binds the image view and text view of the item_address layout to typed fields. inflate builds
 * the tree and bind looks up both children by id, throwing with the resource name of the first
 * missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

/**
 * {@link ViewBinding} for {@code R.layout.item_address}
 */
public final class ItemAddressBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts it to LinearLayout, so a layout with another
   * root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAddressImg;

  @NonNull
  public final TextView itemAddressTv;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAddressImg,
      @NonNull TextView itemAddressTv) {
    this.rootView = rootView;
    this.itemAddressImg = itemAddressImg;
    this.itemAddressTv = itemAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always gets the layout's root, not the
    // parent; requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_address_img;
      ImageView itemAddressImg = rootView.findViewById(id);
      // item_address_img is checked first, so if both views are absent the error names this id.
      if (itemAddressImg == null) {
        break missingId;
      }

      id = R.id.item_address_tv;
      TextView itemAddressTv = rootView.findViewById(id);
      if (itemAddressTv == null) {
        break missingId;
      }

      // Only reached once both lookups have returned non-null views.
      return new ItemAddressBinding((LinearLayout) rootView, itemAddressImg, itemAddressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
