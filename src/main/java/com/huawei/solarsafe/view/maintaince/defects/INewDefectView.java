package com.huawei.solarsafe.view.maintaince.defects;

import com.huawei.solarsafe.bean.defect.DefectDetail;
import com.huawei.solarsafe.bean.defect.WorkFlowBean;

import java.util.List;

/**
 * 新建故障/编辑view
 */
public interface INewDefectView {

    // 将数据配置到页面上
    void setData(DefectDetail detail);

    // 加载流程
    void loadWorkFlow(List<WorkFlowBean> workFlowList);

    // 加载图片
    void loadPicture(String path);

    // 提交成功
    void submitSuccess(String msg);

    // 提交失败
    void submitFailed();

    // 文件删除完毕
    void onFileDelete(boolean isSuccess);
}
