/*
 * Collects typed references to eleven views under a LinearLayout root: an EditText, an ImageView,
 * three LinearLayouts, a RecyclerView, a SmartRefreshLayout, an AutoDimissTextView and three
 * TextViews. inflate builds the tree and hands it to bind. bind runs eleven findViewById lookups
 * in a fixed order and constructs the binding only if all of them succeed. The first child that
 * cannot be found skips the remaining lookups and is reported by resource name in a
 * NullPointerException. Callers therefore get either every field set or no binding at all.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.AutoDimissTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CeDeviceGenerateElectricityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputStationName;

  @NonNull
  public final ImageView ivStationTree;

  /**
   * findViewById also matches the view it is called on, so this field may refer to the same object
   * as rootView if the root carries this id.
   */
  @NonNull
  public final LinearLayout llDeviceGenerateElectricityFragment;

  @NonNull
  public final LinearLayout llDeviceListFilterPart;

  @NonNull
  public final LinearLayout llDeviceListFilters;

  @NonNull
  public final RecyclerView rlvDevice;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as AutoDimissTextView, so the view with tv_device_count must be of that class. Any
   * other type fails the implicit cast in bind.
   */
  @NonNull
  public final AutoDimissTextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceListFilterAll;

  @NonNull
  public final TextView tvDeviceListFilterStatus;

  @NonNull
  public final TextView tvDeviceListFilterType;

  private CeDeviceGenerateElectricityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputStationName, @NonNull ImageView ivStationTree,
      @NonNull LinearLayout llDeviceGenerateElectricityFragment,
      @NonNull LinearLayout llDeviceListFilterPart, @NonNull LinearLayout llDeviceListFilters,
      @NonNull RecyclerView rlvDevice, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AutoDimissTextView tvDeviceCount, @NonNull TextView tvDeviceListFilterAll,
      @NonNull TextView tvDeviceListFilterStatus, @NonNull TextView tvDeviceListFilterType) {
    this.rootView = rootView;
    this.etInputStationName = etInputStationName;
    this.ivStationTree = ivStationTree;
    this.llDeviceGenerateElectricityFragment = llDeviceGenerateElectricityFragment;
    this.llDeviceListFilterPart = llDeviceListFilterPart;
    this.llDeviceListFilters = llDeviceListFilters;
    this.rlvDevice = rlvDevice;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceListFilterAll = tvDeviceListFilterAll;
    this.tvDeviceListFilterStatus = tvDeviceListFilterStatus;
    this.tvDeviceListFilterType = tvDeviceListFilterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CeDeviceGenerateElectricityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML have no container to
    // build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CeDeviceGenerateElectricityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters. Attaching waits for addView, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.ce_device_generate_electricity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CeDeviceGenerateElectricityFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eleven lookups, the id variable is what ties a failure to its view. For example, if the
    // first six are found but smart_refresh_layout is missing, id holds smart_refresh_layout at
    // the break and the four remaining lookups are skipped.
    missingId: {
      id = R.id.et_input_station_name;
      EditText etInputStationName = rootView.findViewById(id);
      if (etInputStationName == null) {
        break missingId;
      }

      id = R.id.iv_station_tree;
      ImageView ivStationTree = rootView.findViewById(id);
      if (ivStationTree == null) {
        break missingId;
      }

      id = R.id.ll_device_generate_electricity_fragment;
      LinearLayout llDeviceGenerateElectricityFragment = rootView.findViewById(id);
      if (llDeviceGenerateElectricityFragment == null) {
        break missingId;
      }

      id = R.id.ll_device_list_filter_part;
      LinearLayout llDeviceListFilterPart = rootView.findViewById(id);
      if (llDeviceListFilterPart == null) {
        break missingId;
      }

      id = R.id.ll_device_list_filters;
      LinearLayout llDeviceListFilters = rootView.findViewById(id);
      if (llDeviceListFilters == null) {
        break missingId;
      }

      id = R.id.rlv_device;
      RecyclerView rlvDevice = rootView.findViewById(id);
      if (rlvDevice == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      AutoDimissTextView tvDeviceCount = rootView.findViewById(id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_device_list_filter_all;
      TextView tvDeviceListFilterAll = rootView.findViewById(id);
      if (tvDeviceListFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_device_list_filter_status;
      TextView tvDeviceListFilterStatus = rootView.findViewById(id);
      if (tvDeviceListFilterStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_list_filter_type;
      TextView tvDeviceListFilterType = rootView.findViewById(id);
      if (tvDeviceListFilterType == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found. The constructor then stores all
      // twelve references without further checks.
      return new CeDeviceGenerateElectricityFragmentBinding((LinearLayout) rootView,
          etInputStationName, ivStationTree, llDeviceGenerateElectricityFragment,
          llDeviceListFilterPart, llDeviceListFilters, rlvDevice, smartRefreshLayout, tvDeviceCount,
          tvDeviceListFilterAll, tvDeviceListFilterStatus, tvDeviceListFilterType);
    }
    // Reached only through a break above. getResourceName turns the id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
