/*
 * Binds a list of power info beans to rows of five text fields (region, installed capacity,
 * today's, monthly and total generation). It writes each edit back into the bean and into a
 * per-position cache, and enables the submit button only when every field of every row is filled.
 * getView adds text watchers only to freshly inflated rows and reads each field's tag to find the
 * row an edit belongs to. Removing a row deletes it from the list and shifts the cache keys down.
 * The lastIndex values record which field of which row should get focus back when rows are
 * rebound.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogPowerBean;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.common.ClickThrottle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 发电容量适配器
 */

public class GeneratingCapacityAdapter extends BaseAdapter {
    /**
     * Per-position cache of the region text, keyed by row index, used to refill the field when the
     * bean's region is empty.
     */
    private HashMap<Integer,String> map = new HashMap<>();
    /**
     * Same kind of cache for installed capacity; map3 to map5 hold today's, monthly and total
     * generation in that order.
     */
    private HashMap<Integer,String> map2 = new HashMap<>();
    private HashMap<Integer,String> map3 = new HashMap<>();
    private HashMap<Integer,String> map4 = new HashMap<>();
    private HashMap<Integer,String> map5 = new HashMap<>();
    /**
     * Row index whose region field should hold focus after rebinding, or -1 for none; lastIndex2
     * to lastIndex5 do the same for the other four fields in order.
     */
    private int  lastIndex =-1;
    private int lastIndex2 =-1;
    private int lastIndex3 =-1;
    private int lastIndex4 =-1;
    private int lastIndex5 =-1;
    /**
     * Scratch map and key list that newMap uses to rebuild a cache with shifted keys; both are
     * emptied after each use.
     */
    private HashMap<Integer,String> mapCopy = new HashMap<>();
    private ArrayList<Integer> arrayList = new ArrayList<>();
    private Context context;
    private Button btnSubmit;
    private List<RunningLogPowerBean.DataBean.PowerInfoListBean> powerInfoList;
    /**
     * Keeps a reference to the caller's list, so edits made through the watchers show up for
     * anyone else holding that list.
     */
    public GeneratingCapacityAdapter(Context context, List<RunningLogPowerBean.DataBean.PowerInfoListBean> powerInfoList, Button btnSubmit){
        this.context = context;
        this.powerInfoList = powerInfoList;
        this.btnSubmit = btnSubmit;
    }
    /**
     * 判断提交按钮是否可以点击
     */
    private void isButtonClick(){
        // On the first row with any empty field the button is disabled and the loop stops; if no
        // row has an empty field, the last pass leaves it enabled. With an empty list the loop
        // never runs and the button keeps its previous state.
        for (RunningLogPowerBean.DataBean.PowerInfoListBean item : powerInfoList){
            if (TextUtils.isEmpty(item.getAssemblyCapacity())||TextUtils.isEmpty(item.getCurrentProductPower())||TextUtils.isEmpty(item.getMonthlyProductPower())||TextUtils.isEmpty(item.getRegion())||TextUtils.isEmpty(item.getTotalProductPower())){
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
                break;
            }else{
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
            }
        }
    }
    @Override
    public int getCount() {
        return powerInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return powerInfoList.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when a row above is removed.
        return position;
    }

