/*
 * Binds the item_fragment_equipment_home_list layout, turning the root ConstraintLayout and twelve
 * required children, among them a RecyclerView and a plain View, into public final fields. inflate
 * builds the tree and calls bind. bind looks the children up by ID in declaration order and builds
 * the instance only when all of them are found; otherwise it throws, naming the first missing ID.
 * Callers therefore never see a partly bound instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ItemFragmentEquipmentHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvDevTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectTag;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWorkTag;

  @NonNull
  public final TextView tvWorkmanship;

  @NonNull
  public final RecyclerView workRecyclerView;

  /**
   * Takes the views in the same order bind finds them, and only bind calls it.
   */
  private ItemFragmentEquipmentHomeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEdit, @NonNull View line,
      @NonNull TextView tvAddWork, @NonNull TextView tvCapacity, @NonNull TextView tvDevTag,
      @NonNull TextView tvName, @NonNull TextView tvProjectTag, @NonNull TextView tvUnit,
      @NonNull TextView tvWorkTag, @NonNull TextView tvWorkmanship,
      @NonNull RecyclerView workRecyclerView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.line = line;
    this.tvAddWork = tvAddWork;
    this.tvCapacity = tvCapacity;
    this.tvDevTag = tvDevTag;
    this.tvName = tvName;
    this.tvProjectTag = tvProjectTag;
    this.tvUnit = tvUnit;
    this.tvWorkTag = tvWorkTag;
    this.tvWorkmanship = tvWorkmanship;
    this.workRecyclerView = workRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentEquipmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentEquipmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below with addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_equipment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentEquipmentHomeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor call and lands on the exception, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed because the field is typed as a plain View, so any view type carrying
      // this ID is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAddWork;
      TextView tvAddWork = (TextView) rootView.findViewById(id);
      if (tvAddWork == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = (TextView) rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvDevTag;
      TextView tvDevTag = (TextView) rootView.findViewById(id);
      if (tvDevTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProjectTag;
      TextView tvProjectTag = (TextView) rootView.findViewById(id);
      if (tvProjectTag == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWorkTag;
      TextView tvWorkTag = (TextView) rootView.findViewById(id);
      if (tvWorkTag == null) {
        break missingId;
      }

      id = R.id.tvWorkmanship;
      TextView tvWorkmanship = (TextView) rootView.findViewById(id);
      if (tvWorkmanship == null) {
        break missingId;
      }

      id = R.id.workRecyclerView;
      // If this is the only missing view, every earlier check passes and the exception message
      // names workRecyclerView.
      RecyclerView workRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (workRecyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose root is another type throws
      // ClassCastException here.
      return new ItemFragmentEquipmentHomeListBinding((ConstraintLayout) rootView, ivArrow, ivEdit,
          line, tvAddWork, tvCapacity, tvDevTag, tvName, tvProjectTag, tvUnit, tvWorkTag,
          tvWorkmanship, workRecyclerView);
    }
    // getResourceName turns the numeric ID into its package:id/name form, and it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
