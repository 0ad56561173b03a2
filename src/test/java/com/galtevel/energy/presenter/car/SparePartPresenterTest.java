/*
 * Checks the spare part presenter's three requests through a FakeModel with a set reply and a
 * RecordingView: adding a part, checking whether a name exists, and loading companies. Each
 * request must pass its map to the model and report a result to one view method. The add result
 * arrives through setSparePartEmpty, which is recorded as added. The existence answer arrives
 * through setSparePartLoading, recorded as exists. Companies arrive through showSparePartFilter as
 * an id-to-name map. A failed or empty answer must still reach the view, as false or null.
 */
package com.galtevel.energy.presenter.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtevel.api.model.SparepartModel;
import com.galtevel.energy.bean.home.SparePartListBean;
import com.galtevel.energy.view.home.SparePartView;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SparePartPresenterTest {

    /**
     * Answers every call with a fixed body through the callback's own parsing, or fails it.
     */
    static class FakeModel extends SparepartModel {
        /**
         * JSON text the callback parses as the server's answer; each case sets it before calling
         * the presenter.
         */
        String body;
        /**
         * When true the reply takes the failing path instead of parsing body.
         */
        boolean fail;
        /**
         * Last map the presenter gave to the model, stored before the callback runs.
         */
        Map sent;

        private void answer(Map map, Callback callback) {
            sent = map;
            FakeReplies.answer(callback, body, fail);
        }

        @Override
        public void addSparepart(Map map, Callback callback) {
            answer(map, callback);
        }

        @Override
        public void queryCompanyByUser(Map map, Callback callback) {
            answer(map, callback);
        }

        @Override
        public void querySparepartByName(Map map, Callback callback) {
            answer(map, callback);
        }
    }

    static class RecordingView implements SparePartView {
        Map<String, String> companies;
        /**
         * Argument of setSparePartLoading; checkPartExists reports through that method, as the
         * assertions show.
         */
        Boolean exists;
        /**
         * Argument of setSparePartEmpty; addSparePart reports its success flag through that
         * method.
         */
        Boolean added;
        /**
         * Counts filter calls, because an empty company table must still produce a call that shows
         * null.
         */
        int filterCalls;

        @Override
        public void showSparePartFilter(Map<String, String> map) {
            companies = map;
            filterCalls++;
        }

        @Override
        public void setSparePartLoading(boolean show) {
            exists = show;
        }

        @Override
        public void setSparePartEmpty(boolean show1) {
            added = show1;
        }

        @Override
        public void setSparePartRefreshing(boolean refreshing) {
        }

        @Override
        public void setSparePartVisible(boolean show) {
        }

        @Override
        public void showSparePartList(SparePartListBean sparePartListBean) {
        }
    }

    private SparePartPresenter presenter;
    private FakeModel model;
    private RecordingView view;

    @Before
    public void setUp() {
        presenter = new SparePartPresenter();
        model = new FakeModel();
        presenter.setModel(model);
        view = new RecordingView();
        presenter.onViewAttached(view);
    }

    @Test
    public void addingAPartReportsTheServersSuccessFlag() {
        // A success flag of true must come through as true.
        model.body = "{\"success\":true}";
        Map<String, String> params = new HashMap<>();
        params.put("name", "fuse");
        presenter.addSparePart(params);

        assertEquals("fuse", model.sent.get("name"));
        assertTrue(view.added);

        // With no success field the result is false, so a missing flag counts as failure; the same
        // params map is sent again.
        model.body = "{\"data\":1}";
        presenter.addSparePart(params);
        assertFalse(view.added);
    }

    @Test
    public void aNameExistsOnlyWhenTheAnswerSaysSo() {
        // The answer is true only when both success and data.isExist are true, as the four cases
        // below show one by one.
        model.body = "{\"success\":true,\"data\":{\"isExist\":true}}";
        presenter.checkPartExists(new HashMap<>());
        assertTrue(view.exists);

        model.body = "{\"success\":true,\"data\":{\"isExist\":false}}";
        presenter.checkPartExists(new HashMap<>());
        assertFalse(view.exists);

        // isExist true under success false still gives false.
        model.body = "{\"success\":false,\"data\":{\"isExist\":true}}";
        presenter.checkPartExists(new HashMap<>());
        assertFalse(view.exists);

        model.fail = true;
        // Preset to true, so the next assertion proves that the error path wrote false and did not
        // leave the value alone.
        view.exists = true;
        presenter.checkPartExists(new HashMap<>());
        assertFalse(view.exists);
    }

    @Test
    public void companiesComeAsIdToNameAndAnEmptyTableAsNull() {
        model.body = "{\"success\":true,\"data\":{\"7\":\"North Grid\"}}";
        presenter.loadCompanies(new HashMap<>());
        assertEquals("North Grid", view.companies.get("7"));

        // An empty data object gives null rather than an empty map, and the count of 2 shows that
        // the view was still called.
        model.body = "{\"success\":true,\"data\":{}}";
        presenter.loadCompanies(new HashMap<>());
        assertNull(view.companies);
        assertEquals(2, view.filterCalls);
    }
}
