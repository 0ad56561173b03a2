/*
 * Lays out plan-detail rows from String arrays, where index 0 is a field name and index 1 is its
 * value. The view type depends only on the position. The last row is shown in the caller-supplied
 * headerView as plain text. The second-to-last row is a detail row with its name hidden. All other
 * rows are full detail rows.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;

import java.util.List;

/*
*     调度计划详情rec
* */
public class DispatchPlanDetailsRclvAdapter extends RecyclerView.Adapter< RecyclerView.ViewHolder>{
    private Context context;
    private TextView headerView; //可复用的标题view
    private List<String[]> rows; //每条记录，第一个是字段名，第二个是字段信息

    public DispatchPlanDetailsRclvAdapter(Context context, TextView headerView, List<String[]> rows) {
        this.context = context;
        this.headerView = headerView;
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 rows, positions 0 to 2 are type 1, position 3 is type 2 and position
        // 4 is type 0. With a single row, position 0 is type 0.
        return position==rows.size()-1? 0 : (position==rows.size()-2? 2 : 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Detail rows read datas[1], so their arrays need at least two entries. The single-text
        // row reads only datas[0].
        String[] datas = rows.get(position);
        if (holder instanceof DetailViewHolder) {
            DetailViewHolder holder_detail = (DetailViewHolder)holder;
            holder_detail.indexNameView.setText(datas[0]);
            holder_detail.infoView.setText(datas[1]);
        }
        else if (holder instanceof SingleTextViewHolder){
            SingleTextViewHolder holder_header = (SingleTextViewHolder)holder;
            holder_header.textView.setText(datas[0]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType==0) {
            // The header row is not inflated. It wraps the headerView instance passed to the
            // constructor.
            vh = new SingleTextViewHolder(headerView);
        }
        else {
            vh = new DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.nx_maintenance_dispatch_plan_details_item,viewGroup,false),viewType);
        }
        return vh;
    }

    private class DetailViewHolder extends RecyclerView.ViewHolder{
        private TextView indexNameView;
        private TextView infoView;

        DetailViewHolder(View itemView, int viewType) {
            super(itemView);
            indexNameView = (TextView)itemView.findViewById(R.id.tv_dispatch_plan_item_index_name);
            infoView = (TextView)itemView.findViewById(R.id.tv_dispatch_plan_item_info);
            // RecyclerView pools holders by view type, so a holder built with the name hidden is
            // only reused for type 2.
            if (viewType==2) {
                itemView.findViewById(R.id.tv_dispatch_plan_item_index_name).setVisibility(View.GONE);
            }
        }
    }

    private class SingleTextViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        SingleTextViewHolder(View itemView) {
            super(itemView);
            // The view passed in must itself be a TextView, or this cast fails.
            textView = (TextView)itemView;
        }
    }
}
