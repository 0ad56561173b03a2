/*
 * Shows a per-device ranking of voltage qualified rates as a bar chart and as a grouped, sortable,
 * paged table, both loaded through a DetailListPresenter. The time picker callbacks only record
 * the chosen dimension and the chart marker rows, and requestData later sends them. That request
 * sends a summary request, whose rows reach showDataTable and become the chart, and a paged table
 * request, whose rows reach showDataSummary. Both requests share the station id, location id,
 * request timestamp and timeType. The Titles constants give the column keys, and the same ids are
 * the keys read from each returned row map. A threshold setting is tied to the key
 * "uQualifiedRatioThreshold" and edited in a single-input dialog.
 */
package com.galtevel.energy.view.analysis.voltageRate;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.galtevel.e.a.b.analysis.DetailListPresenter;
import com.galtevel.energy.callback.analysis.AnalysisDataView;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电压合格率排行
 */
public class VoltageQualifiedRateAnalysisFragment extends NxAnalysisBaseFragment<DetailListPresenter> implements AnalysisDataView, NxSimpleGroupTableView.TitleItem.ItemBinder {

    /**
     * Log tag for the no-station and invalid-page messages.
     */
    private static final String TAG6 = VoltageQualifiedRateAnalysisFragment.class.getSimpleName();