    /**
     * Returns the same list the watchers write into, so it reflects every edit made so far.
     */
    public List<RunningLogPowerBean.DataBean.PowerInfoListBean> getPowerInfoList() {
        return powerInfoList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
       // Non-empty values in this bean win over the cached text when the fields are filled below.
       final RunningLogPowerBean.DataBean.PowerInfoListBean item = powerInfoList.get(position);
        final  ViewHolder finalViewHolder;
        // Watchers are added only to newly inflated views, because a recycled view keeps the ones
        // it already has and adding again would stack duplicates.
        final boolean isNew = convertView == null;
        if (convertView == null) {
            finalViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.generating_capacity_item, parent, false);
            finalViewHolder.img_remove = (ImageView) convertView.findViewById(R.id.img_remove);
            finalViewHolder.grayView = convertView.findViewById(R.id.gray_line);
            finalViewHolder.bootomView1 =  convertView.findViewById(R.id.view1);
            finalViewHolder.bootomView2 = convertView.findViewById(R.id.view2);
            finalViewHolder.bootomView3 = convertView.findViewById(R.id.view3);
            finalViewHolder.bootomView4 = convertView.findViewById(R.id.view4);
            finalViewHolder.bootomView5 = convertView.findViewById(R.id.view5);
            finalViewHolder.etArea = (EditText) convertView.findViewById(R.id.et_area);
            // Only the region field gets this filter.
            finalViewHolder.etArea.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
            finalViewHolder.etInstalled = (EditText) convertView.findViewById(R.id.et_installed_capacity);
            finalViewHolder.etTodayGene = (EditText) convertView.findViewById(R.id.et_today_generating_capacity);
            finalViewHolder.etMonthGene = (EditText) convertView.findViewById(R.id.et_month_generating_capacity);
            finalViewHolder.etTotalGene = (EditText) convertView.findViewById(R.id.et_total_generating_capacity);
            finalViewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(finalViewHolder);
        }else {
            finalViewHolder =(ViewHolder)convertView.getTag();
        }
        if(position>0){
            // Rows after the first are numbered in the title, e.g. position 2 shows the title
            // followed by 3.
            finalViewHolder.tvTitle.setText(context.getResources().getString(R.string.generating_capacity)+(position+1));
        }else if(position==0){
            finalViewHolder.tvTitle.setText(context.getResources().getString(R.string.generating_capacity));
        }
        // The tag must be set before setText. setText fires this field's watcher, which reads the
        // tag to choose the row to update, so a recycled view's watcher always writes to the row
        // it now shows.
        finalViewHolder.etArea.setTag(position);
        if (!TextUtils.isEmpty(item.getRegion())){
            finalViewHolder.etArea.setText(item.getRegion());
        }else {
            // Falls back to the cached text. If nothing is cached, this sets empty text, and the
            // watcher then stores an empty string for this row.
            finalViewHolder.etArea.setText(map.get(position));
        }
        // Runs on every change, including the setText calls made while binding, so each bind also
        // rewrites the bean, the cache and the button state.
        if (isNew) finalViewHolder.etArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                int pos = (int) finalViewHolder.etArea.getTag();
                powerInfoList.get(pos).setRegion(editable.toString());
                map.put(pos,editable.toString());
                isButtonClick();
            }
        });
        finalViewHolder.etInstalled.setTag(position);
        if (!TextUtils.isEmpty(item.getAssemblyCapacity())){
            finalViewHolder.etInstalled.setText(item.getAssemblyCapacity());
        }else {
            finalViewHolder.etInstalled.setText(map2.get(position));
        }
        // Same pattern as the region watcher, writing installed capacity into the bean and map2.
        if (isNew) finalViewHolder.etInstalled.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int pos = (int) finalViewHolder.etInstalled.getTag();
                powerInfoList.get(pos).setAssemblyCapacity(editable.toString());
                map2.put(pos,editable.toString());
                isButtonClick();
            }
        });
        finalViewHolder.etTodayGene.setTag(position);
        if (!TextUtils.isEmpty(item.getCurrentProductPower())){
            finalViewHolder.etTodayGene.setText(item.getCurrentProductPower());
        }else {
            finalViewHolder.etTodayGene.setText(map3.get(position));
        }
        // Writes today's generation into the bean and map3.
        if (isNew) finalViewHolder.etTodayGene.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int pos = (int) finalViewHolder.etTodayGene.getTag();
                powerInfoList.get(pos).setCurrentProductPower(editable.toString());
                map3.put(pos,editable.toString());
                isButtonClick();
            }
        });
        finalViewHolder.etMonthGene.setTag(position);
        if (!TextUtils.isEmpty(item.getMonthlyProductPower())){
            finalViewHolder.etMonthGene.setText(item.getMonthlyProductPower());
        }else {
            finalViewHolder.etMonthGene.setText(map4.get(position));
        }
        // Writes monthly generation into the bean and map4.
        if (isNew) finalViewHolder.etMonthGene.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int pos = (int) finalViewHolder.etMonthGene.getTag();
                powerInfoList.get(pos).setMonthlyProductPower(editable.toString());
                map4.put(pos,editable.toString());
                isButtonClick();
            }
        });
        finalViewHolder.etTotalGene.setTag(position);
        if (!TextUtils.isEmpty(item.getTotalProductPower())){
            finalViewHolder.etTotalGene.setText(item.getTotalProductPower());
        }else {
            finalViewHolder.etTotalGene.setText(map5.get(position));
        }
        // Writes total generation into the bean and map5.
        if (isNew) finalViewHolder.etTotalGene.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int pos = (int) finalViewHolder.etTotalGene.getTag();
                powerInfoList.get(pos).setTotalProductPower(editable.toString());
                map5.put(pos,editable.toString());
                isButtonClick();
            }
        });


        // A lone row shows no remove icon, so this control can never delete the last remaining
        // row. The first row never shows the gray separator line.
        if(position == 0 && powerInfoList.size() == 1){
            finalViewHolder.img_remove.setVisibility(View.GONE);
            finalViewHolder.grayView.setVisibility(View.GONE);
        }else if (position == 0 && powerInfoList.size() > 1){
            finalViewHolder.img_remove.setVisibility(View.VISIBLE);
            finalViewHolder.grayView.setVisibility(View.GONE);
        }else{
            finalViewHolder.img_remove.setVisibility(View.VISIBLE);
            finalViewHolder.grayView.setVisibility(View.VISIBLE);
        }
        // Set again on each bind, so the listener captures the position of the current binding.
        finalViewHolder.img_remove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removal is skipped whenever the throttle call returns true.
                if (!ClickThrottle.isWithinInterval(300)) {
                    // This removes the row this binding was made for. Each cache drops that key,
                    // if held, and shifts higher keys down by one, so the keys line up with
                    // the shorter list.
                    powerInfoList.remove(position);
                    // An empty cache is skipped; a non-empty one loses the removed key before
                    // newMap renumbers the rest.
                    if (!map.isEmpty()) {
                        map.remove(position);
                        newMap(mapCopy, arrayList, map);
                    }
                    if (!map2.isEmpty()) {
                        map2.remove(position);
                        newMap(mapCopy, arrayList, map2);
                    }
                    if (!map3.isEmpty()) {
                        map3.remove(position);
                        newMap(mapCopy, arrayList, map3);
                    }
                    if (!map4.isEmpty()) {
                        map4.remove(position);
                        newMap(mapCopy, arrayList, map4);
                    }
                    if (!map5.isEmpty()) {
                        map5.remove(position);
                        newMap(mapCopy, arrayList, map5);

                    }
                    // Clears every focus target so no field takes focus during the rebind that
                    // follows.
                    lastIndex = -1;
                    lastIndex2 = -1;
                    lastIndex3 =-1;
                    lastIndex4=-1;
                    lastIndex5 =-1;
                    // Rebinds rows so titles, tags and remove-icon visibility match the new
                    // positions.
                    notifyDataSetChanged();
                }
            }
            // Lowers every key above the removed position by one. It pairs the nth key with the
            // nth value, relying on a HashMap's keySet and values iterating in the same order. For
            // example, with position 1 removed, {0:a, 2:c} gives keys [0, 1] and values [a, c], so
            // the result is {0:a, 1:c}.
            private void newMap(HashMap<Integer, String> mapCopy, ArrayList<Integer> arrayList, HashMap<Integer, String> map) {
                Set<Integer> integers = map.keySet();
                Collection<String> values = map.values();
                if (integers!= null && integers.size()>0){
                    for (int key : integers){
                        if (key > position){
                            key = key-1;
                        }
                        arrayList.add(key);
                    }
                    int index = 0;
                    for (String value : values){
                        mapCopy.put(arrayList.get(index++),value);
                    }
                    map.clear();
                    map.putAll(mapCopy);
                    // The scratch objects are shared across the five caches, so they must be empty
                    // before the next call reuses them.
                    mapCopy.clear();
                    arrayList.clear();
                }
            }
        });

        // Restores focus and the underline highlight to the field recorded by the focus listeners
        // or the setLastIndex methods, and clears focus and highlight on every other field of this
        // row.
        if(lastIndex ==position){
            finalViewHolder.etArea.requestFocus();
            finalViewHolder.bootomView1.setSelected(true);
        }else{
            finalViewHolder.etArea.clearFocus();
            finalViewHolder.bootomView1.setSelected(false);
        }
        if(lastIndex2 ==position){
            finalViewHolder.etInstalled.requestFocus();
            finalViewHolder.bootomView2.setSelected(true);
        }else{
            finalViewHolder.etInstalled.clearFocus();
            finalViewHolder.bootomView2.setSelected(false);
        }
        if(lastIndex3 ==position){
            finalViewHolder.etTodayGene.requestFocus();
            finalViewHolder.bootomView3.setSelected(true);
        }else{
            finalViewHolder.etTodayGene.clearFocus();
            finalViewHolder.bootomView3.setSelected(false);
        }
        if(lastIndex4 ==position){
            finalViewHolder.etMonthGene.requestFocus();
            finalViewHolder.bootomView4.setSelected(true);
        }else{
            finalViewHolder.etMonthGene.clearFocus();
            finalViewHolder.bootomView4.setSelected(false);
        }
        if(lastIndex5==position){
            finalViewHolder.etTotalGene.requestFocus();
            finalViewHolder.bootomView5.setSelected(true);
        }else{
            finalViewHolder.etTotalGene.clearFocus();
            finalViewHolder.bootomView5.setSelected(false);
        }
        // Each focus listener records its row from the tag and resets the other four indices, so a
        // focus gain leaves exactly one index set. Losing focus only unhighlights the underline
        // and keeps the index.
        finalViewHolder.etArea.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex = (int) v.getTag();
                    lastIndex2 =-1;
                    lastIndex3=-1;
                    lastIndex4=-1;
                    lastIndex5=-1;
                }
                finalViewHolder.bootomView1.setSelected(hasFocus);
            }
        });
        finalViewHolder.etInstalled.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex = -1;
                    lastIndex2 =(int) v.getTag();
                    lastIndex3=-1;
                    lastIndex4=-1;
                    lastIndex5=-1;
                }
                finalViewHolder.bootomView2.setSelected( hasFocus);
            }
        });
        finalViewHolder.etTodayGene.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex = -1;
                    lastIndex2 =-1;
                    lastIndex3=(int) v.getTag();
                    lastIndex4=-1;
                    lastIndex5=-1;
                }
                finalViewHolder.bootomView3.setSelected(hasFocus);
            }
        });
        finalViewHolder.etMonthGene.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex = -1;
                    lastIndex2 =-1;
                    lastIndex3=-1;
                    lastIndex4=(int) v.getTag();
                    lastIndex5=-1;
                }
                finalViewHolder.bootomView4.setSelected(hasFocus);
            }
        });
        // Last of the five focus listeners; it records its row into lastIndex5.
        finalViewHolder.etTotalGene.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastIndex = -1;
                    lastIndex2 =-1;
                    lastIndex3=-1;
                    lastIndex4=-1;
                    lastIndex5=(int) v.getTag();
                }
                finalViewHolder.bootomView5.setSelected(hasFocus);
            }
        });

        return convertView;
    }

    /**
     * Holds a row's views so a recycled row skips the lookups; it is stored as the row view's tag.
     */
    class ViewHolder {
        TextView tvTitle;
        EditText etArea;
        EditText etInstalled;
        EditText etTodayGene;
        EditText etMonthGene;
        View grayView;
        EditText etTotalGene;
        ImageView img_remove;
        View bootomView1;
        View bootomView2;
        View bootomView3;
        View bootomView4;
        View bootomView5;
    }

    /**
     * 发电容量adapter的几个输入框获取焦点的位置
     */
    public void setLastIndex(int position){
        // Each setter sets one index without clearing the others, and the value takes effect the
        // next time getView binds that position.
        lastIndex = position;
    }
    public void setLastIndex2(int position){
        lastIndex2 = position;
    }
    public void setLastIndex3(int position){
        lastIndex3 = position;
    }
    public void setLastIndex4(int position){
        lastIndex4 = position;
    }
    public void setLastIndex5(int position){
        lastIndex5 = position;
    }
    /**
     * Swaps the backing list without notifying and without clearing the position caches or focus
     * indices. The caller must call notifyDataSetChanged, and cached texts keyed by position still
     * fill empty fields of the new list.
     */
    public void setPowerInfoList(List<RunningLogPowerBean.DataBean.PowerInfoListBean> powerInfoList) {
        this.powerInfoList = powerInfoList;
    }

}
