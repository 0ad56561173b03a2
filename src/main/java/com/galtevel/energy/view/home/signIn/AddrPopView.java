/*
 * Shows a list of address items in a panel that slides vertically by animating its own
 * translationY between a few fixed positions. setData fills the list, measures its rows and slides
 * the panel so the whole list fits. Taps and vertical drags on the top bar, and taps on the close
 * icon, pick a new target and slide again. currentY holds the last settled position and getFlag
 * reads it back as a state, so each gesture depends on where the previous animation ended.
 */
package com.galtevel.energy.view.home.signIn;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class AddrPopView extends FrameLayout
{
    private ListView listView;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout wholeView;
    private RelativeLayout topLayout;
    private ImageView closeImg;
    private Context context;
    /**
     * currentY is the translationY the panel last settled at, and targetY is where the next
     * animation goes; currentY changes only when an animation ends.
     */
    private float currentY, targetY;
    private AddrAdapter adapter;
    private ObjectAnimator slideAnimator;
    /**
     * Touch-down coordinates on the top bar, truncated to int, kept so later move and up events
     * can be compared against them.
     */
    private int downX, downY;
    /**
     * listHeight is the summed row height from the last setData; screenHeight is read once in
     * initView and every target position is derived from it.
     */
    private int listHeight, screenHeight;

    /**
     * Inflates each row once through the adapter and measures it with no size limit, adding up the
     * measured heights; an empty or missing adapter gives 0.
     */
    private int measureListHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight=0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;
    }

    public AddrPopView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and wires the views, so the panel needs to be
     * created from XML.
     */
    public AddrPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.popview_addr, this);
        initView();
    }

    private void initView() {
        wholeView = findViewById(R.id.whole_view);

        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // The hosting context must be an AddrAdjustActivity, because it is cast to one here to
        // receive refresh and load-more callbacks.
        smartRefreshLayout.setOnRefreshLoadMoreListener((AddrAdjustActivity) context);
        listView = findViewById(R.id.pop_list);
        closeImg = findViewById(R.id.close_img);

        topLayout = findViewById(R.id.ll_popwindow_top);
        topLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps the whole gesture on the top bar, so the
                // ACTION_UP tap check always has its ACTION_DOWN values.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Counts as a tap only if the finger lifts at exactly the same integer
                        // pixel where it went down.
                        if ((int) event.getX() == downX && (int) event.getY() == downY) {
                            if (getFlag() == 1) {
                                computeTargetY();
                            } else {
                                // Integer division applies first: with screenHeight 2000 this is
                                // 666 * 2 = 1332, minus the 30 dp offset.
                                targetY = screenHeight / 3 * 2 - Utils.dp2Px(context, 30);
                            }
                            startSlideAnimation();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Drags are ignored while a slide runs, because currentY still holds the
                        // start position and getFlag would give a stale state.
                        if (slideAnimator != null && slideAnimator.isRunning()) {
                            break;
                        }
                        if (getFlag() == 1) {
                            // In state 1, an upward drag of more than 30 px that is more vertical
                            // than horizontal expands the panel.
                            if (event.getY() - downY < 0 && Math.abs(event.getY() - downY) > Math
                                    .abs(event.getX() - downX) && Math.abs(event.getY() - downY) > 30) {
                                setNeedYAndStartAnimation(1);
                            }
                        } else if (getFlag() == 2) {
                            // In state 2, a matching downward drag returns the panel to state 1;
                            // state 0 ignores drags.
                            if (event.getY() - downY > 0 && Math.abs(event.getY() - downY) > Math
                                    .abs(event.getX() - downX) && Math.abs(event.getY() - downY) > 30) {
                                setNeedYAndStartAnimation(2);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Half the screen height is the position that getFlag reports as 0.
                targetY = screenHeight/2;
                startSlideAnimation();
            }
        });
        screenHeight = (int) Utils.getScreenWH(context)[1];
        LayoutParams layoutParams = (LayoutParams) wholeView.getLayoutParams();
        // The panel content takes half the screen, so at translationY of half the screen its
        // bottom edge meets the screen bottom.
        layoutParams.height = screenHeight / 2;
        currentY = screenHeight / 2;
    }

    /**
     * Lifts the panel just far enough to show every row. With screenHeight 2000, 30 dp as 90 px
     * and listHeight 400: 400 < 910, so targetY = 1000 - 400 - 90 = 510. A list of 1200 px gives
     * 0, the top of the screen.
     */
    private void computeTargetY() {
        if (listHeight < screenHeight / 2 - Utils.dp2Px(context, 30)) {
            targetY = screenHeight / 2 - listHeight - Utils.dp2Px(context, 30);
        } else {
            targetY = 0;
        }
    }

    /**
     * Each call makes a new animator from currentY to targetY and keeps it in slideAnimator, so
     * the move check above sees the latest one.
     */
    private void startSlideAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", currentY, targetY);
        slideAnimator = animator;
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // currentY is recorded only here, so the state from getFlag follows the end of the
                // most recent animation.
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

    public AddrAdapter getAdapter() {
        return adapter;
    }

    /**
     * Compares currentY exactly with two fixed positions: half the screen minus 30 dp gives 1,
     * half the screen gives 0, and any other value, including results of computeTargetY, gives 2.
     */
    public int getFlag() {
        if (currentY == screenHeight / 2 - Utils.dp2Px(context, 30)) {
            return 1;
        } else if (currentY == screenHeight / 2) {
            return 0;
        } else {
            return 2;
        }
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    /**
     * The adapter is created on the first call and only given the new list after that, so the
     * ListView keeps one adapter; the listener is replaced each time.
     */
    public void setData(List<AddrItem> items, AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
        if (adapter == null) {
            adapter = new AddrAdapter(context, items);
            listView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
        adapter.notifyDataSetChanged();

        // Height is measured after the items change so that computeTargetY fits the new list.
        listHeight = measureListHeight(listView);
        computeTargetY();
        startSlideAnimation();
    }

    /**
     * Flag 1 expands to fit the list and flag 2 returns to half the screen minus 30 dp; any other
     * value animates to the current targetY unchanged.
     */
    public void setNeedYAndStartAnimation(int flag) {
        if (flag == 1) {
            computeTargetY();
        } else if (flag == 2) {
            targetY = screenHeight / 2 - Utils.dp2Px(context, 30);
        }
        startSlideAnimation();
    }

    /**
     * Adapts a list of AddrItem rows; a null list counts as empty in getCount, and getItem returns
     * null for it.
     */
    static class AddrAdapter extends BaseAdapter {
        Context context;
        List<AddrItem> items;

        public AddrAdapter(Context context){
            this.context = context;
        }

        public AddrAdapter(Context context, List<AddrItem> items) {
            this.context = context;
            this.items = items;
        }

        public List<AddrItem> getItems() {
            return items;
        }

        public void setItems(List<AddrItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row view is inflated only when no recycled one is given, and its ViewHolder is
            // stored as the tag so reused rows skip the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_addr_item, null);
                holder.headText = convertView.findViewById(R.id.tv_head);
                holder.addrText = convertView.findViewById(R.id.tv_addr);
                holder.checkIcon = convertView.findViewById(R.id.iv_check);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.headText.setText(items.get(position).getHead());
            holder.addrText.setText(items.get(position).getAddr());

            // INVISIBLE rather than GONE keeps the space of the check icon, so selected and
            // unselected rows line up.
            if (items.get(position).isSelected()) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }

            return convertView;
        }

        static class ViewHolder {
            TextView headText;
            TextView addrText;
            ImageView checkIcon;
        }
    }

    /**
     * One address row: heading text, address text, coordinates and a selection flag that starts
     * false and is read by the adapter to show the check icon.
     */
    static class AddrItem {
        String head, addr;
        boolean selected;
        LatLonPoint point;

        public AddrItem(String head, String addr, LatLonPoint point) {
            this.head = head;
            this.addr = addr;
            this.point = point;
        }

        public String getAddr() {
            return addr;
        }

        public String getHead() {
            return head;
        }

        public LatLonPoint getPoint() {
            return point;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
