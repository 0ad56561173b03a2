package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.TodoTaskList;
import com.huawei.solarsafe.model.maintain.patrol.PatrolModel;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.todotasks.ITodoTaskView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

/**
 * 待办流程: the to-do processes of the user go to view.getData; a failed request gives null.
 */
public class PatrolPresenter extends BasePresenter<ITodoTaskView, PatrolModel> implements IPatrolPresenter {
    public static final String TAG = "PatrolPresenter";

    public PatrolPresenter() {
        // The model comes from PatrolModel.getInstance(), as it does in
        // PatrolTaskDetailPresenterHMS, rather than from a new instance.
        setModel(PatrolModel.getInstance());
    }

    @Override
    public void doRequestProcess(Map<String, String> map) {
        model.requestTodoTasks(map, new EntityCallback(TodoTaskList.class, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        }) {
            // This override gives the view a call on failure as well as on success, with null as
            // the data.
            @Override
            protected void onFailure(Exception e) {
                Log.e(TAG, "request TodoTaskList failed " + e);
                // Only text containing java.net.ConnectException triggers the toast; the
                // getData(null) that follows is sent for every failure.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.getData(null);
                }
            }
        });
    }
}
