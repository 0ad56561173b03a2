/*
 * Binds fragment_store_layout to typed final fields for its nineteen required child views, with a
 * FrameLayout root returned by getRoot. Callers either inflate the layout, optionally attaching it
 * to a parent, or hand an existing root to bind. bind resolves the views one by one in a fixed
 * order. On the first lookup that returns null it stops and throws with that view's resource name,
 * and it builds the binding only when every lookup succeeds.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.MyBandListView;
import com.huawei.solarsafe.view.maintaince.ivcurve.MyHorizontalScrollView;
import com.huawei.solarsafe.view.report.StoreEnergyReportSortItemView;

public final class FragmentStoreLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, not a looked-up
   * child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshScrollView bottomStoreScrollView;

  @NonNull
  public final ImageView imgAdvance;

  @NonNull
  public final ImageView imgRetreat;

  @NonNull
  public final MyBandListView liftListview;

  /**
   * Typed as plain View, so bind applies no cast here and a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llReportSet;

  @NonNull
  public final LinearLayout llReportTitleListLayout;

  @NonNull
  public final LinearLayout llStore;

  /**
   * radioDay, radioMonth and radioYear are each resolved by their own id; bind does not check
   * where they sit in the tree, for example inside switchIcon.
   */
  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final TextView reportTimeShow;

  @NonNull
  public final MyBandListView rightContainerListview;

  @NonNull
  public final RelativeLayout rlReportTimeShow;

  /**
   * storeContentHorsv and storeHorizontalscrollviewTitle share a type but have distinct ids, so
   * each is looked up and checked on its own.
   */
  @NonNull
  public final MyHorizontalScrollView storeContentHorsv;

  @NonNull
  public final MyHorizontalScrollView storeHorizontalscrollviewTitle;

  @NonNull
  public final StoreEnergyReportSortItemView storeReportSortItemView;

  @NonNull
  public final RadioGroup switchIcon;

  @NonNull
  public final LinearLayout timeButton;

  private FragmentStoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshScrollView bottomStoreScrollView, @NonNull ImageView imgAdvance,
      @NonNull ImageView imgRetreat, @NonNull MyBandListView liftListview, @NonNull View line,
      @NonNull LinearLayout llReportSet, @NonNull LinearLayout llReportTitleListLayout,
      @NonNull LinearLayout llStore, @NonNull RadioButton radioDay,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioYear,
      @NonNull TextView reportTimeShow, @NonNull MyBandListView rightContainerListview,
      @NonNull RelativeLayout rlReportTimeShow, @NonNull MyHorizontalScrollView storeContentHorsv,
      @NonNull MyHorizontalScrollView storeHorizontalscrollviewTitle,
      @NonNull StoreEnergyReportSortItemView storeReportSortItemView, @NonNull RadioGroup switchIcon,
      @NonNull LinearLayout timeButton) {
    this.rootView = rootView;
    this.bottomStoreScrollView = bottomStoreScrollView;
    this.imgAdvance = imgAdvance;
    this.imgRetreat = imgRetreat;
    this.liftListview = liftListview;
    this.line = line;
    this.llReportSet = llReportSet;
    this.llReportTitleListLayout = llReportTitleListLayout;
    this.llStore = llStore;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.reportTimeShow = reportTimeShow;
    this.rightContainerListview = rightContainerListview;
    this.rlReportTimeShow = rlReportTimeShow;
    this.storeContentHorsv = storeContentHorsv;
    this.storeHorizontalscrollviewTitle = storeHorizontalscrollviewTitle;
    this.storeReportSortItemView = storeReportSortItemView;
    this.switchIcon = switchIcon;
    this.timeButton = timeButton;
  }

  /**
   * Returns the narrower FrameLayout type instead of View, so callers need no cast to use
   * FrameLayout methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static FragmentStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than parent, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_store_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found; id holds the missing one.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found. The first assignment also makes id definitely assigned before its use after the
    // block.
    missingId: {
      id = R.id.bottom_store_scrollView;
      // findViewById searches rootView and its descendants; the cast raises ClassCastException if
      // the view under this id is of another class.
      PullToRefreshScrollView bottomStoreScrollView = (PullToRefreshScrollView) rootView.findViewById(id);
      if (bottomStoreScrollView == null) {
        break missingId;
      }

      id = R.id.imgAdvance;
      ImageView imgAdvance = (ImageView) rootView.findViewById(id);
      if (imgAdvance == null) {
        break missingId;
      }

      id = R.id.imgRetreat;
      ImageView imgRetreat = (ImageView) rootView.findViewById(id);
      if (imgRetreat == null) {
        break missingId;
      }

      id = R.id.lift_listview;
      MyBandListView liftListview = (MyBandListView) rootView.findViewById(id);
      if (liftListview == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed because the field is declared as View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_report_set;
      LinearLayout llReportSet = (LinearLayout) rootView.findViewById(id);
      if (llReportSet == null) {
        break missingId;
      }

      id = R.id.ll_report_title_list_layout;
      LinearLayout llReportTitleListLayout = (LinearLayout) rootView.findViewById(id);
      if (llReportTitleListLayout == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = (LinearLayout) rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = (RadioButton) rootView.findViewById(id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = (RadioButton) rootView.findViewById(id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = (RadioButton) rootView.findViewById(id);
      if (radioYear == null) {
        break missingId;
      }

      id = R.id.report_time_show;
      TextView reportTimeShow = (TextView) rootView.findViewById(id);
      if (reportTimeShow == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      MyBandListView rightContainerListview = (MyBandListView) rootView.findViewById(id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.rl_report_time_show;
      RelativeLayout rlReportTimeShow = (RelativeLayout) rootView.findViewById(id);
      if (rlReportTimeShow == null) {
        break missingId;
      }

      id = R.id.store_content_horsv;
      MyHorizontalScrollView storeContentHorsv = (MyHorizontalScrollView) rootView.findViewById(id);
      if (storeContentHorsv == null) {
        break missingId;
      }

      id = R.id.store_horizontalscrollview_title;
      MyHorizontalScrollView storeHorizontalscrollviewTitle = (MyHorizontalScrollView) rootView.findViewById(id);
      if (storeHorizontalscrollviewTitle == null) {
        break missingId;
      }

      id = R.id.store_report_sort_item_view;
      StoreEnergyReportSortItemView storeReportSortItemView = (StoreEnergyReportSortItemView) rootView.findViewById(id);
      if (storeReportSortItemView == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      RadioGroup switchIcon = (RadioGroup) rootView.findViewById(id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.time_button;
      LinearLayout timeButton = (LinearLayout) rootView.findViewById(id);
      if (timeButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root cast requires the
      // layout's root to be a FrameLayout.
      return new FragmentStoreLayoutBinding((FrameLayout) rootView, bottomStoreScrollView,
          imgAdvance, imgRetreat, liftListview, line, llReportSet, llReportTitleListLayout,
          llStore, radioDay, radioMonth, radioYear, reportTimeShow, rightContainerListview,
          rlReportTimeShow, storeContentHorsv, storeHorizontalscrollviewTitle,
          storeReportSortItemView, switchIcon, timeButton);
    }
    // Lookups run in declaration order, so only the first absent view is reported. If imgRetreat
    // and line were both absent, the break after imgRetreat leaves id = R.id.imgRetreat, and
    // getResourceName yields its full name in package:id/imgRetreat form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException with the id's name, rather than
    // later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
