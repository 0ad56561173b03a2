package com.galtevel.energy.my.callbacks;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;

import java.io.File;

public interface MyDataView {
    void getData(BaseEntity info);

    /**
     * Four unrelated results share one interface, and this one hands over a File.
     */
    void getImage(File file);

    void getNoReadNote(NoReadNoteBean noReadNoteBean);

    void getToDoTaskListRes(ToDoTaskListBean toDoTaskListBean);
}
