/*
 * Loads one message by id through a NoteQueryModel and hands the parsed NoteBean to the attached
 * NoteView. A network failure or an empty reply shows a network-error toast and calls
 * showNote(null), so the view receives null in every failure case it is told about.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.user.NoteQueryApi;
import com.galtevel.model.user.NoteQueryModel;
import com.galtevel.energy.my.callbacks.NoteView;
import com.galtevel.energy.bean.my.NoteBean;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情
 *
 */
public class NoteDetailPresenter extends BasePresenter<NoteView, NoteQueryApi> {
    /**
     * One Gson instance, created in the constructor, is reused for every reply.
     */
    private Gson gson;

    public NoteDetailPresenter() {
        this.gson = new Gson();
        setModel(new NoteQueryModel());
    }

    /**
     * 加载消息详情
     *
     * @param noteid 消息id
     */
    public void loadNoteDetail(int noteid) {
        HashMap<String, String> params = new HashMap<>();
        // The int id is sent as its decimal string under the key noteid, so 42 becomes "42".
        params.put("noteid", String.valueOf(noteid));
        model.queryNotes(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showNote(null);
                }
            }

            @Override
            protected void onSuccess(String response) {
                // With no view attached the reply is dropped entirely, including the empty-reply
                // toast.
                if (view != null) {
                    if (!TextUtils.isEmpty(response)) {
                        NoteBean noteBean = gson.fromJson(response, NoteBean.class);
                        view.showNote(noteBean);
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.showNote(null);
                    }
                }
            }
        });
    }
}
