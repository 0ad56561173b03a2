/*
 * Binds order-product rows to the item_flow_renewal layout for the device list. The activity hands
 * over its list by reference, and the adapter reads it directly in getItemCount and
 * onBindViewHolder. Each field of a product's format is a list, and only its first element is
 * shown. The product type "VirFlow" selects the flow labels and values; any other type selects the
 * deposit ones.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.paycenter.OrderProductBean;
import com.huawei.solarsafe.bean.paycenter.OrderProductFormat;
import com.huawei.solarsafe.utils.TimeUtils;

import java.util.List;

public class OrderDevListAdapter extends RecyclerView.Adapter<OrderDevListAdapter.MessageViewHolder> {

    /**
     * Stored by reference, not copied, so the owner changes it and then calls
     * notifyDataSetChanged.
     */
    private List<OrderProductBean> productBeanList;

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty instead of throwing.
        return productBeanList == null ? 0 : productBeanList.size();
    }

    public List<OrderProductBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<OrderProductBean> productBeanList) {
        // Replacing the list redraws all rows.
        this.productBeanList = productBeanList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        OrderProductBean orderProductBean = productBeanList.get(position);
        OrderProductFormat orderProductFormat = orderProductBean.getFormat();
        // Each format field is a list and only entry 0 is displayed, so every list read here must
        // hold at least one element.
        holder.tvDeviceNo.setText(orderProductFormat.getEsn().get(0));
        holder.tvDeviceName.setText(orderProductFormat.getDevName().get(0));
        holder.tvStation.setText(orderProductFormat.getStationName().get(0));
        holder.tvContractNo.setText(orderProductFormat.getContractNumber().get(0));
        // The item layout has a selection checkbox, and this list always hides it.
        holder.cbChoose.setVisibility(View.GONE);

        // equals is called on the product type, so it must not be null. "VirFlow" takes the flow
        // branch, and any other value, including an empty string, takes the deposit branch.
        if (orderProductBean.getProductType().equals("VirFlow")) {
            holder.tvCommon1.setText("流量有效期：");
            holder.tvCommon2.setText("流量资费：");
            // Remaining days are shown with the 天 suffix and the tariff with 元/年.
            holder.tvLastDays.setText(orderProductFormat.getSurplusFlowAge().get(0) + "天");
            // The effective time goes through Long.valueOf and is formatted as milliseconds by
            // TimeUtils.millis2String.
            holder.tvValidDate.setText(TimeUtils.millis2String(Long.valueOf(orderProductFormat.getFlowEffectiveTime().get(0))));
            holder.tvTariff.setText(orderProductFormat.getFlowUnivalent().get(0) + "元/年");
        } else {
            holder.tvCommon1.setText("托管有效期：");
            holder.tvCommon2.setText("托管资费：");
            holder.tvLastDays.setText(orderProductFormat.getSurplusDepositAge().get(0) + "天");
            // Same conversion as the flow branch, but using the deposit effective time.
            holder.tvValidDate.setText(TimeUtils.millis2String(Long.valueOf(orderProductFormat.getDepositEffectiveTime().get(0))));
            holder.tvTariff.setText(orderProductFormat.getDepositUnivalent().get(0) + "元/年");
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View storageView = inflater.inflate(R.layout.item_flow_renewal, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(storageView);
        return viewHolder;
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets text.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView tvLastDays;
        TextView tvTariff;
        TextView tvValidDate;
        TextView tvCommon1;
        TextView tvCommon2;
        CheckBox cbChoose;
        TextView tvDeviceNo;
        TextView tvDeviceName;
        TextView tvStation;
        TextView tvContractNo;
        LinearLayout llCommon;

        public MessageViewHolder(View view) {
            super(view);
            tvDeviceNo = view.findViewById(R.id.tv_device_no);
            tvDeviceName = view.findViewById(R.id.tv_device_name);
            tvLastDays = view.findViewById(R.id.tv_last_days);
            tvValidDate = view.findViewById(R.id.tv_valid_date);
            tvTariff = view.findViewById(R.id.tv_tariff);
            tvStation = view.findViewById(R.id.tv_station);
            tvContractNo = view.findViewById(R.id.tv_contract_no);
            tvCommon1 = view.findViewById(R.id.tv_common1);
            tvCommon2 = view.findViewById(R.id.tv_common2);
            llCommon = view.findViewById(R.id.ll_common);
            cbChoose = view.findViewById(R.id.cb_choose);
        }
    }
}
