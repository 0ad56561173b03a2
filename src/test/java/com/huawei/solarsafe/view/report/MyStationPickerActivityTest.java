/*
 * Tests the report's station picker. The static buildTree turns the flat TREE list into a tree,
 * and clicking the confirm button (button2) sends back the ticked stations. root and
 * checkedStationList are static fields: each test sets them before launching the activity, and
 * tearDown resets them so no test sees another's picks.
 */
package com.huawei.solarsafe.view.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.defect.StationBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The report's station picker: the tree from the flat server list, and the stations it returns. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@LazyApplication(LazyLoad.ON)
public class MyStationPickerActivityTest {

    /**
     * The list is out of order, with North before its parent 1. Node 1's parent 0 is not listed,
     * so 1 becomes the root.
     */
    private static final String TREE = "["
            + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"North\",\"model\":\"DOMAIN\"},"
            + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"Msg.&topdomain\",\"model\":\"DOMAIN\"},"
            + "{\"id\":\"s1\",\"pid\":\"2\",\"name\":\"Plant A\",\"model\":\"STATION\"},"
            + "{\"id\":\"s2\",\"pid\":\"2\",\"name\":\"Plant B\",\"model\":\"STATION\"},"
            + "{\"id\":\"s3\",\"pid\":\"1\",\"name\":\"Plant C\",\"model\":\"STATION\"}]";

    @Before
    public void setUp() {
        // the host has no native library folder for Fresco's loader: the application starts without it
        SoLoader.setInTestMode();
        // With LazyApplication on, this call starts the application, and it runs only after
        // SoLoader's test mode is set.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        MyStationPickerActivity.root = null;
        MyStationPickerActivity.checkedStationList = new ArrayList<>();
    }

    /**
     * A TypeToken is needed because Gson cannot read the element type of a List from a plain
     * class.
     */
    private static MyStationBean tree() {
        List<StationBean> nodes = new Gson().fromJson(TREE, new TypeToken<List<StationBean>>() {
        }.getType());
        return MyStationPickerActivity.buildTree(nodes);
    }

    @Test
    public void buildsTheTreeUnderTheNodeWhoseParentIsNotListed() {
        MyStationBean root = tree();
        // Children keep their list order: North before Plant C under the root, and Plant A before
        // Plant B under North. An empty list gives no tree.
        assertEquals("1", root.getId());
        MyStationBean north = root.children.get(0);
        assertEquals("North", north.getName());
        assertEquals("Plant B", north.children.get(1).getName());
        assertEquals("Plant C", root.children.get(1).getName());
        assertNull(MyStationPickerActivity.buildTree(Collections.<StationBean>emptyList()));
    }

    @Test
    public void returnsTheTickedStationsOnlyWithThoseTickedBefore() {
        MyStationPickerActivity.root = tree();
        // The earlier pick is Plant B, taken from a separate tree built from the same list.
        MyStationBean before = tree().children.get(0).children.get(1);
        before.isChecked = true;
        MyStationPickerActivity.checkedStationList = new ArrayList<>(Collections.singletonList(before));
        MyStationPickerActivity.root.children.get(1).isChecked = true;
        MyStationPickerActivity.root.children.get(0).isChecked = true;

        Activity activity = Robolectric.buildActivity(MyStationPickerActivity.class,
                new Intent().putExtra("isFirst", false)).setup().get();
        activity.findViewById(R.id.button2).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only stations come back. North is ticked but is a domain, and ticking it adds neither
        // itself nor Plant A; Plant B comes from the earlier pick and Plant C from the live tree.
        assertEquals("s2,s3", result.getStringExtra("ids"));
        assertEquals("Plant B,Plant C", result.getStringExtra("stationName"));
    }

    @Test
    public void aFreshPickReturnsNoTreeOfTheLastPickBeforeItsListIsLoaded() {
        MyStationPickerActivity.root = tree();
        MyStationPickerActivity.root.children.get(1).isChecked = true;

        // With isFirst true, clicking confirm before the list is loaded sets no result, even
        // though the static root left by an earlier pick has a ticked station.
        Activity activity = Robolectric.buildActivity(MyStationPickerActivity.class,
                new Intent().putExtra("isFirst", true)).setup().get();
        activity.findViewById(R.id.button2).performClick();

        assertNull(shadowOf(activity).getResultIntent());
    }
}
