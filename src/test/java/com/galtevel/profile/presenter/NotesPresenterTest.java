/*
 * Tests NotesPresenter.loadNotes without any network. FakeModel wraps a fixed JSON body in a real
 * okhttp Response, runs it through the callback's parseNetworkResponse, then calls onResponse on
 * the same thread, or onError if parsing throws. RecordingView adds every NotesBean it is shown to
 * a list. The single test checks the request parameters that the presenter builds from its four
 * arguments, and the fields parsed from the two listed notices.
 */
package com.galtevel.profile.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.bean.my.NotesBean;
import com.galtevel.energy.my.callbacks.NotesView;
import com.galtevel.model.user.UserNotesModel;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The Mine tab's message list: one page of notices asked for and shown. */
@RunWith(RobolectricTestRunner.class)
public class NotesPresenterTest {

    static class FakeModel extends UserNotesModel {
        String body;
        /**
         * Holds the params map of the latest getUserNotes call.
         */
        HashMap<String, String> asked;

        @Override
        public void getUserNotes(HashMap<String, String> params, Callback callback) {
            asked = params;
            // Response.Builder needs a request, protocol, code and message before build. The URL
            // only fills the request, and no connection is made.
            Response response = new Response.Builder()
                    .request(new Request.Builder().url("https://127.0.0.1/systemNote/getUserNotes").build())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
            Object parsed;
            try {
                // This is the callback's own parser, so the presenter's real mapping from JSON to
                // NotesBean is what gets tested.
                parsed = callback.parseNetworkResponse(response, 0);
            } catch (Exception e) {
                // okhttputils hands a reply it cannot parse to onError
                callback.onError(null, e, 0);
                return;
            }
            // Reached only when parsing succeeded. It runs on the test thread, so the view already
            // holds the bean when loadNotes returns.
            callback.onResponse(parsed, 0);
        }
    }

    static class RecordingView implements NotesView {
        /**
         * Every showNotes call appends here. The test reads only the first entry.
         */
        final List<NotesBean> shown = new ArrayList<>();

        @Override
        public void showNotes(NotesBean notesBean) {
            shown.add(notesBean);
        }
    }

    @Test
    public void aPageOfNoticesIsAskedForAndEachNoticeShowsItsSourceTimeAndReadState() {
        NotesPresenter presenter = new NotesPresenter();
        FakeModel model = new FakeModel();
        presenter.setModel(model);
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);
        model.body = "{\"success\":true,\"failCode\":0,\"data\":{\"total\":2,\"list\":["
                + "{\"id\":41,\"topic\":\"Upgrade\",\"introduceId\":\"System\",\"receivedTime\":1700000000000,\"status\":false,\"content\":\"<b>v2</b>\"},"
                + "{\"id\":42,\"topic\":\"Alarm\",\"introduceId\":\"Station A\",\"receivedTime\":1700000360000,\"status\":true,\"content\":\"ok\"}]}}";

        // The arguments 2, 20, 1 and 7L are expected as the Strings page, pageSize, type and
        // userId, as the next four assertions check.
        presenter.loadNotes(2, 20, 1, 7L);

        assertEquals("2", model.asked.get("page"));
        assertEquals("20", model.asked.get("pageSize"));
        assertEquals("1", model.asked.get("type"));
        assertEquals("7", model.asked.get("userId"));
        NotesBean bean = view.shown.get(0);
        // total is read from the body's own total field (2), not counted from the list.
        assertEquals(2, bean.getData().getTotal());
        NotesBean.DataBean.ListBean first = bean.getData().getList().get(0);
        assertEquals(41, first.getId());
        assertEquals("System", first.getIntroduceId());
        assertEquals(1700000000000L, first.getReceivedTime());
        // The first notice has status false and the second true. content comes back with its HTML
        // tags as raw text.
        assertFalse(first.isStatus());
        assertEquals("<b>v2</b>", first.getContent());
        assertTrue(bean.getData().getList().get(1).isStatus());
    }
}
