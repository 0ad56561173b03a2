/*
 * Checks AlertDialogBuilder's button layout on a dialog shown over a Robolectric activity. With
 * the reverse setters, the negative text lands on btn_pos on the right and the positive text on
 * btn_neg on the left, and the single colour reaches both. In single-button mode only btn_neg
 * stays visible. Each click runs just its own listener, and the boolean given with
 * setNegativeButton decides whether the dialog stays open.
 */
package com.obsatro.baselibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.obsatro.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogBuilderTest {

    /**
     * setup() drives the activity to resumed, so it can show a dialog.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void reversedButtonsPutCancelOnTheRightAndConfirmOnTheLeft() {
        final List<String> clicks = new ArrayList<>();
        new AlertDialogBuilder(activity).build().setMessage("delete?")
                .setReverseNegativeButton("No", true, v -> clicks.add("no"))
                .setReversePositiveButton("Yes", v -> clicks.add("yes"))
                .setButtonTextColor(0xff999999).show();
        // The last dialog shown, which is the one built above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button right = dialog.findViewById(R.id.btn_pos);
        Button left = dialog.findViewById(R.id.btn_neg);

        assertEquals("No", right.getText().toString());
        assertEquals("Yes", left.getText().toString());
        assertEquals(0xff999999, left.getCurrentTextColor());
        assertEquals(0xff999999, right.getCurrentTextColor());

        // The left button carries Yes, so only the positive listener is expected to run, and the
        // dialog is expected to close.
        left.performClick();
        assertEquals(Collections.singletonList("yes"), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void singleButtonModeShowsOnlyTheLeftButtonWhichKeepsTheDialogWhenAsked() {
        final List<String> clicks = new ArrayList<>();
        new AlertDialogBuilder(activity).build().setMessage("relogin")
                .setPositiveButton("OK", null)
                .setNegativeButton("Close", false, v -> clicks.add("close"))
                .setSingleButtonMode().show();
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertEquals(View.GONE, dialog.findViewById(R.id.btn_pos).getVisibility());
        // img_line is hidden together with btn_pos.
        assertEquals(View.GONE, dialog.findViewById(R.id.img_line).getVisibility());
        Button only = dialog.findViewById(R.id.btn_neg);
        assertEquals(View.VISIBLE, only.getVisibility());

        only.performClick();
        assertEquals(Collections.singletonList("close"), clicks);
        // Passing false with the negative button is expected to leave the dialog showing after its
        // click.
        assertTrue(dialog.isShowing());
    }
}
