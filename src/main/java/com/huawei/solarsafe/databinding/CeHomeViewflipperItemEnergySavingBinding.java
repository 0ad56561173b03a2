/*
 * Binds fourteen child views of the ce_home_viewflipper_item_energy_saving layout, under a
 * LinearLayout root, into final fields. The views form two matching sets whose IDs end in 1 and 2
 * (head image, container, comment, content, likes, name, time), so one instance gives access to
 * two parallel entries through the same field names with different suffixes. bind, reached from
 * both inflate overloads, is the only path to an object and throws on the first required ID it
 * cannot find.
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

public final class CeHomeViewflipperItemEnergySavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHead1;

  @NonNull
  public final ImageView ivItemHead2;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView tvItemComment1;

  @NonNull
  public final TextView tvItemComment2;

  @NonNull
  public final TextView tvItemContent1;

  @NonNull
  public final TextView tvItemContent2;

  @NonNull
  public final TextView tvItemLikes1;

  @NonNull
  public final TextView tvItemLikes2;

  @NonNull
  public final TextView tvItemName1;

  @NonNull
  public final TextView tvItemName2;

  @NonNull
  public final TextView tvItemTime1;

  @NonNull
  public final TextView tvItemTime2;

  /**
   * Private; takes the root, then the views in the same order bind looks them up, and is called
   * only after every one was found.
   */
  private CeHomeViewflipperItemEnergySavingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemHead1, @NonNull ImageView ivItemHead2,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull TextView tvItemComment1, @NonNull TextView tvItemComment2,
      @NonNull TextView tvItemContent1, @NonNull TextView tvItemContent2,
      @NonNull TextView tvItemLikes1, @NonNull TextView tvItemLikes2,
      @NonNull TextView tvItemName1, @NonNull TextView tvItemName2,
      @NonNull TextView tvItemTime1, @NonNull TextView tvItemTime2) {
    this.rootView = rootView;
    this.ivItemHead1 = ivItemHead1;
    this.ivItemHead2 = ivItemHead2;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.tvItemComment1 = tvItemComment1;
    this.tvItemComment2 = tvItemComment2;
    this.tvItemContent1 = tvItemContent1;
    this.tvItemContent2 = tvItemContent2;
    this.tvItemLikes1 = tvItemLikes1;
    this.tvItemLikes2 = tvItemLikes2;
    this.tvItemName1 = tvItemName1;
    this.tvItemName2 = tvItemName2;
    this.tvItemTime1 = tvItemTime1;
    this.tvItemTime2 = tvItemTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeHomeViewflipperItemEnergySavingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeHomeViewflipperItemEnergySavingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment is decided by
    // attachToParent and done by addView below, which throws NullPointerException if parent is
    // null and attachToParent is true.
    View root = inflater.inflate(R.layout.ce_home_viewflipper_item_energy_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeHomeViewflipperItemEnergySavingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out leaves id at the first absent view; if only
    // tv_item_likes2 is missing, the nine earlier checks pass and the exception names
    // tv_item_likes2.
    missingId: {
      id = R.id.iv_item_head1;
      ImageView ivItemHead1 = (ImageView) rootView.findViewById(id);
      if (ivItemHead1 == null) {
        break missingId;
      }

      id = R.id.iv_item_head2;
      ImageView ivItemHead2 = (ImageView) rootView.findViewById(id);
      if (ivItemHead2 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = (LinearLayout) rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = (LinearLayout) rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_comment1;
      TextView tvItemComment1 = (TextView) rootView.findViewById(id);
      if (tvItemComment1 == null) {
        break missingId;
      }

      id = R.id.tv_item_comment2;
      TextView tvItemComment2 = (TextView) rootView.findViewById(id);
      if (tvItemComment2 == null) {
        break missingId;
      }

      id = R.id.tv_item_content1;
      TextView tvItemContent1 = (TextView) rootView.findViewById(id);
      if (tvItemContent1 == null) {
        break missingId;
      }

      id = R.id.tv_item_content2;
      TextView tvItemContent2 = (TextView) rootView.findViewById(id);
      if (tvItemContent2 == null) {
        break missingId;
      }

      id = R.id.tv_item_likes1;
      TextView tvItemLikes1 = (TextView) rootView.findViewById(id);
      if (tvItemLikes1 == null) {
        break missingId;
      }

      id = R.id.tv_item_likes2;
      TextView tvItemLikes2 = (TextView) rootView.findViewById(id);
      if (tvItemLikes2 == null) {
        break missingId;
      }

      id = R.id.tv_item_name1;
      TextView tvItemName1 = (TextView) rootView.findViewById(id);
      if (tvItemName1 == null) {
        break missingId;
      }

      id = R.id.tv_item_name2;
      TextView tvItemName2 = (TextView) rootView.findViewById(id);
      if (tvItemName2 == null) {
        break missingId;
      }

      id = R.id.tv_item_time1;
      TextView tvItemTime1 = (TextView) rootView.findViewById(id);
      if (tvItemTime1 == null) {
        break missingId;
      }

      id = R.id.tv_item_time2;
      TextView tvItemTime2 = (TextView) rootView.findViewById(id);
      if (tvItemTime2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new CeHomeViewflipperItemEnergySavingBinding((LinearLayout) rootView, ivItemHead1,
          ivItemHead2, llItem1, llItem2, tvItemComment1, tvItemComment2, tvItemContent1, tvItemContent2,
          tvItemLikes1, tvItemLikes2, tvItemName1, tvItemName2, tvItemTime1, tvItemTime2);
    }
    // Converts the int ID to its resource name, such as <package>:id/tv_item_likes2, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
