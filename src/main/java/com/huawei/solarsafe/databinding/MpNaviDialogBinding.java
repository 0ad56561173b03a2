/*
 * Binds the mp_navi_dialog layout: a LinearLayout root holding the three TextViews tvApp, tvBaidu
 * and tvGaode. Both inflate methods pass the inflated root to bind. bind looks the three views up
 * in that order and builds an instance only when all three are found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class MpNaviDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private MpNaviDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApp,
      @NonNull TextView tvBaidu, @NonNull TextView tvGaode) {
    this.rootView = rootView;
    this.tvApp = tvApp;
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpNaviDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static MpNaviDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mp_navi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view under one of these ids that is not a TextView throws a ClassCastException at the
   * assignment rather than the missing-view exception.
   */
  @NonNull
  public static MpNaviDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_app;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = rootView.findViewById(id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = rootView.findViewById(id);
      if (tvGaode == null) {
        break missingId;
      }

      return new MpNaviDialogBinding((LinearLayout) rootView, tvApp, tvBaidu, tvGaode);
    }
    // The first absent id decides the message: with tv_baidu and tv_gaode both absent, only
    // tv_baidu is named, because the block is left before tv_gaode is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
