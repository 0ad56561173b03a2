/*
 * Fetches patrol map data, station details and worker to-do lists from the server and passes
 * results to the attached view. With a map, requestMapInfo also draws one marker per located
 * worker before handing the response on; the map-less variant only forwards it. markerClick
 * dispatches on the object attached to a marker: a cluster triggers one station request per
 * contained station, and a worker triggers a to-do request. Every callback checks view for null,
 * so results reach the view only while it is attached.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.defect.MapTodoInfo;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.patrol.PatrolMapInfo;
import com.huawei.solarsafe.bean.patrol.PatrolStationInfo;
import com.huawei.solarsafe.bean.station.kpi.StationInfo;
import com.huawei.solarsafe.model.maintain.patrol.PatrolModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.NetRequest;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.ToastUtil;
import com.huawei.solarsafe.view.homepage.station.BaseMarkerCluster;
import com.huawei.solarsafe.view.maintaince.patrol.IPatrolMapView;
import com.galtevel.energy.bean.gson2.GsonAdapter2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:巡检地图相关
 */

public class PatrolMapPresenter extends BasePresenter<IPatrolMapView, PatrolModel> implements IPatrolMapPresenter {

    /**
     * Shared request client; gson below builds the station request body and parses the station
     * reply.
     */
    NetRequest netRequest = NetRequest.getInstance();
    Gson gson = GsonAdapter2.buildGson();

    /**
     * The model must be set here so doRequestIsDefectFlowNodeUser has a model to call.
     */
    public PatrolMapPresenter() {
        setModel(PatrolModel.getInstance());
    }

