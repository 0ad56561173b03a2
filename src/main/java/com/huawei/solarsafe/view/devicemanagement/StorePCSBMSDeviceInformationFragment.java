/*
 * Shows one storage device's ledger record as labelled rows in four sections of a layout, and
 * picks the set of rows from the device type carried by the Intent. newInstance stores the Intent.
 * initView reads devId and devTypeId from it, binds the four section containers and calls
 * requestData. The callback of requestData parses the response's data object and passes it to
 * handlerViewData. handlerViewData trims each section back to its first child and rebuilds the
 * rows from JSON fields through getDataValue, which turns absent or null values into a dash. In
 * the type-"253" branch a second request looks up the associated BMS name and rewrites one row
 * after it arrives.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is built through newInstance so that the Intent is in place before initView runs.
 * The data callbacks it overrides at the end are left empty; all content comes from the ledger
 * request.
 */
public class StorePCSBMSDeviceInformationFragment extends BaseDeviceInformationFragment {

    /**
     * These are the four section containers. handlerViewData keeps child 0 of each and treats
     * every later child as a generated row, so rows must only be added after that first child.
     */
    private LinearLayout baseInformationLayout, gridParamsLayout, offGridParamsLayout, applyInfoLayout;
    /**
     * Both values are read once in initView and then drive the request id and the branch choice on
     * every rebuild.
     */
    private String devId, devTypeId;

    /**
     * Only the Intent is attached here. Nothing is read from it until initView, so the order
     * setIntent → initView is what gives devId and devTypeId their values.
     */
    public static StorePCSBMSDeviceInformationFragment newInstance(Intent intent) {
        StorePCSBMSDeviceInformationFragment fragment = new StorePCSBMSDeviceInformationFragment();
        fragment.setIntent(intent);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain ll_base_info, ll_grid_params_info, ll_off_grid_params_info and
        // ll_apply_info, because initView looks up all four ids and handlerViewData uses each one.
        return R.layout.energy_storage_pcs_bms_device_info_layout;
    }

    @Override
    protected void initView() {
        // With no Intent both ids become empty strings. The request is then sent with an empty id,
        // and the type checks fall through to the BMS branch, because "" matches neither "261" nor
        // "253".
        if (intent != null) {
            // Any exception thrown while reading the extras is swallowed. The fields then keep
            // whatever value they held before.
            try {
                devId = intent.getStringExtra("devId");
                devTypeId = intent.getStringExtra("devTypeId");
            } catch (Exception e) {

            }
        } else {
            devId = "";
            devTypeId = "";
        }

        // The containers are bound before requestData because handlerViewData, reached from either
        // callback, touches all four of them.
        baseInformationLayout = (LinearLayout) findViewById(R.id.ll_base_info);
        gridParamsLayout = (LinearLayout) findViewById(R.id.ll_grid_params_info);
        offGridParamsLayout = (LinearLayout) findViewById(R.id.ll_off_grid_params_info);
        applyInfoLayout = (LinearLayout) findViewById(R.id.ll_apply_info);
        // Only for "261" are the grid and off-grid sections hidden. For any other non-"253" type
        // they stay visible but hold only their first child, since only the PCS branch adds rows
        // to them.
        if (devTypeId.equals("261")) {
            gridParamsLayout.setVisibility(View.GONE);
            offGridParamsLayout.setVisibility(View.GONE);
        }
        // The request starts at the end of view setup, so every view the callbacks touch already
        // exists.
        requestData();
    }

