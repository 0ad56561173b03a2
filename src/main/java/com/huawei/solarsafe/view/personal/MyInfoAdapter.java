/*
 * Shows a personal-centre menu list in which each row pairs an icon with a label. Both come from
 * two parallel lists of resource ids given to the constructor. The label id also keys the optional
 * red-marker map and is the value passed to the click listener.
 */
package com.huawei.solarsafe.view.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;

import java.util.List;
import java.util.Map;

/**
 * @title 个人中心菜单adapter
 */
public class MyInfoAdapter extends RecyclerView.Adapter<MyInfoAdapter.InfoViewHolder> {

    /**
     * Entries are passed to setText as string resource ids, and imgSrcs is read at the same index,
     * so it must be at least as long.
     */
    private List<Integer> names;
    private List<Integer> imgSrcs;
    private OnItemClickListener onItemClickListener;
    private Map<Integer, Boolean> redIconMark;


    public MyInfoAdapter(List<Integer> names, List<Integer> imgSrcs) {
        this.names = names;
        this.imgSrcs = imgSrcs;
    }

    @Override
    public int getItemCount() {
        // A null names list shows an empty menu.
        return null != names ? names.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 红色标记
     */
    public void setRedIconMark(Map<Integer, Boolean> redIconMark) {
        this.redIconMark = redIconMark;
        // Rebinds every row so the markers match the new map.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final InfoViewHolder holder, final int position) {
        holder.headImg.setImageResource(imgSrcs.get(position));
        holder.name.setText(names.get(position));
        // With no map set, the tip's visibility is left as the layout or a previous binding set
        // it.
        if (redIconMark != null) {
            // The tip shows only when the map holds true for this label id; a missing key or false
            // hides it.
            holder.redTip.setVisibility(redIconMark.get(names.get(position)) != null
                    && redIconMark.get(names.get(position)) ? View.VISIBLE : View.GONE);
        }
        // Rows bound before a listener is set get no click handler until they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound, so a click reports that row's
                    // label id.
                    onItemClickListener.onItemClickListener(names.get(position));
                }
            });
        }
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_menu, parent, false);
        return new InfoViewHolder(view);
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView name;
        TextView redTip;

        public InfoViewHolder(View itemView) {
            super(itemView);
            this.headImg = (ImageView) itemView.findViewById(R.id.iv_head);
            this.name = (TextView) itemView.findViewById(R.id.tv_name);
            this.redTip = (TextView) itemView.findViewById(R.id.tv_red_tip);

        }
    }


    public interface OnItemClickListener {
        void onItemClickListener(int typeId);
    }
}
