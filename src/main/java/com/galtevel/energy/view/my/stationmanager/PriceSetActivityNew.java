/*
 * Lets the user review and edit station prices per price type on tabbed pages, then checks them
 * and hands the result back as request parameters. Each page of PriceSetFragmentAdapterNew
 * supplies default, ladder and custom items. On save, validateAndSortPrices gathers them into
 * priceItems, deletedPriceItems and the request's pricetotal map, sorts and checks each list, and
 * moves dates to day start. savePrices then stores those lists, plus the deletions grouped by
 * buildPriceInfoList, in StationManagerActivityNew.queryParams and closes the screen. When the
 * incoming request holds no prices, initWidgets starts presenter queries; their results return
 * through showAdjustedPrices, which may start a further query for domain-level prices.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.stationmanager.presenter.DeviceStatusPresenter;
import com.galtevel.energy.my.stationmanager.PriceAdjustView;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.my.stationmanager.PriceInfo;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电价设置
 */
public class PriceSetActivityNew extends AdaptBaseActivity<DeviceStatusPresenter> implements PriceAdjustView {

    private static final String TAG = PriceSetActivityNew.class.getSimpleName();
    private TextView saveView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private String stationDomainId;
    private StationManagerRequestBean priceRequest;
    private boolean isNewStation;
    /**
     * All items kept across every page, rebuilt on each save attempt; besides being sent, it is
     * the reference list isPriceUnchanged checks deletion candidates against.
     */
    private List<StationManagerRequestBean.PriceItemBean> priceItems = new ArrayList<>();
    /**
     * Custom items from all pages, collected as deletion candidates; buildPriceInfoList drops
     * those still present unchanged in priceItems.
     */
    private List<StationManagerRequestBean.PriceItemBean> deletedPriceItems = new ArrayList<>();
    private String stationCode;
    /**
     * Read with Bundle.getInt, so it is 0 when the intent carries no domainId.
     */
    private int domainId;
    private PriceSetFragmentAdapterNew pagerAdapter;
    private int stationType;
    private boolean isPV;


