/*
 * Checks CabinetAdapter's rules for cabinets that name one another as parent device: removal is
 * refused while another cabinet names the row as its parent, and a rename carries over to every
 * child. It also checks that rebinding a recycled row leaves the earlier cabinet's bean untouched
 * and that removal works while no rows exist. Each adapter is built with a RecyclerView on a
 * set-up activity, and the binding tests first set a Draft status on the activity's
 * SiteSurveyViewModel.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel;
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus;
import com.huawei.solarsafe.MyApplicationTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CabinetAdapterTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity and so
     * its own view model store.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Sets both the name and the local name to the same text, and the optional parent name that
     * links this cabinet to another.
     */
    private HighVoltageBean cabinet(String name, String parentName) {
        HighVoltageBean bean = new HighVoltageBean();
        bean.setName(name);
        bean.setLocalName(name);
        bean.setParentDeviceName(parentName);
        return bean;
    }

    private CabinetAdapter adapter(HighVoltageBean... cabinets) {
        CabinetAdapter adapter = new CabinetAdapter(1);
        // The adapter is attached to a RecyclerView on the activity before any data is set; the
        // later tests read that list back through getRecyclerView.
        adapter.bindToRecyclerView(new RecyclerView(activity));
        // The data goes into a new ArrayList, so removing from the adapter changes a list the
        // adapter can modify.
        List<HighVoltageBean> data = new ArrayList<>();
        for (HighVoltageBean bean : cabinets) {
            data.add(bean);
        }
        adapter.setNewData(data);
        return adapter;
    }

    @Test
    public void aCabinetThatIsAnotherOnesParentIsNotRemoved() {
        CabinetAdapter adapter = adapter(cabinet("进线1", null), cabinet("出线1", "进线1"));

        // The second cabinet names the first one as its parent, so removing position 0 is expected
        // to be refused.
        adapter.remove(0);

        assertEquals(2, adapter.getData().size());
        // Instead of removing the row, the adapter shows a dialog, which the test finds as the
        // latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCabinetNoOneNamesAsParentIsRemoved() {
        CabinetAdapter adapter = adapter(cabinet("进线1", null), cabinet("出线1", "进线1"));

        // No cabinet names the second one as parent, so it is removed and only the first remains.
        adapter.remove(1);

        assertEquals(1, adapter.getData().size());
        assertEquals("进线1", adapter.getData().get(0).getName());
    }

    @Test
    @Config(application = MyApplicationTest.TestApplication.class)
    public void aCabinetRowBoundToAnotherCabinetLeavesTheFirstOnesNumber() {
        // The status is set on the view model held by the activity before any row is bound.
        ViewModelProviders.of(activity).get(SiteSurveyViewModel.class).setCurSurveyStatus(SiteSurveyStatus.Draft);
        HighVoltageBean first = new HighVoltageBean();
        first.setCode("HV-01");
        HighVoltageBean second = new HighVoltageBean();
        second.setCode("HV-02");
        CabinetAdapter adapter = adapter(first, second);
        adapter.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        // A single view holder is created and reused for both positions, which imitates the
        // RecyclerView recycling a row from one cabinet to the next.
        BaseViewHolder row = adapter.createViewHolder(adapter.getRecyclerView(), adapter.getItemViewType(0));

        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        // After the shared row is bound to the second cabinet, the first bean must still hold its
        // own code.
        assertEquals("HV-01", first.getCode());
    }

    @Test
    @Config(application = MyApplicationTest.TestApplication.class)
    public void aCabinetDeletedWhileTheRowsWithMetersAreOffScreenIsRemoved() {
        ViewModelProviders.of(activity).get(SiteSurveyViewModel.class).setCurSurveyStatus(SiteSurveyStatus.Draft);
        HighVoltageBean first = cabinet("进线1", null);
        // The meters list is a mutable ArrayList holding one meter, so the first cabinet carries a
        // meter while no row is on screen.
        first.setMeters(new ArrayList<>(Collections.singletonList(new LowVoltageMeterBean())));
        CabinetAdapter adapter = adapter(first, cabinet("出线1", null));

        // No view holders were created, so the removal of the second cabinet runs while neither
        // cabinet's row exists.
        adapter.remove(1);

        assertEquals(1, adapter.getData().size());
    }

    @Test
    public void renamingACabinetRenamesItWhereverItIsTheParent() {
        HighVoltageBean renamed = cabinet("进线2", null);
        HighVoltageBean child = cabinet("出线1", "进线1");
        HighVoltageBean other = cabinet("出线2", "进线3");
        CabinetAdapter adapter = adapter(renamed, child, other);

        // Arguments are the position, the new name and the old name: every cabinet whose parent
        // name equals the old name is switched to the new one.
        adapter.updateSuperiorName(0, "进线2", "进线1");

        assertEquals("进线2", child.getParentDeviceName());
        // A parent name that does not match the old name stays as it was.
        assertEquals("进线3", other.getParentDeviceName());
    }
}
