/*
 * Wraps the view tree of the activity_create_group_success layout and gives typed access to its
 * FrameLayout root and to 23 views looked up by id. Callers either use inflate, which inflates the
 * layout and passes the result to bind, or call bind on a tree they already hold. bind checks the
 * ids one by one in a fixed order. On the first id that finds nothing it throws a
 * NullPointerException naming it; otherwise it builds the object through the private constructor,
 * which stores every view in a final field. After that the object holds no other state and only
 * returns what bind found.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

public final class ActivityCreateGroupSuccessBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so the field can keep the FrameLayout type
   * while the ViewBinding contract only asks for a View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and non-null, because bind reaches the constructor only after
   * each findViewById call has returned a view; callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout chooseMenu;

  @NonNull
  public final FrameLayout flWindow;

  @NonNull
  public final TextView groupHead;

  @NonNull
  public final SimpleDraweeView groupImg;

  @NonNull
  public final RelativeLayout groupIntroduction;

  @NonNull
  public final TextView groupMsg;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final TextView hangingGroup;

  @NonNull
  public final TextView hasComplete;

  @NonNull
  public final SimpleDraweeView headBackground;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout joinGroupWay;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * memberContent and stationContent are RecyclerViews, and nothing in this class gives them a
   * layout manager or adapter, so the code using the binding must supply both before either shows
   * any items.
   */
  @NonNull
  public final RecyclerView memberContent;

  @NonNull
  public final RelativeLayout rlShowWindow;

  @NonNull
  public final RecyclerView stationContent;

  @NonNull
  public final TextView tvJionWay;

  @NonNull
  public final TextView upgradeGroup;

  @NonNull
  public final TextView windowGiveUp;

  @NonNull
  public final TextView windowShareCapacity;

  @NonNull
  public final TextView windowUpgradeGroup;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind: eleven parameters are TextViews, and swapping two of them would still
   * compile but bind the wrong views.
   */
  private ActivityCreateGroupSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chooseMenu, @NonNull FrameLayout flWindow, @NonNull TextView groupHead,
      @NonNull SimpleDraweeView groupImg, @NonNull RelativeLayout groupIntroduction,
      @NonNull TextView groupMsg, @NonNull TextView groupName, @NonNull TextView groupNumber,
      @NonNull TextView hangingGroup, @NonNull TextView hasComplete,
      @NonNull SimpleDraweeView headBackground, @NonNull ImageView iconImg,
      @NonNull ImageView imgBack, @NonNull RelativeLayout joinGroupWay,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView memberContent,
      @NonNull RelativeLayout rlShowWindow, @NonNull RecyclerView stationContent,
      @NonNull TextView tvJionWay, @NonNull TextView upgradeGroup, @NonNull TextView windowGiveUp,
      @NonNull TextView windowShareCapacity, @NonNull TextView windowUpgradeGroup) {
    this.rootView = rootView;
    this.chooseMenu = chooseMenu;
    this.flWindow = flWindow;
    this.groupHead = groupHead;
    this.groupImg = groupImg;
    this.groupIntroduction = groupIntroduction;
    this.groupMsg = groupMsg;
    this.groupName = groupName;
    this.groupNumber = groupNumber;
    this.hangingGroup = hangingGroup;
    this.hasComplete = hasComplete;
    this.headBackground = headBackground;
    this.iconImg = iconImg;
    this.imgBack = imgBack;
    this.joinGroupWay = joinGroupWay;
    this.llBottom = llBottom;
    this.memberContent = memberContent;
    this.rlShowWindow = rlShowWindow;
    this.stationContent = stationContent;
    this.tvJionWay = tvJionWay;
    this.upgradeGroup = upgradeGroup;
    this.windowGiveUp = windowGiveUp;
    this.windowShareCapacity = windowShareCapacity;
    this.windowUpgradeGroup = windowUpgradeGroup;
  }

  /**
   * Narrows the return type from View to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast; it is the same view bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no ViewGroup to build
    // LayoutParams from and the root's layout_* attributes are ignored until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. The inflater then uses parent only to build
    // matching LayoutParams and returns the layout's own top view. With true it would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_create_group_success, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; when a check fails, the break leaves it set to the
    // missing view's id, which the code after the block turns into a name.
    int id;
    // Labeled block used as a jump target: each failed check breaks out to the error path, and the
    // return inside is the only normal exit, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one reached, e.g. choose_menu ahead of fl_window.
      id = R.id.choose_menu;
      LinearLayout chooseMenu = rootView.findViewById(id);
      if (chooseMenu == null) {
        break missingId;
      }

      id = R.id.fl_window;
      FrameLayout flWindow = rootView.findViewById(id);
      if (flWindow == null) {
        break missingId;
      }

      id = R.id.group_head;
      TextView groupHead = rootView.findViewById(id);
      if (groupHead == null) {
        break missingId;
      }

      id = R.id.group_img;
      SimpleDraweeView groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_introduction;
      RelativeLayout groupIntroduction = rootView.findViewById(id);
      if (groupIntroduction == null) {
        break missingId;
      }

      id = R.id.group_msg;
      TextView groupMsg = rootView.findViewById(id);
      if (groupMsg == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = rootView.findViewById(id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.hanging_group;
      TextView hangingGroup = rootView.findViewById(id);
      if (hangingGroup == null) {
        break missingId;
      }

      id = R.id.has_complete;
      TextView hasComplete = rootView.findViewById(id);
      if (hasComplete == null) {
        break missingId;
      }

      id = R.id.head_background;
      SimpleDraweeView headBackground = rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.join_group_way;
      RelativeLayout joinGroupWay = rootView.findViewById(id);
      if (joinGroupWay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.member_content;
      RecyclerView memberContent = rootView.findViewById(id);
      if (memberContent == null) {
        break missingId;
      }

      id = R.id.rl_show_window;
      RelativeLayout rlShowWindow = rootView.findViewById(id);
      if (rlShowWindow == null) {
        break missingId;
      }

      id = R.id.station_content;
      RecyclerView stationContent = rootView.findViewById(id);
      if (stationContent == null) {
        break missingId;
      }

      id = R.id.tv_jion_way;
      TextView tvJionWay = rootView.findViewById(id);
      if (tvJionWay == null) {
        break missingId;
      }

      id = R.id.upgrade_group;
      TextView upgradeGroup = rootView.findViewById(id);
      if (upgradeGroup == null) {
        break missingId;
      }

      id = R.id.window_give_up;
      TextView windowGiveUp = rootView.findViewById(id);
      if (windowGiveUp == null) {
        break missingId;
      }

      id = R.id.window_share_capacity;
      TextView windowShareCapacity = rootView.findViewById(id);
      if (windowShareCapacity == null) {
        break missingId;
      }

      id = R.id.window_upgrade_group;
      TextView windowUpgradeGroup = rootView.findViewById(id);
      if (windowUpgradeGroup == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all 23 lookups succeed, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new ActivityCreateGroupSuccessBinding((FrameLayout) rootView, chooseMenu, flWindow,
          groupHead, groupImg, groupIntroduction, groupMsg, groupName, groupNumber, hangingGroup,
          hasComplete, headBackground, iconImg, imgBack, joinGroupWay, llBottom, memberContent,
          rlShowWindow, stationContent, tvJionWay, upgradeGroup, windowGiveUp, windowShareCapacity,
          windowUpgradeGroup);
    }
    // getResourceName returns the package:type/entry form, so a missing choose_menu gives a
    // message ending in id/choose_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
