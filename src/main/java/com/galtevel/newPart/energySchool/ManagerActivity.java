/*
 * A management screen for the material list, where rows are toggled in and out of a selection that
 * can then be deleted or moved to another category. Selection state is spread over selectedCount,
 * the selectedMap of adapter positions, the allSelected flag and each card's select_bg overlay,
 * which onItemClick reads as the current state of a row. Delete needs at least one selected row
 * and a confirmation. Move needs exactly one selected row, picks the category in
 * TypeSelectActivity under request 502, then resends that row's full record with the new
 * databaseType. Every successful change reloads the list, and onSearchResult resets all selection
 * state.
 */
package com.galtevel.newPart.energySchool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.newPart.bean.SearchBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br/>Description:管理资料页面</br>
 */
public class ManagerActivity extends NxBaseActivity<EnergyPresenter> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, SearchResultCallback {

    private RecyclerView recyclerView;
    private EnergySchoolAdapter adapter;
    private CheckBox selectAllBox;
    /**
     * Number of rows currently selected; it drives the title and the checks on delete and move.
     */
    private int selectedCount;
    /**
     * While true, deleteSelected sends every row instead of reading selectedMap.
     */
    private boolean allSelected;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout emptyLayout;
    private List<SearchBean> dataList = new ArrayList<>();
    /**
     * Holds the last tapped position; the move result overwrites it with the first selected entry
     * found.
     */
    private int selectedPosition = -1;

    @Override
    protected EnergyPresenter setPresenter() {
        return new EnergyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.manager_act_layout;
    }

