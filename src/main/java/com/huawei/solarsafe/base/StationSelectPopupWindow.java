/*
 * Shows a drop-down popup that lists stations with checkboxes, so the user can tick rows or all
 * rows and then confirm or cancel. showPopupWindow takes the list, syncs the select-all box and
 * the count of ticked stations, and anchors the popup under a view; while the popup is already
 * showing, the call does nothing. Ticks are stored on the MyStationBean objects in the caller's
 * list, so the caller reads them through that list or getData. Confirm sets isOnclickOk, calls the
 * listener and closes the popup; cancel clears the flag and closes it without undoing ticks.
 */
package com.huawei.solarsafe.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;

import java.util.ArrayList;
import java.util.List;

public class StationSelectPopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Lets the caller tell after dismissal whether confirm closed the popup; it is reset to false
     * on each show and on cancel.
     */
    public boolean isOnclickOk = false;

    private TextView btnConfirm;

    private TextView btnCancel;

    private RecyclerView stationList;

    private TextView selectNumTv;

    private String tipStr; //选择结果提示

    private List<MyStationBean> data = new ArrayList<>();

    private CheckBox selectAll;

    private StationItemAdapter adapter;

    private onOperationListener operationListener;

    public StationSelectPopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Finds the views in contentView once the base constructor has returned, and wires confirm,
     * cancel and select-all to onClick.
     */
    public StationSelectPopupWindow(Context context, int width, int height) {
        super(context, width, height);
        btnConfirm = contentView.findViewById(R.id.btn_confirm);
        btnCancel = contentView.findViewById(R.id.btn_cancel);
        selectNumTv = contentView.findViewById(R.id.select_num);
        selectAll = contentView.findViewById(R.id.select_all);
        stationList = contentView.findViewById(R.id.station_list);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        stationList.setLayoutManager(new LinearLayoutManager(context));
        stationList.setItemAnimator(null);

        tipStr = context.getResources().getString(R.string.select_num_tip);
    }

    /**
     * 选中子节点，子节点的父节点应该是没有选中的
     */
    private void changeParentCheckStatus(MyStationBean bean) {
        // When the bean is unticked, every ancestor reached through p is unticked too; a ticked
        // bean changes nothing.
        if (!bean.isChecked) {
            MyStationBean temp = bean.p;
            while (temp != null) {
                temp.isChecked = false;
                temp = temp.p;
            }
        }
    }

    private int getCheckedSize() {
        int num = 0;
        for (MyStationBean comTreeBean : data) {
            if (comTreeBean.isChecked) {
                num++;
            }
        }
        return num;
    }

    private void initStationData() {
        adapter = new StationItemAdapter();
        stationList.setAdapter(adapter);
    }

    public void changeSelectAllStatus(boolean status) {
        selectAll.setChecked(status);
        if (status) {
            selectAll.setButtonDrawable(R.drawable.ic_tree_structure_selectionbox_selected);
        } else {
            selectAll.setButtonDrawable(R.drawable.ic_tree_structure_selectionbox);
        }
    }

    /**
     * Counts only beans in data that are ticked and whose model is "STATION"; for example, three
     * ticked beans of which one has another model give 2.
     */
    public int getCheckedStationSize() {
        List<MyStationBean> list = data;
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
        return data;
    }

    @Override
    protected View getView() {
        // The layout is inflated with no parent, so layout_ attributes on its root are not
        // applied.
        return LayoutInflater.from(mContext).inflate(R.layout.popupwindow_station_select, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_all:
                // The box has toggled itself before onClick runs, so its new state is pushed to
                // every bean in data.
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
                // The flag is set before the listener runs, so the listener already sees true.
                isOnclickOk = true;
                if (operationListener != null) {
                    operationListener.operation();
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                isOnclickOk = false;
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 恢复电站选中状态
     */
    public void recoveryStationStates() {
        // Ticks every bean in data, whatever its state was before.
        for (MyStationBean bean : data) {
            bean.setChecked(true);
        }
    }

    public void setData(List<MyStationBean> data) {
        // Replaces the list reference without refreshing the adapter or the count.
        this.data = data;
    }

    public void setOnOperationListener(onOperationListener listener) {
        operationListener = listener;
    }

    public void showPopupWindow(View view, List<MyStationBean> ls) {
        // A second call while the popup is open is ignored, which keeps the current list and flag.
        if (isShowing()) {
            return;
        }

        isOnclickOk = false;
        data = ls;

        if (adapter == null) {
            initStationData();
        } else {
            adapter.notifyDataSetChanged();
        }
        // The size check stops an empty list from ticking select-all. A partial selection clears
        // the box.
        if (data.size() != 0 && getCheckedSize() == data.size()) {
            changeSelectAllStatus(true);
        } else {
            changeSelectAllStatus(false);
        }
        selectNumTv.setText(String.format(tipStr, getCheckedStationSize()));

        // Anchors the popup below the given view.
        showAsDropDown(view);
    }

    public interface onOperationListener {
        void operation();
    }

    private class StationItemAdapter extends RecyclerView.Adapter<StationItemAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.station_item_checked, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            final MyStationBean stationBean = data.get(position);

            holder.stationName.setText(stationBean.getName());

            if (stationBean.isChecked) {
                holder.stationImg.setImageResource(R.drawable.ic_tree_structure_selectionbox_selected);
            } else {
                holder.stationImg.setImageResource(R.drawable.ic_tree_structure_selectionbox);
            }

            // Hides the divider under the last row only.
            if (position == data.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the bean, unticks its ancestors if it was cleared, then recomputes
                    // select-all and the count; only this row is rebound.
                    stationBean.setChecked(!stationBean.isChecked());
                    changeParentCheckStatus(stationBean);
                    if (data.size() != 0 && getCheckedSize() == data.size()) {
                        changeSelectAllStatus(true);
                    } else {
                        changeSelectAllStatus(false);
                    }
                    selectNumTv.setText(String.format(tipStr, getCheckedStationSize()));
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
