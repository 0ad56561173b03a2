/*
 * Binds the seven text views of the layout_right_item_a layout, numbered 0 to 6, so callers can
 * fill each one through a field instead of repeating ID lookups. inflate creates the layout and
 * calls bind, which resolves the views in numeric order. The first ID with no matching view ends
 * the lookup with a NullPointerException carrying its resource name; only a complete set produces
 * a binding. The root is held as a LinearLayout and returned by getRoot.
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

public final class LayoutRightItemABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields map one-to-one onto right_item_textview0 through right_item_textview6, and
   * the digit in each field name matches the digit in its ID.
   */
  @NonNull
  public final TextView rightItemTextview0;

  @NonNull
  public final TextView rightItemTextview1;

  @NonNull
  public final TextView rightItemTextview2;

  @NonNull
  public final TextView rightItemTextview3;

  @NonNull
  public final TextView rightItemTextview4;

  @NonNull
  public final TextView rightItemTextview5;

  @NonNull
  public final TextView rightItemTextview6;

  /**
   * Instances come only from bind, so every field is non-null once construction returns.
   */
  private LayoutRightItemABinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightItemTextview0, @NonNull TextView rightItemTextview1,
      @NonNull TextView rightItemTextview2, @NonNull TextView rightItemTextview3,
      @NonNull TextView rightItemTextview4, @NonNull TextView rightItemTextview5,
      @NonNull TextView rightItemTextview6) {
    this.rootView = rootView;
    this.rightItemTextview0 = rightItemTextview0;
    this.rightItemTextview1 = rightItemTextview1;
    this.rightItemTextview2 = rightItemTextview2;
    this.rightItemTextview3 = rightItemTextview3;
    this.rightItemTextview4 = rightItemTextview4;
    this.rightItemTextview5 = rightItemTextview5;
    this.rightItemTextview6 = rightItemTextview6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static LayoutRightItemABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams for the root; attaching waits until the
    // next step so the inflater returns the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_right_item_a, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightItemABinding bind(@NonNull View rootView) {
    int id;
    // Example: if textview3 is absent, textview0 to textview2 are found, id is left as
    // right_item_textview3, and the break jumps to the error below.
    missingId: {
      id = R.id.right_item_textview0;
      TextView rightItemTextview0 = rootView.findViewById(id);
      if (rightItemTextview0 == null) {
        break missingId;
      }

      id = R.id.right_item_textview1;
      TextView rightItemTextview1 = rootView.findViewById(id);
      if (rightItemTextview1 == null) {
        break missingId;
      }

      id = R.id.right_item_textview2;
      TextView rightItemTextview2 = rootView.findViewById(id);
      if (rightItemTextview2 == null) {
        break missingId;
      }

      id = R.id.right_item_textview3;
      TextView rightItemTextview3 = rootView.findViewById(id);
      if (rightItemTextview3 == null) {
        break missingId;
      }

      id = R.id.right_item_textview4;
      TextView rightItemTextview4 = rootView.findViewById(id);
      if (rightItemTextview4 == null) {
        break missingId;
      }

      id = R.id.right_item_textview5;
      TextView rightItemTextview5 = rootView.findViewById(id);
      if (rightItemTextview5 == null) {
        break missingId;
      }

      id = R.id.right_item_textview6;
      TextView rightItemTextview6 = rootView.findViewById(id);
      if (rightItemTextview6 == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout, which matches getRoot's return type.
      return new LayoutRightItemABinding((LinearLayout) rootView, rightItemTextview0,
          rightItemTextview1, rightItemTextview2, rightItemTextview3, rightItemTextview4,
          rightItemTextview5, rightItemTextview6);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
