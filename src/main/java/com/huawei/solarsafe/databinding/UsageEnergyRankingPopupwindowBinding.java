/*
 * Gives typed access to the views of the usage_energy_ranking_popupwindow layout: six radio
 * buttons, two radio groups and four text views under a RelativeLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each view by ID in a fixed order and
 * builds the binding only if all twelve are present. If any is absent, bind throws instead of
 * returning a partial binding, so every field of a returned instance is non-null.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class UsageEnergyRankingPopupwindowBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbElectric;

  @NonNull
  public final RadioButton rbGas;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWater;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgAttachSwitch;

  @NonNull
  public final RadioGroup rgOverdueSwitch;

  @NonNull
  public final TextView tvChoosePerson;

  @NonNull
  public final TextView tvChoosePersonTitle;

  @NonNull
  public final TextView tvFilterTimeStart;

  @NonNull
  public final TextView tvTag1;

  /**
   * Private so that instances come only from bind, which has verified each argument beforehand.
   */
  private UsageEnergyRankingPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbElectric, @NonNull RadioButton rbGas,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWater, @NonNull RadioButton rbYear,
      @NonNull RadioGroup rgAttachSwitch, @NonNull RadioGroup rgOverdueSwitch,
      @NonNull TextView tvChoosePerson, @NonNull TextView tvChoosePersonTitle,
      @NonNull TextView tvFilterTimeStart, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.rbDay = rbDay;
    this.rbElectric = rbElectric;
    this.rbGas = rbGas;
    this.rbMonth = rbMonth;
    this.rbWater = rbWater;
    this.rbYear = rbYear;
    this.rgAttachSwitch = rgAttachSwitch;
    this.rgOverdueSwitch = rgOverdueSwitch;
    this.tvChoosePerson = tvChoosePerson;
    this.tvChoosePersonTitle = tvChoosePersonTitle;
    this.tvFilterTimeStart = tvFilterTimeStart;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageEnergyRankingPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's XML layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageEnergyRankingPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent still shapes the root's
    // layout params while the returned view stays the inflated root.
    View root = inflater.inflate(R.layout.usage_energy_ranking_popupwindow, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageEnergyRankingPopupwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup; breaking out of this block leaves it at the first ID
    // that came back null. For example, if rb_day through rb_water are found but rb_year is not,
    // id ends as R.id.rb_year and no later ID is searched.
    missingId: {
      id = R.id.rb_day;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_electric;
      RadioButton rbElectric = rootView.findViewById(id);
      if (rbElectric == null) {
        break missingId;
      }

      id = R.id.rb_gas;
      RadioButton rbGas = rootView.findViewById(id);
      if (rbGas == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_water;
      RadioButton rbWater = rootView.findViewById(id);
      if (rbWater == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = rootView.findViewById(id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.rg_attach_switch;
      RadioGroup rgAttachSwitch = rootView.findViewById(id);
      if (rgAttachSwitch == null) {
        break missingId;
      }

      id = R.id.rg_overdue_switch;
      RadioGroup rgOverdueSwitch = rootView.findViewById(id);
      if (rgOverdueSwitch == null) {
        break missingId;
      }

      id = R.id.tv_choose_person;
      TextView tvChoosePerson = rootView.findViewById(id);
      if (tvChoosePerson == null) {
        break missingId;
      }

      id = R.id.tv_choose_person_title;
      TextView tvChoosePersonTitle = rootView.findViewById(id);
      if (tvChoosePersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_time_start;
      TextView tvFilterTimeStart = rootView.findViewById(id);
      if (tvFilterTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned a view; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new UsageEnergyRankingPopupwindowBinding((RelativeLayout) rootView, rbDay, rbElectric,
          rbGas, rbMonth, rbWater, rbYear, rgAttachSwitch, rgOverdueSwitch, tvChoosePerson,
          tvChoosePersonTitle, tvFilterTimeStart, tvTag1);
    }
    // Turns the numeric ID left by the failed step into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
