/*
 * Shows a dialog-style picker for a start hour and an end hour, chosen from 25 entries from
 * "00:00" to "24:00" in one shared list. The selectingStart flag decides whether a tapped row
 * fills startItem or endItem; tapping the start or end header switches the flag and the
 * highlighting. Submit works in two stages: in start mode it accepts the start and moves to end
 * mode; in end mode it checks that start is before end, calls the listener and dismisses. show()
 * always returns to start mode but keeps the earlier picks.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.huawei.solarsafe.view.customviews.pickerview.view.BasePickerView;
import com.galtevel.energy.bean.common.SimpleData;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：按小时进行选择的时间范围选择器
 *
 */
public class TimeRangePickerView extends BasePickerView implements View.OnClickListener {
    private TextView titleText;
    private TextView startDateText;
    private View startTagView;
    private TextView endDateText;
    private View endTagView;

    /**
     * Filled before the views are built, because the adapter is created on this same list.
     */
    private List<SimpleData> hourItems = new ArrayList<>();
    /**
     * Both picks stay null until a row is tapped or setSelectedRange is called; confirmSelection
     * checks for that.
     */
    private SimpleData startItem;
    private SimpleData endItem;

    /**
     * 标记当前是否在进行起始时间的选择，启动时选择开始的时间点
     */
    private boolean selectingStart = true;

    private OnRangeSelectListener listener;

    public TimeRangePickerView(Context context) {
        super(context);
        // The order matters: the hour list must exist before initViews3 hands it to the adapter.
        initTimeItems();
        initViews3(context);
    }

    private void initTimeItems() {
        // Runs from 0 to 24 inclusive; for example i=7 gives id "07" and text "07:00", and i=15
        // gives "15" and "15:00".
        for (int i = 0; i < 25; i++) {
            if (i < 10) {
                SimpleData data = new SimpleData(String.valueOf("0" + i), "0" + i + ":00");
                hourItems.add(data);
            } else {
                SimpleData data = new SimpleData(String.valueOf(i), i + ":00");
                hourItems.add(data);
            }
        }
    }

