/*
 * Shows one month's sign-in statistics: a popup list of people, sorted by pinyin initial with a
 * letter side bar, plus a calendar page and a map page for one user's records. Start-up asks the
 * presenter for users and stores their avatars by user id. That reply triggers an all-users
 * request, whose reply builds the person list and then chains a request for the selected user's
 * records, which go to both child pages. The shared flag isPersonMode tells showSignInData which
 * request a reply answers, so each request sets it just before calling the presenter. The month
 * buttons move currentTime and its bounds and restart the chain.
 */
package com.galtevel.energy.view.home.signIn;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.signin.presenter.SignInPresenter;
import com.galtevel.energy.maintenance.signin.SignInView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.bean.maintenance.signIn.SignInUser;
import com.galtevel.energy.bean.maintenance.signIn.SysTimeBean;
import com.galtevel.energy.utils.CharacterParser;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SideBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInStatisticsFragment extends BaseFragment<SignInPresenter> implements SignInView, SignInOverViewActivity.DropdownListener {
    private NoScrollViewPager viewPager;
    private List<BaseFragment> fragments = new ArrayList<>();
    private SignInViewPagerAdapter pagerAdapter;
    private SignInCanlenderFragmentNew calendarFragment;
    private SignInMapHMSFragment mapFragment;
    private TextView timeText;
    private ImageView lastMonthButton;
    private ImageView nextMonthButton;
    /**
     * Any instant inside the month being shown; only its month and year matter.
     */
    private long currentTime = System.currentTimeMillis();
    /**
     * Zero means no month has been chosen yet; both request methods then fill in the bounds of the
     * current month.
     */
    private long beginTime = 0;
    private long endTime = 0;
    /**
     * "0" together with the all_of name is what requestSignInData sends to mean all users; this
     * pair is replaced by the logged-in user once that user appears in an all-users reply.
     */
    private String userId = "0";
    private String userName = MyApplication.getContext().getString(R.string.all_of);
    /**
     * Maps a user id, as a string, to its avatar URL; filled by showSignInUser and read when
     * person items are built.
     */
    private HashMap<String, String> avatarUrls = new HashMap<>();
    PopupWindow popupWindow;
    private CharacterParser characterParser;
    private SignInPersonAdapter personAdapter;
    private SideBar sideBar;
    private ListView listView;
    private PinyinComparator pinyinComparator;
    /**
     * After a reply this is the same list object as personList, because sortPersons returns
     * personList itself.
     */
    private List<SignInPersonItem> sortedPersons = new ArrayList<>();
    private List<SignInPersonItem> personList = new ArrayList<>();
    /**
     * Distinct sort letters of the current people, handed to the side bar.
     */
    private List<String> sectionLetters = new ArrayList<>();
    // true while loading the overview of all users, false while loading the selected user's records
    private boolean isPersonMode = true;

    public static SignInStatisticsFragment newInstance(Bundle args) {
        SignInStatisticsFragment signInStatisticsFragment = new SignInStatisticsFragment();
        signInStatisticsFragment.setArguments(args);
        return signInStatisticsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in_statistics;
    }

    @Override
    protected void initData2() {
        // Sticky events posted earlier are dropped first, so registering below does not at once
        // replay an old UPDATE_SIGN_IN_DATA and trigger a load.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
        if (getActivity() instanceof SignInOverViewActivity) {
            ((SignInOverViewActivity) getActivity()).setDropdownListener(this);
        }
        viewPager = (NoScrollViewPager) findView(R.id.nvp);
        calendarFragment = SignInCanlenderFragmentNew.newInstance(null);
        fragments.add(calendarFragment);
        mapFragment = SignInMapHMSFragment.newInstance(null);
        fragments.add(mapFragment);
        pagerAdapter = new SignInViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNoScroll(true);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        timeText = (TextView) findView(R.id.tv_time);
        timeText.setText(Utils.getFormatTimeYYYYMM2(System.currentTimeMillis()));
        lastMonthButton = (ImageView) findView(R.id.iv_last_mon);
        lastMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar rolls the year and clamps the day: 31 March minus one month gives 28 or
                // 29 February, and January goes to December of the year before.
                currentTime = subtractMonth(currentTime);
                beginTime = Utils.getMonthStartTime(currentTime);
                endTime = Utils.getMonthEndTime(currentTime);
                timeText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                // The month's bounds are already set, so the all-users request and the user
                // request it chains both use the new month.
                requestSignInData();
            }
        });
        nextMonthButton = (ImageView) findView(R.id.iv_next_mon);
        nextMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTime = addMonth(currentTime);
                beginTime = Utils.getMonthStartTime(currentTime);
                endTime = Utils.getMonthEndTime(currentTime);
                timeText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                requestSignInData();
            }
        });
        // Its reply, in showSignInUser, starts the first all-users request.
        loadUsers();
        // Sets up listView and sideBar, which the all-users branch of showSignInData and
        // sortPersons write to.
        initPopupWindow();
    }

    /**
     * Always asks for every user with id "0", whatever user is selected; the reply rebuilds the
     * person list and then chains loadSignInData for the selected user.
     */
    private void requestSignInData() {
        Map<String, String> param = new HashMap<>();
        if (beginTime == 0) {
            beginTime = Utils.getMonthStartTime(System.currentTimeMillis());
        }
        param.put("beginTime", beginTime + "");
        if (endTime == 0) {
            endTime = Utils.getMonthEndTime(System.currentTimeMillis());
        }
        param.put("endTime", endTime + "");
        param.put("userId", "0");
        param.put("userName", getString(R.string.all_of));
        isPersonMode = true;
        presenter.getSignInData(param);
        showLoading();
    }

    @Override
    public void onSignInStarted() {
        dismissLoading();
    }

    @Override
    public void onSignInFinished() {

    }

    private void loadUsers() {
        presenter.getSignInUser(null);
    }

    /**
     * Asks for the records of the user held in userId and userName, and clears isPersonMode so
     * that the reply goes to the calendar and map pages.
     */
    public void loadSignInData() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        if (beginTime == 0) {
            beginTime = Utils.getMonthStartTime(System.currentTimeMillis());
        }
        param.put("beginTime", beginTime + "");
        if (endTime == 0) {
            endTime = Utils.getMonthEndTime(System.currentTimeMillis());
        }
        param.put("endTime", endTime + "");
        param.put("userId", userId);
        param.put("userName", userName);
        isPersonMode = false;
        presenter.getSignInData(param);
    }

    /**
     * A null result only hides the loading indicator and leaves the current lists and pages as
     * they are. An empty one also draws the chosen month's calendar with no sign-ins.
     */
    @Override
    public void showSignInData(SignInData data) {
        dismissLoading();
        // Each map entry is one person, and the size of its list is that person's sign-in count
        // for the month.
        if (data != null && data.getData().size() > 0) {
            if (isPersonMode) {
                List<SignInPersonItem> personData = new ArrayList<>();
                // keys have the form "name,userId"
                for (Map.Entry<String, List<SignInData.Bean>> entry : data.getData().entrySet()) {
                    // Example: key "Wang,42" while GlobalConstants.userId is 42 makes "42" the
                    // selected user, stores "Wang" as the name and shows it as the title. The user
                    // request chained below then loads that person.
                    if ((GlobalConstants.userId + "").equals(getSplitPart(entry.getKey(), ",", 1))) {
                        userId = GlobalConstants.userId + "";
                        userName = getSplitPart(entry.getKey(), ",", 0);
                        LocalData.getInstance().setUserName(userName);
                        setActivityTitle(userName);
                    }
                    String avatarUrl = "";
                    // People with no stored avatar get an empty URL.
                    if (!TextUtils.isEmpty(avatarUrls.get(getSplitPart(entry.getKey(), ",", 1)))) {
                        avatarUrl = avatarUrls.get(getSplitPart(entry.getKey(), ",", 1));
                    }
                    personData.add(new SignInPersonItem(getSplitPart(entry.getKey(), ",", 1), getSplitPart(entry.getKey(), ",", 0),
                            entry.getValue().size(), avatarUrl));
                }
                // sortPersons gives each person a letter ("#" for non-letters) and fills the side
                // bar; the comparator then groups people by letter, which the adapter's section
                // lookup needs.
                sortedPersons = sortPersons(personData);
                Collections.sort(sortedPersons, pinyinComparator);
                personAdapter = new SignInPersonAdapter(context, sortedPersons);
                personAdapter.setItemClickListener((SignInOverViewActivity) getActivity());
                listView.setAdapter(personAdapter);
                // Chains the second request, which clears isPersonMode before its reply arrives.
                loadSignInData();
            } else {
                // The per-person groups are merged into one list for both pages.
                List<SignInData.Bean> signInDataList = new ArrayList<>();
                for (Map.Entry<String, List<SignInData.Bean>> entry : data.getData().entrySet()) {
                    signInDataList.addAll(entry.getValue());
                }
                if (calendarFragment != null) {
                    calendarFragment.showSignInCalendar(signInDataList, currentTime);
                }
                if (mapFragment != null) {
                    mapFragment.updateData(signInDataList);
                }
            }
        } else if (data != null && calendarFragment != null) {
            calendarFragment.showSignInCalendar(new ArrayList<SignInData.Bean>(), currentTime);
        }
    }

    @Override
    public void showSystemTime(SysTimeBean time) {

    }

    @Override
    public void showSignInUser(SignInUser person) {
        // Users with a blank or null avatar are not stored, so lookups for them find nothing.
        if (person != null && person.getData() != null) {
            for (SignInUser.DataBean dataBean : person.getData()) {
                if (dataBean.getUserAvatar() != null && !TextUtils.isEmpty(dataBean.getUserAvatar().toString())) {
                    avatarUrls.put(dataBean.getUserid() + "", dataBean.getUserAvatar().toString());
                }
            }
        }
        // The adapter exists only after the first all-users reply, so a later user reply only
        // updates avatars and starts no new load.
        if (personAdapter == null) {
            requestSignInData();
        }
    }

    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    public NoScrollViewPager getViewPager() {
        return viewPager;
    }

    private long subtractMonth(long currentTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    private long addMonth(long currentTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        calendar.add(Calendar.MONTH, +1);
        return calendar.getTimeInMillis();
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Sticky and on the main thread: a matching event posted before registration can still arrive,
     * except those cleared in initData2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventMsg(CommonEvent event) {
        if (EventBusConstant.UPDATE_SIGN_IN_DATA == event.getEventCode()) {
            loadSignInData();
        }
    }

    @Override
    public void onDropdownClick() {
        // Without the check-all permission the dropdown does nothing, so the person list cannot be
        // opened.
        if (!PermissionChecker.getInstance().hasAuth("app_signInManage_checkAll")) {
            return;
        }
        if (popupWindow != null) {
            showPopupAsDropDown(popupWindow, timeText, 0, 0);
        }
    }

    private void initPopupWindow() {
        float height = Utils.getScreenWH(context)[1];
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_sign_in_person, null);
        sideBar = view.findViewById(R.id.side_bar);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter's character code is matched against each row's sort letter;
                // -1, when no person has that letter, leaves the list where it is.
                int position = personAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        View dismissView = view.findViewById(R.id.view_dismiss);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        listView = view.findViewById(R.id.list_view);
        // The last argument makes the popup focusable, so it takes touches and key events while
        // shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() instanceof SignInOverViewActivity) {
                    ((SignInOverViewActivity) getActivity()).alarmTypeArrow.setRotation(0f);
                }
            }
        });
    }

    /**
     * Gives each person an upper-case pinyin initial, or "#", collects the distinct initials for
     * the side bar, and returns personList, which it clears and refills on each call.
     */
    private List<SignInPersonItem> sortPersons(List<SignInPersonItem> personData) {
        sectionLetters.clear();
        personList.clear();
        for (int i = 0; i < personData.size(); i++) {
            try {
                SignInPersonItem person = personData.get(i);
                // Example: a name whose pinyin starts with "zhang" gets "Z"; one whose pinyin
                // starts with a digit or a symbol gets "#".
                String sortString = characterParser.toPinyin(person.getName()).substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    person.setSortLetters(sortString.toUpperCase());
                    if (!sectionLetters.contains(sortString.toUpperCase())) {
                        sectionLetters.add(sortString.toUpperCase());
                    }
                } else {
                    person.setSortLetters("#");
                    if (!sectionLetters.contains("#")) {
                        sectionLetters.add("#");
                    }
                }
                personList.add(person);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Natural String order, in which "#" comes before every capital letter.
        Collections.sort(sectionLetters);
        String[] letters = new String[sectionLetters.size()];
        sideBar.setLetters(sectionLetters.toArray(letters));
        return personList;
    }

    /**
     * On API 24 and above the height is set to the space between the anchor's bottom and the
     * screen's bottom before showing; below 24 the popup keeps its set height.
     */
    public static void showPopupAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT >= 24) {
            // limit the popup height to the space below the anchor
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920-pixel-high screen with the anchor's bottom at 300 gives a popup 1620
            // pixels high.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        } else {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }

    private void setActivityTitle(String userName) {
        if (getActivity() instanceof SignInOverViewActivity) {
            ((SignInOverViewActivity) getActivity()).tv_title.setText(userName);
        }
    }

    /**
     * Splits by a regular expression and returns the part at index, or "" when there are too few
     * parts. Example: "Wang,42" gives "42" at index 1 and "" at index 2.
     */
    private String getSplitPart(String text, String split, int index) {
        String[] sp = text.split(split);
        if (index >= sp.length) {
            return "";
        } else {
            return sp[index];
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration in initData2, so the bus keeps no reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
