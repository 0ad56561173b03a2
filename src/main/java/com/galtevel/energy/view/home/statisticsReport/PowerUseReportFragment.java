/*
 * Shows a paged table of electricity use for the selected stations and a total, by day, month or
 * year. initData2 loads the saved column keys, builds the table and asks for the station list.
 * showStationList turns that list into comma-joined station and location ids and fires the first
 * report request. Pull-to-refresh and load-more change page and request again. showPowerUseReport
 * replaces or appends the rows depending on the page. A QUERY_POWER_USE_REPORT event carrying a
 * FilterState rebuilds the columns and, when its isApplied flag is false, also changes the
 * stations, the time dimension and the start time, then reloads from page 1.
 */
package com.galtevel.energy.view.home.statisticsReport;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.statisticReport.PowerUseReportInfo;
import com.galtevel.energy.utils.AppSettings;
import com.huawei.solarsafe.bean.MyStationBean;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.home.filter.PowerUseFilterPopup.FilterState;
import com.galtevel.presenter.statisticreport.PowerUseReportPresenter;
import com.galtevel.energy.contract.statisticreport.PowerUseReportView;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用电情况统计报表
 */
public class PowerUseReportFragment extends BaseFragment<PowerUseReportPresenter> implements PowerUseReportView, NxTableView.TableCell.CellBinder {

    private static final String TAG = PowerUseReportFragment.class.getSimpleName();
    private AppSettings reportConfig;
    private String[] titles;
    /**
     * Comma-joined column keys, sent as _keys and split into titles, so the columns and the
     * request always use the same list.
     */
    private String titleKeys;
    /**
     * One-based page number. A failed load-more steps it back down.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Time dimension: "1" is day, "2" is month, "3" is year. It picks the statTime rounding and
     * the heading of the energy column.
     */
    private String statDim = "1";
    /**
     * Start of the chosen day, month or year in epoch milliseconds, as a string.
     */
    private String statTime;
    /**
     * Maps each station id to its location ids, comma-joined, or to "" when the station has none.
     * A filter uses it to pick the locations of one station.
     */
    private Map<String, String> stationLocations;
    private String stationIds = "";
    /**
     * The full station and location id lists from the station response. A filter with an empty
     * station id restores them.
     */
    private String cachedStationIds = "";
    private String localIds = "";
    private String cachedLocalIds = "";
    private int stationLoopIndex;
    private int locationLoopIndex;

    private TextView totalValueText;
    private TextView totalTimeText;
    private NxTableView table;

    /**
     * Voltage level labels, indexed by the numeric code in the voltageLevel cell. Index 0 is the
     * fallback for an empty or non-numeric code.
     */
    private final String[] voltageLevelNames = new String[] {
            "未知", "0.4kV", "6.6kV", "10kV", "35kV", "110kV", "220kV", "500kV", "20kV", "0.68kV", "6.3kV", "750kV"
    };

