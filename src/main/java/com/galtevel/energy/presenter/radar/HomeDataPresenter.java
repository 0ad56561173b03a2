/*
 * Drives the signal-limit and device-filter screens through a SignalLimitModel: adding, deleting,
 * querying and updating limit rules, loading limit codes, loading grouped signal points and
 * building a device-type filter list. The presenter has no view type parameter, so each callback
 * casts the attached view to the interface it needs (HomeView, IntelligentWarnView or
 * HomeFlagView), and the attached view must implement that interface or the cast throws
 * ClassCastException. Rule writes go through LogCallBack and read only the success flag from the
 * raw JSON, while reads use CommonCallback beans or StringCallback JSON parsed by hand.
 * loadGroupSignals also writes the static domainId, which every instance shares.
 */
package com.galtevel.energy.presenter.radar;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.DataLimitCodeBean;
import com.galtevel.energy.bean.IntelligentWarnListBean;
import com.galtevel.energy.bean.SinglePointInfo;
import com.galtevel.energy.view.device.GenerateElectricityDeviceFragment;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.api.monitor.SignalLimitModel;
import com.galtevel.energy.contract.home.HomeFlagView;
import com.galtevel.energy.contract.home.HomeView;
import com.galtevel.energy.contract.home.IntelligentWarnView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataPresenter extends BasePresenter {

    /**
     * Holds the domainId from the last group-signal response that had a data object, even if that
     * response had no groupSignalVal. It is static, so all presenter instances share it and it
     * keeps its value after an instance is discarded.
     */
    public static String domainId = "";

    public HomeDataPresenter() {
        // Every method casts this.model to SignalLimitModel, and that cast holds only because the
        // constructor installs one here.
        setModel(new SignalLimitModel());
    }

    /**
     * Submits data range limits, and the response's success flag goes to onLimitAdded. A
     * body without a boolean success field is only logged, and the view is left untouched.
     */
    public void submitDataLimit(Map map) {
        ((SignalLimitModel) this.model)
                .addSignalLimit(map, new LogCallBack() {
                    @Override // com.huawei.solarsafe.bean.common.LogCallBack
                    protected void onFailed(Exception exc) {
                        // A transport failure is only logged, and the view gets no onLimitAdded
                        // call.
                        Log.i("", exc.getMessage());
                    }

                    @Override // com.huawei.solarsafe.bean.common.LogCallBack
                    protected void onSuccess(String response) {
                        try {
                            Log.i("result", response);
                            JSONObject result = new JSONObject(response);
                            boolean success = result.getBoolean("success");
                            if (!success) {
                                // The rule-violation toast appears only when data is exactly the
                                // key Msg.dataLimit.ruleNotSatisfied. Any other failure payload
                                // shows no message here.
                                String data = result.optString("data");
                                if (!TextUtils.isEmpty(data)
                                        && data.equals("Msg.dataLimit.ruleNotSatisfied")) {
                                    AppToast.showToast("不符合数据范围设置规则");
                                }
                            }
                            // The view hears the outcome whether it is true or false, and only
                            // after any toast, so a rejected rule still reaches
                            // onLimitAdded(false).
                            if (HomeDataPresenter.this.view != null) {
                                ((HomeView) HomeDataPresenter.this.view).onLimitAdded(success);
                            }
                        } catch (JSONException e) {
                            Log.e("", e.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes a limit rule and passes the success flag to onLimitDeleted.
     */
    public void deleteLimit(Map map) {
        ((SignalLimitModel) this.model)
                .updateRuleState(map, new LogCallBack() {
                    @Override // com.huawei.solarsafe.bean.common.LogCallBack
                    protected void onFailed(Exception exc) {
                        Log.i("", exc.getMessage());
                    }

                    @Override // com.huawei.solarsafe.bean.common.LogCallBack
                    protected void onSuccess(String response) {
                        try {
                            Log.i("result", response);
                            // Unlike submitDataLimit, this shows no failure message: a false flag
                            // is passed on as it is, and a missing success field throws
                            // JSONException, which only reaches the log.
                            boolean success = new JSONObject(response).getBoolean("success");
                            if (HomeDataPresenter.this.view != null) {
                                ((IntelligentWarnView) HomeDataPresenter.this.view)
                                        .onLimitDeleted(success);
                            }
                        } catch (JSONException e) {
                            Log.e("", e.getMessage());
                        }
                    }
                });
    }

    public void loadWarnList(Map map) {
        ((SignalLimitModel) this.model)
                .querySignalLimit(
                        map,
                        new CommonCallback(IntelligentWarnListBean.class) {
                            @Override // com.huawei.solarsafe.net.CommonCallback
                            public void onError(Call call, Exception exc, int i) {
                                // The boolean tells the view whether the bean is real. It is false
                                // with null on error and true with the parsed bean on success.
                                if (HomeDataPresenter.this.view == null) {
                                    return;
                                }
                                ((IntelligentWarnView) HomeDataPresenter.this.view)
                                        .showWarnList(null, false);
                            }

                            @Override // com.huawei.solarsafe.net.CommonCallback
                            public void onResponse(BaseEntity baseEntity, int i) {
                                if (HomeDataPresenter.this.view == null) {
                                    return;
                                }
                                ((IntelligentWarnView) HomeDataPresenter.this.view)
                                        .showWarnList(
                                                (IntelligentWarnListBean) baseEntity, true);
                            }
                        });
    }

    public void loadDataLimitCode(Map map) {
        ((SignalLimitModel) this.model)
                .getDataLimitCode(
                        map,
                        new CommonCallback(DataLimitCodeBean.class) {
                            // There is no onError override, so a failed code request makes no
                            // showDataLimitCode call and gets only CommonCallback's default
                            // handling.
                            @Override // com.huawei.solarsafe.net.CommonCallback
                            public void onResponse(BaseEntity baseEntity, int i) {
                                if (HomeDataPresenter.this.view == null) {
                                    return;
                                }
                                ((HomeView) HomeDataPresenter.this.view)
                                        .showDataLimitCode(
                                                (DataLimitCodeBean) baseEntity);
                            }
                        });
    }

    /**
     * Requests the device's grouped signals as raw JSON and rebuilds them into a list of 11
     * per-group lists of SinglePointInfo for showSinglePoints, using the response's group keys 1
     * to 11.
     */
    public void loadGroupSignals(Map map) {
        ((SignalLimitModel) this.model)
                .queryDevSignalYCAndYMModel(
                        map,
                        new StringCallback() {
                            @Override // com.huawei.solarsafe.net.StringCallback
                            public void onResponse(Object response, int id) {
                                try {
                                    JSONObject result = new JSONObject(response.toString());
                                    // optBoolean gives false when success is missing, so such a
                                    // body is treated as a failure and the view gets null.
                                    if (!result.optBoolean("success")) {
                                        ((HomeView) HomeDataPresenter.this.view)
                                                .showSinglePoints(null);
                                        return;
                                    }
                                    JSONObject data =
                                            result.optJSONObject("data");
                                    // A body with no data, or with data but no groupSignalVal,
                                    // ends with no view call at all.
                                    if (data != null) {
                                        HomeDataPresenter.domainId =
                                                data.optString("domainId");
                                        JSONObject groupSignalVal =
                                                data.optJSONObject("groupSignalVal");
                                        if (groupSignalVal == null) {
                                            return;
                                        }
                                        List arrayList = new ArrayList();
                                        Gson gson = new Gson();
                                        // Whether key "1" is present picks the layout. With it,
                                        // every key from 1 to 11 is read; without it, only key 11
                                        // is read and keys 1 to 10 become empty lists. Either way
                                        // the result has exactly 11 entries, so group n sits at
                                        // index n - 1.
                                        if (groupSignalVal.has("1")) {
                                            // key runs from 1 to 11 inclusive, giving one list per
                                            // key.
                                            for (int key = 1; key < 12; key++) {
                                                JSONArray points =
                                                        groupSignalVal.optJSONArray(
                                                                String.valueOf(key));
                                                // A missing group keeps its slot as an empty list,
                                                // so later groups do not shift left. For example,
                                                // keys 1, 2 and 4 give an empty list at index 2 and
                                                // key 4's points at index 3.
                                                if (points != null) {
                                                    arrayList.add(
                                                            (List)
                                                                    gson.fromJson(
                                                                            points
                                                                                    .toString(),
                                                                            new TypeToken<
                                                                                    List<
                                                                                            SinglePointInfo>>() {}
                                                                                    .getType()));
                                                } else {
                                                    arrayList.add(new ArrayList());
                                                }
                                            }
                                        } else {
                                            // Fills indexes 0 to 9 with empty lists so that key 11
                                            // still lands at index 10.
                                            for (int i = 1; i < 11; i++) {
                                                arrayList.add(new ArrayList());
                                            }
                                            JSONArray points =
                                                    groupSignalVal.optJSONArray("11");
                                            if (points != null) {
                                                arrayList.add(
                                                        (List)
                                                                gson.fromJson(
                                                                        points
                                                                                .toString(),
                                                                        new TypeToken<
                                                                                List<
                                                                                        SinglePointInfo>>() {}
                                                                                .getType()));
                                            } else {
                                                arrayList.add(new ArrayList());
                                            }
                                        }
                                        ((HomeView) HomeDataPresenter.this.view)
                                                .showSinglePoints(arrayList);
                                    }
                                } catch (Exception e) {
                                    // Any parse or Gson failure is only printed and the view is
                                    // not called, so it keeps whatever it showed before.
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * Loads device types and turns them into StationFilter entries for showStationAdapters,
     * sending null on a network or parse failure.
     */
    public void loadDeviceTypes(Map map) {
        ((SignalLimitModel) this.model)
                .requestDevType(
                        map,
                        new StringCallback() {
                            @Override // com.huawei.solarsafe.net.StringCallback
                            public void onError(Call call, Exception ex, int id) {
                                // The base callback's error handling runs first, and then the view
                                // is handed null in place of a filter list.
                                super.onError(call, ex, id);
                                if (HomeDataPresenter.this.view != null) {
                                    ((HomeView) HomeDataPresenter.this.view)
                                            .showStationAdapters(null);
                                }
                            }

                            @Override // com.huawei.solarsafe.net.StringCallback
                            public void onResponse(Object response, int id) {
                                if (HomeDataPresenter.this.view != null) {
                                    List<StationFilter> filterList = new ArrayList<>();
                                    try {
                                        SafeJson safeJson =
                                                new SafeJson(new JSONObject((String) response));
                                        JSONArray array =
                                                new SafeJson(safeJson.optJsonObject("data"))
                                                        .optJsonArray("list");
                                        int length = array.length();
                                        for (int i = 0; i < length; i++) {
                                            JSONObject entry = array.getJSONObject(i);
                                            // getInt needs a numeric id on each entry, and any
                                            // entry without one throws JSONException, which
                                            // replaces the whole list with null.
                                            int typeId = entry.getInt("id");
                                            // device type ids 47, 70 and 63 are left out of the filter
                                            if (typeId != 47
                                                    && typeId != 70
                                                    && typeId != 63) {
                                                String languageKey =
                                                        entry.getString("languageKey");
                                                boolean hasKey = !TextUtils.isEmpty(languageKey);
                                                // An empty languageKey is kept. A non-empty one is
                                                // skipped when it contains the lower-case text main,
                                                // because String.contains is case-sensitive. A
                                                // missing languageKey makes getString throw, which
                                                // drops the whole list to null.
                                                if (!hasKey || !languageKey.contains("main")) {
                                                    // The label comes from DeviceType.getValueById on
                                                    // the id read again as a string, since org.json
                                                    // coerces the number (12 becomes "12"). Each entry
                                                    // is built with false and the partType id.
                                                    filterList.add(
                                                            new StationFilter(
                                                                    String.valueOf(typeId),
                                                                    DeviceType.getValueById(
                                                                                    entry
                                                                                            .getString(
                                                                                                    "id"))
                                                                            .getValue(),
                                                                    false,
                                                                    GenerateElectricityDeviceFragment
                                                                            .FilterBean.partType
                                                                            .getId()));
                                                }
                                            }
                                        }
                                        ((HomeView) HomeDataPresenter.this.view)
                                                .showStationAdapters(filterList);
                                    } catch (JSONException e) {
                                        // A JSON error throws away the partial list and sends
                                        // null, the same as the onError path.
                                        e.printStackTrace();
                                        ((HomeView) HomeDataPresenter.this.view)
                                                .showStationAdapters(null);
                                    }
                                }
                            }
                        });
    }

    /**
     * Saves the warning configuration; the success flag drives onLimitUpdated on a HomeFlagView.
     */
    public void saveWarnConfig(Map map) {
        ((SignalLimitModel) this.model)
                .updateSignalLimit(map, new LogCallBack() {
                    @Override // com.huawei.solarsafe.bean.common.LogCallBack
                    protected void onFailed(Exception exc) {
                        Log.i("", exc.getMessage());
                    }

                    @Override // com.huawei.solarsafe.bean.common.LogCallBack
                    protected void onSuccess(String response) {
                        try {
                            Log.i("result", response);
                            // Parsing matches deleteLimit: a false flag is passed on without a
                            // toast, and a missing success field only reaches the log.
                            boolean success = new JSONObject(response).getBoolean("success");
                            if (HomeDataPresenter.this.view != null) {
                                ((HomeFlagView) HomeDataPresenter.this.view)
                                        .onLimitUpdated(success);
                            }
                        } catch (JSONException e) {
                            Log.e("", e.getMessage());
                        }
                    }
                });
    }
}
