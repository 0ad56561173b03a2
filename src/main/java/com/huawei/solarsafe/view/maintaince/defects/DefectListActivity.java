/*
 * Shows a paged list of defect records, optionally narrowed to one workflow stage given in the
 * "proc" extra, and lets the user open, edit or copy an entry. onCreate reads "proc" and asks the
 * presenter for page 1, and the presenter answers through requestListSuccess or requestListFailed,
 * which merge each page into detailList. Pull-to-refresh resets pageNum to 1 and load-more
 * advances it, and both send the same filter fields. Coming back from a screen started here with
 * RESULT_OK triggers an automatic refresh.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.defect.DefectDetail;
import com.huawei.solarsafe.model.maintain.defect.DefectProcEnum;
import com.huawei.solarsafe.presenter.maintaince.defect.DefectListPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import toan.android.floatingactionmenu.FloatingActionButton;

public class DefectListActivity extends BaseActivity<DefectListPresenter> implements IDefectListView{
	/**
	 * Request code for every screen started from this list; onActivityResult refreshes only for
	 * results that carry it.
	 */
	public static final int REQUEST_CODE = 10012;
    private static final String TAG = "DefectListActivity";
    private SwipeMenuRecyclerView mRecyclerView;
    private DefectListAdapter mAdapter;
    /**
     * List the adapter is built on; it is only cleared and refilled in place, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<DefectDetail> detailList = new ArrayList<>();

    private LinearLayout emptyView;
    private DrawerLayout drawerLayout;
    private SmartRefreshLayout refreshLayout;
    private FloatingActionButton fabSearch;

    private ObjectAnimator animator;
	/**
	 * Filter values passed unchanged to every requestList call; of these, only proc is set here,
	 * from the launching intent.
	 */
	private String proc;
	private String sName;
	private String dealResult;
	private long startTiemE;
	private long startTimeS;
	/**
	 * Last requested page, starting at 1; load-more increments it before the request and a failed
	 * load-more decrements it again, so a retry asks for the same page.
	 */
	private int pageNum = 1;
    private int pageSize = 15;

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.list_of_all_defects));
        // The default title is the all-defects label; if proc equals a DefectProcEnum id, that
        // stage's name replaces it, and a null proc matches no id.
        for (DefectProcEnum dpe : DefectProcEnum.values()) {
            if (dpe.getProcId().equals(proc)) {
                tv_title.setText(dpe.getProcName());
            }
        }

        drawerLayout = findViewById(R.id.defect_drawerLayout);

        refreshLayout = findViewById(R.id.defect_list_refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so the request asks for the next page; requestListFailed undoes
                // this if the page fails.
                pageNum++;
                presenter.requestList(pageNum, pageSize, proc, dealResult, sName, startTimeS, startTiemE);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the success handler clears the old rows instead of appending
                // to them.
                pageNum = 1;
                presenter.requestList(pageNum, pageSize, proc, dealResult, sName, startTimeS, startTiemE);

            }
        });

        mRecyclerView = (SwipeMenuRecyclerView)findViewById(R.id.rv_defect_list);
        mAdapter = new DefectListAdapter(detailList, this);
        mAdapter.setOnItemClickListener(onItemClickListener);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);

        // 监听滚动
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        // 设置菜单创建器。
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        mRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);

        fabSearch = (FloatingActionButton)findViewById(R.id.fab_query);
        fabSearch.setVisibility(View.GONE);
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        emptyView = (LinearLayout)findViewById(R.id.ll_empty);

        // The drawer starts locked closed so a swipe cannot open it; the listener below unlocks it
        // only while it is open and relocks it once it closes.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

	/**
     * RecyclerView的手势滑动监听
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    };

    /**
     * Gives every row a single right-side swipe action, the copy item, which is therefore menu
     * position 0 in menuItemClickListener.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // 添加右侧的，如果不添加，则右侧不会出现菜单。

            rightMenu.addMenuItem(new SwipeMenuItem(DefectListActivity.this)
                    .setBackground(new ColorDrawable(getResources().getColor(R.color.orange)))
                    .setText("  " + getString(R.string.copy_) + "  ")
                    .setTextColor(Color.WHITE)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

        }
    };

    private DefectListAdapter.OnItemClickListener onItemClickListener = new DefectListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent();
            intent.putExtra("detail", detailList.get(position));
            // A defect still in the defectWrite stage and owned by the current user opens in the
            // editor with isModify set; any other defect opens read-only in the detail screen.
            // Owner ids are compared as strings, so the numeric user id goes through
            // String.valueOf first.
            if (detailList.get(position).getProcState().equals("defectWrite") && String.valueOf(GlobalConstants.userId).equals(detailList.get(position).getOwnerId())) {
                intent.putExtra("isModify", true);
                intent.setClass(DefectListActivity.this, NewDefectActivity.class);
            } else {
                // The detail screen gets the id as a string built by concatenation, in addition to
                // the full record under "detail".
                intent.putExtra("defectId", "" + detailList.get(position).getDefectId());
                intent.putExtra("ifJumpFromMessageBox", true);
                intent.putExtra("defectType", "look");
                intent.setClass(DefectListActivity.this, DefectDetailActivity.class);
            }
            startActivityForResult(intent, REQUEST_CODE);

        }
    };

    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable menuBridge, int position, int menuPosition, int itemDirection) {
            // 任何操作必须先关闭菜单。
            menuBridge.smoothCloseMenu();

            // Position 0 is the copy item; it opens the editor with the chosen record, isModify
            // false and isCopy true.
            if (menuPosition == 0) {
                Intent intent = new Intent();
                intent.putExtra("detail", detailList.get(position));
                intent.putExtra("isModify", false);
                intent.putExtra("isCopy", true);
                intent.setClass(DefectListActivity.this, NewDefectActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }

        }
    };

    @Override
    protected DefectListPresenter setPresenter() {
        return new DefectListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_defect_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refresh only for a RESULT_OK from a screen started with REQUEST_CODE; autoRefresh ends
        // in onRefresh, so pageNum is reset to 1.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && presenter != null) {
			refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // proc is read before super.onCreate; a missing extra leaves it null, which keeps
                // the all-defects title and sends null as the stage filter.
                proc = intent.getStringExtra("proc");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " +  e.getMessage()  );
            }

        }
        super.onCreate(savedInstanceState);
        // The first page is requested directly with the loading indicator shown, not through the
        // refresh layout; both result callbacks dismiss that indicator.
        showLoading();
        presenter.requestList(pageNum, pageSize, proc, dealResult, sName, startTimeS, startTiemE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume builds and starts a 300 ms animation of the button back to translationY
        // 0. Later resumes rebuild it only when animator.isRunning() returns false.
        if (null != animator) {
            if (!animator.isRunning()) {
                animator = ObjectAnimator.ofFloat(fabSearch, "translationY", 0F);
                animator.setDuration(300);
                animator.start();
            }
        } else {
            animator = ObjectAnimator.ofFloat(fabSearch, "translationY", 0F);
            animator.setDuration(300);
            animator.start();//按钮动画效果
        }
    }

    @Override
    public void requestListFailed(String msg) {
        dismissLoading();

        // When page 1 fails, the rows are dropped and the refresh spinner stops. When a later page
        // fails, the counter steps back, for example from 3 to 2, so the next load-more asks for
        // page 3 again and the rows already shown stay.
        if (pageNum == 1) {
            detailList.clear();
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            pageNum--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void requestListSuccess(List<DefectDetail> defectDetailList) {
        dismissLoading();

        // Page 1 replaces the rows and later pages append to them; either way, the indicator that
        // started the request is stopped.
        if (pageNum == 1) {
            detailList.clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }


        detailList.addAll(defectDetailList);
        // Visibility follows the total after the merge, not this page alone: an empty page 2 after
        // 15 rows still shows the list.
        if (detailList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

        }

        mAdapter.notifyDataSetChanged();
    }
}
