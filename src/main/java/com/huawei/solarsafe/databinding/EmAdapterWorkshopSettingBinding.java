/*
 * Gives typed access to the finish ImageView and name TextView of the em_adapter_workshop_setting
 * layout, whose root is a RelativeLayout. inflate builds the view tree, bind resolves both
 * children by id, and the private constructor stores them. A binding can therefore only come from
 * a view that has both ids present.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmAdapterWorkshopSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishImg;

  @NonNull
  public final TextView nameTv;

  private EmAdapterWorkshopSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView finishImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.finishImg = finishImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterWorkshopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterWorkshopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_adapter_workshop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterWorkshopSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.finish_img;
      ImageView finishImg = (ImageView) rootView.findViewById(id);
      if (finishImg == null) {
        break missingId;
      }

      // name_tv also appears in the station and floor picker row. findViewById searches only
      // rootView's own tree, so the id being shared across layouts does not matter here.
      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is handed a view of
      // another type that happens to hold both ids.
      return new EmAdapterWorkshopSettingBinding((RelativeLayout) rootView, finishImg, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
