/*
 * Binds a layout whose root is a ConstraintLayout to its RecyclerView and its confirm TextView.
 * The one-argument `inflate` has no parent, so the root's layout_ attributes are not resolved
 * against a container. The three-argument form inflates, optionally attaches, then calls `bind`.
 * `bind` requires both ids and throws a NullPointerException naming the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityStationPicker2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirmSelect;

  private ActivityStationPicker2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvConfirmSelect) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvConfirmSelect = tvConfirmSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment, which leaves the
   * caller to place the returned root.
   */
  @NonNull
  public static ActivityStationPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_picker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationPicker2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvConfirmSelect;
      TextView tvConfirmSelect = (TextView) rootView.findViewById(id);
      if (tvConfirmSelect == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if `bind` is given a view that is not a
      // ConstraintLayout, for example a child of the expected tree.
      return new ActivityStationPicker2Binding((ConstraintLayout) rootView, rv, tvConfirmSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
