/*
 * Inflates the fragment_pass_voltage_home layout, whose root is a SmartRefreshLayout, and holds
 * references to four FrameLayout children plus that root. The inflate overloads pass the new tree
 * to bind. bind checks the four children in order and throws an exception naming the first missing
 * id; otherwise it builds a binding whose fields are final.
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

public final class FragmentPassVoltageHomeBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance comes from bind, with all views already checked.
   */
  private FragmentPassVoltageHomeBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentPassVoltageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassVoltageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // that bind expects; a non-null parent still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_pass_voltage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassVoltageHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // If fragment_load_count is present but fragment_load_trend is not, the second check breaks
    // out with id equal to R.id.fragment_load_trend, and that name goes into the exception.
    missingId: {
      id = R.id.fragment_load_count;
      FrameLayout fragmentLoadCount = rootView.findViewById(id);
      if (fragmentLoadCount == null) {
        break missingId;
      }

      id = R.id.fragment_load_trend;
      FrameLayout fragmentLoadTrend = rootView.findViewById(id);
      if (fragmentLoadTrend == null) {
        break missingId;
      }

      id = R.id.fragment_overloading;
      FrameLayout fragmentOverloading = rootView.findViewById(id);
      if (fragmentOverloading == null) {
        break missingId;
      }

      id = R.id.fragment_voltage_info;
      FrameLayout fragmentVoltageInfo = rootView.findViewById(id);
      if (fragmentVoltageInfo == null) {
        break missingId;
      }

      // The root is itself the SmartRefreshLayout, so this field and rootView point to the same
      // object; no lookup is made, so the root can never take the missing-view path.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentPassVoltageHomeBinding((SmartRefreshLayout) rootView, fragmentLoadCount,
          fragmentLoadTrend, fragmentOverloading, fragmentVoltageInfo, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