    /**
     * Markers are added before view.getData runs, so the view receives data only after workers and
     * mMarkerOptionsOfWorker have been refilled.
     */
    @Override
    public void requestMapInfo(AMap aMaps, Context context) {
        //请求接口
        netRequest.asynPostJsonString("/oMMap/listUserDomainOmInfo", "{}", new CommonCallback(PatrolMapInfo.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                // The base error handling runs first; then a toast and null data signal the
                // failure to the view.
                super.onError(call, e, i);
                ToastUtil.showMessage(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    // Any response that is not a PatrolMapInfo is reported as null, the same as a
                    // network error. Markers are drawn only while a view is attached.
                    if (response instanceof PatrolMapInfo) {
                        PatrolMapInfo patrolMapInfo = (PatrolMapInfo) response;
                        initUserMarkers(patrolMapInfo.getWorkerList(), aMaps);
                        view.getData(response);
                    } else {
                        view.getData(null);
                    }
                }
            }
        });
    }

    /**
     * Draws nothing; a response of another type is dropped without calling getData, unlike the map
     * variant.
     */
    public void requestMapInfo() {
        netRequest.asynPostJsonString("/oMMap/listUserDomainOmInfo", "{}", new CommonCallback(PatrolMapInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtil.showMessage(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response instanceof PatrolMapInfo) {
                    if (view != null) {
                        view.getData(response);
                    }
                }
            }
        });
    }

    /**
     * Each initUserMarkers call replaces workers and the entries of mMarkerOptionsOfWorker.
     */
    public List<WorkerBean> workers;
    /**
     * Kept parallel to workers: both are appended together, so index i of each list refers to the
     * same worker.
     */
    public List<MarkerOptions> mMarkerOptionsOfWorker = new ArrayList<>();

    /**
     * The parameter shadows the field; this.workers receives only the workers that get markers. If
     * aMap is null, both lists end up empty. The loop needs a non-null list.
     */
    private void initUserMarkers(List<WorkerBean> workers, AMap aMap) {
        this.workers = new ArrayList<>();
        mMarkerOptionsOfWorker.clear();
        if (aMap != null) {
            for (WorkerBean worker : workers) {
                MarkerOptions markerOption = null;
                // A worker whose latitude or longitude is exactly 0 is skipped. For example, lat
                // 30.5 and lng 0 gives no marker, and that worker is stored in neither list.
                if (worker.getLatitude() != 0d && worker.getLongitude() != 0d) {
                    markerOption = new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(new LatLng(worker.getLatitude(), worker.getLongitude()))
                            .draggable(false);

                    // The icon is rendered from an inflated layout with the default avatar, so
                    // every worker marker looks the same.
                    View view = View.inflate(MyApplication.getContext(), R.layout.amap_marker_user, null);
                    ImageView imageView = view.findViewById(R.id.iv_circle);
                    imageView.setImageResource(R.drawable.nx_mine_avatar_default);
                    markerOption.icon(BitmapDescriptorFactory.fromView(view));
                    // Attaching the worker lets markerClick recognise this marker as a WorkerBean.
                    aMap.addMarker(markerOption).setObject(worker);

                    mMarkerOptionsOfWorker.add(markerOption);
                    this.workers.add(worker);
                }
            }
        }
    }

    //请求是否为缺陷流程节点用户
    public void doRequestIsDefectFlowNodeUser(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        model.requestIsDefectFlowNodeUser(map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtil.showMessage(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // The flag comes from the "success" field; optBoolean yields false when
                        // the field is absent.
                        boolean isDefectFlowNodeUser = object.optBoolean("success");
                        view.isDefectFlowNodeUser(isDefectFlowNodeUser);
                    } catch (JSONException e) {
                        // Malformed JSON is reported as null data, the same as a failed request.
                        view.getData(null);
                    }
                }
            }
        });
    }

    /**
     * 基于马克点信息请求巡检信息
     */
    public boolean markerClick(Marker marker) {
        if (marker.getObject() instanceof BaseMarkerCluster) {
            BaseMarkerCluster baseMarkerCluster = (BaseMarkerCluster) marker.getObject();
            // Sends one request per station in the cluster, and every callback passes the same
            // marker. A cluster of 3 stations therefore produces 3 showStationInfoWindow calls, in
            // arrival order.
            for (int i = 0; i < baseMarkerCluster.getMarkerNum(); i++) {
                // The cast requires each included marker to carry a StationInfo.
                StationInfo stationInfo = (StationInfo) baseMarkerCluster.includeMarkers.get(i).getStationInfo();
                String sId = stationInfo.getsId();
                Map<String, String> map = new HashMap<>();
                map.put("sId", sId);
                // Produces a body such as {"sId":"<id>"}.
                String postJson = gson.toJson(map);
                NetRequest.getInstance().asynPostJsonString("/oMMap/listoMMapStation", postJson, new LogCallBack() {
                    @Override
                    protected void onFailed(Exception e) {
                        Toast.makeText(MyApplication.getContext(), R.string.req_fail, Toast.LENGTH_SHORT).show();
                        if (view != null) {
                            view.showStationInfoWindow(null, marker);
                        }
                    }

                    @Override
                    protected void onSuccess(String response) {
                        try {
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // parses data as PatrolStationInfo.
                            Type type = new TypeToken<RetMsg<PatrolStationInfo>>() {
                            }.getType();
                            RetMsg<PatrolStationInfo> msg = gson.fromJson(response, type);
                            if (view != null) {
                                view.showStationInfoWindow(msg.getData(), marker);
                            }
                        } catch (Exception e) {
                            // Any parse failure is logged and shown as a null info window.
                            Log.e("error", e.toString());
                            if (view != null) {
                                view.showStationInfoWindow(null, marker);
                            }
                        }
                    }
                });
            }
        } else if (marker.getObject() instanceof WorkerBean) {
            // Requests the first page of the clicked worker's to-do tasks, at most 50 entries.
            Map<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(((WorkerBean) marker.getObject()).getUserid()));
            params.put("page", "1");
            params.put("pageSize", "50");

            // Unlike the other calls, this one prefixes NetRequest.IP and posts a map. With no
            // onError override, a failure gets only the CommonCallback default handling and no
            // worker window is shown.
            NetRequest.getInstance().asynPostJson(NetRequest.IP + "/workflow/listTodoTask", params, new CommonCallback(MapTodoInfo.class) {
                @Override
                public void onResponse(BaseEntity response, int id) {
                    if (response != null && response instanceof MapTodoInfo && view != null) {
                        MapTodoInfo todoInfo = (MapTodoInfo) response;
                        view.showWorkerInfoWindow(todoInfo.getTodoList(), marker);
                    }
                }
            });
        }
        // Returns true for every marker, including markers that carry neither type, for which no
        // request is made.
        return true;
    }

}
