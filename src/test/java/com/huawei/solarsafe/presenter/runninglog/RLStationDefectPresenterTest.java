/*
 * Tests how the station defect presenter reports failures from its save and photo upload requests.
 * The fake model answers both requests with one body set by the test. The recording view keeps
 * separate fields for data, failure message and upload result, so a test can see which of the
 * view's callbacks fired.
 */
package com.huawei.solarsafe.presenter.runninglog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.solarsafe.model.runnninglog.RLStationDefectModel;
import com.huawei.solarsafe.net.FakeReplies;
import com.huawei.solarsafe.view.maintaince.runninglog.IRLStationDefectView;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RLStationDefectPresenterTest {

    static class FakeModel extends RLStationDefectModel {
        String body;

        @Override
        public void requestUpdateRunLogDefect(String json, Callback callback) {
            FakeReplies.answer(callback, body);
        }

        @Override
        public void requestUploadStationImg(String url, File file, Map<String, String> params, Callback callback) {
            FakeReplies.answer(callback, body);
        }
    }

    static class RecordingView implements IRLStationDefectView {
        Object data;
        String failed;
        /**
         * A Boolean rather than a boolean, so null means uploadResult was never called and FALSE
         * means it reported failure.
         */
        Boolean uploaded;

        @Override
        public void requestData() {
        }

        @Override
        public void getData(Object object) {
            data = object;
        }

        @Override
        public void getDataFailed(String msg) {
            failed = msg;
        }

        @Override
        public void uploadResult(boolean success, String msg, int status) {
            uploaded = success;
        }
    }

    @Test
    public void aDefectSaveTheServerRefusesIsReportedAsFailed() {
        RLStationDefectPresenter presenter = new RLStationDefectPresenter();
        FakeModel model = new FakeModel();
        model.body = "{\"success\":false,\"failCode\":500,\"data\":null}";
        presenter.setModel(model);
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);

        presenter.doRequestUpdateRunLogDefectInfo("{\"runningLogId\":7,\"defectInfoList\":[]}");

        // A refused save gives the view no data and the fixed failure text through getDataFailed
        // instead.
        assertNull(view.data);
        assertEquals("保存失败", view.failed);
    }

    @Test
    public void aPhotoUploadWhoseReplyHasNoResultEndsAsFailed() {
        RLStationDefectPresenter presenter = new RLStationDefectPresenter();
        FakeModel model = new FakeModel();
        // An empty object carries no success or result field at all.
        model.body = "{}";
        presenter.setModel(model);
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);

        presenter.uploadStationFile(new File("defect.jpg"), 2);

        assertEquals(Boolean.FALSE, view.uploaded);
    }
}
