/*
 * Shows a popup grid of filter choices, three per row, with an extra ALL entry first, and hands
 * the chosen FilterItem objects to an OnConfirmListener. The constructor inflates the layout,
 * finds the RecyclerView, sets its grid manager and builds the adapter, in that order since each
 * step uses the one before. filterType decides how many leading items start checked, and the same
 * count is given to the adapter as its selection limit.
 */
package com.galtevel.energy.view.report;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends TimeRangePopup {
    /**
     * items is the source list. filterItems holds the adapter rows with ALL at index 0, so row i+1
     * matches items.get(i).
     */
    private List<FilterItem> items = new ArrayList<>();
    private List<StationFilter> filterItems = new ArrayList<>();
    private AlarmPopupWindowRlvAdapter filterAdapter;

    private OnConfirmListener listener;


    private int defaultCount = 0;
    private RecyclerView recyclerView;
    private final String modeTwo = "2";
    private final String modeThree = "3";

    /**
     * Fixed at "1", so filter type "All" always yields seven initially checked items.
     */
    private String modeOne = "1";

    private String filterType;
    private View contentView;

    private int visibleCount = 0;


    /**
     * Copies the caller's items into a list of its own; filterType must be non-null because
     * buildFilterItems calls equals on it.
     */
    public FilterPopupWindow(Context context, List<FilterItem> filterItems, String filterType) {
        super(context);
        items.clear();
        items.addAll(filterItems);
        this.filterType = filterType;
        contentView = LayoutInflater.from(context).inflate(R.layout.em_report_popupwindow, null);
        setContentView(contentView);
        initView();
        setupLayoutManager();
        initFilterData();
    }

    /**
     * Maps the adapter's comma-joined selected names back to items. The localized "all" text
     * returns the whole list, and each name takes the first item with an equal name. Unknown names
     * are dropped. For example, "A,C" with items A, B, C gives [A, C].
     */
    private List<FilterItem> getSelectedItems(String names) {
        //当点击全部时
        if (mContext.getResources().getString(R.string.all_of).equals(names)) {
            return items;
        } else {
            String[] nameSet = names.split(",");
            List<FilterItem> selecedIities = new ArrayList<>();
            // Splitting "" yields one empty element, which means nothing was selected.
            if (nameSet.length == 1 && TextUtils.isEmpty(nameSet[0])) {
                return selecedIities;
            }
            for (int i = 0, length = nameSet.length; i < length; i++) {
                for (int j = 0, size = items.size(); j < size; j++) {
                    //匹配到
                    if (nameSet[i].equals(items.get(j).getName())) {
                        selecedIities.add(items.get(j));
                        break;
                    }
                }
            }
            return selecedIities;
        }
    }

    /**
     * Appends without clearing, so callers must empty filterItems first. Types map to counts: "2"
     * gives 6, "3" gives 4, "All" gives 7, and any other type gives 0. For example, type "3" with
     * 10 items checks items 0 to 3 and leaves ALL and items 4 to 9 unchecked.
     */
    private void buildFilterItems() {
        filterItems.add(new StationFilter("ALL", mContext.getResources().getString(R.string.all_of), false));

        visibleCount = 0;
        if (filterType.equals("2")) {
            visibleCount = 6;
        } else if (filterType.equals("3")) {
            visibleCount = 4;
        } else if (filterType.equals("All")) {
            if ("1".equals(modeOne)) {
                visibleCount = 7;
            } else if ("2".equals(modeOne)) {
                visibleCount = 7;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (i < visibleCount) {
                filterItems.add(new StationFilter(items.get(i).getId(), items.get(i).getName(), true));
            } else {
                filterItems.add(new StationFilter(items.get(i).getId(), items.get(i).getName(), false));
            }

        }

    }

    private void setupLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    private void initFilterData() {
        buildFilterItems();
        filterAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems);
        // The count that decided the initial checks is also passed to the adapter as its selection
        // limit.
        filterAdapter.setMaxSelectCount(visibleCount);
        filterAdapter.setMultiSelect(Boolean.TRUE);
        recyclerView.setAdapter(filterAdapter);
        //点击按钮时候
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirming neither reports the selection nor dismisses the
                // popup.
                if (null != listener) {
                    listener.onConfirm(getSelectedItems(filterAdapter.getSelectedNames()));
                    dismiss();
                }

            }
        });
        contentView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterAdapter.applyMaxSelectCount();
            }
        });

    }

    private void initView() {
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recylcer_view);
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;

    }

    /**
     * getSelectedItems matches by name only, so setName changes which selected rows map to this
     * item.
     */
    public static class FilterItem {
        private String id;
        private String name;
        private String code;

        public FilterItem(String id, String name, String code) {
            this.id = id;
            this.name = name;
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(List<FilterItem> items);
    }

    /**
     * Rebuilds the rows using the current filterType and refreshes the adapter. It relies on the
     * adapter created in the constructor. Afterwards items refers to the caller's list.
     */
    public void setItems(List<FilterItem> lists) {

        if (items != null) {
            items.clear();
        }
        items.addAll(lists);
        this.items = lists;

        filterItems.clear();
        getFilterType();
        buildFilterItems();
        filterAdapter.setMaxSelectCount(visibleCount);
        filterAdapter.setNewData(filterItems);

    }

    @Override
    public void show(View anchor) {
        super.show(anchor);

    }
}
