/*
 * Sends LoRa node requests through NodeConfigModel and funnels every outcome into the same two
 * view methods. Any error calls getDataFail with an empty string, and any parsed entity goes to
 * getData without a type check. Only getLoraDevParam parses into NodeDevEntity. The search, reset,
 * node-set and parameter-set calls all parse into ResultInfo, so the view must tell results apart
 * by entity type.
 */
package com.huawei.solarsafe.presenter.devicemanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.NodeDevEntity;
import com.huawei.solarsafe.model.devicemanagement.NodeConfigModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.devicemanagement.INodeView;

import okhttp3.Call;

public class LoraNodePresenter extends BasePresenter<INodeView, NodeConfigModel> {

    public LoraNodePresenter() {
        setModel(new NodeConfigModel());
    }

    public void getLoraDevParam(String params) {
        // The params string goes to the model unchanged, and the entity class chosen here decides
        // what getData receives: a NodeDevEntity tagged "NodeDevEntity".
        model.getLoraDevParam(params, new CommonCallback(NodeDevEntity.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // super.onError runs first, so the shared logging and error handling happen before
                // the view is told.
                if (view != null) {
                    view.getDataFail("");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    // There is no instanceof filter here, so getData also receives the null that
                    // parseNetworkResponse returns after a login redirect.
                    view.getData(baseEntity);
                }
            }
        });
    }

    public void loraDevGoSearch(String params) {
        // Parses into ResultInfo; error and response handling match getLoraDevParam.
        model.loraDevGoSearch(params, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail("");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    view.getData(baseEntity);
                }
            }
        });
    }

    public void loraDevReset(String params) {
        // A reset result is also a ResultInfo tagged "ResultInfo", so getData cannot tell it from
        // a search result by type or tag.
        model.loraDevReset(params, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail("");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    view.getData(baseEntity);
                }
            }
        });
    }

    public void setLoraDevNode(String params) {
        // Same handling as the other ResultInfo requests: errors go to getDataFail(""), and the
        // entity goes to getData unchecked.
        model.setLoraDevNode(params, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail("");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    view.getData(baseEntity);
                }
            }
        });
    }

    public void setLoraDevParam(String params) {
        // Same pattern again. Only the model method differs, so the view has to know which request
        // is pending to read the ResultInfo correctly.
        model.setLoraDevParam(params, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getDataFail("");
                }
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int id) {
                if (view != null) {
                    view.getData(baseEntity);
                }
            }
        });
    }
}
