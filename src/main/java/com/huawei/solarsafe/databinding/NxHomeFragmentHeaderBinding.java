/*
 * Binds the nx_home_fragment_header layout, whose LinearLayout root holds twenty-three looked-up
 * child views: two ViewFlippers, an ImageView, a LinearLayout, a RelativeLayout, fourteen
 * TextViews, two plain Views, a BannerView and a ViewPager. Creation runs one way: an inflate
 * method builds the tree, bind resolves every child by ID, and the private constructor only stores
 * the results. Fields are final and set once, so a binding stays tied to the one view tree it was
 * built from, and a new inflation needs a new binding.
 */
package com.huawei.solarsafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.customviews.BannerView;

public final class NxHomeFragmentHeaderBinding implements ViewBinding {
  /**
   * The header root, returned by getRoot; obtained by casting the view given to bind, so that view
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is missing the exception names flipper_todo regardless of
   * what else is missing.
   */
  @NonNull
  public final ViewFlipper flipperTodo;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final LinearLayout llAlarmBulletin;

  @NonNull
  public final RelativeLayout rlTodo;

  @NonNull
  public final TextView tvArgiList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFlipperTodoEmpty;

  @NonNull
  public final TextView tvHomeStatisticsReport;

  @NonNull
  public final TextView tvIntelligentWarn;

  @NonNull
  public final TextView tvLedgerManager;

  @NonNull
  public final TextView tvMaterialManager;

  @NonNull
  public final TextView tvRenewalManager;

  @NonNull
  public final TextView tvRunStatistics;

  @NonNull
  public final TextView tvSignInManager;

  @NonNull
  public final TextView tvStationManager;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvVideoMonitor;

  @NonNull
  public final TextView tvWorkforceManagement;

  @NonNull
  public final ViewFlipper vfNotice;

  /**
   * Kept as a plain View: bind assigns the findViewById result without a cast, so any view type
   * with this ID is accepted.
   */
  @NonNull
  public final View viewIteratorOne;

  /**
   * Like viewIteratorOne, accepted as any View type without a cast.
   */
  @NonNull
  public final View viewIteratorTwo;

  /**
   * bind casts the view found under vp_banner to BannerView, so the layout must declare that class
   * for this ID or binding throws ClassCastException.
   */
  @NonNull
  public final BannerView vpBanner;

  /**
   * Looked up last; reaching it means all twenty-two earlier lookups succeeded.
   */
  @NonNull
  public final ViewPager vpShortcutEntry;

