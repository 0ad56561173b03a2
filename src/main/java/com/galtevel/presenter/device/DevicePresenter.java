/*
 * Issues device and station queries through DeviceApi and reports them to a StationDataView. Most
 * methods pass a callback-parsed entity to getData, sending null on failure. The three list-style
 * requests also call dismissLoading after getData on both paths. Two methods turn device-type
 * replies into StationFilter lists for the view's filter controls: one from raw JSON through
 * showStationItems, one from a typed bean through showStationGrid. getDevRealInfoList instead
 * reads one JSON object per requested device id and builds a DevRealInfo list. On request failure
 * each method hands null to its view call.
 */
package com.galtevel.presenter.device;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.BoosterDevTypeBean;
import com.huawei.solarsafe.bean.device.BoosterDevTypeListInfo;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.DevRealInfo;
import com.huawei.solarsafe.bean.device.GaltevelDevListStatus;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.api.device.DeviceApi;
import com.galtevel.energy.callback.station.StationDataView;
import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.view.device.GenerateElectricityDeviceFragment;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energymanage.bean.home.HomeBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationNewBean;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevicePresenter extends BasePresenter<StationDataView, DeviceApi> {

    public DevicePresenter() {
        setModel(new DeviceApi());
    }

    public void getDeviceRunningData(Map map) {
        // The callback parses into DeviceRunningDataInfo, and on both paths getData runs before
        // dismissLoading.
        model.getRealTableData(map, new CommonCallback(DeviceRunningDataInfo.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.getData(null);
                    // dismissLoading runs on failure too, so the loading state ends whether or not
                    // data arrived.
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                    view.dismissLoading();
                }
            }
        });
    }

    public void getDevList(Map<String, Object> map) {
        // Both device-list methods parse into DevList and report the same way; they differ only in
        // calling listBooster here and listDevNew below.
        model.listBooster(map, new CommonCallback(DevList.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.getData(null);
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                    view.dismissLoading();
                }
            }
        });
    }


    public void getDevListByCondition(Map<String, Object> map) {
        model.listDevNew(map, new CommonCallback(DevList.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.getData(null);
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                    view.dismissLoading();
                }
            }
        });
    }

    public void getHomeData(Map map) {
        // The request goes through checkDevVersion and parses into HomeBean. This method does not
        // call dismissLoading on either path.
        model.checkDevVersion(map, new CommonCallback(HomeBean.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * The map is sent as the request, while devIds decides which entries of the reply's data
     * object are read. Example: devIds ["a","b"] with data {"a":{...},"b":{...}} gives two
     * DevRealInfo items in devIds order, with devId set to "a" and "b".
     */
    public void getDevRealInfoList(Map<String, Object> map, List<String> devIds) {
        model.getDevRealData(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.showDeviceRealInfo(null);
                }
            }


            @Override
            public void onResponse(Object response, int id) {
                // Parsing happens before the view null check. The broad catch also covers a null
                // reply, a non-object "data" and Gson errors, and each of these sends null to the
                // view.
                try {
                    JSONObject json = new JSONObject(response.toString());
                    JSONObject jsonObject = json.getJSONObject("data");
                    ArrayList<DevRealInfo> devRealList = new ArrayList<>();
                    Gson realInfoGson = new Gson();
                    // The loop is driven by devIds, not by the keys present in data. An id missing
                    // from data makes getJSONObject throw, and the view then gets null for the
                    // whole batch. An empty devIds gives an empty list.
                    for (int i = 0; i < devIds.size(); i++) {
                        String key = devIds.get(i);
                        DevRealInfo fromJson = realInfoGson.fromJson(jsonObject.getJSONObject(key).toString(), DevRealInfo.class);
                        // Each item's devId is set from the key it was read under, so the id does
                        // not need to be inside the per-device object.
                        fromJson.setDevId(key);
                        devRealList.add(fromJson);
                    }
                    if (view != null) {
                        view.showDeviceRealInfo(devRealList);
                    }

                } catch (Exception e1) {
                    if (view != null) {
                        view.showDeviceRealInfo(null);
                    }
                }
            }
        });
    }

    /**
     * fileType is not sent with the request; it is passed back with every showStationItems call,
     * so the view can tell which filter the result belongs to.
     */
    public void loadDeviceTypeFilter(Map map, int fileType) {
        model.getDevTypeInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (view != null) {
                    view.showStationItems(null, fileType);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    List<StationFilter> deviceTypeList = new ArrayList<>();
                    try {
                        SafeJson json = new SafeJson(new JSONObject((String) response));
                        // The array is read as data.list from the reply string, which is cast
                        // directly to String.
                        JSONArray array = new SafeJson(json.optJsonObject("data")).optJsonArray("list");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // "id" and "languageKey" are required: if either is missing,
                            // JSONException drops the whole list to null. "name" is optional and
                            // defaults to "".
                            int type = obj.getInt("id");
                            String name = "";
                            if (obj.has("name")) {
                                name = obj.getString("name");
                            }
                            String languageKey = obj.getString("languageKey");
                            // contains is case-sensitive and matches anywhere in the key, so both
                            // "main" and "mainSwitch" are skipped.
                            if (!TextUtils.isEmpty(languageKey) && languageKey.contains("main")) {
                                continue; //跳过languageKey含main的类型
                            }
                            String s = DeviceType.getValueById(String.valueOf(type)).getValue();
                            // The server name replaces the looked-up text only when that text
                            // equals the all_of string and a name was sent. Example: an id that
                            // looks up to all_of, with name "X", shows "X".
                            if (s.equals(Utils.getString(R.string.all_of)) && !TextUtils.isEmpty(name)) {
                                s = name;
                            }
                            // Every filter starts unselected and carries the partType id from
                            // GenerateElectricityDeviceFragment.FilterBean.
                            StationFilter stationFilter = new StationFilter(String.valueOf(type), s, false, GenerateElectricityDeviceFragment.FilterBean.partType.getId());
                            deviceTypeList.add(stationFilter);
                        }
                        // An empty array, or one whose entries were all skipped, yields an empty
                        // list rather than null.
                        view.showStationItems(deviceTypeList, fileType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showStationItems(null, fileType);
                    }
                }
            }
        });
    }

    public void getStationLocation(Map map) {
        // The callback parses into EmElectricitySingleStationLocationNewBean, and the result goes
        // to getData, or null on failure.
        model.queryLocations(map, new CommonCallback(EmElectricitySingleStationLocationNewBean.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                }
            }
        });
    }

    public void doRequestGaltevelDevListStatus (Map<String, List<String>> param) {
        // Each map value is a list of strings, and the reply parses into GaltevelDevListStatus.
        model.requestGaltevelDevListStatus(param, new CommonCallback(GaltevelDevListStatus.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                // The failure is logged under TAG before null is sent to the view.
                Log.e(TAG, "request ListDevInfo failed " + e);
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    view.getData(entity);
                }
            }
        });
    }

    public void requestBoosterDeviceTypeList() {
        Map<String, String> mStringStringMap = new HashMap<>();
        mStringStringMap.put(" ", " ");
        // The reply parses into BoosterDevTypeListInfo, whose list becomes StationFilter items for
        // showStationGrid.
        model.requestBoosterDeviceTypeList(mStringStringMap, new CommonCallback(BoosterDevTypeListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                Log.e(TAG, "request ListDevInfo failed " + e);
                if (view != null) {
                    // The code 518 goes with every showStationGrid call in this method, on success
                    // and on failure alike.
                    view.showStationGrid(null, 518);
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
               if (view != null){
                   // An entity of any other type, including null, makes no view call at all.
                   if (entity instanceof BoosterDevTypeListInfo){
                       List<BoosterDevTypeBean> mList = ((BoosterDevTypeListInfo) entity).getList();
                       if (mList != null && mList.size() > 0) {
                           List<StationFilter> deviceTypeList = new ArrayList<>();
                           for (BoosterDevTypeBean item : mList) {
                               // Unlike loadDeviceTypeFilter, these items take the DeviceType text
                               // as is, with no name fallback and no languageKey skip.
                               StationFilter stationFilter = new StationFilter(String.valueOf(item.getId()), DeviceType.getValueById(String.valueOf(item.getId())).getValue(), false, GenerateElectricityDeviceFragment.FilterBean.partType.getId());
                               deviceTypeList.add(stationFilter);
                           }
                           view.showStationGrid(deviceTypeList, 518);
                       }else {
                           // A null or empty list is reported as null, the same value a failed
                           // request sends.
                           view.showStationGrid(null, 518);
                       }
                   }
               }
            }
        });
    }
}
