/*
 * Shows a panel inside the host layout that lists stations with checkboxes, so the user can tick
 * rows one by one or all at once and then confirm, cancel or tap the count. showPopupWindow takes
 * the list to show, records the ids of ticked beans in stationStates, syncs the select-all box and
 * the count, and makes the view visible; cancel uses those ids to undo ticks made since then.
 * Ticks live on the MyStationBean objects themselves, while checkedData is a second list, possibly
 * the caller's, that row clicks add to and remove from. Counts and getData merge checkedData with
 * the shown list, and results go out through the two listener interfaces.
 */
package com.huawei.solarsafe.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A FrameLayout rather than a real popup window: it is shown and hidden by setting its own
 * visibility, so the host must place it in a layout.
 */
public class StationSearchResultPopupWindow extends FrameLayout
    implements View.OnClickListener {
    private TextView btnConfirm;
    private TextView btnCancel;
    private RecyclerView stationList;
    private TextView selectNumTv;
    private String tipStr; //选择结果提示
    private List<MyStationBean> data = new ArrayList<>();
    /**
     * Ticked beans kept alongside data; after setCheckedData it is the caller's list, which row
     * clicks and cancel then change in place.
     */
    private List<MyStationBean> checkedData = new ArrayList<>();
    private Context context;
    private CheckBox selectAll;
    private StationItemAdapter adapter;
    private OnDismissListener mOnDismissListener;
    private onOperationListener operationListener;

    //电站状态
    private List<String> stationStates;

    public StationSearchResultPopupWindow(Context context) {
        super(context);
        this.context = context;
        stationStates = new ArrayList<>();

        initView();
    }

    public StationSearchResultPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        stationStates = new ArrayList<>();

        initView();
    }

    /**
     * 选中子节点，子节点的父节点应该是没有选中的
     */
    private void changeParentCheckStatus(MyStationBean bean) {
        if (!bean.isChecked) {
            MyStationBean temp = bean.p;
            while (temp != null) {
                temp.isChecked = false;
                temp = temp.p;
            }
        }
    }

    private void dismiss() {
        setVisibility(GONE);
    }

    /**
     * Counts ticked beans in data only, whatever their model; the result is compared with
     * data.size() to set the select-all box.
     */
    private int getCheckedSize() {
        int num = 0;
        for (MyStationBean comTreeBean : data) {
            if (comTreeBean.isChecked) {
                num++;
            }
        }
        return num;
    }

    @NonNull
    private List<MyStationBean> getMyStationBeans() {
        Set set = new HashSet();
        set.addAll(checkedData);
        set.addAll(data);
        return new ArrayList(set);
    }

    private void initStationData() {
        adapter = new StationItemAdapter();
        stationList.setAdapter(adapter);
    }

    /**
     * Inflates the layout into this view itself, wires all four clickable views to onClick and
     * reads the format string used for the count text; both constructors run it.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.popupwindow_station_search_result, this);

        btnConfirm = findViewById(R.id.btn_confirm);
        btnCancel = findViewById(R.id.btn_cancel);
        selectNumTv = findViewById(R.id.select_num);
        selectAll = findViewById(R.id.select_all);
        stationList = findViewById(R.id.station_list);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        selectNumTv.setOnClickListener(this);

        stationList.setLayoutManager(new LinearLayoutManager(context));
        // With no animator, notifyItemChanged redraws a row in place without a change animation.
        stationList.setItemAnimator(null);

        tipStr = context.getResources().getString(R.string.select_num_tip_operation);
    }

    /**
     * 恢复电站选中状态
     */
    private void recoveryStationStates() {
        // Restores each bean to the state saved when the popup was shown, and keeps checkedData
        // in step with it.
        for (MyStationBean bean : data) {
            boolean wasChecked = stationStates.contains(bean.getId());
            bean.setChecked(wasChecked);
            if (wasChecked) {
                if (!checkedData.contains(bean)) {
                    checkedData.add(bean);
                }
            } else {
                checkedData.remove(bean);
            }
        }
    }

    /**
     * 保存电站状态
     */
    private void saveStationStates() {
        // Adds to stationStates without clearing it first, so the caller must clear it beforehand,
        // as showPopupWindow does.
        for (MyStationBean bean : data) {
            if (bean.isChecked()) {
                stationStates.add(bean.getId());
            }
        }
    }

    /**
     * Sets both the checked state and the drawable, so the box looks right when its state is set
     * from code as well as from a tap.
     */
    public void changeSelectAllStatus(boolean status) {
        selectAll.setChecked(status);
        if (status) {
            selectAll.setButtonDrawable(R.drawable.ic_tree_structure_selectionbox_selected);
        } else {
            selectAll.setButtonDrawable(R.drawable.ic_tree_structure_selectionbox);
        }
    }

    /**
     * Counts ticked beans whose model is "STATION" across the merged list, so ticked beans in
     * checkedData that are not shown also count; for example, two ticked stations shown plus one
     * other ticked station in checkedData gives 3.
     */
    public int getCheckedStationSize() {
        List<MyStationBean> list = getMyStationBeans();
        int num = 0;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked && "STATION".equals(list.get(i).getModel())) {
                    num++;
                }
            }
        }
        return num;
    }

    public List<MyStationBean> getData() {
        return getMyStationBeans();

    }

    /**
     * For the host to call after changing beans from outside; the count text is refreshed even
     * before the adapter exists.
     */
    public void notifyDatasetChanged() {
        selectNumTv.setText(String.format(tipStr, getCheckedStationSize()));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_all:
                // The CheckBox has already flipped itself when onClick runs, so its new state is
                // what every bean in data receives.
                boolean status = selectAll.isChecked();
                changeSelectAllStatus(status);
                for (MyStationBean bean : data) {
                    bean.setChecked(status);
                    changeParentCheckStatus(bean);
                }
                selectNumTv.setText(String.format(tipStr, getCheckedStationSize()));
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_confirm:
                if (operationListener != null) {
                    // Confirm only reports flag 1; it neither hides the view nor changes the saved
                    // ids, which leaves both to the listener.
                    operationListener.operation(1);
                }
                break;
            case R.id.btn_cancel:
                // Ticks are rolled back before the listener runs, so onDismiss sees the restored
                // state.
                recoveryStationStates();
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
                dismiss();
                break;
            case R.id.select_num:
                if (operationListener != null) {
                    // Tapping the count text reports flag 2.
                    operationListener.operation(2);
                }
                break;
            default:
                break;
        }
    }

    public void setCheckedData(List<MyStationBean> checkedData) {
        // Keeps the caller's list object itself rather than a copy.
        this.checkedData = checkedData;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public void setOnOperationListener(onOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void showPopupWindow(View view, List<MyStationBean> ls) {

        stationStates.clear();
        // The adapter reads data on every bind, so swapping the reference and notifying is enough
        // to show the new list.
        data = ls;

        //保存电站状态
        saveStationStates();

        if (adapter == null) {
            initStationData();
        } else {
            adapter.notifyDataSetChanged();
        }
        // If all items are checked, select-all is ticked; otherwise it is unticked. An empty list
        // passes the first test (0 == 0) and ticks it.
        if (getCheckedSize() == data.size()) {
            changeSelectAllStatus(true);
        } else {
            changeSelectAllStatus(false);
        }
        selectNumTv.setText(String.format(tipStr, getCheckedStationSize()));

        setVisibility(VISIBLE);
    }

    public interface onOperationListener {
        void operation(int flag);
    }

    /**
     * 弹出框消失回调
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    private class StationItemAdapter extends RecyclerView.Adapter<StationItemAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.station_item_checked, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // The position is captured as final for the click handler below.
            final MyStationBean stationBean = data.get(position);

            holder.stationName.setText(stationBean.getName());

            if (stationBean.isChecked) {
                holder.stationImg.setImageResource(R.drawable.ic_tree_structure_selectionbox_selected);
            } else {
                holder.stationImg.setImageResource(R.drawable.ic_tree_structure_selectionbox);
            }

            // Hides the divider under the last row only.
            if (position == data.size() - 1) {
                holder.line.setVisibility(GONE);
            } else {
                holder.line.setVisibility(VISIBLE);
            }

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap toggles the bean and mirrors the change in checkedData, then
                    // unticks its ancestors if it was cleared and recomputes select-all; unlike
                    // showPopupWindow, an empty list leaves select-all unticked here.
                    stationBean.setChecked(!stationBean.isChecked());
                    if (stationBean.isChecked) {
                        checkedData.add(stationBean);
                    } else {
                        checkedData.remove(stationBean);
                    }
                    changeParentCheckStatus(stationBean);
                    if (data.size() != 0 && getCheckedSize() == data.size()) {
                        changeSelectAllStatus(true);
                    } else {
                        changeSelectAllStatus(false);
                    }
                    selectNumTv.setText(String.format(tipStr, getCheckedStationSize()));
                    // Only this row is rebound, not the whole list.
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView stationImg;
            TextView stationName;
            View line;

            public ViewHolder(View itemView) {
                super(itemView);
                stationImg = itemView.findViewById(R.id.station_img);
                stationName = itemView.findViewById(R.id.station_name);
                line = itemView.findViewById(R.id.line_view);
            }
        }
    }
}
