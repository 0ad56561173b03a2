/*
 * Fills a fixed set of TextViews in each row's horizontal line, by index, from that row's list of
 * strings. Only the first visibleCount children are shown and the rest are hidden. Example: with 5
 * children, visibleCount 3 and a row of 2 cells, children 0 and 1 show the cells, child 2 shows
 * empty text, and children 3 and 4 are GONE. setData replaces both the rows and the count.
 */
package com.galtevel.energymanage.view.report.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.List;

/**
 * 每行数据按下标填入横向布局中的各个TextView，只显示前若干列
 */

public class UsePowerReportDataNewAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {
    /**
     * A value of zero or below hides every column.
     */
    private int visibleCount;

    /*****
     * @param listIsScrollText 每行的列数据
     * @param itemContentViewId item的布局id
     * @param visibleCountMaxOfScrollview 每行可见的列数，小于等于0时全部隐藏
     */
    public UsePowerReportDataNewAdapter(List<List<String>> listIsScrollText, @LayoutRes int itemContentViewId, int visibleCountMaxOfScrollview) {
        super(itemContentViewId, listIsScrollText);
        this.visibleCount = visibleCountMaxOfScrollview;
    }

    /**
     * Used only as loop state inside convert; each bind resets both before use.
     */
    private int index = 0;
    private int childCount = 0;

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        LinearLayout elementLinearLayout = helper.getView(R.id.ll_power_use_scroll_line);
        if (elementLinearLayout != null) {
            childCount = elementLinearLayout.getChildCount();
            if (childCount > 0) {
                for (index = 0; index < childCount; index++) {
                    // Every child of the line layout must be a TextView, otherwise this cast
                    // throws ClassCastException.
                    TextView elementTextView = (TextView) elementLinearLayout.getChildAt(index);
                    if (elementTextView != null) {
                        if (visibleCount > 0) {
                            if (index < visibleCount) {
                                elementTextView.setVisibility(View.VISIBLE);
                                // Cells past the row's end show empty text rather than stale text
                                // from a recycled holder.
                                elementTextView.setText(index < item.size() ? item.get(index) : "");
                            } else {
                                elementTextView.setVisibility(View.GONE);
                            }
                        } else {
                            elementTextView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }


    /*****
     * @param listIsScrollText 每行的列数据
     * @param visibleCountMaxOfScrollview 每行可见的列数
     */
    public void setData(List<List<String>> listIsScrollText, int visibleCountMaxOfScrollview) {
        this.setNewData(listIsScrollText);// 需使用这个，才能重新刷新RV
        // Rebinding happens on a later layout pass, so rows still bind with this new count even
        // though it is set after the data.
        this.visibleCount = visibleCountMaxOfScrollview;
    }

}
