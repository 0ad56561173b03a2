/*
 * Binds the fragment_repair layout, rooted at a RelativeLayout, to typed fields. These cover
 * floating action buttons and their menu, search controls, a RecyclerView inside a
 * SmartRefreshLayout, several buttons and a title bar. inflate builds the tree and hands its root
 * to bind, which looks every child up by id in a fixed order; the first missing one stops binding
 * and is reported by resource name. The empty_view child is not exposed as a plain view but
 * wrapped in its own EmptyViewBinding, so callers reach its children through that nested binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

public final class FragmentRepairBinding implements ViewBinding {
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
  public final SmartRefreshLayout deviceInfosSwiperefresh;

  @NonNull
  public final EditText editText;

  /**
   * Holds a nested binding, not a View: bind wraps the view found at empty_view with
   * EmptyViewBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView floatingRealQcsx;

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
   * Declared as a LinearLayout, so code using this field can rely only on LinearLayout methods.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private FragmentRepairBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton actionA, @NonNull FloatingActionButton actionB,
      @NonNull FloatingActionButton actionC, @NonNull Button cancelSearch,
      @NonNull RecyclerView deviceInfos, @NonNull SmartRefreshLayout deviceInfosSwiperefresh,
      @NonNull EditText editText, @NonNull EmptyViewBinding emptyView,
      @NonNull ImageView floatingRealQcsx, @NonNull Button gotoClear, @NonNull Button gotoComfir,
      @NonNull Button gotoZhipai, @NonNull Button gotoZhipaiCancel, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llZhipai, @NonNull FloatingActionsMenu multipleActions,
      @NonNull LinearLayout radioGroup, @NonNull RelativeLayout titleBar, @NonNull TextView tvLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionA = actionA;
    this.actionB = actionB;
    this.actionC = actionC;
    this.cancelSearch = cancelSearch;
    this.deviceInfos = deviceInfos;
    this.deviceInfosSwiperefresh = deviceInfosSwiperefresh;
    this.editText = editText;
    this.emptyView = emptyView;
    this.floatingRealQcsx = floatingRealQcsx;
    this.gotoClear = gotoClear;
    this.gotoComfir = gotoComfir;
    this.gotoZhipai = gotoZhipai;
    this.gotoZhipaiCancel = gotoZhipaiCancel;
    this.llSearch = llSearch;
    this.llZhipai = llZhipai;
    this.multipleActions = multipleActions;
    this.radioGroup = radioGroup;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when asked, and needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.fragment_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflation did not attach, bind always receives the layout's own root rather than
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If, say, goto_comfir were absent, action_a through goto_clear
    // would already have been found, including the nested empty_view binding, and the exception
    // would name goto_comfir.
    missingId: {
      id = R.id.action_a;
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
      SmartRefreshLayout deviceInfosSwiperefresh = rootView.findViewById(id);
      if (deviceInfosSwiperefresh == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding made next.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is created even when a later
      // view turns out to be missing and the whole bind then throws.
      EmptyViewBinding binding_emptyView = EmptyViewBinding.bind(emptyView);

      id = R.id.floating_real_qcsx;
      ImageView floatingRealQcsx = rootView.findViewById(id);
      if (floatingRealQcsx == null) {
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
      // The menu and the three action buttons are each found from the root, because findViewById
      // searches the whole subtree. Their fields therefore do not depend on where the buttons sit
      // inside the menu.
      FloatingActionsMenu multipleActions = rootView.findViewById(id);
      if (multipleActions == null) {
        break missingId;
      }

      id = R.id.radio_group;
      LinearLayout radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root cast requires a RelativeLayout, and the
      // nested binding is passed in place of the raw empty_view.
      return new FragmentRepairBinding((RelativeLayout) rootView, actionA, actionB, actionC,
          cancelSearch, deviceInfos, deviceInfosSwiperefresh, editText, binding_emptyView,
          floatingRealQcsx, gotoClear, gotoComfir, gotoZhipai, gotoZhipaiCancel, llSearch, llZhipai,
          multipleActions, radioGroup, titleBar, tvLeft, tvTitle);
    }
    // Reached only by a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
