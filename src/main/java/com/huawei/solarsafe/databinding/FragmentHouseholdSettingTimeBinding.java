/*
 * Binds the fragment_household_setting_time layout, exposing two TextViews, ed1 and tvName1, under
 * a LinearLayout root. inflate builds the tree, and bind returns the holder only when both ids
 * resolve; otherwise it throws, naming the missing one.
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

public final class FragmentHouseholdSettingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ed1;

  @NonNull
  public final TextView tvName1;

  private FragmentHouseholdSettingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ed1, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.ed1 = ed1;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseholdSettingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseholdSettingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_household_setting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseholdSettingTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    missingId: {
      // ed1 is looked up as a TextView. The id ed_1 must exist in the layout; if it does not, the
      // throw below names it without checking tv_name1.
      id = R.id.ed_1;
      TextView ed1 = rootView.findViewById(id);
      if (ed1 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      // The root is cast, so a top element other than LinearLayout throws ClassCastException.
      return new FragmentHouseholdSettingTimeBinding((LinearLayout) rootView, ed1, tvName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
