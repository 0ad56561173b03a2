/*
 * Handles the detail page of an inspection task on a Huawei map. Both getTaskDetail overloads post
 * the same request for an inspectId: one hands the parsed list to view.getProcState, the other
 * draws a marker for each located station and passes the rows and the current task id to
 * view.loadTaskDetails. The task steps build a params map, mostly seeded by idParams, and go
 * through submit. Those steps are start, finish, assign/back/submit, and quit or resume one
 * station. submit turns the ResultInfo reply into submitSuccess, or into requestFailed with the
 * server's message or a generic text.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.util.Log;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.patrol.InspectTaskDetail;
import com.huawei.solarsafe.bean.patrol.InspectTaskDetailListHMS;
import com.huawei.solarsafe.bean.patrol.PatrolStationBean;
import com.huawei.solarsafe.model.maintain.patrol.PatrolModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.patrol.IPatrolTaskDetailView;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 巡检任务详情 (HMS map): loads the stations of an inspection task, puts them on the map, and runs
 * the steps of the task (start, finish, hand over / send back / submit, give up or resume one
 * station). Every step reports submitSuccess, or requestFailed with a message.
 */
public class PatrolTaskDetailPresenterHMS extends BasePresenter<IPatrolTaskDetailView, PatrolModel> {
    public static final String TAG = "PatrolTaskDetailPresenterHMS";
    /**
     * Callers append each of these paths to HttpClient.apiUrl.
     */
    public static final String URL_TASK_DETAIL = "/inspect/listInspectTaskDetail";//巡检任务详情
    public static final String URL_START_INSPECT = "/inspect/startInspect";//开始巡检
    public static final String URL_FINISH_INSPECT = "/inspect/finishInspect";//完成巡检
    public static final String URL_ASSIGN_TASK = "/inspect/assignTask";//指派/回退/提交
    public static final String URL_QUIT_INSPECT = "/inspect/quitInspectObj";//放弃/恢复巡检对象

    /**
     * One client for the life of the presenter, used by every request here.
     */
    private final HttpClient request = HttpClient.refreshUrls();

    /**
     * The view is attached here, so results can be reported without a separate attach call.
     */
    public PatrolTaskDetailPresenterHMS(IPatrolTaskDetailView view) {
        setModel(PatrolModel.getInstance());
        onViewAttached(view);
    }

