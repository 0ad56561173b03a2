/*
 * Binds one price type's schedule for a station into a list. Each row holds a date span and a
 * nested list of time slots with prices. The constructor turns the type name into a numeric price
 * type, a unit label and shared pickers. convert binds each PriceItemBean row and builds a
 * TimeItemAdapter for that row's ItemsBean slots. The pickers, the price watcher and the time-type
 * popup write the user's choices straight into the bound beans, and getData returns those beans
 * after stamping each with the edit mode set by setReadOnlyData or setEditableData.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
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
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.TimePickerView2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 电价设置页面的列表适配器实现类
 */
public class PriceSetListAdapter extends BaseQuickAdapter<StationManagerRequestBean.PriceItemBean, BaseViewHolder>
{
    private final int normalViewType = 0;

    private final int editViewType = 1;

    /**
     * Same object as context, cast in the constructor; it supplies the domain and station code for
     * new default items, so the adapter can only be built from a PriceSetActivity.
     */
    private PriceSetActivity activity;

    private Context context;

    /**
     * Numeric id resolved from the constructor's type name; it stays 0 when the name matches no
     * PriceType, and the time-type selector depends on it equalling PriceType.power's id.
     */
    private int priceTypeId;

    private String priceTypeName;

    /**
     * Read on every bind to set clickability, focus and drawables, and by getData to stamp
     * useDefaultPrice; setReadOnlyData and setEditableData set it before they replace the data.
     */
    private boolean editable = false;

    private int defaultTimeTypeId = TimeType.point.getId();

    private boolean showPowerPriceLabel;

    private Drawable blankDrawable;

    private Drawable arrowDrawable;

    /**
     * Built once from the type name and unitText, then used as the hint on every time-slot row.
     */
    private SpannableStringBuilder priceLabel;

    private SpannableString unitText;

    /**
     * Order matters: the constructor switches on a name's index here, so indexes 0 to 2 pick the
     * kWh, t and m3 unit strings, and 3 and 4 pick the kWh unit with the power-price label.
     */
    private String[] priceTypeNames = {Utils.getString(R.string.electricity_str),
            Utils.getString(R.string.water_str), Utils.getString(R.string.gas_str),
            Utils.getString(R.string.internet_price),Utils.getString(R.string.electricity_price)};

    /**
     * Created on the first time-type click and reused by all rows; its click listener is replaced
     * on each click.
     */
    ItemListPopup timeTypeDialog;


    /**
     * Bounds of the date picker and of default date spans; the constructor overwrites both, so
     * each new adapter resets these static values for all instances.
     */
    public static long minDateMillis = 978278400000L;

    public static long maxDateMillis = 1009728000000L;

    /**
     * Built from its builder in initPickers; the builders are kept so each one is configured only
     * once per adapter.
     */
    private TimePickerView2 dateRangePicker;

    private TimePickerView2.Builder dateRangePickerBuilder;

    private TimePickerView2.Builder timePickerBuilder;

    private TimePickerView2 timePicker;




    /**
     * 时段类型枚举
     */
    public enum TimeType {
        /*尖*/
        point(1, Utils.getString(R.string.top_str)),
        /*峰*/
        peak(2, Utils.getString(R.string.peak_str)),
        /*平*/
        flat(3, Utils.getString(R.string.level_str)),
        /*谷*/
        valley(4, Utils.getString(R.string.valley_str));

        /*类型id*/
        private int id;
        /*类型名称*/
        private String name;

        TimeType(int id, String name) {
            this.id = id;
            this.name = name;
        }


