/*
 * Drives FeedbackListPresenter against a FeedbackManageModelImpl subclass that logs each call's
 * label and answers with the test's body string. RecordingView adds every list and every result
 * string to one list in call order, so positions in shown follow the order of view calls within a
 * test.
 */
package com.galtevel.feedback.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtevel.e.a.a.feedback.FeedbackManageModelImpl;
import com.galtevel.energy.bean.my.UserFeedbackBean;
import com.galtevel.energy.my.feedback.FeedbackListView;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The feedback list of the Mine tab: rows shown, and a question or reply deleted. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListPresenterTest {

    static class FakeModel extends FeedbackManageModelImpl {
        String body;
        final List<String> asked = new ArrayList<>();

        void answer(String path, Callback callback) {
            asked.add(path);
            FakeReplies.answer(callback, body);
        }

        @Override
        public void listFeedback(Map<String, String> map, Callback callback) {
            answer("list", callback);
        }

        @Override
        public void deleteFeedback(Map<String, String> map, Callback callback) {
            answer("deleteFeedback", callback);
        }

        @Override
        public void deleteReply(Map<String, String> map, Callback callback) {
            answer("deleteReply", callback);
        }
    }

    static class RecordingView implements FeedbackListView {
        /**
         * Holds lists and strings mixed, which are cast back when read.
         */
        final List<Object> shown = new ArrayList<>();

        @Override
        public void showFeedbackList(List<UserFeedbackBean> list) {
            shown.add(list);
        }

        @Override
        public void showResult(boolean ret, String msg) {
            // Results are recorded as the flag, a space and the message, such as "true feedback".
            shown.add(ret + " " + msg);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }
    }

    private final FakeModel model = new FakeModel();
    private final RecordingView view = new RecordingView();

    private FeedbackListPresenter presenter() {
        FeedbackListPresenter presenter = new FeedbackListPresenter();
        presenter.setModel(model);
        presenter.onViewAttached(view);
        return presenter;
    }

    @Test
    public void rowsComeFromDataListAndAnEmptyPageShowsAsNone() {
        FeedbackListPresenter presenter = presenter();
        // One row with the string id "f1" and the string createUserId "7". The second reply has
        // total 0 and an empty list, and the view is expected to get null for it, not an empty
        // list.
        model.body = "{\"success\":true,\"data\":{\"total\":1,\"list\":[{\"id\":\"f1\",\"feedbackMsg\":\"meter offline\",\"createUserId\":\"7\"}]}}";
        presenter.loadFeedbackList(new HashMap<String, String>());
        model.body = "{\"success\":true,\"data\":{\"total\":0,\"list\":[]}}";
        presenter.loadFeedbackList(new HashMap<String, String>());

        // shown is a list of Object, so the first entry is cast back to the row list.
        List<UserFeedbackBean> rows = (List<UserFeedbackBean>) view.shown.get(0);
        assertEquals(1, rows.size());
        assertEquals("f1", rows.get(0).getId());
        assertEquals("7", rows.get(0).getCreateUserId());
        assertNull(view.shown.get(1));
    }

    @Test
    public void aDeletionCountsOnlyWhenBothSuccessAndDataAreTrue() {
        FeedbackListPresenter presenter = presenter();
        // By the asked log, submitFeedback calls deleteFeedback and sendReply calls deleteReply.
        // Data true gives true, data false gives false even with success true, and a reply with no
        // data gives false. The message names which deletion ran.
        model.body = "{\"success\":true,\"data\":true}";
        presenter.submitFeedback(new HashMap<String, String>());
        model.body = "{\"success\":true,\"data\":false}";
        presenter.submitFeedback(new HashMap<String, String>());
        model.body = "{\"success\":true}";
        presenter.sendReply(new HashMap<String, String>());

        assertEquals("true feedback", view.shown.get(0));
        assertEquals("false feedback", view.shown.get(1));
        assertEquals("false reply", view.shown.get(2));
        assertEquals("[deleteFeedback, deleteFeedback, deleteReply]", model.asked.toString());
    }
}
