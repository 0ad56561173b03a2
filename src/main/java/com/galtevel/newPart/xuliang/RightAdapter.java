/*
 * Binds each TableBean's time value into one label cell, forming the time column that sits beside
 * LeftAdapter's value columns.
 */
package com.galtevel.newPart.xuliang;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.newPart.bean.TableBean;

import java.util.List;

public class RightAdapter extends BaseQuickAdapter<TableBean, BaseViewHolder> {
    public RightAdapter( @Nullable List<TableBean> data) {
        super(R.layout.right_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableBean item) {
        if (item!= null) {
            // Concatenating with "" turns the time value, whatever its type, into text.
            helper.setText(R.id.right_tv,"" + item.getTimeValue());
        }

    }
}
