/*
 * Keeps typed references to the 28 views with ids in the activity_mobile layout, whose root is a
 * RelativeLayout: buttons, linear and relative layouts, text and image views, a FrameLayout, plain
 * views, and floating action buttons with their menu. inflate builds the layout and forwards its
 * root to bind. bind looks up every id in alphabetical order of id name, stops at the first one it
 * cannot find, and otherwise passes all 28 views to the private constructor. Fields never change
 * after construction, so a caller holds one binding per inflated layout.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

/**
 * Only bind can create an instance because the constructor is private; each public field is final
 * and non-null once construction succeeds.
 */
public final class ActivityMobileBinding implements ViewBinding {
  /**
   * The view handed to bind; bind casts it to RelativeLayout, so a layout with a different root
   * class cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanIconFilter;

  /**
   * The four FloatingActionButton fields and famMoblie use the toan.android.floatingactionmenu
   * library types, so the layout must place those classes or subclasses under these ids.
   */
  @NonNull
  public final FloatingActionButton fabMoblie;

  @NonNull
  public final FloatingActionButton fabNewtask;

  @NonNull
  public final FloatingActionButton fabQuery;

  @NonNull
  public final FloatingActionButton fabTodo;

  @NonNull
  public final FloatingActionsMenu famMoblie;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivAlarmTypeArrow;

  /**
   * Typed as TextView, so the view under R.id.iv_right must be a TextView or a subclass of it; a
   * Button qualifies.
   */
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final LinearLayout llDefect;

  @NonNull
  public final LinearLayout llInsept;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llRunlog;

  @NonNull
  public final LinearLayout mainTab;

  @NonNull
  public final RelativeLayout rlAlarmTypeMore;

  @NonNull
  public final Button tabToDefect;

  /**
   * Typed as plain View, so any view class under this id is accepted; the same holds for
   * tabToDefectRunlog, tabToMapChoose, tabToPatrolChoose and viewLine.
   */
  @NonNull
  public final View tabToDefectChoose;

  @NonNull
  public final View tabToDefectRunlog;

  @NonNull
  public final Button tabToMap;

  @NonNull
  public final View tabToMapChoose;

  @NonNull
  public final Button tabToPatrol;

  @NonNull
  public final View tabToPatrolChoose;

