/*
 * Wraps the em_item_detail_saving layout in one holder so callers reach its LinearLayout,
 * ImageView and six TextViews through final fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind. bind resolves every child by resource ID under the given root and
 * only then calls the private constructor, so an instance exists only when all eight children were
 * found. Lookups run in a fixed order, and the first one that returns null ends the attempt with
 * an exception.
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
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmItemDetailSavingBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before any field is
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmItemDetailsSavingMain;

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

  private EmItemDetailSavingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmItemDetailsSavingMain, @NonNull ImageView sdvHead,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvDiscuss,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.llEmItemDetailsSavingMain = llEmItemDetailsSavingMain;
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
   * Shorthand for the three-argument overload with no parent and no attachment, so the root gets
   * no layout parameters from a container.
   */
  @NonNull
  public static EmItemDetailSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemDetailSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout parameters
    // for that parent without adding the view yet. Attachment happens separately below, so a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.em_item_detail_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemDetailSavingBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the ID
    // whose lookup failed. For example, if tv_delete is absent, the checks stop there and id names
    // tv_delete.
    int id;
    missingId: {
      id = R.id.ll_em_item_details_saving_main;
      LinearLayout llEmItemDetailsSavingMain = (LinearLayout) rootView.findViewById(id);
      if (llEmItemDetailsSavingMain == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new EmItemDetailSavingBinding((LinearLayout) rootView, llEmItemDetailsSavingMain,
          sdvHead, tvContent, tvDelete, tvDiscuss, tvName, tvTime, tvZan);
    }
    // getResourceName expands the failing integer ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
