/*
 * Wraps the power flow fragment layout's view tree and gives typed access to a PowerFlowViewNew
 * and a tips TextView. inflate builds the views from the layout resource and passes the root to
 * bind. bind looks up myFlowView and then tips_view, and either builds the holder or throws,
 * naming the first missing id.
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
import com.galtevel.energy.view.customviews.PowerFlowViewNew;

public final class PowerFlowFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PowerFlowViewNew myFlowView;

  @NonNull
  public final TextView tipsView;

  private PowerFlowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PowerFlowViewNew myFlowView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.myFlowView = myFlowView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and attachment happens in the next step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.power_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerFlowFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks straight to the throw. If both views are missing, only myFlowView is
    // reported, since it is checked first.
    missingId: {
      id = R.id.myFlowView;
      // findViewById returns a generic type, so a view with this id of some other class would
      // throw ClassCastException on this assignment.
      PowerFlowViewNew myFlowView = rootView.findViewById(id);
      if (myFlowView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      return new PowerFlowFragmentBinding((LinearLayout) rootView, myFlowView, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
