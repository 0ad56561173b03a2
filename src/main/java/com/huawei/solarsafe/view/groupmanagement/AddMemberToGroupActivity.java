/*
 * Shows a fixed, locally built member list with a checkbox on every row, inside a grouped index
 * view. initView fills memberEntities through initData before it builds the adapter and hands both
 * to groupIndexView. No data is loaded from outside, and there is no handling for ticked boxes or
 * for the right-hand title button.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.group.MemberEntity;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.GroupIndexView;

import java.util.ArrayList;
import java.util.List;

public class AddMemberToGroupActivity extends BaseActivity {
    private GroupIndexView groupIndexView;
    /**
     * Filled only by initData; groupIndexView gets the same list object with the adapter.
     */
    private List<MemberEntity> memberEntities = new ArrayList<>();
    private MemberListAdapter adapter;

    class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.MemberViewHolder> {

        @Override
        public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
            return new MemberViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MemberViewHolder holder, int position) {
            // Only the name is bound, and every row is drawn the same way: role hidden, checkbox
            // shown.
            holder.name.setText(memberEntities.get(position).getName());
            holder.role.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.name.setTextColor(getResources().getColor(R.color.danzhan_color));
        }

        @Override
        public int getItemCount() {
            // Returns a fixed 50, the same count initData creates, instead of reading the list
            // size.
            return 50;
        }


        class MemberViewHolder extends RecyclerView.ViewHolder {
            public TextView name;
            public TextView role;
            public CheckBox checkBox;

            public MemberViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.name);
                role = (TextView) itemView.findViewById(R.id.role);
                checkBox = (CheckBox) itemView.findViewById(R.id.cb_choose);
            }
        }
    }

    @Override
    protected void initView() {
        // Must run before setAdapterAndData so that groupIndexView receives a list that is already
        // filled.
        initData();
        adapter = new MemberListAdapter();
        tv_title.setText("添加群成员");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        groupIndexView = (GroupIndexView) findViewById(R.id.group_index_view);
        groupIndexView.setAdapterAndData(adapter, memberEntities);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // Fills the list with 50 placeholder members split into five groups of ten.
    private void initData() {
        memberEntities.clear();
        for (int i = 0; i < 50; i++) {
            MemberEntity entity = new MemberEntity();
            // The chained bounds put indexes 0–9 in the first group and so on up to 40–49, so i/10
            // picks the label. The last check, i < 50, always holds inside this loop.
            if (i < 10) {
                entity.setGroupName("A(10人)");
            } else if (i < 20) {
                entity.setGroupName("B(10人)");
            } else if (i < 30) {
                entity.setGroupName("C(10人)");
            } else if (i < 40) {
                entity.setGroupName("D(10人)");
            } else if (i < 50) {
                entity.setGroupName("E(10人)");
            }
            entity.setName("uuuuu" + i);
            memberEntities.add(entity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_member_to_group;
    }
}