    @Override
    public void requestData() {
        // Each showLoading here is matched by a dismissLoading in both the error and the success
        // callback, so the indicator is closed on either outcome.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // The device is identified to the ledger request only by devId, sent under the key "id".
        params.put("id", devId);
        devManagementPresenter.doRequestDevLedgerInfo(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a failed request the rows are still built from a null object. Every value
                // then shows as "-", and the sections are never left empty or stale.
                dismissLoading();
                handlerViewData(null);
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                try {
                    // A malformed body or a missing "data" object raises JSONException and takes
                    // the same null path as a network error.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    handlerViewData(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handlerViewData(null);
                }
            }
        });
    }

    /**
     * Returns "-" in three cases: a null object, a missing key (JSONException) or the literal text
     * "null". The dash is a sentinel that later code compares against, for example to skip date
     * parsing and the BMS lookup. Non-string JSON values come back in their text form, so the
     * number 12.5 yields "12.5".
     */
    private String getDataValue(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "-";
        }
        try {
            String value = jsonObject.getString(key);
            if (value.equals("null")) {
                return "-";
            }
            return value;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Rebuilds all rows from one JSON object. It first drops every child after index 0 in each
     * section. For a section with 5 children, removeViews(1, 4) leaves only the first child, so
     * repeated calls replace rows instead of appending duplicates.
     */
    private void handlerViewData(JSONObject jsonObject) {
        baseInformationLayout.removeViews(1, baseInformationLayout.getChildCount() - 1);
        gridParamsLayout.removeViews(1, gridParamsLayout.getChildCount() - 1);
        offGridParamsLayout.removeViews(1, offGridParamsLayout.getChildCount() - 1);
        applyInfoLayout.removeViews(1, applyInfoLayout.getChildCount() - 1);

        // The row set depends only on whether devTypeId equals "253". Every other value, including
        // the empty string, goes to the else branch.
        if (devTypeId.equals("253")) {
            // PCS
            DetailItemView item_pcs_dev_name = new DetailItemView("devName", getString(R.string.nx_create_station_device_name), getDataValue(jsonObject, "devName"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_name.getView());

            DetailItemView item_pcs_dev_number = new DetailItemView("devNumber", getString(R.string.device_id_str), getDataValue(jsonObject, "devNumber"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_number.getView());

            DetailItemView item_pcs_dev_model = new DetailItemView("devSpec", getString(R.string.dev_model_title), getDataValue(jsonObject, "devSpec"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_model.getView());

            DetailItemView item_pcs_dev_factory_name = new DetailItemView("devManufacturers", "厂家名称", getDataValue(jsonObject, "devManufacturers"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_factory_name.getView());

            // The date field is converted only when it is present. The text is parsed with
            // Long.valueOf and handed to Utils.getFormatTimeYYMMDD2. When the field is missing or
            // null the row shows "-".
            String devExfactoryDate = "-";
            if (!getDataValue(jsonObject, "devExfactoryDate").equals("-")) {
                devExfactoryDate = Utils.getFormatTimeYYMMDD2(Long.valueOf(getDataValue(jsonObject, "devExfactoryDate")));
            }
            DetailItemView item_pcs_dev_factory_date = new DetailItemView("devExfactoryDate", getString(R.string.nx_car_manage_detail_tv_ccrq), devExfactoryDate, DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_factory_date.getView());

            // Same conversion as the factory date: a present value is parsed as a long and
            // formatted, and a missing one stays "-".
            String devInstallDate = "-";
            if (!getDataValue(jsonObject, "devInstallDate").equals("-")) {
                devInstallDate = Utils.getFormatTimeYYMMDD2(Long.valueOf(getDataValue(jsonObject, "devInstallDate")));
            }
            DetailItemView item_pcs_dev_tykssj = new DetailItemView("devInstallDate", getString(R.string.nx_car_manage_detail_tv_tyrq), devInstallDate, DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_tykssj.getView());

            // Numeric specifications are shown exactly as the server sends them. The unit appears
            // only in the label, and no conversion is applied.
            DetailItemView item_pcs_dev_maxdcDC = new DetailItemView("maxDCPower", "最大直流功率(kW)", getDataValue(jsonObject, "maxDCPower"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_maxdcDC.getView());

            DetailItemView item_pcs_dev_maxDCvoltage = new DetailItemView("maxDCVoltage", "最大直流电压(Vdc)", getDataValue(jsonObject, "maxDCVoltage"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_maxDCvoltage.getView());

            DetailItemView item_pcs_dev_maxDCcurrent = new DetailItemView("maxDCCurrent", "最大直流电流(A)", getDataValue(jsonObject, "maxDCCurrent"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_maxDCcurrent.getView());

            DetailItemView item_pcs_dev_dcVoltageRange = new DetailItemView("dCVoltageRange", "直流电压范围(Vdc)", getDataValue(jsonObject, "dCVoltageRange"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_dcVoltageRange.getView());

            DetailItemView item_pcs_dev_dcVoltageRipple = new DetailItemView("dCVoltageRipple", "直流电压纹波(%)", getDataValue(jsonObject, "dCVoltageRipple"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_dcVoltageRipple.getView());

            DetailItemView item_pcs_dev_regulatedVoltagePrecision = new DetailItemView("regulatedVoltagePrecision", "稳压精度(%)", getDataValue(jsonObject, "regulatedVoltagePrecision"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_regulatedVoltagePrecision.getView());

            DetailItemView item_pcs_dev_ratedACPower = new DetailItemView("ratedACPower", "额定交流功率(kW)", getDataValue(jsonObject, "ratedACPower"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_ratedACPower.getView());

            DetailItemView item_pcs_dev_maxACPower = new DetailItemView("maxACPower", "最大交流功率(kW)", getDataValue(jsonObject, "maxACPower"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_maxACPower.getView());

            DetailItemView item_pcs_dev_ratedACCurrent = new DetailItemView("ratedACCurrent", "额定交流电流(kW)", getDataValue(jsonObject, "ratedACCurrent"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_ratedACCurrent.getView());

            // The flag is translated from "0" or "1" into one of two labels. Any other value,
            // including the "-" sentinel, leaves the row at "-".
            String hasBuiltInTransformer = "-";
            if (getDataValue(jsonObject, "hasBuiltInTransformer").equals("0")) {
                hasBuiltInTransformer = "否";
            } else if (getDataValue(jsonObject, "hasBuiltInTransformer").equals("1")) {
                hasBuiltInTransformer = "是";
            }
            DetailItemView item_pcs_dev_hasBuiltInTransformer = new DetailItemView("hasBuiltInTransformer", "是否内置变压器", hasBuiltInTransformer, DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_hasBuiltInTransformer.getView());

            DetailItemView item_pcs_dev_size = new DetailItemView("size", "尺寸（宽*高*深）", getDataValue(jsonObject, "size"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_size.getView());

            DetailItemView item_pcs_dev_weight = new DetailItemView("weight", "重量（kg）", getDataValue(jsonObject, "weight"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_weight.getView());

            DetailItemView item_pcs_dev_protectionLevel = new DetailItemView("protectionLevel", "防护等级", getDataValue(jsonObject, "protectionLevel"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_protectionLevel.getView());

            DetailItemView item_pcs_dev_cooling = new DetailItemView("cooling", "冷却", getDataValue(jsonObject, "cooling"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_cooling.getView());

            DetailItemView item_pcs_dev_ambientTemperature = new DetailItemView("ambientTemperature", "环境温度(℃)", getDataValue(jsonObject, "ambientTemperature"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_pcs_dev_ambientTemperature.getView());

            // From here on the rows go to the grid-parameters section, which initView hides when
            // the type is "261".
            DetailItemView item_pcs_dev_phaseVoltageRange = new DetailItemView("phaseVoltageRange", "相电压范围", getDataValue(jsonObject, "phaseVoltageRange"), DetailItemView.ItemType.EDIT_INPUT);
            gridParamsLayout.addView(item_pcs_dev_phaseVoltageRange.getView());

            DetailItemView item_pcs_dev_frequencyRange = new DetailItemView("frequencyRange", "频率范围(Hz)", getDataValue(jsonObject, "frequencyRange"), DetailItemView.ItemType.EDIT_INPUT);
            gridParamsLayout.addView(item_pcs_dev_frequencyRange.getView());

            DetailItemView item_pcs_dev_onGridPowerFactor = new DetailItemView("onGridPowerFactor", "功率因数", getDataValue(jsonObject, "onGridPowerFactor"), DetailItemView.ItemType.EDIT_INPUT);
            gridParamsLayout.addView(item_pcs_dev_onGridPowerFactor.getView());

            DetailItemView item_pcs_dev_maxOutputReactivePower = new DetailItemView("maxOutputReactivePower", "最大输出无功功率(kVar)", getDataValue(jsonObject, "maxOutputReactivePower"), DetailItemView.ItemType.EDIT_INPUT);
            gridParamsLayout.addView(item_pcs_dev_maxOutputReactivePower.getView());

            DetailItemView item_pcs_dev_THDi = new DetailItemView("THDi", "电流THDi", getDataValue(jsonObject, "THDi"), DetailItemView.ItemType.EDIT_INPUT);
            gridParamsLayout.addView(item_pcs_dev_THDi.getView());

            // These rows fill the off-grid section. It carries its own power-factor row, read from
            // offGridPowerFactor, separate from the grid section's onGridPowerFactor.
            DetailItemView item_pcs_dev_ratedPhaseVoltage = new DetailItemView("ratedPhaseVoltage", "额定相电压(Vac)", getDataValue(jsonObject, "ratedPhaseVoltage"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_ratedPhaseVoltage.getView());

            DetailItemView item_pcs_dev_voltageAccuracy = new DetailItemView("voltageAccuracy", "电压精度(%)", getDataValue(jsonObject, "voltageAccuracy"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_voltageAccuracy.getView());

            DetailItemView item_pcs_dev_THDu = new DetailItemView("THDu", "电压THDu(%)", getDataValue(jsonObject, "THDu"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_THDu.getView());

            DetailItemView item_pcs_dev_ratedFrequency = new DetailItemView("ratedFrequency", "额定频率(Hz)", getDataValue(jsonObject, "ratedFrequency"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_ratedFrequency.getView());

            DetailItemView item_pcs_dev_crestFactorRatio = new DetailItemView("crestFactorRatio", "波峰因数比", getDataValue(jsonObject, "crestFactorRatio"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_crestFactorRatio.getView());

            DetailItemView item_pcs_dev_resistiveLoadOverloadCapability = new DetailItemView("resistiveLoadOverloadCapability", "阻性负载过载能力", getDataValue(jsonObject, "resistiveLoadOverloadCapability"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_resistiveLoadOverloadCapability.getView());

            DetailItemView item_pcs_dev_offGridPowerFactor = new DetailItemView("offGridPowerFactor", "功率因数", getDataValue(jsonObject, "offGridPowerFactor"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_offGridPowerFactor.getView());

            DetailItemView item_pcs_dev_outputVoltageImbalance = new DetailItemView("outputVoltageImbalance", "输出电压不平衡度", getDataValue(jsonObject, "outputVoltageImbalance"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_outputVoltageImbalance.getView());

            DetailItemView item_pcs_dev_outputDynamicVoltageStability = new DetailItemView("outputDynamicVoltageStability", "输出动态电压稳定度", getDataValue(jsonObject, "outputDynamicVoltageStability"), DetailItemView.ItemType.EDIT_INPUT);
            offGridParamsLayout.addView(item_pcs_dev_outputDynamicVoltageStability.getView());

            // The application section collects the station name, the charging voltage limits, the
            // BMS association and the QR code row.
            DetailItemView item_pcs_dev_ledgerStationName = new DetailItemView("ledgerStationName", "所属厂站", getDataValue(jsonObject, "ledgerStationName"), DetailItemView.ItemType.EDIT_INPUT);
            applyInfoLayout.addView(item_pcs_dev_ledgerStationName.getView());

            DetailItemView item_pcs_dev_maxAllowableVoltageForCharging = new DetailItemView("maxAllowableVoltageForCharging", "单体充电允许最大电压(V)", getDataValue(jsonObject, "maxAllowableVoltageForCharging"), DetailItemView.ItemType.EDIT_INPUT);
            applyInfoLayout.addView(item_pcs_dev_maxAllowableVoltageForCharging.getView());

            DetailItemView item_pcs_dev_minAllowableVoltageForCharging = new DetailItemView("minAllowableVoltageForCharging", "单体充电允许最小电压(V)", getDataValue(jsonObject, "minAllowableVoltageForCharging"), DetailItemView.ItemType.EDIT_INPUT);
            applyInfoLayout.addView(item_pcs_dev_minAllowableVoltageForCharging.getView());

            // Both are final because the asynchronous callback below captures them. The row is
            // added right away showing the raw associateBMS value, and it is replaced only if a
            // matching name is found later.
            final String associateBMSValue = getDataValue(jsonObject, "associateBMS");
            final DetailItemView item_pcs_dev_associateBMS = new DetailItemView("associateBMS", "关联BMS", associateBMSValue, DetailItemView.ItemType.EDIT_INPUT);
            applyInfoLayout.addView(item_pcs_dev_associateBMS.getView());
            // The lookup is skipped when no association is present. The row then simply shows "-".
            if (!associateBMSValue.equals("-")) {
                // Resolve the associated BMS id to its name among the station's BMS devices
                HashMap<String, String> params = new HashMap<>();
                // The lookup asks for dynamicType "device_261" keyed by the station id from this
                // record. If ledgerStationId is missing, "-" is sent as reUnionKey.
                params.put("dynamicType", "device_261");
                params.put("reUnionKey", getDataValue(jsonObject, "ledgerStationId"));
                // This callback can run after handlerViewData has returned. It updates the row
                // object created above rather than any newly built one.
                devManagementPresenter.doRequestUserPowerLedgerInfo(params, new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject result = new JSONObject(response);
                            // The list is only read when "success" is true. A missing "success",
                            // "data", "id" or "name" throws JSONException, which is caught below
                            // and leaves the raw id on screen.
                            if (result.getBoolean("success")) {
                                JSONArray data = result.getJSONArray("data");
                                if (data != null && data.length() > 0) {
                                    // Ids are compared as strings in array order, and the first
                                    // match wins. For example, associateBMS "42" matches an item
                                    // whose "id" is "42" and shows that item's "name".
                                    for (int i = 0; i < data.length(); i++) {
                                        JSONObject item = data.getJSONObject(i);
                                        String bmsId = item.getString("id");
                                        String bmsName = item.getString("name");
                                        if (bmsId.equals(associateBMSValue)) {
                                            item_pcs_dev_associateBMS.setValue(bmsName);
                                            // setValue alone does not update what is on screen, so
                                            // refresh is called as well.
                                            item_pcs_dev_associateBMS.refresh();
                                            // Returning after the first match stops the scan. If
                                            // nothing matches, the loop ends and the row keeps the
                                            // raw id.
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // When the lookup request fails, the association row keeps showing the raw
                    // associateBMS value.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
            }

            // The QR code row is given an empty text value. The record's dId, or "-" when it is
            // absent, is passed through setImagePath instead.
            DetailItemView item_pcs_dev_terminal_number = new DetailItemView("dId", getString(R.string.scan_qrcode), "", DetailItemView.ItemType.EDIT_QRCODE, DetailItemView.VisibleType.VISIBLE);
            item_pcs_dev_terminal_number.setImagePath(getDataValue(jsonObject, "dId"));
            applyInfoLayout.addView(item_pcs_dev_terminal_number.getView());
        } else {
            // BMS
            DetailItemView item_bms_dev_name = new DetailItemView("devName", getString(R.string.nx_create_station_device_name), getDataValue(jsonObject, "devName"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_name.getView());

            DetailItemView item_bms_dev_number = new DetailItemView("devNumber", getString(R.string.device_id_str), getDataValue(jsonObject, "devNumber"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_number.getView());

            DetailItemView item_bms_dev_model = new DetailItemView("devSpec", getString(R.string.dev_model_title), getDataValue(jsonObject, "devSpec"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_model.getView());

            DetailItemView item_bms_dev_factory_name = new DetailItemView("devManufacturers", "厂家名称", getDataValue(jsonObject, "devManufacturers"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_factory_name.getView());

            // Same sentinel check and long parsing as in the PCS branch, so a missing date shows
            // "-".
            String devExfactoryDate = "-";
            if (!getDataValue(jsonObject, "devExfactoryDate").equals("-")) {
                devExfactoryDate = Utils.getFormatTimeYYMMDD2(Long.valueOf(getDataValue(jsonObject, "devExfactoryDate")));
            }
            DetailItemView item_bms_dev_factory_date = new DetailItemView("devExfactoryDate", getString(R.string.nx_car_manage_detail_tv_ccrq), devExfactoryDate, DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_factory_date.getView());

            String devInstallDate = "-";
            if (!getDataValue(jsonObject, "devInstallDate").equals("-")) {
                devInstallDate = Utils.getFormatTimeYYMMDD2(Long.valueOf(getDataValue(jsonObject, "devInstallDate")));
            }
            DetailItemView item_bms_dev_tykssj = new DetailItemView("devInstallDate", getString(R.string.nx_car_manage_detail_tv_tyrq), devInstallDate, DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_tykssj.getView());

            // In this branch only the base and application sections get new rows. The grid and
            // off-grid sections keep just their first child.
            DetailItemView item_bms_dev_operatingTemperatureRange = new DetailItemView("operatingTemperatureRange", "工作温度范围", getDataValue(jsonObject, "operatingTemperatureRange"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_operatingTemperatureRange.getView());

            DetailItemView item_bms_dev_storageTemperatureRange = new DetailItemView("storageTemperatureRange", "存储温度范围", getDataValue(jsonObject, "storageTemperatureRange"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_storageTemperatureRange.getView());

            DetailItemView item_bms_dev_singleVoltageSamplingAccuracy = new DetailItemView("singleVoltageSamplingAccuracy", "单体电压采样精度", getDataValue(jsonObject, "singleVoltageSamplingAccuracy"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_singleVoltageSamplingAccuracy.getView());

            DetailItemView item_bms_dev_totalVoltageSamplingAccuracy = new DetailItemView("totalVoltageSamplingAccuracy", "总电压采样精度", getDataValue(jsonObject, "totalVoltageSamplingAccuracy"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_totalVoltageSamplingAccuracy.getView());

            DetailItemView item_bms_dev_totalVoltageDetectionAccuracy = new DetailItemView("totalVoltageDetectionRange", "总电压检测范围(V)", getDataValue(jsonObject, "totalVoltageDetectionRange"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_totalVoltageDetectionAccuracy.getView());

            DetailItemView item_bms_dev_currentSamplingAccuracy = new DetailItemView("currentSamplingAccuracy", "电流采样精度", getDataValue(jsonObject, "currentSamplingAccuracy"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_currentSamplingAccuracy.getView());

            DetailItemView item_bms_dev_currentDetectionRange = new DetailItemView("currentDetectionRange", "电流检测范围(A)", getDataValue(jsonObject, "currentDetectionRange"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_currentDetectionRange.getView());

            DetailItemView item_bms_dev_temperatureSamplingAccuracy = new DetailItemView("temperatureSamplingAccuracy", "温度采样精度", getDataValue(jsonObject, "temperatureSamplingAccuracy"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_temperatureSamplingAccuracy.getView());

            DetailItemView item_bms_dev_temperatureSamplingRange = new DetailItemView("temperatureSamplingRange", "温度采样范围", getDataValue(jsonObject, "temperatureSamplingRange"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_temperatureSamplingRange.getView());

            DetailItemView item_bms_dev_socEstimationAccuracy = new DetailItemView("socEstimationAccuracy", "SOC估算精度", getDataValue(jsonObject, "socEstimationAccuracy"), DetailItemView.ItemType.EDIT_INPUT);
            baseInformationLayout.addView(item_bms_dev_socEstimationAccuracy.getView());

            // The application section gets only the station name and the QR code row here. No
            // association lookup or charging limits are shown.
            DetailItemView item_pcs_dev_ledgerStationName = new DetailItemView("ledgerStationName", "所属厂站", getDataValue(jsonObject, "ledgerStationName"), DetailItemView.ItemType.EDIT_INPUT);
            applyInfoLayout.addView(item_pcs_dev_ledgerStationName.getView());

            // As in the PCS branch, the row value is empty and dId goes to setImagePath.
            DetailItemView item_bms_dev_terminal_number = new DetailItemView("dId", getString(R.string.scan_qrcode), "", DetailItemView.ItemType.EDIT_QRCODE, DetailItemView.VisibleType.VISIBLE);
            item_bms_dev_terminal_number.setImagePath(getDataValue(jsonObject, "dId"));
            applyInfoLayout.addView(item_bms_dev_terminal_number.getView());
        }
    }

    /**
     * 设置intent
     */
    @Override
    public void setIntent(Intent intent) {
        // Stores the Intent in the inherited intent field, where initView reads the device id and
        // type.
        this.intent = intent;
    }

    @Override
    protected boolean dispatchTouchEvent(MotionEvent ev) {
        // Returns false for every touch event passed to this method.
        return false;
    }

    /**
     * No work is done here; the displayed data comes only from requestData.
     */
    @Override
    public void getData(BaseEntity baseEntity) {

    }

    /**
     * Empty; history signal data is not shown by this fragment.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> data) {

    }

    /**
     * Empty; no optimiser history is displayed.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> data) {

    }

    /**
     * Empty; the name is kept as declared by the interface being overridden.
     */
    @Override
    public void getgetHistoryData(List<SignalData> data) {

    }
}
