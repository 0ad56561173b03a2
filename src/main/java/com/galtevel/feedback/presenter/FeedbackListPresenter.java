/*
 * Sends feedback-list requests through FeedbackManageModelImpl and turns each JSON reply into a
 * single view call. Three public methods each pass the caller's parameter map to one model method,
 * along with a fresh inner callback. That callback parses the response string with org.json and
 * reports to the view inherited from CallbackPresenter. Every failure path ends in the same view
 * call as an empty or negative result, whether it is a transport failure, "success" being false or
 * a parse error, so the view cannot tell these cases apart.
 */
package com.galtevel.feedback.presenter;

import com.google.gson.reflect.TypeToken;
import com.galtevel.e.a.a.feedback.FeedbackManageModelImpl;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.my.feedback.FeedbackListView;
import com.galtevel.energy.bean.my.UserFeedbackBean;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackListPresenter extends CallbackPresenter<FeedbackListView, FeedbackManageModelImpl> {

    /**
     * The model is set in the constructor, so it is in place before any request method runs.
     */
    public FeedbackListPresenter() {
        setModel(new FeedbackManageModelImpl());
    }


    public void submitFeedback(Map<String, String> params) {
        // The map is passed on unchanged, and FeedbackResultCallback reports the outcome under the
        // tag "feedback".
        model.deleteFeedback(params, new FeedbackResultCallback());
    }

    public void sendReply(Map<String, String> params) {
        // The outcome of this call is reported under the tag "reply" by ReplyResultCallback.
        model.deleteReply(params, new ReplyResultCallback());
    }

    public void loadFeedbackList(Map<String, String> params) {
        model.listFeedback(params, new FeedbackListCallback());
    }

    class FeedbackListCallback extends StringResponseCallback {

        @Override
        protected void onSuccess(Object data, int messageCode) {
            try {
                // A missing or non-boolean "success" key makes getBoolean throw JSONException, and
                // the catch below turns that into showFeedbackList(null).
                JSONObject jsonObject = new JSONObject(data.toString());
                if (jsonObject.getBoolean("success")) {
                    SafeJson safeJson = new SafeJson(jsonObject);
                    SafeJson dataJson = new SafeJson(safeJson.optJsonObject("data"));
                    // Gson parses the "data.list" array into a typed list, and the anonymous
                    // TypeToken supplies the generic element type that Gson needs.
                    List<UserFeedbackBean> response = gson.fromJson(dataJson.optJsonArray("list").toString(),
                            new TypeToken<List<UserFeedbackBean>>() {
                            }.getType());
                    // An empty list is reported as null, just like an error, so the view only ever
                    // receives a non-empty list or null.
                    if (response.size() > 0) {
                        view.showFeedbackList(response);
                    } else {
                        view.showFeedbackList(null);
                    }
                } else {
                    view.showFeedbackList(null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                view.showFeedbackList(null);
            }
        }

        @Override
        protected void onFailure() {
            view.showFeedbackList(null);
        }


    }


    class FeedbackResultCallback extends StringResponseCallback {

        @Override
        protected void onSuccess(Object data, int messageCode) {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                // Both flags must be true. Because && short-circuits, "data" is read only when
                // "success" is true, and a non-boolean "data" throws and is reported as a failure.
                if (jsonObject.getBoolean("success") && jsonObject.getBoolean("data")) {
                    view.showResult(true, "feedback");
                } else {
                    view.showResult(false, "feedback");
                }
            } catch (JSONException e) {
                view.showResult(false, "feedback");
            }
        }

        @Override
        protected void onFailure() {
            view.showResult(false, "feedback");
        }
    }

    class ReplyResultCallback extends StringResponseCallback {

        @Override
        protected void onSuccess(Object data, int messageCode) {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                // This follows the same rule as FeedbackResultCallback but reports under the tag
                // "reply".
                if (jsonObject.getBoolean("success") && jsonObject.getBoolean("data")) {
                    view.showResult(true, "reply");
                } else {
                    view.showResult(false, "reply");
                }
            } catch (JSONException e) {
                view.showResult(false, "reply");
            }
        }

        @Override
        protected void onFailure() {
            view.showResult(false, "reply");
        }
    }


}
