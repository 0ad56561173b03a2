/*
 * Builds the header row of a report table from a list of ReportBean columns. The first lockedCount
 * columns go in a fixed part and the rest in a horizontally scrollable part. Callers set the
 * columns with setBeans and setLockedCount, optionally setLineColor, and then call refreshTitle,
 * which splits the beans, rebuilds both rows and links the scroll view with a paired one. Each
 * column's cell is kept in a map by bean, so updateAllItems can rebind names and icons after the
 * beans change; clicks on the name, sort icon and setting icon go to the registered listeners.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.ReportBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置标题信息
 */
public class ReportTitleView extends LinearLayout {

    private CustomHorizontalScrollView horizontalScrollView;
    private LinearLayout lockTitleLayout;
    private LinearLayout unlockTitleLayout;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Columns given by setBeans; they are read only when refreshTitle runs.
     */
    private List<ReportBean> beans = new ArrayList<>();
    //列宽
    private int columnWidth = Utils.dp2Px(MyApplication.getContext(),100);
    /**
     * Number of leading columns placed in the fixed part; 0 puts every column in the scrollable
     * part.
     */
    private int lockedCount;
    //CustomHorizontalScrollView 关联的View
    private CustomHorizontalScrollView pairedScrollView;
    //标题高度
    private int headerHeight = Utils.dp2Px(MyApplication.getContext(),45);
    private int lineColor = Color.parseColor("#cccccc");
    private int headerBackgroundColor = Color.parseColor("#35aff8");
    private int textColor = Color.parseColor("#ffffff");
    /**
     * Maps each bean to its inflated header cell; fillLayout fills it and updateAllItems reads it.
     */
    private Map<ReportBean,RelativeLayout> itemViewMap = new HashMap<>();
    /**
     * All columns in order; lockedBeans and unlockedBeans hold the split of the same beans.
     */
    private List<ReportBean> allBeans = new ArrayList<>();
    private List<ReportBean> lockedBeans = new ArrayList<>();
    private List<ReportBean> unlockedBeans = new ArrayList<>();
    private OnSettingClickListener settingClickListener;
    private OnSortClickListener sortClickListener;

    public ReportTitleView(Context context) {
        super(context);
        initView(context);
    }

    public ReportTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 按锁定列数拆分表头项
     */
    private void distributeBeans(boolean isLocked,List<ReportBean> beans){

        // With isLocked true, the three lists are emptied first; with false, the beans are
        // appended to the existing split.
        if (isLocked){
            lockedBeans.clear();
            unlockedBeans.clear();
            allBeans.clear();
        }
        allBeans.addAll(beans);
        if (beans != null && beans.size() > 0){
            for (int i = 0; i < beans.size();i ++){
                // Columns are split by position: with lockedCount 2 and five beans, beans 0 and 1
                // are fixed and beans 2 to 4 scroll.
                if (i < lockedCount){
                    lockedBeans.add(beans.get(i));
                } else {
                    unlockedBeans.add(beans.get(i));
                }
            }
        }
    }