    private void initViews() {
        totalValueText = findView(R.id.tv_power_use_total_value);
        totalTimeText = findView(R.id.tv_power_use_total_time);
        // The default period is today. statTime is today's midnight, and the label shows today's
        // date in yyyy-MM-dd form.
        statTime = String.valueOf(TimeUtils.getThisDayZero(System.currentTimeMillis()));
        totalTimeText.setText("(" + TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) + ")");
        stationLocations = new HashMap<>();
    }

    /**
     * Needs titles to be set already. It makes one column per key, with the first flag true only
     * for the devName column, and uses this fragment as the binder, so onBind maps each key.
     */
    private void initTable() {
        table = findView(R.id.table_fragment_power_use_report);
        List<NxTableView.TableCell> cellForTitles = new ArrayList<>();
        for(String title : titles) {
            cellForTitles.add(new NxTableView.TableCell(
                    title.equals(ReportTitles.devName.getName()),
                    title,
                    false,
                    1.0f,
                    this));
        }
        table.setTitles(cellForTitles);
        table.setOnCellContentListener(new NxTableView.CellContentProvider() {
            @Override
            public String provideCellContent(int rowIndex, NxTableView.TableCell title, String defaultContent) {
                // The cell text is turned into a label: "3" becomes "10kV", while "" or "x" become
                // the index-0 label.
                if (title.getTitle().equals(ReportTitles.voltageLevel.getName())) {
                    try {
                        return voltageLevelNames[TextUtils.isEmpty(defaultContent) ? 0 : Integer.parseInt(defaultContent)];
                    }catch (NumberFormatException e) {
                        return voltageLevelNames[0];
                    }
                }
                return defaultContent;
            }
        });
        table.setOnTitleContentListener(new NxTableView.TitleContentProvider() {
            @Override
            public String provideTitleContent(int columnIndex, NxTableView.TableCell column, String title) {
                if (column == null || TextUtils.isEmpty(column.getTitle())) {
                    return title;
                }
                // The heading of the forward active energy column is chosen when it is rendered,
                // from the current statDim, so a filter that changes the dimension renames the
                // column.
                if (column.getTitle().equals(ReportTitles.forwardActiveCap.getName())) {
                    switch (statDim) {
                        case "2":
                            return "月用电量(kWh)";
                        case "3":
                            return "年用电量(kWh)";
                        case "1":
                        default:
                            return "日用电量(kWh)";
                    }
                }
                return title;
            }
        });
        table.refreshLayout.setEnableRefresh(true);
        table.refreshLayout.setEnableLoadMore(true);
        // Refresh restarts at page 1, while load-more asks for the next page. showPowerUseReport
        // uses the page to decide between replacing and appending rows.
        table.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                ++page;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
    }

    public static PowerUseReportFragment newInstance(Bundle data) {
        PowerUseReportFragment fragment = new PowerUseReportFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Sends nothing while there are no station ids. In that case it shows a toast and closes both
     * the refresh and the load-more indicators, so neither keeps spinning.
     */
    private void requestData() {
        if (!TextUtils.isEmpty(stationIds)) {
            Map<String, String> query = new HashMap<>();
            query.put("_keys", titleKeys);
            // The device name filter is always sent empty, so rows are not narrowed by device.
            query.put("devName", "");
            query.put("localIds", localIds);
            query.put("page", String.valueOf(page));
            query.put("pageSize", String.valueOf(pageSize));
            query.put("selSIds", stationIds);
            query.put("statDim", statDim);
            query.put("statTime", statTime);
            query.put("timeZone", LocalData.getInstance().getTimezone());
            presenter.fetchPowerUseReport(query);

        } else {
            AppToast.showToast("没有获取到相关厂站信息\n请选择厂站");
            table.refreshLayout.finishLoadMoreWithNoMoreData();
            table.refreshLayout.finishRefresh(false);
        }
    }

    private void requestStationList() {
        Map<String, String> stationRequestParam = new HashMap<>();
        // minLevel "location" asks for entries down to location level. showStationList relies on
        // this to find the LOCATION entries.
        stationRequestParam.put("minLevel",
                "location");
        presenter.fetchStations(stationRequestParam);
        showLoading();
    }

    @Override
    protected PowerUseReportPresenter createPresenter() {
        return new PowerUseReportPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_power_use_report;
    }

    @Override
    protected void initData2() {
        // The saved column keys are read before initTable, which builds its columns from titles.
        reportConfig = AppSettings.getInstance();
        titleKeys = reportConfig.getLastDayTitles();
        titles = titleKeys.split(",");
        initViews();
        initTable();
        // The first report request is not made here. It comes from showStationList once the
        // station ids are known.
        requestStationList();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Builds the ids in two passes. Stations come first so their map keys exist, then each
     * location is added to its station. For example, S1, S1|a and S1|b give stationIds "S1",
     * localIds "S1|a,S1|b" and a map entry S1 → "S1|a,S1|b". A null list shows a toast and sends
     * no request.
     */
    @Override
    public void showStationList(List<MyStationBean> stations) {
        if (stations != null) {
            cachedStationIds = "";
            int count = stations.size();
            for (
                    stationLoopIndex = 0;
                    stationLoopIndex < count;
                    stationLoopIndex++) {
                if (stations.get(stationLoopIndex).getModel().equals("STATION")) {
                    String stationId = stations.get(stationLoopIndex).getId();
                    stationLocations.put(stationId, "");
                    stationIds += stationId + ",";
                }
            }
            // Location ids start with their station id before "|"; collect them per station.
            for (
                    stationLoopIndex = 0;
                    stationLoopIndex < count;
                    stationLoopIndex++) {
                if (stations.get(stationLoopIndex).getModel().equals("LOCATION")) {
                    String locationId = stations.get(stationLoopIndex).getId();
                    localIds += locationId + ",";
                    // The text before "|" in a location id is taken as its station id.
                    String headStationId = locationId.substring(0, locationId.indexOf("|"));
                    // Scans the whole list for the entry whose id equals that station id. The
                    // location is appended only if that station was registered in the first pass.
                    for (
                            locationLoopIndex = 0;
                            locationLoopIndex < count;
                            locationLoopIndex++) {
                        String stationId = stations.get(locationLoopIndex).getId();
                        if (headStationId.equals(stationId) && stationLocations.containsKey(headStationId)) {
                            String oldLocalIds = stationLocations.get(stationId);
                            if (TextUtils.isEmpty(oldLocalIds)) {
                                stationLocations.put(stationId, locationId);
                            } else {
                                stationLocations.put(stationId, (oldLocalIds + "," +  locationId));
                            }
                        }
                    }
                }
            }
            // Strips the trailing comma left by the appends, so the server gets "a,b" and not
            // "a,b,".
            if (stationIds.endsWith(",")) {
                stationIds = stationIds.substring(0, stationIds.length() - 1);
            }
            if (localIds.endsWith(",")) {
                localIds = localIds.substring(0, localIds.length() - 1);
            }
            // The full lists are kept so a later filter with no station can restore them.
            cachedStationIds = stationIds;
            cachedLocalIds = localIds;
            requestData();
        } else {
            AppToast.showToast("未获取到厂站信息");
        }
    }

    /**
     * On page 1 the rows are replaced; on later pages they are appended. An empty later page marks
     * that there is no more data. The total is updated only when rows come back.
     */
    @Override
    public void showPowerUseReport(PowerUseReportInfo report) {
        if (report != null && report.isSuccess()) {
            if (report.getDatas().size() > 0) {
                if (page == 1) {
                    table.refreshLayout.finishRefresh();
                    table.setNewDatas(report.getDatas());
                } else {
                    table.refreshLayout.finishLoadMore();
                    table.appendData(report.getDatas());
                }
                totalValueText.setText(report.getTotalPower());
            } else {
                if (page == 1) {
                    table.refreshLayout.finishRefresh();
                    table.setNewDatas(null);
                } else {
                    table.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // A failed first page clears the table.
            if (page == 1) {
                table.refreshLayout.finishRefresh();
                table.setNewDatas(null);
            }else {
                table.refreshLayout.finishLoadMore(false);
                // A failed later page steps the page back, so the next load-more asks for the same
                // page again.
                page--;
            }
        }
    }

    /**
     * Fills a column cell from its title key. A key unknown to ReportTitles leaves the cell as it
     * was.
     */
    @Override
    public void onBind(Object from, NxTableView.TableCell to) {
        if (from instanceof String) {
            ReportTitles title = ReportTitles.getByName((String) from);
            if (title != null) {
                to.setTitle(title.getName());
                to.setKey(title.getDisplay());
            }
        }
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(CommonEvent msg) {
        if (msg.getEventCode() == EventBusConstant.QUERY_POWER_USE_REPORT) {
            if (msg.getObject() instanceof FilterState) {
                FilterState filter = (FilterState) msg.getObject();
                // The sticky event is removed so it is not delivered again when the fragment
                // registers with EventBus again.
                EventBus.getDefault().removeStickyEvent(msg);
                if (!TextUtils.isEmpty(filter.getTitleCode())) {
                    titleKeys = filter.getTitleCode();

                } else {
                    // An empty title code splits into one empty string, so the table ends up with
                    // a single column with an empty title.
                    titleKeys = "";
                }
                titles = titleKeys.split(",");
                List<NxTableView.TableCell> cellForTitles = new ArrayList<>();
                for(String title : titles) {
                    cellForTitles.add(new NxTableView.TableCell(
                            title.equals(ReportTitles.devName.getName()),
                            title,
                            false,
                            1.0f,
                            this));
                }
                table.setTitles(cellForTitles);

                // With isApplied false, the stations and period change and data reloads. With it
                // true, only the columns are rebuilt.
                if (!filter.isApplied()) {
                    stationIds = filter.getStation().getId().equals("") ? cachedStationIds : filter.getStation().getId();

                    // An empty station id means all stations, so the cached full lists come back.
                    // Otherwise the location ids of that one station come from stationLocations.
                    if (filter.getStation().getId().equals("")) {
                        stationIds = cachedStationIds;
                        localIds = cachedLocalIds;
                    } else {
                        stationIds = filter.getStation().getId();
                        localIds = stationLocations.get(stationIds);
                    }

                    statDim = filter.getTimeType();
                    // statTime is rounded to the start of the filter's day, month or year, and the
                    // label uses the matching date format, such as yyyy-MM for a month.
                    switch (statDim) {
                        case "1":
                            statTime = String.valueOf(TimeUtils.getThisDayZero(filter.getTimeMillis()));
                            totalTimeText.setText("(" + TimeUtils.millis2String(filter.getTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) + ")");
                            break;
                        case "2":
                            statTime = String.valueOf(TimeUtils.getThisMonthZero(filter.getTimeMillis()));
                            totalTimeText.setText("(" + TimeUtils.millis2String(filter.getTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM) + ")");
                            break;
                        case "3":
                            statTime = String.valueOf(TimeUtils.getThisYearZero(filter.getTimeMillis()));
                            totalTimeText.setText("(" + TimeUtils.millis2String(filter.getTimeMillis(), TimeUtils.DATA_FORMAT_YYYY) + ")");
                            break;
                        default:
                            statTime = String.valueOf(TimeUtils.getThisDayZero(filter.getTimeMillis()));
                            totalTimeText.setText("(" + TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) + ")");
                            break;

                    }
                    // The page goes back to 1, so showPowerUseReport replaces the rows instead of
                    // appending them.
                    page = 1;
                    requestData();
                }
            }
        }
    }

}
