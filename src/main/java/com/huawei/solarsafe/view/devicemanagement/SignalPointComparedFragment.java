/*
 * Lets the user pick one optimizer and lists its history as text rows. setYhqDevBeanList supplies
 * the optimizer list and the starting device, and refreshSpinner fills the spinner with device
 * names. Each spinner selection stores that device's id and asks DevManagementPresenter for its
 * history. The presenter answers through getgetHistoryData, which rewrites the rows list backing
 * the ListView.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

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
 * 优化器历史：信号点对比。选一个优化器，按时间列出它当天的各信号值。
 */
public class SignalPointComparedFragment extends Fragment implements IDevManagementView, AdapterView.OnItemSelectedListener {
    private DevManagementPresenter devManagementPresenter;
    private YhqDevBeanList devBeanList;
    /**
     * Id of the device whose history is shown; replaced by each spinner selection.
     */
    private String devId;
    private Spinner spinner;
    /**
     * Backs rowAdapter; it is cleared and refilled, never replaced, so the adapter keeps seeing
     * it.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> rowAdapter;

    public static SignalPointComparedFragment newInstance() {
        return new SignalPointComparedFragment();
    }

    public void setYhqDevBeanList(YhqDevBeanList devBeanList, String devId) {
        this.devBeanList = devBeanList;
        this.devId = devId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signal_point_compared, container, false);
        spinner = (Spinner) rootView.findViewById(R.id.signal_point_dev_spinner);
        spinner.setOnItemSelectedListener(this);
        rowAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows);
        ((ListView) rootView.findViewById(R.id.signal_point_list)).setAdapter(rowAdapter);
        // Values set before the view existed are applied here, since refreshSpinner does nothing
        // without the spinner.
        refreshSpinner();
        return rootView;
    }

    /**
     * 用优化器列表重建下拉框，并选中当前 devId
     */
    public void refreshSpinner() {
        if (spinner == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        // Stays 0 when devId is absent from the list, so the first optimizer gets selected.
        int selected = 0;
        List<DevBean> devs = devs(devBeanList);
        for (int i = 0; i < devs.size(); i++) {
            names.add(devs.get(i).getDevName());
            if (devs.get(i).getDevId() != null && devs.get(i).getDevId().equals(devId)) {
                selected = i;
            }
        }
        // The names follow the order of devs(devBeanList), which onItemSelected relies on to map a
        // position back to a device.
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        if (!names.isEmpty()) {
            // No request is made here; loading comes from the spinner's selection callback.
            spinner.setSelection(selected);
        }
    }

    static List<DevBean> devs(YhqDevBeanList devBeanList) {
        // Always returns a list, a new empty one when the bean or its list is missing;
        // OptimityComparedFragment uses it too.
        return devBeanList == null || devBeanList.getYhqDevList() == null ? new ArrayList<DevBean>() : devBeanList.getYhqDevList();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Replacing devId here means a devId that matched no device is dropped in favour of the
        // selected one.
        devId = devs(devBeanList).get(position).getDevId();
        requestData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void requestData() {
        // Nothing is requested until a device id is known.
        if (devId == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("devId", devId);
        params.put("queryTime", String.valueOf(System.currentTimeMillis()));
        devManagementPresenter.doRequestDevHistoryData(params);
    }

    /**
     * 一行：时间和各信号值，没有的值不显示
     */
    static String rowText(SignalData data) {
        StringBuilder builder = new StringBuilder(data.getTime() == null ? "" : data.getTime());
        for (String value : new String[]{data.getSignal1(), data.getSignal2(), data.getSignal3(), data.getSignal4(), data.getSignal5()}) {
            // Missing signals are skipped, not padded, so values can shift left: with signal2
            // null, signal3 appears in the second column.
            if (value != null) {
                builder.append("    ").append(value);
            }
        }
        return builder.toString();
    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {
        rows.clear();
        // The whole list is replaced by the new response.
        for (SignalData data : signalDatas) {
            rows.add(rowText(data));
        }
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
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {
    }
}
