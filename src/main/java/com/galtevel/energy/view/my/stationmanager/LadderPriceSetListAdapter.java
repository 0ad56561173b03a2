/*
 * Drives the editable list of ladder price rows for one price type. Each row binds a tier's price,
 * lower bound, upper bound and calculation method to its fields, and text watchers write what the
 * user types straight back into that row's bean. Rows arrive through setReadOnlyData or
 * setEditableData; each keeps the first ladder price bean as the source of the begin date and id.
 * The editable path also caches its rows for reuse when a later load brings none. A footer appends
 * blank tiers, and buildPriceInfoList wraps the current rows into one ladder price bean, for the
 * power type only; the host context must be a PriceSetActivityNew.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.view.customviews.ItemListPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 阶梯电价
 */
public class LadderPriceSetListAdapter extends BaseQuickAdapter<StationManagerRequestBean.PriceItemBean.ItemsBean, BaseViewHolder> {
    private final int typeNormal = 0;
    private final int typeFooter = 1;
    /**
     * Localized names whose index in this array picks the unit text and label in the constructor;
     * a name that is not in the array gives index -1 and falls to the default branch.
     */
    private String[] priceTypeNames = {Utils.getString(R.string.electricity_str),
            Utils.getString(R.string.water_str),
            Utils.getString(R.string.gas_str),
            Utils.getString(R.string.internet_price),
            Utils.getString(R.string.electricity_price)};
    private String priceTypeName;
    /**
     * Stays 0 when the name has no matching PriceType; buildPriceInfoList returns nothing unless
     * this equals the power type id.
     */
    private int priceTypeId;
    /**
     * True only for indexes 3 and 4, where the hint uses the fixed power price label instead of
     * the per-type formatted hint.
     */
    private boolean showPowerPriceLabel;
    private SpannableString unitText;
    /**
     * Built once in initDrawablesAndLabel and set on every row in convert.
     */
    private SpannableStringBuilder hintBuilder;
    private PriceSetActivityNew activity;
    /**
     * Read by convert on each bind and by buildPriceInfoList, where it chooses which kept bean
     * supplies the begin date and id and sets useDefaultPrice.
     */
    private boolean editable = false;    //是否可编辑
    private Drawable blankDrawable;
    private Drawable arrowDrawable;
    /**
     * Rows of the last editable load that had ladder items; setEditableData falls back to them
     * when a later load has none.
     */
    private List<StationManagerRequestBean.PriceItemBean.ItemsBean> cachedItems = new ArrayList<>();   //缓存上次编辑的ItemBean
    /**
     * Holds at most one bean, the first ladder bean from setReadOnlyData, used for begin date and
     * id in read-only mode.
     */
    private List<StationManagerRequestBean.PriceItemBean> defaultPriceItems = new ArrayList<>();        //默认PriceItems
    /**
     * Holds at most one bean, the first ladder bean from setEditableData, used for begin date and
     * id in editable mode.
     */
    private List<StationManagerRequestBean.PriceItemBean> customPriceItems = new ArrayList<>();          //自定义PriceItems

    /**
     * Created on the first tap and shared by all rows; it finds the row's bean through the tag on
     * its target view, not through a captured item.
     */
    private ItemListPopup calculationPopup;

