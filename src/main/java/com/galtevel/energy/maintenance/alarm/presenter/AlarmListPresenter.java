/*
 * Runs several alarm requests from AlarmStatModel for an AlarmView. Three list queries feed
 * showAlarmHistory, the clear and confirm requests report through showAlarmStatus and
 * showAlarmResult, and two more queries feed showAlarmList. Each method follows one path: the
 * model sends the request with a CommonCallback typed to the expected bean, and the callback
 * dismisses the loading indicator before passing the result on. Only queryAlarmListWithLoading
 * shows that indicator itself; every other method only dismisses it. The three showAlarmHistory
 * queries pass null on failure, while the rest call nothing beyond dismissLoading when a request
 * fails.
 */
package com.galtevel.energy.maintenance.alarm.presenter;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.contract.alarm.AlarmView;
import com.galtevel.model.alarmstat.AlarmStatModel;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.Map;

import okhttp3.Call;

/**
 * 告警列表
 */
public class AlarmListPresenter extends BasePresenter<AlarmView, AlarmStatModel> {

    public AlarmListPresenter() {
        setModel(new AlarmStatModel());
    }

    /**
     * Sends through queryOperationAlarms; any failure reaches showAlarmHistory as null, so that
     * view method has to accept null as well as a bean.
     */
    public void queryAlarmList(Map<String, String> params) {
        model.queryOperationAlarms(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The toast appears only when the exception text contains
                // java.net.ConnectException, for example a refused connection; other exceptions
                // show no toast but still produce the null result below.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.dismissLoading();
                    view.showAlarmHistory(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.dismissLoading();
                    // The cast assumes CommonCallback delivered the AlarmListBean it was built
                    // with; unlike loadAlarmList there is no instanceof check, so another runtime
                    // type would throw ClassCastException here.
                    view.showAlarmHistory((AlarmListBean) response);
                }
            }
        });
    }

    /**
     * Same handling as queryAlarmList, but it shows the loading indicator before sending and uses
     * queryOperationDomainAlarms.
     */
    public void queryAlarmListWithLoading(Map<String, String> params) {
        if (null!=view){
            view.showLoading();
        }
        model.queryOperationDomainAlarms(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.dismissLoading();
                    view.showAlarmHistory(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.dismissLoading();
                    view.showAlarmHistory((AlarmListBean) response);
                }
            }
        });
    }

    /**
     * Same handling again through queryOperationStationAlarms; it does not show the loading
     * indicator itself.
     */
    public void queryAlarmListByPage(Map<String, String> params) {
        model.queryOperationStationAlarms(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.dismissLoading();
                    view.showAlarmHistory(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.dismissLoading();
                    view.showAlarmHistory((AlarmListBean) response);
                }
            }
        });
    }


    /**
     * Clears alarms; on failure only the loading indicator is dismissed, so showAlarmStatus is
     * never called with an error value.
     */
    public void clearAlarms(Map<String, Object> params) {
        model.clearAlarms(params, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.dismissLoading();
                    // The response is passed on uncast, so showAlarmStatus receives whatever
                    // BaseEntity the callback produced.
                    view.showAlarmStatus(response);
                }
            }
        });
    }

    /**
     * Same shape as clearAlarms but for the confirm request, reporting through showAlarmResult.
     */
    public void confirmAlarms(Map<String, Object> params) {
        model.confirmAlarms(params, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.dismissLoading();
                    view.showAlarmResult(response);
                }
            }
        });
    }

    /**
     * Sends the raw Map through getAlarms; failures only dismiss loading, so showAlarmList is
     * never called with null, unlike the showAlarmHistory paths.
     */
    public void loadAlarmList(Map params) {
        model.getAlarms(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.dismissLoading();
                    // A response of any other type is dropped silently after loading is dismissed,
                    // rather than cast.
                    if (response instanceof AlarmListBean) {
                        view.showAlarmList((AlarmListBean) response);
                    }
                }
            }
        });
    }

    /**
     * Identical handling to loadAlarmList, but the request goes through queryAlarm.
     */
    public void queryAlarmListBrief(Map params) {
        model.queryAlarm(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.dismissLoading();
                    if (response instanceof AlarmListBean) {
                        view.showAlarmList((AlarmListBean) response);
                    }
                }
            }
        });
    }
}
