/*
 * Binds the station-choosing layout: two buttons, a RecyclerView and an EditText for searching by
 * name, under a LinearLayout root. Inflate creates the tree from
 * R.layout.activity_clean_choose_station and hands the root to bind. Bind resolves all four
 * children in order and returns an instance only when none is missing.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

public final class ActivityCleanChooseStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText stationNameSearchEt;

  private ActivityCleanChooseStationBinding(@NonNull LinearLayout rootView,
      @NonNull Button button1, @NonNull Button button2, @NonNull RecyclerView rv,
      @NonNull EditText stationNameSearchEt) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.rv = rv;
    this.stationNameSearchEt = stationNameSearchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanChooseStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanChooseStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.activity_clean_choose_station, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanChooseStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button1;
      // Lookups run in the order button1, button2, rv, station_name_search_et, and the first null
      // stops the search.
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.station_name_search_et;
      EditText stationNameSearchEt = rootView.findViewById(id);
      if (stationNameSearchEt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ActivityCleanChooseStationBinding((LinearLayout) rootView, button1, button2, rv,
          stationNameSearchEt);
    }
    // Example: if only station_name_search_et is missing, the first three lookups succeed and the
    // message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
