/*
 * Lets the user pick which power-generation report columns to show from a grid of checkboxes in a
 * side popup, then passes the choice to a ReportGeneratePowerFragment. The popup is built once in
 * the constructor, and its adapter reads the shared indicators list, whose entry 0 works as a
 * select-all toggle. setIndicators loads the entries, and showPopup stores the fragment to call
 * back and opens the panel on the right edge. The buttons either restore defaults or confirm a
 * choice of at least three ticked columns.
 */
package com.galtevel.energy.view.report.power;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.Indicator;

import java.util.LinkedList;

public class GeneratePowerFilterPopup implements View.OnClickListener
{
    private PopupWindow popupWindow;
    private GridView gridView;
    private Button restoreButton, sureButton;
    private Context context;
    private LinkedList<Indicator> indicators;
    private GenerateIndicatorAdapter adapter;
    private ReportGeneratePowerFragment generateFragment;

    public GeneratePowerFilterPopup(Context context) {
        this.context = context;
        initView();
    }
    private int getScreenWidth()
    {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    private void initView()
    {
        View popView = LayoutInflater.from(context).inflate(R.layout.popupwindow_report_filter, null);
        // Example: a 1080-pixel-wide screen gives 810 pixels; the cast drops any fraction.
        int w = (int)((float)getScreenWidth() * 1.0F * 3.0F / 4.0F);
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(popView,w, h);
        // A transparent background is set together with focus and outside touch so that a touch
        // outside the window dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //设置窗口动画 -- 在style.xml中实现动画
        popupWindow.setAnimationStyle(R.style.popup_window_animation_display);

        gridView = (GridView) popView.findViewById(R.id.report_gradview);
        restoreButton = (Button) popView.findViewById(R.id.button_restore_default);
        sureButton = (Button) popView.findViewById(R.id.button_sure_report_pop);
        sureButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);

        // Created once; setIndicators replaces its contents, never the reference, so the adapter
        // keeps reading the same list.
        indicators = new LinkedList<>();
        adapter = new GenerateIndicatorAdapter();
        gridView.setAdapter(adapter);
    }

    public void dismissPopup(){
        popupWindow.dismiss();
    }

    /**
     * Skips entry 0, the select-all toggle; with zero or one entries the loop never runs and the
     * result is true.
     */
    public boolean isAllChecked(){
        int size = indicators.size();

        for(int i = 1; i < size; i++){
            if(!indicators.get(i).isChecked()){
                return false;
            }
        }

        return true;
    }

    /**
     * Includes entry 0, so a ticked select-all entry on its own counts as a selection.
     */
    public boolean hasAnyChecked(){
        int size = indicators.size();
        for(int i = 0; i < size; i++){
            if(indicators.get(i).isChecked()){
                return true;
            }
        }
        return false;
    }
    /**
     * Counts from entry 1, so select-all never counts. Example: [all, A, B, C] with A and B ticked
     * gives 2, so the result is false.
     */
    public boolean hasThreeChecked(){
        int size = indicators.size();
        int checkedCount = 0;
        for(int i = 1; i < size; i++){
            if(indicators.get(i).isChecked()){
                checkedCount++;
            }
        }
        return checkedCount >= 3;
    }
    /**
     * No redraw happens here because onClick dismisses the popup right after.
     */
    public void resetToDefault(){
        int size = indicators.size();
        for(int i = 0 ; i < size; i++)
        {
            if(indicators.get(i).isDefaultChecked()){
                indicators.get(i).setChecked(true);
            }else{
                indicators.get(i).setChecked(false);
            }
        }
    }

    /**
     * Copies references, so ticking boxes changes the same Indicator objects the caller holds.
     */
    public void setIndicators(LinkedList<Indicator> indicators) {
        this.indicators.clear();
        this.indicators.addAll(indicators);
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns early while the popup is showing, so the stored fragment and dismiss listener stay
     * unchanged; both buttons call back whichever fragment was stored here.
     */
    public void showPopup(ReportGeneratePowerFragment generateFragment, View view, PopupWindow.OnDismissListener listener)
    {
        if(popupWindow.isShowing())
            return;
        this.generateFragment = generateFragment;
        popupWindow.setOnDismissListener(listener);
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Restore skips the three-column check.
            case R.id.button_restore_default:
                resetToDefault();
                generateFragment.setSpinnerList(indicators, true);
                dismissPopup();
                break;
            case R.id.button_sure_report_pop:
                // Both failure branches show the same message and leave the popup open for another
                // try.
                if(hasAnyChecked()) {
                    if(hasThreeChecked()){
                        generateFragment.setSpinnerList(indicators, true);
                        dismissPopup();
                    }else{
                        Toast.makeText(context, context.getResources().getString(R.string.at_least_three_column_selected_to_display), Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(context, context.getResources().getString(R.string.at_least_three_column_selected_to_display), Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }
    private class GenerateIndicatorAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return indicators.size();
        }

        @Override
        public Object getItem(int i) {
            return indicators.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // The holder rides in the row's tag, so findViewById runs only when a row is first
            // inflated.
            class GenerateViewHolder{
                CheckBox checkBox;
            }
            final GenerateViewHolder holder;
            View parentView;
            if(view == null){
                holder = new GenerateViewHolder();
                parentView = LayoutInflater.from(context).inflate(R.layout.report_fragment_spinner_item, null);
                holder.checkBox = (CheckBox) parentView.findViewById(R.id.report_ch);
                parentView.setTag(holder);
            }else{
                holder = (GenerateViewHolder) view.getTag();
                parentView = view;
            }
            Indicator indicator = indicators.get(position);
            holder.checkBox.setText(indicator.getItem());
            holder.checkBox.setChecked(indicator.isChecked());
            // Rebound on every bind because a recycled checkbox may stand for another position;
            // when onClick runs the box has already toggled, so isChecked gives the new state.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Entry 0 copies its state to all entries. Unticking another entry also
                    // unticks entry 0, and ticking one redraws only when it completes the set.
                    // Example: with [all, A, B] all ticked, unticking B clears all and B; ticking
                    // B again makes isAllChecked true, so all is re-ticked.
                    if(position == 0){
                        for(int i = 0; i < indicators.size() ; i++){
                            indicators.get(i).setChecked(holder.checkBox.isChecked());
                        }
                        notifyDataSetChanged();
                    }else{
                        if(!holder.checkBox.isChecked()){
                            indicators.get(0).setChecked(holder.checkBox.isChecked());
                            indicators.get(position).setChecked(holder.checkBox.isChecked());
                            notifyDataSetChanged();
                        }else{
                            indicators.get(position).setChecked(holder.checkBox.isChecked());
                            if(isAllChecked()){
                                indicators.get(0).setChecked(true);
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
            return parentView;
        }
    }
}
