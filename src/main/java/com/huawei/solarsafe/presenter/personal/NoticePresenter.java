/*
 * Requests the message list, one message's content and marking messages read through the model;
 * each reply is parsed into its bean and handed to view.getData. The unread count takes a separate
 * path: it is read straight from the raw reply and handed to getNoReadNote. Failures of the bean
 * requests toast net_error and leave the view uncalled.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.notice.InforMationList;
import com.huawei.solarsafe.bean.notice.SystemQueryNoteInfo;
import com.huawei.solarsafe.model.personal.NoticeModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personal.INoticeView;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * System messages: the list (InforMationList), marking read (ResultInfo), one message's content
 * (SystemQueryNoteInfo) and the unread count.
 */
public class NoticePresenter extends BasePresenter<INoticeView, NoticeModel> implements INoticePresenter {

    public NoticePresenter() {
        setModel(new NoticeModel());
    }

    private CommonCallback callback(Class<? extends BaseEntity> type) {
        return new EntityCallback(type, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        }) {
            @Override
            protected void onFailure(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
        };
    }

    @Override
    public void doRequestNOReadNote(Map<String, String> map) {
        model.requestNoReadNote(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject data = object.optJSONObject("data");
                    // The count is taken from whichever form the reply has. {"data":{"count":3}}
                    // gives 3, {"data":{"total":5}} gives 5 and {"data":7} gives 7. A data object
                    // with neither key gives 0.
                    int count = data != null ? data.optInt("count", data.optInt("total")) : object.optInt("data");
                    if (view != null) {
                        view.getNoReadNote(count);
                    }
                } catch (Exception e) {
                    // A reply that is not JSON reports 0 unread.
                    if (view != null) {
                        view.getNoReadNote(0);
                    }
                }
            }
        });
    }

    @Override
    public void doRequestMarkMessage(String body) {
        // The body string is passed to the model as it is, unlike the other requests, which take a
        // map.
        model.requestMarkMessage(body, callback(ResultInfo.class));
    }

    @Override
    public void doRequestInforMationList(Map<String, String> map) {
        model.requestInforMationList(map, callback(InforMationList.class));
    }

    @Override
    public void doRequestNoticeContent(String noticeId) {
        Map<String, String> params = new HashMap<>();
        // The single id is wrapped in a map under "noticeId", the form the model's request takes.
        params.put("noticeId", noticeId);
        model.requestNoticeContent(params, callback(SystemQueryNoteInfo.class));
    }
}
