/*
 * A drop-down popup with three spinners that filters a logger's child devices. The spinner
 * positions are mapped back to values through parallel lists: typeIds, versions and STATES.
 * Position 0 of each always means ALL. setVersionsAndTypes rebuilds the type and version lists and
 * their adapters. The reset button and the confirm button both read positions only, and confirm
 * passes getSelected to the listener before the popup closes.
 */
package com.huawei.solarsafe.view.devicemanagement.galtevelDC;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GaltevelDCFilterVersionBean;
import com.huawei.solarsafe.bean.device.DevTypeConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数采下挂设备筛选：设备类型、版本、运行状态。确定时把三个值（未选为 "ALL"）按此顺序交给监听器。
 */
public class GaltevelDCFilterWindow {
    /**
     * This is the value sent for any spinner left on its first item, so receivers should treat it
     * as no filter.
     */
    public static final String ALL = "ALL";
    // 运行状态：全部、已连接、未连接
    static final String[] STATES = {ALL, "1", "0"};

    private final Context context;
    private final PopupWindow popupWindow;
    private final Spinner typeSpinner, versionSpinner, stateSpinner;
    /**
     * Kept index-aligned with the type spinner's labels: entry i is the id behind label i, and
     * index 0 is ALL.
     */
    private final List<String> typeIds = new ArrayList<>();
    /**
     * Kept index-aligned with the version spinner's labels, with ALL at index 0; versions hold no
     * duplicates because of the check in setVersionsAndTypes.
     */
    private final List<String> versions = new ArrayList<>();
    private IFilterPopupSelectListener listener;

    /**
     * 确定筛选时回调：[设备类型, 版本, 运行状态]
     */
    public interface IFilterPopupSelectListener {
        void onSelect(ArrayList<String> selected);
    }

    public GaltevelDCFilterWindow(Context context) {
        this.context = context;
        // The layout is inflated without a parent, so the popup's own width and height below
        // decide its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_galtevel_dc_filter, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside touch so that touches outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        typeSpinner = (Spinner) contentView.findViewById(R.id.spinner_dc_filter_type);
        versionSpinner = (Spinner) contentView.findViewById(R.id.spinner_dc_filter_version);
        stateSpinner = (Spinner) contentView.findViewById(R.id.spinner_dc_filter_state);
        // Reset moves all three spinners back to position 0 (ALL) and does not notify the listener
        // or close the popup.
        contentView.findViewById(R.id.tv_dc_filter_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeSpinner.setSelection(0);
                versionSpinner.setSelection(0);
                stateSpinner.setSelection(0);
            }
        });
        // Confirm reads the positions at click time; the popup closes even when no listener is
        // set.
        contentView.findViewById(R.id.tv_dc_filter_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelect(getSelected());
                }
                popupWindow.dismiss();
            }
        });
        // The order of these labels must match STATES: All, connected, disconnected map to ALL,
        // "1", "0".
        stateSpinner.setAdapter(adapter(new String[]{context.getString(R.string.all_str), context.getString(R.string.connected),
                context.getString(R.string.disconnected)}));
        // Calling this with nulls gives the type and version spinners a single "All" item until
        // real data arrives.
        setVersionsAndTypes(null, null);
    }

    private ArrayAdapter<String> adapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * 可选的版本和设备类型；两项前面都有 "全部"
     */
    public void setVersionsAndTypes(List<GaltevelDCFilterVersionBean> devVersions, List<String> devTypeIds) {
        // Both lists are cleared and rebuilt from scratch, so each call replaces the earlier
        // choices instead of adding to them.
        typeIds.clear();
        typeIds.add(ALL);
        Map<Integer, String> typeNames = DevTypeConstant.getDevTypeMap(context);
        List<String> typeLabels = new ArrayList<>();
        typeLabels.add(context.getString(R.string.all_str));
        if (devTypeIds != null) {
            for (String id : devTypeIds) {
                typeIds.add(id);
                String name = null;
                // An id that is not an integer throws NumberFormatException, which is ignored. An
                // integer with no entry in the map also leaves name null, so in both cases the raw
                // id is shown. For example, ids ["x", "5"] give typeIds [ALL, "x", "5"], and "5"
                // shows its mapped name only if the map has one.
                try {
                    name = typeNames.get(Integer.valueOf(id));
                } catch (NumberFormatException ignored) {
                }
                typeLabels.add(name == null ? id : name);
            }
        }
        versions.clear();
        versions.add(ALL);
        List<String> versionLabels = new ArrayList<>();
        versionLabels.add(context.getString(R.string.all_str));
        if (devVersions != null) {
            for (GaltevelDCFilterVersionBean version : devVersions) {
                // Null versions are skipped, and so are repeats. Since the list starts with "ALL",
                // a version that is literally "ALL" is skipped too.
                if (version.version != null && !versions.contains(version.version)) {
                    versions.add(version.version);
                    versionLabels.add(version.version);
                }
            }
        }
        // New adapters are set, so any earlier selection is lost and both spinners start again at
        // "All".
        typeSpinner.setAdapter(adapter(typeLabels.toArray(new String[0])));
        versionSpinner.setAdapter(adapter(versionLabels.toArray(new String[0])));
    }

    // 当前选择：[设备类型 id, 版本, 运行状态]，未选为 "ALL"
    public ArrayList<String> getSelected() {
        ArrayList<String> selected = new ArrayList<>();
        // Math.max turns a spinner's -1 (no selection) into 0, so an unselected spinner reads as
        // ALL instead of throwing.
        selected.add(typeIds.get(Math.max(0, typeSpinner.getSelectedItemPosition())));
        selected.add(versions.get(Math.max(0, versionSpinner.getSelectedItemPosition())));
        selected.add(STATES[Math.max(0, stateSpinner.getSelectedItemPosition())]);
        return selected;
    }

    public void setIFilterPopupSelectListener(IFilterPopupSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        // The popup is opened only if it is not already showing, so repeated taps do not stack
        // popups.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END);
        }
    }
}
