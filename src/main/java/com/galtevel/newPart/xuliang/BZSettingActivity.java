/*
 * Shows and edits one year's monthly demand values for a device and power id, plus transformer
 * capacity, basic demand and two prices unless opened from a forecast. Each resume shows loading
 * and fires the load requests; loadedCount closes the loading once three have answered, or the
 * demand answer alone does in forecast mode. A twelve-month grid picks which month the edit box
 * shows, while the shared ListInfo holds every month's value, so the box text is written back to
 * it before any month switch and before submit. Confirm asks first, then sends up to three save
 * requests and closes the page when the third answer reports success.
 */
package com.galtevel.newPart.xuliang;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.newPart.bean.ListInfo;
import com.galtevel.newPart.energySchool.NoScrollerGridView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BZSettingActivity extends NxBaseActivity<XLLedgerPresenter> implements View.OnClickListener {
    private LinearLayout baseLayout;
    private TextView timeView;
    private NoScrollerGridView gridView;
    private MonthAdapter adapter;
    private TextView monthView;
    /**
     * Twelve localized short month names; index 0 is January, and every month position in this
     * class (grid, save, read) uses this same 0 to 11 order.
     */
    private String[] monthNames;
    /**
     * Index of the month shown in the edit box and checked in the grid; it starts at 0, so January
     * is selected first.
     */
    private int selectedMonth;
    private EditText influenceEdit;
    /**
     * Start date for the year wheel while the year view has no tag yet; once a year is picked,
     * that tag overrides this value.
     */
    private long selectedTime = System.currentTimeMillis();
    DetailItemView transformerCapacityView, capacityPriceView, basicDemandView, demandPriceView;
    /**
     * Shared between loading and submitting: month values are read from and written to it, and
     * submitData adds the remaining fields. A successful demand load replaces it with a new
     * instance.
     */
    private ListInfo info = new ListInfo();
    /**
     * Taken from the intent extras "devsId", "powerId" and "sId"; stationId is sent as the station
     * code.
     */
    String devsId, powerId, stationId;
    /**
     * When true, the four detail item views are never created and stay null, and only the demand
     * load and the decision factor save are made.
     */
    boolean isFormForecast;
    // Loading is dismissed once all three initial requests have answered
    int loadedCount = 0;
    // Counts answered submit requests; the page closes after the third one
    int submitCount = 0;

    @Override
    protected XLLedgerPresenter setPresenter() {
        return new XLLedgerPresenter();
    }

    /**
     * Opens a year-only wheel, since only the first of the six type flags is set. A pick stores
     * its time in the view's tag and reloads demand for that year; the view's text changes only
     * when that load succeeds with a data array.
     */
    public void showTimePicker(final TextView textView) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setTag(date.getTime());
                loadDemandData(devsId, powerId, Utils.getFormatTimeYYYY(date.getTime()));
            }
        }).setTitleText(getResources().getString(R.string.choice_time)).setSubmitText(getResources().getString(R.string.confirm)).setCancelText(getResources().getString(R.string.cancel_)).setTitleColor(Color.BLACK).setCancelColor(getResources().getColor(R.color.color_theme)).setSubmitColor(getResources().getColor(R.color.color_theme)).setTextColorCenter(getResources().getColor(R.color.color_theme)).setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(-30, 0, 30, 0, 0, 0).setLabel("", "", "", "", "", "").setOutSideCancelable(false).isCyclic(true).build();
        // A tag from an earlier pick wins over selectedTime, so the wheel reopens on the last
        // chosen year.
        if (textView.getTag() != null) {
            selectedTime = (Long) textView.getTag();
        }
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(selectedTime);
        pvTime.setDate(nowCal);
        pvTime.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bz_setting_activity;
    }

    @Override
    protected void initView() {
        monthNames = new String[]{getString(R.string.nx_shortcut_jan), getString(R.string.nx_shortcut_feb), getString(R.string.nx_shortcut_mar), getString(R.string.nx_shortcut_apr), getString(R.string.nx_shortcut_may), getString(R.string.nx_shortcut_jun), getString(R.string.nx_shortcut_jul), getString(R.string.nx_shortcut_aug), getString(R.string.nx_shortcut_sep), getString(R.string.nx_shortcut_oct), getString(R.string.nx_shortcut_nov), getString(R.string.nx_shortcut_dec)};
        baseLayout = (LinearLayout) findViewById(R.id.bz_setting_baseLayout);
        timeView = (TextView) findViewById(R.id.bz_setting_timeTv);
        timeView.setText(Utils.getNowYear() + "");
        timeView.setOnClickListener(this);
        gridView = (NoScrollerGridView) findViewById(R.id.bz_setting_gridView);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        monthView = (TextView) findViewById(R.id.bz_setting_monthTv);
        // The header starts on the first month name to match the initial selectedMonth of 0.
        monthView.setText(getString(R.string.decision_factor_of_time, monthNames[0]));
        influenceEdit = (EditText) findViewById(R.id.influence_edit);
        // Extras are read before the flag check below, because isFormForecast decides whether the
        // detail items are built at all.
        Intent intent = getIntent();
        if (intent != null) {
            devsId = intent.getStringExtra("devsId");
            powerId = intent.getStringExtra("powerId");
            stationId = intent.getStringExtra("sId");
            isFormForecast = intent.getBooleanExtra("isFormForecast", false);
        }
        if (!isFormForecast) {
            initDetailItems();
        }
        initAdapter();
    }

    /**
     * Only the views passed here become editable; initDetailItems leaves the transformer capacity
     * row out.
     */
    private void enableViews(DetailItemView... views) {
        for (DetailItemView view : views) {
            view.setEditMode(true);
        }
    }

    /**
     * Appends each item's view to the base layout in the order given, so argument order is the
     * on-screen order.
     */
    private void addItemViews(DetailItemView... itemViews) {
        for (DetailItemView entity : itemViews) {
            baseLayout.addView(entity.getView());
            entity.updateVisibility();
        }
    }

    /**
     * Gathers the form into info and sends it. The edit box is saved into the selected month
     * first, because month values reach info only on a month switch; without this step the text
     * typed for the current month would be lost.
     */
    private void submitData() {
        saveMonthDemand(selectedMonth);
        String createYear = timeView.getText().toString();
        if (!isFormForecast) {

            String byqrl = transformerCapacityView.getResultValue();
            String rldj = capacityPriceView.getResultValue();
            String jcxl = basicDemandView.getResultValue();
            String xldj = demandPriceView.getResultValue();
            info.setTransformercapacity(byqrl);
            info.setDemandPrice(xldj);
            info.setBasicDemand(jcxl);
            info.setCapacityPrice(rldj);
        }
        info.setCreateYear(createYear);
        info.setPowerId(powerId);
        info.setStationCode(stationId);
        info.setElectricityUser("");
        // Type "2" matches the entries that loadDemandData reads back.
        info.setType("2");
        info.setDid(devsId);
        // Reset before any request goes out, so this submit's answers are counted from zero.
        submitCount = 0;
        showLoading();
        if (!isFormForecast) {
            // In normal mode three saves run, and each answer, null or not, raises submitCount.
            // Only the answer that reaches 3 can finish the page, and only if that answer itself
            // reports success; earlier failures don't stop it. Example: fail, fail, success closes
            // the page; success, success, fail keeps it open.
            presenter.updateElectricityFee(info, new StringCallback() {

                @Override
                public void onResponse(Object response, int id) {
                    try {

                        // Each answer raises the count. The answer that brings it to 3 dismisses
                        // the loading.
                        if (++submitCount == 3) {
                            dismissLoading();
                        }
                        if (response == null) return;
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.optBoolean("success");
                        if (success && submitCount == 3) {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            presenter.updateBasicDemand(info, new StringCallback() {

                @Override
                public void onResponse(Object response, int id) {
                    try {

                        if (++submitCount == 3) {
                            dismissLoading();
                        }
                        if (response == null) return;
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.optBoolean("success");
                        if (success && submitCount == 3) finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
        presenter.saveDecisionFactor(info, new StringCallback() {

            @Override
            public void onResponse(Object response, int id) {
                try {

                    // In forecast mode this is the only save, so it dismisses the loading and may
                    // finish on its own; the short-circuit leaves submitCount unchanged.
                    if (isFormForecast || ++submitCount == 3) {
                        dismissLoading();
                    }
                    if (response == null) return;
                    JSONObject jsonObject = new JSONObject(response.toString());
                    boolean success = jsonObject.optBoolean("success");
                    if (success && (submitCount == 3 || isFormForecast)) finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Forecast mode makes just the demand request; otherwise price, transformer and demand loads
     * run together, which is why the loading waits for three answers.
     */
    private void requestData() {
        if (!isFormForecast) {
            loadPriceData(stationId);
            loadTransformerData(powerId);
        }
        int currentYear = Utils.getNowYear();
        // Always the current year, so a year picked earlier is replaced when the page resumes.
        loadDemandData(devsId, powerId, currentYear + "");
    }

    private void loadDemandData(String devsId, String powerId, String year) {
        // A missing id dismisses the loading at once without raising loadedCount, so the loading
        // can close while other requests are still open.
        if (TextUtils.isEmpty(powerId) || TextUtils.isEmpty(devsId)) {
            dismissLoading();
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("powerId", powerId);
        params.put("devsId", devsId);
        params.put("year", year);
        presenter.queryDetailByIds(params, new StringCallback() {

            @Override
            public void onResponse(Object response, int id) {
                // In forecast mode this is the only load, so its answer alone closes the loading.
                if (isFormForecast) {
                    dismissLoading();
                } else {
                    loadedCount++;
                    if (loadedCount == 3) {
                        dismissLoading();
                    }
                }
                if (response == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    boolean success = jsonObject.optBoolean("success");
                    if (success) {
                        // A fresh ListInfo replaces the old one, so month values not yet submitted
                        // and fields set by an earlier submit are dropped. A failed or null answer
                        // keeps the old data.
                        info = null;
                        info = new ListInfo();
                        JSONArray array = jsonObject.optJSONArray("data");
                        if (array == null) return;
                        timeView.setText(year);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String type = object.optString("type");
                            // Only type "2" entries carry the months; if several match, the last
                            // one's values win.
                            if ("2".equals(type)) {
                                String demandApr = object.optString("demandApr");
                                String demandAug = object.optString("demandAug");
                                String demandDec = object.optString("demandDec");
                                String demandFeb = object.optString("demandFeb");
                                String demandJan = object.optString("demandJan");
                                String demandJul = object.optString("demandJul");
                                String demandJun = object.optString("demandJun");
                                String demandMar = object.optString("demandMar");
                                String demandMay = object.optString("demandMay");
                                String demandNov = object.optString("demandNov");
                                String demandOct = object.optString("demandOct");
                                String demandSep = object.optString("demandSep");

                                info.setDemandApr(filterNullText(demandApr));
                                info.setDemandAug(filterNullText(demandAug));
                                info.setDemandDec(filterNullText(demandDec));
                                info.setDemandFeb(filterNullText(demandFeb));
                                info.setDemandJan(filterNullText(demandJan));
                                info.setDemandJul(filterNullText(demandJul));
                                info.setDemandJun(filterNullText(demandJun));
                                info.setDemandMay(filterNullText(demandMay));
                                info.setDemandMar(filterNullText(demandMar));
                                info.setDemandNov(filterNullText(demandNov));
                                info.setDemandOct(filterNullText(demandOct));
                                info.setDemandSep(filterNullText(demandSep));


                            }
                        }
                        // Refills the edit box for the selected month, since its old value came
                        // from the replaced info; the adapter check skips this if the grid isn't
                        // set up yet.
                        if (adapter != null) {
                            influenceEdit.setText(getMonthDemand(selectedMonth));
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Submit runs only from the dialog's confirm button; cancelling sends nothing.
                DialogUtil.showChooseDialog(this, "", getResources().getString(R.string.ensure_submit), getResources().getString(R.string.sure), getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitData();
                    }
                });
                break;
            case R.id.bz_setting_timeTv:
                showTimePicker(timeView);
                break;
        }
    }

    /**
     * Builds the four input rows and appends them to the base layout; called only outside forecast
     * mode.
     */
    private void initDetailItems() {
        transformerCapacityView = new DetailItemView("BYQRL", getString(R.string.nx_shortcut_transformerCapacity_unit), "", DetailItemView.ItemType.EDIT_INPUT);
        // Both price labels swap the yuan unit inside their text for the currency unit from Utils.
        capacityPriceView = new DetailItemView("RLDJ", getString(R.string.capacity_price).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT);
        basicDemandView = new DetailItemView("JCXL", getString(R.string.basic_demand_kw), "", DetailItemView.ItemType.EDIT_INPUT);
        demandPriceView = new DetailItemView("XLDJ", getString(R.string.demand_electricity_price).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()), "", DetailItemView.ItemType.EDIT_INPUT);
        enableViews(capacityPriceView, basicDemandView, demandPriceView);
        addItemViews(transformerCapacityView, capacityPriceView, basicDemandView, demandPriceView);
    }

    private void initAdapter() {
        adapter = new MonthAdapter();
        gridView.setAdapter(adapter);
    }

    /**
     * Grid of twelve month buttons; each rebind redraws the checked state and the mark from
     * selectedMonth and info.
     */
    class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return monthNames.length;
        }

        @Override
        public String getItem(int position) {
            return monthNames[position];
        }

        @Override
        public long getItemId(int position) {
            // Ids are position times 10 plus 1, e.g. position 3 gives 31; they are distinct for
            // every month but differ from the position itself.
            return position * 10 + 1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            GridItemHolder holder;
            // Holder reuse: a new cell is inflated and tagged once, and later rebinds take the
            // holder back from the tag.
            if (convertView == null) {
                holder = new GridItemHolder();
                convertView = LayoutInflater.from(BZSettingActivity.this).inflate(R.layout.activity_bz_griditem, parent, false);
                holder.confirmButton = (RadioButton) convertView.findViewById(R.id.btn_bz_confirm);
                holder.markView = (ImageView) convertView.findViewById(R.id.img_bz_markView);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }
            // The mark shows when the month has a value and isn't the selected one, e.g. January
            // holding "120" shows it while March is selected.
            final boolean empty = TextUtils.isEmpty(getMonthDemand(position));
            holder.markView.setVisibility(empty || selectedMonth == position ? View.GONE : View.VISIBLE);

            holder.confirmButton.setChecked(selectedMonth == position);
            // Order matters: the box text is saved into the old month before the new month's value
            // fills the box, then the selection moves. Example: with January selected and "120"
            // typed, tapping March stores "120" in January, shows March's value and sets
            // selectedMonth to 2. The empty flag was computed when this cell was bound.
            holder.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveMonthDemand(selectedMonth);
                    influenceEdit.setText(empty ? "" : getMonthDemand(position));
                    selectMonth(position);
                }
            });

            holder.confirmButton.setText(monthNames[position]);
            return convertView;
        }

        /**
         * Updates the selection and the header, then rebinds every cell so the checked state and
         * marks follow.
         */
        private void selectMonth(int position) {
            selectedMonth = position;
            monthView.setText(getString(R.string.decision_factor_of_time, monthNames[position]));
            notifyDataSetChanged();
        }
    }

    /**
     * Writes the edit box text into the month field for positions 0 to 11; any other position
     * changes nothing. Its mapping must stay in step with getMonthDemand.
     */
    private void saveMonthDemand(int position) {
        switch (position) {
            case 0:
                info.setDemandJan(getInfluenceText());
                break;
            case 1:
                info.setDemandFeb(getInfluenceText());
                break;
            case 2:
                info.setDemandMar(getInfluenceText());
                break;
            case 3:
                info.setDemandApr(getInfluenceText());
                break;
            case 4:
                info.setDemandMay(getInfluenceText());
                break;
            case 5:
                info.setDemandJun(getInfluenceText());
                break;
            case 6:
                info.setDemandJul(getInfluenceText());
                break;
            case 7:
                info.setDemandAug(getInfluenceText());
                break;
            case 8:
                info.setDemandSep(getInfluenceText());
                break;
            case 9:
                info.setDemandOct(getInfluenceText());
                break;
            case 10:
                info.setDemandNov(getInfluenceText());
                break;
            case 11:
                info.setDemandDec(getInfluenceText());
                break;
        }
    }

    /**
     * Reads a month's stored value with the same mapping as saveMonthDemand; an out-of-range
     * position gives an empty string.
     */
    private String getMonthDemand(int position) {
        String influence = "";
        switch (position) {
            case 0:
                influence = info.getDemandJan();
                break;
            case 1:
                influence = info.getDemandFeb();
                break;
            case 2:
                influence = info.getDemandMar();
                break;
            case 3:
                influence = info.getDemandApr();
                break;
            case 4:
                influence = info.getDemandMay();
                break;
            case 5:
                influence = info.getDemandJun();
                break;
            case 6:
                influence = info.getDemandJul();
                break;
            case 7:
                influence = info.getDemandAug();
                break;
            case 8:
                influence = info.getDemandSep();
                break;
            case 9:
                influence = info.getDemandOct();
                break;
            case 10:
                influence = info.getDemandNov();
                break;
            case 11:
                influence = info.getDemandDec();
                break;
        }
        return influence;
    }

    private String getInfluenceText() {
        String result = influenceEdit.getText().toString();
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Runs on first display and on each return, so all values reload every time; the count is
     * reset before requestData so the new round's answers are counted from zero.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        loadedCount = 0;
        requestData();
    }

    class GridItemHolder {
        RadioButton confirmButton;
        ImageView markView;
    }

    /**
     * Loads transformer capacity and basic demand for the power id; the request key is sent as
     * "PowerId" with a capital P.
     */
    private void loadTransformerData(String powerId) {
        if (TextUtils.isEmpty(powerId)) {
            dismissLoading();
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("PowerId", powerId);

        presenter.queryPowerLedgerInfo(params, new StringCallback() {

            @Override
            public void onResponse(Object response, int id) {
                loadedCount++;
                if (loadedCount == 3) {
                    dismissLoading();
                }
                if (null == response) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    boolean success = jsonObject.optBoolean("success");
                    if (success) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            String ledgerBasicDemand = data.optString("ledgerBasicDemand");
                            String transformerTotalcapacity = data.optString("transformerTotalcapacity");
                            // Capacity goes in as the row's default value, and its visibility is
                            // refreshed afterwards, while basic demand is set with setValue.
                            transformerCapacityView.setDefaultValue(transformerTotalcapacity);
                            transformerCapacityView.updateVisibility();
                            basicDemandView.setValue(ledgerBasicDemand);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns empty input and the literal text "null" into "", so the grid mark and the edit box
     * treat both as having no value.
     */
    private String filterNullText(String numStr) {
        if (TextUtils.isEmpty(numStr) || numStr.equals("null")) {
            numStr = "";
        }
        return numStr;
    }

    /**
     * Loads both prices in one request through a comma-separated key list.
     */
    private void loadPriceData(String stationCode) {
        if (TextUtils.isEmpty(stationCode)) {
            dismissLoading();
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("key", "capacity_price,demand_price");
        params.put("sId", stationCode);

        presenter.queryParamByKey(params, new StringCallback() {

            @Override
            public void onResponse(Object response, int id) {
                loadedCount++;
                if (loadedCount == 3) {
                    dismissLoading();
                }
                if (null == response) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    boolean success = jsonObject.optBoolean("success");
                    if (success) {
                        JSONArray data = jsonObject.optJSONArray("data");
                        // Entries are taken by position: the first goes to capacity price and the
                        // second to demand price, following the key order above. With fewer than
                        // two entries, both rows stay unchanged.
                        if (data != null && data.length() >= 2) {
                            JSONObject object1 = data.getJSONObject(0);
                            String rlPrice = object1.optString("paramValue");
                            capacityPriceView.setValue(rlPrice);

                            JSONObject object2 = data.getJSONObject(1);
                            String xlPrice = object2.optString("paramValue");
                            demandPriceView.setValue(xlPrice);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
