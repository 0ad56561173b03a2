/*
 * Shows one month of sign-in records as a seven-column calendar grid, plus a pinyin-indexed popup
 * list of the people found in that month's data. On start it loads user avatars and requests all
 * users' records for the month. Each data response either builds the person list or draws the
 * calendar, depending on whether the person adapter is null. The first response for a month builds
 * the list, takes the current user as the selection, and then requests that user's records; the
 * next response fills the grid. The previous and next month buttons move currentTime, reset the
 * month range and null the adapter, so the same two-step load runs again.
 */
package com.galtevel.energy.view.home.signIn;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;
import com.galtevel.energy.bean.maintenance.signIn.SignInUser;
import com.galtevel.energy.bean.maintenance.signIn.SysTimeBean;
import com.galtevel.energy.maintenance.signin.SignInView;
import com.galtevel.energy.utils.CharacterParser;
import com.galtevel.energy.view.customviews.SideBar;
import com.galtevel.signin.presenter.SignInPresenter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInCanlenderFragment extends BaseFragment<SignInPresenter>
        implements SignInOverViewActivity.DropdownListener, BaseQuickAdapter.OnItemClickListener, SignInView {

    private TextView timeText;
    private ImageView lastMonthView;
    private ImageView nextMonthView;
    private RecyclerView calendarRecycler;
    private CanlenderAdapter calendarAdapter;
    /**
     * Full-width popup holding the side bar and person list; it is shown when the host activity
     * reports a dropdown click.
     */
    PopupWindow personPopup;

    private SideBar sideBar;// 快速索引
    private ListView personListView;// 人员列表
    private CharacterParser characterParser;// 汉字转拼音
    private PinyinComparator personComparator;// 拼音比较器

    /**
     * Anchor time for the displayed month. Only its year and month are used to lay out the grid;
     * the day part just carries along through month steps.
     */
    private long currentTime = System.currentTimeMillis();

    private List<CanlenderAdapter.DayItem> calendarDays = new ArrayList<>();
    private List<SignInPersonItem> personItems = new ArrayList<>();
    private SignInPersonAdapter personAdapter;// 人员适配器
    private List<SignInPersonItem> sortedPersons = new ArrayList<>();// 按拼音排序的人员
    private List<String> sortLetters = new ArrayList<>();// 字母列表
    /**
     * "0" with "全部" is the same all-users pair that requestAllData sends; showSignInData replaces
     * both when the current user appears in the data.
     */
    private String selectedUserId = "0";
    private String selectedUserName = "全部";
    /**
     * Zero means not yet set; the request methods then fill in the current month's start and the
     * current moment.
     */
    private long beginTime = 0;
    private long endTime = 0;

    /**
     * User id to avatar string, filled by showSignInUser. People listed before it arrives get an
     * empty avatar.
     */
    private HashMap<String, String> avatarMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_canlender;
    }

    /**
     * 获取某月有多少天
     */
    private int getDaysInMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // Rolling the date leaves the month unchanged, so day 1 wraps to the month's last day. For
        // example, February 2024 gives 1 → 29.
        calendar.roll(Calendar.DATE, -1);//日期回滚到当月最后一天
        return calendar.get(Calendar.DATE);//获得到某个月的天数
    }

    /**
     * 获取某月的第一天星期几
     */
    private int getFirstWeekdayOfMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // Calendar counts Sunday as 1 through Saturday as 7, which showCalendar turns into that
        // many blank leading cells minus one.
        return calendar.get(Calendar.DAY_OF_WEEK);//获得当月第一天是星期几
    }

    /**
     * 获取签到时间
     */
    private String getSignTimeText(List<SignInData.Bean> beans, int index) {
        String signTime = "--:--";
        // A missing record shows as the "--:--" placeholder rather than failing.
        if (beans.size() <= index) {
            return signTime;
        }
        signTime = Utils.getFormatTimeHHmm(beans.get(index).getSignTime());
        return signTime;
    }

    @Override
    protected void initData2() {
        // The host activity forwards title dropdown clicks here, which opens the person popup.
        if (getActivity() instanceof SignInOverViewActivity) {
            ((SignInOverViewActivity) getActivity()).setDropdownListener(this);
        }
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        personComparator = new PinyinComparator();
        timeText = (TextView) findView(R.id.tv_time);
        timeText.setText(Utils.getFormatTimeYYYYMM2(System.currentTimeMillis()));
        lastMonthView = (ImageView) findView(R.id.iv_last_mon);
        lastMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.add clamps to the last valid day, so March 31 becomes February 29 in
                // 2024; later steps keep the clamped day.
                currentTime = getPreviousMonthMillis(currentTime);
                beginTime = Utils.getMonthStartTime(currentTime);
                endTime = Utils.getMonthEndTime(currentTime);
                timeText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                // Nulling the adapter makes the next showSignInData call rebuild the person list
                // for the new month before drawing the calendar.
                personAdapter = null;
                requestAllData();
            }
        });
        nextMonthView = (ImageView) findView(R.id.iv_next_mon);
        nextMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTime = getNextMonthMillis(currentTime);
                beginTime = Utils.getMonthStartTime(currentTime);
                endTime = Utils.getMonthEndTime(currentTime);
                timeText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                personAdapter = null;
                requestAllData();
            }
        });
        calendarRecycler = (RecyclerView) findView(R.id.rv_canlender);
        // Seven columns make each grid row one week, starting on Sunday to match
        // getFirstWeekdayOfMonth.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        calendarRecycler.setLayoutManager(gridLayoutManager);

        initPopupWindow();
        // Avatars are requested before the data so they may already be in avatarMap when the
        // person list is built.
        requestUsers();
        requestAllData();
    }

    /**
     * 获取上个月的毫秒数
     */
    private long getPreviousMonthMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取下个月的毫秒数
     */
    private long getNextMonthMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis();
    }

    @Override
    protected SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    /**
     * The separator is a regular expression. A missing part yields "", so "Li,42" at index 1 gives
     * "42" and "Li" gives "".
     */
    private String splitAndGet(String str, String spilt, int index) {
        String[] arrays = str.split(spilt);
        if (index >= arrays.length) {
            return "";
        }
        return arrays[index];
    }

    private void initPopupWindow() {
        float[] wh = Utils.getScreenWH(context);
        float height = wh[1];
        View popupView = LayoutInflater.from(context).inflate(R.layout.popupwindow_sign_in_person, null);
        sideBar = (SideBar) popupView.findViewById(R.id.side_bar);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = personAdapter.getPositionForSection(s.charAt(0));
                // -1 means no listed person has a name starting with the touched letter, so the
                // list stays where it is.
                if (position != -1) {
                    personListView.setSelection(position);
                }
            }
        });
        personListView = (ListView) popupView.findViewById(R.id.list_view);
        // Half the screen height. The final true makes the popup focusable, and with an
        // outside-touchable background a tap outside dismisses it.
        personPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (height / 2.0F), true);
        personPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        personPopup.setOutsideTouchable(true);
        personPopup.setTouchable(true);
    }

    @Override
    public void onDropdownClick() {
        // Drops the popup 20 pixels below the month label.
        personPopup.showAsDropDown(timeText, 0, 20);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CanlenderAdapter canlenderAdapter = (CanlenderAdapter) adapter;
        // Cells with no day text, such as the leading blanks, show nothing. Otherwise the day is
        // zero-padded, so "7" becomes "07" after the month label text.
        if (canlenderAdapter.getData() != null &&
                canlenderAdapter.getData().size() > 0 &&
                canlenderAdapter.getData().get(position) != null) {
            String day = canlenderAdapter.getData().get(position).getDay();
            if (!TextUtils.isEmpty(day)) {
                AppToast.showToast(timeText.getText() + "-" + String.format("%02d", Integer.valueOf(day)));
            }
        }
    }

    // 请求选中人员的数据
    private void requestData() {
        Map<String, String> params = new HashMap<>();
        // Both request methods share these defaults, so whichever runs first fixes the range until
        // a month button overwrites it.
        if (beginTime == 0) {
            beginTime = Utils.getMonthStartTime(System.currentTimeMillis());
        }
        params.put("beginTime", beginTime + "");
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
        params.put("endTime", endTime + "");
        // Asks for the person picked in showSignInData, whose response arrives with the adapter
        // set and so draws the calendar.
        params.put("userId", selectedUserId);
        params.put("userName", selectedUserName);
        presenter.getSignInData(params);
    }

    // 请求全部人员的数据
    private void requestAllData() {
        Map<String, String> params = new HashMap<>();
        if (beginTime == 0) {
            beginTime = Utils.getMonthStartTime(System.currentTimeMillis());
        }
        params.put("beginTime", beginTime + "");
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
        params.put("endTime", endTime + "");
        // All-users request. Its response builds the person list, and the loading indicator stays
        // up until a later response draws the calendar.
        params.put("userId", "0");
        params.put("userName", "全部");
        presenter.getSignInData(params);
        showLoading();
    }

    private void requestUsers() {
        presenter.getSignInUser(null);
    }

    @Override
    public void showSystemTime(SysTimeBean timeBean) {

    }


    @Override
    public void showSignInData(SignInData signInData) {
        // An empty map draws the month with no sign-in times.
        if (signInData != null && signInData.getData().size() > 0) {
            // Map keys hold the person as "name,userId" and values hold that person's records. The
            // list item keeps the record count as its sign-in total.
            if (personAdapter == null) {
                List<SignInPersonItem> items = new ArrayList<>();
                for (Map.Entry<String, List<SignInData.Bean>> userData : signInData.getData().entrySet()) {
                    // When the logged-in user is in the data, that user becomes the selection and
                    // the activity title shows their name.
                    if ((GlobalConstants.userId + "").equals(splitAndGet(userData.getKey(), ",", 1))) {
                        selectedUserId = GlobalConstants.userId + "";
                        selectedUserName = splitAndGet(userData.getKey(), ",", 0);
                        setActivityTitle(selectedUserName);
                    }
                    items.add(new SignInPersonItem(splitAndGet(userData.getKey(), ",", 1),
                            splitAndGet(userData.getKey(), ",", 0), userData.getValue().size(), TextUtils.isEmpty(avatarMap.get(splitAndGet(userData.getKey(), ",", 1))) ? "" : avatarMap.get(splitAndGet(userData.getKey(), ",", 1))));
                }
                // sortPersons assigns each item's index letter and updates the side bar. The
                // comparator then orders the list.
                personItems = sortPersons(items);
                Collections.sort(personItems, personComparator);
                personAdapter = new SignInPersonAdapter(context, personItems);
                personAdapter.setItemClickListener((SignInOverViewActivity) getActivity());
                personListView.setAdapter(personAdapter);
                // Second step: the calendar is drawn only from this follow-up request, not from
                // the all-users data.
                requestData();

            } else {
                // Records from every key are merged, so the grid shows whatever set the last
                // request returned.
                List<SignInData.Bean> data = new ArrayList<>();
                for (Map.Entry<String, List<SignInData.Bean>> userData : signInData.getData().entrySet()) {
                    data.addAll(userData.getValue());
                }
                showCalendar(data);
                dismissLoading();
            }
        } else {
            // Null or empty data still redraws the grid with placeholders and clears the loading
            // indicator.
            showCalendar(new ArrayList<SignInData.Bean>());
            dismissLoading();
        }
    }

    private void setActivityTitle(String name) {
        if (getActivity() instanceof SignInOverViewActivity) {
            ((SignInOverViewActivity) getActivity()).tv_title.setText(name);
        }
    }

    private void showCalendar(List<SignInData.Bean> data) {
        int firstDayOfWeek = getFirstWeekdayOfMonth(currentTime);
        // 初始化当月日历
        calendarDays.clear();
        // Month starting on Wednesday (4) gets three blank cells, so day 1 sits in the fourth
        // column.
        if (firstDayOfWeek > 0) {
            for (int i = 0; i < firstDayOfWeek - 1; i ++) {
                calendarDays.add(new CanlenderAdapter.DayItem());
            }
        }
        int indexStart = calendarDays.size();
        int daysInMonth = getDaysInMonth(currentTime);
        for (int i = 1; i <= daysInMonth; i ++) {
            calendarDays.add(new CanlenderAdapter.DayItem(i + "", "--:--", "--:--"));
        }
        if (data.size() > 0) {
            for (SignInData.Bean bean : data) {
                // With three blanks, indexStart is 3, so day 5 maps to cell 5 + 3 - 1 = 7. Days
                // outside the grid are dropped.
                int index = bean.getDayOfMonth() + indexStart - 1;
                if (index < 0 || index >= calendarDays.size()) {
                    continue;
                }
                CanlenderAdapter.DayItem item = calendarDays.get(index);
                item.getBeans().add(bean);
                // Top shows the first record added for that day and bottom shows the last one,
                // only once a day has two or more records.
                item.setTopRemark(getSignTimeText(item.getBeans(), 0));
                if (item.getBeans().size() > 1) {
                    item.setBotRemark(getSignTimeText(item.getBeans(), item.getBeans().size() - 1));
                }
            }
        }
        calendarAdapter = new CanlenderAdapter(calendarDays);
        calendarAdapter.setOnItemClickListener(this);
        calendarRecycler.setAdapter(calendarAdapter);
    }

    private List<SignInPersonItem> sortPersons(List<SignInPersonItem> persons) {
        sortLetters.clear();
        sortedPersons.clear();

        for (int i = 0; i < persons.size(); i++) {
            SignInPersonItem sortModel = persons.get(i);
            // 汉字转换成拼音
            String pinyin = characterParser.toPinyin(sortModel.getName());
            // Only the first pinyin character counts; anything outside A–Z goes under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
                if (!sortLetters.contains(sortString.toUpperCase())) {
                    sortLetters.add(sortString.toUpperCase());
                }
            } else {
                sortModel.setSortLetters("#");
                if (!sortLetters.contains("#")) {
                    sortLetters.add("#");
                }
            }
            sortedPersons.add(sortModel);
        }
        // 排序字母列表
        Collections.sort(sortLetters);
        // 设置渲染
        String[] letters = new String[sortLetters.size()];
        // "#" sorts before the letters, so it heads the side bar when present.
        sideBar.setLetters(sortLetters.toArray(letters));
        // Returns the shared field list, which is cleared and refilled on each call.
        return sortedPersons;
    }

    @Override
    public void onSignInStarted() {

    }

    @Override
    public void onSignInFinished() {

    }

    @Override
    public void showSignInUser(SignInUser data) {
        if (data != null && data.getData() != null) {
            for (SignInUser.DataBean user : data.getData()) {
                // Only users with a non-empty avatar string are stored, keyed by the user id as
                // text to match the ids parsed from the data keys.
                if (user.getUserAvatar() != null && !TextUtils.isEmpty(user.getUserAvatar().toString())) {
                    avatarMap.put(user.getUserid() + "", user.getUserAvatar().toString());
                }
            }
        }
    }
}
