/*
 * Binds the views of R.layout.fragment_device_warn to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the result to
 * bind; bind can also be called directly on an already inflated tree. bind looks up each required
 * id in a fixed order and throws on the first one absent, so any binding it returns has every
 * field set. The view under R.id.empty_view is wrapped in its own EmptyViewBinding rather than
 * kept as a plain View.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

public final class FragmentDeviceWarnBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to RelativeLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton actionA;

  @NonNull
  public final FloatingActionButton actionB;

  @NonNull
  public final FloatingActionButton actionC;

  @NonNull
  public final Button cancelSearch;

  @NonNull
  public final RecyclerView deviceInfos;

  @NonNull
  public final SwipeRefreshLayout deviceInfosSwiperefresh;

  @NonNull
  public final EditText editText;

  /**
   * A nested binding, so the inner views of the included empty layout are reached through this
   * object.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView floatingActionsQcsx;

  @NonNull
  public final Button gotoClear;

  @NonNull
  public final Button gotoComfir;

  @NonNull
  public final Button gotoZhipai;

  @NonNull
  public final Button gotoZhipaiCancel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final FloatingActionsMenu multipleActions;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only stores references.
   */
  private FragmentDeviceWarnBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actionA, @NonNull FloatingActionButton actionB,
      @NonNull FloatingActionButton actionC, @NonNull Button cancelSearch,
      @NonNull RecyclerView deviceInfos, @NonNull SwipeRefreshLayout deviceInfosSwiperefresh,
      @NonNull EditText editText, @NonNull EmptyViewBinding emptyView,
      @NonNull ImageView floatingActionsQcsx, @NonNull Button gotoClear, @NonNull Button gotoComfir,
      @NonNull Button gotoZhipai, @NonNull Button gotoZhipaiCancel, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llZhipai, @NonNull FloatingActionsMenu multipleActions) {
    this.rootView = rootView;
    this.actionA = actionA;
    this.actionB = actionB;
    this.actionC = actionC;
    this.cancelSearch = cancelSearch;
    this.deviceInfos = deviceInfos;
    this.deviceInfosSwiperefresh = deviceInfosSwiperefresh;
    this.editText = editText;
    this.emptyView = emptyView;
    this.floatingActionsQcsx = floatingActionsQcsx;
    this.gotoClear = gotoClear;
    this.gotoComfir = gotoComfir;
    this.gotoZhipai = gotoZhipai;
    this.gotoZhipaiCancel = gotoZhipaiCancel;
    this.llSearch = llSearch;
    this.llZhipai = llZhipai;
    this.multipleActions = multipleActions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, suitable for a fragment to hand back as its content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top element's layout params are not resolved against any container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the inflated view when it attaches; this keeps root as the layout's own top view
    // for bind, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_warn, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceWarnBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    // Lookups run in field order and the first failure wins: if R.id.cancel_search is absent, the
    // three action buttons pass, id becomes R.id.cancel_search, the break skips every later
    // lookup, and the message names cancel_search even if later ids are also absent.
    missingId: {
      id = R.id.action_a;
      // findViewById searches rootView and its descendants; the result type comes from the local's
      // declared type, so a view under this id of an incompatible class throws ClassCastException
      // instead of breaking out.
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

      id = R.id.cancel_search;
      Button cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.device_infos;
      RecyclerView deviceInfos = rootView.findViewById(id);
      if (deviceInfos == null) {
        break missingId;
      }

      id = R.id.device_infos_swiperefresh;
      SwipeRefreshLayout deviceInfosSwiperefresh = rootView.findViewById(id);
      if (deviceInfosSwiperefresh == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View so the null check runs before EmptyViewBinding.bind resolves the
      // included layout's children.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.floating_actions_qcsx;
      ImageView floatingActionsQcsx = rootView.findViewById(id);
      if (floatingActionsQcsx == null) {
        break missingId;
      }

      id = R.id.goto_clear;
      Button gotoClear = rootView.findViewById(id);
      if (gotoClear == null) {
        break missingId;
      }

      id = R.id.goto_comfir;
      Button gotoComfir = rootView.findViewById(id);
      if (gotoComfir == null) {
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

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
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

      return new FragmentDeviceWarnBinding((RelativeLayout) rootView, actionA, actionB, actionC,
          cancelSearch, deviceInfos, deviceInfosSwiperefresh, editText, binding_emptyView,
          floatingActionsQcsx, gotoClear, gotoComfir, gotoZhipai, gotoZhipaiCancel, llSearch,
          llZhipai, multipleActions);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
