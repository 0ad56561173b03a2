/*
 * Binds the item_fragment_equipment_home_list_children layout, mapping its ConstraintLayout root
 * and twelve required children to public final fields. The inflate overloads inflate the layout
 * and delegate to bind, which is public and works on any view tree passed to it. bind checks each
 * ID in turn, stops at the first absent view and throws with its resource name. Only when all
 * twelve are found does it call the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemFragmentEquipmentHomeListChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as a plain View, so whatever view carries this ID is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDevTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationDuration;

  @NonNull
  public final TextView tvPreparationDuration;

  @NonNull
  public final TextView tvProductionPeriod;

  @NonNull
  public final TextView tvRunSame;

  @NonNull
  public final TextView tvShip;

  @NonNull
  public final TextView tvShipTitle;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvWorkTag;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ItemFragmentEquipmentHomeListChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull View line, @NonNull TextView tvDevTag,
      @NonNull TextView tvName, @NonNull TextView tvOperationDuration,
      @NonNull TextView tvPreparationDuration, @NonNull TextView tvProductionPeriod,
      @NonNull TextView tvRunSame, @NonNull TextView tvShip, @NonNull TextView tvShipTitle,
      @NonNull TextView tvStock, @NonNull TextView tvWorkTag) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.line = line;
    this.tvDevTag = tvDevTag;
    this.tvName = tvName;
    this.tvOperationDuration = tvOperationDuration;
    this.tvPreparationDuration = tvPreparationDuration;
    this.tvProductionPeriod = tvProductionPeriod;
    this.tvRunSame = tvRunSame;
    this.tvShip = tvShip;
    this.tvShipTitle = tvShipTitle;
    this.tvStock = tvStock;
    this.tvWorkTag = tvWorkTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentEquipmentHomeListChildrenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentEquipmentHomeListChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. The
    // root is then added to the parent by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_equipment_home_list_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentEquipmentHomeListChildrenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, so the statements after it run only on failure
    // and the return inside runs only on success.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDevTag;
      // The cast fails with ClassCastException if the view with this ID is not a TextView.
      TextView tvDevTag = (TextView) rootView.findViewById(id);
      if (tvDevTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperationDuration;
      TextView tvOperationDuration = (TextView) rootView.findViewById(id);
      if (tvOperationDuration == null) {
        break missingId;
      }

      id = R.id.tvPreparationDuration;
      TextView tvPreparationDuration = (TextView) rootView.findViewById(id);
      if (tvPreparationDuration == null) {
        break missingId;
      }

      id = R.id.tvProductionPeriod;
      TextView tvProductionPeriod = (TextView) rootView.findViewById(id);
      if (tvProductionPeriod == null) {
        break missingId;
      }

      id = R.id.tvRunSame;
      TextView tvRunSame = (TextView) rootView.findViewById(id);
      if (tvRunSame == null) {
        break missingId;
      }

      id = R.id.tvShip;
      TextView tvShip = (TextView) rootView.findViewById(id);
      if (tvShip == null) {
        break missingId;
      }

      id = R.id.tvShipTitle;
      TextView tvShipTitle = (TextView) rootView.findViewById(id);
      if (tvShipTitle == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = (TextView) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvWorkTag;
      TextView tvWorkTag = (TextView) rootView.findViewById(id);
      if (tvWorkTag == null) {
        break missingId;
      }

      // Passing the root as a ConstraintLayout requires the layout's root element to be one;
      // otherwise the cast throws even though all children were found.
      return new ItemFragmentEquipmentHomeListChildrenBinding((ConstraintLayout) rootView, ivEdit,
          line, tvDevTag, tvName, tvOperationDuration, tvPreparationDuration, tvProductionPeriod,
          tvRunSame, tvShip, tvShipTitle, tvStock, tvWorkTag);
    }
    // For example, with tvShip absent but all views before it present, id is R.id.tvShip here and
    // the message ends with its package:id/tvShip name, while the views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