        /**
         * 通过id查询类型名称
         *
         * @param id      需要查询的id
         * @param defId   默认的id，当id查询不到时，取默认id类型对应的名称
         * @return  返回查询到的名称
         */
        public static String getNameById(int id, int defId) {
            // A match on defId records a fallback, and a match on id replaces it and ends the
            // loop. With id 5 and defId 1 no id matches, so point's name is returned; with id 3
            // and defId 1, flat's name wins. If neither matches, the empty string is returned.
            String result = "";
            for (TimeType type : values()) {
                if (type.getId() == defId) {
                    result = type.getName();
                }
                if (type.getId() == id) {
                    result = type.getName();
                    break;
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

    /**
     * Ids are not contiguous; power's id is the one checked to show the time-type selector, and
     * the names are the localized strings that getInstanceByName matches.
     */
    public enum PriceType {
        /*充电价格*/
        recharge(7, Utils.getString(R.string.recharge_str)),
        /*上网电价*/
        gridPower(1, Utils.getString(R.string.internet_price)),
        /*用电*/
        power(2, Utils.getString(R.string.electricity_str)),
        /*用水*/
        water(3, Utils.getString(R.string.water_str)),
        /*用气*/
        gas(4, Utils.getString(R.string.gas_str)),
        /*风电*/
        fan(13, Utils.getString(R.string.fan_str));

        private int id;
        private String name;

        PriceType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }


        /**
         * 通过id查询类型名称
         *
         * @param id      需要查询的id
         * @param defId   默认的id，当id查询不到时，取默认id类型对应的名称
         * @return 返回查询到的名称
         */
        public static String getNameById(int id, int defId) {

            // Same fallback scan as TimeType.getNameById, run in this enum's declaration order.
            String result = "";
            for (PriceType type : values()) {
                if (type.getId() == defId) {
                    result = type.getName();
                }
                if (type.getId() == id) {
                    result = type.getName();
                    break;
                }
            }
            return result;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
        }


        /**
         * Compares against the localized names, so the constructor's type string must equal one of
         * them exactly; any other string gives null.
         */
        public static PriceType getInstanceByName(String name) {
            for (PriceType type : PriceType.values()) {
                if (type.getName().equals(name)) {
                    return type;
                }
            }

            return null;
        }
    }


    /**
     * 电站电力设置页面构造器
     * @param context 电站电力设置页面的上下文对象
     * @param type 需要设置的类型
     */
    public PriceSetListAdapter(Context context , String type) {
        super(R.layout.item_price_set);
        // The picker bounds and default spans come from these fixed days, parsed in the default
        // time zone; they must be set before initPickers reads them.
        minDateMillis = TimeUtils.string2Millis("2001-01-01", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        maxDateMillis = TimeUtils.string2Millis("2001-12-31", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

        priceTypeName = type;
        this.context = context;
        // Throws ClassCastException unless the context is a PriceSetActivity.
        activity = (PriceSetActivity) context;
        // An unknown name leaves priceTypeId at 0, so new items get price type 0 and the time-type
        // selector stays hidden.
        if (PriceType.getInstanceByName(type) != null) {
            priceTypeId = PriceType.getInstanceByName(type).getId();
        }

        // indexOf returns -1 for a name outside priceTypeNames, which falls to default and uses
        // the kWh unit without the power-price label.
        switch (Arrays.asList(priceTypeNames).indexOf(priceTypeName)) {
            case 0:
                showPowerPriceLabel = false;
                // In each unit string the unit_yuan text is replaced by the currency unit from
                // Utils.getCrrucyUnit.
                unitText = SpannableString.valueOf(context.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 1:
                showPowerPriceLabel = false;
                unitText = SpannableString.valueOf(context.getString(R.string.price_t_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 2:
                showPowerPriceLabel = false;
                unitText = SpannableString.valueOf(context.getString(R.string.price_m3_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                // Halves the size of the character just before the last one and raises it, so that
                // single character renders as an exponent.
                unitText.setSpan(new RelativeSizeSpan(0.5f), unitText.length() - 2, unitText.length() - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                unitText.setSpan(new SuperscriptSpan(), unitText.length() - 2, unitText.length() - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                //上网电价电力单位是kwh(用电单位)
                showPowerPriceLabel = true;
                unitText = SpannableString.valueOf(context.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 4:
                //电价单位是kwh(用电单位)
                showPowerPriceLabel = true;
                unitText = SpannableString.valueOf(context.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            default:
                showPowerPriceLabel = false;
                unitText = SpannableString.valueOf(context.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
        }

        // initPickers needs the date bounds set above, and initDrawablesAndLabel needs unitText
        // and showPowerPriceLabel from the switch, so both calls must come last.
        initPickers();
        initDrawablesAndLabel();

    }

    /**
     * 增加默认的电价数据项
     * @param priceItemBean 上一个电价数据项，可选null值，为null时，开始日期取最小日期
     */
    private void addDefaultPriceItem(StationManagerRequestBean.PriceItemBean priceItemBean) {

        StationManagerRequestBean.PriceItemBean priceItemData = new StationManagerRequestBean.PriceItemBean();

        priceItemData.setUseDefaultPrice(1);
        StationManagerRequestBean.PriceItemBean.PriceBean price = new StationManagerRequestBean.PriceItemBean.PriceBean();
        price.setPriceType(priceTypeId);
        price.setEndDate(maxDateMillis);

        // With no previous item the span starts at minDateMillis. Otherwise, a previous end on the
        // last day of its year wraps back to minDateMillis, and any other end is moved on through
        // TimeUtils.getMillisNext.
        if (priceItemBean == null) {
            price.setBeginDate(minDateMillis);
        } else {
            Calendar calendar = TimeUtils.getCalendar(priceItemBean.getPrice().getEndDate());
            if (calendar.get(Calendar.DAY_OF_YEAR) == calendar.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                price.setBeginDate(minDateMillis);
            } else {
                price.setBeginDate(TimeUtils.getMillisNext(priceItemBean.getPrice().getEndDate(), 559));
            }
        }

        // A new station has no code yet: the price is tied to the station's domain only.
        // Otherwise it uses the domain and code the activity was given.
        if (activity.isNewStation()) {
            // Integer.valueOf throws NumberFormatException when the activity's station domain id
            // is not a decimal integer.
            price.setDomainId(Integer.valueOf(activity.getStationDomainId()));
            price.setStationCode(null);
        } else {
            price.setDomainId(activity.getDomainId());
            price.setStationCode(activity.getStationCode());
        }

        priceItemData.setPrice(price);

        // A single point-type slot covers the whole day, hours 0 to 24, with the empty-price
        // marker, so the new row shows a blank price field.
        StationManagerRequestBean.PriceItemBean.ItemsBean priceBean = new StationManagerRequestBean.PriceItemBean.ItemsBean();
        priceBean.setTimeType(TimeType.point.getId());
        priceBean.setBeginHour(0);
        priceBean.setEndHour(24);
        //以浮点最小的value值表示空
        priceBean.setPrice(Float.MIN_VALUE);
        priceItemData.setItems(new ArrayList<StationManagerRequestBean.PriceItemBean.ItemsBean>() {{add(priceBean);}});

        // addData appends the item and notifies the list, so the row appears at the end.
        addData(priceItemData);

    }


    /**
     * Writes 1 for true and 0 for false into every loaded item.
     */
    private void setAllUseDefaultPrice(boolean useDefaultPrice) {
        for (StationManagerRequestBean.PriceItemBean priceItemBean : mData) {
            priceItemBean.setUseDefaultPrice(useDefaultPrice ? 1 : 0);
        }

    }

    /**
     * Stamps every item with the current mode before returning, so read-only data comes back with
     * useDefaultPrice 0 and editable data with 1; calling it changes the beans.
     */
    @NonNull
    @Override
    public List<StationManagerRequestBean.PriceItemBean> getData() {
        setAllUseDefaultPrice(editable);
        return super.getData();
    }


    private void initDrawablesAndLabel() {

        // Bounds are needed because the level label uses setCompoundDrawables, which relies on
        // each drawable's own bounds.
        blankDrawable = ContextCompat.getDrawable(context, R.drawable.shape_null);
        blankDrawable.setBounds( 0, 0, blankDrawable.getMinimumWidth(), blankDrawable.getMinimumHeight());

        arrowDrawable = ContextCompat.getDrawable(context, R.drawable.nx_arrow_more);
        arrowDrawable.setBounds( 0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());

        // Any name without the water or gas character falls back to the electricity label; the
        // power-price string replaces it when showPowerPriceLabel is set.
        String priceTypeName = this.priceTypeName.contains("水") ? "水价" : this.priceTypeName.contains("气") ? "气价" : "电价";
        priceLabel = new SpannableStringBuilder(showPowerPriceLabel ? context.getString(R.string.power_price) : priceTypeName);
        priceLabel.append(unitText);
    }

    private void initPickers() {

        // The null check keeps each builder and its listener from being created twice, while the
        // range below is reapplied before each build.
        if (dateRangePickerBuilder == null) {
            dateRangePickerBuilder = new TimePickerView2.Builder(this.context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date startDate, Date endDate, View v) {
                    // v is the date-range layout, tagged with its PriceItemBean in convert; only
                    // the begin date is written back, and the end date is left unchanged.
                    LinearLayout itemArea = (LinearLayout) v;
                    if(itemArea != null && itemArea.getTag() instanceof StationManagerRequestBean.PriceItemBean) {
                        StationManagerRequestBean.PriceItemBean bean = (StationManagerRequestBean.PriceItemBean)itemArea.getTag();
                        TextView tvStartDate = (TextView) itemArea.findViewById(R.id.tv_item_price_set_startDate);
                        if (tvStartDate != null) {
                            tvStartDate.setText(Utils.getFormatTimeMMDD2(startDate.getTime()));
                            bean.getPrice().setBeginDate(startDate.getTime());
                        }
                    }
                }
            })
                    .setType(17)
                    .setCyclic(true)
                    .setOutsideCancelable(true)
                    .setCancelText(context.getResources().getString(R.string.cancel))
                    .setSubmitText(context.getResources().getString(R.string.confirm))
                    .setTitleText(context.getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(this.context,2))
                    .setTitleColor(Color.BLACK)
                    .setWheelTextSize(18)
                    .setLabels("", "", "", "", "", "")
                    .setTypes(new boolean[] {false, true,  true, false, false, false})
                    .setTextXOffset(0, -30, 30, 0, 0, 0);
        }

        // Limits the date wheels to the span between minDateMillis and maxDateMillis.
        dateRangePickerBuilder.setRangeDate(TimeUtils.getCalendar(minDateMillis), TimeUtils.getCalendar(maxDateMillis));
        dateRangePicker = dateRangePickerBuilder.build();

        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView2.Builder(this.context, new TimePickerView2.OnCalendarRangeListener() {
                @Override
                public void onCalendarRangeSelected(Calendar startCal, Calendar endCal, View v) {
                    LinearLayout itemArea = (LinearLayout) v;
                    if(itemArea != null) {
                        // The time-range layout carries its ItemsBean as a tag from
                        // TimeItemAdapter.convert, which this cast relies on.
                        StationManagerRequestBean.PriceItemBean.ItemsBean bean = (StationManagerRequestBean.PriceItemBean.ItemsBean) itemArea.getTag();
                        TextView tvStartTime = (TextView) itemArea.findViewById(R.id.tv_item_price_set_startTime);
                        TextView tvEndTime = (TextView) itemArea.findViewById(R.id.tv_item_price_set_endTime);
                        if (tvStartTime != null && tvEndTime != null) {
                            //针对24：00的特殊处理
                            startCal.set(Calendar.MINUTE, 0);
                            // Clearing the minutes, seconds and milliseconds lets a midnight end
                            // compare equal to the day's zero point below.
                            endCal.set(Calendar.MINUTE, 0);
                            endCal.set(Calendar.SECOND, 0);
                            endCal.set(Calendar.MILLISECOND, 0);

                            tvStartTime.setText(TimeUtils.millis2String(startCal.getTimeInMillis(), TimeUtils.DATA_FORMAT_HH_MM));
                            bean.setBeginHour(startCal.get(Calendar.HOUR_OF_DAY));
                            // An end at the start of its day, as
                            // TimeUtils.getThisDayZeroNoTimeZone computes it, means the slot runs
                            // to midnight: picking 00:00 as the end shows 24:00 and stores end
                            // hour 24 instead of 0.
                            if (endCal.getTimeInMillis() == TimeUtils.getThisDayZeroNoTimeZone(endCal.getTimeInMillis())) {
                                tvEndTime.setText("24:00");
                                bean.setEndHour(24);
                            } else {
                                tvEndTime.setText(TimeUtils.millis2String(endCal.getTimeInMillis(), TimeUtils.DATA_FORMAT_HH_MM));
                                bean.setEndHour(endCal.get(Calendar.HOUR_OF_DAY));
                            }
                        }
                    }
                }
            })
                    .setType(17)
                    .setCyclic(true)
                    .setCloseCycle(true)
                    .setOutsideCancelable(true)
                    .setCancelText(context.getResources().getString(R.string.cancel))
                    .setSubmitText(context.getResources().getString(R.string.confirm))
                    .setTitleText(context.getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(this.context,2))
                    .setTitleColor(Color.BLACK)
                    .setWheelTextSize(18)
                    .setLabels("", "", "", "", "", "")
                    .setTypes(new boolean[] {false, false,  false, true, false, false})
                    .setTextXOffset(0, 0, 0, 0, 0, 0);
        }

        timePicker = timePickerBuilder.build();
    }

    /**
     * Opens the shared date picker preset to this row's current span; the listener is set on every
     * bind, but the layout only takes clicks in editable mode.
     */
    private void bindDateRangeClick(BaseViewHolder helper, final StationManagerRequestBean.PriceItemBean bean) {
        helper.setOnClickListener(R.id.ll_item_price_set_date_range, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRangePicker.setDateRange(new Date(bean.getPrice().getBeginDate()), new Date(bean.getPrice().getEndDate()));
                dateRangePicker.show(v);
            }
        });
        // Must follow setOnClickListener, which makes the view clickable again.
        helper.getView(R.id.ll_item_price_set_date_range).setClickable(editable);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationManagerRequestBean.PriceItemBean item) {

        // A row with no time slots is not bound and keeps the views it last showed.
        if(item.getItems() == null || item.getItems().size() == 0) {
            return;
        }

        // Tagging the layout with the item lets the shared date picker's listener find the bean to
        // update.
        helper.setText(R.id.tv_item_price_set_startDate , item.getPrice().getBeginDateString())
                .setTag(R.id.ll_item_price_set_date_range, item);

        bindDateRangeClick(helper, item);

        RecyclerView rcvTime = (RecyclerView)helper.getView(R.id.rcv_item_price_set_time);
        if (rcvTime != null && item.getItems() != null && item.getItems().size() > 0) {
            // A new nested adapter is made on each bind and wraps the row's own items list, so
            // edits made in it change the bean directly.
            TimeItemAdapter adapter = new TimeItemAdapter(item.getItems(), helper);
            rcvTime.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            adapter.bindToRecyclerView(rcvTime);
        }

    }


    /**
     * 时段电价信息适配器实现类
     */
    class TimeItemAdapter extends BaseQuickAdapter<StationManagerRequestBean.PriceItemBean.ItemsBean, BaseViewHolder> {

        private BaseViewHolder parentHolder;

        private TimeItemAdapter(@Nullable List<StationManagerRequestBean.PriceItemBean.ItemsBean> data, BaseViewHolder parentHolder) {
            super(R.layout.item_price_set_time_item, data);

            this.parentHolder = parentHolder;
        }

        @Override
        protected void convert(BaseViewHolder helper, StationManagerRequestBean.PriceItemBean.ItemsBean item) {

            // A recycled EditText still carries the watcher of the slot it last showed; removing
            // that watcher before setText keeps the new text out of the old slot.
            EditText etOldPrice = helper.getView(R.id.et_item_price_set_price);
            if (etOldPrice != null && etOldPrice.getTag() instanceof TextWatcher) {
                etOldPrice.removeTextChangedListener((TextWatcher) etOldPrice.getTag());
            }

            // Float.MIN_VALUE is shown as an empty field, and an unknown time type falls back to
            // the point name.
            helper.setText(R.id.tv_item_price_set_level_priceHint, priceLabel)
                    .setText(R.id.tv_item_price_set_startTime, TimeUtils.getHourAndMinStringByInt(item.getBeginHour(), item.getBeginMin()))
                    .setText(R.id.tv_item_price_set_endTime, TimeUtils.getHourAndMinStringByInt(item.getEndHour(), item.getEndMin()))
                    .setText(R.id.et_item_price_set_price, item.getPrice() == Float.MIN_VALUE ? "" : String.valueOf(item.getPrice()))
                    .setText(R.id.tv_item_price_set_level, TimeType.getNameById(item.getTimeType(), TimeType.point.getId()))
                    .setTag(R.id.ll_item_price_set_time_range, item)
                    .setTag(R.id.tv_item_price_set_level, item)
            ;



            // The watcher is attached only after the price text is set, so binding does not fire
            // it.
            updateItemState(helper);
            bindItemListeners(helper, item);
        }

        private void updateItemState(BaseViewHolder helper) {

            //仅用电类型显示“时段”选项
            helper.setGone(R.id.ll_item_price_set_level , priceTypeId == PriceType.power.getId());
            // Turning focus off in read-only mode keeps the price from being typed.
            helper.getView(R.id.et_item_price_set_price).setFocusable(editable);
            helper.getView(R.id.et_item_price_set_price).setFocusableInTouchMode(editable);

            TextView tv = helper.getView(R.id.tv_item_price_set_level);
            if (tv != null) {
                tv.setCompoundDrawables(null, null, editable ? arrowDrawable : blankDrawable, null);
                // The arrow and its 11dp padding appear only when editable; otherwise a blank
                // drawable with no padding keeps the label aligned.
                tv.setCompoundDrawablePadding(editable ? SysUtils.dp2Px(mContext, 11) : 0);
            }
        }

        private void bindItemListeners(BaseViewHolder helper, final StationManagerRequestBean.PriceItemBean.ItemsBean item) {
            EditText etPrice = helper.getView(R.id.et_item_price_set_price);
            if (etPrice != null) {
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable e) {
                        String text = e.toString();
                        int index = text.indexOf(".");
                        // Text that starts with a point is cleared; setText reruns this watcher
                        // with empty text, which parses nothing.
                        if(index == 0 && text.length() > index) {
                            etPrice.setText("");
                            return;
                        }
                        // More than two digits after the point are cut. For 1.234 the point is at
                        // 1 and the length is 5; 5 - 1 = 4 > 3, so it becomes 1.23, and the rerun
                        // watcher then parses 1.23.
                        if (index != -1 && text.length() - index > 3) {
                            etPrice.setText(text.substring(0, index + 3));
                            etPrice.setSelection(etPrice.getText().length());
                            return;
                        }
                        // Clearing the field leaves the bean's previous price in place.
                        if(!text.equals("")){
                            item.setPrice(Float.parseFloat(text));
                        }
                    }
                };
                etPrice.addTextChangedListener(watcher);
                // Stored as the tag so the next bind of this view can remove it.
                etPrice.setTag(watcher);
            }

            helper.setOnClickListener(R.id.ll_item_price_set_time_range, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Today's date carries the slot hours; an end hour of 24 rolls the lenient
                    // Calendar to the next day's midnight.
                    Calendar calendar = TimeUtils.getCalendar(System.currentTimeMillis());
                    calendar.set(Calendar.MINUTE, 0);

                    calendar.set(Calendar.HOUR_OF_DAY, item.getBeginHour());
                    Date startDate = new Date(calendar.getTimeInMillis());

                    calendar.set(Calendar.HOUR_OF_DAY, item.getEndHour());
                    Date endDate = new Date(calendar.getTimeInMillis());

                    timePicker.setDateRange(startDate, endDate);

                    timePicker.show(v);
                }
            });

            // Set after the listener, since setOnClickListener makes the view clickable.
            helper.getView(R.id.ll_item_price_set_time_range).setClickable(editable);

            helper.setOnClickListener(R.id.tv_item_price_set_level, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(timeTypeDialog == null) {

                        timeTypeDialog = new ItemListPopup(mContext, new ArrayList<Itembean>() {{
                            add(new Itembean("" + TimeType.point.getId(), TimeType.point.getName()));
                            add(new Itembean("" + TimeType.peak.getId(), TimeType.peak.getName()));
                            add(new Itembean("" + TimeType.flat.getId(), TimeType.flat.getName()));
                            add(new Itembean("" + TimeType.valley.getId(), TimeType.valley.getName()));
                        }}, true , mContext.getString(R.string.choose_time_type));
                    }

                        // Replaced on every click so the choice goes into this row's item; it then
                        // rebinds that row to show the new name.
                        timeTypeDialog.setItemClickListener(new ItemListPopup.ItemClickListener() {
                            @Override
                            public void itemClick(Itembean itemBean, Itembean previousItem, boolean isSame) {
                                // Popup ids are the TimeType ids as strings, so parsing restores
                                // the numeric type.
                                item.setTimeType(Integer.parseInt(itemBean.getId()));
                                notifyItemChanged(helper.getAdapterPosition());
                            }
                        });

                    timeTypeDialog.showAtGravity(v, Gravity.BOTTOM);
                }
            });

            helper.getView(R.id.tv_item_price_set_level).setClickable(editable);

        }


    }


    /**
     * Edit mode is cleared before the data is swapped, so every row binds locked and getData
     * reports useDefaultPrice 0.
     */
    public void setReadOnlyData(List<StationManagerRequestBean.PriceItemBean> priceItemBeans) {
        editable = false;

        setNewData(priceItemBeans);
    }




    public void setEditableData(List<StationManagerRequestBean.PriceItemBean> priceItemBeans) {

        editable = true;

        // A null or empty list becomes a single default item spanning minDateMillis to
        // maxDateMillis across the whole day.
        if (priceItemBeans == null || priceItemBeans.size() == 0) {
            setNewData(null);
            addDefaultPriceItem(null);
        } else {
            setNewData(priceItemBeans);

        }

    }
}
