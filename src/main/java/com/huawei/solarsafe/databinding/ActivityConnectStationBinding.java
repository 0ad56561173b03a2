/*
 * Binds the activity_connect_station layout, a LinearLayout root with a Button, an inner
 * LinearLayout and two TextViews, and exposes each as a final field. inflate inflates detached,
 * optionally adds the root to the parent and then calls bind. bind resolves the four ids in order
 * and throws on the first one it cannot find.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityConnectStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnFinish;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvStepConfig;

  private ActivityConnectStationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnFinish, @NonNull LinearLayout llOperation,
      @NonNull TextView tvBackHome, @NonNull TextView tvStepConfig) {
    this.rootView = rootView;
    this.btnConnFinish = btnConnFinish;
    this.llOperation = llOperation;
    this.tvBackHome = tvBackHome;
    this.tvStepConfig = tvStepConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own view as the returned root;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_connect_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectStationBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order btn_conn_finish, ll_operation, tv_back_home, tv_step_config. If
    // tv_back_home is absent, id still holds R.id.tv_back_home when the block is left, so the
    // message names that view.
    missingId: {
      id = R.id.btn_conn_finish;
      Button btnConnFinish = rootView.findViewById(id);
      if (btnConnFinish == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_step_config;
      TextView tvStepConfig = rootView.findViewById(id);
      if (tvStepConfig == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even after every child was found.
      return new ActivityConnectStationBinding((LinearLayout) rootView, btnConnFinish, llOperation,
          tvBackHome, tvStepConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
