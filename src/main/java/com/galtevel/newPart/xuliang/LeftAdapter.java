/*
 * Binds one TableBean per row into four value cells: forecast, actual, declared demand and
 * decision factor.
 */
package com.galtevel.newPart.xuliang;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.newPart.bean.TableBean;

import java.util.List;

public class LeftAdapter extends BaseQuickAdapter<TableBean, BaseViewHolder> {


    public LeftAdapter( @Nullable List<TableBean> data) {
        super(R.layout.left_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TableBean item) {
        // TextUtils.isEmpty treats null and "" alike, so either one is shown as "-".
        helper.setText(R.id.tv_1,TextUtils.isEmpty(item.getForecast()) ? "-" : item.getForecast());
        helper.setText(R.id.tv_2,TextUtils.isEmpty(item.getActual()) ? "-" : item.getActual());
        helper.setText(R.id.tv_3,TextUtils.isEmpty(item.getDeclaration()) ? "-" : item.getDeclaration());
        helper.setText(R.id.tv_4,!TextUtils.isEmpty(item.getDecision()) ? item.getDecision() : "-");
    }
}
