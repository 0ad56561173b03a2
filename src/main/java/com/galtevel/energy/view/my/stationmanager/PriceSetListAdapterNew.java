/*
 * Shows and edits a station's price periods as a list. Each row is one date range with a nested
 * list of hourly time slots, and each slot has a time-of-use level and a price. The constructor
 * resolves the price type from its display name, picks the unit suffix, and then builds the
 * pickers, the footer and the hint text. setReadOnlyData and setEditableData set the shared
 * editable flag, which convert and the nested TimeItemAdapter read when they bind rows; both
 * setters drop ladder-type entries. Edits go straight into the bound beans through the picker
 * callbacks, the price TextWatcher and the time-type popup, and getData stamps the use-default
 * flag on each item before returning the list.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.TextWatcher;
import android.text.style.SuperscriptSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.TimePickerView2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adapter over PriceItemBean rows inflated from item_price_set_new. The hosting context must be a
 * PriceSetActivityNew, because new rows take their domain id and station code from that activity.
 */
public class PriceSetListAdapterNew extends BaseQuickAdapter<StationManagerRequestBean.PriceItemBean, BaseViewHolder> {

    /**
     * Price categories, each with a numeric id and a display name. Names are resolved through
     * Utils.getString once, when the enum initialises. Lookups by name compare against these
     * localized strings, so the displayed text also acts as the key.
     */
    public enum PriceType {
        gridPower(1, Utils.getString(R.string.internet_price)),
        usePower(2, Utils.getString(R.string.electricity_price)),
        power(2, Utils.getString(R.string.electricity_str)),
        water(3, Utils.getString(R.string.water_str)),
        gas(4, Utils.getString(R.string.gas_str)),
        ladder(102, Utils.getString(R.string.ladder_unit_price));

        private int id;
        private String name;

        PriceType(int id, String name) {
            this.id = id;
            this.name = name;
        }


        /**
         * Scans the constants in declaration order and returns the first one whose name equals the
         * argument. It returns null when nothing matches, which is why the constructor checks for
         * null before reading the id.
         */
        public static PriceType getInstanceByName(String name) {
            PriceType[] types = values();
            int count = types.length;

            for (int index = 0; index < count; ++index) {
                PriceType timeType = types[index];
                if (timeType.getName().equals(name)) {
                    return timeType;
                }
            }

            return null;
        }

        /**
         * 根据id获取电价名称
         *
         * @param id
         * @return
         */
        public static String getNameById(int id, int defaultId) {
            // Returns the first constant whose id equals id. Otherwise it returns the name of the
            // last constant with defaultId, or "" if neither id matches. Because ids are not
            // unique, getNameById(2, 1) yields usePower's name, since usePower is declared before
            // power.
            PriceType[] types = values();
            int count = types.length;
            String result = "";
            for (int index = 0; index < count; ++index) {
                PriceType timeType = types[index];
                if (timeType.getId() == defaultId) {
                    result = timeType.getName();
                }
                if (timeType.getId() == id) {
                    return timeType.getName();
                }
            }
            return result;
        }

        public int getId() {
            return id;
        }


        public String getName() {
            return name;
        }

        /**
         * Source retention means this marker annotation is dropped at compile time; it declares no
         * members.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
        }
    }

    /**
     * Four time-of-use levels with ids 1 to 4. ItemsBean.timeType stores these ids, and the level
     * popup carries them as string item ids.
     */
    public enum TimeType {
        point(1, Utils.getString(R.string.top_str)),
        peak(2, Utils.getString(R.string.peak_str)),
        flat(3, Utils.getString(R.string.level_str)),
        valley(4, Utils.getString(R.string.valley_str));
        private int id;
        private String name;

        TimeType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Same lookup rule as PriceType.getNameById. TimeItemAdapter passes point as the default,
         * so an unknown stored id such as 7 is shown with point's name.
         */
        public static String getNameById(int id, int defaultId) {
            TimeType[] types = values();
            int count = types.length;
            String result = "";
            for (int index = 0; index < count; ++index) {
                TimeType timeType = types[index];
                if (timeType.getId() == defaultId) {
                    result = timeType.getName();
                }
                if (timeType.getId() == id) {
                    return timeType.getName();
                }
            }
            return result;
        }

        public int getId() {
            return id;
        }


