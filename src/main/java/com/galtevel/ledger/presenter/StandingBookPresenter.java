/*
 * Loads and saves device ledger entries and fetches related sub-ledgers for a LedgerInfoView
 * through a LedgerModel. Most loaders build a map from a fixed dynamicType and the caller's
 * reUnionKey, then call getOtherLedgerInfoAlias. Because the same OtherLedgerInfoListBean type
 * comes back for every dynamicType, each loader routes the reply to a view method it fixes itself.
 * The create, update and detail methods pass the caller's map straight through. Each callback
 * returns early when the inherited view field is null, since the reply may come after the view
 * detaches, and otherwise dismisses loading first.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.contract.standingbook.LedgerInfoView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class StandingBookPresenter extends BasePresenter<LedgerInfoView, LedgerModel> {

    /**
     * The model is created once here; every method below dereferences it without a null check.
     */
    public StandingBookPresenter() {
        setModel(new LedgerModel());
    }


    /**
     * The caller's map goes to createDevLedgerInfo unchanged; the reply is parsed as StateBean but
     * reaches showEntityDetail typed as BaseEntity.
     */
    public void queryLedgerState(Map<String, Object> paramMap) {
        model.createDevLedgerInfo(paramMap, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // CommonCallback's own error handling runs first; the view then only has its
                // loading indicator closed, and no error detail is passed on.
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();
                    view.showEntityDetail(response);
                }
            }
        });

    }

    /**
     * This method and loadDevice207Info, loadDevice209Info and loadDevice258Info differ only in
     * the dynamicType string and in which view method receives the reply.
     */
    public void loadDevice206Info(String reUnionKey) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dynamicType", "device_206");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    // A reply of any other bean type is dropped after loading is dismissed; the
                    // view gets no callback for it.
                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForEnterprise((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }

    /**
     * Builds a two-entry map, for example {dynamicType=device_209, reUnionKey=the caller's key}; a
     * null reUnionKey is stored as a null value, since HashMap permits it.
     */
    public void loadDevice209Info(String reUnionKey) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dynamicType", "device_209");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForDomain((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }

    /**
     * Unlike the loaders, the detail request takes a caller-built map and expects a
     * DeviceLedgerDetailBean rather than an OtherLedgerInfoListBean.
     */
    public void queryLedgerDetail(Map<String, Object> picParam) {
        model.getOneDevLedgerInfo(picParam, new CommonCallback(DeviceLedgerDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.dismissLoading();

            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    // Loading is closed before the type check, so the indicator closes even when
                    // the reply is then dropped.
                    view.dismissLoading();
                    if (response instanceof DeviceLedgerDetailBean) {
                        view.showDeviceLedgerDetail((DeviceLedgerDetailBean) response);
                    }
                }
            }
        });
    }

    /**
     * The reply goes to showOtherInfoForCompany; each loader hard-codes its pairing of dynamicType
     * and view method, so changing one side means checking it here.
     */
    public void loadDevice207Info(String reUnionKey) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dynamicType", "device_207");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForCompany((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }

    /**
     * 加载电源台账信息
     */
    public void loadPowerInfo(String reUnionKey) {
        // The view method for each dynamicType is chosen here alone; for power it is
        // showOtherInfoForUser, so the pairing cannot be inferred from the names.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dynamicType", "power");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForUser((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }

    /**
     * 加载电站台账信息
     */
    public void loadStationInfo(String reUnionKey) {
        // Uses the same station dynamicType as PowerLedgerPresenter.queryStationInfo, but keyed by
        // reUnionKey through getOtherLedgerInfoAlias rather than by a null sId through
        // getOtherLedgerInfo.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dynamicType", "station");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForPowerLedger((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }


    /**
     * Follows the same flow as the other device loaders; if the view is null when the reply
     * arrives, the result is discarded and no view method runs.
     */
    public void loadDevice258Info(String reUnionKey) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("dynamicType", "device_258");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForStation((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }

    /**
     * 加载遥调台账信息
     */
    public void loadTeleAdjustInfo(String reUnionKey, String asyncUnionKey) {
        // Only the two tele loaders add asyncUnionKey, giving three entries where the other
        // loaders send two; insertion order carries no meaning because a HashMap keeps no fixed
        // order.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("asyncUnionKey", asyncUnionKey);
        paramMap.put("dynamicType", "teleAdjust");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForDevice((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }

    /**
     * 加载遥信台账信息
     */
    public void loadTeleIndicationInfo(String reUnionKey, String asyncUnionKey) {
        // Builds the same three-entry map as loadTeleAdjustInfo but with dynamicType
        // teleIndication, and routes the reply to showOtherInfoForCircuit instead of
        // showOtherInfoForDevice.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("asyncUnionKey", asyncUnionKey);
        paramMap.put("dynamicType", "teleIndication");
        paramMap.put("reUnionKey", reUnionKey);

        model.getOtherLedgerInfoAlias(paramMap, new CommonCallback(OtherLedgerInfoListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);

                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();

                    if (response instanceof OtherLedgerInfoListBean) {
                        view.showOtherInfoForCircuit((OtherLedgerInfoListBean) response);
                    }
                }
            }
        });
    }

    /**
     * Passes the caller's map to modifyDevLedgerInfo; as in queryLedgerState, the StateBean reply
     * reaches the view as a plain BaseEntity, here through showEntitySaved.
     */
    public void updateLedgerState(Map<String, Object> param) {
        model.modifyDevLedgerInfo(param, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                } else {
                    view.dismissLoading();
                    view.showEntitySaved(response);
                }
            }
        });
    }
}
