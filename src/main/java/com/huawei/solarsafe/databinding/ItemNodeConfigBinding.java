/*
 * Exposes the CheckBox and TextView of the item_node_config layout together with its LinearLayout
 * root. inflate builds the hierarchy and passes the root to bind. bind finds cb_check and then
 * tv_value, and throws a NullPointerException carrying the resource name of whichever one is
 * missing first.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemNodeConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvValue;

  private ItemNodeConfigBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_node_config, parent, false);
    // attachToParent true needs a non-null parent, because the view is added with addView after
    // inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If cb_check is missing, tv_value is never looked up and the message names cb_check even if
    // both are absent.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The constructor runs only once both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemNodeConfigBinding((LinearLayout) rootView, cbCheck, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