    public LadderPriceSetListAdapter(Context mContext, String priceTypeName) {
        super(R.layout.ladder_item_price_layout);
        this.priceTypeName = priceTypeName;
        this.mContext = mContext;
        // Throws ClassCastException unless the context is a PriceSetActivityNew;
        // buildPriceInfoList reads station data from it.
        activity = (PriceSetActivityNew) mContext;
        // When no type matches the name, priceTypeId keeps its default 0.
        if (PriceSetListAdapterNew.PriceType.getInstanceByName(priceTypeName) != null) {
            priceTypeId = PriceSetListAdapterNew.PriceType.getInstanceByName(priceTypeName).getId();
        }
        // Index into priceTypeNames, or -1 when the name is absent; for example, the water string
        // gives 1 and so the per-tonne unit text.
        int index = Arrays.asList(priceTypeNames).indexOf(priceTypeName);
        switch (index) {
            case 0:
                showPowerPriceLabel = false;
                // The currency unit from Utils replaces the yuan text inside the unit string;
                // every branch does the same with its own unit resource.
                unitText = SpannableString.valueOf(mContext.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 1:
                showPowerPriceLabel = false;
                unitText = SpannableString.valueOf(mContext.getString(R.string.price_t_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 2:
                showPowerPriceLabel = false;
                unitText = SpannableString.valueOf(mContext.getString(R.string.price_m3_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                // Both spans cover only the character at length-2, the range [length-2, length-1),
                // shrinking it to half size and raising it as a superscript; for an 8-character
                // text that is index 6.
                unitText.setSpan(new RelativeSizeSpan(0.5f), unitText.length() - 2, unitText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                unitText.setSpan(new SuperscriptSpan(), unitText.length() - 2, unitText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                showPowerPriceLabel = true;
                unitText = SpannableString.valueOf(mContext.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            case 4:
                showPowerPriceLabel = true;
                unitText = SpannableString.valueOf(mContext.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
            default:
                showPowerPriceLabel = false;
                unitText = SpannableString.valueOf(mContext.getString(R.string.price_kwh_brackets).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
                break;
        }
        // Both steps need mContext and unitText, so they run after the switch has set them.
        initFooterView();
        initDrawablesAndLabel();
    }

    /**
     * 初始化FooterView 并设置点击监听
     */
    private void initFooterView() {
        View footerView = View.inflate(mContext, R.layout.view_station_manager_camera_info_add_camera, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap appends one blank tier.
                addNewPriceItem();
            }
        });
        // The footer is not focusable in touch mode, so a tap on it is handled as a click at once
        // and is not consumed as a focus change.
        footerView.setFocusable(true);
        footerView.setFocusableInTouchMode(false);
        footerView.setClickable(true);
        addFooterView(footerView);
    }

    /**
     * 添加一条数据
     */
    private void addNewPriceItem() {
        // Blank tier: Float.MIN_VALUE marks no price and null bounds mark no range, which convert
        // shows as empty fields.
        StationManagerRequestBean.PriceItemBean.ItemsBean item = new StationManagerRequestBean.PriceItemBean.ItemsBean();
        item.setTimeType(0);//默认全量计算
        item.setPrice(Float.MIN_VALUE);
        item.setBeginMin(null);
        item.setEndMin(null);
        addData(item);
    }

    /**
     * 取出阶梯电价的条目
     *
     * @param settings
     */
    private List<StationManagerRequestBean.PriceItemBean.ItemsBean> collectLadderItems(List<StationManagerRequestBean.PriceItemBean> settings) {
        // Null settings give an empty list; otherwise the items of every ladder-type bean are
        // concatenated in order, so two ladder beans with 2 and 3 items give 5 rows.
        List<StationManagerRequestBean.PriceItemBean.ItemsBean> data = new ArrayList<>();
        if (settings == null) {
            return data;
        }
        for (StationManagerRequestBean.PriceItemBean itemBean : settings) {
            if (itemBean.getPrice().getPriceType() == PriceSetListAdapterNew.PriceType.ladder.getId()) {
                data.addAll(itemBean.getItems());
            }
        }
        return data;
    }

    /**
     * 初始化drawable 添加电价hint
     */
    private void initDrawablesAndLabel() {
        blankDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_null);
        // Each drawable gets its minimum width and height as its drawing bounds.
        blankDrawable.setBounds(0, 0, blankDrawable.getMinimumWidth(), blankDrawable.getMinimumHeight());
        arrowDrawable = ContextCompat.getDrawable(mContext, R.drawable.nx_arrow_more);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        // Uses the power price label for indexes 3 and 4, and otherwise the price-hint format
        // filled with priceTypeName; the unit text is appended with its spans.
        hintBuilder = new SpannableStringBuilder(showPowerPriceLabel ? mContext.getString(R.string.power_price) : String.format(mContext.getString(R.string.nx_sation_manager_price_set_price_hint), priceTypeName));
        hintBuilder.append(unitText);
    }

    /**
     * 监听三个输入框的值 并更新数据
     *
     * @param holder
     * @param item
     */
    private void bindPriceWatchers(final BaseViewHolder holder, final StationManagerRequestBean.PriceItemBean.ItemsBean item) {
        // All three fields follow the same pattern: the previous watcher kept in the view tag is
        // removed before a new watcher for this item is added and tagged, so a recycled view stops
        // updating the bean it showed before.
        final EditText priceEdit = (EditText) holder.getView(R.id.et_item_price_set_price);
        if (priceEdit != null) {
            if (priceEdit.getTag() != null) {
                priceEdit.removeTextChangedListener((TextWatcher) priceEdit.getTag());
            }
            TextWatcher priceWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only edits made while the field has focus reach the bean, so text that
                    // convert sets on an unfocused field is not written back.
                    if (priceEdit.isFocused()) {
                        try {
                            String string = s.toString().trim();
                            // Rejects overlong input. With a dot, more than 8 characters after it
                            // fail: for 1.123456789, 1+8=9 < 10. Without a dot, indexOf is -1, so
                            // more than 8 characters fail: for 123456789, 7 < 8.
                            if (string.indexOf('.') + 8 < string.length() - 1) {
                                ToastUtils.showLong(R.string.pls_input_right_price);
                                // Float.MIN_VALUE is the no-price marker, which convert shows as
                                // an empty field.
                                item.setPrice(Float.MIN_VALUE);
                            } else {
                                item.setPrice(Float.parseFloat(s.toString()));
                            }
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "afterTextChanged: ", e);
                            String s1 = s.toString().trim();
                            if (!TextUtils.isEmpty(s1)) {
                                ToastUtils.showLong(R.string.pls_input_right_price);
                            }
                            item.setPrice(Float.MIN_VALUE);
                        }
                    }
                }
            };
            priceEdit.addTextChangedListener(priceWatcher);
            priceEdit.setTag(priceWatcher);
        }
        final EditText minEdit = (EditText) holder.getView(R.id.tv_item_price_range_min);
        if (minEdit != null) {
            if (minEdit.getTag() != null) {
                minEdit.removeTextChangedListener((TextWatcher) minEdit.getTag());
            }
            TextWatcher minWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (minEdit.isFocused()) {
                        try {
                            String string = s.toString().trim();
                            // Same length rule as the price field, but a rejected or unparsable
                            // lower bound becomes null rather than a marker value.
                            if (string.indexOf('.') + 8 < string.length() - 1) {
                                ToastUtils.showLong(R.string.pls_input_right_price);
                                item.setBeginMin(null);
                            } else {
                                item.setBeginMin(Float.parseFloat(s.toString()));
                            }
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "afterTextChanged: ", e);
                            String s1 = s.toString().trim();
                            if (!TextUtils.isEmpty(s1)) {
                                ToastUtils.showLong(R.string.pls_input_right_price);
                            }
                            item.setBeginMin(null);
                        }

                    }
                }
            };
            minEdit.addTextChangedListener(minWatcher);
            minEdit.setTag(minWatcher);
        }
        final EditText maxEdit = (EditText) holder.getView(R.id.tv_item_price_range_max);
        if (maxEdit != null) {
            if (maxEdit.getTag() != null) {
                maxEdit.removeTextChangedListener((TextWatcher) maxEdit.getTag());
            }
            TextWatcher maxWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (maxEdit.isFocused()) {
                        try {
                            String string = s.toString().trim();
                            // A rejected or unparsable upper bound likewise becomes null.
                            if (string.indexOf('.') + 8 < string.length() - 1) {
                                ToastUtils.showLong(R.string.pls_input_right_price);
                                item.setEndMin(null);
                            } else {
                                item.setEndMin(Float.parseFloat(s.toString()));
                            }
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "afterTextChanged: ", e);
                            String s1 = s.toString().trim();
                            if (!TextUtils.isEmpty(s1)) {
                                ToastUtils.showLong(R.string.pls_input_right_price);
                            }
                            item.setEndMin(null);
                        }
                    }
                }
            };
            maxEdit.addTextChangedListener(maxWatcher);
            maxEdit.setTag(maxWatcher);
        }
    }

    /**
     * 是否可编辑改变
     *
     * @param holder
     */
    private void applyEditableState(final BaseViewHolder holder) {
        // Runs on every bind, keeping the footer's visibility in step with editable.
        toggleFooterView(editable);
        // The delete icon is visible only while editable.
        holder.setGone(R.id.iv_item_grade_delete_item, editable);
        holder.getView(R.id.ll_item_price_set_date_range).setClickable(editable);
        // Without focus in touch mode the three fields cannot be typed into, which is how
        // read-only mode blocks edits.
        holder.getView(R.id.tv_item_price_range_min).setFocusable(editable);
        holder.getView(R.id.tv_item_price_range_min).setFocusableInTouchMode(editable);
        holder.getView(R.id.tv_item_price_range_max).setFocusable(editable);
        holder.getView(R.id.tv_item_price_range_max).setFocusableInTouchMode(editable);
        holder.getView(R.id.et_item_price_set_price).setFocusable(editable);
        holder.getView(R.id.et_item_price_set_price).setFocusableInTouchMode(editable);
        // The calculation-method view takes clicks only while editable.
        holder.getView(R.id.tv_item_calculation_method).setClickable(editable);
    }

    /**
     * 隐藏/显示 View
     *
     * @param visible true 显示
     */
    private void toggleFooterView(boolean visible) {
        // Hides the whole footer layout, so the add-row view goes with it.
        getFooterLayout().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化删除与计算方式弹窗 监听
     *
     * @param holder
     * @param item
     */
    private void bindItemListeners(final BaseViewHolder holder, final StationManagerRequestBean.PriceItemBean.ItemsBean item) {
        holder.setOnClickListener(R.id.iv_item_grade_delete_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current position rather than a captured one, so the right row
                // goes after earlier rows were removed.
                remove(holder.getAdapterPosition());
            }
        });
        holder.setOnClickListener(R.id.tv_item_calculation_method, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calculationPopup == null) {
                    calculationPopup = new ItemListPopup(mContext, new ArrayList<Itembean>() {
                        {
                            add(new Itembean("0", mContext.getString(R.string.full_amount_calculation)));
                            add(new Itembean("1", mContext.getString(R.string.balance_calculation)));
                        }
                    }, true, mContext.getString(R.string.calculation_method_tx));
                    calculationPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
                        @Override
                        public void itemClick(Itembean currentItem, Itembean previousItem, boolean isSame) {
                            // A click with isSame set is ignored.
                            if (isSame) {
                                return;
                            }
                            try {
                                // The bean comes from the target view's tag, which convert sets;
                                // timeType becomes 0 for full-amount or 1 for balance calculation,
                                // matching the ids in the popup list.
                                StationManagerRequestBean.PriceItemBean.ItemsBean calItem = (StationManagerRequestBean.PriceItemBean.ItemsBean) calculationPopup.getTargetView().getTag();
                                calItem.setTimeType(Integer.parseInt(currentItem.getId()));
                            } catch (NumberFormatException e) {
                                Log.e(TAG, "itemClick: ", e);
                            }
                        }
                    });
                }
                // The popup opens below the tapped view.
                calculationPopup.showAtGravity(v, Gravity.BOTTOM);
            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder holder, final StationManagerRequestBean.PriceItemBean.ItemsBean item) {
        holder.setText(R.id.tv_item_price_set_level_priceHint, hintBuilder);
        // The row label is position plus one, so the first tier shows 1. The price marker and null
        // bounds show as empty text, and the bean is tagged on the calculation view for the popup.
        holder.setText(R.id.tv_item_grade, "" + (holder.getAdapterPosition() + 1))
                .setText(R.id.et_item_price_set_price, item.getPrice() == Float.MIN_VALUE ? "" : String.valueOf(item.getPrice()))
                .setText(R.id.tv_item_price_range_min, item.getBeginMin() == null ? "" : String.valueOf(item.getBeginMin()))
                .setText(R.id.tv_item_price_range_max, item.getEndMin() == null ? "" : String.valueOf(item.getEndMin()))
                .setTag(R.id.tv_item_calculation_method, item);
        // Any timeType other than 0 is shown as balance calculation.
        if (item.getTimeType() == 0) {
            holder.setText(R.id.tv_item_calculation_method, R.string.full_amount_calculation);
        } else {
            holder.setText(R.id.tv_item_calculation_method, R.string.balance_calculation);
        }
        bindItemListeners(holder, item);
        applyEditableState(holder);
        // Watchers are rebound last; during the setText calls above, the watcher still attached
        // from an earlier bind fires, and its focus check keeps it from writing into its former
        // item.
        bindPriceWatchers(holder, item);
    }

    /**
     * 上传数据
     *
     * @return
     */
    public List<StationManagerRequestBean.PriceItemBean> buildPriceInfoList() {
        List<StationManagerRequestBean.PriceItemBean> priceItems = new ArrayList<>();
        // Returns an empty list when there are no rows or when the type is not power.
        if (getData() == null || getData().size() == 0) {
            return priceItems;
        }
        if (priceTypeId != PriceSetListAdapterNew.PriceType.power.getId()) {
            return priceItems;
        }
        StationManagerRequestBean.PriceItemBean priceItem = new StationManagerRequestBean.PriceItemBean();
        StationManagerRequestBean.PriceItemBean.PriceBean price = new StationManagerRequestBean.PriceItemBean.PriceBean();
        price.setPriceType(PriceSetListAdapterNew.PriceType.ladder.getId());
        // Begin date and id come from the kept bean of the current mode. With none, the begin date
        // is TimeUtils.getThisYearZero of the current time and the id stays unset.
        if (editable) {
            if (customPriceItems != null && customPriceItems.size() > 0) {
                price.setBeginDate(customPriceItems.get(0).getPrice().getBeginDate());
                price.setId(customPriceItems.get(0).getPrice().getId());
            } else {
                price.setBeginDate(TimeUtils.getThisYearZero(System.currentTimeMillis()));
            }
        } else {
            if (defaultPriceItems != null && defaultPriceItems.size() > 0) {
                price.setBeginDate(defaultPriceItems.get(0).getPrice().getBeginDate());
                price.setId(defaultPriceItems.get(0).getPrice().getId());
            } else {
                price.setBeginDate(TimeUtils.getThisYearZero(System.currentTimeMillis()));
            }
        }

        if (activity.isNewStation()) {
            // Integer.valueOf throws NumberFormatException if the station domain string is not
            // numeric.
            price.setDomainId(Integer.valueOf(activity.getStationDomainId()));
            price.setStationCode(null);    //新建不设置stationcode
        } else {
            price.setDomainId(activity.getDomainIdValue());
            price.setStationCode(activity.getStationCode());
        }
        priceItem.setPrice(price);
        priceItem.setItems(getData());
        // useDefaultPrice is 1 in editable mode and 0 in read-only mode.
        priceItem.setUseDefaultPrice(editable ? 1 : 0);
        priceItems.add(priceItem);

        return priceItems;
    }

    /**
     * 显示读状态数据
     *
     * @param priceItems
     */
    public void setReadOnlyData(List<StationManagerRequestBean.PriceItemBean> priceItems) {
        editable = false;
        toggleFooterView(false);
        // Cleared before refilling, so input with no ladder bean leaves it empty and
        // buildPriceInfoList falls back to the year start.
        defaultPriceItems.clear();
        if (priceItems != null && priceItems.size() > 0) {
            // 只记录第一条阶梯电价
            for (StationManagerRequestBean.PriceItemBean item : priceItems) {
                if (item.getPrice().getPriceType() == PriceSetListAdapterNew.PriceType.ladder.getId()) {
                    defaultPriceItems.add(item);
                    break;
                }
            }
        }
        // Rows still come from every ladder bean, although only the first bean is kept above.
        List<StationManagerRequestBean.PriceItemBean.ItemsBean> data = collectLadderItems(priceItems);
        setNewData(data);
    }

    /**
     * 显示编辑状态数据
     *
     * @param items
     */
    public void setEditableData(List<StationManagerRequestBean.PriceItemBean> items) {
        // Copies into a new list, so null input becomes an empty list.
        List<StationManagerRequestBean.PriceItemBean> priceItems = new ArrayList<>();
        if (items != null && items.size() > 0) {
            priceItems.addAll(items);
        }

        editable = true;
        toggleFooterView(true);
        List<StationManagerRequestBean.PriceItemBean.ItemsBean> datas = collectLadderItems(priceItems);
        if (datas == null || datas.size() == 0) {
            // No ladder items: show the rows cached from the last editable load, or no data if
            // nothing was cached.
            if (cachedItems.size() > 0) {
                datas = cachedItems;
                setNewData(datas);
            } else {
                setNewData(null);
            }
        } else {
            setNewData(datas);
            // The cache is replaced with this load's rows.
            cachedItems.clear();
            cachedItems.addAll(datas);
        }
        // Cleared before refilling, so input with no ladder bean leaves it empty and
        // buildPriceInfoList falls back to the year start.
        customPriceItems.clear();
        if (priceItems.size() > 0) {
            // 只记录第一条阶梯电价
            for (StationManagerRequestBean.PriceItemBean item : priceItems) {
                if (item.getPrice().getPriceType() == PriceSetListAdapterNew.PriceType.ladder.getId()) {
                    customPriceItems.add(item);
                    break;
                }
            }
        }
    }

}
