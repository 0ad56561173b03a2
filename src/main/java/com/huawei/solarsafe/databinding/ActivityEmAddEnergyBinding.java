/*
 * Holds typed references to the three views of the activity_em_add_energy layout, whose root must
 * be a LinearLayout. inflate inflates the layout and passes the root to bind, which looks the
 * views up, throws on the first one missing, and otherwise builds the instance through the private
 * constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;

public final class ActivityEmAddEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LimitNumTipEditText etitContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityEmAddEnergyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LimitNumTipEditText etitContent, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etitContent = etitContent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmAddEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmAddEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView below throws; the parent is
    // still passed to the inflater so it can produce layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_em_add_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmAddEnergyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The order of these three lookups decides which id is reported when more than one is absent;
    // for instance, with btn_submit and iv_back both missing, only btn_submit is named.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etit_content;
      LimitNumTipEditText etitContent = rootView.findViewById(id);
      if (etitContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityEmAddEnergyBinding((LinearLayout) rootView, btnSubmit, etitContent,
          ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
