/*
 * Keeps typed references to the root and eight child views of the em_fragment_station_info layout.
 * The inflate overloads inflate that layout and delegate to bind, which can also wrap a view
 * inflated elsewhere. bind looks each child up by id, stops at the first one absent, and otherwise
 * builds the binding through the private constructor. All public fields are final, so one binding
 * always points at the views of one inflated tree.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.oragee.banners.BannerFragment;

public final class EmFragmentStationInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It has the LinearLayout type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById, so the layout must contain a view of this type under the id banner.
   */
  @NonNull
  public final BannerFragment banner;

  @NonNull
  public final TextView equipmentMoreTv;

  @NonNull
  public final TextView equipmentNumberTv;

  @NonNull
  public final ViewFlipper flipperSaveEnergy;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView planMoreTv;

  @NonNull
  public final TextView planUseTv;

  @NonNull
  public final TextView seeMoreTv;

  /**
   * Only bind calls this, and only once every argument has been checked for null.
   */
  private EmFragmentStationInfoBinding(@NonNull LinearLayout rootView, @NonNull BannerFragment banner,
      @NonNull TextView equipmentMoreTv, @NonNull TextView equipmentNumberTv,
      @NonNull ViewFlipper flipperSaveEnergy, @NonNull TextView noDataTv,
      @NonNull TextView planMoreTv, @NonNull TextView planUseTv, @NonNull TextView seeMoreTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.equipmentMoreTv = equipmentMoreTv;
    this.equipmentNumberTv = equipmentNumberTv;
    this.flipperSaveEnergy = flipperSaveEnergy;
    this.noDataTv = noDataTv;
    this.planMoreTv = planMoreTv;
    this.planUseTv = planUseTv;
    this.seeMoreTv = seeMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFragmentStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFragmentStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose. Inflating with true returns the parent instead of the
    // inflated root, and bind needs the inflated root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.em_fragment_station_info, parent, false);
    // If this is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFragmentStationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, starting at banner and ending at see_more_tv. If
      // plan_use_tv and see_more_tv are both missing, plan_use_tv is the one reported.
      id = R.id.banner;
      BannerFragment banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.equipment_more_tv;
      TextView equipmentMoreTv = rootView.findViewById(id);
      if (equipmentMoreTv == null) {
        break missingId;
      }

      id = R.id.equipment_number_tv;
      TextView equipmentNumberTv = rootView.findViewById(id);
      if (equipmentNumberTv == null) {
        break missingId;
      }

      id = R.id.flipper_save_energy;
      ViewFlipper flipperSaveEnergy = rootView.findViewById(id);
      if (flipperSaveEnergy == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = rootView.findViewById(id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.plan_more_tv;
      TextView planMoreTv = rootView.findViewById(id);
      if (planMoreTv == null) {
        break missingId;
      }

      id = R.id.plan_use_tv;
      TextView planUseTv = rootView.findViewById(id);
      if (planUseTv == null) {
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = rootView.findViewById(id);
      if (seeMoreTv == null) {
        break missingId;
      }

      // Every local here is non-null at this point. The root must be a LinearLayout or the cast
      // throws.
      return new EmFragmentStationInfoBinding((LinearLayout) rootView, banner, equipmentMoreTv,
          equipmentNumberTv, flipperSaveEnergy, noDataTv, planMoreTv, planUseTv, seeMoreTv);
    }
    // Only a break reaches this line, with id still holding the lookup that failed. The id is
    // turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