    /**
     * Returns false and shows a toast at the first broken rule, leaving any lists handled before
     * that point already sorted and date-normalised in place. On true, every list in allItems has
     * been sorted, checked and had its begin and end dates set to the start of its begin day.
     */
    private boolean validateAndSortPrices() {
        int currentPosition;
        StationManagerRequestBean.PriceItemBean pb;
        int pageCount = pagerAdapter.getCount();
        viewPager.getCurrentItem();
        // Both shared lists are cleared first so that a second tap on save after a failed check
        // does not add the same items twice.
        priceItems.clear();
        deletedPriceItems.clear();
        // Keyed by price type id; the ladder key is shared by every page, so a later page's ladder
        // list replaces an earlier one here and in pricetotal, though priceItems still receives
        // both.
        Map<Integer, List<StationManagerRequestBean.PriceItemBean>> allItems = new HashMap<>();
        for (int i = 0; i < pageCount; i++) {
            PriceSetFragmentNew fragment = (PriceSetFragmentNew) pagerAdapter.getItem(i);
            List<StationManagerRequestBean.PriceItemBean> validItems = fragment.getDefaultPriceItems();

            List<StationManagerRequestBean.PriceItemBean> validLadderItems = fragment.getLadderPriceItems();
            //加入被删除的价格
            if (fragment.getCustomPriceItems() != null) {
                // Every custom item of every page becomes a deletion candidate here; filtering
                // happens later in buildPriceInfoList.
                deletedPriceItems.addAll(fragment.getCustomPriceItems());
            }

            if (validItems != null && validItems.size() > 0) {
                // Writes into the map of the request object received through the intent, so that
                // object is updated as well as the local collections.
                priceRequest.getPricetotal().put(fragment.getPriceTypeId(), validItems);
                allItems.put(fragment.getPriceTypeId(), validItems);
                priceItems.addAll(validItems);
            }

            if (validLadderItems != null && validLadderItems.size() > 0) {
                priceRequest.getPricetotal().put(PriceSetListAdapterNew.PriceType.ladder.getId(), validLadderItems);
                allItems.put(PriceSetListAdapterNew.PriceType.ladder.getId(), validLadderItems);
                priceItems.addAll(validLadderItems);
            }


        }
        // endHour carries the previous segment's end between loop steps; its start value is never
        // read because segment 0 is checked against 0 instead.
        int beginHour, endHour = 0;
        int itemCount;
        int ladderItemCount;
        Float endMin;
        Float beginMin;

        // HashMap key order is undefined, which is harmless because each price type's list is
        // checked on its own.
        for (int priceTypeId : allItems.keySet()) {
            List<StationManagerRequestBean.PriceItemBean> priceList = allItems.get(priceTypeId);
            if (priceList == null || priceList.size() == 0) {
                continue;
            }
            // Sorting relies on PriceItemBean's own compareTo; the resulting order decides which
            // item counts as "previous" in the check below.
            Collections.sort(priceList);
            itemCount = priceList.size();
            for (int i = 0; i < itemCount; i++) {
                pb = priceList.get(i);
                // Index of the previous item; for i == 0 it is 0, but the crossing check only runs
                // when i > 0.
                currentPosition = i > 0 ? i - 1 : 0;
                currentPriceItem = pb;
                //交叉或间隔
                if (i > 0 && priceTypeId != PriceSetListAdapterNew.PriceType.ladder.getId()) {
                    // Two adjacent non-ladder items with the same begin date are rejected as a
                    // crossing, e.g. sorted begin dates D1, D1, D2 fail at i = 1.
                    if (priceList.get(currentPosition).getPrice().getBeginDate() == currentPriceItem.getPrice().getBeginDate()) {
                        ToastUtils.showLong(R.string.time_cross_reset);
                        return false;
                    }
                }

                currentItems = pb.getItems();
                // Non-ladder items are split into time-of-day segments that must chain without
                // gaps from hour 0 to hour 24. For example, 0–8, 8–20, 20–24 passes, 0–8, 9–24
                // fails at j = 1 because 9 ≠ 8, and a single 0–24 segment passes.
                if (currentItems != null && currentItems.size() > 0 && priceTypeId != PriceSetListAdapterNew.PriceType.ladder.getId()) {
                    Collections.sort(currentItems);
                    ladderItemCount = currentItems.size();
                    for (int j = 0; j < ladderItemCount; j++) {
                        StationManagerRequestBean.PriceItemBean.ItemsBean itemsBean = currentItems.get(j);
                        //校验电价
                        float price = itemsBean.getPrice();
                        // Float.MIN_VALUE, the smallest positive float, serves as the marker for a
                        // price never entered and is compared exactly.
                        if (price == Float.MIN_VALUE) {
                            ToastUtils.showShort(R.string.pls_input_price);
                            return false;
                        } else if (price < 0 || price > 10) {
                            ToastUtils.showLong(R.string.pls_input_right_price);
                            return false;
                        }
                        //校验时间
                        beginHour = itemsBean.getBeginHour();
                        if (j == 0) {
                            if (beginHour != 0) {
                                //开始时间必须从0开始
                                ToastUtils.showLong(R.string.time_set_error);
                                return false;
                            }
                        } else {
                            if (beginHour != endHour) {
                                //后面的开始时间必须和上个结束时间一致
                                ToastUtils.showLong(R.string.time_set_error);
                                return false;
                            }
                        }
                        endHour = itemsBean.getEndHour();
                        // Checked on the last segment only, so the chain above must reach exactly
                        // 24.
                        if (j == ladderItemCount - 1) {
                            //结束时间必须到24
                            if (endHour != 24) {
                                ToastUtils.showLong(R.string.time_set_error);
                                return false;
                            }
                        }
                    }
                    //阶梯
                } else if (currentItems != null && currentItems.size() > 0 && priceTypeId == PriceSetListAdapterNew.PriceType.ladder.getId()) {
                    ladderItemCount = currentItems.size();

                    for (int k = 0; k < ladderItemCount; k++) {
                        StationManagerRequestBean.PriceItemBean.ItemsBean itemsLadderBean = currentItems.get(k);
                        //校验电价
                        float price = itemsLadderBean.getPrice();
                        if (price == Float.MIN_VALUE) {
                            ToastUtils.showShort(R.string.pls_input_price);
                            return false;
                        } else if (price < 0 || price > 10) {
                            ToastUtils.showLong(R.string.pls_input_right_price);
                            return false;
                        }
                        beginMin = itemsLadderBean.getBeginMin();
                        if (beginMin == null && k != 0) {
                            ToastUtils.showShort(R.string.please_range);
                            return false;
                        }
                        endMin = itemsLadderBean.getEndMin();
                        if (endMin == null && k != ladderItemCount - 1) {
                            ToastUtils.showShort(R.string.please_range);
                            return false;
                        }
                        // Range order is checked only when both bounds exist; equal bounds pass.
                        if (null != beginMin && null != endMin && beginMin > endMin) {
                            ToastUtils.showShort(R.string.range_min_value_big_max_value);
                            return false;
                        }
                        if (k > 0) {
                            // The previous tier's end is non-null here because only the last tier
                            // may lack one. Float.equals needs exact continuity: [–,100],
                            // [100,200], [200,–] passes, while [–,100], [101,200] fails at k = 1.
                            if (!currentItems.get(k - 1).getEndMin().equals(beginMin)) {
                                ToastUtils.showShort(R.string.range_value_discontinuity);
                                return false;
                            }
                        }
                        // Ladder tiers are numbered 1..n in the begin-hour field according to
                        // their position.
                        currentItems.get(k).setBeginHour(k + 1);
                    }
                }


                //价格 beginTime ，endTime 为当天的00:00:00
                long beginTimeNoTimeZone = TimeUtils.getThisDayZeroNoTimeZone(currentPriceItem.getPrice().getBeginDate());
                currentPriceItem.getPrice().setBeginDate(beginTimeNoTimeZone);
                currentPriceItem.getPrice().setEndDate(beginTimeNoTimeZone);
            }
        }
        return true;
    }

