/*
 * Builds DetailItemView rows after the application has started and checks what they return. A
 * choose row shows a name while returning its id. A pick made in edit mode gives way to the
 * earlier name and id once edit mode ends and visibility is updated. A long-number input row
 * returns the typed text instead of its initial '100'.
 */
package com.galtevel.energy.view.customviews;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;

import com.facebook.soloader.SoLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@LazyApplication(LazyLoad.ON)
public class DetailItemViewTest {

    @Before
    public void startTheApplication() {
        // rows inflate with the application's context; Fresco's loader has no native folder here
        SoLoader.setInTestMode();
        // Asking for the application makes the lazily loaded application start now, before any row
        // is built.
        RuntimeEnvironment.getApplication();
    }

    /**
     * A choose row with an empty initial value; getView runs first so its widgets exist before the
     * tests set or read them.
     */
    private static DetailItemView chooseRow() {
        DetailItemView row = new DetailItemView("domain", "Domain", "", DetailItemView.ItemType.EDIT_CHOOSE, true);
        row.getView();
        return row;
    }

    @Test
    public void aChooseRowShowsTheNameAndReturnsTheId() {
        DetailItemView row = chooseRow();
        row.setTextAndValue("East region", "42");

        assertEquals("East region", row.getChooseView().getText().toString());
        assertEquals("42", row.getValue());
    }

    @Test
    public void aPickMadeWhileEditingIsDroppedWhenEditingEnds() {
        DetailItemView row = chooseRow();
        row.setTextAndValue("East region", "42");
        // The id goes in as the number 7 and is read back as the string '7'.
        row.setValueAndChoice("West region", 7);
        assertEquals("7", row.getValue());

        row.setEditMode(false);
        row.updateVisibility();
        assertEquals("42", row.getValue());
        assertEquals("East region", row.getChooseView().getText().toString());
    }

    @Test
    public void aLongNumberTypedIntoItsRowIsTheRowsResult() {
        DetailItemView row = new DetailItemView("meterNo", "Meter number", "100", DetailItemView.ItemType.EDIT_INPUT_LONG, true);
        EditText field = row.getView().findViewById(R.id.et_value_edit);
        field.setText("202604");

        assertEquals("202604", row.getResultValue());
    }
}
