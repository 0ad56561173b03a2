/*
 * Holds typed references to the views of the common_head layout, so callers can reach its title
 * bar, menus, search box, tab bar and labels without their own findViewById calls. Either inflate
 * overload loads the layout and hands the root to bind. bind looks up every required child by id
 * in a fixed order and, only when all are found, passes them to the private constructor. A missing
 * child stops the lookup and raises a NullPointerException naming that id, so a built binding
 * never holds a null view. The root must be a RelativeLayout, and it is also exposed as titleBar.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.autofittextview.AutofitTextView;

/**
 * Instances come only from bind, so each public field refers to a view inside the same inflated
 * tree and stays fixed for the binding's life.
 */
public final class CommonHeadBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and titleBar refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout container, while addSigalStationIconImg below is a separate ImageView found
   * under its own id.
   */
  @NonNull
  public final RelativeLayout addSigalStationIcon;

  @NonNull
  public final ImageView addSigalStationIconImg;

  /**
   * arvTitle is an AutofitTextView from the app's custom views, as is tvRight, while the other
   * title and label fields are plain TextViews.
   */
  @NonNull
  public final AutofitTextView arvTitle;

  @NonNull
  public final ImageView chooseStation;

  @NonNull
  public final ImageView cleanIconFilter;

  @NonNull
  public final ImageView cleanIconSearch;

  @NonNull
  public final LinearLayout cleanStatusMenu;

  @NonNull
  public final ImageView countTypeChange;

  @NonNull
  public final ImageView devSigalStationIcon;

  @NonNull
  public final ImageView groupIconFile;

  @NonNull
  public final ImageView groupIconSearch;

  @NonNull
  public final ImageView groupIconSetting;

  @NonNull
  public final LinearLayout groupMenu;

  @NonNull
  public final ImageView groupOperating;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlarmTypeArrow;

  @NonNull
  public final ImageView ivBaseAdd;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightTwo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llCeTitle;

  @NonNull
  public final LinearLayout llReportMenu;

  @NonNull
  public final LinearLayout llSigalAddDev;

  @NonNull
  public final LinearLayout llStationMenu;

  @NonNull
  public final LinearLayout llWarnMenu;

  @NonNull
  public final RelativeLayout rlAlarmTypeMore;

  @NonNull
  public final ImageView runningLogModify;

  @NonNull
  public final ImageView runningLogOutput;

  @NonNull
  public final TextView searchCancle;

  @NonNull
  public final LinearLayout searchLayoutLl;

  @NonNull
  public final ImageView stationFilterImg;

  @NonNull
  public final LinearLayout stationListTitle;

  @NonNull
  public final ImageView stationMapImg;

  /**
   * The only EditText in the header, found under station_name_search_et.
   */
  @NonNull
  public final EditText stationNameSearchEt;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout and stores it here, so
   * titleBar and getRoot() return the same instance.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * A Material Components TabLayout found under title_tab_bar.
   */
  @NonNull
  public final TabLayout titleTabBar;

  @NonNull
  public final TextView tvCeSubTitle;

  @NonNull
  public final TextView tvCeTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNewDeviceCountBase;

  /**
   * Bound from the id tv_right, while tvRight1 below comes from the separate id tvRight, so the
   * two fields point at different views.
   */
  @NonNull
  public final AutofitTextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and does no lookups or checks, relying on bind to pass views that are
   * all non-null and already part of rootView.
   */
  private CommonHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addSigalStationIcon, @NonNull ImageView addSigalStationIconImg,
      @NonNull AutofitTextView arvTitle, @NonNull ImageView chooseStation,
      @NonNull ImageView cleanIconFilter, @NonNull ImageView cleanIconSearch,
      @NonNull LinearLayout cleanStatusMenu, @NonNull ImageView countTypeChange,
      @NonNull ImageView devSigalStationIcon, @NonNull ImageView groupIconFile,
      @NonNull ImageView groupIconSearch, @NonNull ImageView groupIconSetting,
      @NonNull LinearLayout groupMenu, @NonNull ImageView groupOperating, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAlarmTypeArrow, @NonNull ImageView ivBaseAdd,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLeft, @NonNull ImageView ivMore,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightTwo, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llCeTitle, @NonNull LinearLayout llReportMenu,
      @NonNull LinearLayout llSigalAddDev, @NonNull LinearLayout llStationMenu,
      @NonNull LinearLayout llWarnMenu, @NonNull RelativeLayout rlAlarmTypeMore,
      @NonNull ImageView runningLogModify, @NonNull ImageView runningLogOutput,
      @NonNull TextView searchCancle, @NonNull LinearLayout searchLayoutLl,
      @NonNull ImageView stationFilterImg, @NonNull LinearLayout stationListTitle,
      @NonNull ImageView stationMapImg, @NonNull EditText stationNameSearchEt,
      @NonNull RelativeLayout titleBar, @NonNull TabLayout titleTabBar,
      @NonNull TextView tvCeSubTitle, @NonNull TextView tvCeTitle, @NonNull TextView tvCount,
      @NonNull TextView tvLeft, @NonNull TextView tvNewDeviceCountBase,
      @NonNull AutofitTextView tvRight, @NonNull TextView tvRight1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addSigalStationIcon = addSigalStationIcon;
    this.addSigalStationIconImg = addSigalStationIconImg;
    this.arvTitle = arvTitle;
    this.chooseStation = chooseStation;
    this.cleanIconFilter = cleanIconFilter;
    this.cleanIconSearch = cleanIconSearch;
    this.cleanStatusMenu = cleanStatusMenu;
    this.countTypeChange = countTypeChange;
    this.devSigalStationIcon = devSigalStationIcon;
    this.groupIconFile = groupIconFile;
    this.groupIconSearch = groupIconSearch;
    this.groupIconSetting = groupIconSetting;
    this.groupMenu = groupMenu;
    this.groupOperating = groupOperating;
    this.ivAdd = ivAdd;
    this.ivAlarmTypeArrow = ivAlarmTypeArrow;
    this.ivBaseAdd = ivBaseAdd;
    this.ivFilter = ivFilter;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivRight = ivRight;
    this.ivRightTwo = ivRightTwo;
    this.ivSearch = ivSearch;
    this.llCeTitle = llCeTitle;
    this.llReportMenu = llReportMenu;
    this.llSigalAddDev = llSigalAddDev;
    this.llStationMenu = llStationMenu;
    this.llWarnMenu = llWarnMenu;
    this.rlAlarmTypeMore = rlAlarmTypeMore;
    this.runningLogModify = runningLogModify;
    this.runningLogOutput = runningLogOutput;
    this.searchCancle = searchCancle;
    this.searchLayoutLl = searchLayoutLl;
    this.stationFilterImg = stationFilterImg;
    this.stationListTitle = stationListTitle;
    this.stationMapImg = stationMapImg;
    this.stationNameSearchEt = stationNameSearchEt;
    this.titleBar = titleBar;
    this.titleTabBar = titleTabBar;
    this.tvCeSubTitle = tvCeSubTitle;
    this.tvCeTitle = tvCeTitle;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
    this.tvNewDeviceCountBase = tvNewDeviceCountBase;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding, and the return type narrows View to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to the constructor, which in bind is the same view that was
    // passed in.
    return rootView;
  }

  @NonNull
  public static CommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to build params
    // from and the view is not attached anywhere; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent from
    // the root's layout attributes without adding it. Attaching is done separately below, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if a child is missing, bind throws after the root
    // has been attached.
    return bind(root);
  }

  @NonNull
  public static CommonHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw after the block, skipping
    // the return, and id still holds the id of the lookup that failed. The order of lookups fixes
    // which id is reported when several views are missing, since only the first gap is named.
    missingId: {
      // Each step sets id before its lookup, so the value is correct at the moment of any break.
      id = R.id.add_sigal_station_icon;
      // findViewById searches rootView and its descendants, and its generic return is inferred as
      // RelativeLayout here, so a view with this id of another type fails with a
      // ClassCastException rather than a null.
      RelativeLayout addSigalStationIcon = rootView.findViewById(id);
      if (addSigalStationIcon == null) {
        break missingId;
      }

      id = R.id.add_sigal_station_icon_img;
      ImageView addSigalStationIconImg = rootView.findViewById(id);
      if (addSigalStationIconImg == null) {
        break missingId;
      }

      id = R.id.arvTitle;
      AutofitTextView arvTitle = rootView.findViewById(id);
      if (arvTitle == null) {
        break missingId;
      }

      id = R.id.choose_station;
      ImageView chooseStation = rootView.findViewById(id);
      if (chooseStation == null) {
        break missingId;
      }

      id = R.id.clean_icon_filter;
      ImageView cleanIconFilter = rootView.findViewById(id);
      if (cleanIconFilter == null) {
        break missingId;
      }

      id = R.id.clean_icon_search;
      ImageView cleanIconSearch = rootView.findViewById(id);
      if (cleanIconSearch == null) {
        break missingId;
      }

      id = R.id.clean_status_menu;
      LinearLayout cleanStatusMenu = rootView.findViewById(id);
      if (cleanStatusMenu == null) {
        break missingId;
      }

      id = R.id.count_type_change;
      ImageView countTypeChange = rootView.findViewById(id);
      if (countTypeChange == null) {
        break missingId;
      }

      id = R.id.dev_sigal_station_icon;
      ImageView devSigalStationIcon = rootView.findViewById(id);
      if (devSigalStationIcon == null) {
        break missingId;
      }

      id = R.id.group_icon_file;
      ImageView groupIconFile = rootView.findViewById(id);
      if (groupIconFile == null) {
        break missingId;
      }

      id = R.id.group_icon_search;
      ImageView groupIconSearch = rootView.findViewById(id);
      if (groupIconSearch == null) {
        break missingId;
      }

      id = R.id.group_icon_setting;
      ImageView groupIconSetting = rootView.findViewById(id);
      if (groupIconSetting == null) {
        break missingId;
      }

      id = R.id.group_menu;
      LinearLayout groupMenu = rootView.findViewById(id);
      if (groupMenu == null) {
        break missingId;
      }

      id = R.id.group_operating;
      ImageView groupOperating = rootView.findViewById(id);
      if (groupOperating == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_alarm_type_arrow;
      ImageView ivAlarmTypeArrow = rootView.findViewById(id);
      if (ivAlarmTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_base_add;
      ImageView ivBaseAdd = rootView.findViewById(id);
      if (ivBaseAdd == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_two;
      ImageView ivRightTwo = rootView.findViewById(id);
      if (ivRightTwo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_ce_title;
      LinearLayout llCeTitle = rootView.findViewById(id);
      if (llCeTitle == null) {
        break missingId;
      }

      id = R.id.ll_report_menu;
      LinearLayout llReportMenu = rootView.findViewById(id);
      if (llReportMenu == null) {
        break missingId;
      }

      id = R.id.ll_sigal_add_dev;
      LinearLayout llSigalAddDev = rootView.findViewById(id);
      if (llSigalAddDev == null) {
        break missingId;
      }

      id = R.id.ll_station_menu;
      LinearLayout llStationMenu = rootView.findViewById(id);
      if (llStationMenu == null) {
        break missingId;
      }

      id = R.id.ll_warn_menu;
      LinearLayout llWarnMenu = rootView.findViewById(id);
      if (llWarnMenu == null) {
        break missingId;
      }

      id = R.id.rl_alarm_type_more;
      RelativeLayout rlAlarmTypeMore = rootView.findViewById(id);
      if (rlAlarmTypeMore == null) {
        break missingId;
      }

      id = R.id.running_log_modify;
      ImageView runningLogModify = rootView.findViewById(id);
      if (runningLogModify == null) {
        break missingId;
      }

      id = R.id.running_log_output;
      ImageView runningLogOutput = rootView.findViewById(id);
      if (runningLogOutput == null) {
        break missingId;
      }

      id = R.id.search_cancle;
      TextView searchCancle = rootView.findViewById(id);
      if (searchCancle == null) {
        break missingId;
      }

      id = R.id.search_layout_ll;
      LinearLayout searchLayoutLl = rootView.findViewById(id);
      if (searchLayoutLl == null) {
        break missingId;
      }

      id = R.id.station_filter_img;
      ImageView stationFilterImg = rootView.findViewById(id);
      if (stationFilterImg == null) {
        break missingId;
      }

      id = R.id.station_list_title;
      LinearLayout stationListTitle = rootView.findViewById(id);
      if (stationListTitle == null) {
        break missingId;
      }

      id = R.id.station_map_img;
      ImageView stationMapImg = rootView.findViewById(id);
      if (stationMapImg == null) {
        break missingId;
      }

      id = R.id.station_name_search_et;
      EditText stationNameSearchEt = rootView.findViewById(id);
      if (stationNameSearchEt == null) {
        break missingId;
      }

      // The root itself serves as the title bar, with no findViewById and no null check, so id is
      // left at station_name_search_et. The cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      // Lookups resume after the cast, setting id again before each call.
      id = R.id.title_tab_bar;
      TabLayout titleTabBar = rootView.findViewById(id);
      if (titleTabBar == null) {
        break missingId;
      }

      id = R.id.tv_ce_sub_title;
      TextView tvCeSubTitle = rootView.findViewById(id);
      if (tvCeSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_ce_title;
      TextView tvCeTitle = rootView.findViewById(id);
      if (tvCeTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvNewDeviceCount_base;
      TextView tvNewDeviceCountBase = rootView.findViewById(id);
      if (tvNewDeviceCountBase == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AutofitTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // tvRight in camel case is a different id from tv_right above, and its view is stored as
      // tvRight1.
      id = R.id.tvRight;
      TextView tvRight1 = rootView.findViewById(id);
      if (tvRight1 == null) {
        break missingId;
      }

      // Last lookup; if tv_title is missing, every earlier view was found and the message names
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast again to fill rootView, so
      // rootView and titleBar end up as one object.
      return new CommonHeadBinding((RelativeLayout) rootView, addSigalStationIcon,
          addSigalStationIconImg, arvTitle, chooseStation, cleanIconFilter, cleanIconSearch,
          cleanStatusMenu, countTypeChange, devSigalStationIcon, groupIconFile, groupIconSearch,
          groupIconSetting, groupMenu, groupOperating, ivAdd, ivAlarmTypeArrow, ivBaseAdd, ivFilter,
          ivLeft, ivMore, ivRight, ivRightTwo, ivSearch, llCeTitle, llReportMenu, llSigalAddDev,
          llStationMenu, llWarnMenu, rlAlarmTypeMore, runningLogModify, runningLogOutput,
          searchCancle, searchLayoutLl, stationFilterImg, stationListTitle, stationMapImg,
          stationNameSearchEt, titleBar, titleTabBar, tvCeSubTitle, tvCeTitle, tvCount, tvLeft,
          tvNewDeviceCountBase, tvRight, tvRight1, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing tv_count leaves id at R.id.tv_count, and the message then ends in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException is thrown, so callers catching it have only this message to
    // tell which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