    /**
     * 汇总需要删除的价格
     */
    private List<PriceInfo> buildPriceInfoList() {
        List<PriceInfo> priceInfoList = new ArrayList<>();
        if (deletedPriceItems.size() == 0) {
            return priceInfoList;
        }
        for (StationManagerRequestBean.PriceItemBean priceItem : deletedPriceItems) {
            if (!isPriceUnchanged(priceItem)) {
                PriceInfo priceInfo = findPriceInfo(priceInfoList, priceItem);
                if (priceInfo != null) {
                    String[] deleteIds  =  priceInfo.getDeleteIds();
                    // The array grows by copying into a new one that is one longer for each added
                    // id.
                    String[] tempIds  =  new String[deleteIds.length+1];
                    for (int i = 0; i <deleteIds.length ; i++) {
                        tempIds[i]=deleteIds[i];
                    }
                    tempIds[deleteIds.length]=priceItem.getPrice().getId()+"";
                    priceInfo.setDeleteIds(tempIds);
                } else {
                    priceInfo = new PriceInfo();
                    priceInfo.setPriceType(priceItem.getPrice().getPriceType());
                    priceInfo.setDeleteIds(new String[]{priceItem.getPrice().getId() + ""});
                    priceInfoList.add(priceInfo);
                }

            }
        }
        return priceInfoList;

    }

    /**
     * Linear search by price type; returns null for an empty list or when no entry has that type.
     */
    private PriceInfo findPriceInfo(List<PriceInfo> priceInfoList, StationManagerRequestBean.PriceItemBean priceItem) {
        if (priceInfoList == null || priceInfoList.size() == 0) {
            return null;
        }
        for (PriceInfo priceInfo : priceInfoList) {
            if (priceInfo.getPriceType() == priceItem.getPrice().getPriceType()) {
                return priceInfo;
            }
        }
        return null;
    }

