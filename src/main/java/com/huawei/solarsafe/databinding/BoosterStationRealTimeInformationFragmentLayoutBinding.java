/*
 * Holds direct references to the views of the
 * booster_station_real_time_information_fragment_layout layout, whose root must be a
 * RelativeLayout. The views are a ScrollView, a back-to-top ImageView, a TextView, a LinearLayout
 * and the two custom list views RealTimeAnalogueScaleListView and RealTimeSignalListView. Both
 * inflate overloads route through bind, the only caller of the private constructor. bind either
 * returns an instance with all six children resolved or throws naming the first missing one.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.devicemanagement.RealTimeAnalogueScaleListView;
import com.huawei.solarsafe.view.devicemanagement.RealTimeSignalListView;

public final class BoosterStationRealTimeInformationFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToTopImg;

  @NonNull
  public final TextView deviceTypeName;

  @NonNull
  public final LinearLayout electricCircuitLl;

  /**
   * Declared as the custom view class. If the view found under this id is of another class, the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RealTimeAnalogueScaleListView realTimeAnalogueScaleListView;

  @NonNull
  public final ScrollView realTimeInformationScroll;

  @NonNull
  public final RealTimeSignalListView realTimeSignalListView;

  private BoosterStationRealTimeInformationFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToTopImg, @NonNull TextView deviceTypeName,
      @NonNull LinearLayout electricCircuitLl,
      @NonNull RealTimeAnalogueScaleListView realTimeAnalogueScaleListView,
      @NonNull ScrollView realTimeInformationScroll,
      @NonNull RealTimeSignalListView realTimeSignalListView) {
    this.rootView = rootView;
    this.backToTopImg = backToTopImg;
    this.deviceTypeName = deviceTypeName;
    this.electricCircuitLl = electricCircuitLl;
    this.realTimeAnalogueScaleListView = realTimeAnalogueScaleListView;
    this.realTimeInformationScroll = realTimeInformationScroll;
    this.realTimeSignalListView = realTimeSignalListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoosterStationRealTimeInformationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoosterStationRealTimeInformationFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; attaching
    // happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.booster_station_real_time_information_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoosterStationRealTimeInformationFragmentLayoutBinding bind(
      @NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if real_time_information_scroll is absent, the first four lookups succeed and the message
    // names real_time_information_scroll.
    missingId: {
      id = R.id.back_to_top_img;
      ImageView backToTopImg = rootView.findViewById(id);
      if (backToTopImg == null) {
        break missingId;
      }

      id = R.id.device_type_name;
      TextView deviceTypeName = rootView.findViewById(id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.electric_circuit_ll;
      LinearLayout electricCircuitLl = rootView.findViewById(id);
      if (electricCircuitLl == null) {
        break missingId;
      }

      id = R.id.real_time_analogue_scale_list_view;
      RealTimeAnalogueScaleListView realTimeAnalogueScaleListView = rootView.findViewById(id);
      if (realTimeAnalogueScaleListView == null) {
        break missingId;
      }

      id = R.id.real_time_information_scroll;
      ScrollView realTimeInformationScroll = rootView.findViewById(id);
      if (realTimeInformationScroll == null) {
        break missingId;
      }

      id = R.id.real_time_signal_list_view;
      RealTimeSignalListView realTimeSignalListView = rootView.findViewById(id);
      if (realTimeSignalListView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast to RelativeLayout fails with
      // ClassCastException if the layout's root has another type.
      return new BoosterStationRealTimeInformationFragmentLayoutBinding((RelativeLayout) rootView,
          backToTopImg, deviceTypeName, electricCircuitLl, realTimeAnalogueScaleListView,
          realTimeInformationScroll, realTimeSignalListView);
    }
    // Converts the numeric id into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
