/*
 * Callbacks for one defect-list page request: its records on success, or a message on failure.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import com.huawei.solarsafe.bean.defect.DefectDetail;

import java.util.List;

public interface IDefectListView{

    void requestListFailed(String msg);

    void requestListSuccess(List<DefectDetail> defectDetailList);
}
