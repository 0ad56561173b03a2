/*
 * Binds the cover flow item layout's views. inflate builds R.layout.cover_flow_item and passes its
 * root to bind, which looks up one ImageView, two LinearLayouts and nine TextViews by ID and
 * passes them to the private constructor. A missing view makes bind throw a NullPointerException
 * naming the first missing ID, so a returned binding has every field non-null. The root must be a
 * RelativeLayout.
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

public final class CoverFlowItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverItemIcon;

  @NonNull
  public final TextView coverItemTitle;

  /**
   * Typed as LinearLayout rather than TextView, so this field and llInfo4 give access to container
   * views, not single texts.
   */
  @NonNull
  public final LinearLayout llInfo3;

  @NonNull
  public final LinearLayout llInfo4;

  @NonNull
  public final TextView tvInfo1Num;

  @NonNull
  public final TextView tvInfo1Title;

  @NonNull
  public final TextView tvInfo2Num;

  @NonNull
  public final TextView tvInfo2Title;

  @NonNull
  public final TextView tvInfo3Num;

  @NonNull
  public final TextView tvInfo3Title;

  @NonNull
  public final TextView tvInfo4Num;

  @NonNull
  public final TextView tvInfo4Title;

  /**
   * Private, so only bind creates instances, after checking each view is non-null.
   */
  private CoverFlowItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverItemIcon,
      @NonNull TextView coverItemTitle, @NonNull LinearLayout llInfo3,
      @NonNull LinearLayout llInfo4, @NonNull TextView tvInfo1Num,
      @NonNull TextView tvInfo1Title, @NonNull TextView tvInfo2Num,
      @NonNull TextView tvInfo2Title, @NonNull TextView tvInfo3Num,
      @NonNull TextView tvInfo3Title, @NonNull TextView tvInfo4Num,
      @NonNull TextView tvInfo4Title) {
    this.rootView = rootView;
    this.coverItemIcon = coverItemIcon;
    this.coverItemTitle = coverItemTitle;
    this.llInfo3 = llInfo3;
    this.llInfo4 = llInfo4;
    this.tvInfo1Num = tvInfo1Num;
    this.tvInfo1Title = tvInfo1Title;
    this.tvInfo2Num = tvInfo2Num;
    this.tvInfo2Title = tvInfo2Title;
    this.tvInfo3Num = tvInfo3Num;
    this.tvInfo3Title = tvInfo3Title;
    this.tvInfo4Num = tvInfo4Num;
    this.tvInfo4Title = tvInfo4Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning this layout's root. The parent, if any, only
    // supplies layout params, and addView attaches the root afterwards, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cover_flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverFlowItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Checks run from cover_item_icon to tv_info4_title, and the first null breaks to the throw.
    // So with tv_info2_num and tv_info4_num both missing, tv_info2_num is reported.
    missingId: {
      id = R.id.cover_item_icon;
      ImageView coverItemIcon = rootView.findViewById(id);
      if (coverItemIcon == null) {
        break missingId;
      }

      id = R.id.cover_item_title;
      TextView coverItemTitle = rootView.findViewById(id);
      if (coverItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_info3;
      LinearLayout llInfo3 = rootView.findViewById(id);
      if (llInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_info4;
      LinearLayout llInfo4 = rootView.findViewById(id);
      if (llInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_info1_num;
      TextView tvInfo1Num = rootView.findViewById(id);
      if (tvInfo1Num == null) {
        break missingId;
      }

      id = R.id.tv_info1_title;
      TextView tvInfo1Title = rootView.findViewById(id);
      if (tvInfo1Title == null) {
        break missingId;
      }

      id = R.id.tv_info2_num;
      TextView tvInfo2Num = rootView.findViewById(id);
      if (tvInfo2Num == null) {
        break missingId;
      }

      id = R.id.tv_info2_title;
      TextView tvInfo2Title = rootView.findViewById(id);
      if (tvInfo2Title == null) {
        break missingId;
      }

      id = R.id.tv_info3_num;
      TextView tvInfo3Num = rootView.findViewById(id);
      if (tvInfo3Num == null) {
        break missingId;
      }

      id = R.id.tv_info3_title;
      TextView tvInfo3Title = rootView.findViewById(id);
      if (tvInfo3Title == null) {
        break missingId;
      }

      id = R.id.tv_info4_num;
      TextView tvInfo4Num = rootView.findViewById(id);
      if (tvInfo4Num == null) {
        break missingId;
      }

      id = R.id.tv_info4_title;
      TextView tvInfo4Title = rootView.findViewById(id);
      if (tvInfo4Title == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all twelve lookups pass, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      return new CoverFlowItemBinding((RelativeLayout) rootView, coverItemIcon, coverItemTitle,
          llInfo3, llInfo4, tvInfo1Num, tvInfo1Title, tvInfo2Num, tvInfo2Title, tvInfo3Num,
          tvInfo3Title, tvInfo4Num, tvInfo4Title);
    }
    // The id left from the failed step is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
