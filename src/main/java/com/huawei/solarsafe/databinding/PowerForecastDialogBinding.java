/*
 * Wraps the power forecast dialog layout's view tree, whose root is a FrameLayout, and gives typed
 * access to btnSavePic, imgClose and tvTelPhone. inflate builds the views from the layout resource
 * and hands the root to bind. bind checks btn_save_pic, img_close and tv_tel_phone in that order,
 * and either builds the holder or throws with the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class PowerForecastDialogBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a FrameLayout; bind casts to that type, so the
   * layout's top-level element must match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSavePic;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTelPhone;

  private PowerForecastDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnSavePic,
      @NonNull ImageView imgClose, @NonNull TextView tvTelPhone) {
    this.rootView = rootView;
    this.btnSavePic = btnSavePic;
    this.imgClose = imgClose;
    this.tvTelPhone = tvTelPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerForecastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerForecastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root;
    // attachToParent true needs a non-null parent, because the root is added to it next.
    View root = inflater.inflate(R.layout.power_forecast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerForecastDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the throw below runs with
    // id set to that view.
    missingId: {
      id = R.id.btn_save_pic;
      Button btnSavePic = rootView.findViewById(id);
      if (btnSavePic == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_tel_phone;
      TextView tvTelPhone = rootView.findViewById(id);
      if (tvTelPhone == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new PowerForecastDialogBinding((FrameLayout) rootView, btnSavePic, imgClose,
          tvTelPhone);
    }
    // Turns the failing numeric id into its full resource name, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
