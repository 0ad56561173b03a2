/*
 * Hosts the sign-in screen: a bottom radio bar switches between the start and statistics fragments
 * and sets the title to match. On the statistics tab the title shows the chosen person, the search
 * menu is shown, and the dropdown arrow appears only with the check-all right. Tapping the
 * dropdown area calls the registered DropdownListener, and picking a person in SignInPersonAdapter
 * arrives in onItemClick. The right-hand icon flips the statistics view pager between two pages.
 */
package com.galtevel.energy.view.home.signIn;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;

public class SignInOverViewActivity extends NxBaseActivity implements SignInPersonAdapter.OnPersonClickListener{
    private SignInStartHMSFragment startFragment;
    private SignInStatisticsFragment statisticsFragment;
    private RadioGroup bottomBar;

    ImageView alarmTypeArrow;
    private RelativeLayout alarmTypeMore;
    /**
     * 电站搜索筛选，图表模式切换
     */
    private LinearLayout stationMenu;
    private ImageView filterIcon;
    private ImageView moreIcon;
    private DropdownListener dropdownListener;
    /**
     * Starts as the logged-in user's name and is replaced by the person picked in onItemClick.
     */
    private String userName = LocalData.getInstance().getUserName();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_main;
    }

    /**
     * Both fragments are created here, but only the start fragment is added and marked current;
     * the statistics fragment is passed to switchFragment when its tab is checked.
     */
    private void initFragment() {
        startFragment = SignInStartHMSFragment.newInstance(null);
        statisticsFragment = SignInStatisticsFragment.newInstance(null);
        addFragment(startFragment);
        mCurrentFragment = startFragment;
    }



    @ Override
    protected int getFragmentContentId(){
        return R.id.main_content;
    }

    @Override
    public void onItemClick(String userName,String userId) {
        // The reload runs only while the statistics pop-up is showing, so a pick with the pop-up
        // closed changes only the title.
        if (tv_title != null) {
            this.userName = userName;
            tv_title.setText(userName);
            if (statisticsFragment != null
                    && statisticsFragment.popupWindow != null
                    && statisticsFragment.popupWindow.isShowing()) {
                statisticsFragment.popupWindow.dismiss();
                statisticsFragment.setUserId(userId);
                        statisticsFragment.loadSignInData();
            }
        }
    }

    @ Override
    protected void initView() {

        initFragment();


        stationMenu = findViewById(R.id.ll_station_menu);
        filterIcon = findViewById(R.id.iv_filter);
        filterIcon.setImageResource(R.drawable.nx_search);


        moreIcon = findViewById(R.id.iv_more);
        moreIcon.setImageResource(R.drawable.nx_singlein_map);
        moreIcon.setOnClickListener(new View.OnClickListener() {
            @ Override
            public void onClick(View v) {
                //切换图表和列表显示
                NoScrollViewPager vpDataContent = statisticsFragment.getViewPager();
                if (vpDataContent.getCurrentItem() == 0) {
                    vpDataContent.setCurrentItem(1);
                    moreIcon.setImageResource(R.drawable.nx_singlein_list);
                } else {
                    vpDataContent.setCurrentItem(0);
                    moreIcon.setImageResource(R.drawable.nx_singlein_map);
                }
            }

        });



        alarmTypeArrow = findViewById(R.id.iv_alarm_type_arrow);
        alarmTypeArrow.setImageResource(R.drawable.nx_station_dropdown);
        alarmTypeMore = findViewById(R.id.rl_alarm_type_more);
        tv_title.setText(getString(R.string.nx_shortcut_signIn));
        alarmTypeMore.setOnClickListener(new View.OnClickListener() {
            @ Override
            public void onClick(View v) {
                // The arrow turns 180 degrees to show the dropdown as open; nothing else happens
                // unless a listener was set.
                alarmTypeArrow.setRotation(180);
                if (dropdownListener != null) {
                    dropdownListener.onDropdownClick();
                }
            }

        });




        bottomBar = findViewById(R.id.rg_bottom_bar);
        bottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {

                    case R.id.rb_sign_in: {
                        switchFragment(startFragment);
                        tv_title.setText(getString(R.string.nx_shortcut_signIn));
                        alarmTypeArrow.setVisibility(View.GONE);
                        stationMenu.setVisibility(View.GONE);
                        break;
                    }

                    case R.id.rb_statistics: {
                        switchFragment(statisticsFragment);
                        if (TextUtils.isEmpty(userName)) {
                            userName = LocalData.getInstance().getUserName();
                        }
                        tv_title.setText(userName);
                        // Without the check-all right the arrow keeps its earlier visibility,
                        // which is GONE once the sign-in tab has been checked.
                        if (PermissionChecker.getInstance().hasAuth("app_signInManage_checkAll")) {
                            alarmTypeArrow.setVisibility(View.VISIBLE);
                        }
                        stationMenu.setVisibility(View.VISIBLE);

                        break;
                    }

                    default:
                        break;
                }
            }
        });
    }

    public void setDropdownListener(DropdownListener dropdownListener) {
        this.dropdownListener = dropdownListener;
    }

    public interface DropdownListener {
        void onDropdownClick();
    }
}
