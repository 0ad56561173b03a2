/*
 * Binds the item_tai_area layout, a FrameLayout root holding one required TextView, so callers
 * reach that text view through a field. inflate loads the layout and passes the root to bind. bind
 * either returns the binding or throws when the text view's id is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemTaiAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvStationName;

  /**
   * Private; bind supplies both views after checking the text view exists.
   */
  private ItemTaiAreaBinding(@NonNull FrameLayout rootView, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaiAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the FrameLayout itself; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tai_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single id to check, a failure here always reports tv_station_name.
   */
  @NonNull
  public static ItemTaiAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root other than a FrameLayout, even when the
      // text view is present.
      return new ItemTaiAreaBinding((FrameLayout) rootView, tvStationName);
    }
    // Looks up the resource name of tv_station_name so the exception text names it instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
