/*
 * Keeps final references to the two TextViews of layout_base_filter_select_style, tvSelect and
 * tvSelectHint, under a LinearLayout root. The inflate overloads inflate the layout, optionally
 * add it to a parent, then call bind. bind finds both views by id or throws, naming the first one
 * missing.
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

public final class LayoutBaseFilterSelectStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectHint;

  private LayoutBaseFilterSelectStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectHint) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.tvSelectHint = tvSelectHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseFilterSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseFilterSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_base_filter_select_style, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseFilterSelectStyleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // tvSelect is checked before tvSelectHint, so when both are absent the message names tvSelect.
    missingId: {
      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectHint;
      TextView tvSelectHint = rootView.findViewById(id);
      if (tvSelectHint == null) {
        break missingId;
      }

      // Reached only with both TextViews found; the cast requires the given root to be a
      // LinearLayout.
      return new LayoutBaseFilterSelectStyleBinding((LinearLayout) rootView, tvSelect,
          tvSelectHint);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
