/*
 * Binds one inflated LinearLayout row to thirteen of its views: a LinearLayout, six TextViews and
 * six plain Views. Each TextView tv name has a View v name with the same suffix. inflate creates
 * the layout and hands it to bind. bind resolves every view by id in declaration order and either
 * returns a binding holding all of them or throws for the first absent id. Callers then write to
 * the fields directly; the binding does no work after construction.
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

/**
 * Instances exist only through bind, so no field can be null once a caller holds one.
 */
public final class StoreReportListviewItemBinding implements ViewBinding {
  /**
   * This is the row's top-level LinearLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentStoreList;

  @NonNull
  public final TextView tvStoreDev;

  @NonNull
  public final TextView tvStoreInEnergy;

  @NonNull
  public final TextView tvStoreInEnergyTime;

  @NonNull
  public final TextView tvStoreOutEnergy;

  @NonNull
  public final TextView tvStoreOutEnergyTime;

  @NonNull
  public final TextView tvStoreSoc;

  @NonNull
  public final View vStoreDev;

  @NonNull
  public final View vStoreInEnergy;

  @NonNull
  public final View vStoreInEnergyTime;

  @NonNull
  public final View vStoreOutEnergy;

  @NonNull
  public final View vStoreOutEnergyTime;

  @NonNull
  public final View vStoreSoc;

  /**
   * The argument order must follow the constructor call in bind. The six TextView and six View
   * parameters would accept each other's swapped positions without a compile error.
   */
  private StoreReportListviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentStoreList, @NonNull TextView tvStoreDev,
      @NonNull TextView tvStoreInEnergy, @NonNull TextView tvStoreInEnergyTime,
      @NonNull TextView tvStoreOutEnergy, @NonNull TextView tvStoreOutEnergyTime,
      @NonNull TextView tvStoreSoc, @NonNull View vStoreDev, @NonNull View vStoreInEnergy,
      @NonNull View vStoreInEnergyTime, @NonNull View vStoreOutEnergy,
      @NonNull View vStoreOutEnergyTime, @NonNull View vStoreSoc) {
    this.rootView = rootView;
    this.contentStoreList = contentStoreList;
    this.tvStoreDev = tvStoreDev;
    this.tvStoreInEnergy = tvStoreInEnergy;
    this.tvStoreInEnergyTime = tvStoreInEnergyTime;
    this.tvStoreOutEnergy = tvStoreOutEnergy;
    this.tvStoreOutEnergyTime = tvStoreOutEnergyTime;
    this.tvStoreSoc = tvStoreSoc;
    this.vStoreDev = vStoreDev;
    this.vStoreInEnergy = vStoreInEnergy;
    this.vStoreInEnergyTime = vStoreInEnergyTime;
    this.vStoreOutEnergy = vStoreOutEnergy;
    this.vStoreOutEnergyTime = vStoreOutEnergyTime;
    this.vStoreSoc = vStoreSoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params come only from the layout itself.
   */
  @NonNull
  public static StoreReportListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. Attaching
   * happens separately through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static StoreReportListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent, and bind would then look up views
    // in, and cast, the wrong object.
    View root = inflater.inflate(R.layout.store_report_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and its whole subtree. The first absent
   * id ends the block and is the only one reported. Fixing one missing view can therefore reveal
   * the next one on a later run.
   */
  @NonNull
  public static StoreReportListviewItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_store_list;
      LinearLayout contentStoreList = rootView.findViewById(id);
      if (contentStoreList == null) {
        break missingId;
      }

      id = R.id.tv_store_dev;
      TextView tvStoreDev = rootView.findViewById(id);
      if (tvStoreDev == null) {
        break missingId;
      }

      id = R.id.tv_store_in_energy;
      TextView tvStoreInEnergy = rootView.findViewById(id);
      if (tvStoreInEnergy == null) {
        break missingId;
      }

      // The id name uses a capital T, unlike the camel-case field it fills. Search for the id by
      // its exact spelling when editing the layout.
      id = R.id.tv_store_in_energy_Time;
      TextView tvStoreInEnergyTime = rootView.findViewById(id);
      if (tvStoreInEnergyTime == null) {
        break missingId;
      }

      id = R.id.tv_store_out_energy;
      TextView tvStoreOutEnergy = rootView.findViewById(id);
      if (tvStoreOutEnergy == null) {
        break missingId;
      }

      id = R.id.tv_store_out_energy_Time;
      TextView tvStoreOutEnergyTime = rootView.findViewById(id);
      if (tvStoreOutEnergyTime == null) {
        break missingId;
      }

      id = R.id.tv_store_soc;
      TextView tvStoreSoc = rootView.findViewById(id);
      if (tvStoreSoc == null) {
        break missingId;
      }

      id = R.id.v_store_dev;
      View vStoreDev = rootView.findViewById(id);
      if (vStoreDev == null) {
        break missingId;
      }

      id = R.id.v_store_in_energy;
      View vStoreInEnergy = rootView.findViewById(id);
      if (vStoreInEnergy == null) {
        break missingId;
      }

      id = R.id.v_store_in_energy_Time;
      View vStoreInEnergyTime = rootView.findViewById(id);
      if (vStoreInEnergyTime == null) {
        break missingId;
      }

      id = R.id.v_store_out_energy;
      View vStoreOutEnergy = rootView.findViewById(id);
      if (vStoreOutEnergy == null) {
        break missingId;
      }

      id = R.id.v_store_out_energy_Time;
      View vStoreOutEnergyTime = rootView.findViewById(id);
      if (vStoreOutEnergyTime == null) {
        break missingId;
      }

      id = R.id.v_store_soc;
      View vStoreSoc = rootView.findViewById(id);
      if (vStoreSoc == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast needs rootView to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new StoreReportListviewItemBinding((LinearLayout) rootView, contentStoreList,
          tvStoreDev, tvStoreInEnergy, tvStoreInEnergyTime, tvStoreOutEnergy, tvStoreOutEnergyTime,
          tvStoreSoc, vStoreDev, vStoreInEnergy, vStoreInEnergyTime, vStoreOutEnergy,
          vStoreOutEnergyTime, vStoreSoc);
    }
    // id was set immediately before the lookup that returned null, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
