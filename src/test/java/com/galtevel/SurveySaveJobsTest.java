package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean;
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel;
import com.galtevel.energy.view.sitesurvey.baseinfo.SiteSurveyTransformerAdapter;
import com.galtevel.energy.view.sitesurvey.details.SiteSurveyDetailPresenter;
import com.galtevel.energy.view.sitesurvey.details.SiteSurveyDetailsInfoBean;
import com.galtevel.energy.view.sitesurvey.details.SiteSurveyDetailsView;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.DeviceInfoBean;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideAddDeviceActivity;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ExamineListPresenter;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ProcedureInfoBean;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ProcessRecordDataBean;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ProcessRecordView;
import com.galtevel.energy.view.sitesurvey.equipmentsdie.TransformerBean;
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean;
import com.galtevel.energy.view.sitesurvey.highvoltage.LowVoltageMeterBean;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyPageItem;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyPresenter;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyView;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.obsatro.baselibrary.base.BaseResult;
import com.obsatro.baselibrary.bean.common.ResultListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Site survey saves: a new equipment-side device (from the start), and a survey's save, submit and review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveySaveJobsTest {

    /** A device added to the draft, its place marked on the panorama page, saved with the survey and shown from the server. */
    @Test
    public void aNewDeviceMarkedOnThePanoramaIsSavedWithTheSurveyAndShown() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;tap:stv_edit;wait:3000;tap:Equipment Side;wait:1000;tap:Sorting;wait:2000;"
                    + "tap:tvAdd;tap:tvDistributionName#2;tap:LV branch cabinet 1#2;type:etDevName#2=Chiller CH-2;type:etDevNum#2=CH-2;type:etRatedPower#2=22;"
                    + "type:etWorkShop#2=Warehouse A;wait:1000;tap:tvPosition#2;wait:2000;tap:tvFlag;"
                    + "js:_getScenePickedPosition()={\"id\":32,\"position\":{\"posX\":2.5,\"posY\":0.4,\"posZ\":-2.0}};wait:1000;tap:tv_save;wait:1000;tap:tv_save");
            assertEquals("保存成功", start.toast());
            start.run("tap:stv_edit;wait:3000;tap:Equipment Side;wait:1000;tap:Sorting");
            assertTrue(StartTest.showsSoon(start, "Chiller CH-2"));
            assertTrue(start.shows("设备已标记#2"));
        } finally {
            stand.stopTheServer();
        }
    }

    /** A procedure's stock edited to a decimal is saved: the row shows it in whole units. */
    @Test
    public void aProcedureEditedWithADecimalStockIsSaved() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;tap:stv_edit;wait:3000;tap:Equipment Side;wait:1000;"
                    + "tap:ivEdit#2;wait:500;tap:tvEdit;wait:500;type:etStock=12.5;tap:tvAdd;wait:1000");
            assertTrue(StartTest.showsSoon(start, "工序库存：12"));
        } finally {
            stand.stopTheServer();
        }
    }

    /** A meter added in a new low-voltage cabinet, filled, its radios picked, saved and read back: each value beside its label, each radio with its word. */
    @Test
    public void aMeterAddedInANewCabinetIsSavedAndShownBesideItsLabels() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            // the Low Voltage page's views follow the High Voltage page's (its cabinet's meter is #1)
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;tap:stv_edit;wait:3000;tap:Low Voltage Cabinet;wait:1000;tap:新增低压配电柜;tap:rb_out#3;"
                    + "tap:tv_save;wait:3000;tap:stv_edit;wait:3000;tap:Low Voltage Cabinet;wait:1000;tap:tvAdd#2;tap:rb_four#4;type:et_sug_spec#4=60;tap:rbNo#4;"
                    + "type:etCT#4=300/5;tap:rb_add_yes#4;type:et_add_transformer#4=200/5;tap:tv_collect_type#4;tap:数采B;type:et_collect_name#4=Collector LV-2;tap:tv_save");
            assertEquals("保存成功", start.toast());
            start.run("tap:stv_edit;wait:3000;tap:Low Voltage Cabinet;wait:1000;tap:tv9#4");
            android.view.View meter = (android.view.View) cabinet(start.root(), "表计2").getParent();
            assertTrue(meter.findViewById(R.id.ivDel).isShown() && meter.findViewById(R.id.ivArrow).isShown());
            String[][] rows = {{"Meter type", "Three-phase four-wire"}, {"Meter current spec", "60"}, {"Has transformer", "No"}, {"CT ratio", "300/5"},
                {"Additional CT", "Yes"}, {"Additional CT spec", "200/5"}, {"Collector model", "数采B"}, {"Collector name", "Collector LV-2"}};
            for (String[] row : rows) {
                assertEquals(row[0], row[1], beside(meter, row[0]));
            }
            assertEquals("Three-phase / Three-phase four-wire", words(meter.findViewById(R.id.rg_meter_type)));
            assertEquals("Yes / No", words(meter.findViewById(R.id.rgPTCT)));
            assertEquals("Yes / No", words(meter.findViewById(R.id.rg_add_transformer)));
        } finally {
            stand.stopTheServer();
        }
    }

    /** A survey's row touched opens its detail; a status record filled in by touches (its operator in the Man dialog, its period) is stored and shown. */
    @Test
    public void aSurveyRowOpensItsDetailAndAStatusRecordFilledInByTouchesIsStored() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;tap:ll_main;wait:3000");
            assertEquals("SiteSurveyDetailActivity", start.top().getClass().getSimpleName());
            start.run("back;back;wait:1000;tap:状态填报;wait:3000;tap:tvFilling;wait:3000;tap:tvAdd;tap:v5;wait:1000");
            // the operator's field beside its key, across the dialog (not a sliver)
            assertTrue(start.root().findViewById(com.huawei.solarsafe.R.id.etValue).getWidth() > 150);
            start.run("type:etValue=Sam Lee;tap:tvSure;wait:500;tap:tvTime;wait:500;tap:btnSubmit;scroll:hour;tap:btnSubmit;wait:500;tap:tvSubmit;wait:3000;tap:tvFilling;wait:3000;tap:v5;wait:1000");
            assertTrue(start.shows("Sam Lee"));
        } finally {
            stand.stopTheServer();
        }
    }

    /** A status record's Methods picked from the store (the device's procedure, its technics, a product), saved and shown read back. */
    @Test
    public void aStatusRecordsMethodsPickedFromTheStoreAreSavedAndShown() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:状态填报;wait:3000;tap:tvFilling;wait:3000;tap:tvAdd;tap:v2;wait:1000;tap:tvProcedure;wait:500;tap:Pre-cooling;wait:1000;"
                    + "tap:tvTechnology;wait:500;tap:Forced-air cooling;wait:1000;tap:tvProduct;wait:500;tap:Fresh produce;wait:1000;tap:tvSure;wait:500;"
                    + "tap:tvTime;wait:500;tap:btnSubmit;scroll:hour;tap:btnSubmit;wait:500;tap:tvSubmit;wait:3000;tap:tvFilling;wait:3000;tap:v2;wait:1000");
            assertTrue(start.shows("关闭"));
            assertTrue(start.shows("Pre-cooling"));
            assertTrue(start.shows("Forced-air cooling"));
            assertTrue(start.shows("Fresh produce"));
        } finally {
            stand.stopTheServer();
        }
    }

    /** A survey's read-only detail: no Pass, Rebut, Save or Submit; its base info and an equipment-side device show their values beside their labels, each choice with its word. */
    @Test
    public void aReadOnlySurveyDetailShowsLabelledValuesAndNoActions() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;tap:ll_main;wait:3000");
            for (int action : new int[] {R.id.tv_pass, R.id.tv_rebut, R.id.tv_save, R.id.tv_submit}) {
                assertFalse(actionShown(start, action));
            }
            assertTrue(start.shows("Contact phone") && start.shows("+1-555-0201"));
            // the scene, the power factor and the signal are each a choice of their own
            for (String choice : new String[] {"Energy-intensive factory", "0.90", "Excellent"}) {
                assertTrue(choice, checked(start.root(), choice));
            }
            start.run("tap:Equipment Side;wait:1000;tap:Sorting;wait:2000");
            assertTrue(start.shows("Device name") && start.shows("Conveyor CV-1"));
            android.widget.RadioButton ct = start.root().findViewById(R.id.rbYes);
            assertTrue(start.shows("Current transformer (CT)") && ct.isChecked() && "Yes".contentEquals(ct.getText()));
        } finally {
            stand.stopTheServer();
        }
    }

    /** A survey's detail shows the actions of its state: the draft Save and Submit, the one to be reviewed Pass and Rebut. */
    @Test
    public void aSurveyDetailShowsTheActionsOfItsState() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;tap:stv_edit;wait:3000");
            assertTrue(actionShown(start, R.id.tv_save) && actionShown(start, R.id.tv_submit));
            assertFalse(actionShown(start, R.id.tv_pass) || actionShown(start, R.id.tv_rebut));
            start.run("tap:tv_save;wait:3000;tap:stv_edit#2;wait:3000");
            assertTrue(actionShown(start, R.id.tv_pass) && actionShown(start, R.id.tv_rebut));
            assertFalse(actionShown(start, R.id.tv_save) || actionShown(start, R.id.tv_submit));
        } finally {
            stand.stopTheServer();
        }
    }

    /** Whether the detail's own action (beside its pages, not a page's button of the same id) is shown. */
    private static boolean actionShown(AppStart start, int id) {
        android.view.ViewGroup screen = (android.view.ViewGroup) start.top().findViewById(R.id.vp2).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return screen.getChildAt(i).getVisibility() == android.view.View.VISIBLE;
            }
        }
        return false;
    }

    /** A radio group's words. */
    private static String words(android.view.View group) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) group).getChildCount(); i++) {
            words.add(((android.widget.TextView) ((android.view.ViewGroup) group).getChildAt(i)).getText().toString());
        }
        return String.join(" / ", words);
    }

    /** Whether a radio button with this word is shown and checked. */
    private static boolean checked(android.view.View v, String word) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        if (v instanceof android.widget.RadioButton) {
            return ((android.widget.RadioButton) v).isChecked() && word.contentEquals(((android.widget.RadioButton) v).getText());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (checked(((android.view.ViewGroup) v).getChildAt(i), word)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The survey list narrowed from the start: a keyword (the keyboard's search) lists only the surveys it names, the filter's status only those in it. */
    @Test
    public void theSurveyListIsNarrowedByKeywordAndStatus() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;enter:et=Harbor;wait:2000");
            assertTrue(start.shows("Harbor Logistics Park cold store"));
            assertFalse(start.shows("Greenfield Zero-Carbon Campus"));
            start.run("tap:iv_right;tap:待安装;tap:tv_confirm;wait:2000");
            assertTrue(start.shows("Harbor Logistics Park cold store"));
            assertFalse(start.shows("Harbor Logistics Park"));
        } finally {
            stand.stopTheServer();
        }
    }

    /** A draft submitted, then passed by its reviewer: the list shows it to be installed, its process record both steps. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aSurveySubmittedAndPassedIsListedToBeInstalled() throws Exception {
        SurveyJobsTest.startServer();
        try {
            logIn();
            Object[] got = new Object[4];
            SiteSurveyDetailPresenter detail = detail(got);
            detail.requestSurveyState(survey("9001", "isSubmit", true), false);
            await(got, 0);
            detail.requestSurveyData(review("9001", true), false);
            await(got, 1);
            assertEquals(Boolean.TRUE, got[0]);
            assertEquals(Boolean.TRUE, got[1]);
            assertTrue(ids(page(3)).contains("9001"));
            List<ProcessRecordDataBean> steps = records("9001");
            assertEquals(2, steps.size());
            assertEquals(Integer.valueOf(1), steps.get(1).getExaminationNode());
            assertEquals("Cabinets checked", steps.get(1).getExaminationMessage());
        } finally {
            SurveyJobsTest.stopServer();
        }
    }

    /** A draft can't be examined; a survey rebutted goes back to its surveyor, its step marked rebutted. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aDraftIsNotExaminedAndARebutReturnsTheSurvey() throws Exception {
        SurveyJobsTest.startServer();
        try {
            logIn();
            Object[] got = new Object[4];
            SiteSurveyDetailPresenter detail = detail(got);
            detail.requestSurveyData(review("9001", true), false);
            await(got, 1);
            assertNotEquals(Boolean.TRUE, got[1]);
            got[1] = null;
            detail.requestSurveyData(review("9002", false), false);
            await(got, 1);
            assertEquals(Collections.singletonList("9002"), ids(page(2)));
            assertEquals("0", records("9002").get(1).getExaminationResult());
        } finally {
            SurveyJobsTest.stopServer();
        }
    }

    /** A transformer row's views bound again to another transformer, as a list reuses its rows: the first keeps its capacity. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aTransformerRowBoundToAnotherLeavesTheFirstOnesCapacity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewModelProviders.of(activity).get(SiteSurveyViewModel.class).setCurSurveyStatus(SiteSurveyStatus.Draft);
        TransformerBean first = new TransformerBean();
        first.setTransformerCapacity(1250.0);
        TransformerBean second = new TransformerBean();
        second.setTransformerCapacity(800.0);
        SiteSurveyTransformerAdapter adapter = new SiteSurveyTransformerAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(list);
        adapter.setNewData(new ArrayList<>(Arrays.asList(first, second)));
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(Double.valueOf(1250.0), first.getTransformerCapacity());
    }

    /** An install of two devices, each with its gateway and meter: a device's gateway field passed through (its gateway looked up again) keeps its meter, and the save returns both. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aGatewayLookedUpAgainKeepsItsDevicesMeterForTheInstallSave() throws Exception {
        SurveyJobsTest.startServer();
        try {
            logIn();
            ProcedureInfoBean procedure = new ProcedureInfoBean();
            procedure.setBreakerDeviceRelation(1);
            procedure.setDeviceInfo(new ArrayList<>(Arrays.asList(installed("LG2312N0001", "MTR-1"), installed("PNL2301A0001", "MTR-2"))));
            EquipmentSideAddDeviceActivity screen = Robolectric.buildActivity(EquipmentSideAddDeviceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), EquipmentSideAddDeviceActivity.class)
                            .putExtra("ProcedureInfoBean", (Parcelable) procedure).putExtra("status", SiteSurveyStatus.ToInstall.getId())).setup().get();
            settle();
            screen.getDevAdapter().getViewByPosition(0, R.id.etGatewayMachineSN).requestFocus();
            screen.getDevAdapter().getViewByPosition(0, R.id.etPostalAddress).requestFocus();
            settle();
            screen.findViewById(R.id.tv_save).performClick();
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
            assertEquals("MTR-1", procedure.getDeviceInfo().get(0).getMeter().getSmartMeterSn());
        } finally {
            SurveyJobsTest.stopServer();
        }
    }

    /** A device bound to a cabinet that has no meters yet: its row shows no CT. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aDeviceBoundToACabinetWithoutMetersShowsNoCt() {
        HighVoltageBean cabinet = new HighVoltageBean();
        cabinet.setMeters(new ArrayList<>());
        DeviceInfoBean device = new DeviceInfoBean();
        device.setBindCabinetInfo(cabinet);
        ProcedureInfoBean procedure = new ProcedureInfoBean();
        procedure.setDeviceInfo(new ArrayList<>(Collections.singletonList(device)));
        EquipmentSideAddDeviceActivity screen = Robolectric.buildActivity(EquipmentSideAddDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentSideAddDeviceActivity.class)
                        .putExtra("ProcedureInfoBean", (Parcelable) procedure).putExtra("status", SiteSurveyStatus.Draft.getId())).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(((android.widget.RadioButton) screen.getDevAdapter().getViewByPosition(0, R.id.rbNo)).isChecked());
    }

    /** A device whose cable attachments are empty: a cable photo uploaded for it and deleted again leaves it none. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aCablePhotoAddedToADeviceWithoutOneAndDeletedLeavesNone() {
        DeviceInfoBean device = new DeviceInfoBean();
        device.setAttachment("");
        ProcedureInfoBean procedure = new ProcedureInfoBean();
        procedure.setDeviceInfo(new ArrayList<>(Collections.singletonList(device)));
        EquipmentSideAddDeviceActivity screen = Robolectric.buildActivity(EquipmentSideAddDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentSideAddDeviceActivity.class)
                        .putExtra("ProcedureInfoBean", (Parcelable) procedure).putExtra("status", SiteSurveyStatus.Draft.getId())).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView photos = (RecyclerView) screen.getDevAdapter().getViewByPosition(0, R.id.photoRecyclerView);
        // the add tile, then the upload's answer
        photos.getChildAt(0).findViewById(R.id.iv).performClick();
        screen.uploadResult(true, "cable-1");
        ShadowLooper.idleMainLooper();
        photos.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", screen.getProcedureInfo().getDeviceInfo().get(0).getAttachment());
    }

    /** A device to have no meter whose row is bound again (a cabinet picked for it), then a device added (to have one): the first still has none. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aDeviceAddedAfterAnotherIsRowIsBoundAgainLeavesItsMeterChoice() {
        DeviceInfoBean device = new DeviceInfoBean();
        device.setNeedInstallMeter(0);
        ProcedureInfoBean procedure = new ProcedureInfoBean();
        procedure.setDeviceInfo(new ArrayList<>(Collections.singletonList(device)));
        EquipmentSideAddDeviceActivity screen = Robolectric.buildActivity(EquipmentSideAddDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentSideAddDeviceActivity.class)
                        .putExtra("ProcedureInfoBean", (Parcelable) procedure).putExtra("status", SiteSurveyStatus.Draft.getId())).setup().get();
        ShadowLooper.idleMainLooper();
        // as pickCabinet does once a cabinet is picked
        screen.getDevAdapter().setData(0, screen.getProcedureInfo().getDeviceInfo().get(0));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        screen.findViewById(R.id.tvAdd).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, screen.getProcedureInfo().getDeviceInfo().size());
        assertEquals(Integer.valueOf(0), screen.getProcedureInfo().getDeviceInfo().get(0).getNeedInstallMeter());
    }

    /** A device with its rated power whose row is bound again (a cabinet picked for it), then a device added: the new one's power field is empty. */
    @Test
    @Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
    public void aDeviceAddedAfterAnotherIsRowIsBoundAgainShowsNoPower() {
        DeviceInfoBean device = new DeviceInfoBean();
        device.setPower(22.0);
        ProcedureInfoBean procedure = new ProcedureInfoBean();
        procedure.setDeviceInfo(new ArrayList<>(Collections.singletonList(device)));
        EquipmentSideAddDeviceActivity screen = Robolectric.buildActivity(EquipmentSideAddDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentSideAddDeviceActivity.class)
                        .putExtra("ProcedureInfoBean", (Parcelable) procedure).putExtra("status", SiteSurveyStatus.Draft.getId())).setup().get();
        ShadowLooper.idleMainLooper();
        // as pickCabinet does once a cabinet is picked
        screen.getDevAdapter().setData(0, screen.getProcedureInfo().getDeviceInfo().get(0));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        screen.findViewById(R.id.tvAdd).performClick();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("", ((android.widget.TextView) screen.getDevAdapter().getViewByPosition(1, R.id.etRatedPower)).getText().toString());
    }

    /** A device to be installed with its meter: gateway and meter SN, a photo of each, an address. */
    private static DeviceInfoBean installed(String gateway, String meterSn) {
        LowVoltageMeterBean meter = new LowVoltageMeterBean();
        meter.setCloudNodeGatewaySn(gateway);
        meter.setCloudNodeGatewayAttachment("photo-" + gateway);
        meter.setSmartMeterSn(meterSn);
        meter.setSmartMeterAttachment("photo-" + meterSn);
        meter.setCommunicationAddress(meterSn.substring(4));
        DeviceInfoBean device = new DeviceInfoBean();
        device.setNeedInstallMeter(1);
        device.setMeter(meter);
        return device;
    }

    /** Three seconds on the main looper, for the server's answers. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The login of SurveyJobsTest; the app's HTTP client keeps the settings of this JVM's first application, so they name the server too. */
    private static void logIn() throws Exception {
        android.content.SharedPreferences held = org.robolectric.util.ReflectionHelpers.getField(
                com.obsatro.netlibrary.net.HttpClient.getInstance(), "preferences");
        held.edit().putString("ip", SurveyJobsTest.address).commit();
        new SurveyJobsTest().logIn();
    }

    /** The detail presenter, its save's result in got[0] and its examination's in got[1] ("none" for no data). */
    private static SiteSurveyDetailPresenter detail(Object[] got) {
        SiteSurveyDetailPresenter presenter = new SiteSurveyDetailPresenter();
        presenter.onViewAttached(new SiteSurveyDetailsView() {
            public void onDetailLoaded(BaseResult<SiteSurveyDetailsInfoBean> result) { }
            public void onStationInfoLoaded(GetStationInfoResponseBean bean) { }
            public void onDeviceLoaded(Integer position, BaseEntity devInfo) { }
            public void onExamineFinished(BaseResult<Boolean> result, boolean isAgree) { got[1] = result == null || result.getData() == null ? "none" : result.getData(); }
            public void showResult(ResultBean resultBean) { }
            public void onSaveFinished(BaseResult<Boolean> result, boolean isSubmit) { got[0] = result == null || result.getData() == null ? "none" : result.getData(); }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        return presenter;
    }

    private static Map<String, Object> survey(String id, String key, Object value) {
        Map<String, Object> base = new HashMap<>();
        base.put("id", id);
        Map<String, Object> data = new HashMap<>();
        data.put("baseInfo", base);
        data.put(key, value);
        return data;
    }

    private static Map<String, Object> review(String id, boolean pass) {
        Map<String, Object> data = survey(id, "isPass", pass);
        data.put("reviewerId", "1002");
        data.put("reviewerName", "Riley Reviewer");
        data.put("reviewMessage", pass ? "Cabinets checked" : "Meters missing");
        return data;
    }

    /** The surveys of the list in one state. */
    private static List<SiteSurveyPageItem> page(int status) throws Exception {
        Object[] got = new Object[1];
        SiteSurveyPresenter presenter = new SiteSurveyPresenter();
        presenter.onViewAttached(new SiteSurveyView() {
            public void onPageResult(BaseResult<ResultListBean<SiteSurveyPageItem>> res) { got[0] = res.getData().getData(); }
            public void onDeleteResult(BaseResult<Boolean> res, Integer position) { }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("statusSet", new Integer[] {status});
        params.put("page", 1);
        params.put("pageSize", 15);
        presenter.fetchPage(params);
        await(got, 0);
        return (List<SiteSurveyPageItem>) got[0];
    }

    private static List<String> ids(List<SiteSurveyPageItem> items) {
        List<String> ids = new ArrayList<>();
        for (SiteSurveyPageItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static List<ProcessRecordDataBean> records(String id) throws Exception {
        Object[] got = new Object[1];
        ExamineListPresenter records = new ExamineListPresenter();
        records.onViewAttached(new ProcessRecordView() {
            public void showProcessRecords(boolean ok, ResultListBean<ProcessRecordDataBean> result) { got[0] = result.getData(); }
            public void showLoading() { }
            public void dismissLoading() { }
        });
        records.loadExamineList(Collections.singletonMap("id", id));
        await(got, 0);
        return (List<ProcessRecordDataBean>) got[0];
    }

    private static void await(Object[] got, int slot) throws InterruptedException {
        for (int i = 0; i < 200 && got[slot] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** From the start: a cabinet added on the draft's Low Voltage tab, filled and saved, reads back each value beside its label, each choice with its word. */
    @Test
    public void aCabinetAddedAndSavedReadsBackEachValueBesideItsLabel() throws Exception {
        StartTest stand = new StartTest();
        stand.startTheServer();
        try {
            AppStart start = stand.start();
            StartTest.logIn(start);
            start.run("wait:2000;tap:Home sitesurvey;wait:3000;tap:stv_edit;wait:3000;tap:Low Voltage Cabinet;wait:1000;tap:tv_add#2;wait:1000;"
                    + "type:etDevName#3=LV incoming cabinet 2;type:etDevNum#3=LV-02;tap:tv_voltage_level#3;wait:500;tap:0.4kV;"
                    + "type:et_room_name#3=Substation 2;tap:rb_switch#2;type:et_superior_switch=QF-1;tap:tv_save;wait:3000;"
                    + "tap:stv_edit;wait:3000;tap:Low Voltage Cabinet;wait:1000;tap:et_superior_switch");
            android.view.View cabinet = cabinet(start.root(), "低压配电柜2");
            String[][] rows = {{"Cabinet name", "LV incoming cabinet 2"}, {"Cabinet number", "LV-02"}, {"Voltage level", "0.4kV"},
                {"Distribution room name", "Substation 2"}, {"Cabinet type", "In"}, {"Superior type", "Switch"}, {"Superior switch name", "QF-1"}};
            for (String[] row : rows) {
                assertEquals(row[0], row[1], beside(cabinet, row[0]));
            }
            // low voltage: no rated current
            assertEquals(null, beside(cabinet, "Rated current (A)"));
            // naming the new cabinet gave no superior to the cabinet that had none
            assertEquals("", beside(cabinet(start.root(), "低压配电柜1"), "Superior device"));
        } finally {
            stand.stopTheServer();
        }
    }

    /** The block of the cabinet titled so. */
    private static android.view.View cabinet(android.view.View v, String title) {
        if (v.getId() == R.id.tvName && title.contentEquals(((android.widget.TextView) v).getText())) {
            return (android.view.View) v.getParent();
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = cabinet(((android.view.ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The value in the row of the shown label, right of it (a choice's checked word); null if no row shows the label. */
    private static String beside(android.view.View v, String label) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (v instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) v).getText())) {
            android.view.ViewGroup row = (android.view.ViewGroup) v.getParent();
            android.view.View field = row.getChildAt(row.getChildCount() - 1);
            assertTrue(label, v.getRight() <= field.getLeft() && v.getTop() < field.getBottom() && field.getTop() < v.getBottom());
            if (field instanceof android.widget.RadioGroup) {
                android.widget.RadioButton b = field.findViewById(((android.widget.RadioGroup) field).getCheckedRadioButtonId());
                return b == null ? null : b.getText().toString();
            }
            return ((android.widget.TextView) field).getText().toString();
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String found = beside(((android.view.ViewGroup) v).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
