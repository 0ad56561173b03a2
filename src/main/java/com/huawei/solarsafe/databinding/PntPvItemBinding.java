/*
 * Holds the TextView and EditText of the pnt_pv_item layout under a LinearLayout root, resolved
 * once by bind so that callers reach them through fields. inflate produces the tree unattached and
 * adds it to parent only when asked, then binds it. A missing view ends in a NullPointerException
 * naming its ID.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PntPvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pvName;

  @NonNull
  public final EditText pvValue;

  private PntPvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pvName,
      @NonNull EditText pvValue) {
    this.rootView = rootView;
    this.pvName = pvName;
    this.pvValue = pvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PntPvItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Only two lookups are made. If pv_name is absent, the message names it even when pv_value is
    // missing too.
    missingId: {
      id = R.id.pv_name;
      TextView pvName = rootView.findViewById(id);
      if (pvName == null) {
        break missingId;
      }

      id = R.id.pv_value;
      EditText pvValue = rootView.findViewById(id);
      if (pvValue == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new PntPvItemBinding((LinearLayout) rootView, pvName, pvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PntPvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PntPvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.pnt_pv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
