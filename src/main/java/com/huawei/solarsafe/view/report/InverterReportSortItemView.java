/*
 * Builds the inverter report's row of sortable column headers and keeps the indicator lists that
 * decide which headers show. At construction there is one list each for day, month and year mode,
 * read from LocalData for the current user or else built fully checked. showColumns maps each
 * header to its indicator index through INDEXES and sets visibility for the current mode. A click
 * goes through changeSort, which resets every other header and reports the SORT_FIELDS entry at
 * the same position, with "asc" or "desc", to the DeviceSortTypeChange listener. A filter reads
 * copies of the lists through the ...Value getters and hands them back through the setters, which
 * copy again and refresh the headers.
 */
package com.huawei.solarsafe.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.Indicator;
import com.huawei.solarsafe.utils.LocalData;

import java.util.LinkedList;

/**
 * Sortable column headers of the inverter report. Each column stands for one indicator (the same
 * index the report rows switch on) and one sort field. The day, month and year modes each have their
 * own indicator list; only the checked indicators of the current mode show their column. A click on
 * a column toggles its direction and reports the field and direction to the listener.
 */
public class InverterReportSortItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Both values are stored as the header image tag and passed to the listener as the sort
     * direction.
     */
    public static final String ASC = "asc";
    public static final String DESC = "desc";

    /**
     * Indicator index of each column, its sort field and its header views, in the same order.
     */
    private static final int[] INDEXES = {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    /**
     * Position i here, in INDEXES and in the three view arrays built in initView must all describe
     * the same column, because changeSort and theSortIsExist look fields up by that shared
     * position.
     */
    private static final String[] SORT_FIELDS = {
            "kpiModel.installedCapacity", //装机容量
            "kpiModel.theoryPower", //理论发电量
            "kpiModel.productPower", //实时功率/发电量
            "kpiModel.totalPower", //累计发电量
            "kpiModel.inverterEfficiency", //逆变器转换效率
            "kpiModel.perpowerRatio", //等效发电小时数
            "kpiModel.acPeakPower", //最大交流功率
            "kpiModel.dcPeakPower", //最大直流功率
            "kpiModel.powerCuts", //断电损失
            "kpiModel.yieldDeviation", //产量偏差
            "kpiModel.startupTime", //并网时长
            "kpiModel.totalAop", //产量可靠性
            "kpiModel.aocRatio", //通信可靠性
            "kpiModel.dName" //设备名称
    };
    /**
     * Index of the user code column: it can be shown or hidden but not sorted.
     */
    private static final int CUSTOME_CODE_INDEX = 16;

    /**
     * Indicators offered in each mode; entry 0 is "all". The day report has the day-only columns
     * (total yield, communication reliability), month and year the planned and lost yields.
     */
    private static final int[] DAY_INDEXES = {0, 15, 16, 2, 4, 5, 6, 7, 8, 12, 14};
    /**
     * An index missing from a mode's list hides that column in that mode. In day mode the
     * kpiModel.theoryPower column (index 3) never shows, and in month and year mode neither
     * kpiModel.totalPower (index 5) nor kpiModel.aocRatio (index 14) does.
     */
    private static final int[] MONTH_YEAR_INDEXES = {0, 15, 16, 2, 3, 4, 6, 7, 8, 9, 10, 11, 12, 13};

    /**
     * Values of mode; currentList treats any value other than MONTH and YEAR as DAY.
     */
    private static final int DAY = 0;
    private static final int MONTH = 1;
    private static final int YEAR = 2;

    private Context context;
    /**
     * Header containers, sort icons and divider lines, each indexed by column position as in
     * SORT_FIELDS.
     */
    private LinearLayout[] columnLayouts;
    private ImageView[] columnImgs;
    private View[] columnLines;
    private View customeCodeText, customeCodeLine;

    /**
     * The live lists: showColumns reads them and the plain getters return them uncopied, so
     * changes made through those references appear at the next showColumns.
     */
    private LinkedList<Indicator> dayDataList;
    private LinkedList<Indicator> monthDataList;
    private LinkedList<Indicator> yearDataList;
    private int mode = DAY;

    private DeviceSortTypeChange deviceSortTypeChange;

    public InverterReportSortItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public InverterReportSortItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // header row.
        LayoutInflater.from(context).inflate(R.layout.inverter_report_sort_item_layout, this);
        columnLayouts = new LinearLayout[]{
                findViewById(R.id.installed_capacity_report_ll), findViewById(R.id.theory_Power_report_ll),
                findViewById(R.id.power_ll), findViewById(R.id.total_generating_electricity__ll),
                findViewById(R.id.inverter_conversion_efficiency_ll), findViewById(R.id.inverter_item_equivalent_hours_ll),
                findViewById(R.id.peak_ac_power_ll), findViewById(R.id.peak_dc_power_ll),
                findViewById(R.id.electric_power_loss__ll), findViewById(R.id.production_deviation_ll),
                findViewById(R.id.grid_connection_time_ll), findViewById(R.id.production_reliability_ll),
                findViewById(R.id.communication_reliability_ll), findViewById(R.id.device_name_ll)};
        columnImgs = new ImageView[]{
                findViewById(R.id.im_installed_capacity_report), findViewById(R.id.im_theory_Power_report),
                findViewById(R.id.im_power), findViewById(R.id.im_total_generating_electricity_),
                findViewById(R.id.im_inverter_conversion_efficiency), findViewById(R.id.im_inverter_item_equivalent_hours),
                findViewById(R.id.im_peak_ac_power), findViewById(R.id.im_peak_dc_power),
                findViewById(R.id.im_electric_power_loss), findViewById(R.id.im_production_deviation),
                findViewById(R.id.im_grid_connection_time), findViewById(R.id.im_production_reliability),
                findViewById(R.id.im_communication_reliability), findViewById(R.id.im_device_name)};
        columnLines = new View[]{
                findViewById(R.id.view_installed_capacity_report), findViewById(R.id.theory_Power_report_view),
                findViewById(R.id.view_power), findViewById(R.id.total_generating_electricity__view),
                findViewById(R.id.inverter_conversion_efficiency), findViewById(R.id.view_inverter_item_equivalent_hours),
                findViewById(R.id.view_peak_ac_power), findViewById(R.id.peak_dc_power_view),
                findViewById(R.id.electric_power_loss__view), findViewById(R.id.production_deviation_view),
                findViewById(R.id.grid_connection_time_view), findViewById(R.id.production_reliability_view),
                findViewById(R.id.communication_reliability_view), findViewById(R.id.view_device_name)};
        customeCodeText = findViewById(R.id.tv_custome_code);
        customeCodeLine = findViewById(R.id.view_custome_code);

        // Every header shares this view as its click listener; onClick finds the clicked one by
        // identity.
        for (int i = 0; i < columnLayouts.length; i++) {
            columnLayouts[i].setOnClickListener(this);
            // 第一次点击为降序
            columnImgs[i].setTag(ASC);
        }

        // Saved lists are keyed by a mode prefix plus the user id, so each user keeps their own
        // column choice.
        long userId = LocalData.getInstance().getUserId();
        dayDataList = restoreOrCreate(LocalData.getInstance().getDateDataList("day" + userId), DAY_INDEXES);
        monthDataList = restoreOrCreate(LocalData.getInstance().getMotheDataList("mothe" + userId), MONTH_YEAR_INDEXES);
        yearDataList = restoreOrCreate(LocalData.getInstance().getYearDataList("year" + userId), MONTH_YEAR_INDEXES);
        // Runs while mode is still DAY, so the first layout shows the day columns.
        showColumns();
    }

    /**
     * The list the user saved for a mode, or the mode's indicators all checked.
     */
    private LinkedList<Indicator> restoreOrCreate(LinkedList<Indicator> saved, int[] indexes) {
        // An empty saved list counts as none, so the defaults replace it.
        if (saved != null && saved.size() > 0) {
            return saved;
        }
        // names is indexed by indicator index, so the string array needs an entry at every index
        // used, up to 16. Each default is both checked and default-checked, so "restore default"
        // later ticks everything.
        String[] names = context.getResources().getStringArray(R.array.inverter_report_indicators);
        LinkedList<Indicator> list = new LinkedList<>();
        for (int index : indexes) {
            Indicator indicator = new Indicator(index, names[index], true);
            indicator.setDefaultChecked(true);
            list.add(indicator);
        }
        return list;
    }

    private LinkedList<Indicator> currentList() {
        switch (mode) {
            case MONTH:
                return monthDataList;
            case YEAR:
                return yearDataList;
            default:
                return dayDataList;
        }
    }

    /**
     * Shows the column of each checked indicator of the current mode and hides all others.
     */
    private void showColumns() {
        LinkedList<Indicator> list = currentList();
        for (int i = 0; i < INDEXES.length; i++) {
            // Lookup is by indicator index, not list position, so the lists may hold indicators in
            // any order; an index absent from the list hides its column.
            int visibility = isChecked(list, INDEXES[i]) ? VISIBLE : GONE;
            columnLayouts[i].setVisibility(visibility);
            columnLines[i].setVisibility(visibility);
        }
        // The user code column has no sort field, so it is handled outside the loop.
        int codeVisibility = isChecked(list, CUSTOME_CODE_INDEX) ? VISIBLE : GONE;
        customeCodeText.setVisibility(codeVisibility);
        customeCodeLine.setVisibility(codeVisibility);
    }

    /**
     * Returns the flag of the first indicator with this index; false for a null list or when no
     * indicator has it.
     */
    private static boolean isChecked(LinkedList<Indicator> list, int index) {
        if (list == null) {
            return false;
        }
        for (Indicator indicator : list) {
            if (indicator.getIndex() == index) {
                return indicator.isChecked();
            }
        }
        return false;
    }

    /**
     * Copies, so that a filter can change them and be cancelled without touching the shown columns.
     */
    private static LinkedList<Indicator> copyOf(LinkedList<Indicator> list) {
        // The list must not be null. Each Indicator is rebuilt from its index, text and both
        // checked flags, so the copy shares no Indicator objects with the source.
        LinkedList<Indicator> copy = new LinkedList<>();
        for (Indicator indicator : list) {
            Indicator item = new Indicator(indicator.getIndex(), indicator.getItem(), indicator.isChecked());
            item.setDefaultChecked(indicator.isDefaultChecked());
            copy.add(item);
        }
        return copy;
    }

    /**
     * A mode switch only changes which list drives visibility; sort icons and their directions
     * stay as they were.
     */
    public void byDaySort() {
        mode = DAY;
        showColumns();
    }

    public void byMonthSort() {
        mode = MONTH;
        showColumns();
    }

    public void byYearSort() {
        mode = YEAR;
        showColumns();
    }

    /**
     * Whether the sort field belongs to a column that the list shows. The station name is no column
     * here, so it never exists in a list.
     */
    public boolean theSortIsExist(String deviceBySort, LinkedList<Indicator> list) {
        // Returns false for a field not in SORT_FIELDS. For a known field the answer comes from
        // the indicator at the same position of INDEXES; for example, "kpiModel.dName" at position
        // 13 is checked through index 15.
        for (int i = 0; i < SORT_FIELDS.length; i++) {
            if (SORT_FIELDS[i].equals(deviceBySort)) {
                return isChecked(list, INDEXES[i]);
            }
        }
        return false;
    }

    //重置所有排序图标
    public void clearAllImgSortState() {
        // Resets icons and tags together; changeSort relies on the tag, not the image, to know the
        // direction.
        for (ImageView img : columnImgs) {
            img.setImageResource(R.drawable.default_sort_im);
            img.setTag(ASC);
        }
    }

    //点击的列切换升降序，其余列重置
    private void changeSort(int column) {
        ImageView img = columnImgs[column];
        // Read before clearAllImgSortState resets every tag to ASC; read afterwards, every click
        // would sort descending. Example: the first click sees ASC and gives DESC, and the second
        // gives ASC. A click on another column then starts that column at DESC.
        boolean wasAsc = ASC.equals(img.getTag());
        clearAllImgSortState();
        if (wasAsc) {
            img.setTag(DESC);
            img.setImageResource(R.drawable.descending_im);
        } else {
            img.setTag(ASC);
            img.setImageResource(R.drawable.ascending_im);
        }
        if (deviceSortTypeChange != null) {
            // With no listener set, only the icons change.
            deviceSortTypeChange.sortTypeChange(SORT_FIELDS[column], (String) img.getTag());
        }
    }

    //默认按发电量排序
    public void selectDefaultSort() {
        // Position 2 is "kpiModel.productPower". A repeated call toggles the direction, since it
        // goes through the same toggle as a click.
        changeSort(2);
    }

    @Override
    public void onClick(View v) {
        // Views that are not among the headers are ignored.
        for (int i = 0; i < columnLayouts.length; i++) {
            if (columnLayouts[i] == v) {
                changeSort(i);
                return;
            }
        }
    }

    /**
     * Returns the list itself, unlike getDayDataListValue.
     */
    public LinkedList<Indicator> getDayDataLinkedList() {
        return dayDataList;
    }

    public LinkedList<Indicator> getMonthDataList() {
        return monthDataList;
    }

    public LinkedList<Indicator> getYearDataList() {
        return yearDataList;
    }

    /**
     * Copies for the filter popup, whose ticks then change only the copy until it is handed back.
     */
    public LinkedList<Indicator> getDayDataListValue() {
        return copyOf(dayDataList);
    }

    public LinkedList<Indicator> getMonthDataListValue() {
        return copyOf(monthDataList);
    }

    public LinkedList<Indicator> getYearDataListValue() {
        return copyOf(yearDataList);
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the headers.
     * showColumns refreshes for the current mode only, so setting another mode's list changes
     * nothing on screen until that mode is chosen.
     */
    public void setDayDataListValue(LinkedList<Indicator> dataList) {
        dayDataList = copyOf(dataList);
        showColumns();
    }

    public void setMonthDataListValue(LinkedList<Indicator> dataList) {
        monthDataList = copyOf(dataList);
        showColumns();
    }

    public void setYearDataListValue(LinkedList<Indicator> dataList) {
        yearDataList = copyOf(dataList);
        showColumns();
    }

    /**
     * Told the sort field and "asc" or "desc" after each header click and after selectDefaultSort.
     */
    public interface DeviceSortTypeChange {
        void sortTypeChange(String deviceBySort, String sort);
    }

    public void setDeviceSortTypeChange(DeviceSortTypeChange deviceSortTypeChange) {
        this.deviceSortTypeChange = deviceSortTypeChange;
    }
}
