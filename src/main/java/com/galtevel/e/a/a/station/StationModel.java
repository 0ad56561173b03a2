/*
 * Declares the station-management calls, from domain, region and address lookups to paged listing,
 * name checks, camera lists, updates and creation. Query methods take a HashMap, while
 * updateStation and addIntelligentPowerStation take any Object, and every method answers only
 * through its Callback.
 */
package com.galtevel.e.a.a.station;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface StationModel extends BaseModel {

    /**
     * 子域列表查询
     */
    public void queryUserDomains(HashMap<Object, Object> map, Callback cb);

    /**
     * 获取省市县级联列表
     */
    public void getChineseCityInfo(HashMap<Object, Object> map, Callback cb);

    /**
     * 分页查询电站列表
     */
    public void pageStations(HashMap<Object, Object> map, Callback cb);

    /**
     * 获取地址信息
     */
    public void getClosestAddressInfo(HashMap<Object, Object> map, Callback cb);

    public void updateStation(Object map, Callback cb);

    public void checkNameRepeat(HashMap<Object, Object> map, Callback cb);

    public void getStationCameras(HashMap<Object, Object> map, Callback cb);

    public void addIntelligentPowerStation(Object map, Callback cb);
}
