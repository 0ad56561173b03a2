/*
 * Wraps one inflated layout and exposes typed references to thirty-five of its descendant views
 * plus the root, so callers reach each widget without calling findViewById themselves. Either
 * inflate overload builds the view tree from the layout resource and hands it to bind. bind
 * resolves every required id in a fixed order and only then calls the private constructor, so a
 * binding never exists with a null field. A missing id aborts bind with a NullPointerException
 * naming that id, and a root that is not a LinearLayout fails the cast in bind.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class FragmentCreateStationBaseInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; its LinearLayout
   * type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor from a lookup in bind
   * that already passed its null check, and it cannot be reassigned because it is final.
   */
  @NonNull
  public final TextView capacityKWp;

  @NonNull
  public final EditText etContractPerson;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLatBranchValue;

  @NonNull
  public final EditText etLatDegreeValue;

  @NonNull
  public final EditText etLatSecondValue;

  @NonNull
  public final EditText etLng;

  @NonNull
  public final EditText etLngBranchValue;

  @NonNull
  public final EditText etLngDegreeValue;

  @NonNull
  public final EditText etLngSecondValue;

  @NonNull
  public final EditText etPlanCapacity;

  @NonNull
  public final EditText etStationAddress;

  @NonNull
  public final EditText etStationName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivStationAddress;

  @NonNull
  public final ImageView ivStationDomain;

  @NonNull
  public final ImageView ivSwitchLocationStyle;

  /**
   * latLl and lngLl are containers rather than inputs; the binding only holds them, so showing or
   * hiding everything inside them is left to callers through these references.
   */
  @NonNull
  public final LinearLayout latLl;

  @NonNull
  public final LinearLayout llCapacity;

  @NonNull
  public final LinearLayout llStationPlace;

  @NonNull
  public final LinearLayout llytPovertyStation;

  @NonNull
  public final LinearLayout lngLl;

  @NonNull
  public final RelativeLayout rlStationDomain;

  /**
   * The spinners are bound without adapters or listeners; their entries and selection handling
   * must be set by the caller after bind returns.
   */
  @NonNull
  public final Spinner spGridType;

  @NonNull
  public final Spinner spPovertyStation;

  @NonNull
  public final Spinner spStationStatus;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvGridTime;

  @NonNull
  public final TextView tvPlanCapacityHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStationDomain;

  @NonNull
  public final TextView tvStationStr;

  @NonNull
  public final TextView tvTaiAddress;

  @NonNull
  public final TextView tvTaiArearStr;

  @NonNull
  public final TextView tvTaiStatus;

  /**
   * Reached only from bind, which passes the root plus thirty-five views in this exact parameter
   * order; adding a view to the layout means adding a field, a parameter, an assignment and a
   * lookup, all in matching order.
   */
  private FragmentCreateStationBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capacityKWp, @NonNull EditText etContractPerson, @NonNull EditText etLat,
      @NonNull EditText etLatBranchValue, @NonNull EditText etLatDegreeValue,
      @NonNull EditText etLatSecondValue, @NonNull EditText etLng,
      @NonNull EditText etLngBranchValue, @NonNull EditText etLngDegreeValue,
      @NonNull EditText etLngSecondValue, @NonNull EditText etPlanCapacity,
      @NonNull EditText etStationAddress, @NonNull EditText etStationName, @NonNull EditText etTel,
      @NonNull ImageView ivStationAddress, @NonNull ImageView ivStationDomain,
      @NonNull ImageView ivSwitchLocationStyle, @NonNull LinearLayout latLl,
      @NonNull LinearLayout llCapacity, @NonNull LinearLayout llStationPlace,
      @NonNull LinearLayout llytPovertyStation, @NonNull LinearLayout lngLl,
      @NonNull RelativeLayout rlStationDomain, @NonNull Spinner spGridType,
      @NonNull Spinner spPovertyStation, @NonNull Spinner spStationStatus,
      @NonNull TextView textView14, @NonNull TextView tvGridTime,
      @NonNull TextView tvPlanCapacityHint, @NonNull TextView tvStartTime,
      @NonNull TextView tvStationDomain, @NonNull TextView tvStationStr,
      @NonNull TextView tvTaiAddress, @NonNull TextView tvTaiArearStr,
      @NonNull TextView tvTaiStatus) {
    this.rootView = rootView;
    this.capacityKWp = capacityKWp;
    this.etContractPerson = etContractPerson;
    this.etLat = etLat;
    this.etLatBranchValue = etLatBranchValue;
    this.etLatDegreeValue = etLatDegreeValue;
    this.etLatSecondValue = etLatSecondValue;
    this.etLng = etLng;
    this.etLngBranchValue = etLngBranchValue;
    this.etLngDegreeValue = etLngDegreeValue;
    this.etLngSecondValue = etLngSecondValue;
    this.etPlanCapacity = etPlanCapacity;
    this.etStationAddress = etStationAddress;
    this.etStationName = etStationName;
    this.etTel = etTel;
    this.ivStationAddress = ivStationAddress;
    this.ivStationDomain = ivStationDomain;
    this.ivSwitchLocationStyle = ivSwitchLocationStyle;
    this.latLl = latLl;
    this.llCapacity = llCapacity;
    this.llStationPlace = llStationPlace;
    this.llytPovertyStation = llytPovertyStation;
    this.lngLl = lngLl;
    this.rlStationDomain = rlStationDomain;
    this.spGridType = spGridType;
    this.spPovertyStation = spPovertyStation;
    this.spStationStatus = spStationStatus;
    this.textView14 = textView14;
    this.tvGridTime = tvGridTime;
    this.tvPlanCapacityHint = tvPlanCapacityHint;
    this.tvStartTime = tvStartTime;
    this.tvStationDomain = tvStationDomain;
    this.tvStationStr = tvStationStr;
    this.tvTaiAddress = tvTaiAddress;
    this.tvTaiArearStr = tvTaiArearStr;
    this.tvTaiStatus = tvTaiStatus;
  }

  /**
   * Returns the same view that bind received, cast to LinearLayout, which is the view a fragment
   * would hand back as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so layout parameters declared on the
   * layout's root element are not resolved against any container.
   */
  @NonNull
  public static FragmentCreateStationBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the new
   * root.
   */
  @NonNull
  public static FragmentCreateStationBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so that inflate returns the layout's own root rather
    // than parent; parent, when given, still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_create_station_base_info, parent, false);
    // Adding the view by hand after inflation ends in the same tree as inflating with attachment,
    // while root keeps pointing at the inflated view that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view tree inflated elsewhere; lookups run in the order below and stop at the
   * first missing view.
   */
  @NonNull
  public static FragmentCreateStationBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit on failure: each break leaves id holding the lookup
    // that failed, and control falls through to the error path, while a complete run returns from
    // inside the block.
    missingId: {
      id = R.id.capacity_kWp;
      // findViewById searches rootView and its descendants, so a duplicated id binds whichever
      // match is found first; a view of another type under this id fails with ClassCastException
      // at this assignment.
      TextView capacityKWp = rootView.findViewById(id);
      if (capacityKWp == null) {
        break missingId;
      }

      id = R.id.et_contract_person;
      EditText etContractPerson = rootView.findViewById(id);
      if (etContractPerson == null) {
        break missingId;
      }

      id = R.id.et_lat;
      EditText etLat = rootView.findViewById(id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.et_lat_branch_value;
      EditText etLatBranchValue = rootView.findViewById(id);
      if (etLatBranchValue == null) {
        break missingId;
      }

      id = R.id.et_lat_degree_value;
      EditText etLatDegreeValue = rootView.findViewById(id);
      if (etLatDegreeValue == null) {
        break missingId;
      }

      id = R.id.et_lat_second_value;
      EditText etLatSecondValue = rootView.findViewById(id);
      if (etLatSecondValue == null) {
        break missingId;
      }

      id = R.id.et_lng;
      EditText etLng = rootView.findViewById(id);
      if (etLng == null) {
        break missingId;
      }

      id = R.id.et_lng_branch_value;
      EditText etLngBranchValue = rootView.findViewById(id);
      if (etLngBranchValue == null) {
        break missingId;
      }

      id = R.id.et_lng_degree_value;
      EditText etLngDegreeValue = rootView.findViewById(id);
      if (etLngDegreeValue == null) {
        break missingId;
      }

      id = R.id.et_lng_second_value;
      EditText etLngSecondValue = rootView.findViewById(id);
      if (etLngSecondValue == null) {
        break missingId;
      }

      id = R.id.et_plan_capacity;
      EditText etPlanCapacity = rootView.findViewById(id);
      if (etPlanCapacity == null) {
        break missingId;
      }

      id = R.id.et_station_address;
      EditText etStationAddress = rootView.findViewById(id);
      if (etStationAddress == null) {
        break missingId;
      }

      id = R.id.et_station_name;
      EditText etStationName = rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_station_address;
      ImageView ivStationAddress = rootView.findViewById(id);
      if (ivStationAddress == null) {
        break missingId;
      }

      id = R.id.iv_station_domain;
      ImageView ivStationDomain = rootView.findViewById(id);
      if (ivStationDomain == null) {
        break missingId;
      }

      id = R.id.iv_switch_location_style;
      ImageView ivSwitchLocationStyle = rootView.findViewById(id);
      if (ivSwitchLocationStyle == null) {
        break missingId;
      }

      id = R.id.lat_ll;
      LinearLayout latLl = rootView.findViewById(id);
      if (latLl == null) {
        break missingId;
      }

      id = R.id.llCapacity;
      LinearLayout llCapacity = rootView.findViewById(id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.llStationPlace;
      LinearLayout llStationPlace = rootView.findViewById(id);
      if (llStationPlace == null) {
        break missingId;
      }

      id = R.id.llyt_poverty_station;
      LinearLayout llytPovertyStation = rootView.findViewById(id);
      if (llytPovertyStation == null) {
        break missingId;
      }

      id = R.id.lng_ll;
      LinearLayout lngLl = rootView.findViewById(id);
      if (lngLl == null) {
        break missingId;
      }

      id = R.id.rl_station_domain;
      RelativeLayout rlStationDomain = rootView.findViewById(id);
      if (rlStationDomain == null) {
        break missingId;
      }

      id = R.id.sp_grid_type;
      Spinner spGridType = rootView.findViewById(id);
      if (spGridType == null) {
        break missingId;
      }

      id = R.id.sp_poverty_station;
      Spinner spPovertyStation = rootView.findViewById(id);
      if (spPovertyStation == null) {
        break missingId;
      }

      id = R.id.sp_station_status;
      Spinner spStationStatus = rootView.findViewById(id);
      if (spStationStatus == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_grid_time;
      TextView tvGridTime = rootView.findViewById(id);
      if (tvGridTime == null) {
        break missingId;
      }

      id = R.id.tvPlanCapacityHint;
      TextView tvPlanCapacityHint = rootView.findViewById(id);
      if (tvPlanCapacityHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_station_domain;
      TextView tvStationDomain = rootView.findViewById(id);
      if (tvStationDomain == null) {
        break missingId;
      }

      id = R.id.tv_station_str;
      TextView tvStationStr = rootView.findViewById(id);
      if (tvStationStr == null) {
        break missingId;
      }

      id = R.id.tv_tai_address;
      TextView tvTaiAddress = rootView.findViewById(id);
      if (tvTaiAddress == null) {
        break missingId;
      }

      id = R.id.tv_tai_arear_str;
      TextView tvTaiArearStr = rootView.findViewById(id);
      if (tvTaiArearStr == null) {
        break missingId;
      }

      id = R.id.tv_tai_status;
      TextView tvTaiStatus = rootView.findViewById(id);
      if (tvTaiStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentCreateStationBaseInfoBinding((LinearLayout) rootView, capacityKWp,
          etContractPerson, etLat, etLatBranchValue, etLatDegreeValue, etLatSecondValue, etLng,
          etLngBranchValue, etLngDegreeValue, etLngSecondValue, etPlanCapacity, etStationAddress,
          etStationName, etTel, ivStationAddress, ivStationDomain, ivSwitchLocationStyle, latLl,
          llCapacity, llStationPlace, llytPovertyStation, lngLl, rlStationDomain, spGridType,
          spPovertyStation, spStationStatus, textView14, tvGridTime, tvPlanCapacityHint,
          tvStartTime, tvStationDomain, tvStationStr, tvTaiAddress, tvTaiArearStr, tvTaiStatus);
    }
    // getResourceName turns the failing integer id into its full resource name, of the form
    // package:id/et_tel when the lookup of etTel was the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; if several ids are absent, later
    // ones surface only after the first is added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
