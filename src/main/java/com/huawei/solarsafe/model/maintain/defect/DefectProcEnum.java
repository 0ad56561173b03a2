/*
 * Pairs each defect and inspection process state code from the server with the Android string
 * resource id used to label it.
 */
package com.huawei.solarsafe.model.maintain.defect;

import com.huawei.solarsafe.R;

/**
 * Description :缺陷流程状态字典
 */

public enum DefectProcEnum {
    HANDLING("defectHandle", R.string.defect_eliminating),
    DISPATCHING("defectWrite", R.string.to_be_assigned),
    CONFIRM("defectConfirm", R.string.to_be_acceptanceed),
    /**
     * A single "finished" entry covers both the defect flow and the inspection flow, since both
     * use the same code.
     */
    FINISHED("finished", R.string.has_end),
    TODAY_FINISHED("today_finished", R.string.defect_eliminating_completed_today),
    GIVE_UP("giveup", R.string.aborted),
    CREATE_INSPECT("createInspect", R.string.undistributed),//未派单
    START_INSPECT("startInspect", R.string.unopened),//未开展
    EXCUTE_INSPECT("excuteInspect", R.string.in_patrol),//巡检中
    CONFIM_INSPECT("confirmInspect", R.string.patrol_result_confirm),;//巡检结果确认

    private final String procId;
    /**
     * This is an Android string resource id, not text, so it must be resolved through a Context
     * before display.
     */
    private final int procName;

    DefectProcEnum(String procId, int procName) {
        this.procId = procId;
        this.procName = procName;
    }

    public String getProcId() {
        return procId;
    }

    public int getProcName() {
        return procName;
    }
}
