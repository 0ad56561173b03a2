/*
 * Builds a titled, collapsible block of running-data cells laid out three per row, with only the
 * first visibleCount rows shown until the toggle expands it. getView inflates and wires the block
 * once, and setItems or setValues then rebuild every row, so getView must run first or the
 * container fields are still null. Each cell is an ItemView that looks up its reading in the
 * shared values map by its type's name and formats it according to its unit. Tapping the title
 * area posts an event for the matching data-query type, and expanding or collapsing is reported to
 * an optional ExpandListener.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.home.station.assetDevice.RDType;
import com.galtevel.newPart.DataQueryFragment;
import com.obsatro.baselibrary.utils.numberformat.NumberFormatter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RunningDataBlock {
    private static final String TAG = "n";
    private String title;
    private List<DataItem> items;
    private LinearLayout rootView;
    private TextView titleView;
    private LinearLayout dataBlockLayout;
    private LinearLayout itemContainer;
    private LinearLayout clickLayout;
    private TextView moreView;
    /**
     * Optional; when null, toggling still works but nobody is notified.
     */
    private ExpandListener listener;
    private List<TextView> valueViews = new ArrayList<>();
    /**
     * Readings keyed by RDType name, read by each ItemView when it binds, so a new map only
     * appears once refreshItems rebuilds the cells.
     */
    private Map<String, String> values;
    /**
     * True while rows past visibleCount are shown; refreshItems resets it to false.
     */
    private boolean expanded = false;
    /**
     * Number of rows, not items, left visible while collapsed.
     */
    private int visibleCount = 1;
    private Context context;

    public RunningDataBlock(String title, List<DataItem> list, Context context) {
        this.title = title;
        this.items = list;
        this.context = context;
    }

    private void bindViews(View view) {
        this.titleView = (TextView) view.findViewById(R.id.tv_running_data_block_title);
        this.dataBlockLayout = (LinearLayout) view.findViewById(R.id.ll_running_data_block);
        this.itemContainer = (LinearLayout) view.findViewById(R.id.ll_item_container);
        this.clickLayout = (LinearLayout) view.findViewById(R.id.ll_running_data_block_click);
        this.moreView = (TextView) view.findViewById(R.id.tv_more);
    }

    private void bindTitle() {
        this.titleView.setText(this.title);
        // The whole click area opens the data query, not just the title text. Nothing is posted
        // when the title is empty or RDType has no helper for it.
        this.clickLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!TextUtils.isEmpty(RunningDataBlock.this.title)) {
                    DataQueryFragment.Type helperByName = RDType.getHelperByName(RunningDataBlock.this.title);
                    if (helperByName != null) {
                        EventBus.getDefault().post(new CommonEvent(EventBusConstant.DEVICE_INTO_DATA_QUERY, helperByName.id, helperByName.name));
                    }
                }
            }
        });
    }

    /**
     * Swaps the label and arrow icon: retract with the up arrow when expanded, more with the down
     * arrow otherwise.
     */
    private void updateMoreButton(boolean isExpanded) {
        Drawable drawable;
        if (isExpanded) {
            this.moreView.setText(R.string.retract);
            drawable = this.context.getResources().getDrawable(R.drawable.em_home_up);
        } else {
            this.moreView.setText(R.string.more);
            drawable = this.context.getResources().getDrawable(R.drawable.em_home_down);
        }
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing for a
        // drawable without bounds, so the bounds must be set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.moreView.setCompoundDrawablePadding(Utils.dp2Px(this.context, 5.0f));
        this.moreView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Rebuilds every cell from items and values and leaves the block collapsed, because the new
     * rows start hidden past visibleCount.
     */
    private void refreshItems() {
        this.expanded = false;
        updateMoreButton(false);
        this.itemContainer.removeAllViews();
        LinearLayout rowLayout = null;
        // Items are laid out in rows of three
        for (int i = 0; i < this.items.size(); i++) {
            // A new row starts at every third item, so rowLayout is set before the first item is
            // added. Example: 7 items give rows holding items 0-2, 3-5 and 6.
            if (i % 3 == 0) {
                rowLayout = new LinearLayout(this.context);
                rowLayout.setWeightSum(3.0f);
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                this.itemContainer.addView(rowLayout);
            }
            rowLayout.addView(new ItemView(this.items.get(i).getDate(), this.items.get(i).getCode(), this.items.get(i).getType()).createView(true));
        }
        for (int i = 0; i < this.itemContainer.getChildCount(); i++) {
            // Rows with an index below visibleCount stay visible; with the default of 1, only row
            // 0 is shown.
            this.itemContainer.getChildAt(i).setVisibility(i <= this.visibleCount - 1 ? View.VISIBLE : View.GONE);
            // Pad incomplete rows with empty cells so the weights stay even
            if (((LinearLayout) this.itemContainer.getChildAt(i)).getChildCount() < 3) {
                for (int childCount = ((LinearLayout) this.itemContainer.getChildAt(i)).getChildCount(); childCount < 3; childCount++) {
                    TextView textView = new TextView(this.context);
                    // Each filler takes weight 1 like a real cell, so the row holding only item 6
                    // gets two blanks and that item still takes a third of the width.
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                    ((LinearLayout) this.itemContainer.getChildAt(i)).addView(textView);
                }
            }
        }
        // The toggle shows only when the items need more rows than visibleCount.
        this.moreView.setVisibility(this.items.size() > this.visibleCount * 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * True only for the exact string NaN. Null or empty values count as not NaN here and show a
     * dash later instead.
     */
    private boolean isNaNValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return value.equals("NaN");
    }

    /**
     * Inflates and wires the view only on the first call and returns the same instance afterwards;
     * the argument is not used.
     */
    public LinearLayout getView(int i) {
        if (this.rootView == null) {
            this.rootView = (LinearLayout) LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.nx_running_data_block, null);
            bindViews(this.rootView);
            bindTitle();
            this.moreView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The new state is reported to the listener before rows change. Only rows from
                    // index visibleCount onward are shown or hidden, and the first rows stay as
                    // they are.
                    RunningDataBlock.this.expanded = !RunningDataBlock.this.expanded;
                    RunningDataBlock.this.updateMoreButton(RunningDataBlock.this.expanded);
                    if (RunningDataBlock.this.listener != null) {
                        RunningDataBlock.this.listener.onExpandChanged(RunningDataBlock.this.title, RunningDataBlock.this.expanded);
                    }
                    for (int i = RunningDataBlock.this.visibleCount; i < RunningDataBlock.this.itemContainer.getChildCount(); i++) {
                        RunningDataBlock.this.itemContainer.getChildAt(i).setVisibility(RunningDataBlock.this.expanded ? View.VISIBLE : View.GONE);
                    }
                    if (!RunningDataBlock.this.expanded) {
                    }
                }
            });
        }
        return this.rootView;
    }

    public String getTitle() {
        return this.title;
    }

    public List<DataItem> getItems() {
        return this.items;
    }

    public List<TextView> getValueViews() {
        return this.valueViews;
    }

    /**
     * Goes through the toggle's click handler so the listener hears the collapse, and does nothing
     * when the block is already collapsed.
     */
    public void collapse() {
        if (this.expanded) {
            this.moreView.performClick();
        }
    }

    /**
     * Both setters rebuild immediately, so getView must already have been called.
     */
    public void setItems(List<DataItem> list) {
        this.items = list;
        refreshItems();
    }

    public void setListener(ExpandListener expandListener) {
        this.listener = expandListener;
    }

    public void setValues(Map<String, String> map) {
        this.values = map;
        refreshItems();
    }

    /**
     * Does not redraw. The new count applies at the next refreshItems and in the toggle loop.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public interface ExpandListener {
        void onExpandChanged(String title, boolean expanded);
    }

    /**
     * Describes one cell: the RDType supplies the display name, the unit and the key into values.
     * The one-argument constructor leaves date and code null.
     */
    public static class DataItem {
        private String code;
        private String date;
        private RDType type;

        public DataItem(RDType rDType) {
            this(null, null, rDType);
        }

        public DataItem(String date, String code, RDType type) {
            this.date = date;
            this.code = code;
            this.type = type;
        }

        public String getCode() {
            return this.code;
        }

        public String getDate() {
            return this.date;
        }

        public RDType getType() {
            return this.type;
        }
    }

    /**
     * A fresh ItemView is created for every item on each rebuild, so each one inflates its own
     * layout.
     */
    private class ItemView {
        private String code;
        private String date;
        private TextView dateView;
        private TextView dataView;
        private TextView dividerView;
        private TextView idView;
        private View itemView;
        private ImageView moreView;
        private TextView nameView;
        private LinearLayout rowLayout;
        private RDType type;
        private TextView unitView;

        public ItemView(String date, String code, RDType type) {
            this.date = date;
            this.code = code;
            this.type = type;
        }

        private void bindViews(View view) {
            this.nameView = (TextView) view.findViewById(R.id.tv_running_data_item_name);
            this.idView = (TextView) view.findViewById(R.id.tv_running_data_item_ID);
            this.dateView = (TextView) view.findViewById(R.id.tv_running_data_item_date);
            this.dataView = (TextView) view.findViewById(R.id.tv_running_data_item_data);
            this.unitView = (TextView) view.findViewById(R.id.tv_running_data_item_unit);
            this.moreView = (ImageView) view.findViewById(R.id.tv_running_data_item_more);
            this.rowLayout = (LinearLayout) view.findViewById(R.id.rl_lrunning_data_item);
            this.dividerView = (TextView) view.findViewById(R.id.tv_running_data_item_divider);
            if (this.type != null) {
                // The tag is the same type name that bindData uses as its key into values.
                this.dataView.setTag(this.type.getName());
            }
        }

        /**
         * Picks the display from the type's unit. A missing value shows a dash, and NaN shows a
         * dash with the unit hidden. Voltages above 1000 V switch to kV, so 1500 becomes 1.5
         * before it is formatted with the precision Utils gives for volts. 1000 V or less goes to
         * the last branch and stays in V. Energy and reactive values are rescaled by Utils, which
         * also chooses the unit label.
         */
        private void bindData() {
            try {
                if (this.type != null) {
                    String value = RunningDataBlock.this.values == null ? null : RunningDataBlock.this.values.get(this.type.getName());
                    this.nameView.setText(this.type.getDisplay());
                    if (RunningDataBlock.this.isNaNValue(value)) {
                        this.unitView.setVisibility(View.GONE);
                        this.dataView.setText("-");
                        return;
                    } else if ("V".equals(this.type.getUnit()) && !TextUtils.isEmpty(value) && Double.valueOf(value).doubleValue() > 1000.0d) {
                        double doubleValue = Double.valueOf(value).doubleValue();
                        this.unitView.setText("kV");
                        this.dataView.setText(NumberFormatter.formatDouble(doubleValue / 1000.0d, Utils.getDeviceUnitAccuracy("v")));
                    } else if ("kWh".equals(this.type.getUnit())) {
                        if (TextUtils.isEmpty(value)) {
                            this.dataView.setText("-");
                            this.unitView.setText(this.type.getUnit());
                        } else {
                            // %.2f follows the default locale, so the decimal separator may be a
                            // comma.
                            this.dataView.setText(String.format(Locale.getDefault(), "%.2f", new Object[]{Double.valueOf(Utils.getPowerHourUnitValue(Double.valueOf(value).doubleValue()))}));
                            this.unitView.setText(Utils.getPowerHourUnit(Double.valueOf(value).doubleValue()));
                        }
                    } else if ("kVarh".equals(this.type.getUnit())) {
                        if (TextUtils.isEmpty(value)) {
                            this.dataView.setText("-");
                            this.unitView.setText(this.type.getUnit());
                        } else {
                            this.dataView.setText(String.format(Locale.getDefault(), "%.2f", new Object[]{Double.valueOf(Utils.getKvarUnitValue(Double.valueOf(value).doubleValue()))}));
                            this.unitView.setText(Utils.getKvarhUnit(Double.valueOf(value).doubleValue()));
                        }
                    } else if ("kVar".equals(this.type.getUnit())) {
                        if (TextUtils.isEmpty(value)) {
                            this.dataView.setText("-");
                            this.unitView.setText(this.type.getUnit());
                        } else {
                            this.dataView.setText(String.format(Locale.getDefault(), "%.2f", new Object[]{Double.valueOf(Utils.getKvarUnitValue(Double.valueOf(value).doubleValue()))}));
                            this.unitView.setText(Utils.getKvarUnit(Double.valueOf(value).doubleValue()));
                        }
                    } else {
                        this.unitView.setText(this.type.getUnit());
                        if (TextUtils.isEmpty(value)) {
                            this.dataView.setText("-");
                        } else {
                            this.dataView.setText(String.format(Locale.getDefault(), "%.2f", new Object[]{Double.valueOf(value)}));
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric value lands here after the name has been set. The value and unit
                // views keep what they held, and the date below is still set.
                Log.i(RunningDataBlock.TAG, "initData: " + e);
            }
            this.dateView.setText(this.date);
        }

        /**
         * Weight 1 lets three cells share a row evenly. refreshItems always passes true, so the
         * dividers are hidden there.
         */
        public View createView(boolean hideDivider) {
            if (this.itemView == null) {
                this.itemView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.nx_running_data_item, null);
            }
            this.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            bindViews(this.itemView);
            bindData();
            if (hideDivider) {
                this.dividerView.setVisibility(View.GONE);
            }
            return this.itemView;
        }
    }
}