        public String getName() {
            return name;
        }

    }

    private final int typeNormal = 0;
    private final int typeFooter = 1;
    private Context context;
    private PriceSetActivityNew activity;
    /**
     * Static and shared by every instance. Each constructor call overwrites startMillis and
     * endMillis, so the latest adapter decides the default dates for new rows and the date range
     * picker bounds.
     */
    public static long startMillis = 978278400000L;
    public static long endMillis = 1009728000000L;
    /**
     * Stays 0 when the name passed to the constructor matches no PriceType. It is written into new
     * rows' price type and compared with power's id to hide the level section.
     */
    private int priceTypeId;
    private String priceTypeName;
    /**
     * Chooses the hint in initDrawables: a fixed power-price string when true, otherwise a
     * template with the type name filled in.
     */
    private boolean powerPrice;
    /**
     * Unit suffix appended to the hint. The currency placeholder in the resource is replaced by
     * Utils.getCrrucyUnit().
     */
    private SpannableString unitText;
    private View footerView;
    /**
     * Read only at bind time. Both data setters call setNewData after changing it, which rebinds
     * the visible rows with the new state.
     */
    private boolean editable = false;
    private Drawable emptyDrawable, arrowDrawable;
    private SpannableStringBuilder hintText;
    private TimePickerView2 datePicker;
    /**
     * Created on first use and shared by all time-slot rows; its item listener is replaced before
     * each show.
     */
    ItemListPopup timeTypePopup;
    private int timeTypeId = TimeType.point.getId();

    private TimePickerView2 timePicker;
    private TimePickerView2.Builder dateRangeBuilder;
    private TimePickerView2.Builder timeRangeBuilder;
    /**
     * Holds the last non-empty list given to setEditableData, after ladder filtering. It is reused
     * when a later call passes null or an empty list.
     */
    private List<StationManagerRequestBean.PriceItemBean> cachedItems = new ArrayList<>();
    /**
     * The order of these names fixes the case numbers in the constructor switch: 0 electricity, 1
     * water, 2 gas, 3 grid price, 4 use price.
     */
    private String[] priceTypeNames = {Utils.getString(R.string.electricity_str), Utils.getString(R.string.water_str), Utils.getString(R.string.gas_str), Utils.getString(R.string.internet_price), Utils.getString(R.string.electricity_price)};