    private void initViews3(Context context) {
        setDialogOutSideCancelable(true);

        // Base-class setup runs first; the layout below is inflated into and attached to
        // contentContainer, inherited from BasePickerView.
        initViews();
        init();
        initEvents();

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Because a root is passed, the returned view is that container, and the lookups below
        // search within it.
        View view = mInflater.inflate(R.layout.nx_mul_pickerview_list, contentContainer);

        //起始时间部分
        ConstraintLayout startDateLayout = view.findViewById(R.id.cl_start_date);
        startDateLayout.setOnClickListener(this);
        startTagView = view.findViewById(R.id.view_start_tag);
        startDateText = view.findViewById(R.id.tv_start_date);

        //结束时间部分
        ConstraintLayout endDateLayout = view.findViewById(R.id.cl_end_date);
        endDateLayout.setOnClickListener(this);
        endTagView = view.findViewById(R.id.view_end_date_tag);
        endDateText = view.findViewById(R.id.tv_end_date);

        titleText = (TextView) view.findViewById(com.obsatro.push.R.id.tvTitle);

        // Submit and cancel, like the two header blocks, are routed through onClick's switch on
        // the view id.
        Button sumbit = (Button) view.findViewById(com.obsatro.push.R.id.btnSubmit);
        sumbit.setText(context.getString(R.string.sure));
        sumbit.setOnClickListener(this);
        Button cancel = (Button) view.findViewById(com.obsatro.push.R.id.btnCancel);
        cancel.setText(context.getString(R.string.cancel));
        cancel.setOnClickListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.list_pick_recycler);
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        // The list takes the full screen width and a quarter of its height; for example 2000px
        // tall gives 500px.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight() / 4;
        recyclerView.setLayoutParams(lp);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        BaseQuickAdapter<SimpleData, BaseViewHolder> adapter = new BaseQuickAdapter<SimpleData, BaseViewHolder>(R.layout
                .pop_listview_item, hourItems) {
            @Override
            protected void convert(BaseViewHolder helper, SimpleData item) {
                TextView tvItem = (TextView) helper.getView(R.id.tv_pop_item);
                tvItem.setText(item.getShowStr());
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (selectingStart) {
                    startItem = hourItems.get(i);
                    startDateText.setText(hourItems.get(i).getShowStr());
                } else {
                    endItem = hourItems.get(i);
                    endDateText.setText(hourItems.get(i).getShowStr());
                }
            }
        });
    }

    /**
     * Switches taps to the end hour, marks the end block as active and mutes the start block.
     */
    private void switchToEndSelection() {
        selectingStart = false;
        startTagView.setVisibility(View.INVISIBLE);
        endTagView.setVisibility(View.VISIBLE);
        titleText.setText(context.getString(R.string.select_end_time));
        endDateText.setTextColor(Color.parseColor("#007aff"));
        startDateText.setTextColor(Color.parseColor("#8e8e93"));
    }

    /**
     * The reverse of switchToEndSelection; used by show, setSelectedRange and the start header.
     */
    private void switchToStartSelection() {
        selectingStart = true;
        startTagView.setVisibility(View.VISIBLE);
        endTagView.setVisibility(View.INVISIBLE);
        titleText.setText(context.getString(R.string.select_start_time));
        startDateText.setTextColor(Color.parseColor("#007aff"));
        endDateText.setTextColor(Color.parseColor("#8e8e93"));
    }

    /**
     * In start mode, a valid start moves the picker on to the end hour; in end mode, both picks
     * are checked and then delivered.
     */
    private void confirmSelection() {
        if (selectingStart) {
            //未选择开始时间时进行提示
            if (startItem == null) {
                AppToast.showToast(context.getString(R.string.select_start_time));
                return;
            }
            startDateText.setText(startItem.getShowStr());
            switchToEndSelection();
        } else {
            // Checked again because the user can tap the end header and submit without confirming
            // a start first.
            if (startItem == null) {
                AppToast.showToast(context.getString(R.string.select_start_time));
                return;
            }

            if (endItem == null) {
                AppToast.showToast(context.getString(R.string.select_end_time));
                return;
            }


            // Compares the ids as numbers, so equal hours are rejected too: "08" to "08" fails,
            // while "08" to "17" passes. Ids given through setSelectedRange must parse as
            // integers.
            if (Integer.parseInt(startItem.getId()) >= Integer.parseInt(endItem.getId())) {
                AppToast.showToast(context.getString(R.string.nx_home_starttime_endtime_error));
                return;
            }
            endDateText.setText(endItem.getShowStr());
            if (listener != null) {
                listener.onRangeSelected(startItem, endItem);
            }
            // Dismisses only after a valid range was delivered.
            dismiss();
        }
    }

    /**
     * 设置已经选择的时间
     *
     * @param start 开始的时间点
     * @param end   结束的时间点
     */
    public void setSelectedRange(SimpleData start, SimpleData end) {
        // start and end must be non-null, since their show strings are read at once.
        switchToStartSelection();
        startDateText.setText(start.getShowStr());
        endDateText.setText(end.getShowStr());
        startItem = start;
        endItem = end;
    }

    public void setOnRangeSelectListener(OnRangeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Each showing begins in start mode, while startItem and endItem keep their values from
        // before.
        switchToStartSelection();
        super.show();
    }

    @Override
    public boolean isDialog() {
        // Tells the base picker to present itself as a dialog.
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_start_date:
                switchToStartSelection();
                break;
            case R.id.cl_end_date:
                switchToEndSelection();
                break;
            case com.obsatro.push.R.id.btnSubmit:
                confirmSelection();
                break;
            case com.obsatro.push.R.id.btnCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 时间范围选择完成之后的回调
     */
    public interface OnRangeSelectListener {
        void onRangeSelected(SimpleData start, SimpleData end);
    }
}
