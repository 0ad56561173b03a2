/*
 * Loads, saves and replies to a single feedback record through FeedbackModelImpl. Two helper
 * presenters, one for files and one for file downloads, share this presenter's view. Attach and
 * detach are therefore forwarded to them in step with this presenter's own lifecycle. Each request
 * passes the caller's map to one model method with a fresh inner callback, which parses the JSON
 * reply and calls the view. Saves and replies report a boolean together with a tag string, while
 * loading reports a bean or null.
 */
package com.galtevel.feedback.presenter;

import com.google.gson.reflect.TypeToken;
import com.galtevel.e.a.a.feedback.FeedbackModelImpl;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.devlibrary.presenter.FileDownloadPresenter;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.energy.my.feedback.FeedbackView;
import com.galtevel.energy.bean.my.UserFeedbackBean;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackPresenter extends CallbackPresenter<FeedbackView, FeedbackModelImpl> {
    /**
     * This helper is attached to the same view as this presenter in onViewAttached and is detached
     * alongside it.
     */
    public FilePresenter detailPresenter;
    public FileDownloadPresenter savePresenter;

    public FeedbackPresenter() {
        setModel(new FeedbackModelImpl());
        detailPresenter = new FilePresenter();
        savePresenter = new FileDownloadPresenter();
    }

    @Override
    public void onViewAttached(FeedbackView view) {
        // super runs first so that this presenter's own view is set before either helper receives
        // it.
        super.onViewAttached(view);
        detailPresenter.onViewAttached(view);
        savePresenter.onViewAttached(view);
    }

    /**
     * The outcome is reported under the tag "reply".
     */
    public void submitReply(Map<String, String> params) {
        model.replyFeedback(params, new ReplyCallback());
    }

    public void loadFeedback(Map<String, String> params) {
        model.getFeedbackById(params, new FeedbackDetailCallback());
    }


    /**
     * The outcome is reported under the tag "save".
     */
    public void saveFeedback(Map<String, String> params) {
        model.saveOrUpdateFeedback(params, new SaveCallback());
    }

    @Override
    public void onViewDetached() {
        // This presenter is detached first and then both helpers, in the same order used in
        // onViewAttached.
        super.onViewDetached();
        detailPresenter.onViewDetached();
        savePresenter.onViewDetached();
    }


    class SaveCallback extends StringResponseCallback {

        @Override
        protected void onSuccess(Object data, int messageCode) {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                // Only "success" has to be a boolean here, and the reported result is whatever
                // SafeJson.optBoolean returns for "data".
                if (jsonObject.getBoolean("success")) {
                    SafeJson safeJson = new SafeJson(jsonObject);
                    view.showResult(safeJson.optBoolean("data"), "save");
                } else {
                    view.showResult(false, "save");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                view.showResult(false, "save");
            }
        }

        @Override
        protected void onFailure() {
            view.showResult(false, "save");
        }
    }


    class FeedbackDetailCallback extends StringResponseCallback {

        @Override
        protected void onSuccess(Object data, int messageCode) {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                if (jsonObject.getBoolean("success")) {
                    SafeJson safeJson = new SafeJson(jsonObject);
                    // Gson maps the "data" object to a single UserFeedbackBean.
                    UserFeedbackBean response = gson.fromJson(safeJson.optJsonObject("data").toString(),
                            new TypeToken<UserFeedbackBean>() {
                            }.getType());
                    // Both branches pass the bean through unchanged, so a null bean reaches the
                    // view as null.
                    if (response != null) {
                        view.showFeedback(response);
                    } else {
                        view.showFeedback(null);
                    }
                } else {
                    view.showFeedback(null);
                }
            } catch (JSONException e) {
                // A missing or non-boolean "success" lands here and clears the view with null.
                e.printStackTrace();
                view.showFeedback(null);
            }
        }

        @Override
        protected void onFailure() {
            view.showFeedback(null);
        }
    }


    class ReplyCallback extends StringResponseCallback {

        @Override
        protected void onSuccess(Object data, int messageCode) {
            try {
                JSONObject jsonObject = new JSONObject(data.toString());
                if (jsonObject.getBoolean("success")) {

                    SafeJson safeJson = new SafeJson(jsonObject);
                    // This follows the same rule as SaveCallback but reports under the tag
                    // "reply".
                    view.showResult(safeJson.optBoolean("data"), "reply");
                } else {
                    view.showResult(false, "reply");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                view.showResult(false, "reply");
            }
        }

        @Override
        protected void onFailure() {
            view.showResult(false, "reply");
        }
    }


}
