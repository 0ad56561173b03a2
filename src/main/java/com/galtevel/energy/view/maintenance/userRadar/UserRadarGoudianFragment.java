/*
 * Fragment whose zone radio button opens and closes the filter popup under the radio group.
 * Checking the button shows the popup and unchecking it dismisses the popup. When the popup closes
 * by itself, onPopupDismissed clears the group. That unchecks the button, and because the popup is
 * no longer showing, the chain ends there without a second dismiss.
 */
package com.galtevel.energy.view.maintenance.userRadar;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class UserRadarGoudianFragment extends BaseFragment implements UserRadarFilterPopup.FilterDismissListener {
  private RadioButton zoneButton;
  private RadioGroup filterGroup;
  private UserRadarFilterPopup filterPopup;

  public static UserRadarGoudianFragment newInstance(Bundle args) {
    UserRadarGoudianFragment fragment = new UserRadarGoudianFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onPopupDismissed() {
    filterGroup.clearCheck();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_user_radar_goudian;
  }

  @Override
  protected void initData2() {
    filterGroup = (RadioGroup) findView(R.id.rg_filter_contain);
    zoneButton = (RadioButton) findView(R.id.rb_zone);
    zoneButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean onChecked) {
        if (onChecked) {
          // The isShowing checks stop show and dismiss from repeating while the check state and
          // the popup change each other.
          if (!filterPopup.isShowing()) {
            filterPopup.showAsDropDown(filterGroup);
          }
        } else {
          if (filterPopup.isShowing()) {
            filterPopup.dismiss();
          }
        }
      }
    });
    // The popup is created here, after the listener is attached; the listener only dereferences it
    // on a later check change.
    initFilterData();
  }

  private void initFilterData() {
    List<StationFilter> zones = new ArrayList<>();
    // Only the first zone and the 5km distance are passed true, so they start marked.
    zones.add(new StationFilter("附近", true));
    zones.add(new StationFilter("区域", false));
    List<StationFilter> distances = new ArrayList<>();
    distances.add(new StationFilter("5km", true));
    distances.add(new StationFilter("20km", false));
    distances.add(new StationFilter("50km", false));
    distances.add(new StationFilter("100km", false));

    filterPopup = new UserRadarFilterPopup(context);
    filterPopup.setZoneData(zones);
    filterPopup.setDistanceData(distances);
    filterPopup.setDismissListener(this);
  }
}
