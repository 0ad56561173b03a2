/*
 * Drives a CtAndPtModel for reading and saving device PT/CT ratios and passes each reply to the
 * presenter's DataView. Both load methods send their request with a new instance of the same inner
 * callback. That callback looks up the presenter's view when the reply arrives, not when the
 * request was sent.
 */
package com.galtevel.presenter.home;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.a.f.query.CtAndPtModel;
import com.galtevel.energy.bean.PtCtValBean;
import com.galtevel.energy.contract.station.DataView;

import java.util.Map;

import okhttp3.Call;

/**
 * 设备 PT/CT 变比：查询与保存都以 PtCtValBean 交给 getData，失败时交 getDataFail(net_error_2)。
 */
public class PtCtValPresenter extends BasePresenter<DataView, CtAndPtModel> {

    /**
     * The model must exist before either load method runs, since both call it directly.
     */
    public PtCtValPresenter() {
        setModel(new CtAndPtModel());
    }

    // 查询（devIds）
    public void loadPtCtVal(Map<String, String> params) {
        model.getCtAndPtData(params, new PtCtCallback());
    }

    // 保存，参数为 JSON 文本
    public void loadPtCtValByKey(String params) {
        model.setCtAndPtData(params, new PtCtCallback());
    }

    private class PtCtCallback extends CommonCallback {
        PtCtCallback() {
            super(PtCtValBean.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            // With no view set, the failure goes only to the base handler and is not shown.
            if (view != null) {
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }
        }

        @Override
        public void onResponse(BaseEntity response, int id) {
            if (view != null) {
                view.getData(response);
            }
        }
    }
}
