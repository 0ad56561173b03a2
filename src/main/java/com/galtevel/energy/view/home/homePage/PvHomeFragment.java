/*
 * Builds the PV home page from inherited pieces plus a collapsing app bar over a station list.
 * initView, run from initData2, finds the views, hooks the filter tabs and app-bar offset
 * listener, then lets setupStatusViews inflate a role-specific section: alarm and to-do flippers
 * for operation users, an ad banner for owners. The ad banner exists only in the owner case, so
 * onPause and onResume touch it only under the same role check.
 */
package com.galtevel.energy.view.home.homePage;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.energy.base.BaseHomeFragment;
import com.galtevel.energy.utils.AppSettings;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.Arrays;
import java.util.List;

/**
 * Fields are assigned in initView and setupStatusViews, not in a constructor, so they are null
 * until initData2 has run.
 */
public class PvHomeFragment extends BaseHomeFragment<BasePresenter> implements View.OnClickListener {

    public static final String TAG = PvHomeFragment.class.getSimpleName();
    private AppBarLayout appBarLayout;

    /**
     * 运维观察区域加载模块widget
     */
    private ViewStub operationViewStub;
    private ViewFlipper alarmFlipper;
    private ViewFlipper todoFlipper;


    /**
     * 电站列表 模块相关布局，widget
     */
    private RecyclerView stationListRecycler;
    private PvStationListRlvAdapter stationAdapter;
    private ConstraintLayout filterLayout;
    private TextView filterStationNameView;
    private TextView filterCapacityView;
    private TextView filterStatusView;
    private TextView filterAllView;

    /**
     * Holds the last value passed to updateFilterVisibility, so the filter style is applied only
     * when that value changes; it starts as false.
     */
    private boolean lastAppBarCollapsed;

    private ViewStub adViewStub;
    private MZBannerView adBanner;

    /**
     * Adds the earnings banner page to the inherited fragments list with a null argument.
     */
    private void addBannerFragment() {


        fragments.add(BannerFragmentEarnings.newInstance(null));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_pv;
    }

    @Override
    protected void initData2() {

        initView();
    }

    @Override
    protected void onShowChanged() {
        super.onShowChanged();
        Log.e(TAG, "refreshLoadingData");
    }

