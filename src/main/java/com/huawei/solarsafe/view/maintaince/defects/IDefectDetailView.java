/*
 * Declares the callbacks a defect detail screen implements so that its presenter can push in the
 * record, its workflow history, pictures, the station position, update results, process-button
 * checks and file-deletion results.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkFlowBean;

import java.util.List;

/**
 * 故障详情view
 */
public interface IDefectDetailView {

    void loadDefectDetail(BaseEntity bean);

    void loadWorkFlow(List<WorkFlowBean> workFlowList);

    void loadPicture(String picPath);

    // 设置电站的经纬度
    void setStaionPos(LatLng location);

    // 更新失败
    void updateFailed();

    // 更新成功
    void updateSuccess(String msg);

    /**
     * 检查流程按钮的可见性
     * @param  proc ID
     */
    void checkCanHandleProc(String proc);

    /**
     * 删除文件回调
     * @param isSuccess: 是否成功
     */
    void onFileDelete(boolean isSuccess);


}
