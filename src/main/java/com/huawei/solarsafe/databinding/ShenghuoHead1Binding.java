/*
 * Binds the shenghuo_head1 layout: a LinearLayout root with eleven child views, among them title
 * TextViews for stations and statistics, their bottom-line Views, and LinearLayouts for adding a
 * plant, adding a user and tools. bind checks every id in a fixed sequence and constructs the
 * holder only when all eleven are present, so no public field is ever null. inflate produces the
 * tree, optionally attaches it, then defers to bind.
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

public final class ShenghuoHead1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPlantTx;

  @NonNull
  public final TextView addUserTx;

  /**
   * Typed as plain View, like the other bottom lines, so any view class in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llAddPlant;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final View stationBottomLine;

  @NonNull
  public final TextView stationTitle;

  @NonNull
  public final LinearLayout stationViewLinear;

  @NonNull
  public final View statisticsBottomLine;

  @NonNull
  public final TextView statisticsTitle;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ShenghuoHead1Binding(@NonNull LinearLayout rootView, @NonNull TextView addPlantTx,
      @NonNull TextView addUserTx, @NonNull View bottomLine, @NonNull LinearLayout llAddPlant,
      @NonNull LinearLayout llAddUser, @NonNull LinearLayout llTools,
      @NonNull View stationBottomLine, @NonNull TextView stationTitle,
      @NonNull LinearLayout stationViewLinear, @NonNull View statisticsBottomLine,
      @NonNull TextView statisticsTitle) {
    this.rootView = rootView;
    this.addPlantTx = addPlantTx;
    this.addUserTx = addUserTx;
    this.bottomLine = bottomLine;
    this.llAddPlant = llAddPlant;
    this.llAddUser = llAddUser;
    this.llTools = llTools;
    this.stationBottomLine = stationBottomLine;
    this.stationTitle = stationTitle;
    this.stationViewLinear = stationViewLinear;
    this.statisticsBottomLine = statisticsBottomLine;
    this.statisticsTitle = statisticsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenghuoHead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenghuoHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; attaching waits for addView
    // below.
    View root = inflater.inflate(R.layout.shenghuo_head1, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenghuoHead1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run add_plant_tx, add_user_tx, bottom_line, ll_add_plant, ll_add_user, ll_tools,
    // station_bottom_line, station_title, station_view_linear, statistics_bottom_line,
    // statistics_title; only the first missing one is reported.
    missingId: {
      id = R.id.add_plant_tx;
      TextView addPlantTx = rootView.findViewById(id);
      if (addPlantTx == null) {
        break missingId;
      }

      id = R.id.add_user_tx;
      TextView addUserTx = rootView.findViewById(id);
      if (addUserTx == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_add_plant;
      LinearLayout llAddPlant = rootView.findViewById(id);
      if (llAddPlant == null) {
        break missingId;
      }

      id = R.id.ll_add_user;
      LinearLayout llAddUser = rootView.findViewById(id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      // From here on a miss means the first six ids were found; for example, a layout lacking both
      // station_title and statistics_title reports only station_title.
      id = R.id.station_bottom_line;
      View stationBottomLine = rootView.findViewById(id);
      if (stationBottomLine == null) {
        break missingId;
      }

      id = R.id.station_title;
      TextView stationTitle = rootView.findViewById(id);
      if (stationTitle == null) {
        break missingId;
      }

      id = R.id.station_view_linear;
      LinearLayout stationViewLinear = rootView.findViewById(id);
      if (stationViewLinear == null) {
        break missingId;
      }

      id = R.id.statistics_bottom_line;
      View statisticsBottomLine = rootView.findViewById(id);
      if (statisticsBottomLine == null) {
        break missingId;
      }

      id = R.id.statistics_title;
      TextView statisticsTitle = rootView.findViewById(id);
      if (statisticsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root passed in has a different
      // type.
      return new ShenghuoHead1Binding((LinearLayout) rootView, addPlantTx, addUserTx, bottomLine,
          llAddPlant, llAddUser, llTools, stationBottomLine, stationTitle, stationViewLinear,
          statisticsBottomLine, statisticsTitle);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
