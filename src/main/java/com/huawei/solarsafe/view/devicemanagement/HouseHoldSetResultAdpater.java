/*
 * Shows one row per parameter-setting result: the parameter name, then a success label in the
 * green result colour or a fail label in red. Rows are reused through a ViewHolder, and the list
 * passed to the constructor is read by reference.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.HouseHoldResultBean;

import java.util.ArrayList;

public class HouseHoldSetResultAdpater extends BaseAdapter {

    private ArrayList<HouseHoldResultBean> houseHoldResultBeanArrayList;
    private Context context;

    public HouseHoldSetResultAdpater(ArrayList<HouseHoldResultBean> houseHoldResultBeanArrayList, Context context) {
        this.houseHoldResultBeanArrayList = houseHoldResultBeanArrayList;
        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never reads it.
        return houseHoldResultBeanArrayList == null ? 0 : houseHoldResultBeanArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and getItemId returns 0; getView reads the list
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the item's root layout params are not applied and the
            // ListView gives the row its default params.
            view = LayoutInflater.from(context).inflate(R.layout.set_result_item, null);
            viewHolder.tvName = (TextView) view.findViewById(R.id.param_name);
            viewHolder.tvSetResult = (TextView) view.findViewById(R.id.result);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        HouseHoldResultBean bean = houseHoldResultBeanArrayList.get(position);
        viewHolder.tvName.setText(bean.getParamName());
        // Every bind sets both the text and the colour, because a recycled row may still carry the
        // other outcome.
        if (bean.isSuccess()) {
            viewHolder.tvSetResult.setText(R.string.success);
            viewHolder.tvSetResult.setTextColor(context.getResources().getColor(R.color.color_result_green));
        } else {
            viewHolder.tvSetResult.setText(R.string.fail);
            viewHolder.tvSetResult.setTextColor(context.getResources().getColor(R.color.red));
        }
        return view;
    }

    class ViewHolder {
        TextView tvName, tvSetResult;
    }

}
