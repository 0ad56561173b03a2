/*
 * Puts ItemListPopup over an activity. With 'gateway B' set as the select value and the list
 * measured and laid out, only the second row is selected. Clicking the third row reports that item
 * to the listener, makes it the select value and dismisses the popup. A second case clears the
 * items with null, then searches through the search field's editor action and expects an empty
 * list.
 */
package com.galtevel.energy.view.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.energy.bean.maintenance.Itembean;
import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemListPopupTest {

    /**
     * Returns the text view of the row bound at a position; findViewHolderForAdapterPosition gives
     * null for a row not laid out, so callers measure and lay out the list first.
     */
    private static TextView row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.tv_pop_item);
    }

    @Test
    public void theCurrentChoiceIsMarkedAndAPickBecomesTheNextOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Itembean> items = new ArrayList<>(Arrays.asList(
                new Itembean("1", "gateway A"), new Itembean("2", "gateway B"), new Itembean("3", "gateway C")));
        ItemListPopup popup = new ItemListPopup(activity, items);
        final List<String> picked = new ArrayList<>();
        popup.setItemClickListener((current, previous, isSame) -> picked.add(current.getId()));

        // Matched by name, and set before the popup shows so the rows bind with it.
        popup.setSelectValue("gateway B");
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        RecyclerView list = popup.getContentView().findViewById(R.id.rclv_popup_window);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Runs posted work so the rows are bound before their selected state is read.
        ShadowLooper.idleMainLooper();

        assertFalse(row(list, 0).isSelected());
        assertTrue(row(list, 1).isSelected());
        assertFalse(row(list, 2).isSelected());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 is the third item, so the listener records its id '3'.
        assertEquals(Arrays.asList("3"), picked);
        assertEquals("gateway C", popup.getSelectValue());
        assertFalse(popup.isShowing());
    }

    @Test
    public void aSearchAfterTheItemsWereClearedFindsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Itembean> items = new ArrayList<>(Arrays.asList(new Itembean("1", "gateway A")));
        ItemListPopup popup = new ItemListPopup(activity, items, false, "", true, "");
        // Null replaces the items, so the search must run over nothing and leave zero rows rather
        // than fail.
        popup.setItems(null);

        EditText search = popup.getContentView().findViewById(R.id.et_search);
        search.setText("gateway");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = popup.getContentView().findViewById(R.id.rclv_popup_window);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
