/*
 * Binds the activate_account_failed layout to typed fields. bind looks up four required text views
 * by ID in an inflated tree and wraps them together with the LinearLayout root. Both inflate
 * methods inflate the layout first and then pass its root to bind. Callers reach the views through
 * the public final fields and the root through getRoot.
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

public final class ActivateAccountFailedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateButtonCancle;

  @NonNull
  public final TextView activateButtonFailed;

  @NonNull
  public final TextView causeFailed;

  @NonNull
  public final TextView tvRegistFailed;

  private ActivateAccountFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateButtonCancle, @NonNull TextView activateButtonFailed,
      @NonNull TextView causeFailed, @NonNull TextView tvRegistFailed) {
    this.rootView = rootView;
    this.activateButtonCancle = activateButtonCancle;
    this.activateButtonFailed = activateButtonFailed;
    this.causeFailed = causeFailed;
    this.tvRegistFailed = tvRegistFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateAccountFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateAccountFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it can still use the parent for layout
    // parameters; attaching is done by hand afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activate_account_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateAccountFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so the first missing view breaks out with
    // id naming it; for example, if cause_failed is absent, the first two lookups succeed and the
    // exception reports cause_failed's resource name.
    missingId: {
      id = R.id.activate_button_cancle;
      TextView activateButtonCancle = rootView.findViewById(id);
      if (activateButtonCancle == null) {
        break missingId;
      }

      id = R.id.activate_button_failed;
      TextView activateButtonFailed = rootView.findViewById(id);
      if (activateButtonFailed == null) {
        break missingId;
      }

      id = R.id.cause_failed;
      TextView causeFailed = rootView.findViewById(id);
      if (causeFailed == null) {
        break missingId;
      }

      id = R.id.tv_regist_failed;
      TextView tvRegistFailed = rootView.findViewById(id);
      if (tvRegistFailed == null) {
        break missingId;
      }

      return new ActivateAccountFailedBinding((LinearLayout) rootView, activateButtonCancle,
          activateButtonFailed, causeFailed, tvRegistFailed);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
