/*
 * Binds the low-voltage home layout, whose root is a pull-to-refresh container holding four
 * FrameLayout containers for load count, load trend, overloading and voltage info. inflate
 * inflates the layout, attaches it to a parent if asked, and hands the root to bind. bind looks up
 * the four containers by id and takes the refresh layout from the root itself. If any container is
 * missing, a NullPointerException naming the first missing id is thrown, and no binding is built.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLowVoltageHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout fragmentLoadCount;

  @NonNull
  public final FrameLayout fragmentLoadTrend;

  @NonNull
  public final FrameLayout fragmentOverloading;

  @NonNull
  public final FrameLayout fragmentVoltageInfo;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLowVoltageHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout fragmentLoadCount, @NonNull FrameLayout fragmentLoadTrend,
      @NonNull FrameLayout fragmentOverloading, @NonNull FrameLayout fragmentVoltageInfo,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.fragmentLoadCount = fragmentLoadCount;
    this.fragmentLoadTrend = fragmentLoadTrend;
    this.fragmentOverloading = fragmentOverloading;
    this.fragmentVoltageInfo = fragmentVoltageInfo;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLowVoltageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLowVoltageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the binding always receives the layout's
    // own root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_low_voltage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLowVoltageHomeBinding bind(@NonNull View rootView) {
    int id;
    // The four containers are checked in the order load count, load trend, overloading, voltage
    // info. Breaking out at the first null reports only that id. For example, if
    // fragment_overloading and fragment_voltage_info are both absent, the message names
    // fragment_overloading.
    missingId: {
      FrameLayout fragmentLoadCount = (FrameLayout) rootView.findViewById(R.id.fragment_load_count);
      if (fragmentLoadCount == null) {
        id = R.id.fragment_load_count;
        break missingId;
      }

      FrameLayout fragmentLoadTrend = (FrameLayout) rootView.findViewById(R.id.fragment_load_trend);
      if (fragmentLoadTrend == null) {
        id = R.id.fragment_load_trend;
        break missingId;
      }

      FrameLayout fragmentOverloading = (FrameLayout) rootView.findViewById(R.id.fragment_overloading);
      if (fragmentOverloading == null) {
        id = R.id.fragment_overloading;
        break missingId;
      }

      FrameLayout fragmentVoltageInfo = (FrameLayout) rootView.findViewById(R.id.fragment_voltage_info);
      if (fragmentVoltageInfo == null) {
        id = R.id.fragment_voltage_info;
        break missingId;
      }

      // The refresh layout is not looked up by id: it is the root view cast directly, so a root of
      // another type throws ClassCastException here instead of the missing-view exception.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentLowVoltageHomeBinding((SmartRefreshLayout) rootView, fragmentLoadCount,
          fragmentLoadTrend, fragmentOverloading, fragmentVoltageInfo, smartRefreshLayout);
    }
    // Runs only after a break, with id set to the first missing container, and getResourceName
    // makes the message name the view instead of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
