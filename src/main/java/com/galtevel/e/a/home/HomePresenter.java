/*
 * Feeds the home screen's unread notes and to-do list. Both loads build a request map, call
 * MessageModelImpl, and deliver the parsed bean or null to the NoteAndTaskView. Each view call is
 * guarded by a null check on view, so replies arriving when no view is set are dropped. A network
 * error is shown as a toast with the net_error string.
 */
package com.galtevel.e.a.home;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.notice.model.MessageModel;
import com.galtevel.notice.model.MessageModelImpl;
import com.galtevel.energy.callback.NoteAndTaskView;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.HashMap;

import okhttp3.Call;

public class HomePresenter extends BasePresenter<NoteAndTaskView, MessageModel> {

    public HomePresenter() {
        setModel(new MessageModelImpl());
    }

    public void loadNoReadNotes(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);

        model.getNoReadNote(map, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // The toast comes before the view check, so it appears even when no view is set.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));

                if (null != view) {
                    view.getNoReadNote(null);
                }
            }

            @Override
            protected void onSuccess(String response) {
                // The whole success branch sits under the view check, so an empty reply shows no
                // toast when no view is set.
                if (null != view) {
                    if (!TextUtils.isEmpty(response)) {
                        // Only emptiness is checked; any non-empty body goes straight to GsonUtils
                        // as NoReadNoteBean.
                        NoReadNoteBean bean = GsonUtils.fromJson(response, NoReadNoteBean.class);
                        view.getNoReadNote(bean);
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.getNoReadNote(null);
                    }
                }
            }
        });
    }

    public void loadToDoTasks() {
        HashMap<String, String> map = new HashMap<>();
        // Asks for the first page of up to 30 tasks with taskType ALL; tasks past the thirtieth
        // are not fetched by this call.
        map.put("pageSize", "30");
        map.put("page", "1");
        map.put("taskType", "ALL");

        model.listTodoProcess(map, new CommonCallback(ToDoTaskListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));

                if (null != view) {
                    view.getToDoTaskListRes(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.getToDoTaskListRes((ToDoTaskListBean) response);
                }
            }
        });
    }
}