    /**
     * Attaches the bundle with setArguments, so the framework hands it back if it recreates the
     * fragment.
     */
    public static VoltageQualifiedRateAnalysisFragment newInstance(Bundle args) {
        VoltageQualifiedRateAnalysisFragment fragment = new VoltageQualifiedRateAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTimePicker() {
        // Each dimension callback only changes fields (timeDimension, its code and the marker
        // list). No request is issued here; the new values take effect on the next requestData or
        // resetTable.
        super.initTimePicker();
        timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
            @Override
            public void onDaySelected(long from, long to, long select) {
                // timeDimension is the value both requests send as timeType.
                timeDimension = "day";
                timeDimensionCode = "1";
                // Two marker rows: the device name row, flagged true, and the rate row with the
                // unit for this dimension. showDataTable hands them to ChartStyler.
                markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {
                    {
                        add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
                        add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_dayQualifiedRate_unit), null, 2));
                    };
                };
            }

            @Override
            public void onMonthSelected(long from, long to, long select) {
                timeDimension = "month";
                timeDimensionCode = "2";

                markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {
                    {
                        add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
                        add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_monthQualifiedRate_unit), null, 2));
                    };
                };
            }

            @Override
            public void onYearSelected(long from, long to, long select) {
                timeDimension = "year";
                timeDimensionCode = "3";

                markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {
                    {
                        add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
                        add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_yearQualifiedRate_unit), null, 2));
                    };
                };
            }

            @Override
            public void onNext(long select) {

            }

            @Override
            public void onPrevious(long select) {

            }
        });
    }

    @Override
    public void bind(Object data, NxSimpleGroupTableView.TitleItem item) {
        // Only Titles values are bound, with the id as the item's key and the localized name as
        // its header text. Any other data object leaves the item unchanged.
        if (data instanceof Titles) {
            Titles title = (Titles) data;
            item.setKey(title.getId());
            item.setTitleText(title.getName());
        }
    }

    @Override
    public void showDataNames(List<String> names) {
        summaryWidget.setContentText(names);
    }

    @Override
    protected void initData2() {
        // Runs showBarChart after the base setup, so the chart unit and the default day markers
        // are set before any data arrives.
        super.initData2();
        showBarChart();
    }

    /**
     * Builds the chart request, for example theSId, locId, sTime as a decimal timestamp string and
     * timeType "month". Without a current station nothing is sent, and the loading indicator is
     * dismissed so it does not stay on screen.
     */
    protected void requestAnalysisData() {
        Map<String, String> params = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            params.put("theSId", NxAnalysisFragment.getCurrentStation().getId());
            params.put("locId", location.getId());
            params.put("sTime", String.valueOf(timePicker.getRequestTimestamp()));
            params.put("timeType", timeDimension);
            presenter.loadDetailListWithSummary(params);
        } else {
            Log.i(TAG6, "requestData: no station selected");
            dismissLoading();
        }
    }

    @Override
    protected void onSaveSuccess() {
        super.onSaveSuccess();
        requestAnalysisData();
    }

    @Override
    public void showDataTable(List<Map<String, String>> data) {
        // Each row gives one bar: busiName becomes the bar name and uQualifiedRatio the value
        // string, and both lists share one index. Rows {busiName A, 98.5} and {busiName B, 97}
        // give names [A, B] and labels ["98.5", "97"]. A null or empty list draws an empty percent
        // chart instead.
        if (data != null && data.size() > 0) {
            List<String> names = new ArrayList<>();
            List<String> labels = new ArrayList<>();
            for (Map<String, String> map : data) {
                names.add(map.get(Titles.busiName.getId()));
                labels.add(map.get(Titles.uQualifiedRatio.getId()));
            }
            ChartStyler.setupDefaultBarChart(barChart, markers, labels, names);
        } else {
            ChartStyler.setupPercentBarChart(barChart, null);
        }
    }

    @Override
    protected DetailListPresenter createPresenter() {
        return new DetailListPresenter();
    }

    @Override
    protected void resetTable() {
        // Table request with the same base parameters as the chart, plus paging. page is the
        // current pageIndex and each page holds 10 rows.
        super.resetTable();
        Map<String, String> params = new HashMap<>();
        if (NxAnalysisFragment.getCurrentStation() != null) {
            params.put("theSId", NxAnalysisFragment.getCurrentStation().getId());
            params.put("locId", location.getId());
            // Sorting is added only when both the sort key and the direction are non-empty. With
            // only one of them set, the request is unsorted.
            if (!TextUtils.isEmpty(groupTable.getOrderBy()) && !TextUtils.isEmpty(groupTable.getSortOrder())) {
                params.put("orderBy", groupTable.getOrderBy());
                params.put("sort", groupTable.getSortOrder());
            }

            params.put("sTime", String.valueOf(timePicker.getRequestTimestamp()));
            params.put("timeType", timeDimension);
            params.put("page", String.valueOf(pageIndex));
            params.put("pageSize", "10");
            presenter.loadDetailList(params);
        } else {
            Log.i(TAG6, "requestTabData: no station selected");
            dismissLoading();
        }
    }

    @Override
    protected AnalysisConfig createConfig() {
        // Links the tip presenter to the threshold key that the settings dialog edits.
        return new AnalysisConfig(presenter.tipPresenter, "uQualifiedRatioThreshold");
    }

    @Override
    protected void onDataReceived(List<AnalysisReturnParamBean> data) {
        super.onDataReceived(data);
        // Uses only the first returned entry, so it needs at least one; an empty list throws
        // IndexOutOfBoundsException.
        settingDialog.showSingleInput(context, data.get(0), getString(R.string.nx_shortcut_voltageQualifiedRageThreshold));
    }

    @Override
    protected void showBarChart() {
        super.showBarChart();
        // The default markers use the day-rate label until a dimension callback replaces them.
        setChartUnit(getString(R.string.nx_shortcut_voltageQualifiedRate_unit));
        markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {
            {
                add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
                add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_dayQualifiedRate_unit), null, 2));
            };
        };
    }

    /**
     * Each id is used as the column key, the sort key and the key into returned row maps. The
     * names are read from the application context once, when the enum class is initialized, so
     * they keep the language in effect at that moment.
     */
    private enum Titles {
        no("no", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
        busiName("busiName", MyApplication.getContext().getString(R.string.device_name)),
        nominalVoltage("nominalVoltage", MyApplication.getContext().getString(R.string.ns_shortcut_nominalVoltage_unit)),
        uQualifiedRatio("uQualifiedRatio", MyApplication.getContext().getString(R.string.nx_shortcut_voltageQualifiedRate_unit)),
        voltageType("voltageType", MyApplication.getContext().getString(R.string.nx_home_type_voltage)),
        max("max", MyApplication.getContext().getString(R.string.nx_shortcut_maxValue_unit)),
        maxDev("maxDev", MyApplication.getContext().getString(R.string.nx_shortcut_voltageDeviation_unit)),
        min("min", MyApplication.getContext().getString(R.string.nx_shortcut_minValue_unit)),
        /**
         * maxDev and minDev show the same header label.
         */
        minDev("minDev", MyApplication.getContext().getString(R.string.nx_shortcut_voltageDeviation_unit)),;

        private String id;
        private String name;

        Titles(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    protected void requestData() {
        // Issues the chart request, then the table request for the current pageIndex, then runs
        // the post-save hook.
        super.requestData();
        requestAnalysisData();
        resetTable();
        onSaveSuccess();
    }

    @Override
    protected void initSorting() {
        // Hides the plain table and shows the grouped table, which this screen uses instead.
        table.setVisibility(View.GONE);
        groupTable.setVisibility(View.VISIBLE);

        // busiName is the root column, built with leading true and an empty parent id.
        // nominalVoltage, uQualifiedRatio and voltageType hang under busiName, and the max,
        // maxDev, min and minDev columns hang under voltageType, giving two header levels.
        List<NxSimpleGroupTableView.TitleItem> titles = new ArrayList<NxSimpleGroupTableView.TitleItem>(){
            {
                add(new NxSimpleGroupTableView.TitleItem(true, Titles.busiName, "", 1.5f, true, VoltageQualifiedRateAnalysisFragment.this));
                add(new NxSimpleGroupTableView.TitleItem(Titles.nominalVoltage, Titles.busiName.getId(), true, 1.5f, true, VoltageQualifiedRateAnalysisFragment.this));
                add(new NxSimpleGroupTableView.TitleItem(Titles.uQualifiedRatio, Titles.busiName.getId(), true, 1.5f, true, VoltageQualifiedRateAnalysisFragment.this));
                add(new NxSimpleGroupTableView.TitleItem(Titles.voltageType, Titles.busiName.getId(), 1.5f, VoltageQualifiedRateAnalysisFragment.this));
                add(new NxSimpleGroupTableView.TitleItem(Titles.max, Titles.voltageType.getId(), 1.5f, VoltageQualifiedRateAnalysisFragment.this));
                add(new NxSimpleGroupTableView.TitleItem(Titles.maxDev, Titles.voltageType.getId(), 1.5f, VoltageQualifiedRateAnalysisFragment.this));
                add(new NxSimpleGroupTableView.TitleItem(Titles.min, Titles.voltageType.getId(), 1.5f, VoltageQualifiedRateAnalysisFragment.this));
                add(new NxSimpleGroupTableView.TitleItem(Titles.minDev, Titles.voltageType.getId(), 1.5f, VoltageQualifiedRateAnalysisFragment.this));
            }
        };

        groupTable.setTitles(titles);
        // The key and order passed to onSort are not used directly; resetTable reads them back
        // from groupTable. Resetting pageIndex to 1 makes showDataSummary replace the rows instead
        // of appending.
        groupTable.setOnItemSortingListener(new NxSimpleGroupTableView.SortCallback() {
            @Override
            public void onSort(String key, String order) {
                pageIndex = 1;
                resetTable();
            }
        });
    }

    @Override
    public void showDataSummary(List<Map<String, String>> data) {
        // Cleared before any branch, so another load-more can start whatever this page returned.
        isLoadingMore = false;
        // Page 1 replaces the table contents, and later pages are appended. A page below 1 is only
        // logged.
        if (pageIndex == 1) {
            groupTable.setNewDatas(data);
        } else if (pageIndex > 1) {
            // An empty later page steps pageIndex back, so the next load-more asks for the same
            // page again. For example, page 3 returning nothing sets pageIndex to 2, and the empty
            // result is still passed to appendData.
            if (data == null || data.size() < 1) {
                pageIndex -= 1;
                refreshParentSummary();
            }
            groupTable.appendData(data);
        } else {
            Log.i(TAG6, "getAnalysisQualifiedRateTab: page number is invalid");
        }
    }
}
