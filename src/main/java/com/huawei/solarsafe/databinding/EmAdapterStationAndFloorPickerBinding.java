/*
 * Wraps the em_adapter_station_and_floor_picker layout, a LinearLayout holding an expand
 * ImageView, a text-part LinearLayout, a name TextView and a select CheckBox. Both inflate
 * overloads end in bind, which finds each child by id once and passes it to the private
 * constructor, so callers reach the views through final fields without repeated lookups. Since
 * bind is the only path to the constructor, every public field is non-null in any instance.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class EmAdapterStationAndFloorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandedImg;

  @NonNull
  public final LinearLayout llStationAndFloorPickerTextPart;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox selectCb;

  private EmAdapterStationAndFloorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandedImg, @NonNull LinearLayout llStationAndFloorPickerTextPart,
      @NonNull TextView nameTv, @NonNull CheckBox selectCb) {
    this.rootView = rootView;
    this.expandedImg = expandedImg;
    this.llStationAndFloorPickerTextPart = llStationAndFloorPickerTextPart;
    this.nameTv = nameTv;
    this.selectCb = selectCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmAdapterStationAndFloorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmAdapterStationAndFloorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent is passed only so the root's layout params
    // come from it, and attaching is done below so the method still returns the row root. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.em_adapter_station_and_floor_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmAdapterStationAndFloorPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.expanded_img;
      ImageView expandedImg = (ImageView) rootView.findViewById(id);
      if (expandedImg == null) {
        break missingId;
      }

      id = R.id.ll_station_and_floor_picker_text_part;
      LinearLayout llStationAndFloorPickerTextPart = (LinearLayout) rootView.findViewById(id);
      if (llStationAndFloorPickerTextPart == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCb = (CheckBox) rootView.findViewById(id);
      if (selectCb == null) {
        break missingId;
      }

      return new EmAdapterStationAndFloorPickerBinding((LinearLayout) rootView, expandedImg,
          llStationAndFloorPickerTextPart, nameTv, selectCb);
    }
    // Maps the numeric id to its resource name, of the form package:id/select_cb, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
