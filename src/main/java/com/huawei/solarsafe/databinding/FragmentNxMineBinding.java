/*
 * Holds direct references to the views of the fragment_nx_mine layout, so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or by calling bind on a root that is already
 * inflated. bind looks up every child view by ID in a fixed order and builds the binding only when
 * each one is present; otherwise it throws on the first absent view. All fields are final and are
 * set once in the private constructor.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;

/**
 * Exposes the layout root as a NestedScrollView and each required child view as a public non-null
 * field, and keeps no other state.
 */
public final class FragmentNxMineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final LinearLayout llAccountManager;

  @NonNull
  public final LinearLayout llBackOld;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPayCenter;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llStationManager;

  @NonNull
  public final LinearLayout llTodo;

  @NonNull
  public final LinearLayout llUpGrade;

  @NonNull
  public final SimpleDraweeView sdvHeadPortrait;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvCustomerFeedback;

  @NonNull
  public final TextView tvDataConfig;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsNew;

  @NonNull
  public final TextView tvPushConfig;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingDot;

  @NonNull
  public final TextView tvStationManager;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvUpCount;

  @NonNull
  public final TextView tvUserNameTitle;

  @NonNull
  public final TextView tvUserNameValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentNxMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clHead, @NonNull View dividerSecond,
      @NonNull LinearLayout llAccountManager, @NonNull LinearLayout llBackOld,
      @NonNull LinearLayout llCompanyInfo, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llNews, @NonNull LinearLayout llPayCenter, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llStationManager, @NonNull LinearLayout llTodo,
      @NonNull LinearLayout llUpGrade, @NonNull SimpleDraweeView sdvHeadPortrait,
      @NonNull TextView tvAccountManager, @NonNull TextView tvCustomerFeedback,
      @NonNull TextView tvDataConfig, @NonNull TextView tvName, @NonNull TextView tvNewsNew,
      @NonNull TextView tvPushConfig, @NonNull TextView tvSetting, @NonNull TextView tvSettingDot,
      @NonNull TextView tvStationManager, @NonNull TextView tvTodo, @NonNull TextView tvUpCount,
      @NonNull TextView tvUserNameTitle, @NonNull TextView tvUserNameValue) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.dividerSecond = dividerSecond;
    this.llAccountManager = llAccountManager;
    this.llBackOld = llBackOld;
    this.llCompanyInfo = llCompanyInfo;
    this.llFeedback = llFeedback;
    this.llNews = llNews;
    this.llPayCenter = llPayCenter;
    this.llSetting = llSetting;
    this.llStationManager = llStationManager;
    this.llTodo = llTodo;
    this.llUpGrade = llUpGrade;
    this.sdvHeadPortrait = sdvHeadPortrait;
    this.tvAccountManager = tvAccountManager;
    this.tvCustomerFeedback = tvCustomerFeedback;
    this.tvDataConfig = tvDataConfig;
    this.tvName = tvName;
    this.tvNewsNew = tvNewsNew;
    this.tvPushConfig = tvPushConfig;
    this.tvSetting = tvSetting;
    this.tvSettingDot = tvSettingDot;
    this.tvStationManager = tvStationManager;
    this.tvTodo = tvTodo;
    this.tvUpCount = tvUpCount;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tvUserNameValue = tvUserNameValue;
  }

  /**
   * Returns the same root that bind received, narrowed to NestedScrollView through the covariant
   * return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentNxMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * otherwise the parent is used only to build the root's layout parameters.
   */
  @NonNull
  public static FragmentNxMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the call returns this layout's own root rather than the
    // parent, which bind needs; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_nx_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with findViewById, which searches rootView and its descendants, and stops at
   * the first one that is missing. rootView must be this layout's NestedScrollView root, because
   * it is cast to that type at the end; any other root type raises ClassCastException once all IDs
   * are found.
   */
  @NonNull
  public static FragmentNxMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any break skips the return and goes to the error path; reaching the end of the block means
    // every view was found.
    missingId: {
      // Each step sets id before its lookup, in the same order as the fields, and the first null
      // ends the search. For example, if ll_news were absent, the lookups through ll_feedback
      // succeed, id is left at R.id.ll_news, and the later views are never searched.
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.ll_account_manager;
      LinearLayout llAccountManager = rootView.findViewById(id);
      if (llAccountManager == null) {
        break missingId;
      }

      id = R.id.ll_back_old;
      LinearLayout llBackOld = rootView.findViewById(id);
      if (llBackOld == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = rootView.findViewById(id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_pay_center;
      LinearLayout llPayCenter = rootView.findViewById(id);
      if (llPayCenter == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_station_manager;
      LinearLayout llStationManager = rootView.findViewById(id);
      if (llStationManager == null) {
        break missingId;
      }

      id = R.id.ll_todo;
      LinearLayout llTodo = rootView.findViewById(id);
      if (llTodo == null) {
        break missingId;
      }

      id = R.id.ll_up_grade;
      LinearLayout llUpGrade = rootView.findViewById(id);
      if (llUpGrade == null) {
        break missingId;
      }

      id = R.id.sdvHeadPortrait;
      SimpleDraweeView sdvHeadPortrait = rootView.findViewById(id);
      if (sdvHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tvAccountManager;
      TextView tvAccountManager = rootView.findViewById(id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tvCustomerFeedback;
      TextView tvCustomerFeedback = rootView.findViewById(id);
      if (tvCustomerFeedback == null) {
        break missingId;
      }

      id = R.id.tvDataConfig;
      TextView tvDataConfig = rootView.findViewById(id);
      if (tvDataConfig == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_new;
      TextView tvNewsNew = rootView.findViewById(id);
      if (tvNewsNew == null) {
        break missingId;
      }

      id = R.id.tvPushConfig;
      TextView tvPushConfig = rootView.findViewById(id);
      if (tvPushConfig == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_dot;
      TextView tvSettingDot = rootView.findViewById(id);
      if (tvSettingDot == null) {
        break missingId;
      }

      id = R.id.tvStationManager;
      TextView tvStationManager = rootView.findViewById(id);
      if (tvStationManager == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = rootView.findViewById(id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.tv_up_count;
      TextView tvUpCount = rootView.findViewById(id);
      if (tvUpCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name_title;
      TextView tvUserNameTitle = rootView.findViewById(id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_value;
      TextView tvUserNameValue = rootView.findViewById(id);
      if (tvUserNameValue == null) {
        break missingId;
      }

      // Reached only when every reference is non-null, which is what the @NonNull fields promise.
      return new FragmentNxMineBinding((NestedScrollView) rootView, clHead, dividerSecond,
          llAccountManager, llBackOld, llCompanyInfo, llFeedback, llNews, llPayCenter, llSetting,
          llStationManager, llTodo, llUpGrade, sdvHeadPortrait, tvAccountManager,
          tvCustomerFeedback, tvDataConfig, tvName, tvNewsNew, tvPushConfig, tvSetting,
          tvSettingDot, tvStationManager, tvTodo, tvUpCount, tvUserNameTitle, tvUserNameValue);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the missing view, for example "<package>:id/ll_news".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing ID; views that come after it in the lookup order
    // are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
