/*
 * A pop-up panel lists past sign-in addresses and slides vertically by animating its translationY
 * between three resting positions: hidden at two thirds of the screen height, which is also the
 * panel's own height, a peek position 30dp higher, and an expanded position computed from the
 * measured list height. setData fills the AddrAdapter, measures the rows, computes the expanded
 * target and starts the slide. Taps and vertical drags on the top bar switch between peek and
 * expanded, and the close image returns the panel to hidden. currentY holds the last finished
 * position, and getFlag reads it to decide which gesture applies. Only the two-argument
 * constructor inflates the layout and looks up the views.
 */
package com.galtevel.energy.view.home.signIn;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.location.lite.common.util.coordinateconverter.LatLon;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HistrorySignInAddrPopView extends FrameLayout {
    private  Context context;

    private LinearLayout wholeView;

    private TextView headView;

    private SmartRefreshLayout refreshLayout;

    private ListView popList;

    private RelativeLayout topLayout;
    private ImageView closeImg;

    private float currentY; // 当前的Y值
    private float targetY; // 目标Y值
    /**
     * Screen height in pixels, read once in initViews; every position is derived from screenHeight
     * / 3 * 2 using integer division, e.g. 2400 gives 1600.
     */
    private int screenHeight;
    /**
     * Summed natural height of all rows plus 20dp, recomputed by each setData call.
     */
    private int listHeight;

    private int downX;
    private int downY;
    /**
     * Set once a drag has triggered a slide, so the remaining MOVE events of the same gesture
     * start no further animations.
     */
    private boolean dragHandled;

    private  AddrAdapter adapter;

    public int getFlag() {
        // Returns 1 at the peek position, 0 when exactly hidden, and 2 otherwise; for example,
        // with 2400px and density 3, peek is 1600 - 90 = 1510. Because currentY changes only when
        // an animation ends, this reports the previous resting state while a slide runs.
        if (currentY == screenHeight / 3 * 2 - Utils.dp2Px(context, 30)) {
            return 1;
        } else if (currentY != screenHeight / 3 * 2) {
            return 2;
        }
        return 0;
    }

    /**
     * Inflates a fresh view for every row and measures it with unspecified specs, so the total is
     * the full content height however tall the ListView is; no adapter gives 0.
     */
    private int measureListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        return totalHeight;
    }

    /**
     * This constructor leaves context and every view field null.
     */
    public HistrorySignInAddrPopView(@NonNull Context context) {
        super(context);
    }

    public void setHead(String head) {
        headView.setText(head);
        headView.setVisibility(VISIBLE);
    }

    /**
     * The adapter is created once and afterwards only has its list reference swapped. The height
     * is measured after the notify so new rows count, and the slide starts from currentY toward
     * the expanded target.
     */
    public void setData(List<AddrItem> addrItems, AdapterView.OnItemClickListener onItemClickListener) {
        popList.setOnItemClickListener(onItemClickListener);

        if (adapter == null) {
            adapter = new AddrAdapter(context, addrItems);
            popList.setAdapter(adapter);
        } else {
            adapter.setItems(addrItems);
        }
        adapter.notifyDataSetChanged();
        listHeight = measureListHeight(popList) + Utils.dp2Px(context, 20);
        computeTargetY();
        startAnimation();
    }

    public HistrorySignInAddrPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.popview_addr, this);
        initViews();
    }

    public ImageView getCloseImg() {
        return closeImg;
    }

    /**
     * Type 1 targets the expanded position and type 2 the peek position; any other value replays
     * the slide toward the existing targetY.
     */
    public void setNeedYAndStartAnimation(int type) {
        if (type == 1) {
            computeTargetY();
        } else if (type == 2) {
            targetY = screenHeight / 3 * 2 - Utils.dp2Px(context, 30);
        }
        startAnimation();
    }

    public AddrAdapter getAdapter() {
        return adapter;
    }

    private void initViews() {
        wholeView = findViewById(R.id.whole_view);
        headView = findViewById(R.id.tv_head);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        popList = findViewById(R.id.pop_list);
        closeImg = findViewById(R.id.close_img);
        topLayout = findViewById(R.id.ll_popwindow_top);
        // Returning true consumes every event, which keeps MOVE and UP events arriving at this
        // listener after DOWN.
        topLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        dragHandled = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap counts only when UP lands on the same integer pixel as DOWN; it
                        // expands from peek, and from hidden or expanded it moves to peek.
                        if ((int) event.getX() == downX && (int) event.getY() == downY) {
                            if (getFlag() == 1) {
                                computeTargetY();
                            } else {
                                targetY = screenHeight / 3 * 2 - Utils.dp2Px(context, 30);
                            }
                            startAnimation();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!dragHandled && getFlag() == 1) {
                            // An upward drag must exceed 30px and be more vertical than
                            // horizontal; for example, DOWN at y 100 and MOVE at y 60 with 10px of
                            // sideways travel gives dy -40, so the panel expands.
                            if (event.getY() - downY < 0 && (Math.abs(event.getY() - downY) > Math.abs(event.getX() - downX)) && Math.abs(event.getY() - downY) > 30) {
                                // 往上滑动
                                dragHandled = true;
                                setNeedYAndStartAnimation(1);
                            }
                        } else if (!dragHandled && getFlag() == 2) {
                            // The same thresholds apply downward, but only from state 2, and the
                            // panel drops to peek.
                            if (event.getY() - downY > 0 && (Math.abs(event.getY() - downY) > Math.abs(event.getX() - downX)) && Math.abs(event.getY() - downY) > 30) {
                                // 往下滑动
                                dragHandled = true;
                                setNeedYAndStartAnimation(2);
                            }
                        }
                        break;
                }
                return true;
            }
        });
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the starting translation that initViews gives currentY, which
                // getFlag reports as 0.
                targetY = screenHeight / 3 * 2;
                startAnimation();
            }
        });
        // The panel's height and its initial translation are both two thirds of the screen, so the
        // panel starts in the hidden state.
        screenHeight = (int) Utils.getScreenWH(context)[1];
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) wholeView.getLayoutParams();
        layoutParams.height = screenHeight / 3 * 2;
        currentY = screenHeight / 3 * 2;
    }

    private void computeTargetY() {
        // A list shorter than the peek offset raises the panel just far enough to show it, with a
        // bottom allowance of 80dp on API 28 and later and 60dp before that; for example, 1600 -
        // 600 - 240 = 760 for a 600px list at density 3. Longer lists use 0, the fully expanded
        // position.
        if  (listHeight < screenHeight / 3 * 2 - Utils.dp2Px(context, 30)) {
            if (Build.VERSION.SDK_INT >= 28) {
                targetY = screenHeight / 3 * 2 - listHeight - Utils.dp2Px(context, 80);
            } else {
                targetY = screenHeight / 3 * 2 - listHeight - Utils.dp2Px(context, 60);
            }

        } else {
            targetY = 0f;
        }
    }

    private void startAnimation() {
        // The animation starts from currentY rather than the live translation, so a slide started
        // during another one first jumps back to the last resting position.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this, "translationY", currentY, targetY);
        translationAnimator.setDuration(500); // 设置动画持续时间
        translationAnimator.addListener(new ObjectAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Completion is the only place currentY is updated, which keeps getFlag and later
                // animations tied to the finished position.
                currentY = targetY;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        translationAnimator.start();
    }

    /**
     * Row data for one past sign-in; getView casts images to ArrayList for the preview bundle, so
     * a non-empty images list must be an ArrayList.
     */
    static class AddrItem {
        LatLon latLon;
        String time;
        String head;
        String addr;
        String remark;

        public AddrItem(String time, String head, String addr, String remark, List<Uri> images, LatLon latLon) {
            this.time = time;
            this.head = head;
            this.addr = addr;
            this.remark = remark;
            this.images = images;
            this.latLon = latLon;
        }

        List<Uri> images;

        public String getAddr() {
            return addr;
        }

        public String getHead() {
            return head;
        }

        public List<Uri> getImages() {
            return images;
        }

        public String getRemark() {
            return remark;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * List adapter whose rows hide empty text fields and show any photos in a three-column grid.
     */
    static class AddrAdapter extends BaseAdapter {
        Context context;
        List<AddrItem> items;

        public AddrAdapter(Context context, List<AddrItem> items) {
            this.context = context;
            this.items = items;
        }

        public void setItems(List<AddrItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as empty; getView itself reads items without a null check.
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

        /**
         * Null or empty text collapses the view with GONE, so missing fields take no space in the
         * row.
         */
        private void setTextOrHide(TextView textView, String text) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(VISIBLE);
                textView.setText(text);
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            AddrViewHolder holder;
            // A new grid manager is built on every call because a layout manager can be attached
            // to only one RecyclerView.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            if (convertView ==  null) {
                holder = new AddrViewHolder();
                // Rows are built with a viewholder pattern: fresh views store their holder in the
                // view tag, and recycled views read it back.
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_histrory_addr_item, null);
                holder.headView = convertView.findViewById(R.id.tv_head);
                holder.addrView = convertView.findViewById(R.id.tv_addr);
                holder.timeView = convertView.findViewById(R.id.tv_time);
                holder.remarkView = convertView.findViewById(R.id.tv_remark);
                holder.imageList = convertView.findViewById(R.id.rv_image);
                convertView.setTag(holder);
            } else {
                  holder = (AddrViewHolder) convertView.getTag();
            }
            final AddrItem item = items.get(position);
            setTextOrHide(holder.remarkView, item.getRemark());
            setTextOrHide(holder.headView, item.getHead());
            setTextOrHide(holder.addrView, item.getAddr());
            setTextOrHide(holder.timeView, item.getTime());
            if (item.getImages() != null && item.getImages().size() > 0) {
                holder.imageList.setVisibility(VISIBLE);
                holder.imageList.setLayoutManager(gridLayoutManager);

                // Tile width is the screen width minus 50dp, split into three columns; 1080px at
                // density 3 gives (1080 - 150) / 3 = 310px.
                int w = ((int) Utils.getScreenWH(context)[0] - Utils.dp2Px(context, 50)) / 3;
                PhotosAdapter photosAdapter = new PhotosAdapter(context, item.getImages(), w);
                ArrayList<Uri> images = (ArrayList<Uri>) item.getImages();

                // Tapping a photo opens ImagePreviewActivity with the whole list under
                // "picture_uri_list" and the tapped index under "select_position"; the cast
                // requires the adapter's context to be an Activity.
                photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("picture_uri_list",images);
                        bundle.putInt("select_position", position);
                        SysUtils.startActivity((Activity) context, ImagePreviewActivity.class,bundle);
                    }
                });
                holder.imageList.setAdapter(photosAdapter);
            } else {
                // Rows without images hide the grid, so a recycled row does not keep showing the
                // previous item's photos.
                holder.imageList.setVisibility(GONE);
            }

            return convertView;
        }

        /**
         * Caches the row's views so recycled rows skip the findViewById lookups.
         */
        static class AddrViewHolder {
            TextView headView;
            TextView addrView;
            TextView timeView;
            TextView remarkView;
            RecyclerView imageList;
        }
    }
}
