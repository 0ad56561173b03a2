/*
 * Binds the common_head_shucai layout: inflate loads it, bind finds the settings icon, back
 * container and title text by id, and the private constructor keeps them together with the root. A
 * missing child makes bind throw a NullPointerException naming that id. The root must be a
 * RelativeLayout, and it also fills rlTop.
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

public final class CommonHeadShucaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShucaiSetting;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitleShucai;

  private CommonHeadShucaiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShucaiSetting, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTitleShucai) {
    this.rootView = rootView;
    this.ivShucaiSetting = ivShucaiSetting;
    this.llBack = llBack;
    this.rlTop = rlTop;
    this.tvTitleShucai = tvTitleShucai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeadShucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeadShucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView attaches the root when
    // asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.common_head_shucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeadShucaiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If ll_back is missing, the break leaves id at R.id.ll_back and the message ends in
    // id/ll_back, even though iv_shucai_setting was already found.
    missingId: {
      id = R.id.iv_shucai_setting;
      ImageView ivShucaiSetting = rootView.findViewById(id);
      if (ivShucaiSetting == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      // rlTop is the root cast to RelativeLayout, with no lookup or null check, so rlTop, rootView
      // and getRoot() are one object.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tv_title_shucai;
      TextView tvTitleShucai = rootView.findViewById(id);
      if (tvTitleShucai == null) {
        break missingId;
      }

      return new CommonHeadShucaiBinding((RelativeLayout) rootView, ivShucaiSetting, llBack, rlTop,
          tvTitleShucai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
