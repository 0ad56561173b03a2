/*
 * Loads maintenance lists and reports through RealTimeAlarmModel2 and pushes each raw BaseEntity
 * response to OperationJobsDetailView. Every method follows one pattern: send a model request with
 * a CommonCallback built for the expected bean class, clear loading on error, and on a response
 * clear loading and forward it. The four relation-task list loaders share listRelationTaskDetail
 * and report through onJobSubmitSuccess. The summary, report and station loaders each call their
 * own model request and report through onJobCancelSuccess. No method checks the response type, so
 * the view has to tell the beans apart itself.
 */
package com.galtevel.operationjobs.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.maintenance.operationjobs.OperationJobsDetailView;
import com.galtevel.model.workflow.RealTimeAlarmModel2;

import java.util.Map;

import okhttp3.Call;

public class MaintenanceListPresenter extends BasePresenter<OperationJobsDetailView, RealTimeAlarmModel2> {

    /**
     * The model has to be set here because every loader dereferences the inherited model field.
     */
    public MaintenanceListPresenter() {
        super();
        setModel(new RealTimeAlarmModel2());
    }

    /**
     * Relation-task alarms. All four list loaders send the same listRelationTaskDetail request, so
     * only the params map and the expected bean class, here AlarmListBean, distinguish them.
     */
    public void loadAlarmList(Map<String, Object> params) {
        model.listRelationTaskDetail(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                // Returns before touching a null view. The same guard repeats in every callback
                // below, on both the error and the response path.
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // The response is forwarded unchecked, so the view may receive any BaseEntity the
                // callback produced, not necessarily an AlarmListBean.
                view.onJobSubmitSuccess(response);
            }
        });
    }


    /**
     * Relation-task defects: the same request as loadAlarmList, expecting a DefectListBean and
     * reported through the same onJobSubmitSuccess.
     */
    public void loadDefectList(Map<String, Object> params) {
        model.listRelationTaskDetail(params, new CommonCallback(DefectListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobSubmitSuccess(response);
            }
        });
    }

    /**
     * Relation-task electric tests: the same request again, expecting an ElectricTestListBean.
     */
    public void loadElectricTestList(Map<String, Object> params) {
        model.listRelationTaskDetail(params, new CommonCallback(ElectricTestListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobSubmitSuccess(response);
            }
        });
    }

    /**
     * Relation-task faults: the same request again, expecting a FaultListBean.
     */
    public void loadFaultList(Map<String, Object> params) {
        model.listRelationTaskDetail(params, new CommonCallback(FaultListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobSubmitSuccess(response);
            }
        });
    }
    /**
     * Alarm summary via listRealTimeAlarms, expecting an AlarmListBean. Unlike the list loaders,
     * it reports through onJobCancelSuccess.
     */
    public void loadAlarmSummary(Map<String, Object> params) {
        model.listRealTimeAlarms(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // The view receives this through the same onJobCancelSuccess as the defect, report
                // and station loaders, so it has to distinguish the results by their response
                // type.
                view.onJobCancelSuccess(response);
            }
        });
    }

    public void loadDefectSummary(Map<String, Object> params) {
        // Sends getAlarms and expects an AlarmListBean, the same bean type as loadAlarmSummary, so
        // the view cannot tell these two results apart by type alone.
        model.getAlarms(params, new CommonCallback(AlarmListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobCancelSuccess(response);
            }
        });
    }

    /**
     * Sends getDefects, expecting a DefectListBean, and reports through onJobCancelSuccess.
     */
    public void loadDefectReport(Map<String, Object> params) {
        model.getDefects(params, new CommonCallback(DefectListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobCancelSuccess(response);
            }
        });
    }

    public void loadElectricTestReport(Map<String, Object> params) {
        // Sends listElectricityTestPage, expecting an ElectricTestListBean, and reports through
        // onJobCancelSuccess.
        model.listElectricityTestPage(params, new CommonCallback(ElectricTestListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobCancelSuccess(response);
            }
        });
    }

    public void loadFaultReport(Map<String, Object> params) {
        // Sends queryFaultManage, expecting a FaultListBean, and reports through
        // onJobCancelSuccess.
        model.queryFaultManage(params, new CommonCallback(FaultListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobCancelSuccess(response);
            }
        });
    }

    /**
     * Sends indexStationList, expecting a StationListBean, and reports through the same
     * onJobCancelSuccess as the reports.
     */
    public void loadStationList(Map<String, Object> params) {
        model.indexStationList(params, new CommonCallback(StationListBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onJobCancelSuccess(response);
            }
        });
    }
}
