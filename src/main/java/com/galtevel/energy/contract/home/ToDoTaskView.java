/*
 * One callback that hands the to-do task list bean to the view.
 */
package com.galtevel.energy.contract.home;

import com.galtevel.energy.bean.ToDoTaskListBean;

public interface ToDoTaskView {
    void getToDoTaskListRes(ToDoTaskListBean bean);
}
