/*
 * Shows a list of job persons in a panel that slides by animating translationY between positions
 * derived from two thirds of the screen height (H). The positions are H (flag 0), H - 30dp (flag
 * 1) and a fit-to-list position (flag 2). getFlag reads currentY, which changes only when a slide
 * finishes. Taps and vertical drags on the top bar, the close icon and bindData each choose a
 * targetY and call animateToTarget. bindData fills the adapter, sums the item heights and opens
 * the panel to fit them.
 */
package com.galtevel.energy.view.customviews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.JobPersonInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description：运维->告警->查找工单->指派工单中 选择人员列表
 */

public class JobPersonPopView extends FrameLayout {

    private RelativeLayout topLayout;
    private LinearLayout wholeView;

    private ListView stationList;

    private JobPersonAdapter adapter;

    /**
     * currentY is the last settled translationY, and targetY is where the latest slide is heading.
     */
    private float currentY;
    private float targetY;

    /**
     * Kept so that ACTION_MOVE can ignore drags while a slide is running.
     */
    private ObjectAnimator moveAnimator;

    private int screenHeight;


    private ImageView closeImg;
    private Context context;
    /**
     * Integer position of the last ACTION_DOWN on the top bar, used to tell a tap from a drag.
     */
    private int touchDownX, touchDownY;

    /**
     * Sum of the item heights from measureListHeight, refreshed on each bindData.
     */
    private int listHeight;