    private boolean containsPriceType(int currentPriceType, int[] types) {
        for (int type : types) {
            if (type == currentPriceType) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the candidate still appears among the kept items. A kept ladder item matches on id
     * alone. Other items match on id plus an unchanged date: the candidate's old begin date,
     * recorded in showAdjustedPrices, must equal the kept item's current begin date. An empty
     * priceItems means nothing counts as unchanged.
     */
    private boolean isPriceUnchanged(StationManagerRequestBean.PriceItemBean priceItem) {
        if (priceItems.size() == 0) {
            return false;
        }
        for (StationManagerRequestBean.PriceItemBean item : priceItems) {
            if ((item.getPrice().getPriceType() == PriceSetListAdapterNew.PriceType.ladder.getId() && item.getPrice().getId() == priceItem.getPrice().getId())
                    ||(item.getPrice().getId() == priceItem.getPrice().getId() &&
                    priceItem.getPrice().getOldBeginDate() == item.getPrice().getBeginDate())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询所有的价格
     */
    private void queryAllPriceTypes() {
        // Four queries are issued, with power and ladder asked together. A new station has no
        // prices of its own, so it goes straight to domain-level prices.
        if (isNewStation) {
            queryDomainPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.gridPower.getId()});
            queryDomainPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.power.getId(), PriceSetListAdapterNew.PriceType.ladder.getId()});
            queryDomainPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.water.getId()});
            queryDomainPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.gas.getId()});
        } else {
            queryPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.gridPower.getId()},isNewStation);
            queryPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.power.getId(), PriceSetListAdapterNew.PriceType.ladder.getId()},isNewStation);
            queryPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.water.getId()},isNewStation);
            queryPriceTypes(new int[]{PriceSetListAdapterNew.PriceType.gas.getId()},isNewStation);
        }
    }

    /**
     * 保存电价
     */
    private void savePrices() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("domainId", String.valueOf(domainId));
        params.put("stationCode", stationCode);
        params.put("pricetotal", priceItems);
        // The first item decides for the whole save; a useDefaultPrice value of 0 means default
        // prices, the same convention the fragments use. With no items the flag is false, so the
        // deletion list is still built.
        boolean useDefaultPrice = priceItems.size() > 0 ? priceItems.get(0).getUseDefaultPrice() == 0 : false;
        if (!useDefaultPrice) {
            params.put("priceinfo", buildPriceInfoList());
        }
        // No request is sent from here: the parameters go to StationManagerActivityNew through its
        // static field, and this screen closes.
        StationManagerActivityNew.queryParams = params;
        finish();
    }

    @Override
    public void showPriceSaveState(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            ToastUtils.showShort(R.string.update_price_success);
            finish();
        } else {
            ToastUtils.showShort(R.string.update_price_failed);
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            //防止传递过来的是空
            finish();
            return;
        }
        isNewStation = bundle.getBoolean("isNewStation");

        priceRequest = bundle.getParcelable("stationManagerRequestBean");
        if (priceRequest == null) {
            finish();
            return;
        }
        isPV = bundle.getBoolean("isPV");
        stationType = bundle.getInt("stationType", 0);
        stationDomainId = priceRequest.getStation().getDomainId();

        if (!isNewStation) {
            stationCode = bundle.getString("stationCode");
        }
        domainId = bundle.getInt("domainId");
    }

    @Override
    protected void initView() {
        saveView = findViewById(R.id.tvSave);
        viewPager = findViewById(R.id.vp);
        tabLayout = findViewById(R.id.tl);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_price_set;
    }

    public String getStationCode() {
        return stationCode;
    }

    @Override
    public void initWidgets(Bundle bundle, View savedView) {
        titleText.setText(R.string.price_setting);
        saveView.setOnClickListener(this);
        // Keeps up to three pages on each side of the current one alive with their views created
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new PriceSetFragmentAdapterNew(this, getSupportFragmentManager(), stationType);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        Map<Integer, List<StationManagerRequestBean.PriceItemBean>> allItems = priceRequest.getPricetotal();
        // Prices are queried only when the incoming request has none.
        if (allItems == null || allItems.size() == 0) {
            queryAllPriceTypes();
        }
    }

    public int getDomainIdValue() {
        return domainId;
    }

    /**
     * Scratch fields written and read only inside validateAndSortPrices for the item being
     * checked.
     */
    private StationManagerRequestBean.PriceItemBean currentPriceItem;
    private List<StationManagerRequestBean.PriceItemBean.ItemsBean> currentItems;

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft: {
                onBackPressed();
                break;
            }
            case R.id.tvSave: {
                // The permission check comes before validation, so a user without permission never
                // triggers the sort and date changes.
                if (!PermissionChecker.getInstance().hasStationManageManage()) {
                    AppToast.showResToast(R.string.no_station_mana_permission);
                    return;
                }
                //校验时段重复
                if (!validateAndSortPrices()) {
                    return;
                }

                savePrices();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void initData(Context ontext) {

    }

    public String getStationDomainId() {
        return stationDomainId;
    }

    @Override
    protected DeviceStatusPresenter setPresenter() {
        return new DeviceStatusPresenter();
    }

    public StationManagerRequestBean getPriceRequest() {
        return priceRequest;
    }

    @Override
    public void showAdjustedPrices(List<StationManagerRequestBean.PriceItemBean> items, int[] types, boolean isDefaultPrice) {
        int count = pagerAdapter.getCount();
        PriceSetFragmentNew fragment;
        boolean isLatestPrice = false;
        if (items != null && items.size() > 0) {
            // The result counts as domain-level when its first item carries the "system" station
            // code, the value queryDomainPriceTypes sends.
            isLatestPrice = items.get(0).getPrice().getStationCode().equals("system") ? true : false;
            for (int i = 0; i < count; i++) {
                fragment = (PriceSetFragmentNew) pagerAdapter.getItem(i);
                int type = fragment.getPriceTypeId();
                if (containsPriceType(type, types)) {
                    fragment.showValidState(true);
                    List<StationManagerRequestBean.PriceItemBean> priceItemList = new ArrayList<>();
                    for (StationManagerRequestBean.PriceItemBean priceItemBean : items) {
                        if (priceItemBean.getPrice().getEnable() == 1) {
                            long beginTimeNoTimeZone = TimeUtils.getThisDayZeroNoTimeZone(priceItemBean.getPrice().getBeginDate());
                            // The day start of the loaded begin date is recorded before any edit,
                            // so isPriceUnchanged can later tell whether the user moved the date.
                            priceItemBean.getPrice().setOldBeginDate(beginTimeNoTimeZone);
                            priceItemList.add(priceItemBean);
                        }
                    }
                    fragment.applyPriceItems(priceItemList, isLatestPrice);
                    // Only one page receives the items; later pages of a matching type are not
                    // filled.
                    break;
                }
            }
            if (!isLatestPrice) {
                if (!isDefaultPrice) {
                    //本地电站价格
                    //获取默认域价格
                    queryDomainPriceTypes(types);
                }
            }
        } else {

            if (isDefaultPrice) {
                for (int i = 0; i < count; i++) {
                    fragment = (PriceSetFragmentNew) pagerAdapter.getItem(i);
                    int type = fragment.getPriceTypeId();
                    if ((fragment.getCustomPriceItems() == null || fragment.getCustomPriceItems().size() <= 0)
                            && containsPriceType(type, types)) {
                        fragment.showValidState(false);
                    }
                }
            } else {
                queryDomainPriceTypes(types);
            }

        }


    }

    public boolean isNewStation() {
        return isNewStation;
    }


    /**
     * 查询某种电价类型的峰平谷数据
     *
     * @param types 电价类型
     */
    public void queryPriceTypes(int[] types, boolean isNewStation) {
        Map<String, Object> params = new HashMap<>();
        params.put("domainId", String.valueOf(domainId));
        params.put("stationCode", stationCode);
        params.put("model", "STATION");
        params.put("priceTypes", types);
        presenter.loadDevicesByIds(params, types, isNewStation);
    }

    /**
     * 查询某种电价类型的峰平谷数据
     *
     * @param types 电价类型
     */
    public void queryDomainPriceTypes(int[] types) {
        Map<String, Object> params = new HashMap<>();
        params.put("domainId", String.valueOf(domainId));
        params.put("stationCode", "system");
        params.put("model", "DOMAIN");
        params.put("priceTypes", types);
        presenter.loadDevicesByIds(params, types, true);
    }

}
