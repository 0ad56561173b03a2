/*
 * Gives typed access to the views of harmonic_filter_popupwindow_layout, a RelativeLayout
 * containing two RecyclerViews, start and end time labels with a separator, and several
 * RelativeLayout rows with their labels. Both inflate overloads create the view without letting
 * the inflater attach it, then hand it to bind. bind checks each child ID in turn and builds the
 * binding only after all lookups succeed. Otherwise it throws with the resource name of the first
 * ID not found. The binding holds no state beyond these final references.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class HarmonicFilterPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only locates the two RecyclerViews. It sets no adapter or layout manager on either of
   * them.
   */
  @NonNull
  public final RecyclerView dataTypeRecyclerView;

  @NonNull
  public final TextView endTimeTx;

  @NonNull
  public final TextView harmonicNumberTitle;

  @NonNull
  public final RelativeLayout rlHarmonicTimes;

  @NonNull
  public final RelativeLayout rlStationContain;

  @NonNull
  public final RelativeLayout rlTimeSelect;

  @NonNull
  public final RecyclerView rlvTimeGranularity;

  @NonNull
  public final TextView separateTx;

  @NonNull
  public final TextView startTimeTx;

  @NonNull
  public final ImageView timeSelectImg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHarmonicTimes;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private HarmonicFilterPopupwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dataTypeRecyclerView, @NonNull TextView endTimeTx,
      @NonNull TextView harmonicNumberTitle, @NonNull RelativeLayout rlHarmonicTimes,
      @NonNull RelativeLayout rlStationContain, @NonNull RelativeLayout rlTimeSelect,
      @NonNull RecyclerView rlvTimeGranularity, @NonNull TextView separateTx,
      @NonNull TextView startTimeTx, @NonNull ImageView timeSelectImg,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHarmonicTimes) {
    this.rootView = rootView;
    this.dataTypeRecyclerView = dataTypeRecyclerView;
    this.endTimeTx = endTimeTx;
    this.harmonicNumberTitle = harmonicNumberTitle;
    this.rlHarmonicTimes = rlHarmonicTimes;
    this.rlStationContain = rlStationContain;
    this.rlTimeSelect = rlTimeSelect;
    this.rlvTimeGranularity = rlvTimeGranularity;
    this.separateTx = separateTx;
    this.startTimeTx = startTimeTx;
    this.timeSelectImg = timeSelectImg;
    this.tvDeviceName = tvDeviceName;
    this.tvHarmonicTimes = tvHarmonicTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The inflater therefore creates no layout
   * params for the root, and its layout size attributes are not applied until a container supplies
   * params.
   */
  @NonNull
  public static HarmonicFilterPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarmonicFilterPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and makes it return this layout's root. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.harmonic_filter_popupwindow_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarmonicFilterPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID when leaving the block.
    int id;
    // The lookup order decides which ID is reported when several views are missing. For example,
    // if both end_time_tx and tv_device_name are absent, end_time_tx is checked first and is the
    // one named.
    missingId: {
      id = R.id.data_type_recycler_view;
      RecyclerView dataTypeRecyclerView = rootView.findViewById(id);
      if (dataTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_time_tx;
      TextView endTimeTx = rootView.findViewById(id);
      if (endTimeTx == null) {
        break missingId;
      }

      id = R.id.harmonic_number_title;
      TextView harmonicNumberTitle = rootView.findViewById(id);
      if (harmonicNumberTitle == null) {
        break missingId;
      }

      id = R.id.rl_harmonic_times;
      RelativeLayout rlHarmonicTimes = rootView.findViewById(id);
      if (rlHarmonicTimes == null) {
        break missingId;
      }

      id = R.id.rl_station_contain;
      RelativeLayout rlStationContain = rootView.findViewById(id);
      if (rlStationContain == null) {
        break missingId;
      }

      id = R.id.rl_time_select;
      RelativeLayout rlTimeSelect = rootView.findViewById(id);
      if (rlTimeSelect == null) {
        break missingId;
      }

      // Looked up as a RecyclerView like dataTypeRecyclerView, so the two lists are told apart
      // only by their IDs.
      id = R.id.rlv_time_granularity;
      RecyclerView rlvTimeGranularity = rootView.findViewById(id);
      if (rlvTimeGranularity == null) {
        break missingId;
      }

      id = R.id.separate_tx;
      TextView separateTx = rootView.findViewById(id);
      if (separateTx == null) {
        break missingId;
      }

      id = R.id.start_time_tx;
      TextView startTimeTx = rootView.findViewById(id);
      if (startTimeTx == null) {
        break missingId;
      }

      id = R.id.time_select_img;
      ImageView timeSelectImg = rootView.findViewById(id);
      if (timeSelectImg == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_harmonic_times;
      TextView tvHarmonicTimes = rootView.findViewById(id);
      if (tvHarmonicTimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // children were found.
      return new HarmonicFilterPopupwindowLayoutBinding((RelativeLayout) rootView,
          dataTypeRecyclerView, endTimeTx, harmonicNumberTitle, rlHarmonicTimes, rlStationContain,
          rlTimeSelect, rlvTimeGranularity, separateTx, startTimeTx, timeSelectImg, tvDeviceName,
          tvHarmonicTimes);
    }
    // getResourceName yields the full package:type/entry name, so a missing time label, for
    // example, is reported with a name ending in id/start_time_tx rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
