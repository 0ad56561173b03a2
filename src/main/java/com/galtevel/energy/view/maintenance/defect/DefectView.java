/*
 * Lists the callbacks a defect screen offers its data source: toggles for loading and empty state,
 * filter options as a station map, place, device and user lists for pickers, a page of defects,
 * and one defect's detail.
 */
package com.galtevel.energy.view.maintenance.defect;

import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.bean.maintenance.DefectPlaceItemBean;
import com.galtevel.energy.bean.maintenance.DeviceBean;
import com.galtevel.energy.bean.maintenance.UserBean;

import java.util.List;
import java.util.Map;

public interface DefectView {
  void showLoading3(boolean isShow);
  void showEmptyState(boolean isEmpty);
  void showFilterOptions(Map<String, String> stationMap);
  void showPlaceOptions(List<DefectPlaceItemBean> placeList);
  void showPlaces(List<DefectPlaceItemBean> placeList);
  void showDevices(List<DeviceBean> deviceList);
  void showUsers(List<UserBean> userList);
  void showDefectList(DefectListBean listBean);
  void showDefectDetail(DefectItemBean defectItemBean);
}
