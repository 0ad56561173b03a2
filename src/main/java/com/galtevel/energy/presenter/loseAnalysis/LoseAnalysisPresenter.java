/*
 * Runs the transformer-loss screen by forwarding request maps to a TransformerLossModel and
 * passing each typed result to a LoseAnalysisView. Every load method binds a CommonCallback to a
 * bean class, casts the response to that class and calls one view method, skipping the call when
 * the view field is null. loadInverterLoss and loadPowerLedgerList both call queryLedgerInfoBySid
 * and differ only in the bean class and the view method they use. Among the load methods, only the
 * chart query reports a failure to the view, as an empty bean. submitOperation reads raw JSON and
 * reports a boolean through onParamSaved.
 */
package com.galtevel.energy.presenter.loseAnalysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.home.loseAnalysis.AllTransformerIdBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseChartBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseTableBean;
import com.galtevel.energy.bean.home.loseAnalysis.LoseInverterBean;
import com.galtevel.energy.bean.home.loseAnalysis.ParamByKeyBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.e.a.a.f.loss.TransformerLossModel;
import com.galtevel.energy.contract.loseAnalysis.LoseAnalysisView;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoseAnalysisPresenter extends BasePresenter<LoseAnalysisView, TransformerLossModel> {

    public LoseAnalysisPresenter() {
        // Every request method calls through this model, so it is set before any of them can run.
        setModel(new TransformerLossModel());
    }

    /**
     * 功能描述 : 获取所有的变压器id
     *
     * @param map
     */
    public void loadTransformerIds(Map map) {
        // There is no onError override here, so a failure runs only CommonCallback's own handling
        // and the view receives nothing.
        model.getAllTransformerId(map, new CommonCallback(AllTransformerIdBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showAllTransformerIds((AllTransformerIdBean) response);
                }
            }
        });
    }

    /**
     * description :获取SG超损耗的台账信息
     *
     * @param map
     */
    public void loadInverterLoss(Map map) {
        // This is the same model call as loadPowerLedgerList; only the bean class and the view
        // method differ, so the map passed in decides what is queried.
        model.queryLedgerInfoBySid(map, new CommonCallback(LoseInverterBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showLoseInverter((LoseInverterBean) response);
                }
            }
        });
    }

    /**
     * description :SG超损耗图形查询
     *
     * @param map
     */
    public void loadLineLoseChart(Map map) {
        model.getTransformerLossChart(map, new CommonCallback(LineLoseChartBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On failure an empty LineLoseChartBean is sent, so the view gets one chart call
                // per request either way.
                if (view != null) {
                    view.showLineLoseChart(new LineLoseChartBean());
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showLineLoseChart((LineLoseChartBean) response);
                }
            }
        });
    }

    /**
     * description :SG超损耗表格查询
     *
     * @param map
     */
    public void loadLineLoseTable(Map map) {
        // A failed table query only runs the superclass handler; showLineLoseTable is not called.
        model.getTransformerLossTable(map, new CommonCallback(LineLoseTableBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showLineLoseTable((LineLoseTableBean) response);
                }
            }
        });
    }

    /**
     * description :获取台账信息
     *
     * @param map
     */
    public void loadPowerLedgerList(Map map) {
        // As in loadInverterLoss, no onError is overridden, so a failed ledger query never reaches
        // the view.
        model.queryLedgerInfoBySid(map, new CommonCallback(PowerLedgerListBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.showPowerLedgerList((PowerLedgerListBean) response);
                }
            }
        });
    }

    /**
     * description :根据传感器id查询运维值
     *
     * @param map
     */
    public void loadParamByKey(Map map) {
        // A failed parameter lookup is handled only by CommonCallback; the view gets no
        // showParamByKey call.
        model.getParamByKey(map, new CommonCallback(ParamByKeyBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showParamByKey((ParamByKeyBean) response);
                }
            }
        });
    }

    /**
     * description :运维修改
     *
     * @param map
     */
    public void submitOperation(Map map) {
        // onParamSaved gets false when the request fails, and otherwise gets the server's
        // "success" flag.
        model.updateParamByKey(map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                if (view != null) {
                    view.onParamSaved(false);
                }
            }

            @Override
            protected void onSuccess(String json) throws JSONException {
                // If "success" is absent, getBoolean throws JSONException out of onSuccess and
                // onParamSaved is not called.
                JSONObject objResponse = new JSONObject(json);
                boolean success = objResponse.getBoolean("success");
                if (view != null) {
                    view.onParamSaved(success);
                }
            }
        });
    }
}
