/*
 * Feeds a list with four fixed category labels, drawing each as a check box with at most one
 * checked. selectedPosition is shared by getView and the click handlers: a tap or
 * setSelectedPosition stores the index and redraws the list so only that row is checked, and a tap
 * also reports the index to the registered listener.
 */
package com.galtevel.newPart.energySchool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private List<String> items=new ArrayList<>();
    private Context context;
    /**
     * Starts at 0, so the first label is checked before any selection; an index outside 0..3
     * leaves every box unchecked.
     */
    private int selectedPosition; // 当前选中项的位置

    public CategoryAdapter(Context con){
        items.add("电力运维");
        items.add("光伏发电");
        items.add("电力知识");
        items.add("安全视频");
        context=con;
    }


    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Derived from the index, e.g. position 2 gives id 21.
        return position*10+1;
    }
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private OnItemSelectedListener listener;

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Changes the selection without calling the listener, unlike a tap.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 重绘列表
    }
    @Override
    public int getCount() {
        return items.size();
    }
    class ViewHolder2{
        CheckBox checkBox;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        // Row views are recycled: a new view gets a holder stored as its tag and a reused one
        // hands it back, so findViewById runs once per view.
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_item, null, false);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.select_rb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }
        viewHolder.checkBox.setChecked(selectedPosition==position);
        viewHolder.checkBox.setText(items.get(position));
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                if(listener!=null)
                listener.onItemSelected(position);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }
}