    /**
     * Adds five notice rows to the alarm flipper; both level texts show the row index 0 to 4, and
     * both names use the same fixed text.
     */
    private void addNoticeViews() {
        for (int i = 0; i < 5; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.nx_home_item_notice, null);
            TextView tvNoticeLevelFirst = v.findViewById(R.id.tv_notice_level_first);
            TextView tvNoticeNameFirst = v.findViewById(R.id.tv_notice_name_first);
            TextView tvNoticeLevelSecond = v.findViewById(R.id.tv_notice_level_second);
            TextView tvNoticeNameSecond = v.findViewById(R.id.tv_notice_name_second);
            tvNoticeLevelFirst.setText("" + i);
            tvNoticeLevelSecond.setText("" + i);
            tvNoticeNameFirst.setText("高新区厂站02#电能监测终端PV8支路断");
            tvNoticeNameSecond.setText("高新区厂站02#电能监测终端PV8支路断");
            alarmFlipper.addView(v);

        }
    }

    /**
     * Each page is bound by a new OwnerAdBannerHolder; looping is turned off and playback starts
     * at once.
     */
    private void setupAdBanner(List<String> imageUrlList) {
        adBanner.setPages(imageUrlList, new MZHolderCreator<OwnerAdBannerHolder>() {
            @Override
            public OwnerAdBannerHolder createViewHolder() {
                return new OwnerAdBannerHolder();
            }
        });
        adBanner.setCanLoop(false);
        adBanner.start();
    }

    /**
     * Adds five to-do rows to the to-do flipper, inflated without a parent and with no data bound.
     */
    private void addTodoViews() {
        for (int i = 0; i < 5; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.nx_home_fragment_item_todo, null, false);
            todoFlipper.addView(v);
        }
    }

    private void initView() {
        stationListRecycler = findView(R.id.rlv_station_list);
        stationListRecycler.setNestedScrollingEnabled(false);
        stationListRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Arrays.asList gives a fixed-size empty list, so the adapter starts with no rows and its
        // backing list can't grow in place.
        stationAdapter = new PvStationListRlvAdapter(Arrays.asList(new String[0]));
        stationAdapter.bindToRecyclerView(stationListRecycler);


        filterLayout = findView(R.id.constraint_filter);
        filterStationNameView = findView(R.id.tv_filter_station_name);
        filterCapacityView = findView(R.id.tv_filter_installed_capacity);
        filterStatusView = findView(R.id.tv_filter_station_status);
        filterAllView = findView(R.id.tv_filter_all);

        filterStationNameView.setOnClickListener(PvHomeFragment.this);
        filterCapacityView.setOnClickListener(PvHomeFragment.this);
        filterStatusView.setOnClickListener(PvHomeFragment.this);
        filterAllView.setOnClickListener(PvHomeFragment.this);


        appBarLayout = findView(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 (fully expanded) down to minus canScrollHeight. For example, a
                // height of 300 with a filter of 60 gives 240: an offset of -240 passes false, and
                // any other offset passes true.
                int canScrollHeight = appBarLayout.getHeight() - filterLayout.getHeight();
                updateFilterVisibility(Math.abs(verticalOffset) != canScrollHeight);

            }
        });

        //运维/业主 快捷入口公共组件
        viewPager = findView(R.id.vp_shortcut_entry);
        radioGroup = findView(R.id.rb_dot_iterator);

        setupStatusViews();

        //运维/业主 banner公共组件
        bannerView = findView(R.id.banner_top);
        addBannerFragment();
    }


    /**
     * adBanner is assigned only in the owner branch of setupStatusViews, so the same role check
     * keeps it from being used while still null.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (GlobalConstants.isOwner()) {
            adBanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GlobalConstants.isOwner()) {
            adBanner.start();
        }
    }

    private void collapseAppBar() {
        appBarLayout.setExpanded(false, true);
    }

    /**
     * Restyles the filter only when the value differs from the last one; both branches make the
     * same call, so any change restyles once. Starting from false, a run of true, true, false
     * calls setFilterTextStyle on the first true and on the false.
     */
    private void updateFilterVisibility(boolean nowAppBarCollapsed) {
        if (nowAppBarCollapsed && nowAppBarCollapsed != lastAppBarCollapsed) {
            setFilterTextStyle(nowAppBarCollapsed,filterLayout,filterAllView,filterStationNameView,filterStatusView,filterCapacityView);
        } else if ((!nowAppBarCollapsed) && nowAppBarCollapsed != lastAppBarCollapsed) {
            setFilterTextStyle(nowAppBarCollapsed,filterLayout,filterAllView,filterStationNameView,filterStatusView,filterCapacityView);
        }
        lastAppBarCollapsed = nowAppBarCollapsed;

    }


    /**
     * Every filter tab currently does the same thing, collapsing the app bar with animation.
     */
    @Override
    public void onClick(View v) {
      switch (v.getId()){
          case R.id.tv_filter_station_name:
              collapseAppBar();
              break;
          case R.id.tv_filter_all:
              collapseAppBar();
              break;
          case R.id.tv_filter_installed_capacity:
              collapseAppBar();
              break;
          case R.id.tv_filter_station_status:
              collapseAppBar();
              break;
      }
    }

    /**
     * The operation branch is checked before the owner branch, so a user matching both gets only
     * the operation section; a user matching neither gets no extra section.
     */
    private void setupStatusViews() {

        //运维 根据快捷入口排序情况分别设置显示
        if (GlobalConstants.isOperation()) {
            applyShortcutEntries(AppSettings.getInstance().getHomeShortcutSort());


            operationViewStub = findView(R.id.view_stub);
            // A ViewStub can be inflated once only, and the flippers it holds can be found only
            // after this call.
            operationViewStub.inflate();
            alarmFlipper = findView(R.id.view_flipper_alarm);
            todoFlipper = findView(R.id.view_flipper_todo);

            // Shortcut entries are applied a second time after the operation section has been
            // inflated.
            applyShortcutEntries(AppSettings.getInstance().getHomeShortcutSort());

            addNoticeViews();
            addTodoViews();


        } else if (GlobalConstants.isOwner()) {
            applyShortcutEntries(AppSettings.getInstance().getHomeShortcutSort());

            adViewStub = findView(R.id.view_stub_ad);
            adViewStub.inflate();

            adBanner = findView(R.id.banner_ad_img);

            // Arrays.asList(new String[1]) is a one-element list whose only entry is null, so the
            // banner gets exactly one page.
            List<String> adTempUrlList = Arrays.asList(new String[1]);
            setupAdBanner(adTempUrlList);
        }
    }
}
