/*
 * Sends group-management actions and queries to OperatingGroupModel and reports each outcome to
 * the attached IOperatingGroupView. The actions are adding and deleting managers, admitting
 * stations or members, leaving, removing users or stations, and sharing capacity; the queries
 * cover member lists, apply messages, station states and station KPIs. Each public method hands
 * its parameter map to one model call together with a CommonCallback built for the expected result
 * class. Every successful result reaches the view through the single getData method, so a view
 * that issues several of these requests receives them all on one callback. Most failures are
 * reported with getDataFail; the two station queries instead send getData(null) and show a toast.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.ApplyMsgInfos;
import com.huawei.solarsafe.bean.group.BaseResult;
import com.huawei.solarsafe.bean.group.DataFailCodeResult;
import com.huawei.solarsafe.bean.group.GroupMemberInfos;
import com.huawei.solarsafe.bean.station.StationStateListInfo;
import com.huawei.solarsafe.bean.station.kpi.StationRealKpiInfo;
import com.huawei.solarsafe.model.groupmanagment.OperatingGroupModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.AppToast;

import io.rong.imageloader.utils.L;

import java.util.Map;

import okhttp3.Call;

public class OperatingGroupPresenter extends BasePresenter<IOperatingGroupView, OperatingGroupModel> {

    /**
     * Used only as the log tag in the two station queries.
     */
    private String TAG = "OperatingGroupPresenter";

    /**
     * Installing the model here means the inherited model field is set before any request method
     * can run.
     */
    public OperatingGroupPresenter() {
        this.setModel(new OperatingGroupModel());
    }

    public void addManager(Map<String, String> params) {
        // DataFailCodeResult.class tells the callback which result type this request expects;
        // deleteManager, allowToJoinGroup and shareGroupCapacity use the same type.
        model.addManager(params, new CommonCallback(DataFailCodeResult.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base CommonCallback error handling runs first, and only then does the view
                // get the localized net_error_2 text.
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A null response is dropped without telling the view, while any non-null entity
                // goes to getData whatever its contents.
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void allowStationToGroup(Map<String, String> params) {
        model.allowStationToGroup(params, new CommonCallback(DataFailCodeResult.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void allowToJoinGroup(Map<String, String> params) {
        // Follows the same pattern as addManager: net_error_2 on error, and getData for a non-null
        // result.
        model.allowToJoinGroup(params, new CommonCallback(DataFailCodeResult.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void deleteManager(Map<String, String> params) {
        model.deleteManager(params, new CommonCallback(DataFailCodeResult.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null){
                    view.getData(response);
                }
            }
        });
    }

    public void doRequestSingleRealKpi(Map<String, String> paramsMap) {
        // Unlike the group actions, this query and doRequestStationStateList check view for null
        // in both callbacks and never call getDataFail, so the view sees a failure only as
        // getData(null).
        model.getGroupStationKpi(paramsMap, new CommonCallback(StationRealKpiInfo.class){
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the error is logged, the view gets getData(null), and the net_error
                // text is shown as a toast through the application context, which does not depend
                // on a view being attached.
                L.e(TAG, "request StationRealKpiInfo failed! " + e);
                if (view != null) {
                    view.getData(null);
                }
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // Both branches pass the response's own value along: a null response gives
                // getData(null), and a StationRealKpiInfo gives getData with that object.
                if(response == null && view != null) {
                    view.getData(null);
                } else if(view != null){
                    view.getData(response);
                }
            }
        });
    }

    public void doRequestStationStateList(Map<String, String> mParamsMap) {
        // Has the same contract as doRequestSingleRealKpi, but the result type is
        // StationStateListInfo and the toast appears before the view is notified.
        model.getStationList(mParamsMap, new CommonCallback(StationStateListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if(view != null) {
                    view.getData(null);
                }
                Log.e(TAG, "request StationStateListInfo failed " + e);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if(response == null && view != null) {
                    view.getData(null);
                } else if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void getListOfGroupMember(Map<String, String> params) {
        // The result is expected as GroupMemberInfos.
        model.getListOfGroupMember(params, new CommonCallback(GroupMemberInfos.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This failure message is a fixed literal instead of the net_error_2 resource used
                // by the other group actions.
                view.getDataFail("网路异常");
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void leaveGroup(Map<String, String> params) {
        // leaveGroup, removeGroupUsers and removeStationsFromGroup all expect a BaseResult.
        model.leaveGroup(params, new CommonCallback(BaseResult.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void listOfGroupApplyInfos(Map<String, String> params) {
        // Calls the model's listOfConfigInfos request and expects the result as ApplyMsgInfos.
        model.listOfConfigInfos(params, new CommonCallback(ApplyMsgInfos.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void removeGroupUsers(Map<String, String> params) {
        model.removeGroupUsers(params, new CommonCallback(BaseResult.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void removeStationsFromGroup(Map<String, String> params) {
        // Delegates to the model's removeStations call.
        model.removeStations(params, new CommonCallback(BaseResult.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void shareGroupCapacity(Map<String, String> params) {
        // Expects a DataFailCodeResult and reports it through the same getData and getDataFail
        // path as the other group actions.
        model.shareGroupCapacity(params, new CommonCallback(DataFailCodeResult.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                view.getDataFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null) {
                    view.getData(response);
                }
            }
        });
    }
}
