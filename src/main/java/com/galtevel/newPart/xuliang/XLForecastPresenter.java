/*
 * Turns demand-forecast server replies into beans for an XLForecastView. Each public method calls
 * the matching XLForecastModel request, and its callback parses the JSON text with Gson and hands
 * the result to the view, or null on failure. The view field comes from BasePresenter and is
 * checked before use on the success paths, so replies that arrive with no view attached are
 * dropped. The requests are independent and may be issued in any order.
 */
package com.galtevel.newPart.xuliang;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.newPart.bean.ChartBean;
import com.galtevel.newPart.bean.ForecastDetailBean;
import com.galtevel.newPart.bean.TableBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class XLForecastPresenter extends BasePresenter<XLForecastView, XLForecastService> {

    public XLForecastPresenter() {
        // The model is set here so the inherited model field is ready before any query method
        // runs.
        setModel(new XLForecastModel());
    }

    /**
     * Parses the whole reply body, not a data member, into ForecastDetailBean, and a parse failure
     * passes null to the view. This callback does not override onError, so request failures get
     * only StringCallback's own handling.
     */
    public void queryForecastDetail(HashMap<String, Object> params) {
        model.queryForecastDetail(params, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                // A null reply returns without any view call, so the view is left as it was.
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    ForecastDetailBean detailBean = GsonUtils.getGson().fromJson(jsonObject.toString(), new TypeToken<ForecastDetailBean>(){}.getType());
                    if (view != null) {
                        view.showForecastDetail(detailBean);
                    }
                } catch (Exception e) {
                    if (view != null) {
                        view.showForecastDetail(null);
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    public void queryForecastChart(HashMap<String, Object> params) {
        model.queryForecastChart(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showForecastChart(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // Only the "data" member is parsed. optString yields an empty string when that
                    // member is absent, Gson then gives null, and that null reaches the view.
                    ChartBean chartBean = GsonUtils.getGson().fromJson(jsonObject.optString("data"), new TypeToken<ChartBean>(){}.getType());
                    if (view != null) {
                        view.showForecastChart(chartBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.showForecastChart(null);
                    }
                }
            }
        });
    }

    public void queryForecastTable(HashMap<String, Object> params) {
        model.queryForecastTable(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showForecastTable(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    if (view != null) {
                        // The list is read from data.list, and the view gets null when data is
                        // missing. A missing list makes the toString call throw, and the catch
                        // below turns that into null as well.
                        JSONObject jsonObject = new JSONObject(response.toString()).optJSONObject("data");
                        if (jsonObject != null) {
                            List<TableBean> list = GsonUtils.getGson().fromJson(jsonObject.optJSONArray("list").toString(), new TypeToken<List<TableBean>>() {
                            }.getType());
                            view.showForecastTable(list);
                        } else {
                            view.showForecastTable(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.showForecastTable(null);
                    }
                }
            }
        });
    }

    public void requestForecast(HashMap<String, Object> params) {
        model.requestDemandForecast(params, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    if (view != null) {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // optBoolean gives false when success is absent, so such replies count as
                        // failures.
                        boolean result = jsonObject.optBoolean("success");
                        if (!result) {
                            // On failure the server text in data is shown. optString turns a JSON
                            // null into the string "null", hence the extra check, and an empty or
                            // "null" message falls back to a fixed failure toast.
                            String msg = jsonObject.optString("data");
                            if (!TextUtils.isEmpty(msg) && !msg.equals("null")) {
                                AppToast.showToast(msg);
                            } else {
                                AppToast.showToast("预测失败");
                            }
                        }
                        // The view gets the flag on both outcomes, after any toast.
                        view.showForecastResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showForecastResult(false);
                }
            }
        });
    }
}
