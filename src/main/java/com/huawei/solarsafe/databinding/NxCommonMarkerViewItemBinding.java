/*
 * Wraps the nx_common_marker_view_item layout, a LinearLayout root holding an ImageView, a
 * LinearLayout and three TextViews, in a typed holder. Each inflate overload builds the view and
 * hands it to bind, which fetches the five children once. bind fails fast if the layout lacks any
 * of them, so every public field is non-null once a binding exists.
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

public final class NxCommonMarkerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonMarkerItemImg;

  @NonNull
  public final LinearLayout llCommonMarkerItemImg;

  @NonNull
  public final TextView tvCommonMarkerItemName;

  @NonNull
  public final TextView tvCommonMarkerItemSeparator;

  @NonNull
  public final TextView tvCommonMarkerItemValue;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private NxCommonMarkerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonMarkerItemImg, @NonNull LinearLayout llCommonMarkerItemImg,
      @NonNull TextView tvCommonMarkerItemName, @NonNull TextView tvCommonMarkerItemSeparator,
      @NonNull TextView tvCommonMarkerItemValue) {
    this.rootView = rootView;
    this.ivCommonMarkerItemImg = ivCommonMarkerItemImg;
    this.llCommonMarkerItemImg = llCommonMarkerItemImg;
    this.tvCommonMarkerItemName = tvCommonMarkerItemName;
    this.tvCommonMarkerItemSeparator = tvCommonMarkerItemSeparator;
    this.tvCommonMarkerItemValue = tvCommonMarkerItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxCommonMarkerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxCommonMarkerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added below when asked, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.nx_common_marker_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxCommonMarkerViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and the first null jumps past the return, so when several ids are
    // missing only the first one checked, starting with the image, is reported.
    missingId: {
      id = R.id.iv_common_marker_item_img;
      ImageView ivCommonMarkerItemImg = rootView.findViewById(id);
      if (ivCommonMarkerItemImg == null) {
        break missingId;
      }

      id = R.id.ll_common_marker_item_img;
      LinearLayout llCommonMarkerItemImg = rootView.findViewById(id);
      if (llCommonMarkerItemImg == null) {
        break missingId;
      }

      id = R.id.tv_common_marker_item_name;
      TextView tvCommonMarkerItemName = rootView.findViewById(id);
      if (tvCommonMarkerItemName == null) {
        break missingId;
      }

      id = R.id.tv_common_marker_item_separator;
      TextView tvCommonMarkerItemSeparator = rootView.findViewById(id);
      if (tvCommonMarkerItemSeparator == null) {
        break missingId;
      }

      id = R.id.tv_common_marker_item_value;
      TextView tvCommonMarkerItemValue = rootView.findViewById(id);
      if (tvCommonMarkerItemValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException before the binding exists.
      return new NxCommonMarkerViewItemBinding((LinearLayout) rootView, ivCommonMarkerItemImg,
          llCommonMarkerItemImg, tvCommonMarkerItemName, tvCommonMarkerItemSeparator,
          tvCommonMarkerItemValue);
    }
    // getResourceName gives "package:type/entry", so a missing value text yields "Missing required
    // view with ID: <package>:id/tv_common_marker_item_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
