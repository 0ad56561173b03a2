/*
 * Shows a scrollable list of Itembean names with a cancel button below it, and reports the tapped
 * item to an ItemSelectListener. The constructor inflates the layout into contentContainer and
 * builds the adapter. setItems then resizes the list and refills it. A row tap calls the listener
 * and dismisses, and cancel only dismisses. The adapter is built over the items field itself, so
 * setItems must change that list in place rather than assign a new one.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.view.BasePickerView;
import com.galtevel.energy.bean.maintenance.Itembean;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表选择弹窗，条目超过5个时高度限制为屏幕的三分之一
 */
public class PopupItemPicker extends BasePickerView {
    private RecyclerView recyclerView;
    private List<Itembean> items = new ArrayList<>();
    private BaseQuickAdapter<Itembean, BaseViewHolder> adapter;
    /**
     * May be null, since the row-click handler checks for null before calling it; being public, it
     * can also be swapped after construction.
     */
    public ItemSelectListener listener;

    @Override
    public boolean isDialog() {
        return false;
    }

    public PopupItemPicker(Context context, ItemSelectListener listener) {
        super(context);
        this.listener = listener;
        initView(context);
    }

    private void initView(Context context) {
        // Both outside-tap flags are set, so touching outside the content closes the picker.
        setDialogOutSideCancelable(true);
        setOutSideCancelable(true);
        // The base-class setup calls run before the inflate below, which attaches the layout to
        // contentContainer.
        initViews();
        init();
        View view = LayoutInflater.from(context).inflate(R.layout.list_pop_activity, contentContainer);
        recyclerView = (RecyclerView) view.findViewById(R.id.rclv_popup_window);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel_below_recyclerview);
        // The adapter holds the same items list instance, so clearing and refilling that list plus
        // notifyDataSetChanged is what updates the rows.
        adapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(R.layout.pop_listview_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, Itembean item) {
                helper.setText(R.id.tv_pop_item, item.getName());
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items directly, which stays valid because that list is the
                // adapter's own data.
                Itembean itembean = items.get(position);
                if (null != listener) {
                    listener.onItemSelected(itembean);
                }
                // The picker closes after every row tap, whether or not a listener was set.
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setItems(List<Itembean> newItems) {
        // More than five items caps the height at a third of ScreenUtils.getScreenHeight(). For example, 1920 gives 640.
        // Five or fewer items wrap their content.
        if (null != newItems && newItems.size() > 5) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight() / 3;
            recyclerView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(params);
        }
        // A null or empty list leaves the previous rows in place. The height has still been set to
        // WRAP_CONTENT above by then, so after 8 rows, setItems(empty list) keeps those 8 rows
        // with no height cap.
        if (null != newItems && newItems.size() > 0) {
            items.clear();
            items.addAll(newItems);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Receives the Itembean of the tapped row.
     */
    public interface ItemSelectListener {
        void onItemSelected(Itembean gnnlBean);
    }
}
