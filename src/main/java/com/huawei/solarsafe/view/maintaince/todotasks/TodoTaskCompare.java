/*
 * Orders tasks by start time, latest first, comparing with greater-than and less-than rather than
 * subtraction, which cannot overflow. Equal times return 0.
 */
package com.huawei.solarsafe.view.maintaince.todotasks;

import com.huawei.solarsafe.bean.defect.TodoTaskBean;

import java.util.Comparator;

public class TodoTaskCompare implements Comparator<TodoTaskBean> {
    @Override
    public int compare(TodoTaskBean o1, TodoTaskBean o2) {
        if (o1.getStartTime() > o2.getStartTime()) {
            return -1;
        }
        if (o1.getStartTime() < o2.getStartTime()) {
            return 1;
        }
        return 0;
    }
}
