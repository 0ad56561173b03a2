/*
 * Hosts the user feedback list screen: a custom title bar, a three-tab reply filter, a search box
 * and one UserFeedbackFragment that does all the loading. initView builds these pieces in a fixed
 * order. The tab, search, close, only-mine and activity-result handlers each drive the fragment
 * through loadFeedbacks, and each passes isFresh true, so every reload restarts at page one. The
 * question button opens UserFeedbackQuestionActivity with request code 48, and a matching result
 * reloads the list. The fragment calls back into setOnlyMineTextColor to show its only-mine state.
 */
package com.galtevel.energy.view.my.userfeedback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

public class UserFeedbackActivity extends NxBaseActivity implements View.OnClickListener {
    private static final String TAG = UserFeedbackActivity.class.getSimpleName();
    private RelativeLayout titleBar;
    private TextView onlyMineView;
    private Button questionButton;
    private TabLayout tabLayout;
    /**
     * Indexes match tab positions 0 to 2, which the tab listener turns into the filter strings
     * "0", "1" and "2".
     */
    private String[] tabTitles;
    private SearchView searchView;
    /**
     * Created once in initTabLayout, and every listener in this activity calls into it, so
     * initTabLayout must run before any of them can fire.
     */
    private UserFeedbackFragment feedbackFragment;
    private View statusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_user_feedback;
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fl_user_feedback_container;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        titleBar = (RelativeLayout) findViewById(R.id.rl_user_feedback_title_bar);
        // Pushes the custom title bar down by the status bar height so it sits below the status
        // bar.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        lp.topMargin = Utils.getStatusBarHeight(this);

        onlyMineView = (TextView) findViewById(R.id.tv_user_feedback_only_mine);
        onlyMineView.setOnClickListener(this);

        questionButton = (Button) findViewById(R.id.btn_user_feedback_quesetion);
        questionButton.setOnClickListener(this);
        // Each control shows only when PermissionChecker grants it: hasQuestion for the ask button
        // and hasViewQuestion for the only-mine text.
        if (PermissionChecker.getInstance().hasQuestion()) {
            questionButton.setVisibility(View.VISIBLE);
        } else {
            questionButton.setVisibility(View.GONE);
        }
        if (PermissionChecker.getInstance().hasViewQuestion()) {
            onlyMineView.setVisibility(View.VISIBLE);
        } else {
            onlyMineView.setVisibility(View.GONE);
        }

        // The back icon only closes the screen; the search view also reads iv_left's width to size
        // its expanded state.
        iv_left = findViewById(R.id.iv_user_feedback_left);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        statusBarView = findViewById(R.id.v_feedback_statusbar);
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        tabTitles = new String[]{getString(R.string.all_of),
                // 全部
                getString(R.string.has_replied),
                // 已回复
                getString(R.string.unanswered_str)
// 未回复
        };

        tabLayout = findViewById(R.id.tablayout_common_nx);
        // Builds one tab per title, then adds the single fragment that all tabs share; switching
        // tabs reloads that fragment and never swaps fragments.
        TabLayoutUtils.setTabsWithColors(this, tabLayout, R.color.nx_color_333333, R.color.nx_color_999999, tabTitles);

        feedbackFragment = UserFeedbackFragment.newInstance(null);
        addFragment(feedbackFragment);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps straight to the reply filter string, and any unexpected
                // position falls back to "0", the "all" tab.
                switch (tab.getPosition()) {
                    case 0:
                        feedbackFragment.loadFeedbacks("0", true);
                        break;
                    case 1:
                        feedbackFragment.loadFeedbacks("1", true);
                        break;
                    case 2:
                        feedbackFragment.loadFeedbacks("2", true);
                        break;
                    default:
                        feedbackFragment.loadFeedbacks("0", true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initView() {
        // Order matters: initTabLayout creates feedbackFragment before initSearchView registers
        // listeners that call into it.
        hideTitleBar();
        initTitleBar();
        initTabLayout();
        initSearchView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads page one under the fragment's current reply filter, keeping its search text and
        // only-mine state, but only when the question screen started with request code 48 returns
        // result code 368.
        if (requestCode == 48
                && resultCode == 368) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            if (tab != null) {
                feedbackFragment.loadFeedbacks(feedbackFragment.getReplyFilter(), true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The only-mine text flips the fragment's client-side filter, and the fragment then
        // recolours this text through setOnlyMineTextColor.
        if (id == R.id.tv_user_feedback_only_mine) {
            feedbackFragment.toggleOnlyMine();
        } else if (id == R.id.btn_user_feedback_quesetion) {
            ActivityUtils.startActivityForResult(this, UserFeedbackQuestionActivity.class, 48);
        }
    }

    /**
     * 设置SearchView的宽度
     */
    private void setSearchViewWidth(int px) {
        // The params are cast to RelativeLayout's, so the search view must stay a direct child of
        // a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) searchView.getLayoutParams();
        lp.width = px;
        searchView.setLayoutParams(lp);
    }

    /**
     * 初始化SearchView
     */
    private void initSearchView() {
        searchView = findViewById(R.id.sv_user_feeback);

        // Restyles SearchView internals found by id: the edit frame gets the search background
        // drawable, and the plate and submit area lose their backgrounds so only that drawable
        // shows.
        LinearLayout editLayout = (LinearLayout) searchView.findViewById(com.yydcdut.sdlv.R.id.search_edit_frame);
        editLayout.setBackgroundResource(R.drawable.nx_search_white_bg);

        View searchPlate = searchView.findViewById(com.yydcdut.sdlv.R.id.search_plate);
        searchPlate.setBackground(null);
        View submitArea = searchView.findViewById(com.yydcdut.sdlv.R.id.submit_area);
        submitArea.setBackground(null);

        final SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView.findViewById(com.yydcdut.sdlv.R.id.search_src_text);
        searchText.setTextSize(14f);
        searchText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        searchText.setHint(getString(R.string.keywords_for_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Trims the query, stores it as the fragment's text filter and reloads page one;
                // returning false leaves SearchView's default submit handling in place.
                feedbackFragment.setFeedbackMsg(query.trim());
                feedbackFragment.loadFeedbacks(feedbackFragment.getReplyFilter(), true);
                searchText.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Reloads only if a text filter was set, so closing an unused search sends no
                // request; the view then shrinks back to 40dp.
                if (!TextUtils.isEmpty(feedbackFragment.getFeedbackMsg())) {
                    feedbackFragment.setFeedbackMsg(null);
                    feedbackFragment.loadFeedbacks(feedbackFragment.getReplyFilter(), true);
                }
                setSearchViewWidth(Utils.dp2Px(UserFeedbackActivity.this, 40));
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding stretches the view to the screen width minus the back icon's width.
                setSearchViewWidth(ScreenUtils.getScreenWidth() - iv_left.getWidth());
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 屏蔽多点触控
        if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        }
        // On a first touch, closes the soft keyboard when Utils.isShouldHideInput approves for the
        // focused view and this event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, ev, 0)) {
                Utils.closeSoftKeyboard(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go to the window first and fall back to the activity's own dispatch only
        // when the window does not consume them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置显示我的文字的颜色
     */
    public void setOnlyMineTextColor(int colorResID) {
        // Resolves a colour resource id to a colour value; the fragment passes nx_color_333333
        // when only-mine is on and nx_color_999999 when it is off.
        onlyMineView.setTextColor(ContextCompat.getColor(this, colorResID));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves focus onto the status bar view on every resume, taking it off the search text.
        statusBarView.requestFocus();
    }
}
