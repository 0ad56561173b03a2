/*
 * Loads one page of messages for a user through a UserNotesModel and passes the parsed NotesBean
 * to the attached NotesView. Network failures and empty replies show a network-error toast and
 * pass null to showNotes. A non-empty reply is parsed with the presenter's single Gson instance.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.user.UserNotesApi;
import com.galtevel.model.user.UserNotesModel;
import com.galtevel.energy.my.callbacks.NotesView;
import com.galtevel.energy.bean.my.NotesBean;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息列表
 *
 */
public class NotesPresenter extends BasePresenter<NotesView, UserNotesApi> {
    private Gson gson;

    public NotesPresenter() {
        gson = new Gson();
        setModel(new UserNotesModel());
    }

    /**
     * 加载消息列表
     *
     * @param page     页数
     * @param pageSize 查询条数
     * @param types    查询消息类型
     * @param userId   用户id
     */
    public void loadNotes(int page, int pageSize, int types, long userId) {
        // All four arguments are sent as decimal strings, and types goes out under the key type.
        // For example, loadNotes(1, 20, 3, 100L) sends page=1, pageSize=20, type=3 and userId=100.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("type", String.valueOf(types));
        params.put("userId", String.valueOf(userId));
        model.getUserNotes(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // This toast appears even with no view attached, unlike the empty-reply toast
                // below, which is only reached when view is non-null.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showNotes(null);
                }
            }

            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    // TextUtils.isEmpty treats both a null and an empty response as empty, so
                    // neither reaches Gson.
                    if (!TextUtils.isEmpty(response)) {
                        NotesBean notesBean = gson.fromJson(response, NotesBean.class);
                        view.showNotes(notesBean);
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showNotes(null);
                    }
                }
            }
        });
    }
}