    public PriceSetListAdapterNew(Context context, String priceTypeName) {
        super(R.layout.item_price_set_new);
        // Both bounds are set to the same value, TimeUtils.getThisDayZeroNoTimeZone of the current
        // time, so a new row begins and ends on the same date until the user edits it.
        startMillis = TimeUtils.getThisDayZeroNoTimeZone(System.currentTimeMillis());
        endMillis = TimeUtils.getThisDayZeroNoTimeZone(System.currentTimeMillis());
        this.priceTypeName = priceTypeName;
        this.context = context;
        // The cast throws ClassCastException for any other Context type. Later code relies on the
        // activity for domain id and station code.
        activity = (PriceSetActivityNew) context;
        // The null check guards the second lookup; for an unknown name priceTypeId keeps its
        // default 0.
        if(PriceType.getInstanceByName(priceTypeName) != null){
            priceTypeId = PriceType.getInstanceByName(priceTypeName).getId();
        }
        List<String> names = Arrays.asList(priceTypeNames);
        // indexOf returns -1 for a name not in priceTypeNames, which falls to the default branch.
        final int nameIndex = names.indexOf(priceTypeName);
        switch (nameIndex) {
            case 0://电力
                powerPrice = false;
                unitText = SpannableString.valueOf(context.getString((R.string.price_kwh_brackets))
                        .replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 1://水
                powerPrice = false;
                unitText = SpannableString.valueOf(context.getString(R.string.price_t_brackets)
                        .replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 2://燃气
                powerPrice = false;
                unitText = SpannableString.valueOf(context.getString(R.string.price_m3_brackets)
                        .replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                // Shrinks and raises the character just before the last one. For a unit text
                // ending in "m3)" this turns the "3" into a superscript. Both spans need the text
                // to be at least two characters long.
                unitText.setSpan(new RelativeSizeSpan(0.5f), unitText.length() - 2, unitText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                unitText.setSpan(new SuperscriptSpan(), unitText.length() - 2, unitText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3: //上网
                powerPrice = true;
                unitText = SpannableString.valueOf(context.getString(R.string.price_kwh_brackets)
                        .replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 4: //用电
                powerPrice = true;
                unitText = SpannableString.valueOf(context.getString(R.string.price_kwh_brackets)
                        .replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            default:
                powerPrice = false;
                unitText = SpannableString.valueOf(context.getString((R.string.price_kwh_brackets))
                        .replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
        }
        // initDrawables must run after the switch, because the hint it builds appends unitText.
        initPickers();
        initFooterView();
        initDrawables();
    }

    /**
     * Inflates a fresh footer view and adds it to the adapter. toggleFooterView calls this again
     * to re-attach a footer that was removed.
     */
    private void initFooterView() {
        footerView = View.inflate(context, R.layout.view_station_manager_camera_info_add_camera, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new row is seeded from the last row, or from the default dates when the list
                // is empty. Calling getData here also resets every row's use-default flag as a
                // side effect.
                if (getData().size() == 0) {
                    addNewPriceItem(null);
                } else if (getData().size() > 0) {
                    StationManagerRequestBean.PriceItemBean bean = getData().get(getData().size() - 1);
                    addNewPriceItem(bean);
                }
            }
        });
        // Focusable but not focusable in touch mode, so a single tap triggers the click instead of
        // first taking focus.
        footerView.setFocusable(true);
        footerView.setFocusableInTouchMode(false);
        footerView.setClickable(true);
        addFooterView(footerView);
    }


    /**
     * Builds a row with one slot covering 0 to 24 at the point level and an unset price. Its begin
     * date follows the previous row's end date, except when that end falls on the last day of its
     * year, where it falls back to startMillis.
     */
    private void addNewPriceItem(StationManagerRequestBean.PriceItemBean lastBean) {
        StationManagerRequestBean.PriceItemBean newItem = new StationManagerRequestBean.PriceItemBean();
        newItem.setUseDefaultPrice(1);
        StationManagerRequestBean.PriceItemBean.PriceBean price = new StationManagerRequestBean.PriceItemBean.PriceBean();
        price.setPriceType(priceTypeId);
        price.setEndDate(endMillis);
        if (lastBean == null) {
            price.setBeginDate(startMillis);
        } else {
            Calendar calendar = TimeUtils.getCalendar(lastBean.getPrice().getEndDate());
            // getActualMaximum gives 365 or 366 depending on the year, so 31 December counts as
            // the last day in leap and non-leap years alike.
            if (calendar.get(Calendar.DAY_OF_YEAR) == calendar.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                //如果是最后一天
                price.setBeginDate(startMillis);
            } else {
                //不是最后一天则起始时间为上一条结束时间的下一天
                price.setBeginDate(TimeUtils.getMillisNext(lastBean.getPrice().getEndDate(), 559));
            }
        }
        // New stations take the domain id from a string parsed with Integer.valueOf, which throws
        // NumberFormatException if it is not numeric. Existing stations use the activity's numeric
        // id and station code.
        if (activity.isNewStation()) {
            price.setDomainId(Integer.valueOf(activity.getStationDomainId()));
            price.setStationCode(null);
        } else {
            price.setDomainId(activity.getDomainIdValue());
            price.setStationCode(activity.getStationCode());
        }
        newItem.setPrice(price);
        StationManagerRequestBean.PriceItemBean.ItemsBean priceBean = new StationManagerRequestBean.PriceItemBean.ItemsBean();
        priceBean.setTimeType(TimeType.point.getId());
        priceBean.setBeginHour(0);
        priceBean.setEndHour(24);
        // Float.MIN_VALUE marks a price that has not been entered. TimeItemAdapter shows it as an
        // empty field, and the price watcher stores it again when the field is cleared.
        priceBean.setPrice(Float.MIN_VALUE);
        // The double-brace initialiser creates an anonymous ArrayList subclass holding the single
        // slot.
        newItem.setItems(new ArrayList<StationManagerRequestBean.PriceItemBean.ItemsBean>() {
            {
                add(priceBean);
            }
        });
        // addData appends the row and notifies the adapter, so the new row is bound through
        // convert with the current editable state.
        addData(newItem);

    }

    /**
     * Writes 1 when editable and 0 otherwise into every row currently held by the adapter.
     */
    private void setAllUseDefaultPrice(boolean use) {
        for (StationManagerRequestBean.PriceItemBean item : mData) {
            item.setUseDefaultPrice(use ? 1 : 0);
        }
    }

    /**
     * setBounds is required because levelTextView uses setCompoundDrawables, which draws with the
     * bounds already set rather than the intrinsic size.
     */
    private void initDrawables() {
        emptyDrawable = ContextCompat.getDrawable(context, R.drawable.shape_null);
        emptyDrawable.setBounds(0, 0, emptyDrawable.getMinimumWidth(), emptyDrawable.getMinimumHeight());
        //箭头图标
        arrowDrawable = ContextCompat.getDrawable(context, R.drawable.nx_arrow_more);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        // The unit span is appended after the type-specific text, so a gas hint keeps its
        // superscript styling.
        hintText = new SpannableStringBuilder(powerPrice ? context.getString(R.string.power_price) : String.format(context.getString(R.string.nx_sation_manager_price_set_price_hint), priceTypeName));
        hintText.append(unitText);
    }


    /**
     * Builders are created once and reused. The date builder's range is reset from the static
     * bounds and both pickers are rebuilt on every call.
     */
    private void initPickers() {
        if (dateRangeBuilder == null) {
            dateRangeBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date startDate, Date endDate, View v) {
                    // The callback view must be the date-range LinearLayout. convert tags it with
                    // its PriceItemBean, and rows with any other tag are ignored.
                    LinearLayout view = (LinearLayout) v;
                    if (view != null && view.getTag() instanceof StationManagerRequestBean.PriceItemBean) {
                        StationManagerRequestBean.PriceItemBean bean = (StationManagerRequestBean.PriceItemBean) view.getTag();
                        TextView tvStartDate = view.findViewById(R.id.tv_item_price_set_startDate);
                        TextView tvEndDate = view.findViewById(R.id.tv_item_price_set_endDate);
                        if (tvStartDate != null && tvEndDate != null) {
                            // The start is shown as a full date and the end as month and day. Both
                            // values are written into the bean together so that they stay
                            // consistent.
                            tvStartDate.setText(Utils.getFormatTimeYYMMDD(startDate.getTime(), false));
                            tvEndDate.setText(Utils.getFormatTimeMMDD2(endDate.getTime()));
                            bean.getPrice().setBeginDate(startDate.getTime());
                            bean.getPrice().setEndDate(endDate.getTime());
                        }
                    }
                }
            }).setType(17)
                    .setCyclic(true)
                    .setOutsideCancelable(true)
                    .setCancelText(context.getResources().getString(R.string.cancel))
                    .setSubmitText(context.getResources().getString(R.string.confirm))
                    .setTitleText(context.getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(context, 2))
                    .setTitleColor(Color.BLACK)
                    .setWheelTextSize(18)
                    .setLabels("", "", "", "", "", "")
                    .setTypes(new boolean[]{false, true, true, false, false, false})
                    .setTextXOffset(0, -30, 30, 0, 0, 0);

        }
        dateRangeBuilder.setRangeDate(TimeUtils.getCalendar(startMillis), TimeUtils.getCalendar(endMillis));
        datePicker = dateRangeBuilder.build();


        // The time callback expects the time-range layout tagged with an ItemsBean, which
        // TimeItemAdapter.convert sets.
        if (timeRangeBuilder == null) {
            timeRangeBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnCalendarRangeListener() {
                @Override
                public void onCalendarRangeSelected(Calendar dateCalendar, Calendar dateCalendar2, View v) {
                    LinearLayout tvSelected = (LinearLayout) v;
                    if (tvSelected != null) {
                        StationManagerRequestBean.PriceItemBean.ItemsBean bean = (StationManagerRequestBean.PriceItemBean.ItemsBean) tvSelected.getTag();
                        TextView startTimeView = tvSelected.findViewById(R.id.tv_item_price_set_startTime);
                        TextView endTimeView = tvSelected.findViewById(R.id.tv_item_price_set_endTime);
                        if (startTimeView != null && endTimeView != null) {
                            // Minutes are zeroed on both ends because slots are stored as whole
                            // hours. The end also drops seconds and milliseconds so that the
                            // midnight comparison below can match exactly.
                            dateCalendar.set(Calendar.MINUTE, 0);
                            dateCalendar2.set(Calendar.MINUTE, 0);
                            dateCalendar2.set(Calendar.SECOND, 0);
                            dateCalendar2.set(Calendar.MILLISECOND, 0);
                            startTimeView.setText(TimeUtils.millis2String(dateCalendar.getTimeInMillis(), TimeUtils.DATA_FORMAT_HH_MM));
                            bean.setBeginHour(dateCalendar.get(Calendar.HOUR_OF_DAY));
                            // An end at midnight means the end of the day. Hour of day would read
                            // 0, so it is stored as 24. For example, a 22:00 to 00:00 choice saves
                            // beginHour 22 and endHour 24.
                            if (dateCalendar2.getTimeInMillis() == TimeUtils.getThisDayZeroNoTimeZone(dateCalendar2.getTimeInMillis())) {
                                endTimeView.setText("24:00");
                                bean.setEndHour(24);
                            } else {
                                endTimeView.setText(TimeUtils.millis2String(dateCalendar2.getTimeInMillis(), TimeUtils.DATA_FORMAT_HH_MM));
                                bean.setEndHour(dateCalendar2.get(Calendar.HOUR_OF_DAY));
                            }
                        }

                    }
                }
            }).setType(17)
                    .setCyclic(true)
                    .setCloseCycle(true)
                    .setOutsideCancelable(true)
                    .setCancelText(context.getResources().getString(R.string.cancel))
                    .setSubmitText(context.getResources().getString(R.string.confirm))
                    .setTitleText(context.getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(context, 2))
                    .setTitleColor(Color.BLACK)
                    .setWheelTextSize(18)
                    .setLabels("", "", "", "", "", "")
                    .setTypes(new boolean[]{false, false, false, true, false, false})
                    .setTextXOffset(0, 0, 0, 0, 0, 0);


        }
        timePicker = timeRangeBuilder.build();

    }

    /**
     * 电价数据列表中是否存在阶梯电价详情
     *
     * @param priceItemBeans
     * @return
     */
    private boolean containsLadder(List<StationManagerRequestBean.PriceItemBean> priceItemBeans) {
        // Returns true at the first row whose price type equals ladder's id, 102. Each row must
        // have a non-null price.
        if (priceItemBeans == null) return false;
        boolean isLadder = false;
        for (StationManagerRequestBean.PriceItemBean bean : priceItemBeans) {
            if (bean.getPrice().getPriceType() == PriceType.ladder.id) {
                isLadder = true;
                break;
            }
        }
        return isLadder;
    }

    /**
     * 切换增加电价视图状态
     *
     * @param visible true 添加
     */
    private void toggleFooterView(boolean visible) {
        // Hiding removes the footer. Showing re-creates it only when it is detached, so calling
        // this twice with true leaves a single footer.
        if (footerView != null && !visible) {
            removeFooterView(footerView);
        } else if (footerView != null && visible) {
            if (footerView.getParent() == null) {
                initFooterView();
            }
        }

    }

    /**
     * Wires the row's date click and delete icon. The date click stores the row's begin date as
     * the TextView tag, which showDatePicker reads back.
     */
    private void bindItemListeners(final BaseViewHolder holder, final StationManagerRequestBean.PriceItemBean bean) {

        //日期区间点击
        holder.setOnClickListener(R.id.ll_item_price_set_date_range, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView startDate = holder.getView(R.id.tv_item_price_set_startDate);
                startDate.setTag(bean.getPrice().getBeginDate());
                showDatePicker(startDate, bean);
            }
        });
        // setOnClickListener makes a view clickable, so this must follow it for read-only rows to
        // ignore taps.
        holder.getView(R.id.ll_item_price_set_date_range).setClickable(editable);
        //删除item
        holder.setOnClickListener(R.id.iv_item_price_set_delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects any rows removed or added
                // since the bind.
                PriceSetListAdapterNew.this.remove(holder.getAdapterPosition());
            }
        });
    }

    /**
     * BaseViewHolder.setGone shows the view when passed true, so the delete icon is visible only
     * in edit mode.
     */
    private void updateDeleteVisibility(BaseViewHolder holder) {
        //是否可删除item
        holder.setGone(R.id.iv_item_price_set_delete_item, editable);
    }


    private void showDatePicker(TextView textView, StationManagerRequestBean.PriceItemBean bean) {
        // The tag must hold a Long begin date; bindItemListeners sets it just before calling this.
        long currentTime = (long) textView.getTag();
        DialogUtils.showYMDTimePickerDialog(activity, currentTime, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // One date is picked, so begin and end are both set to the same normalised value.
                long zoneZero = TimeUtils.getThisDayZeroNoTimeZone(date.getTime());
                textView.setTag(zoneZero);
                textView.setText(Utils.getFormatTimeYYMMDD(zoneZero));
                bean.getPrice().setBeginDate(zoneZero);
                bean.getPrice().setEndDate(zoneZero);
            }
        });
    }

    /**
     * Every call rewrites the use-default flag on all rows from the current editable state before
     * returning the adapter's live list.
     */
    @NonNull
    @Override
    public List<StationManagerRequestBean.PriceItemBean> getData() {
        setAllUseDefaultPrice(editable);
        return super.getData();
    }

    @Override
    protected void convert(BaseViewHolder helper, final StationManagerRequestBean.PriceItemBean bean) {
        // Rows without time slots are skipped entirely and get no text or listeners.
        if (bean.getItems() == null || bean.getItems().size() == 0) return;
        helper.setText(R.id.tv_item_price_set_startDate, Utils.getFormatTimeYYMMDD(bean.getPrice().getBeginDate(), false))
                .setText(R.id.tv_item_price_set_endDate, Utils.getFormatTimeMMDD2(bean.getPrice().getEndDate()))
                .setTag(R.id.ll_item_price_set_date_range, bean);
        //update views visibility
        updateDeleteVisibility(helper);
        //bindEvents
        bindItemListeners(helper, bean);

        // Each bind creates a new nested adapter and layout manager over the row's own slot list,
        // so slot edits write into that row's beans.
        RecyclerView rcvTimeItem = helper.getView(R.id.rcv_item_price_set_time);
        if (rcvTimeItem != null && bean.getItems() != null && bean.getItems().size() > 0) {
            TimeItemAdapter timeItemAdapter = new TimeItemAdapter(bean.getItems(), helper);
            rcvTimeItem.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            timeItemAdapter.bindToRecyclerView(rcvTimeItem);
        }
    }

    /**
     * 设置电价数据，用于只读显示
     *
     * @param priceBeanList
     */
    public void setReadOnlyData(List<StationManagerRequestBean.PriceItemBean> priceBeanList) {
        // editable is cleared before setNewData so that the rebound rows come out read-only. The
        // footer is removed first.
        editable = false;
        toggleFooterView(editable);
        // Without ladder rows the caller's list is passed on unchanged. A null list skips the scan
        // and is handed to setNewData.
        if (containsLadder(priceBeanList)) {
            List<StationManagerRequestBean.PriceItemBean> filteredList = new ArrayList<>();
            for (StationManagerRequestBean.PriceItemBean bean : priceBeanList) {
                if (bean.getPrice().getPriceType() != PriceType.ladder.id) {
                    filteredList.add(bean);
                }
            }
            setNewData(filteredList);
        } else {
            setNewData(priceBeanList);
        }
    }


    public void setEditableData(List<StationManagerRequestBean.PriceItemBean> priceBeanList) {
        // Copies the input, so filtering and caching never modify the caller's list.
        List<StationManagerRequestBean.PriceItemBean> tempList = new ArrayList<>();
        if (priceBeanList != null && priceBeanList.size() > 0) tempList.addAll(priceBeanList);
        editable = true;
        toggleFooterView(true);
        // A null or empty input reuses the cached rows from the last non-empty call, or clears the
        // list when nothing is cached.
        if (tempList.size() == 0) {
            if (cachedItems.size() > 0) {
                setNewData(cachedItems);
            } else {
                setNewData(null);
            }
            return;
        }
        // Ladder rows are removed before display. The cache is refreshed with the same filtered
        // rows, so a later empty call restores them.
        if (containsLadder(tempList)) {
            List<StationManagerRequestBean.PriceItemBean> filteredList = new ArrayList<>();
            for (StationManagerRequestBean.PriceItemBean bean : tempList) {
                if (bean.getPrice().getPriceType() != PriceType.ladder.id) {
                    filteredList.add(bean);
                }
            }
            setNewData(filteredList);
            cachedItems.clear();
            cachedItems.addAll(filteredList);
        } else {
            setNewData(tempList);
            cachedItems.clear();
            cachedItems.addAll(tempList);
        }
    }


    /**
     * Binds the time slots of one price row. Level choice, time range and price input write
     * straight into the slot's ItemsBean.
     */
    class TimeItemAdapter extends BaseQuickAdapter<StationManagerRequestBean.PriceItemBean.ItemsBean, BaseViewHolder> {
        private BaseViewHolder parentHolder;

        private TimeItemAdapter(@Nullable List<StationManagerRequestBean.PriceItemBean.ItemsBean> data, BaseViewHolder holder) {
            super(R.layout.item_price_set_time_item, data);
            parentHolder = holder;
        }


        /**
         * The watcher from an earlier bind is removed before setText. Otherwise, on a recycled
         * view, the new text would be written into the previously bound bean.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final StationManagerRequestBean.PriceItemBean.ItemsBean bean) {
            EditText boundPrice = helper.getView(R.id.et_item_price_set_price);
            if (boundPrice != null && boundPrice.getTag(R.id.et_item_price_set_price) instanceof TextWatcher) {
                boundPrice.removeTextChangedListener((TextWatcher) boundPrice.getTag(R.id.et_item_price_set_price));
            }
            // Unset prices, marked by Float.MIN_VALUE, are shown as an empty field. The two tags
            // give the time and level handlers access to this slot.
            helper.setText(R.id.tv_item_price_set_level_priceHint, hintText)
                    .setText(R.id.tv_item_price_set_startTime, TimeUtils.getHourStringByInt(bean.getBeginHour()))
                    .setText(R.id.tv_item_price_set_endTime, TimeUtils.getHourStringByInt(bean.getEndHour()))
                    .setText(R.id.et_item_price_set_price, bean.getPrice() == Float.MIN_VALUE ? "" : String.valueOf(bean.getPrice()))
                    .setText(R.id.tv_item_price_set_level, TimeType.getNameById(bean.getTimeType(), TimeType.point.getId()))
                    .setTag(R.id.ll_item_price_set_time_range, bean)
                    .setTag(R.id.tv_item_price_set_level, bean);

            //update views visibility
            updateLevelView(helper);
            // The new watcher is attached after the text is set, so binding does not trigger a
            // price write.
            bindPriceInput(helper, bean);
        }

        /**
         * 切换分时设置板块视图状态
         *
         * @param helper
         */
        private void updateLevelView(BaseViewHolder helper) {
            // The level section is hidden when priceTypeId equals power's id, 2. usePower shares
            // that id, so both names hide it.
            helper.setGone(R.id.ll_item_price_set_level, (priceTypeId == PriceType.power.getId()));
            helper.getView(R.id.et_item_price_set_price).setFocusable(editable);
            helper.getView(R.id.et_item_price_set_price).setFocusableInTouchMode(editable);
            TextView levelTextView = helper.getView(R.id.tv_item_price_set_level);
            if (levelTextView != null) {
                // Edit mode shows an arrow with 11dp padding, while read-only mode uses the empty
                // drawable and no padding.
                levelTextView.setCompoundDrawables(null, null, editable ? arrowDrawable : emptyDrawable, null);
                levelTextView.setCompoundDrawablePadding(editable ? SysUtils.dp2Px(mContext, 11) : 0);
            }
        }

        private void bindPriceInput(final BaseViewHolder helper, final StationManagerRequestBean.PriceItemBean.ItemsBean bean) {
            //电价输入
            EditText etPrice = helper.getView(R.id.et_item_price_set_price);
            if (etPrice != null) {
                // The watcher is stored under the EditText's own id as the tag key, so the next
                // convert of this view can find it and remove it.
                PriceInputWatcher watcher = new PriceInputWatcher(this, etPrice, bean);
                etPrice.setTag(R.id.et_item_price_set_price, watcher);
                etPrice.addTextChangedListener(watcher);
            }
            //时间区间点击
            helper.setOnClickListener(R.id.ll_item_price_set_time_range, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds today's calendar at the slot's begin hour and end hour. Calendar is
                    // lenient by default, so endHour 24 rolls to 00:00 of the next day, which the
                    // time callback maps back to 24.
                    Calendar calendar = TimeUtils.getCalendar(System.currentTimeMillis());
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, bean.getBeginHour());
                    Date startDate = new Date(calendar.getTimeInMillis());
                    calendar.set(Calendar.HOUR_OF_DAY, bean.getEndHour());
                    Date endDate = new Date(calendar.getTimeInMillis());
                    // The clicked view is passed to show, so the range callback receives this
                    // tagged layout.
                    timePicker.setDateRange(startDate, endDate);
                    timePicker.show(view);
                }
            });

            //分时选择点击
            helper.setOnClickListener(R.id.tv_item_price_set_level, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup lists the four levels, using each TimeType id as its item id.
                    if (timeTypePopup == null) {
                        timeTypePopup = new ItemListPopup(mContext, new ArrayList<Itembean>() {{
                            add(new Itembean(TimeType.point.getId() + "", TimeType.point.getName()));
                            add(new Itembean(TimeType.peak.getId() + "", TimeType.peak.getName()));
                            add(new Itembean(TimeType.flat.getId() + "", TimeType.flat.getName()));
                            add(new Itembean(TimeType.valley.getId() + "", TimeType.valley.getName()));
                        }}, true, mContext.getString(R.string.choose_time_type));
                    }
                    // The listener is replaced on each click so that the shared popup updates this
                    // slot's bean and row.
                    timeTypePopup.setItemClickListener(new TimeTypeSelectListener(helper, bean));
                    timeTypePopup.showAtGravity(view, Gravity.BOTTOM);
                }
            });
            // Called after setOnClickListener, which would otherwise leave the label clickable in
            // read-only mode.
            helper.getView(R.id.tv_item_price_set_level).setClickable(editable);

        }

        /**
         * 电价输入：小数点开头清空，最多两位小数；清空后价格记为 Float.MIN_VALUE（未填写）
         */
        class PriceInputWatcher implements TextWatcher {
            /**
             * The field the watcher edits. Calling setText on it re-runs this watcher with the
             * cleaned text.
             */
            private final EditText etPrice;
            private final StationManagerRequestBean.PriceItemBean.ItemsBean bean;

            PriceInputWatcher(TimeItemAdapter adapter, EditText etPrice, StationManagerRequestBean.PriceItemBean.ItemsBean bean) {
                this.etPrice = etPrice;
                this.bean = bean;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // A leading point clears the field, and more than two decimals are cut to two.
                // Each setText re-enters this method, so the trimmed text is the value that gets
                // parsed.
                String text = e.toString();
                int index = text.indexOf(".");
                if (index == 0) {
                    etPrice.setText("");
                    return;
                }
                // A length minus point index above 3 means three or more decimals. For "1.234"
                // that is 5 - 1 = 4, so the text becomes "1.23", and the re-entry stores 1.23.
                if (index != -1 && text.length() - index > 3) {
                    etPrice.setText(text.substring(0, index + 3));
                    etPrice.setSelection(etPrice.getText().length());
                    return;
                }
                // An empty field stores the Float.MIN_VALUE sentinel, which convert shows as
                // blank.
                bean.setPrice(text.isEmpty() ? Float.MIN_VALUE : Float.parseFloat(text));
            }
        }

        /**
         * 分时选择：弹窗条目的 id 即 TimeType 的 id
         */
        class TimeTypeSelectListener implements ItemListPopup.ItemClickListener {
            /**
             * The holder whose row is rebound after a level is chosen.
             */
            private final BaseViewHolder helper;
            private final StationManagerRequestBean.PriceItemBean.ItemsBean bean;

            TimeTypeSelectListener(BaseViewHolder helper, StationManagerRequestBean.PriceItemBean.ItemsBean bean) {
                this.helper = helper;
                this.bean = bean;
            }

            @Override
            public void itemClick(Itembean currentItem, Itembean previousItem, boolean isSame) {
                // The popup item id is the TimeType id as a string. notifyItemChanged belongs to
                // the nested adapter and rebinds only this slot's row.
                bean.setTimeType(Integer.parseInt(currentItem.getId()));
                notifyItemChanged(helper.getAdapterPosition());
            }
        }
    }


}
