/*
 * Filter panel for a station list, with a name text field, a station picked on a separate screen,
 * and two three-column grids of price-scheme and power-use-scheme options. Each grid starts with
 * an "ALL" entry followed by options read once from the StandingBookOptions singleton at
 * construction. The chosen station arrives as a sticky CommonEvent. The popup registers with
 * EventBus in show and unregisters in dismiss, so a choice posted while it was hidden is still
 * delivered on the next show. Confirm hands the name, station id, first selected value of each
 * grid and station model to the FilterSelectListener. Reset clears all of these and drops the
 * sticky station event.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.common.StationAndDomainPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationFilterPopup extends TimeRangePopup implements
        View.OnClickListener {

    private View contentView;
    private AlarmPopupWindowRlvAdapter priceAdapter, schemeAdapter;
    private RecyclerView priceTypeRecycler, schemeRecycler;
    private List<StationFilter> priceItems = new ArrayList<>();
    private List<StationFilter> schemeItems = new ArrayList<>();
    private TextView stationNameView;
    /**
     * Starts as "" and reset sets it back to "" rather than null, so the confirm callback receives
     * an empty string when no station is chosen.
     */
    private String stationId = "";
    /**
     * Stays null until a station event arrives or reset runs; setStation does not touch it.
     */
    private String stationModel;
    private EditText powerNameInput;
    private RelativeLayout stationContainer;
    /**
     * Holds at most one station, because the event handler clears it before adding. It is sent to
     * the picker screen as "checkedDataBeans".
     */
    private ArrayList<DomainStaResBean.DataBean> checkedStations=new ArrayList<>();

    public StationFilterPopup(Context context) {

        super(context);
        this.contentView = LayoutInflater.from(context)
                .inflate(R.layout.nx_home_ledger_power_popupwindow_filter, null);
        setContentView(contentView);
        // Data must be filled before initView, because the adapters created there wrap priceItems
        // and schemeItems.
        initFilterData();
        initView();

    }

    private void initFilterData() {
        // The "ALL" entry is always first and starts unselected; scheme options are appended after
        // it.
        priceItems.add(new StationFilter("ALL", mContext.getString(R.string.all_of), false));
        for (int i = 0; i < StandingBookOptions.getInstance().priceSchemeOptions.size(); i++) {
            // Options whose id equals the blanking_str string are left out of the grid.
            if (!mContext.getString(R.string.blanking_str).equals(StandingBookOptions.getInstance().priceSchemeOptions.get(i).getId())) {
                priceItems.add(new StationFilter(StandingBookOptions.getInstance().priceSchemeOptions.get(i).getId(), StandingBookOptions.getInstance().priceSchemeOptions.get(i).getName(), false));
            }
        }

        schemeItems.add(new StationFilter("ALL", mContext.getString(R.string.all_of), false));
        for (int i = 0; i < StandingBookOptions.getInstance().powerUseSchemeList.size(); i++) {
            if(!mContext.getString(R.string.blanking_str).equals(StandingBookOptions.getInstance().powerUseSchemeList.get(i).getId())){
                schemeItems.add(new StationFilter(StandingBookOptions.getInstance().powerUseSchemeList.get(i).getId(), StandingBookOptions.getInstance().powerUseSchemeList.get(i).getName(), false));
            }
        }
    }

    private void initView() {
        stationContainer = (RelativeLayout) contentView.findViewById(R.id.rl_station_contain);
        stationNameView = (TextView) contentView.findViewById(R.id.tv_station_name);
        stationNameView.setOnClickListener(this);
        powerNameInput = (EditText) contentView.findViewById(R.id.et_power_name);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        priceTypeRecycler = (RecyclerView) contentView.findViewById(R.id.rlv_price_type);
        priceTypeRecycler.setNestedScrollingEnabled(false);
        // Three options per row; the scheme grid below uses the same layout and item view.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        priceTypeRecycler.setLayoutManager(layoutManager);
        priceAdapter = new AlarmPopupWindowRlvAdapter(
                R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, priceItems);
        priceTypeRecycler.setAdapter(priceAdapter);


        schemeRecycler = (RecyclerView) contentView.findViewById(R.id.rlv_power_use_scheme);
        schemeRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager layoutSchemeManager = new GridLayoutManager(mContext, 3);
        schemeRecycler.setLayoutManager(layoutSchemeManager);
        schemeAdapter = new AlarmPopupWindowRlvAdapter(
                R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, schemeItems);
        schemeRecycler.setAdapter(schemeAdapter);

    }

    public void hideStationSelector() {
        // GONE removes the row's space entirely. A station can then still be set through
        // setStation or a station event.
        stationContainer.setVisibility(View.GONE);
    }

    /**
     * Sets only the displayed name and stationId; stationModel and checkedStations keep their
     * earlier values. Nothing happens for a null bean.
     */
    public void setStation(MyStationBean myStationBean) {
        if (myStationBean != null ) {
            if(stationNameView!=null){
                stationNameView.setText(myStationBean.getName());
                stationId=myStationBean.getId();
            }
        }
    }


    /**
     * Changes the selection flags in place; the caller must notify the adapter for the grid to
     * redraw.
     */
    private void resetFilterData(List<StationFilter> items) {
        for (StationFilter filter : items) {
            filter.setSelected(false);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reset) {
            powerNameInput.setText("");
            stationNameView.setText("");
            resetFilterData(priceItems);
            resetFilterData(schemeItems);
            stationId = "";
            stationModel = null;
            checkedStations.clear();
            // Only a sticky event with the TICKET_STATION_CHOOSE code is removed. This stops the
            // registration in the next show from handing the cleared station back.
            CommonEvent stickyEvent = EventBus.getDefault().getStickyEvent(CommonEvent.class);
            if (stickyEvent != null && stickyEvent.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
            // Both grids redraw here because resetFilterData only changed the flags.
            schemeAdapter.notifyDataSetChanged();
            priceAdapter.notifyDataSetChanged();
        } else if (id == R.id.tv_confirm) {
            if (mFilterSelectListener != null) {
                // The listener receives these five values positionally: name, station id, price
                // value, scheme value, station model.
                mFilterSelectListener.filterResult(
                        powerNameInput.getText().toString(),
                        stationId,
                        priceAdapter.getFirstSelectedValue(),
                        schemeAdapter.getFirstSelectedValue(),
                        stationModel);
            }
            // The panel closes even when no listener is set, and dismiss also unregisters from
            // EventBus.
            dismiss();
        } else if (id == R.id.tv_station_name) {
            Bundle bundle = new Bundle();
            // Passes the fixed mode value 21 along with the current single-station selection.
            bundle.putInt("model", 21);
            bundle.putParcelableArrayList("checkedDataBeans",checkedStations);
            ActivityUtils.startActivity(bundle, mActivity, StationAndDomainPickerActivity.class);
        }
    }

    @Override
    public void setIFilterPopupSelectListener(FilterSelectListener mFilterSelectListener) {
        this.mFilterSelectListener = mFilterSelectListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering pairs with the registration in show; after this, station events are not
        // delivered until the popup is shown again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void show(View decorView) {
        super.show(decorView);
        // Because the handler is sticky, the last posted CommonEvent is delivered right at this
        // registration, on the main thread.
        EventBus.getDefault().register(this);
    }

    // 接收站点选择页返回的站点
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent commonEvent) {
        // Events with other codes are ignored. A null data bean also leaves the current station
        // unchanged.
        if (commonEvent.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE) {
            DomainStaResBean.DataBean dataBean = commonEvent.getSelectDataBean();
            if (dataBean != null) {
                // The new station replaces any earlier one, keeping checkedStations at one entry
                // in step with stationId and the shown name.
                checkedStations.clear();
                checkedStations.add(dataBean);
                stationNameView.setText(dataBean.getName());
                stationId = dataBean.getId();
                stationModel = dataBean.getModel();
            }
        }
    }

}
