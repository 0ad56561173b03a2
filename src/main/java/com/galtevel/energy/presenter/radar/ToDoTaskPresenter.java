package com.galtevel.energy.presenter.radar;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.api.monitor.TodoProcessApi;
import com.galtevel.api.monitor.TodoProcessModel;
import com.galtevel.energy.contract.home.ToDoTaskView;

import java.util.Map;

import okhttp3.Call;

/** 待办任务 */
public class ToDoTaskPresenter extends BasePresenter<ToDoTaskView, TodoProcessApi> {

    public ToDoTaskPresenter() {
        setModel(new TodoProcessModel());
    }

    public void loadToDoTasks(Map map) {
        this.model.listTodoProcess(
                map,
                new CommonCallback(ToDoTaskListBean.class) {
                    @Override
                    public void onResponse(BaseEntity baseEntity, int i) {
                        // A response that arrives after the view is detached is dropped, not
                        // delivered.
                        if (ToDoTaskPresenter.this.view == null) {
                            return;
                        }
                        ToDoTaskPresenter.this.view
                                .getToDoTaskListRes((ToDoTaskListBean) baseEntity);
                    }

                    // On failure the view is told with a null result while one is attached.
                    @Override
                    public void onError(Call call, Exception exc, int i) {
                        if (ToDoTaskPresenter.this.view == null) {
                            return;
                        }
                        ToDoTaskPresenter.this.view.getToDoTaskListRes(null);
                    }
                });
    }
}
