/*
 * Binds the activity_install_and_operate_video layout: a LinearLayout root with two text views,
 * tvLinkedin and tvYoutube. inflate builds the views and delegates to bind. bind finds the two
 * text views in that order and throws a NullPointerException naming the first absent id.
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

public final class ActivityInstallAndOperateVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLinkedin;

  @NonNull
  public final TextView tvYoutube;

  /**
   * Private; only bind creates instances, after both text views are confirmed present.
   */
  private ActivityInstallAndOperateVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLinkedin, @NonNull TextView tvYoutube) {
    this.rootView = rootView;
    this.tvLinkedin = tvLinkedin;
    this.tvYoutube = tvYoutube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is inflated detached and its layout attributes are not
   * applied against any container.
   */
  @NonNull
  public static ActivityInstallAndOperateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallAndOperateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_install_and_operate_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallAndOperateVideoBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.tvLinkedin;
      TextView tvLinkedin = rootView.findViewById(id);
      if (tvLinkedin == null) {
        break missingId;
      }

      // Reached only when tvLinkedin was found; id now names tvYoutube in case this lookup fails.
      id = R.id.tvYoutube;
      TextView tvYoutube = rootView.findViewById(id);
      if (tvYoutube == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step that can fail, with ClassCastException if the root
      // is of another type.
      return new ActivityInstallAndOperateVideoBinding((LinearLayout) rootView, tvLinkedin,
          tvYoutube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