    @Override
    protected void initView() {
        tv_left.setText("取消");
        tv_title.setText("管理资料");
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_move).setOnClickListener(this);
        selectAllBox = findViewById(R.id.checkbox_all);
        selectAllBox.setOnClickListener(this);
        emptyLayout = findViewById(R.id.contact_empty_layout);
        refreshLayout = findViewById(R.id.manager_smartLyout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });

        recyclerView = findViewById(R.id.manager_recycler);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        initRecyclerView();
        showLoading();
        requestData();
    }

    private void initRecyclerView() {
        adapter = new EnergySchoolAdapter(dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Always loads page 1 with 10 rows and an empty name filter, and load-more is disabled, so at
     * most one page is managed.
     */
    private void requestData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dataName", "");
        params.put("page", 1);
        params.put("pageSize", 10);
        presenter.loadIndexData(params);
    }


    @Override
    public void onSearchResult(List<SearchBean> data) {
        dismissLoading();
        refreshLayout.finishRefresh();
        // An empty result shows the empty layout but leaves the adapter's old rows in place behind
        // the hidden grid.
        if (data != null && !data.isEmpty()) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(data);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Positions from the old list no longer apply, so every selection field is reset.
        selectedCount = 0;
        allSelected = false;
        selectedMap.clear();
        selectAllBox.setChecked(false);

        tv_title.setText("管理资料");
    }

    /**
     * 记录选择的位置
     */
    private HashMap<Integer, Boolean> selectedMap = new HashMap<>();

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        RelativeLayout selectBg = view.findViewById(R.id.select_bg);
        selectedPosition = position;
        // The overlay on the tapped card holds the row's selected state. For example, after
        // select-all on 5 rows, tapping row 2 gives count 4 and map[2] = false, and clearing
        // allSelected below makes a delete send only the other 4 ids.
        switch (selectBg.getVisibility()) {

            case View.GONE:
                selectedCount++;
                selectedPosition = position;
                selectedMap.put(position, true);
                selectBg.setVisibility(View.VISIBLE);
                break;

            case View.VISIBLE:
                selectedCount--;
                // The entry is kept as false rather than removed, so the loops in deleteSelected
                // and onActivityResult check the value and not just the key.
                selectedMap.put(position, false);
                selectBg.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        selectAllBox.setChecked(false);
        allSelected = false;
        tv_title.setText(selectedCount == 0 ? "管理资料" : "已选择" + selectedCount + "个资料");

    }

    private void deleteSelected() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Sends the ids of every true entry, in HashMap iteration order, joined as below.
        if (!allSelected) {
            Iterator<Integer> iterator = selectedMap.keySet().iterator();
            StringBuilder ids = new StringBuilder();

            while (iterator.hasNext()) {
                Integer index = iterator.next();
                Boolean isSelected = selectedMap.get(index);
                if (isSelected) {
                    SearchBean topush = adapter.getData().get(index);
                    if (topush != null) {
                        ids.append(topush.getKeyId() + ",");
                    }
                }
            }
            // For example, selected rows with keyIds 12 and 34 give "12,34,", with a trailing
            // comma.
            params.put("ids", ids.toString());

        } else {
            StringBuilder ids = new StringBuilder();
            // Every loaded row is sent, whatever the state of selectedMap.
            for (SearchBean bean : adapter.getData()) {
                ids.append(bean.getKeyId() + ",");
            }
            params.put("ids", ids.toString());
        }

        presenter.deleteData(params, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                dismissLoading();
                if (response == null) {
                    return;
                }
                boolean success = false;
                try {
                    // A missing or non-boolean "success" reads as false and shows the failure
                    // message.
                    success = new JSONObject(response.toString()).optBoolean("success");
                    if (success) {
                        // Reloading also clears the selection through onSearchResult.
                        requestData();
                    } else {
                        AppToast.showToast("删除资料失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AppToast.showToast("删除资料失败");
                }
            }
        });
    }

    private void moveToType(SearchBean topush, String type) {
        showLoading();
        // 将选中的资料移动至type分类
        HashMap<String, Object> params = new HashMap<>();
        // The whole row is sent back with only databaseType changed, and a null or empty remark is
        // sent as "".
        params.put("createTime", topush.getCreateTime());
        params.put("creator", topush.getCreator());
        params.put("creatorId", topush.getCreatorId());
        params.put("databaseType", type);
        params.put("dataName", topush.getDataName());
        params.put("dataType", topush.getDataType());
        params.put("domainId", topush.getDomainId());
        params.put("keyId", topush.getKeyId());
        params.put("picStr", topush.getPicStr());
        params.put("remark", TextUtils.isEmpty(topush.getRemark()) ? "" : topush.getRemark());

        presenter.modifyData(params, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                dismissLoading();
                if (response == null) {
                    AppToast.showToast("移动分类失败");
                    return;
                }
                try {
                    boolean success = new JSONObject(response.toString()).optBoolean("success");
                    AppToast.showToast(success ? "移动分类成功" : "移动分类失败");
                    if (success) {
                        requestData();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    AppToast.showToast("移动分类失败");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 502 is the request code used for TypeSelectActivity in onClick.
        if (requestCode == 502) {
            // 更改类型

            if (data != null) {
                String type = data.getStringExtra("databaseType");
                if (!TextUtils.isEmpty(type)) {
                    // Uses the first true entry in HashMap order; if none is found,
                    // selectedPosition keeps the last tapped position.
                    Iterator<Integer> iterator = selectedMap.keySet().iterator();

                    while (iterator.hasNext()) {
                        Integer index = iterator.next();
                        Boolean isSelected = selectedMap.get(index);
                        if (isSelected) {
                            selectedPosition = index;
                            break;
                        }
                    }

                    SearchBean toSearch = adapter.getData().get(selectedPosition);
                    moveToType(toSearch, type);

                }
            } else {
                // 重新加载列表数据
                requestData();
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_delete:
                // Deletion needs at least one row and runs only after the confirm button in the
                // dialog.
                if (selectedCount == 0) {
                    AppToast.showToast("至少选择一项进行操作");
                    return;
                }
                DialogUtil.showChooseDialog(ManagerActivity.this, "", "删除后不可恢复,确定删除吗?", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSelected();
                    }
                });
                break;

            case R.id.tv_move:
                // Moving works on exactly one row, since moveToType sends a single record.
                if (selectedCount > 1) {
                    AppToast.showToast("只能选择一项进行操作");
                    return;
                } else if (selectedCount == 0) {
                    AppToast.showToast("至少选择一项进行操作");
                    return;
                }
                startActivityForResult(new Intent(ManagerActivity.this, TypeSelectActivity.class), 502);
                break;

            case R.id.checkbox_all:
                // Select-all toggles the overlay on every row and marks every row in selectedMap.
                // deleteSelected relies on allSelected while it is set. Unchecking sets the title to
                // "已选择0个资料".
                allSelected = !allSelected;
                adapter.setSelectMode(allSelected);
                // For example, 7 loaded rows give a count of 7 and map entries 0 to 6 set to true.
                selectedCount = allSelected ? adapter.getData().size() : 0;
                selectedMap.clear();
                for (int i = 0; i < selectedCount; i++) {
                    selectedMap.put(i, true);
                }

                tv_title.setText("已选择" + selectedCount + "个资料");
                break;

        }
    }
}