  private NxHomeFragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper flipperTodo, @NonNull ImageView ivAlarm,
      @NonNull LinearLayout llAlarmBulletin, @NonNull RelativeLayout rlTodo,
      @NonNull TextView tvArgiList, @NonNull TextView tvEmpty, @NonNull TextView tvFlipperTodoEmpty,
      @NonNull TextView tvHomeStatisticsReport, @NonNull TextView tvIntelligentWarn,
      @NonNull TextView tvLedgerManager, @NonNull TextView tvMaterialManager,
      @NonNull TextView tvRenewalManager, @NonNull TextView tvRunStatistics,
      @NonNull TextView tvSignInManager, @NonNull TextView tvStationManager,
      @NonNull TextView tvTodo, @NonNull TextView tvVideoMonitor,
      @NonNull TextView tvWorkforceManagement, @NonNull ViewFlipper vfNotice,
      @NonNull View viewIteratorOne, @NonNull View viewIteratorTwo, @NonNull BannerView vpBanner,
      @NonNull ViewPager vpShortcutEntry) {
    this.rootView = rootView;
    this.flipperTodo = flipperTodo;
    this.ivAlarm = ivAlarm;
    this.llAlarmBulletin = llAlarmBulletin;
    this.rlTodo = rlTodo;
    this.tvArgiList = tvArgiList;
    this.tvEmpty = tvEmpty;
    this.tvFlipperTodoEmpty = tvFlipperTodoEmpty;
    this.tvHomeStatisticsReport = tvHomeStatisticsReport;
    this.tvIntelligentWarn = tvIntelligentWarn;
    this.tvLedgerManager = tvLedgerManager;
    this.tvMaterialManager = tvMaterialManager;
    this.tvRenewalManager = tvRenewalManager;
    this.tvRunStatistics = tvRunStatistics;
    this.tvSignInManager = tvSignInManager;
    this.tvStationManager = tvStationManager;
    this.tvTodo = tvTodo;
    this.tvVideoMonitor = tvVideoMonitor;
    this.tvWorkforceManagement = tvWorkforceManagement;
    this.vfNotice = vfNotice;
    this.viewIteratorOne = viewIteratorOne;
    this.viewIteratorTwo = viewIteratorTwo;
    this.vpBanner = vpBanner;
    this.vpShortcutEntry = vpShortcutEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NxHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds getRoot to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NxHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView instead of the inflater, so the inflated root, not
    // parent, reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nx_home_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NxHomeFragmentHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup overwrites id before findViewById, so when a null makes the code break out, id
    // names exactly the view that failed.
    missingId: {
      id = R.id.flipper_todo;
      ViewFlipper flipperTodo = (ViewFlipper) rootView.findViewById(id);
      if (flipperTodo == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = (ImageView) rootView.findViewById(id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ll_alarm_bulletin;
      LinearLayout llAlarmBulletin = (LinearLayout) rootView.findViewById(id);
      if (llAlarmBulletin == null) {
        break missingId;
      }

      id = R.id.rl_todo;
      RelativeLayout rlTodo = (RelativeLayout) rootView.findViewById(id);
      if (rlTodo == null) {
        break missingId;
      }

      id = R.id.tv_argi_list;
      TextView tvArgiList = (TextView) rootView.findViewById(id);
      if (tvArgiList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_flipper_todo_empty;
      TextView tvFlipperTodoEmpty = (TextView) rootView.findViewById(id);
      if (tvFlipperTodoEmpty == null) {
        break missingId;
      }

      id = R.id.tv_home_statistics_report;
      TextView tvHomeStatisticsReport = (TextView) rootView.findViewById(id);
      if (tvHomeStatisticsReport == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_warn;
      TextView tvIntelligentWarn = (TextView) rootView.findViewById(id);
      if (tvIntelligentWarn == null) {
        break missingId;
      }

      id = R.id.tv_ledger_manager;
      TextView tvLedgerManager = (TextView) rootView.findViewById(id);
      if (tvLedgerManager == null) {
        break missingId;
      }

      id = R.id.tv_material_manager;
      TextView tvMaterialManager = (TextView) rootView.findViewById(id);
      if (tvMaterialManager == null) {
        break missingId;
      }

      id = R.id.tv_renewal_manager;
      TextView tvRenewalManager = (TextView) rootView.findViewById(id);
      if (tvRenewalManager == null) {
        break missingId;
      }

      id = R.id.tv_run_statistics;
      TextView tvRunStatistics = (TextView) rootView.findViewById(id);
      if (tvRunStatistics == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_manager;
      TextView tvSignInManager = (TextView) rootView.findViewById(id);
      if (tvSignInManager == null) {
        break missingId;
      }

      id = R.id.tv_station_manager;
      TextView tvStationManager = (TextView) rootView.findViewById(id);
      if (tvStationManager == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = (TextView) rootView.findViewById(id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.tv_video_monitor;
      TextView tvVideoMonitor = (TextView) rootView.findViewById(id);
      if (tvVideoMonitor == null) {
        break missingId;
      }

      id = R.id.tv_workforce_management;
      TextView tvWorkforceManagement = (TextView) rootView.findViewById(id);
      if (tvWorkforceManagement == null) {
        break missingId;
      }

      id = R.id.vf_notice;
      ViewFlipper vfNotice = (ViewFlipper) rootView.findViewById(id);
      if (vfNotice == null) {
        break missingId;
      }

      id = R.id.view_iterator_one;
      // No cast here, unlike the other lookups, matching the plain View field type.
      View viewIteratorOne = rootView.findViewById(id);
      if (viewIteratorOne == null) {
        break missingId;
      }

      id = R.id.view_iterator_two;
      View viewIteratorTwo = rootView.findViewById(id);
      if (viewIteratorTwo == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      // The cast fails with ClassCastException, not the missing-view exception, when vp_banner
      // exists but is another view type.
      BannerView vpBanner = (BannerView) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      id = R.id.vp_shortcut_entry;
      ViewPager vpShortcutEntry = (ViewPager) rootView.findViewById(id);
      if (vpShortcutEntry == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to LinearLayout here, after all children were found.
      return new NxHomeFragmentHeaderBinding((LinearLayout) rootView, flipperTodo, ivAlarm,
          llAlarmBulletin, rlTodo, tvArgiList, tvEmpty, tvFlipperTodoEmpty, tvHomeStatisticsReport,
          tvIntelligentWarn, tvLedgerManager, tvMaterialManager, tvRenewalManager, tvRunStatistics,
          tvSignInManager, tvStationManager, tvTodo, tvVideoMonitor, tvWorkforceManagement,
          vfNotice, viewIteratorOne, viewIteratorTwo, vpBanner, vpShortcutEntry);
    }
    // Example: with vf_notice and vp_banner both absent, the eighteen lookups before vf_notice
    // pass, the block breaks at vf_notice, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
