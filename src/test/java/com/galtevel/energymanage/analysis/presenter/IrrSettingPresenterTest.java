/*
 * Tests IrrSettingPresenter against a fake RealHistoryModel that replies with the body the test
 * sets, and a view that appends every shown value to one list. getSettingList has to read
 * settingJson both as text holding a JSON array and as an array, and show null when the field is
 * absent. checkSettingSaved passes its params on to saveTableSetting and shows only the success
 * flag.
 */
package com.galtevel.energymanage.analysis.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtevel.energymanage.api.RealHistoryModel;
import com.galtevel.energymanage.view2.SelectionView;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IrrSettingPresenterTest {

    static class FakeModel extends RealHistoryModel {
        String body;
        /**
         * Holds the params map from the last saveTableSetting call, so the test can check what was
         * sent.
         */
        Map saved;

        @Override
        public void getTableSetting(Map params, Callback callback) {
            FakeReplies.answer(callback, body);
        }

        @Override
        public void saveTableSetting(Map params, Callback callback) {
            saved = params;
            FakeReplies.answer(callback, body);
        }
    }

    static class RecordingView implements SelectionView {
        /**
         * Booleans from showEnabledState and lists from showIdList share this list in call order,
         * so one assertion checks both the kind and the order of what was shown.
         */
        final List<Object> shown = new ArrayList<>();

        @Override
        public void showEnabledState(boolean enabled) {
            shown.add(enabled);
        }

        @Override
        public void showIdList(List<String> ids) {
            shown.add(ids);
        }
    }

    private final FakeModel model = new FakeModel();
    private final RecordingView view = new RecordingView();

    private IrrSettingPresenter presenter() {
        IrrSettingPresenter presenter = new IrrSettingPresenter();
        presenter.setModel(model);
        presenter.onViewAttached(view);
        return presenter;
    }

    @Test
    public void savedColumnsAreReadWhetherSettingJsonIsTextOrAnArray() {
        IrrSettingPresenter presenter = presenter();
        // Here settingJson is a string whose text is the array ["dczhn","dwhn"], which the
        // presenter has to parse a second time.
        model.body = "{\"success\":true,\"data\":{\"settingJson\":\"[\\\"dczhn\\\",\\\"dwhn\\\"]\"}}";
        presenter.getSettingList(new HashMap<>());
        model.body = "{\"success\":true,\"data\":{\"settingJson\":[\"energyUse\"]}}";
        presenter.getSettingList(new HashMap<>());
        // Without settingJson the third call shows a null list rather than an empty one.
        model.body = "{\"success\":true,\"data\":{}}";
        presenter.getSettingList(new HashMap<>());

        assertEquals(Arrays.asList("dczhn", "dwhn"), view.shown.get(0));
        assertEquals(Arrays.asList("energyUse"), view.shown.get(1));
        assertNull(view.shown.get(2));
    }

    @Test
    public void saveReportsOnlyTheSuccessFlag() {
        IrrSettingPresenter presenter = presenter();
        Map<String, String> params = new HashMap<>();
        params.put("settingJson", "[\"dczhn\"]");
        model.body = "{\"success\":true,\"data\":null}";
        presenter.checkSettingSaved(params);
        model.body = "{\"success\":false}";
        presenter.checkSettingSaved(params);

        // Only the two booleans were shown: true from the successful reply with null data, false
        // from the failed one with no data.
        assertEquals(Arrays.asList(true, false), view.shown);
        assertEquals("[\"dczhn\"]", model.saved.get("settingJson"));
    }
}
