/*
 * Binds info_gridview_item: an ImageView, a LinearLayout and two TextViews under a RelativeLayout
 * root. inflate builds the tree from that resource and hands it to bind, which collects the four
 * children in a fixed order. Either entry point ends in bind, which throws with the resource name
 * of the first absent ID instead of returning a partial binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class InfoGridviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfoGridviewPhoto;

  @NonNull
  public final LinearLayout llInfoGridviewItem;

  @NonNull
  public final TextView tvInfoGridviewTitle;

  @NonNull
  public final TextView tvSaleConsultationNumYun;

  private InfoGridviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInfoGridviewPhoto, @NonNull LinearLayout llInfoGridviewItem,
      @NonNull TextView tvInfoGridviewTitle, @NonNull TextView tvSaleConsultationNumYun) {
    this.rootView = rootView;
    this.ivInfoGridviewPhoto = ivInfoGridviewPhoto;
    this.llInfoGridviewItem = llInfoGridviewItem;
    this.tvInfoGridviewTitle = tvInfoGridviewTitle;
    this.tvSaleConsultationNumYun = tvSaleConsultationNumYun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is the item's own RelativeLayout; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.info_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoGridviewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name is reported.
    int id;
    // Example: if tv_info_gridview_title is absent, id is left at R.id.tv_info_gridview_title,
    // tv_sale_consultation_num_yun is never searched, and the exception message carries the
    // title's resource name.
    missingId: {
      id = R.id.iv_info_gridview_photo;
      ImageView ivInfoGridviewPhoto = rootView.findViewById(id);
      if (ivInfoGridviewPhoto == null) {
        break missingId;
      }

      id = R.id.ll_info_gridview_item;
      LinearLayout llInfoGridviewItem = rootView.findViewById(id);
      if (llInfoGridviewItem == null) {
        break missingId;
      }

      id = R.id.tv_info_gridview_title;
      TextView tvInfoGridviewTitle = rootView.findViewById(id);
      if (tvInfoGridviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_consultation_num_yun;
      TextView tvSaleConsultationNumYun = rootView.findViewById(id);
      if (tvSaleConsultationNumYun == null) {
        break missingId;
      }

      // All four children are non-null at this point; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new InfoGridviewItemBinding((RelativeLayout) rootView, ivInfoGridviewPhoto,
          llInfoGridviewItem, tvInfoGridviewTitle, tvSaleConsultationNumYun);
    }
    // Converts the last ID tried into its package:type/entry name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
