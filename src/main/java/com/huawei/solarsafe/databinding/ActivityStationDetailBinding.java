/*
 * Binds the station detail layout, with a LinearLayout root and eight children. Three children are
 * typed only as View; the others are two LinearLayouts, two TextViews and a FrameLayout. Callers
 * inflate through either overload, which passes the new tree to bind. bind checks the ids in a
 * fixed order and either returns a binding with every field non-null or throws, naming the first
 * absent id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityStationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget carrying this id in the layout satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View realTimeInformationLine;

  @NonNull
  public final LinearLayout realTimeInformationLinear;

  @NonNull
  public final TextView realTimeInformationTitle;

  /**
   * Must be a FrameLayout or a subclass. A view of another type under this id makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout stationDetailFrame;

  @NonNull
  public final View stationViewLine;

  @NonNull
  public final LinearLayout stationViewLinear;

  @NonNull
  public final TextView stationViewTitle;

  private ActivityStationDetailBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull View realTimeInformationLine, @NonNull LinearLayout realTimeInformationLinear,
      @NonNull TextView realTimeInformationTitle, @NonNull FrameLayout stationDetailFrame,
      @NonNull View stationViewLine, @NonNull LinearLayout stationViewLinear,
      @NonNull TextView stationViewTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.realTimeInformationLine = realTimeInformationLine;
    this.realTimeInformationLinear = realTimeInformationLinear;
    this.realTimeInformationTitle = realTimeInformationTitle;
    this.stationDetailFrame = stationDetailFrame;
    this.stationViewLine = stationViewLine;
    this.stationViewLinear = stationViewLinear;
    this.stationViewTitle = stationViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's own layout attributes are
   * not turned into layout params.
   */
  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater read layout params from it without adding the
    // view. The add is done once below, so the view is never attached twice.
    View root = inflater.inflate(R.layout.activity_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: bottom_line is checked
      // first and station_view_title last.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.real_time_information_line;
      View realTimeInformationLine = rootView.findViewById(id);
      if (realTimeInformationLine == null) {
        break missingId;
      }

      id = R.id.real_time_information_linear;
      LinearLayout realTimeInformationLinear = rootView.findViewById(id);
      if (realTimeInformationLinear == null) {
        break missingId;
      }

      id = R.id.real_time_information_title;
      TextView realTimeInformationTitle = rootView.findViewById(id);
      if (realTimeInformationTitle == null) {
        break missingId;
      }

      id = R.id.station_detail_frame;
      FrameLayout stationDetailFrame = rootView.findViewById(id);
      if (stationDetailFrame == null) {
        break missingId;
      }

      id = R.id.station_view_line;
      View stationViewLine = rootView.findViewById(id);
      if (stationViewLine == null) {
        break missingId;
      }

      id = R.id.station_view_linear;
      LinearLayout stationViewLinear = rootView.findViewById(id);
      if (stationViewLinear == null) {
        break missingId;
      }

      id = R.id.station_view_title;
      TextView stationViewTitle = rootView.findViewById(id);
      if (stationViewTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the root type getRoot returns. A root of another type
      // throws ClassCastException here, after all eight lookups have passed.
      return new ActivityStationDetailBinding((LinearLayout) rootView, bottomLine,
          realTimeInformationLine, realTimeInformationLinear, realTimeInformationTitle,
          stationDetailFrame, stationViewLine, stationViewLinear, stationViewTitle);
    }
    // id still holds the constant from the failed lookup, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
