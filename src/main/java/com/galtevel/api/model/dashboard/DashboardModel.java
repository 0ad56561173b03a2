/*
 * Gathers dashboard and home-page requests: station status and power, real-time and peak KPIs,
 * alarms, defects, workflow counts, weather, energy-use planning, microgrid indicators and
 * requirement declarations. Each method posts the caller's map through postJsonWithToken on the
 * netClient inherited from QueryApi. The target is HttpClient.apiUrl followed by either a path
 * field or an inline path, and the reply goes to the Callback. The path fields are package-private
 * and not final, so code in this package can redirect a request by reassigning one before the
 * call. The methods share no other state and can run in any order.
 */
package com.galtevel.api.model.dashboard;

import com.galtevel.notice.model.device.QueryApi;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class DashboardModel implements QueryApi {

    /**
     * Despite its name, this holds the station-status path: countStationStatus posts to it, while
     * getEnergyUsePlanning posts to its own inline homePage path.
     */
    String energyUsePlanningPath = "/station/countStationStatus";

    /**
     * Read by getUserLevelMap on each call.
     */
    String userLevMapPath = "/devAlarm/getUserLevMap";

    String defectArrayPath = "/defectManage/getDefectArray";

    String workflowCountPath = "/operation/getWorkflowCount";

    String alarmQueryPath = "/devAlarm/queryAlarm";

    String todoProcessPath = "/workflow/listTodoProcess";

    /**
     * Same value as StationPowerOffModel's station-list path, so both classes reach one endpoint.
     */
    String indexStationListPath = "/station/indexStationList";

    String realKpiPath = "/homePage/getRealKpi";

    String peakKpiPath = "/homePage/getPeakKpi";

        String stationReportSearchPath="/ecmReportManage/stationReportSearch";

        String powerCountPath="/station/powerCount";

        String indicatorDashboardPath="/microgridIndex/indicatorDashboard";

        String powerLineChartPath="/microgridIndex/powerLineChart";

        String listKpiChartPath="/rm/listKpiChart";

    /**
     * 查询电力台账信息
     */
    public void queryPowerLedgerInfo(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/queryPowerLedgerInfo", params, callback);
    }

    /**
     * 查询需求申报
     */
    public void appQueryRequirement(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/appQueryRequirement", params, callback);
    }

    /**
     * 获取用户级别映射
     */
    public void getUserLevelMap(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + userLevMapPath, params, callback);
    }

    public void stationReportSearch(Map params,Callback callback){
        // The path field is read at call time, so reassigning stationReportSearchPath beforehand
        // changes the target of this search.
        netClient.postJsonWithToken(HttpClient.apiUrl+stationReportSearchPath,params,callback);
    }
    /**
     * 汇总看板
     */
    public void getDashboardSummaryStatistics(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/dashboard/getDashboardSummaryStatistics", devInfo, callback);
    }

    /**
     * 用能规划
     */
    public void getEnergyUsePlanning(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/homePage/getEnergyUsePlanning", devInfo, callback);
    }

    /**
     * 电站进线实时指标
     */
    public void getStationIncomingLineRealKpi(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/dashboard/getStationIncomingLineRealKpi", devInfo, callback);
    }

    /**
     * 天气
     */
    public void getWeather(Map<String, String> param, Callback callback) {
        // Unlike most methods here, the weather request accepts only string values in its map.
        netClient.postJsonWithToken(HttpClient.apiUrl+ "/station/getWeather", param, callback);
    }

    /**
     * 统计站点状态
     */
    public void countStationStatus(Map<String, Object> param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl+ energyUsePlanningPath, param, callback);
    }

    public void getHomePagePowerData(Map param, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl+ "/station/getHomePagePowerData", param, callback);
    }

    /**
     * 各维度用能统计
     */
    public void getEnergyUseByTime(Map param, Callback callback) {
        // Uses the dashboardApp prefix, unlike the summary and incoming-line requests that post
        // under dashboard.
        netClient.postJsonWithToken(HttpClient.apiUrl +"/dashboardApp/getEnergyUseByTime",param, callback);
    }

    /**
     * 节能建议
     */
    public void queryEnergyConservationSuggestion(Map devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/energyConservationSuggestion/queryEnergyConservationSuggestion", devInfo, callback);
    }

    /**
     * 获取 告警列表
     */
    public void getAlarms(Map<String, Object> devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/devAlarm/getAlarms", devInfo, callback);
    }

    /**
     * 缺陷管理
     */
    public void getDefectArray(Map<String, Object> devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + defectArrayPath, devInfo, callback);
    }

    /**
     * 运维统计
     */
    public void getWorkflowCount(Map<String, Object> devInfo, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + workflowCountPath, devInfo, callback);
    }
    /**
     * 获取跟踪图表
     */
    public void getHTrackingChart(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/getHTrackingChart", params, callback);
    }

    /**
     * 获取 站点列表
     */
    public void queryIndexStationList(Map<String, Object> devInfo, Callback callback) {
        // Takes Map<String, Object>, while StationPowerOffModel.queryIndexStationList sends a raw
        // Map to the same endpoint.
        netClient.postJsonWithToken(HttpClient.apiUrl + indexStationListPath, devInfo, callback);
    }

    /**
     * 获取 电量统计
     */
    public void requestPowerCount(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + powerCountPath, params, callback);
    }

    /**
     * 微电网指标看板
     */
    public void getIndicatorDashboard(Map params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + indicatorDashboardPath, params, callback);
    }

    /**
     * 待办流程列表
     */
    public void listTodoProcess(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + todoProcessPath, params, callback);
    }

    public void getPowerLineChart(Map params,Callback  callback){
        netClient.postJsonWithToken(HttpClient.apiUrl+powerLineChartPath,params,callback);
    }

    public void listKpiChart(Map params,Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl+listKpiChartPath,params,callback);
    }

    /**
     * 修改需求申报
     */
    public void modifyRequirement(Map<String, Object> params, Callback callback) {
        netClient.postJsonWithToken(HttpClient.apiUrl + "/requirementDeclaration/appModfiyRequirement", params, callback);
    }
    /**
     * 实时指标
     */
    public void getRealKpi(Map params, Callback callback) {
        // Real-time KPIs come from realKpiPath; getPeakKpi below posts the same kind of map to the
        // peak path.
        netClient.postJsonWithToken(HttpClient.apiUrl + realKpiPath, params, callback);
    }
    /**
     * 峰谷平
     */
    public void getPeakKpi(Map params, Callback callback){
        netClient.postJsonWithToken(HttpClient.apiUrl + peakKpiPath, params, callback);
    }
}