    /**
     * The task's state: the list goes to view.getProcState.
     */
    public void getTaskDetail(String inspectId) {
        // Only the request is shared with the map overload. Here errors are just logged, and the
        // view hears nothing.
        request.postJsonWithToken(HttpClient.apiUrl + URL_TASK_DETAIL, idParams(inspectId), new CommonCallback(InspectTaskDetailListHMS.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request task detail failed " + e);
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // The list is forwarded only when the reply parsed to InspectTaskDetailListHMS and
                // carries a non-null detail list; every other reply is dropped.
                if (view != null && response instanceof InspectTaskDetailListHMS
                        && ((InspectTaskDetailListHMS) response).getTaskDetailList() != null) {
                    view.getProcState(response);
                }
            }
        });
    }

    /**
     * The task's stations: a marker for each located station on the map, and the rows to
     * view.loadTaskDetails.
     */
    public void getTaskDetail(final HuaweiMap map, String inspectId) {
        request.postJsonWithToken(HttpClient.apiUrl + URL_TASK_DETAIL, idParams(inspectId), new CommonCallback(InspectTaskDetailListHMS.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Null for both rows and task id signals the failure to loadTaskDetails. The same
                // pair is sent when the reply has the wrong type.
                if (view != null) {
                    view.loadTaskDetails(null, null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                if (!(response instanceof InspectTaskDetailListHMS)) {
                    view.loadTaskDetails(null, null);
                    return;
                }
                InspectTaskDetailListHMS list = (InspectTaskDetailListHMS) response;
                // The map is optional. With a null map or a null list the markers are skipped, but
                // the view is still called, possibly with a null list.
                if (map != null && list.getTaskDetailList() != null) {
                    showStations(map, list.getTaskDetailList());
                }
                view.loadTaskDetails(list.getTaskDetailList(), list.getCurrentTaskId());
            }
        });
    }

    private void showStations(HuaweiMap map, List<InspectTaskDetail> details) {
        // Clearing first removes the markers of an earlier load, so repeated calls do not stack
        // them. It also removes anything else drawn on this map.
        map.clear();
        for (InspectTaskDetail detail : details) {
            PatrolStationBean station = detail.getStationInfo();
            // Stations with no info, or at exactly 0,0, are treated as unlocated. Latitude 0 with
            // longitude 113 is still drawn, because both values must be zero to skip.
            if (station == null || (station.getLatitude() == 0 && station.getLongitude() == 0)) {
                continue;
            }
            map.addMarker(new MarkerOptions().position(new LatLng(station.getLatitude(), station.getLongitude()))
                    .title(station.getStationName()));
        }
    }

    public void startInspect(String inspectId, String currentTaskId) {
        Map<String, String> params = idParams(inspectId);
        params.put("currentTaskId", currentTaskId);
        submit(URL_START_INSPECT, params);
    }

    /**
     * Completes the patrol; userId is who confirms it next.
     */
    public void finishInspect(String inspectId, String currentTaskId, String userId) {
        // Like startInspect, this extends the fresh map from idParams, adding currentTaskId and
        // userId.
        Map<String, String> params = idParams(inspectId);
        params.put("currentTaskId", currentTaskId);
        params.put("userId", userId);
        submit(URL_FINISH_INSPECT, params);
    }

    /**
     * operation is "submit", "back" or "takeover".
     */
    public void assignTask(String inspectId, String userId, String desc, String operation, String currentTaskId) {
        // This call builds its own map. It sends the inspection id under taskId rather than
        // inspectId, and the description under suggestion.
        Map<String, String> params = new HashMap<>();
        params.put("taskId", inspectId);
        params.put("userId", userId);
        params.put("suggestion", desc);
        params.put("operation", operation);
        params.put("currentTaskId", currentTaskId);
        submit(URL_ASSIGN_TASK, params);
    }

    /**
     * Sets one station's result: 2 gives it up, 0 puts it back in progress.
     */
    public void quitInspect(InspectTaskDetail.DetailInfo detailInfo, int inspectResult) {
        // The inspectResult goes as text, so 2 is sent as "2". The other keys come from the
        // DetailInfo of the chosen station.
        Map<String, String> params = idParams(String.valueOf(detailInfo.getInspectId()));
        params.put("objId", detailInfo.getObjId());
        params.put("sId", detailInfo.getSId());
        params.put("taskId", detailInfo.getTaskId());
        params.put("inspectResult", String.valueOf(inspectResult));
        submit(URL_QUIT_INSPECT, params);
    }

    /**
     * Returns a new mutable HashMap each time, so callers can add their own keys without affecting
     * other requests.
     */
    private Map<String, String> idParams(String inspectId) {
        Map<String, String> params = new HashMap<>();
        params.put("inspectId", inspectId);
        return params;
    }

    private void submit(String url, Map<String, String> params) {
        request.postJsonWithToken(HttpClient.apiUrl + url, params, new CommonCallback(ResultInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.requestFailed(MyApplication.getContext().getString(R.string.request_failed));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) {
                    return;
                }
                // A null reply, or one whose isSuccess is false, counts as a failure.
                if (response != null && response.isSuccess()) {
                    view.submitSuccess();
                } else {
                    String msg = response == null ? null : response.getRetMsg();
                    // The server's retMsg is shown when present. A null or empty retMsg falls back
                    // to request_failed, so retMsg "" gives the generic text.
                    view.requestFailed(msg == null || msg.isEmpty() ? MyApplication.getContext().getString(R.string.request_failed) : msg);
                }
            }
        });
    }
}
