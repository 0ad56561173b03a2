package com.huawei.solarsafe.model.maintain;

/**
 * Description :流程状态
 */
public interface IProcState {
    /**
     * These are the state strings used by the process flows.
     */
    String TAKEOVER = "takeover";//待接收
    String SUBMIT = "submit";//待提交
    String SENDBACK = "back";//已退单
    //缺陷流程状态
    String DEFECT_HANDLING = "defectHandle";//消缺中
    String DEFECT_WRITE = "defectWrite";//待派单
    String DEFECT_CONFIRMING = "defectConfirm";//待验收
    /**
     * Defect and inspection share "finished", so a state alone cannot tell the two flows apart;
     * DEFECT or INSPECT is needed as well.
     */
    String DEFECT_FINISHED = "finished";//已结束
    String DEFECT_TODAY_FINISHED = "today_finished";//今日消缺完成
    String DEFECT_ABORT = "giveup";//已放弃

    //巡检流程状态
    String INSPECT_CREATE ="createInspect";//未派单
    String INSPECT_START="startInspect";//未开展
    String INSPECT_EXCUTE="excuteInspect";//巡检中
    String INSPECT_CONFIRM="confirmInspect";//巡检结果确认
    String INSPECT_FINISHED="finished";//已结束

    //巡检首页 流程状态

    String DEFECT="defect";//缺陷
    String INSPECT="inspect";//巡检





}
