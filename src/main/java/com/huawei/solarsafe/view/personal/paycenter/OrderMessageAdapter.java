/*
 * Renders order records as RecyclerView rows and reports taps back through one listener. The
 * constructor builds a lookup from numeric order status to a localized label. onBindViewHolder
 * fills each row from the bean at its position and uses the status to decide which action buttons
 * appear. Each tap is forwarded as the row position plus one of four type codes, and the
 * listener's owner decides what to do. The list comes from outside, and removeItem edits it in
 * place.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.paycenter.OrderInfoBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

public class OrderMessageAdapter extends RecyclerView.Adapter<OrderMessageAdapter.OrderViewHolder> {
    private List<OrderInfoBean> infoBeanList;
    private OnItemTypeClickListener onItemTypeClickListener;
    /**
     * Keys are the order status codes 1, 2, 3, 4 and -5; any other code falls back to the unknown
     * label in onBindViewHolder.
     */
    private SparseArray<String> orderStatus;
    /**
     * Type codes passed as the second listener argument: 1 for a whole-row tap, 2 for delete, 3
     * for the device view, 0 for confirm.
     */
    public static int  ITEM_CLICK = 1;
    public static int  ITEM_DEL = 2;
    public static int  DEV_LIST = 3;
    public static int  ORDER_CONFIRM = 0;
    public OrderMessageAdapter() {
        orderStatus = new SparseArray<>();
        orderStatus.clear();
        orderStatus.append(1, Utils.getString(R.string.wait_payment));
        orderStatus.append(2, Utils.getString(R.string.wait_ship));
        orderStatus.append(3, Utils.getString(R.string.wait_receipt));
        orderStatus.append(4, Utils.getString(R.string.has_completed));
        orderStatus.append(-5, Utils.getString(R.string.iv_canceld));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_message, parent, false);

        return new OrderViewHolder(view);
    }


    class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderStatus, tvOrderNo, tvOrderType, tvRenewalDate, tvOrderDate, tvOrderSource, tvOrderSbp;
        TextView tvDelOrder, tvDevice, tvOrderMon, tvConfirmOrder;

        public OrderViewHolder(View view) {
            super(view);
            tvOrderStatus = (TextView) view.findViewById(R.id.tv_order_status);
            tvOrderNo = (TextView) view.findViewById(R.id.tv_order_no);
            tvOrderType = (TextView) view.findViewById(R.id.tv_order_type);
            tvRenewalDate = (TextView) view.findViewById(R.id.tv_renewal_date);
            tvOrderDate = (TextView) view.findViewById(R.id.tv_order_date);
            tvOrderSource = (TextView) view.findViewById(R.id.tv_order_source);
            tvOrderSbp = (TextView) view.findViewById(R.id.tv_order_sbp);
            tvDelOrder = (TextView) view.findViewById(R.id.tv_del_order);
            tvDevice = (TextView) view.findViewById(R.id.tv_device);
            tvOrderMon = (TextView) view.findViewById(R.id.tv_order_mon);
            tvConfirmOrder = (TextView) view.findViewById(R.id.tv_confirm_order);
        }
    }

    /**
     * Prefixes the amount with the text from Utils.getCrrucy and sets only the first character to
     * 12 pixels, since AbsoluteSizeSpan without the dip flag measures in pixels; with a
     * one-character symbol only the symbol shrinks.
     */
    private CharSequence setSpanStr(String str) {
        SpannableString spannableString = new SpannableString(Utils.getCrrucy() + str);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(12);
        spannableString.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        OrderInfoBean infoBean = infoBeanList.get(position);
        // SparseArray.get with a default returns the unknown label for any status not added in the
        // constructor, for example 0.
        holder.tvOrderStatus.setText(orderStatus.get(infoBean.getOrderStatus(), Utils.getString(R.string.unknown)));
        holder.tvOrderMon.setText(setSpanStr(infoBean.getOrderAmount() + ""));
        holder.tvOrderNo.setText(infoBean.getOrderNo());
        // Only the exact value "VirDeposit" selects the escrow label; any other non-empty use type
        // shows the traffic label, and an empty or null one shows a dash.
        if (!TextUtils.isEmpty(infoBean.getUseType())) {
            if (infoBean.getUseType().equals("VirDeposit")) {
                holder.tvOrderType.setText(R.string.escrow_renewal);
            } else {
                holder.tvOrderType.setText(R.string.traffic_renewal);
            }
        } else {
            holder.tvOrderType.setText("-");
        }
        // Concatenation binds tighter than the conditional, so the year suffix is added only when
        // the use number is present; an empty one shows a bare dash.
        holder.tvRenewalDate.setText(TextUtils.isEmpty(infoBean.getUseNo()) ? "-" : infoBean.getUseNo()
           + Utils.getString(R.string.pickerview_year));
        holder.tvOrderDate.setText(TimeUtils.millis2String(infoBean.getCreateTime()));
        holder.tvOrderSource.setText(TextUtils.isEmpty(infoBean.getOrderSource()) ? "-" : infoBean.getOrderSource());
        holder.tvOrderSbp.setText(!TextUtils.isEmpty(infoBean.getReceivedName()) ? infoBean.getReceivedName() : "-");
        // Delete shows only for status 4 or 1 and confirm only for status 3; status 2 or -5 hides
        // both.
        holder.tvDelOrder.setVisibility(infoBean.getOrderStatus() == 4 || infoBean.getOrderStatus() == 1 ?
           View.VISIBLE : View.GONE);
        holder.tvConfirmOrder.setVisibility(infoBean.getOrderStatus() == 3 ? View.VISIBLE : View.GONE);
        // Each listener keeps the position from bind time, which is why removeItem has the
        // following rows rebound; taps are ignored while no listener is set.
        holder.tvDelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemTypeClickListener != null) {
                    onItemTypeClickListener.onItemTypeClickListener(position, ITEM_DEL);
                }
            }
        });
        holder.tvDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemTypeClickListener != null) {
                    onItemTypeClickListener.onItemTypeClickListener(position, DEV_LIST);
                }
            }
        });
        holder.tvConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemTypeClickListener != null) {
                    onItemTypeClickListener.onItemTypeClickListener(position, ORDER_CONFIRM);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemTypeClickListener != null) {
                    onItemTypeClickListener.onItemTypeClickListener(position, ITEM_CLICK);
                }
            }
        });
    }

    public List<OrderInfoBean> getInfoBeanList() {
        return infoBeanList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setInfoBeanList supplies one.
        return infoBeanList == null ? 0 : infoBeanList.size();
    }

    public OnItemTypeClickListener getOnItemTypeClickListener() {
        return onItemTypeClickListener;
    }

    /**
     * The argument is the index of the entry to remove. Rows from that index to the end are then
     * marked changed so they rebind with their new positions; removing index 1 from five entries
     * leaves four and rebinds indices 1 to 3.
     */
    public void removeItem(int size) {
        infoBeanList.remove(size);
        notifyItemRemoved(size);
        notifyItemRangeChanged(size, infoBeanList.size() - size);
    }

    /**
     * Keeps the caller's list itself without notifying the adapter, so the caller has to trigger a
     * refresh; removeItem later changes that same list.
     */
    public void setInfoBeanList(List<OrderInfoBean> infoBeanList) {
        this.infoBeanList = infoBeanList;
    }

    public void setOnItemTypeClickListener(OnItemTypeClickListener onItemTypeClickListener) {
        this.onItemTypeClickListener = onItemTypeClickListener;
    }

    public interface OnItemTypeClickListener {
        void onItemTypeClickListener(int pos, int type);
    }
}
