/*
 * Reads job identifiers and mode flags from the fragment arguments and keeps the set of selected
 * alarm ids for subclasses. handleIntent seeds the set from the comma-separated taskIds,
 * updateSelection changes it per click, and joinSelectedIds turns it into a comma list.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.base.LazyFragment;

import java.util.LinkedHashSet;

/**
 * 运维任务报告BaseFragment, 处理传递过来的taskId
 */

public abstract class JobsTaskBaseFragment<T extends BasePresenter> extends LazyFragment<T> {
    protected String taskIds;
    protected String ticketId;
    protected String alarmType;//告警来源（实时监控告警：realTimeAlarm）
    protected String filterStatusId; // 筛选状态ID
    protected int pageIndex = 0;
    protected boolean newTicket = true;//默认为新建或者处理运维报告
    /**
     * Starts true. handleIntent sets it to false when arguments exist without an "isRealTime"
     * entry, so it stays true only when there are no arguments.
     */
    protected boolean realTime = true;//true 为实时告警，false 为缺陷
    protected LinkedHashSet<String> selectedIds = new LinkedHashSet<>();//选中的告警ID集合

    protected String joinSelectedIds() {
        // LinkedHashSet keeps insertion order, and its toString form "[a, b]" becomes "a,b". An
        // empty set gives "".
        return selectedIds.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
    }

    protected void updateSelection(String id, boolean isChecked) {
        if (!isChecked) {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);
            }
        } else {
            selectedIds.add(id);
        }
    }

    @Override
    protected void handleIntent(Bundle extras) {
        super.handleIntent(extras);
        if (extras != null) {
            taskIds = extras.getString("key_ticket_taskIds");
            ticketId = extras.getString("key_ticket_id");
            alarmType = extras.getString("key_alarm_type");
            newTicket = extras.getBoolean("key_ticket_new", true);//新建或者处理运维任务,true,编辑或者查看，false
            realTime = extras.getBoolean("isRealTime", false);
            filterStatusId = extras.getString("filterStatusId", "");
        }
        // A non-empty taskIds replaces the whole selection, so ids already saved on the job show
        // as selected once their rows load.
        if (!TextUtils.isEmpty(taskIds)) {
            selectedIds.clear();
            if (!TextUtils.isEmpty(taskIds)) {
                String[] split = taskIds.split(",");
                for (int i = 0; i < split.length; i++) {
                    selectedIds.add(split[i]);
                }
            }
        }
    }
}
