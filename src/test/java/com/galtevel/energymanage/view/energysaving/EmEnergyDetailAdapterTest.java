/*
 * Checks that tapping a reply row of EmEnergyDetailAdapter calls the reply listener with the
 * reply's author name and user id. The test binds the adapter to a RecyclerView in a built
 * activity and gives it one type-1 reply. It then creates and binds the row holder itself and
 * clicks the row's main layout.
 */
package com.galtevel.energymanage.view.energysaving;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.energymanage.bean.energysaving.EnergyDiscussBean;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplicationTest.TestApplication.class)
public class EmEnergyDetailAdapterTest {

    @Test
    public void aTapOnAReplyAnswersItsAuthorByNameAndId() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EnergyDiscussBean.CommentResponsesBean reply = new EnergyDiscussBean.CommentResponsesBean();
        reply.setType(1);
        reply.setId("12");
        reply.setUserId(7);
        reply.setUserName("Li");
        // relateUserName is also set, so the expected result shows that the listener gets
        // userName, not relateUserName.
        reply.setRelateUserName("Wang");
        reply.setComment("Agreed.");
        EmEnergyDetailAdapter adapter = new EmEnergyDetailAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(list);
        adapter.setNewData(Collections.singletonList(reply));
        // A one-element array lets the lambda store its result, since a lambda can only capture
        // effectively final locals.
        final String[] answered = new String[1];
        adapter.setReplyListener((userName, userId, id, pId) -> answered[0] = userName + " " + userId);
        // Creating and binding the holder by hand runs the binding that wires the click, without a
        // layout pass.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.getView(R.id.ll_em_item_details_saving_main).performClick();
        assertEquals("Li 7", answered[0]);
    }
}
