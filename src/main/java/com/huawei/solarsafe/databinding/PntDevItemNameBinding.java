/*
 * Wraps the pnt_dev_item_name layout, a LinearLayout holding a CheckBox and two TextViews, and
 * exposes those views as final fields found once by bind. Both inflate overloads create the tree
 * without attaching it during inflation and pass it to bind, which throws, naming the first absent
 * ID.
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

public final class PntDevItemNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView devName;

  @NonNull
  public final TextView devType;

  private PntDevItemNameBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView devName, @NonNull TextView devType) {
    this.rootView = rootView;
    this.cb = cb;
    this.devName = devName;
    this.devType = devType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PntDevItemNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If a root lacked both dev_name and dev_type, the dev_name lookup would break first, so the
    // message names dev_name.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.dev_name;
      TextView devName = rootView.findViewById(id);
      if (devName == null) {
        break missingId;
      }

      id = R.id.dev_type;
      TextView devType = rootView.findViewById(id);
      if (devType == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new PntDevItemNameBinding((LinearLayout) rootView, cb, devName, devType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PntDevItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PntDevItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout itself, which bind then
    // casts. Getting parent back instead would fail that cast.
    View root = inflater.inflate(R.layout.pnt_dev_item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
