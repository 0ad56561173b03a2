/*
 * Forwards request maps to a LineLossModel and hands each typed result to a LoseBreakView. Each
 * load method pairs one model call with a CommonCallback bound to a bean class. On a response it
 * casts the entity to that bean and calls the matching view method, skipping the call whenever the
 * view field is null. Of the load methods, only the chart query tells the view about a failure, by
 * sending an empty bean. submitBreakOperation reads raw JSON and reports a single boolean through
 * onParamSaved.
 */
package com.galtevel.energy.presenter.loseAnalysis;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.home.loseAnalysis.AllBreakIdBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseChartBean;
import com.galtevel.energy.bean.home.loseAnalysis.LineLoseTableBean;
import com.galtevel.energy.bean.home.loseAnalysis.ParamByKeyBean;
import com.galtevel.e.a.a.f.loss.LineLossModel;
import com.galtevel.energy.contract.loseAnalysis.LoseBreakView;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Line-loss counterpart of LoseAnalysisPresenter, backed by LineLossModel. Update results are
 * reported through onParamSaved.
 */
public class BreakAnalysisPresenter extends BasePresenter<LoseBreakView, LineLossModel> {

    public BreakAnalysisPresenter() {
        // The model is created here so that every request method below has a model to call
        // through.
        setModel(new LineLossModel());
    }

    /**
     * 功能描述 : 获取所有的段id
     *
     * @param map
     */
    public void loadBreakIds(Map map) {
        // The class given to CommonCallback must match the cast in onResponse; changing one
        // without the other risks a ClassCastException.
        model.getAllBreakId(map, new CommonCallback(AllBreakIdBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the default CommonCallback handling runs, so the view is never told that
                // the IDs failed to load.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showAllBreakIds((AllBreakIdBean) response);
                }
            }
        });
    }

    /**
     * description :SG超损耗图形查询
     *
     * @param map
     */
    public void loadBreakLineChart(Map map) {
        model.getLineLossChart(map, new CommonCallback(LineLoseChartBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On failure the view still gets exactly one showLineLoseChart call, with an empty
                // LineLoseChartBean instead of server data.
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
    public void loadBreakLineTable(Map map) {
        // Unlike the chart query, a failed table query reaches the view through no method at all.
        model.getLineLossTable(map, new CommonCallback(LineLoseTableBean.class) {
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
     * description :根据传感器id查询运维值
     *
     * @param map
     */
    public void loadBreakParams(Map map) {
        // As with the IDs, a failed parameter lookup leaves the view without any showParamByKey
        // call.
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
    public void submitBreakOperation(Map map) {
        // onParamSaved receives false when the request fails, and otherwise the server's "success"
        // flag.
        model.updateParamByKey(map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                if (view != null) {
                    view.onParamSaved(false);
                }
            }

            @Override
            protected void onSuccess(String json) throws JSONException {
                // A missing "success" key makes getBoolean throw JSONException, so onParamSaved is
                // not called.
                JSONObject objResponse = new JSONObject(json);
                boolean success = objResponse.getBoolean("success");
                if (view != null) {
                    view.onParamSaved(success);
                }
            }
        });
    }


}
