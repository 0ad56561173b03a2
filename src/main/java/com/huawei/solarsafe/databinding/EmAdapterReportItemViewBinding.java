/*
 * Binds the em_adapter_report_item_view layout and exposes a text view, two image views and two
 * plain views as typed fields. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the five children in a fixed order and builds the binding only when all exist. A
 * missing child ends the lookups at once and throws an exception naming that child's resource ID.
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

public final class EmAdapterReportItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final ImageView sortImg;

  private EmAdapterReportItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull TextView nameTv, @NonNull View rightLine,
      @NonNull ImageView settingImg, @NonNull ImageView sortImg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.nameTv = nameTv;
    this.rightLine = rightLine;
    this.settingImg = settingImg;
    this.sortImg = sortImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterReportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterReportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. The parent
    // only informs the layout params.
    View root = inflater.inflate(R.layout.em_adapter_report_item_view, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterReportItemViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. If setting_img is missing, sort_img is never searched and id
    // remains R.id.setting_img for the message.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = rootView.findViewById(id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.sort_img;
      ImageView sortImg = rootView.findViewById(id);
      if (sortImg == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new EmAdapterReportItemViewBinding((RelativeLayout) rootView, bottomLine, nameTv,
          rightLine, settingImg, sortImg);
    }
    // getResourceName returns the full package:type/entry form of the ID, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
