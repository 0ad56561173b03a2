/*
 * Checks under Robolectric that the two-button dialog from DialogUtils passes only the confirm
 * button's click to the caller's listener and stays open after it, while the cancel button closes
 * the dialog without calling the listener.
 */
package com.huawei.solarsafe.view.customviews.dialogplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void onlyTheConfirmButtonReachesTheListenerAndCancelJustCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<View> clicks = new ArrayList<>();
        DialogPlus dialog = DialogUtils.showTwoBtnDialog(activity, "delete?", new OnClickListener() {
            @Override
            public void onClick(DialogPlus d, View view) {
                clicks.add(view);
            }
        });
        assertTrue(dialog.isShowing());

        dialog.getHolderView().findViewById(R.id.btnPositive).performClick();
        assertEquals(1, clicks.size());
        // The confirm click alone does not close the dialog, and this listener does not close it
        // either.
        assertTrue(dialog.isShowing());

        dialog.getHolderView().findViewById(R.id.btnNegative).performClick();
        // The main looper is run forward before the state is read, so any work the cancel click
        // posted to it has run by then.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The count is still 1, so the cancel click never reached the listener.
        assertEquals(1, clicks.size());
        assertFalse(dialog.isShowing());
    }
}
