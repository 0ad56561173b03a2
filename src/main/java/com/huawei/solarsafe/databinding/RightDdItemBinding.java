/*
 * Binds right_dd_item, a LinearLayout root holding one TextView, data_right_text. The inflate
 * overloads create the view tree and call bind. bind fails fast with the view's resource name if
 * the TextView is absent, so dataRightText is non-null on every returned instance.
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

public final class RightDdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataRightText;

  private RightDdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dataRightText) {
    this.rootView = rootView;
    this.dataRightText = dataRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightDdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightDdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, the view is then added to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.right_dd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightDdItemBinding bind(@NonNull View rootView) {
      // findViewById looks through all descendants of the root, not just its direct children.
      TextView dataRightText = rootView.findViewById(R.id.data_right_text);
      if (dataRightText == null) {
          String missingId = rootView.getResources().getResourceName(R.id.data_right_text);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new RightDdItemBinding((LinearLayout) rootView, dataRightText);
  }
}