    private void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.em_customview_report_title, this);
        lockTitleLayout = (LinearLayout) view.findViewById(R.id.lock_title_layout);
        unlockTitleLayout = (LinearLayout) view.findViewById(R.id.unlock_title_layout);
        horizontalScrollView = (CustomHorizontalScrollView) view.findViewById(R.id.horizontal_scrollview);
    }

    private void resetLayouts() {

        // Scrolls back to the start so the rebuilt scrollable part is shown from its first column.
        horizontalScrollView.scrollTo(0, 0);
        fillLayout(lockTitleLayout, lockedBeans, true);
        fillLayout(unlockTitleLayout, unlockedBeans, false);
    }

    private View fillLayout(LinearLayout linearLayout, List<ReportBean> beans, boolean isHeaderLayout) {
        // Old cells are removed so that repeated refreshes do not stack columns.
        linearLayout.removeAllViews();
        //表头高度
        linearLayout.setBackgroundColor(headerBackgroundColor);
        // Setting the height through getLayoutParams relies on the row already having params from
        // inflation.
        linearLayout.getLayoutParams().height = headerHeight;
        for (int i = 0; i < beans.size(); i++) {

            ReportBean bean = beans.get(i);
            // The cell is inflated with the row as parent but not attached, so it gets the row's
            // type of layout params; it is added only after it is set up.
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.em_adapter_report_item_view, linearLayout, false);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();

            //设置表头的宽度
            if (bean.getWidthWeight() != 0 && bean.getWidthWeight() != 1){
                layoutParams.width = (int)(columnWidth * bean.getWidthWeight());
            }

            TextView itemNameView = (TextView) layout.findViewById(R.id.name_tv);
            ImageView sortImg = (ImageView) layout.findViewById(R.id.sort_img);
            View rightLine = layout.findViewById(R.id.right_line);
            ImageView settingImg = (ImageView) layout.findViewById(R.id.setting_img);           //bind view
            bindItemView(itemNameView, sortImg,rightLine,settingImg,bean);
            //bind click listener
            bindClickListeners(itemNameView, settingImg,sortImg,bean);

            // Only the last cell of the scrollable part loses its divider; every cell in the fixed
            // part keeps its divider, which separates the fixed part from the scrolling columns.
            if (!isHeaderLayout && i == (beans.size() - 1)){
                rightLine.setVisibility(INVISIBLE);
            }
            itemViewMap.put(bean,layout);

            linearLayout.addView(layout);
        }
        return linearLayout;
    }

    private void bindClickListeners(final TextView nameView, ImageView settingImg, ImageView sortImg, final ReportBean bean) {

        nameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A sort value of 0 marks a column as not sortable, so name clicks on it do
                // nothing.
                if (sortClickListener != null && bean.getSort() != 0){
                    sortClickListener.onSortClick(bean);
                }
            }
        });
        settingImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (settingClickListener != null && bean.isSetting()){
                    settingClickListener.onSettingClick();
                }
            }
        });
        sortImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sort icon clicks go through the name view, so both use the same sort check.
                nameView.performClick();
            }
        });
    }

    private void bindItemView(TextView nameView, ImageView sortImg,View rightLine,ImageView settingImg, ReportBean bean){

        nameView.setText(bean.getName());
        nameView.setTextColor(textColor);
        if (bean.isSetting()){
            settingImg.setVisibility(VISIBLE);
        } else {
            settingImg.setVisibility(GONE);
        }
        // Sort values 1, 2 and 3 show the em_sort, em_ascending and em_descemding drawables; any
        // other value hides the icon.
        if (bean.getSort() == 1){
            sortImg.setVisibility(VISIBLE);
            sortImg.setImageResource(R.drawable.em_sort);
        } else if (bean.getSort() == 2){
            sortImg.setVisibility(VISIBLE);
            sortImg.setImageResource(R.drawable.em_ascending);
        } else if (bean.getSort() == 3){
            sortImg.setVisibility(VISIBLE);
            sortImg.setImageResource(R.drawable.em_descemding);
        } else {
            sortImg.setVisibility(GONE);
        }
        rightLine.setBackgroundColor(lineColor);
    }

    /**
     * When a paired scroll view is present, each is given the other through setmView before the
     * rows are rebuilt.
     */
    public void refreshTitle() {
        if (pairedScrollView != null) {
            horizontalScrollView.setmView(pairedScrollView);
            pairedScrollView.setmView(horizontalScrollView);
        }
        allBeans.clear();
        distributeBeans(true,beans);
        resetLayouts();
    }

    /**
     * Stores the list reference only; nothing is rebuilt until refreshTitle runs.
     */
    public ReportTitleView setBeans(List<ReportBean> beans) {
        this.beans = beans;
        return this;
    }
    public ReportTitleView setLineColor(int color) {
        lineColor = color;
        return this;
    }

    public CustomHorizontalScrollView getHorizontalScrollview(){
        return horizontalScrollView;
    }

    public ReportTitleView setLockedCount(int lockedCount) {
        this.lockedCount = lockedCount;
        return this ;
    }

    /**
     * Rebinds every cell from its bean without inflating again; each bean in allBeans must already
     * have a cell in itemViewMap, so refreshTitle has to run first.
     */
    public void updateAllItems(){
        for (ReportBean bean : allBeans){
            RelativeLayout layout = itemViewMap.get(bean);
            TextView itemNameView = (TextView) layout.findViewById(R.id.name_tv);
            ImageView sortImg = (ImageView) layout.findViewById(R.id.sort_img);
            View rightLine = layout.findViewById(R.id.right_line);
            ImageView settingImg = (ImageView) layout.findViewById(R.id.setting_img);

            bindItemView(itemNameView, sortImg,rightLine,settingImg,bean);
        }
    }

    public void setOnSettingClickListener(OnSettingClickListener listener){
        settingClickListener = listener;
    }

    public void setOnSortClickListener(OnSortClickListener listener){
        sortClickListener = listener;
    }

    public interface OnSettingClickListener{
        void onSettingClick();
    }

    public interface OnSortClickListener{
        void onSortClick(ReportBean bean);
    }
}
