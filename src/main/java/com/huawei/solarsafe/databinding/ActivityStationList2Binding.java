/*
 * Binds the activity_station_list2 layout, exposing an EditText, two ImageViews, a Button, a
 * ListView and a TextView as public final fields under a LinearLayout root. inflate turns the
 * layout into views and passes them to bind. bind resolves the six ids in order and constructs the
 * binding only when none is absent.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityStationList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAddStation;

  @NonNull
  public final ImageView ivCancleStation;

  @NonNull
  public final Button nextStep;

  /**
   * Typed as the platform ListView. Any other widget class under station_list would make the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ListView stationList;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Private so that every instance comes through bind, the only place the non-null checks happen.
   */
  private ActivityStationList2Binding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivAddStation, @NonNull ImageView ivCancleStation,
      @NonNull Button nextStep, @NonNull ListView stationList, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAddStation = ivAddStation;
    this.ivCancleStation = ivCancleStation;
    this.nextStep = nextStep;
    this.stationList = stationList;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach; the returned root has no parent until the
   * caller adds it.
   */
  @NonNull
  public static ActivityStationList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_list2, parent, false);
    // The true branch needs a non-null parent; with parent null and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationList2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_add_station;
      ImageView ivAddStation = rootView.findViewById(id);
      if (ivAddStation == null) {
        break missingId;
      }

      id = R.id.iv_cancle_station;
      ImageView ivCancleStation = rootView.findViewById(id);
      if (ivCancleStation == null) {
        break missingId;
      }

      id = R.id.next_step;
      Button nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.station_list;
      ListView stationList = rootView.findViewById(id);
      if (stationList == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns; any other root type throws
      // ClassCastException here.
      return new ActivityStationList2Binding((LinearLayout) rootView, etSearch, ivAddStation,
          ivCancleStation, nextStep, stationList, tvRefresh);
    }
    // For example, if et_search through next_step exist but station_list does not, id holds
    // R.id.station_list here and its full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
