/*
 * Receives two separate results, a to-do task list bean and an unread notes bean.
 */
package com.galtevel.energy.callback;

import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;

public interface NoteAndTaskView {
    void getToDoTaskListRes(ToDoTaskListBean bean);

    void getNoReadNote(NoReadNoteBean bean);
}
