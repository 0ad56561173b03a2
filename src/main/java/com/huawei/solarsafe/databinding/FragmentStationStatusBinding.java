/*
 * Holds typed references for fragment_station_status: a RelativeLayout root, an EditText with
 * search and cancel Buttons, two more Buttons, two LinearLayouts, a Spinner, a ListView, a
 * RecyclerView, a SwipeRefreshLayout, three FloatingActionButtons with a FloatingActionsMenu from
 * the toan.android.floatingactionmenu library, and a nested binding for the empty view. Both
 * inflate overloads reach bind, which resolves all sixteen ids in order and builds the holder only
 * when every lookup succeeds. If any lookup fails, bind throws a NullPointerException that names
 * the first missing id.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

public final class FragmentStationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton actionA;

  @NonNull
  public final FloatingActionButton actionB;

  @NonNull
  public final FloatingActionButton actionC;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearchCancel;

  /**
   * Holds the binding that NxEmptyViewBinding.bind returns for the empty_view view, not the view
   * itself.
   */
  @NonNull
  public final NxEmptyViewBinding emptyView;

  @NonNull
  public final EditText etStationName;

  @NonNull
  public final Button gotoZhipai;

  @NonNull
  public final Button gotoZhipaiCancel;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final FloatingActionsMenu multipleActions;

  @NonNull
  public final Spinner spinnerStationSta;

  @NonNull
  public final RecyclerView stationInfos;

  @NonNull
  public final SwipeRefreshLayout stationInfosSwiperefresh;

  /**
   * Only bind calls this. Four parameters are Buttons, three are FloatingActionButtons and two are
   * LinearLayouts, so a swap within one type compiles silently and binds the wrong view.
   */
  private FragmentStationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actionA, @NonNull FloatingActionButton actionB,
      @NonNull FloatingActionButton actionC, @NonNull Button btnSearch,
      @NonNull Button btnSearchCancel, @NonNull NxEmptyViewBinding emptyView,
      @NonNull EditText etStationName, @NonNull Button gotoZhipai,
      @NonNull Button gotoZhipaiCancel, @NonNull ListView listview, @NonNull LinearLayout llScreen,
      @NonNull LinearLayout llZhipai, @NonNull FloatingActionsMenu multipleActions,
      @NonNull Spinner spinnerStationSta, @NonNull RecyclerView stationInfos,
      @NonNull SwipeRefreshLayout stationInfosSwiperefresh) {
    this.rootView = rootView;
    this.actionA = actionA;
    this.actionB = actionB;
    this.actionC = actionC;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.emptyView = emptyView;
    this.etStationName = etStationName;
    this.gotoZhipai = gotoZhipai;
    this.gotoZhipaiCancel = gotoZhipaiCancel;
    this.listview = listview;
    this.llScreen = llScreen;
    this.llZhipai = llZhipai;
    this.multipleActions = multipleActions;
    this.spinnerStationSta = spinnerStationSta;
    this.stationInfos = stationInfos;
    this.stationInfosSwiperefresh = stationInfosSwiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. It is done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_station_status, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow alphabetical id order. If only station_infos is absent, fifteen lookups
    // succeed and the nested empty-view binding is already built, and then the exception names
    // station_infos.
    missingId: {
      id = R.id.action_a;
      // findViewById casts to the declared type on assignment, so a view of a different button
      // class under action_a throws ClassCastException instead of returning null.
      FloatingActionButton actionA = rootView.findViewById(id);
      if (actionA == null) {
        break missingId;
      }

      id = R.id.action_b;
      FloatingActionButton actionB = rootView.findViewById(id);
      if (actionB == null) {
        break missingId;
      }

      id = R.id.action_c;
      FloatingActionButton actionC = rootView.findViewById(id);
      if (actionC == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_cancel;
      Button btnSearchCancel = rootView.findViewById(id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs partway through the chain, so if it throws, the ids after empty_view
      // are not checked.
      NxEmptyViewBinding binding_emptyView = NxEmptyViewBinding.bind(emptyView);

      id = R.id.et_station_name;
      EditText etStationName = rootView.findViewById(id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.goto_zhipai;
      Button gotoZhipai = rootView.findViewById(id);
      if (gotoZhipai == null) {
        break missingId;
      }

      id = R.id.goto_zhipai_cancel;
      Button gotoZhipaiCancel = rootView.findViewById(id);
      if (gotoZhipaiCancel == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_zhipai;
      LinearLayout llZhipai = rootView.findViewById(id);
      if (llZhipai == null) {
        break missingId;
      }

      id = R.id.multiple_actions;
      FloatingActionsMenu multipleActions = rootView.findViewById(id);
      if (multipleActions == null) {
        break missingId;
      }

      id = R.id.spinner_station_sta;
      Spinner spinnerStationSta = rootView.findViewById(id);
      if (spinnerStationSta == null) {
        break missingId;
      }

      id = R.id.station_infos;
      // The RecyclerView and the SwipeRefreshLayout are found independently, and nothing here
      // checks how they are nested.
      RecyclerView stationInfos = rootView.findViewById(id);
      if (stationInfos == null) {
        break missingId;
      }

      id = R.id.station_infos_swiperefresh;
      SwipeRefreshLayout stationInfosSwiperefresh = rootView.findViewById(id);
      if (stationInfosSwiperefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new FragmentStationStatusBinding((RelativeLayout) rootView, actionA, actionB, actionC,
          btnSearch, btnSearchCancel, binding_emptyView, etStationName, gotoZhipai,
          gotoZhipaiCancel, listview, llScreen, llZhipai, multipleActions, spinnerStationSta,
          stationInfos, stationInfosSwiperefresh);
    }
    // id is the id of the failed lookup, since each step assigns id before it calls findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
