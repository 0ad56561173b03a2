/*
 * Shows a list of patrol stations in a panel that slides up and down by animating its own
 * translationY between three kinds of offset: closed (two thirds of the screen height), peek
 * (closed minus 30 dp), and open (0, or a smaller lift sized to the list content). getFlag works
 * out which state the panel is in by comparing currentY with the closed and peek offsets. Swipes
 * and taps on the top bar, the close icon, setData and setNeedYAndStartAnimation set targetY, and
 * animateToTarget then moves the panel there. Tapping a row toggles its checked flag and posts an
 * EventBus event so that subscribers can recount the selection.
 */
package com.galtevel.energy.view.customviews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;
import com.galtevel.energy.view.maintenance.adapter.PatrolStationChooseRlvAdapter;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class PatrolStationPopView extends FrameLayout {

    private RecyclerView stationList;
    private LinearLayout wholeView;
    private DecimalFormat decimalFormat = new DecimalFormat("#.000");
    private RelativeLayout topLayout;
    private ImageView closeImg;
    private PatrolStationChooseRlvAdapter adapter;
    private Context context;

    public PatrolStationPopView(Context context) {
        this(context, null);
    }

    public PatrolStationPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.nx_patrol_station_pop_view, this);
        initViews();
    }

    /**
     * translationY that the next animation ends at; each caller sets it before calling
     * animateToTarget.
     */
    private float targetY;//目标位置
    private int scrollExtent;//列表内容高度

    /**
     * translationY left by the last finished animation; getFlag reads the panel's state only from
     * this value, never from the live view.
     */
    private float currentY;//当前位置

    /**
     * Read once in initViews. Every offset is built with integer division, e.g. 1920 / 3 * 2 =
     * 1280.
     */
    private int screenHeight;//屏幕高度

    /**
     * 获取列表内容高度
     */
    private int getVerticalScrollExtent(RecyclerView recyclerView) {
        // The value comes from the layout manager and reflects the children as they were last laid
        // out.
        return recyclerView.computeVerticalScrollExtent();
    }

    private void initViews() {
        wholeView = findViewById(R.id.whole_view);
        stationList = findViewById(R.id.pop_station_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        stationList.setLayoutManager(linearLayoutManager);
        stationList.addItemDecoration(new DividerItemDecorationPadding(getContext(), OrientationHelper.VERTICAL));

        closeImg = findViewById(R.id.close_img);
        topLayout = findViewById(R.id.ll_popwindow_top);
        // Returns true for every event, so the top bar consumes the whole gesture and its children
        // never see it.
        topLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) motionEvent.getX();
                        downY = (int) motionEvent.getY();
                        // Cleared on each new press so that one swipe starts at most one
                        // animation.
                        dragStarted = false;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (dragStarted) {
                            break;
                        }
                        // In the peek state, an upward drag that is more vertical than horizontal
                        // and longer than 30 px expands the panel; e.g. down at y=100, move to
                        // y=60 with dx=5 gives dy=-40, which qualifies.
                        if (getFlag() == 1) {
                            if (motionEvent.getY() - downY < 0 &&
                                    Math.abs(motionEvent.getY() - downY) > Math.abs(motionEvent.getX() - downX) &&
                                    Math.abs(motionEvent.getY() - downY) > 30) {
                                dragStarted = true;
                                setNeedYAndStartAnimation(1);
                            }

                        } else if (getFlag() == 2) {

                            // Flag 2 covers every offset other than peek and closed, so from any
                            // open position a downward drag of the same size drops the panel back
                            // to peek.
                            if (motionEvent.getY() - downY > 0 &&
                                    Math.abs(motionEvent.getY() - downY) > Math.abs(motionEvent.getX() - downX) &&
                                    Math.abs(motionEvent.getY() - downY) > 30) {
                                dragStarted = true;
                                setNeedYAndStartAnimation(2);
                            }

                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        int moveX = (int) motionEvent.getX();
                        int moveY = (int) motionEvent.getY();

                        // A tap counts only if the release lands on exactly the same integer pixel
                        // as the press; from peek it expands, and from closed or open it goes to
                        // peek.
                        if (moveX == downX && moveY == downY) {
                            if (getFlag() == 1) {
                                computeTargetOffset();
                            } else {
                                targetY = screenHeight / 3 * 2 - Utils.dp2Px(context, 30);
                            }
                            animateToTarget();
                        }
                        break;

                }
                return true;
            }


        });
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the starting offset, which getFlag reports as 0.
                targetY = screenHeight / 3 * 2;
                animateToTarget();
            }
        });

        screenHeight = ((int) Utils.getScreenWH(context)[1]);
        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) wholeView.getLayoutParams();
        // The panel is given the same height as the closed offset, two thirds of the screen.
        layoutParam.height = screenHeight / 3 * 2;
        // Starts at the closed offset, so getFlag returns 0 until the first animation finishes.
        currentY = screenHeight / 3 * 2;
    }

    /**
     * 计算目标位置：列表内容高度不足时只展开到内容高度，否则完全展开
     */
    private void computeTargetOffset() {
        // Example with screenHeight 1920 and 30 dp = 90 px: peek is 1190. An extent of 600 gives
        // targetY = 1280 - 600 - 90 = 590, which lifts the panel 600 px above peek. Any extent of
        // 1190 or more opens it fully at 0.
        scrollExtent = getVerticalScrollExtent(stationList);
        if (scrollExtent < screenHeight / 3 * 2 - Utils.dp2Px(context, 30)) {
            targetY = screenHeight / 3 * 2 - scrollExtent - Utils.dp2Px(context, 30);
        } else {
            targetY = 0;
        }

    }

    private void animateToTarget() {
        // Starts from currentY, the last completed target, rather than reading getTranslationY().
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(PatrolStationPopView.this, "translationY", currentY, targetY);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // currentY changes only here, so getFlag keeps reporting the old state for the
                // whole 500 ms run.
                currentY = targetY;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        objectAnimator.start();
    }

    public int getFlag() {
        // The exact float comparison holds because targetY and currentY are only ever assigned
        // these same integer-derived values. If the list extent is 0, computeTargetOffset yields
        // exactly the peek value, and this returns 1.
        if (currentY == (screenHeight / 3 * 2 - Utils.dp2Px(context, 30))) {
            return 1;
        } else if (currentY != screenHeight / 3 * 2) {
            return 2;
        } else {
            return 0;
        }
    }

    public PatrolStationChooseRlvAdapter getmAdapter() {
        return adapter;
    }

    /**
     * The first call creates and binds the adapter; later calls only swap in the new list. Either
     * way the panel then animates to a content-sized open position.
     */
    public void setData(List<PatrolSurveyListBean.DataBean.ListBean> list) {
        if (adapter == null) {
            adapter = new PatrolStationChooseRlvAdapter(list);
            adapter.bindToRecyclerView(stationList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapterr, View view, int position) {
                    // Flips the row's checked flag in place; only that row is rebound.
                    adapter.getItem(position).setChecked(!adapter.getItem(position).isChecked());
                    adapterr.notifyItemChanged(position);

                    // The event carries no payload, so subscribers have to read the checked rows
                    // through getmAdapter.
                    EventBus.getDefault().post(new CommonEvent(EventBusConstant.PATROL_UPDATE_SELECT_NUM));
                }
            });
        } else {
            adapter.setNewData(list);
        }

        scrollExtent = getVerticalScrollExtent(stationList);

        // Runs straight after the data change, so the measured extent may still describe the rows
        // laid out before this call.
        computeTargetOffset();

        animateToTarget();

    }

    //设置下一个目标位置并执行动画
    public void setNeedYAndStartAnimation(int flag) {
        // 1 opens and 2 collapses to peek; any other value replays the animation to whatever
        // targetY already holds.
        if (flag == 1) {
            computeTargetOffset();
        } else if (flag == 2) {
            targetY = screenHeight / 3 * 2 - Utils.dp2Px(context, 30);
        }
        animateToTarget();
    }


    //TouchListerner
    private int downX;
    /**
     * Press position truncated to int; the tap check at release compares against it.
     */
    private int downY;
    private boolean dragStarted;
}
