/*
 * Binds the activity_bz_griditem layout, rooted in a RelativeLayout, to its RadioButton and
 * ImageView so holders of the binding reach both without lookups. inflate inflates the layout and
 * passes the root to bind, which fetches btn_bz_confirm and then img_bz_markView and throws
 * NullPointerException naming the first one absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityBzGriditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnBzConfirm;

  @NonNull
  public final ImageView imgBzMarkView;

  private ActivityBzGriditemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnBzConfirm, @NonNull ImageView imgBzMarkView) {
    this.rootView = rootView;
    this.btnBzConfirm = btnBzConfirm;
    this.imgBzMarkView = imgBzMarkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBzGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBzGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root while
    // letting parent supply layout parameters; with attachToParent true and parent null, the
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_bz_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBzGriditemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_bz_confirm;
      // A view with this id that is not a RadioButton makes the cast throw ClassCastException
      // instead of reaching the null check.
      RadioButton btnBzConfirm = (RadioButton) rootView.findViewById(id);
      if (btnBzConfirm == null) {
        break missingId;
      }

      id = R.id.img_bz_markView;
      ImageView imgBzMarkView = (ImageView) rootView.findViewById(id);
      if (imgBzMarkView == null) {
        break missingId;
      }

      return new ActivityBzGriditemBinding((RelativeLayout) rootView, btnBzConfirm, imgBzMarkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