  @NonNull
  public final Button tabToRunlog;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameters come in the same order as bind looks them up; each is stored as given with no
   * further checks.
   */
  private ActivityMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cleanIconFilter, @NonNull FloatingActionButton fabMoblie,
      @NonNull FloatingActionButton fabNewtask, @NonNull FloatingActionButton fabQuery,
      @NonNull FloatingActionButton fabTodo, @NonNull FloatingActionsMenu famMoblie,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivAlarmTypeArrow,
      @NonNull TextView ivRight, @NonNull LinearLayout llDefect, @NonNull LinearLayout llInsept,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llRunlog, @NonNull LinearLayout mainTab,
      @NonNull RelativeLayout rlAlarmTypeMore, @NonNull Button tabToDefect,
      @NonNull View tabToDefectChoose, @NonNull View tabToDefectRunlog, @NonNull Button tabToMap,
      @NonNull View tabToMapChoose, @NonNull Button tabToPatrol,
      @NonNull View tabToPatrolChoose, @NonNull Button tabToRunlog,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cleanIconFilter = cleanIconFilter;
    this.fabMoblie = fabMoblie;
    this.fabNewtask = fabNewtask;
    this.fabQuery = fabQuery;
    this.fabTodo = fabTodo;
    this.famMoblie = famMoblie;
    this.fragmentContainer = fragmentContainer;
    this.ivAlarmTypeArrow = ivAlarmTypeArrow;
    this.ivRight = ivRight;
    this.llDefect = llDefect;
    this.llInsept = llInsept;
    this.llMap = llMap;
    this.llRunlog = llRunlog;
    this.mainTab = mainTab;
    this.rlAlarmTypeMore = rlAlarmTypeMore;
    this.tabToDefect = tabToDefect;
    this.tabToDefectChoose = tabToDefectChoose;
    this.tabToDefectRunlog = tabToDefectRunlog;
    this.tabToMap = tabToMap;
    this.tabToMapChoose = tabToMapChoose;
    this.tabToPatrol = tabToPatrol;
    this.tabToPatrolChoose = tabToPatrolChoose;
    this.tabToRunlog = tabToRunlog;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mobile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The first null lookup breaks out of this block and skips the return, leaving id set to the
    // id that failed. Example: with clean_icon_filter, fab_moblie and fab_newtask found but
    // fab_query absent, the break leaves id at R.id.fab_query and the 24 later lookups never run.
    missingId: {
      id = R.id.clean_icon_filter;
      ImageView cleanIconFilter = rootView.findViewById(id);
      if (cleanIconFilter == null) {
        break missingId;
      }

      id = R.id.fab_moblie;
      // findViewById returns its result already typed by the variable, so a view of another class
      // under this id throws ClassCastException here instead of breaking to the missing-id report.
      FloatingActionButton fabMoblie = rootView.findViewById(id);
      if (fabMoblie == null) {
        break missingId;
      }

      id = R.id.fab_newtask;
      FloatingActionButton fabNewtask = rootView.findViewById(id);
      if (fabNewtask == null) {
        break missingId;
      }

      id = R.id.fab_query;
      FloatingActionButton fabQuery = rootView.findViewById(id);
      if (fabQuery == null) {
        break missingId;
      }

      id = R.id.fab_todo;
      FloatingActionButton fabTodo = rootView.findViewById(id);
      if (fabTodo == null) {
        break missingId;
      }

      id = R.id.fam_moblie;
      FloatingActionsMenu famMoblie = rootView.findViewById(id);
      if (famMoblie == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_alarm_type_arrow;
      ImageView ivAlarmTypeArrow = rootView.findViewById(id);
      if (ivAlarmTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_right;
      TextView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_defect;
      LinearLayout llDefect = rootView.findViewById(id);
      if (llDefect == null) {
        break missingId;
      }

      id = R.id.ll_insept;
      LinearLayout llInsept = rootView.findViewById(id);
      if (llInsept == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_runlog;
      LinearLayout llRunlog = rootView.findViewById(id);
      if (llRunlog == null) {
        break missingId;
      }

      id = R.id.main_tab;
      LinearLayout mainTab = rootView.findViewById(id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.rl_alarm_type_more;
      RelativeLayout rlAlarmTypeMore = rootView.findViewById(id);
      if (rlAlarmTypeMore == null) {
        break missingId;
      }

      id = R.id.tab_to_defect;
      Button tabToDefect = rootView.findViewById(id);
      if (tabToDefect == null) {
        break missingId;
      }

      id = R.id.tab_to_defect_choose;
      // A plain View variable accepts any view class, so only a missing id can fail this lookup.
      View tabToDefectChoose = rootView.findViewById(id);
      if (tabToDefectChoose == null) {
        break missingId;
      }

      id = R.id.tab_to_defect_runlog;
      View tabToDefectRunlog = rootView.findViewById(id);
      if (tabToDefectRunlog == null) {
        break missingId;
      }

      id = R.id.tab_to_map;
      Button tabToMap = rootView.findViewById(id);
      if (tabToMap == null) {
        break missingId;
      }

      id = R.id.tab_to_map_choose;
      View tabToMapChoose = rootView.findViewById(id);
      if (tabToMapChoose == null) {
        break missingId;
      }

      id = R.id.tab_to_patrol;
      Button tabToPatrol = rootView.findViewById(id);
      if (tabToPatrol == null) {
        break missingId;
      }

      id = R.id.tab_to_patrol_choose;
      View tabToPatrolChoose = rootView.findViewById(id);
      if (tabToPatrolChoose == null) {
        break missingId;
      }

      id = R.id.tab_to_runlog;
      Button tabToRunlog = rootView.findViewById(id);
      if (tabToRunlog == null) {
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

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all 28 lookups succeed; a root of another class
      // throws ClassCastException here.
      return new ActivityMobileBinding((RelativeLayout) rootView, cleanIconFilter, fabMoblie,
          fabNewtask, fabQuery, fabTodo, famMoblie, fragmentContainer, ivAlarmTypeArrow, ivRight,
          llDefect, llInsept, llMap, llRunlog, mainTab, rlAlarmTypeMore, tabToDefect,
          tabToDefectChoose, tabToDefectRunlog, tabToMap, tabToMapChoose, tabToPatrol,
          tabToPatrolChoose, tabToRunlog, titleBar, tvLeft, tvRight, tvTitle, viewLine);
    }
    // For the fab_query case above the message reads Missing required view with ID: followed by
    // <package>:id/fab_query, naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
