/*
 * Holds direct references to the views of the activity_monitor_new layout, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind. bind looks up all 25 child views by id in a fixed order and packs them, with
 * the root, into one immutable instance. Any missing id stops binding with a NullPointerException
 * that names that id, so every field of a built instance is non-null. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.solarsafe.R;

import toan.android.floatingactionmenu.FloatingActionButton;

public final class ActivityMonitorNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child view is a public final field, set once in the constructor from the lookups in bind.
   */
  @NonNull
  public final FloatingActionButton actionBack;

  @NonNull
  public final RadioButton cleanRadio1;

  @NonNull
  public final RadioButton cleanRadio2;

  @NonNull
  public final RadioButton cleanRadio3;

  /**
   * Typed as RadioGroup, so bind throws ClassCastException if the view with this id is some other
   * class. The same holds for every typed field here.
   */
  @NonNull
  public final RadioGroup cleanRadioMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton rb0;

  /**
   * The rbNLine, rbVipLine and runningLogView fields are typed only as View, so callers get no
   * widget-specific methods on them without a cast.
   */
  @NonNull
  public final View rb0Line;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final View rb1Line;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final View rb2Line;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final View rb3Line;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final View rb4Line;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbRunningLog;

  @NonNull
  public final RadioButton rbVip;

  @NonNull
  public final View rbVipLine;

  @NonNull
  public final View runningLogView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Private, so instances come only from bind, which passes a view for each argument only after it
   * has been found.
   */
  private ActivityMonitorNewBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton actionBack, @NonNull RadioButton cleanRadio1,
      @NonNull RadioButton cleanRadio2, @NonNull RadioButton cleanRadio3,
      @NonNull RadioGroup cleanRadioMenu, @NonNull FrameLayout fragmentContainer,
      @NonNull RadioButton rb0, @NonNull View rb0Line, @NonNull RadioButton rb1,
      @NonNull View rb1Line, @NonNull RadioButton rb2, @NonNull View rb2Line,
      @NonNull RadioButton rb3, @NonNull View rb3Line, @NonNull RadioButton rb4,
      @NonNull View rb4Line, @NonNull RadioButton rb5, @NonNull RadioButton rbRunningLog,
      @NonNull RadioButton rbVip, @NonNull View rbVipLine, @NonNull View runningLogView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.cleanRadio1 = cleanRadio1;
    this.cleanRadio2 = cleanRadio2;
    this.cleanRadio3 = cleanRadio3;
    this.cleanRadioMenu = cleanRadioMenu;
    this.fragmentContainer = fragmentContainer;
    this.rb0 = rb0;
    this.rb0Line = rb0Line;
    this.rb1 = rb1;
    this.rb1Line = rb1Line;
    this.rb2 = rb2;
    this.rb2Line = rb2Line;
    this.rb3 = rb3;
    this.rb3Line = rb3Line;
    this.rb4 = rb4;
    this.rb4Line = rb4Line;
    this.rb5 = rb5;
    this.rbRunningLog = rbRunningLog;
    this.rbVip = rbVip;
    this.rbVipLine = rbVipLine;
    this.runningLogView = runningLogView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  /**
   * Required by ViewBinding; returns the same LinearLayout that bind received, with no further
   * lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The layout_ attributes on the layout's root then get no LayoutParams
   * from a parent, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityMonitorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches by hand. parent must be non-null when
   * attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMonitorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater can still build LayoutParams from parent but returns
    // the layout root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_monitor_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, whether freshly inflated or already on
   * screen; findViewById also checks the root itself.
   */
  @NonNull
  public static ActivityMonitorNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the constructor and falling through
    // to the throw, while a full pass returns from inside.
    missingId: {
      // id always holds the id of the lookup in progress, so after a break it names the missing
      // view. Example: if action_back is found but clean_radio1 is not, id is clean_radio1 when
      // the block exits, and the other 23 lookups never run.
      id = R.id.action_back;
      FloatingActionButton actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.clean_radio1;
      RadioButton cleanRadio1 = rootView.findViewById(id);
      if (cleanRadio1 == null) {
        break missingId;
      }

      id = R.id.clean_radio2;
      RadioButton cleanRadio2 = rootView.findViewById(id);
      if (cleanRadio2 == null) {
        break missingId;
      }

      id = R.id.clean_radio3;
      RadioButton cleanRadio3 = rootView.findViewById(id);
      if (cleanRadio3 == null) {
        break missingId;
      }

      id = R.id.clean_radio_menu;
      RadioGroup cleanRadioMenu = rootView.findViewById(id);
      if (cleanRadioMenu == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rb0;
      RadioButton rb0 = rootView.findViewById(id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb0_line;
      View rb0Line = rootView.findViewById(id);
      if (rb0Line == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb1_line;
      View rb1Line = rootView.findViewById(id);
      if (rb1Line == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb2_line;
      View rb2Line = rootView.findViewById(id);
      if (rb2Line == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb3_line;
      View rb3Line = rootView.findViewById(id);
      if (rb3Line == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb4_line;
      View rb4Line = rootView.findViewById(id);
      if (rb4Line == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_running_log;
      RadioButton rbRunningLog = rootView.findViewById(id);
      if (rbRunningLog == null) {
        break missingId;
      }

      id = R.id.rb_vip;
      RadioButton rbVip = rootView.findViewById(id);
      if (rbVip == null) {
        break missingId;
      }

      id = R.id.rb_vip_line;
      View rbVipLine = rootView.findViewById(id);
      if (rbVipLine == null) {
        break missingId;
      }

      id = R.id.running_log_view;
      View runningLogView = rootView.findViewById(id);
      if (runningLogView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityMonitorNewBinding((LinearLayout) rootView, actionBack, cleanRadio1,
          cleanRadio2, cleanRadio3, cleanRadioMenu, fragmentContainer, rb0, rb0Line, rb1, rb1Line,
          rb2, rb2Line, rb3, rb3Line, rb4, rb4Line, rb5, rbRunningLog, rbVip, rbVipLine,
          runningLogView, text1, text2, text3, text4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
