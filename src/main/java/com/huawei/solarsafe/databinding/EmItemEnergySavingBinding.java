/*
 * Wraps the em_item_energy_saving layout so callers reach its RecyclerView, ImageView and six
 * TextViews through final fields. Either inflate overload builds the view tree and passes it to
 * bind. bind looks each child up by ID in a fixed order and constructs the binding only if every
 * lookup succeeds. Otherwise it throws, naming the first ID that was missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmItemEnergySavingBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the received view to LinearLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlDiscussContent;

  @NonNull
  public final ImageView sdvHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  private EmItemEnergySavingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlDiscussContent, @NonNull ImageView sdvHead,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvDiscuss,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.rlDiscussContent = rlDiscussContent;
    this.sdvHead = sdvHead;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDiscuss = tvDiscuss;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root receives no layout
   * parameters from a container.
   */
  @NonNull
  public static EmItemEnergySavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemEnergySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters. The view is
    // added below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.em_item_energy_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemEnergySavingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it identifies the missing view; for
    // example, if rl_discuss_content, the first lookup, returns null, the message names that ID.
    int id;
    missingId: {
      id = R.id.rl_discuss_content;
      RecyclerView rlDiscussContent = (RecyclerView) rootView.findViewById(id);
      if (rlDiscussContent == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = (ImageView) rootView.findViewById(id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_discuss;
      TextView tvDiscuss = (TextView) rootView.findViewById(id);
      if (tvDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = (TextView) rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views.
      return new EmItemEnergySavingBinding((LinearLayout) rootView, rlDiscussContent, sdvHead,
          tvContent, tvDelete, tvDiscuss, tvName, tvTime, tvZan);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
