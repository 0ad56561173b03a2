/*
 * One tab page for a single price type, bound to a PriceSetActivity host. It shows default items
 * read-only and custom items editable in a PriceSetListAdapter list. Items arrive from the host's
 * request map in loadData or through setPriceItems. Each list is shifted once by a time-zone
 * offset, guarded by two flags, before display. showValidView switches between the list and an
 * empty layout and remembers the choice; initView uses it to ask the host to load the type when no
 * default items are held.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.base.AdaptBaseFragment;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 电价设置fragment
 */

public class PriceSetFragment extends AdaptBaseFragment {
    private static final String TAG = PriceSetFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private PriceSetListAdapter priceAdapter;
    private LinearLayout validLayout, emptyLayout;

    private PriceSetActivity activity;
    private boolean isPV;
    private int stationType;

    private List<StationManagerRequestBean.PriceItemBean> defaultPriceItems = new ArrayList<>();
    private List<StationManagerRequestBean.PriceItemBean> customPriceItems = new ArrayList<>();
    private boolean isFirstLoad = true;
    /**
     * These two flags keep each held list from being shifted twice; setPriceItems clears one only
     * when a different list object arrives.
     */
    private boolean defaultOffsetApplied;
    private boolean customOffsetApplied;
    private boolean validVisible = true;
    private int priceTypeId;
    private String priceTypeName;

    public static PriceSetFragment newInstance(String type, int stationType) {
        Bundle args = new Bundle();
        args.putString("keyString", type);
        args.putInt("stationType", stationType);
        PriceSetFragment fragment = new PriceSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    public void loadData(Context ontext) {
        // Reads this page's type from the host request's map and treats a useDefaultPrice of 0 on
        // the first item as marking default items.
        HashMap<Integer, List<StationManagerRequestBean.PriceItemBean>> map = activity.getPriceRequest().getPricetotal();
        if (map != null && map.size() > 0) {
            List<StationManagerRequestBean.PriceItemBean> items = map.get(priceTypeId);
            if (items != null && items.size() > 0) {
                showValidView(true);
                setPriceItems(items, items.get(0).getUseDefaultPrice() == 0);
            }
        }
    }

    @Override
    public void parseArguments(Bundle bundle) {
        if (bundle != null) {
            priceTypeName = bundle.getString("keyString");
            isPV = bundle.getBoolean("isPV");
            stationType = bundle.getInt("stationType");

        }
    }

    @Override
    protected void bindViews() {
        recyclerView = rootView.findViewById(R.id.rcv_new_price_set);
        validLayout = ((LinearLayout) findViewById(R.id.ll_fragment_price_set_valid));
        emptyLayout = ((LinearLayout) findViewById(R.id.ll_nx_common_empty_view));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_price_set;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // The type id is looked up from the name set in parseArguments, so arguments must be
        // parsed before the view is built.
        priceTypeId = PriceSetListAdapter.PriceType.getInstanceByName(priceTypeName).getId();
        String electricityPriceType = stationType == 1 ? "" :
                priceTypeName.length() > 3 ?
                        getString(R.string.electricity_str) : "";
        priceAdapter = new PriceSetListAdapter(context, priceTypeName);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        priceAdapter.bindToRecyclerView(recyclerView);

        // Default items already held are shown again. The host is asked to load this type only
        // when none are held and the page was marked invalid before its view existed.
        if (defaultPriceItems != null && defaultPriceItems.size() > 0) {
            priceAdapter.setReadOnlyData(defaultPriceItems);
        } else {
            if (!validVisible) {
                activity.loadPriceType(priceTypeId, true);
            }
        }
    }

    @Override
    public void onWidgetClick(View view) {
    }

    /**
     * Shifts dates in place for both lists: default items by timeZoneOffestZero, custom items by
     * timeZoneOffest. Each held list is shifted once; a list already shifted is skipped.
     */
    public void applyTimeZoneOffset() {
        //时区
        if (!defaultOffsetApplied && defaultPriceItems.size() > 0) {
            defaultOffsetApplied = true;
            for (StationManagerRequestBean.PriceItemBean priceItemBean : defaultPriceItems) {

                // Dates are moved by subtracting the offset, using timeZoneOffestZero for default
                // items and timeZoneOffest for custom ones.
                priceItemBean.getPrice().setBeginDate(priceItemBean.getPrice().getBeginDate() - TimeUtils.timeZoneOffestZero());
                priceItemBean.getPrice().setEndDate(priceItemBean.getPrice().getEndDate() - TimeUtils.timeZoneOffestZero());
                //非新建电站时，使用当前电站的域id和站code
                if (!activity.isNewStation()) {
                    priceItemBean.getPrice().setDomainId(activity.getDomainId());
                    priceItemBean.getPrice().setStationCode(activity.getStationCode());
                }

            }
        }
        if (!customOffsetApplied && customPriceItems.size() > 0) {
            customOffsetApplied = true;
            for (StationManagerRequestBean.PriceItemBean priceItemBean : customPriceItems) {

                priceItemBean.getPrice().setBeginDate(priceItemBean.getPrice().getBeginDate() - TimeUtils.timeZoneOffest());
                priceItemBean.getPrice().setEndDate(priceItemBean.getPrice().getEndDate() - TimeUtils.timeZoneOffest());
            }
        }

    }

    public int getPriceTypeId() {
        return priceTypeId;
    }

    public void setPriceItems(List<StationManagerRequestBean.PriceItemBean> items, boolean isDefultPrice) {
        if (items != null && items.size() > 0) {
            if (isDefultPrice) {
                // An identity check: passing the same list object again keeps the flag set, so its
                // dates are not shifted a second time.
                if (items != defaultPriceItems) {
                    defaultOffsetApplied = false;
                }
                defaultPriceItems = items;
            } else {
                if (items != customPriceItems) {
                    customOffsetApplied = false;
                }
                customPriceItems = items;
            }
            applyTimeZoneOffset();
            // Default items go to the adapter read-only and custom items as editable, matching the
            // flag passed in.
            if (isDefultPrice) {
                priceAdapter.setReadOnlyData(defaultPriceItems);
            } else {
                priceAdapter.setEditableData(customPriceItems);
                isFirstLoad = false;
            }

        }
    }

    public void showValidView(boolean show) {
        validVisible = show;

        if (show) {
            validLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            validLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PriceSetActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (PriceSetActivity) context;
    }
}
