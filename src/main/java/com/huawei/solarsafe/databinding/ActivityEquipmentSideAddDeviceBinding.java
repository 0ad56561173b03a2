/*
 * Holds typed references to the views of the activity_equipment_side_add_device layout so that
 * callers can use them without repeated lookups. Either inflate overload inflates that layout and
 * hands the new root to bind. bind looks up each of the 26 child views by id in a fixed order,
 * casts the root to CustomInsetConstraintLayout and passes everything to the private constructor.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource id, so an instance exists only when every view was found. All fields are final and set
 * once, so an instance holds no changing state.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.galtevel.energy.utils.CustomInsetConstraintLayout;

public final class ActivityEquipmentSideAddDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type matches this layout's root class.
   */
  @NonNull
  private final CustomInsetConstraintLayout rootView;

  @NonNull
  public final EditText etGatewayMachineSN;

  @NonNull
  public final EditText etPostalAddress;

  @NonNull
  public final ImageView ivScanGatewayMachine;

  @NonNull
  public final ConstraintLayout layoutElectricity;

  @NonNull
  public final View line16;

  @NonNull
  public final View line17;

  @NonNull
  public final View line18;

  @NonNull
  public final View line19;

  @NonNull
  public final RecyclerView photoRecyclerViewElectricity;

  @NonNull
  public final RecyclerView photoRecyclerViewMachine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tag15;

  @NonNull
  public final TextView tag16;

  @NonNull
  public final TextView tag17;

  @NonNull
  public final TextView tag18;

  @NonNull
  public final TextView tag19;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvElectricitySN;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vBg;

  /**
   * Private, so bind is the only way to build an instance. It only stores the views it receives,
   * in field order, and does no checking of its own.
   */
  private ActivityEquipmentSideAddDeviceBinding(@NonNull CustomInsetConstraintLayout rootView,
      @NonNull EditText etGatewayMachineSN, @NonNull EditText etPostalAddress,
      @NonNull ImageView ivScanGatewayMachine, @NonNull ConstraintLayout layoutElectricity,
      @NonNull View line16, @NonNull View line17, @NonNull View line18, @NonNull View line19,
      @NonNull RecyclerView photoRecyclerViewElectricity,
      @NonNull RecyclerView photoRecyclerViewMachine, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tag15, @NonNull TextView tag16,
      @NonNull TextView tag17, @NonNull TextView tag18, @NonNull TextView tag19,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tv17,
      @NonNull TextView tv18, @NonNull TextView tv19, @NonNull TextView tvAdd,
      @NonNull TextView tvElectricitySN, @NonNull TextView tvSave, @NonNull View vBg) {
    this.rootView = rootView;
    this.etGatewayMachineSN = etGatewayMachineSN;
    this.etPostalAddress = etPostalAddress;
    this.ivScanGatewayMachine = ivScanGatewayMachine;
    this.layoutElectricity = layoutElectricity;
    this.line16 = line16;
    this.line17 = line17;
    this.line18 = line18;
    this.line19 = line19;
    this.photoRecyclerViewElectricity = photoRecyclerViewElectricity;
    this.photoRecyclerViewMachine = photoRecyclerViewMachine;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tag15 = tag15;
    this.tag16 = tag16;
    this.tag17 = tag17;
    this.tag18 = tag18;
    this.tag19 = tag19;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tvAdd = tvAdd;
    this.tvElectricitySN = tvElectricitySN;
    this.tvSave = tvSave;
    this.vBg = vBg;
  }

  /**
   * Returns the view that was passed to bind, typed as CustomInsetConstraintLayout instead of the
   * plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public CustomInsetConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityEquipmentSideAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityEquipmentSideAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_equipment_side_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that already holds this layout; each lookup searches
   * rootView and its descendants. rootView must be the layout's root, because the cast below
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityEquipmentSideAddDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each break leaves this block at the first view that is not found and skips the constructor.
    // The order of the lookups therefore decides which id is reported when several are missing.
    missingId: {
      // Setting id before each findViewById keeps the error message accurate. A new lookup added
      // without this step would report the previous view's id.
      id = R.id.etGatewayMachineSN;
      EditText etGatewayMachineSN = rootView.findViewById(id);
      if (etGatewayMachineSN == null) {
        break missingId;
      }

      id = R.id.etPostalAddress;
      EditText etPostalAddress = rootView.findViewById(id);
      if (etPostalAddress == null) {
        break missingId;
      }

      id = R.id.ivScanGatewayMachine;
      ImageView ivScanGatewayMachine = rootView.findViewById(id);
      if (ivScanGatewayMachine == null) {
        break missingId;
      }

      id = R.id.layoutElectricity;
      ConstraintLayout layoutElectricity = rootView.findViewById(id);
      if (layoutElectricity == null) {
        break missingId;
      }

      id = R.id.line16;
      View line16 = rootView.findViewById(id);
      if (line16 == null) {
        break missingId;
      }

      id = R.id.line17;
      View line17 = rootView.findViewById(id);
      if (line17 == null) {
        break missingId;
      }

      id = R.id.line18;
      View line18 = rootView.findViewById(id);
      if (line18 == null) {
        break missingId;
      }

      id = R.id.line19;
      View line19 = rootView.findViewById(id);
      if (line19 == null) {
        break missingId;
      }

      id = R.id.photoRecyclerViewElectricity;
      RecyclerView photoRecyclerViewElectricity = rootView.findViewById(id);
      if (photoRecyclerViewElectricity == null) {
        break missingId;
      }

      id = R.id.photoRecyclerViewMachine;
      RecyclerView photoRecyclerViewMachine = rootView.findViewById(id);
      if (photoRecyclerViewMachine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag15;
      TextView tag15 = rootView.findViewById(id);
      if (tag15 == null) {
        break missingId;
      }

      id = R.id.tag16;
      TextView tag16 = rootView.findViewById(id);
      if (tag16 == null) {
        break missingId;
      }

      id = R.id.tag17;
      TextView tag17 = rootView.findViewById(id);
      if (tag17 == null) {
        break missingId;
      }

      id = R.id.tag18;
      TextView tag18 = rootView.findViewById(id);
      if (tag18 == null) {
        break missingId;
      }

      id = R.id.tag19;
      TextView tag19 = rootView.findViewById(id);
      if (tag19 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = rootView.findViewById(id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = rootView.findViewById(id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvElectricitySN;
      TextView tvElectricitySN = rootView.findViewById(id);
      if (tvElectricitySN == null) {
        break missingId;
      }

      // The lookup must use the layout id tv_save, not the field name tvSave.
      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views.
      return new ActivityEquipmentSideAddDeviceBinding((CustomInsetConstraintLayout) rootView,
          etGatewayMachineSN, etPostalAddress, ivScanGatewayMachine, layoutElectricity, line16,
          line17, line18, line19, photoRecyclerViewElectricity, photoRecyclerViewMachine,
          recyclerView, scrollView, tag15, tag16, tag17, tag18, tag19, tv15, tv16, tv17, tv18, tv19,
          tvAdd, tvElectricitySN, tvSave, vBg);
    }
    // getResourceName turns the numeric id into its full package, type and entry name. For
    // example, if etGatewayMachineSN is found but etPostalAddress is not, id still holds
    // R.id.etPostalAddress and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
