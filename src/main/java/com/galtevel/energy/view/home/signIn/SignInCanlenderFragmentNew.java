/*
 * Draws a month of sign-in records, supplied by the caller, as a seven-column calendar with a
 * total count above it. The caller passes the records and a time in the month after the view is
 * set up. Tapping a day that has records opens the history screen with that day's records.
 */
package com.galtevel.energy.view.home.signIn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.maintenance.signIn.SignInData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignInCanlenderFragmentNew extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView calendarRecycler;
    private CanlenderAdapter calendarAdapter;

    private List<CanlenderAdapter.DayItem> calendarDays = new ArrayList<>();

    private TextView signInCountText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_canlender_new;
    }

    /**
     * 获取某月有多少天
     */
    private int getDaysInMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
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
        return calendar.get(Calendar.DAY_OF_WEEK);//获得当月第一天是星期几
    }

    /**
     * 获取签到时间
     */
    private String getSignTimeText(List<SignInData.Bean> beans, int index) {
        String signTime = "--:--";
        if (beans.size() <= index) {
            return signTime;
        }
        signTime = Utils.getFormatTimeHHmm(beans.get(index).getSignTime());
        return signTime;
    }

    /**
     * Attaches the given bundle as the fragment's arguments.
     */
    public static SignInCanlenderFragmentNew newInstance(Bundle bundle) {
        SignInCanlenderFragmentNew fragmentNew = new SignInCanlenderFragmentNew();
        fragmentNew.setArguments(bundle);
        return fragmentNew;
    }

    @Override
    protected void initData2() {
        calendarRecycler = (RecyclerView) findView(R.id.rv_canlender);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        calendarRecycler.setLayoutManager(gridLayoutManager);

        signInCountText = (TextView) findView(R.id.tv_signin_count);
    }

    public void showSignInCalendar(List<SignInData.Bean> data, long timeMS) {
        // The count is the number of records passed in, not the number of distinct days.
        signInCountText.setText(String.format(getString(R.string.nx_shortcut_monthSignInTimes), data.size()));
        int firstDayOfWeek = getFirstWeekdayOfMonth(timeMS);
        // 初始化当月日历
        calendarDays.clear();
        int indexStart = 0;
        if (firstDayOfWeek > 0) {
            for (int i = 0; i < firstDayOfWeek - 1; i ++) {
                calendarDays.add(new CanlenderAdapter.DayItem());
            }
            // indexStart equals the number of blank cells, turning a day of month into its grid
            // position. For example, a month starting on Friday (6) has five blanks, so day 1
            // lands in cell 5.
            indexStart = firstDayOfWeek - 1;
        }
        int daysInMonth = getDaysInMonth(timeMS);
        for (int i = 1; i <= daysInMonth; i ++) {
            calendarDays.add(new CanlenderAdapter.DayItem(i + "", "--:--", "--:--"));
        }
        if (data.size() > 0) {
            for (SignInData.Bean bean : data) {
                // Day plus leading blanks minus one gives the cell; for example, day 10 with five
                // blanks lands in cell 14.
                int index = bean.getDayOfMonth() + indexStart - 1;
                if (index < 0 || index >= calendarDays.size()) {
                    index = 0;
                }
                CanlenderAdapter.DayItem item = calendarDays.get(index);
                item.getBeans().add(bean);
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CanlenderAdapter canlenderAdapter = (CanlenderAdapter) adapter;
        // Only a day that holds at least one record opens the history; blank and empty days do
        // nothing.
        if (canlenderAdapter.getData() != null &&
                canlenderAdapter.getData().size() > 0 &&
                canlenderAdapter.getData().get(position) != null &&
                canlenderAdapter.getData().get(position).getBeans() != null &&
                canlenderAdapter.getData().get(position).getBeans().size() > 0) {
            String day = canlenderAdapter.getData().get(position).getDay();
            String topRemark = canlenderAdapter.getData().get(position).getTopRemark();
            String botRemark = canlenderAdapter.getData().get(position).getBotRemark();
            if (!TextUtils.isEmpty(day) && (!TextUtils.isEmpty(topRemark) || !TextUtils.isEmpty(botRemark))) {
                Bundle bundle = new Bundle();
                // The tapped day's record list is passed under the "data" key for
                // SignInHistoryActivity to read.
                bundle.putSerializable("data", canlenderAdapter.getData().get(position).getBeans());
                startActivity(new Intent(getContext(), SignInHistoryActivity.class).putExtras(bundle));
            }
        }
    }

}
