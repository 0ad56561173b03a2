/*
 * Lists the history of up to five optimizers side by side. requestData joins the first
 * MAX_COMPARED device ids from the list given by setYhqDevBeanList and asks DevManagementPresenter
 * for optimizer history. The presenter answers through getOptHistoryData, which merges the
 * per-device lists into text rows in the rows list backing the ListView. The list must be set
 * before the view is created, because onCreateView sends the request.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YhqDevBeanList;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优化器历史：优化器对比。列表中前 MAX_COMPARED 个优化器当天的数据，按时间逐行、每个优化器一列。
 */
public class OptimityComparedFragment extends Fragment implements IDevManagementView {
    static final int MAX_COMPARED = 5;

    private DevManagementPresenter devManagementPresenter;
    private YhqDevBeanList devBeanList;
    /**
     * The adapter wraps this same list, so updates are clear-and-fill followed by
     * notifyDataSetChanged, never a new list.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;

    public static OptimityComparedFragment newInstance() {
        return new OptimityComparedFragment();
    }

    public void setYhqDevBeanList(YhqDevBeanList devBeanList) {
        this.devBeanList = devBeanList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devManagementPresenter = new DevManagementPresenter();
        // Attached here and detached in onDestroy, bracketing every request this fragment makes.
        devManagementPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_optimity_compared, container, false);
        rowAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows);
        ((ListView) rootView.findViewById(R.id.optimity_compared_list)).setAdapter(rowAdapter);
        requestData();
        return rootView;
    }

    /**
     * 逗号连接的前 MAX_COMPARED 个优化器 id
     */
    static String comparedIds(YhqDevBeanList devBeanList) {
        StringBuilder ids = new StringBuilder();
        // Reuses the null-tolerant device lookup of SignalPointComparedFragment, so a missing list
        // yields an empty string.
        List<DevBean> devs = SignalPointComparedFragment.devs(devBeanList);
        for (int i = 0; i < devs.size() && i < MAX_COMPARED; i++) {
            // For example, six optimizers with ids a to f give "a,b,c,d,e".
            ids.append(i == 0 ? "" : ",").append(devs.get(i).getDevId());
        }
        return ids.toString();
    }

    @Override
    public void requestData() {
        String ids = comparedIds(devBeanList);
        // No optimizers means no request, and the rows stay empty.
        if (ids.isEmpty()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("devIds", ids);
        params.put("queryTime", String.valueOf(System.currentTimeMillis()));
        devManagementPresenter.doRequestOptHistoryData(params);
    }

    /**
     * 第 i 行为各优化器第 i 个数据的时间和 signal1；某优化器数据较少时该列为 "-"
     */
    static List<String> mergeRows(List<List<SignalData>> perDevice) {
        List<String> merged = new ArrayList<>();
        int count = 0;
        for (List<SignalData> list : perDevice) {
            // A null device list counts as zero entries; the longest list sets the row count.
            count = Math.max(count, list == null ? 0 : list.size());
        }
        for (int i = 0; i < count; i++) {
            String time = null;
            StringBuilder values = new StringBuilder();
            for (List<SignalData> list : perDevice) {
                // Rows pair entries by position, not by matching timestamps: lists of 3 and 1
                // entries give 3 rows, and rows 2 and 3 show "-" in the second column.
                SignalData data = list != null && i < list.size() ? list.get(i) : null;
                // The row's time comes from the first device that has an entry at this position.
                if (time == null && data != null) {
                    time = data.getTime();
                }
                values.append("    ").append(data == null || data.getSignal1() == null ? "-" : data.getSignal1());
            }
            merged.add((time == null ? "" : time) + values);
        }
        return merged;
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {
        rows.clear();
        rows.addAll(mergeRows(signalDatas));
        // Data may arrive before onCreateView; the rows are still stored and appear once the
        // adapter is built on them.
        if (rowAdapter != null) {
            rowAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        devManagementPresenter.onViewDetached();
    }

    @Override
    public void getData(BaseEntity data) {
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> devHistorySignalDataList) {
    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {
    }
}
