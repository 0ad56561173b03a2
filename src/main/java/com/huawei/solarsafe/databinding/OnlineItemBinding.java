/*
 * Binds the online_item layout: a LinearLayout root with eight views found by id (an image, a
 * RelativeLayout and six text views). bind also stores the root itself a second time as
 * llAlarmItemContainer, so two fields point to the same view. inflate creates the tree and defers
 * to bind. bind either returns a full object or throws for the first absent id, in the order the
 * lookups are written.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class OnlineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmStationName;

  @NonNull
  public final TextView alarmStationNameText;

  @NonNull
  public final TextView alarmTarget;

  @NonNull
  public final RelativeLayout alarmTargetRl;

  @NonNull
  public final TextView alarmTargetText;

  /**
   * Same object as rootView; set from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llAlarmItemContainer;

  @NonNull
  public final ImageView seriesInvertersImg;

  @NonNull
  public final TextView seriesInvertersName;

  @NonNull
  public final TextView tvSeriesInvertersStatus;

  private OnlineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmStationName,
      @NonNull TextView alarmStationNameText, @NonNull TextView alarmTarget,
      @NonNull RelativeLayout alarmTargetRl, @NonNull TextView alarmTargetText,
      @NonNull LinearLayout llAlarmItemContainer, @NonNull ImageView seriesInvertersImg,
      @NonNull TextView seriesInvertersName, @NonNull TextView tvSeriesInvertersStatus) {
    this.rootView = rootView;
    this.alarmStationName = alarmStationName;
    this.alarmStationNameText = alarmStationNameText;
    this.alarmTarget = alarmTarget;
    this.alarmTargetRl = alarmTargetRl;
    this.alarmTargetText = alarmTargetText;
    this.llAlarmItemContainer = llAlarmItemContainer;
    this.seriesInvertersImg = seriesInvertersImg;
    this.seriesInvertersName = seriesInvertersName;
    this.tvSeriesInvertersStatus = tvSeriesInvertersStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent but not attached, so its layout params fit the parent.
    // addView below does the attaching and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.alarm_station_name;
      TextView alarmStationName = rootView.findViewById(id);
      if (alarmStationName == null) {
        break missingId;
      }

      id = R.id.alarm_station_name_text;
      TextView alarmStationNameText = rootView.findViewById(id);
      if (alarmStationNameText == null) {
        break missingId;
      }

      id = R.id.alarm_target;
      TextView alarmTarget = rootView.findViewById(id);
      if (alarmTarget == null) {
        break missingId;
      }

      id = R.id.alarm_target_rl;
      RelativeLayout alarmTargetRl = rootView.findViewById(id);
      if (alarmTargetRl == null) {
        break missingId;
      }

      id = R.id.alarm_target_text;
      TextView alarmTargetText = rootView.findViewById(id);
      if (alarmTargetText == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so no id is set and this step cannot leave the
      // block. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llAlarmItemContainer = (LinearLayout) rootView;

      id = R.id.series_inverters_img;
      ImageView seriesInvertersImg = rootView.findViewById(id);
      if (seriesInvertersImg == null) {
        break missingId;
      }

      id = R.id.series_inverters_name;
      TextView seriesInvertersName = rootView.findViewById(id);
      if (seriesInvertersName == null) {
        break missingId;
      }

      id = R.id.tv_series_inverters_status;
      TextView tvSeriesInvertersStatus = rootView.findViewById(id);
      if (tvSeriesInvertersStatus == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share the type
      // TextView, so a swap would still compile.
      return new OnlineItemBinding((LinearLayout) rootView, alarmStationName, alarmStationNameText,
          alarmTarget, alarmTargetRl, alarmTargetText, llAlarmItemContainer, seriesInvertersImg,
          seriesInvertersName, tvSeriesInvertersStatus);
    }
    // id holds the value from the failed step. For example, when series_inverters_img is missing
    // it is R.id.series_inverters_img, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
