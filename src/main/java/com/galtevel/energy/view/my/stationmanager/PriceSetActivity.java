/*
 * Hosts a tabbed pager of price fragments for a station and fills each fragment with the price
 * items for its type. parseIntent reads the request bean and station flags from the extras and
 * finishes the activity when either is missing; initWidgets then relies on those fields. Prices
 * already in the request's pricetotal map go straight to fragments whose type id equals the map
 * key. With no map, the presenter loads six types and its results come back through
 * showPriceItems. New stations query the system record by secondDomain, and existing ones query by
 * station code and domain id.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.galtevel.stationmanager.presenter.PriceListPresenter;
import com.galtevel.energy.my.stationmanager.PriceListView;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 电价设置Activity
 */
public class PriceSetActivity extends AdaptBaseActivity<PriceListPresenter> implements PriceListView {
    private static final String TAG = PriceSetActivity.class.getSimpleName();

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private String stationCode;
    private String stationDomainId;
    private PriceSetFragmentAdapter pagerAdapter;
    private boolean isNewStation;
    private StationManagerRequestBean priceRequest;
    private int domainId;
    private boolean isPV;
    private int stationType;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_price_set;
    }

    @Override
    protected PriceListPresenter setPresenter() {
        return new PriceListPresenter();
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp);
        tabLayout = (TabLayout) findViewById(R.id.tl);
    }


    @Override
    public void parseIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            finish();
            return;
        }
        isNewStation = extras.getBoolean("isNewStation");
        priceRequest = extras.getParcelable("stationManagerRequestBean");
        if (priceRequest == null) {
            finish();
            return;
        }
        isPV = extras.getBoolean("isPV");
        stationType = extras.getInt("stationType", 0);
        // The domain used for system queries comes from the request's station, not from the
        // extras.
        stationDomainId = priceRequest.getStation().getDomainId();
        // For new stations stationCode stays null and domainId 0; loadPriceType does not use them
        // then, because isNewStation is also passed as its system-query flag.
        if (!isNewStation) {
            stationCode = extras.getString("stationCode");
            domainId = extras.getInt("domainId");
        }
    }

    @Override
    public void initWidgets(Bundle savedInstanceState, View rootView) {
        titleText.setText(R.string.price_setting);
        // Keeps up to six pages on each side of the current one alive instead of destroying them
        // when off screen.
        viewPager.setOffscreenPageLimit(6);
        pagerAdapter = new PriceSetFragmentAdapter(this, getSupportFragmentManager(), stationType);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        /**==================所有的电价设置，作为一个总的Map传过来处理================*/
        HashMap<Integer, List<StationManagerRequestBean.PriceItemBean>> pricetotal = priceRequest.getPricetotal();
        //电价
        if (pricetotal != null && pricetotal.size() > 0) {
            // For each key every page is checked, and each page whose type id equals the key gets
            // that list. isValidate is true when the first bean's useDefaultPrice is 0, so a value
            // of 1 gives false.
            int size = pagerAdapter.getCount();
            Set<Integer> keySet = pricetotal.keySet();
            for (Integer key : keySet) {
                for (int i = 0; i < size; i++) {
                    PriceSetFragment adapterItem = (PriceSetFragment) pagerAdapter.getItem(i);
                    List<StationManagerRequestBean.PriceItemBean> priceItemBeans = pricetotal.get(key);
                    if (adapterItem.getPriceTypeId() == key && priceItemBeans != null && priceItemBeans.size() > 0) {
                        adapterItem.showValidView(true);
                        adapterItem.setPriceItems(priceItemBeans, priceItemBeans.get(0).getUseDefaultPrice() == 0);
                    }
                }
            }
        }

        // The presenter loads run only when the request carried no prices.
        if (pricetotal == null || pricetotal.size() == 0) {
            loadAllPriceTypes();
        }
    }

    public int getDomainId() {
        return domainId;
    }

    private void loadAllPriceTypes() {
        // Six loads, each tagged with its type id; when isNewStation is true, all of them query
        // the system record.
        loadPriceType(PriceSetListAdapter.PriceType.gridPower.getId(), isNewStation);
        loadPriceType(PriceSetListAdapter.PriceType.power.getId(), isNewStation);
        loadPriceType(PriceSetListAdapter.PriceType.water.getId(), isNewStation);
        loadPriceType(PriceSetListAdapter.PriceType.gas.getId(), isNewStation);
        loadPriceType(PriceSetListAdapter.PriceType.recharge.getId(), isNewStation);
        loadPriceType(PriceSetListAdapter.PriceType.fan.getId(), isNewStation);
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationDomainId() {
        return stationDomainId;
    }

    public StationManagerRequestBean getPriceRequest() {
        return priceRequest;
    }

    public boolean isNewStation() {
        return isNewStation;
    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void onWidgetClick(View view) {
        // Only the left title icon is handled, as a back press.
        if (view.getId() == R.id.ivLeft) {
            onBackPressed();
        }
    }

    @Override
    public void showPriceItems(List<StationManagerRequestBean.PriceItemBean> priceItemBeen, int priceTypeId, boolean isValidate) {
        int size = pagerAdapter.getCount();
        // A non-empty result goes to each page of the matching type, which shows its valid view
        // and gets the same isValidate flag.
        if (priceItemBeen != null && priceItemBeen.size() > 0) {
            for (int i = 0; i < size; i++) {
                PriceSetFragment adapterItem = (PriceSetFragment) pagerAdapter.getItem(i);
                if (adapterItem.getPriceTypeId() == priceTypeId) {
                    adapterItem.showValidView(true);
                    adapterItem.setPriceItems(priceItemBeen, isValidate);
                }
            }
        } else {
            // An empty validated result hides the valid view of the matching page.
            if (isValidate) {
                for (int i = 0; i < size; i++) {
                    PriceSetFragment adapterItem = (PriceSetFragment) pagerAdapter.getItem(i);
                    if (adapterItem.getPriceTypeId() == priceTypeId) {
                        adapterItem.showValidView(false);
                    }
                }
            } else {    //如果相应的priceType没有值，则尝试查询父域的价格信息
                Map<String, String> params = new HashMap<>();
                params.put("stationId", "system");
                params.put("secondDomain", stationDomainId);
                params.put("priceType", String.valueOf(priceTypeId));
                // The retry passes true as the last argument, the same value a system query gets
                // from loadPriceType.
                presenter.loadPriceItems(params, priceTypeId, true);
            }
        }
    }

    /**
     * 根据PriceTypeId 是否使用默认参数加载PriceItem列表
     *
     * @param isUseSystem
     */
    public void loadPriceType(int priceTypeId, boolean isUseSystem) {
        Map<String, String> params = new HashMap<>();
        // A system query uses the fixed stationId "system" with secondDomain; a station query uses
        // the station code and numeric domain id.
        if (isUseSystem) {
            params.put("stationId", "system");
            params.put("secondDomain", stationDomainId);
        } else {
            params.put("stationId", stationCode);
            params.put("domainId", String.valueOf(domainId));
        }
        // The price type is added in both cases, so the presenter also gets priceTypeId separately
        // for routing.
        params.put("priceType", String.valueOf(priceTypeId));
        presenter.loadPriceItems(params, priceTypeId, isUseSystem);
    }

}
