/*
 * Group-management screen with a title and a create-group button that opens CreateGroupActivity.
 * In onCreate it attaches a GroupListPresenter and asks it once for the group list, which reports
 * back through getDataSuccess.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.groupmanagment.GroupListPresenter;
import com.huawei.solarsafe.presenter.groupmanagment.IGroupListView;
import com.huawei.solarsafe.view.BaseActivity;

public class GroupManagementActivity extends BaseActivity implements View.OnClickListener, IGroupListView {

    private RecyclerView groupContent;
    private TextView createGroup;
    private GroupListPresenter groupListPresenter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_management;
    }

    @Override
    protected void initView() {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.group_management));

        createGroup = (TextView) findViewById(R.id.create_group);
        createGroup.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_group:
                // Only the create button is registered with this listener, so this is the only
                // case it needs.
                startActivity(new Intent(GroupManagementActivity.this,CreateGroupActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        groupListPresenter = new GroupListPresenter();
        groupListPresenter.onViewAttached(this);
        // Requested once per creation, right after attaching, so the presenter has a view to
        // report to.
        groupListPresenter.getGroupList();

    }

    @Override
    public void getDataSuccess() {

    }


}
