/*
 * Keeps typed references to the sixteen child views of one station defect item layout, whose root
 * is a LinearLayout. Callers get an instance from either inflate overload, or from bind on a view
 * that is already inflated. Both paths end in bind, which finds every child by id and calls the
 * private constructor only when all of them are present. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class StationDefectItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDefectDanger;

  @NonNull
  public final EditText etProcessingMethod;

  @NonNull
  public final EditText etStationPosition;

  /**
   * findViewById is generic, so the assignment in bind casts to SimpleDraweeView. A different
   * widget under flaw_pic throws ClassCastException there instead of failing the null check.
   */
  @NonNull
  public final SimpleDraweeView flawPic;

  @NonNull
  public final View grayLine;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDefectDangerRed;

  @NonNull
  public final TextView tvProcessingMethodRed;

  @NonNull
  public final TextView tvStationPositionRed;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private StationDefectItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etDefectDanger,
      @NonNull EditText etProcessingMethod, @NonNull EditText etStationPosition,
      @NonNull SimpleDraweeView flawPic, @NonNull View grayLine, @NonNull ImageView imgRemove,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvDefectDangerRed, @NonNull TextView tvProcessingMethodRed,
      @NonNull TextView tvStationPositionRed, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.etDefectDanger = etDefectDanger;
    this.etProcessingMethod = etProcessingMethod;
    this.etStationPosition = etStationPosition;
    this.flawPic = flawPic;
    this.grayLine = grayLine;
    this.imgRemove = imgRemove;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDefectDangerRed = tvDefectDangerRed;
    this.tvProcessingMethodRed = tvProcessingMethodRed;
    this.tvStationPositionRed = tvStationPositionRed;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * This is the view that the three-argument inflate adds to the parent when attachToParent is
   * true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root. The root's own
   * layout width and height attributes are therefore dropped until something adds it to a
   * container.
   */
  @NonNull
  public static StationDefectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater create layout params that match the
   * parent without adding the view. attachToParent true needs a non-null parent, because addView
   * is called on it.
   */
  @NonNull
  public static StationDefectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.station_defect_item, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws for a missing view, the root stays attached
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationDefectItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block with id still holding the id just tried, and the code after the
    // block reports exactly that one. No later views are checked.
    missingId: {
      id = R.id.et_defect_danger;
      EditText etDefectDanger = rootView.findViewById(id);
      if (etDefectDanger == null) {
        break missingId;
      }

      id = R.id.et_processing_method;
      EditText etProcessingMethod = rootView.findViewById(id);
      if (etProcessingMethod == null) {
        break missingId;
      }

      id = R.id.et_station_position;
      EditText etStationPosition = rootView.findViewById(id);
      if (etStationPosition == null) {
        break missingId;
      }

      id = R.id.flaw_pic;
      SimpleDraweeView flawPic = rootView.findViewById(id);
      if (flawPic == null) {
        break missingId;
      }

      id = R.id.gray_line;
      View grayLine = rootView.findViewById(id);
      if (grayLine == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_defect_danger_red;
      TextView tvDefectDangerRed = rootView.findViewById(id);
      if (tvDefectDangerRed == null) {
        break missingId;
      }

      id = R.id.tv_processing_method_red;
      TextView tvProcessingMethodRed = rootView.findViewById(id);
      if (tvProcessingMethodRed == null) {
        break missingId;
      }

      id = R.id.tv_station_position_red;
      TextView tvStationPositionRed = rootView.findViewById(id);
      if (tvStationPositionRed == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // All lookups have passed at this point. A root that is not a LinearLayout still throws
      // ClassCastException here.
      return new StationDefectItemBinding((LinearLayout) rootView, etDefectDanger,
          etProcessingMethod, etStationPosition, flawPic, grayLine, imgRemove, tv, tv1, tv2, tv3,
          tvDefectDangerRed, tvProcessingMethodRed, tvStationPositionRed, view1, view2, view3);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/img_remove when imgRemove was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps every NonNull field
    // filled for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
