/*
 * Runs PatrolItemDBHelper's static helpers against a real SQLite database under Robolectric. Item
 * results are keyed by user, task and item id, and picture paths are keyed by user and record.
 */
package com.huawei.solarsafe.database;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.huawei.solarsafe.bean.patrol.PatrolItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatrolItemDBHelperTest {

    @Test
    public void aSecondSaveOfAnItemReplacesTheFirstAndUsersStayApart() {
        // Each test opens its own helper on the Robolectric application, at schema version 1.
        SQLiteDatabase db = new PatrolItemDBHelper(RuntimeEnvironment.getApplication(), 1).getWritableDatabase();
        // The arguments are user, task, item id, result, remark and type; ann saves item 7 twice,
        // and bob saves item 7 once for the same task.
        PatrolItemDBHelper.addItemResult(db, "ann", "task1", 7, "1", "ok", "inverter");
        PatrolItemDBHelper.addItemResult(db, "ann", "task1", 3, "1", "ok", "meter");
        PatrolItemDBHelper.addItemResult(db, "ann", "task1", 7, "2", "broken", "inverter");
        PatrolItemDBHelper.addItemResult(db, "bob", "task1", 7, "1", "ok", "inverter");
        List<PatrolItem> items = PatrolItemDBHelper.loadItemResult(db, "ann", "task1");
        // Ann's second save of item 7 replaces the first, and bob's row is excluded, so 2 rows
        // remain.
        assertEquals(2, items.size());
        // Item 3 comes back first even though item 7 was saved first, so the replacing save puts
        // item 7 after item 3.
        assertEquals(3, items.get(0).getAnnexItemId());
        // The later values win: result "2" is read back as the number 2, together with the remark
        // "broken".
        assertEquals(2, items.get(1).getAnnexItemResult());
        assertEquals("broken", items.get(1).getAnnexItemRemark());
    }

    @Test
    public void onePictureCanBeRemovedAndTheRestKeepTheirOrder() {
        SQLiteDatabase db = new PatrolItemDBHelper(RuntimeEnvironment.getApplication(), 1).getWritableDatabase();
        PatrolItemDBHelper.addPicPath(db, "ann", "r1", "/a.jpg");
        PatrolItemDBHelper.addPicPath(db, "ann", "r1", "/b.jpg");
        PatrolItemDBHelper.addPicPath(db, "ann", "r1", "/c.jpg");
        // Only ann's "/b.jpg" under record r1 is removed.
        PatrolItemDBHelper.deletePicPaht2(db, "ann", "r1", "/b.jpg");
        // The remaining paths come back in insertion order.
        assertEquals(Arrays.asList("/a.jpg", "/c.jpg"), PatrolItemDBHelper.getAllPicPath(db, "ann", "r1"));
    }
}
