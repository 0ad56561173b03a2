/*
 * Checks the target rows of two dialogs, whose rows are kept in step with a list of
 * Dev4m1eDataBean. EnvironmentInputDialog adds a row and a bean for each name confirmed in its
 * name dialog and ignores an empty name. StatusFillingDialog removes the bean together with the
 * row whose delete icon is clicked. Each test reads the rows through getTargetLayout and the beans
 * through the dialog's getter.
 */
package com.galtevel.energy.view.statusfilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TargetRowsTest {

    /**
     * A plain set-up activity is enough as the owner of the dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Clicks the dialog's add button, types the name in the name dialog and confirms it. */
    private void addTarget(Dialog dialog, String name) {
        // The add button opens the name dialog, which becomes the latest dialog Robolectric has
        // recorded.
        dialog.findViewById(R.id.tvAddTarget).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.etName)).setText(name);
        // Confirming the name dialog is what adds the row, or leaves things as they are when the
        // name is empty.
        nameDialog.findViewById(R.id.tvSure).performClick();
    }

    @Test
    public void aNamedTargetAddsARowAndItsBeanToTheEnvironmentDialog() {
        // A null bean list makes the dialog seed its own fixed rows; the last argument is false
        // here.
        EnvironmentInputDialog dialog = new EnvironmentInputDialog(activity, null, false);
        dialog.show();
        LinearLayout rows = dialog.getTargetLayout();
        // Without beans the dialog seeds its three fixed rows.
        assertEquals(3, rows.getChildCount());

        addTarget(dialog, "粉尘");

        // The new row and its bean are both at index 3, after the three seeded ones, so rows and
        // beans stay at matching positions.
        assertEquals(4, rows.getChildCount());
        assertEquals(4, dialog.getBeans().size());
        assertEquals("粉尘", dialog.getBeans().get(3).name);
        assertEquals("粉尘", ((TextView) rows.getChildAt(3).findViewById(R.id.tvKey)).getText().toString());
        ((EditText) rows.getChildAt(3).findViewById(R.id.etValue)).setText("高");
        // Text typed in the row's value field is written straight into the bean at the same index,
        // with no separate save step.
        assertEquals("高", dialog.getBeans().get(3).value);
    }

    @Test
    public void anEmptyNameAddsNothing() {
        List<Dev4m1eDataBean> beans = new ArrayList<>();
        beans.add(new Dev4m1eDataBean("温度", "20"));
        // With one given bean the dialog shows exactly one row and seeds none of its fixed ones.
        EnvironmentInputDialog dialog = new EnvironmentInputDialog(activity, beans, false);
        dialog.show();

        addTarget(dialog, "");

        // An empty name adds neither a row nor a bean, so the counts stay at one.
        assertEquals(1, dialog.getTargetLayout().getChildCount());
        assertEquals(1, dialog.getBeans().size());
    }

    @Test
    public void deletingARowTakesItsBeanOutOfTheMethodsDialog() {
        List<Dev4m1eDataBean> devData = new ArrayList<>();
        Dev4m1eDataBean kept = new Dev4m1eDataBean("工艺", "A");
        devData.add(kept);
        devData.add(new Dev4m1eDataBean("产品", "B"));
        // Read-only, so the dialog loads no procedures; the rows keep their delete listeners.
        StatusFillingDialog dialog = new StatusFillingDialog(activity, null, null, null, null, devData, true);
        // The dialog builds one row for each bean in devData, in list order.
        dialog.show();
        LinearLayout rows = dialog.getTargetLayout();

        // Clicks the delete icon of the second row, the one for the second bean.
        rows.getChildAt(1).findViewById(R.id.ivDel).performClick();

        assertEquals(1, rows.getChildCount());
        assertEquals(1, dialog.getDevData().size());
        // The remaining entry is the same bean object that was passed in, not a copy.
        assertSame(kept, dialog.getDevData().get(0));
        // The deleted bean is taken out of the list, not replaced by a null entry.
        assertFalse(dialog.getDevData().contains(null));
    }
}