    private void initViews(){
        wholeView = (LinearLayout) findViewById(R.id.whole_view);
        stationList = (ListView) findViewById(R.id.pop_station_list);
        closeImg = (ImageView) findViewById(R.id.close_img);
        topLayout = (RelativeLayout) findViewById(R.id.ll_popwindow_top);
        topLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = (int)event.getX();
                        touchDownY = (int)event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap is an UP at exactly the DOWN position after truncation to int.
                        // Moving even one pixel makes it a drag, and release then does nothing.
                        if (((int)event.getX() == touchDownX) && ((int)event.getY() == touchDownY)){
                            // A tap toggles. From H - 30dp it opens to fit the list; from any
                            // other position, including H, it goes to H - 30dp.
                            if (getFlag() == 1){
                                calcPartialTarget();
                            } else {
                                targetY = screenHeight /3*2 - Utils.dp2Px(context,30);
                            }
                            animateToTarget();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Skipped while sliding because getFlag still reports the starting
                        // position until the slide ends.
                        if (moveAnimator != null && moveAnimator.isRunning()){
                            break;
                        }
                        if (getFlag() == 1){
                            // A drag counts only when it is mostly vertical and longer than 30 raw
                            // touch units. Dragging up from flag 1 opens the panel, dragging down
                            // from flag 2 returns it to H - 30dp, and drags at flag 0 are ignored.
                            if (event.getY() - touchDownY < 0 &&
                                    // 向上移动的y方位距离大于x方向上的距离
                                    Math.abs(event.getY() - touchDownY) > Math.abs(event.getX() - touchDownX) &&
                                    Math.abs(event.getY() - touchDownY) > 30){
                                setNeedYAndStartAnimation(1);
                            }
                        } else if (getFlag() == 2){
                            if (event.getY() - touchDownY > 0  &&
                                    // 向下移动的y方位距离大于x方向上的距离
                                    Math.abs(event.getY() - touchDownY) > Math.abs(event.getX() - touchDownX) &&
                                    Math.abs(event.getY() - touchDownY) > 30){
                                setNeedYAndStartAnimation(2);
                            }
                        }
                        break;
                }
                // Consuming every event, DOWN included, keeps the later MOVE and UP events coming
                // to this listener.
                return true;
            }
        });
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to H, where getFlag returns 0.
                targetY = screenHeight / 3 * 2;
                animateToTarget();
            }
        });

        screenHeight = (int)Utils.getScreenWH(context)[1];
        LayoutParams layoutParams = (LayoutParams) wholeView.getLayoutParams();
        // Division comes first: 1921 / 3 * 2 = 640 * 2 = 1280. Every position is built from this
        // same expression, so the equality checks in getFlag match.
        layoutParams.height = screenHeight / 3 * 2;
        // Starts at H (flag 0) until bindData or a tap moves it.
        currentY = screenHeight / 3 * 2;
    }

    private int measureListHeight(ListView listView){
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        // Each item is inflated without recycling and measured unconstrained; only the item
        // heights are added up.
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }
        return totalHeight;

    }
    /**
     * @return 返回1表示最大高度为状态1   返回2表示最大高度为状态2 返回0表示最大高度为操作状态
     */
    public int getFlag(){
        // Exact float equality holds because currentY is only ever H or a targetY built from these
        // same expressions. An empty list puts the fit-to-list position at H - 30dp as well, so
        // getFlag then returns 1.
        if (currentY == screenHeight / 3 * 2 - Utils.dp2Px(context,30)){
            return 1;
        } else if (currentY != screenHeight / 3 * 2){
            return 2;
        } else {
            return 0;
        }
    }

    public JobPersonAdapter getAdapter(){
        return adapter;
    }

    public JobPersonPopView(Context context) {
        this(context, null);
    }

    public JobPersonPopView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.nx_station_pop_view, this);
        initViews();
    }

    public void bindData(List<JobPersonInfo> selectedStationList,AdapterView.OnItemClickListener onItemClickListener){
        stationList.setOnItemClickListener(onItemClickListener);
        // The adapter is created once and reused; later calls only swap its list.
        if (adapter == null){
            adapter = new JobPersonAdapter(context, selectedStationList);
            stationList.setAdapter(adapter);
        } else {
            adapter.setData(selectedStationList);
        }
        // Measured after the adapter holds the new data, so the fit-to-list target reflects it.
        listHeight = measureListHeight(stationList);
        calcPartialTarget();
        animateToTarget();
    }

    /**
     * flag=1 需要最大高度为状态1（半屏） flag=2 需要最大高度为状态2（完全展开）其他为操作状态 状态复原
     * @param flag
     */
    public void setNeedYAndStartAnimation(int flag){
        // Any flag other than 1 or 2 leaves targetY unchanged and slides again to the previous
        // destination.
        if (flag == 1){
            calcPartialTarget();
        } else if (flag == 2){
            targetY = screenHeight / 3 * 2 - Utils.dp2Px(context,30);
        }
        animateToTarget();
    }



    /**
     * 根据列表长度判断 显示半屏、全屏，全屏时列表自带滑动功能
     */
    private void calcPartialTarget(){
        // With a 1920 px screen and 30dp = 90 px, H is 1280 and H - 30dp is 1190. A 600 px list
        // targets 1280 - 600 - 90 = 590, while a list of 1190 px or more targets 0 and scrolls
        // inside the panel.
        if (listHeight < screenHeight / 3 * 2 - Utils.dp2Px(context,30)){
            targetY = screenHeight / 3 * 2 - listHeight - Utils.dp2Px(context,30);
        } else {
            targetY = 0;
        }
    }

    private void animateToTarget() {
        //属性动画移动整个弹窗
        ObjectAnimator animator = ObjectAnimator.ofFloat(JobPersonPopView.this, "translationY", currentY, targetY);
        moveAnimator = animator;
        animator.setDuration(500);
        animator.addListener(new ObjectAnimator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a finished slide updates currentY, which is what getFlag reads.
                currentY = targetY;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public class JobPersonAdapter extends BaseAdapter {
        List<JobPersonInfo> data = new ArrayList<>();
        private Context context;

        public JobPersonAdapter(Context context, List<JobPersonInfo> selectJobPerson){
            this.context = context;
            // Keeps the caller's list reference; getCount treats null as an empty list.
            this.data = selectJobPerson;
        }

        public void setData(List<JobPersonInfo> list) {
            this.data = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (data == null){
                return 0;
            }
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // Child views are looked up once per inflated row and reused through the tag on
            // recycled rows.
            if (convertView == null){
                holder = new ViewHolder2();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_jobs_person,null,false);
                holder.tvName = (TextView)convertView.findViewById(R.id.tv_name);
                holder.tvTask = (TextView)convertView.findViewById(R.id.tv_task);
                holder.tvJobs = (TextView)convertView.findViewById(R.id.tv_jobs);
                holder.tvPhone = (TextView)convertView.findViewById(R.id.tv_phone);
                holder.tvLevel = (TextView)convertView.findViewById(R.id.tv_level);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            final JobPersonInfo info = data.get(position);
            // The row layout's checkbox is always hidden in this list.
            holder.checkBox.setVisibility(GONE);
            holder.tvName.setText(info.getName());
            holder.tvTask.setText(String.valueOf(info.getUnDoJobs()));
            holder.tvJobs.setText(String.valueOf(info.getOverTimeJobs()));
            holder.tvPhone.setText(info.getPhone());
            holder.tvLevel.setText(info.getLevel());
            return convertView;
        }

        private class ViewHolder2 {
            TextView tvName;// 姓名
            TextView tvTask;// 待办工单数
            TextView tvJobs;// 超时工单数
            TextView tvPhone;// 电话
            TextView tvLevel;// 级别
            CheckBox checkBox;// 勾选框
        }
    }
}
