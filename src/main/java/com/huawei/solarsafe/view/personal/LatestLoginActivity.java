/*
 * Shows the signed-in account's recent logins as a timeline list, and opens a detail screen for a
 * tapped record. initData attaches a LatestLoginPresenter and requests records for the stored
 * login name, and the presenter answers through getData or noNet. getData appends the records to
 * loginInfos and sets a fresh LoginInfoAdapter, which reads loginInfos directly. The adapter
 * groups rows by day, showing the date only when it differs from the previous row's date.
 */
package com.huawei.solarsafe.view.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.user.info.LatestLoginInfo;
import com.huawei.solarsafe.bean.user.info.LatestLoginInfoBean;
import com.huawei.solarsafe.presenter.personal.LatestLoginPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LatestLoginActivity extends BaseActivity<LatestLoginPresenter> implements ILatestLoginView {

    /**
     * Records shown by LoginInfoAdapter, which reads this list directly rather than holding its
     * own copy.
     */
    private ArrayList<LatestLoginInfoBean> loginInfos = new ArrayList<>();
    private ListView listView;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_latest_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and the request sent before super.onCreate runs.
        initData();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        tv_title.setText(R.string.login_record);

        listView = findViewById(R.id.list);
        listView.setDivider(null);//去掉分割线
        // The header inflated here becomes list item 0, so tapping rows is handled by the bubble
        // listener rather than by item positions.
        View head = LayoutInflater.from(this).inflate(R.layout.head_account, null, false);
        listView.addHeaderView(head);
    }

    private void initData() {
        presenter = new LatestLoginPresenter();
        presenter.onViewAttached(this);

        Map<String, String> map = new HashMap<>();
        // Records are looked up by the login name stored in LocalData.
        map.put("loginName", LocalData.getInstance().getLoginName());
        showLoading();
        presenter.requestData(map);
    }

    @Override
    public void showLoading() {
        // Both methods create the dialog on demand, so a reply that arrives first can still call
        // dismiss.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void noNet() {
        dismissLoading();
        AppToast.showToast(getString(R.string.net_error));
    }

    @Override
    public void getData(BaseEntity content) {
        dismissLoading();
        if (content instanceof LatestLoginInfo) {
            LatestLoginInfo latestLoginInfo = (LatestLoginInfo) content;
            if (latestLoginInfo.getList() != null && latestLoginInfo.getList().size() > 0) {
                // Records are appended, and a new adapter is set each time; an empty or missing
                // list only shows a "no data" toast.
                loginInfos.addAll(latestLoginInfo.getList());
                listView.setAdapter(new LoginInfoAdapter());
            } else {
                AppToast.showToast(getString(R.string.no_data_));
            }
        }
    }

    private class LoginInfoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return loginInfos.size() != 0 ? loginInfos.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return loginInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(LatestLoginActivity.this).inflate(R.layout.time_item, null, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            LatestLoginInfoBean data = loginInfos.get(position);
            String formatTime = Utils.getFormatTimeYYMMDDHHMMSS(data.getLoginDate());
            String[] time = formatTime.split(" ");
            String formatTimeYYMMDD = Utils.getFormatTimeYYMMDD(data.getLoginDate());//yyyy-MM-dd
            // Both views are reset to visible on every bind, so a recycled row does not keep the
            // GONE state of the row it showed before.
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.VISIBLE);
            // With a single record the bottom band is hidden, and the date stays shown.
            if (loginInfos.size() == 1) {//一条数据不显示最底层的色带
                holder.bottomView.setVisibility(View.GONE);
            } else if (loginInfos.size() > 1) {//刷出来的数据多于一条
                // Row 0 keeps both its date and its band visible, because it has no earlier row to
                // compare with.
                if (position != 0) {
                    // The day is taken as the text before the first space of the formatted time,
                    // and it is compared with this row's day in time[0].
                    String formatTimeOfProposePosition = Utils.getFormatTimeYYMMDDHHMMSS(loginInfos.get(position - 1).getLoginDate());
                    String formatTimeOfProposePositionYYMMDD = formatTimeOfProposePosition.split(" ")[0];//拿到上一个日期
                    if (time[0].equals(formatTimeOfProposePositionYYMMDD)) {  //前后两条登录日期相同不显示日期
                        holder.tvDate.setVisibility(View.GONE);

                    } else { //前后两条登录日期不同显示日期
                        holder.tvDate.setVisibility(View.VISIBLE);
                    }

                    if (position != loginInfos.size() - 1) { //最后一条数据不显示色带
                        holder.bottomView.setVisibility(View.VISIBLE);
                    } else {
                        holder.bottomView.setVisibility(View.GONE);
                    }
                }
            }

            holder.tvPhoneType.setText(data.getLoginType());
            holder.tvDate.setText(formatTimeYYMMDD);
            holder.tvIp.setText(data.getLoginIp());
            // Takes the first five characters of the part after the space, which are the hours and
            // minutes when that part reads HH:mm:ss.
            holder.tvTime.setText(time[1].substring(0, 5));
            holder.rlBubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The tapped record is passed to RecordDetailsActivity under the key
                    // "loginInfo", cast to Serializable.
                    bundle.putSerializable("loginInfo", (Serializable) loginInfos.get(position));
                    SysUtils.startActivity(LatestLoginActivity.this, RecordDetailsActivity.class, bundle);
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView tvDate;
            View bottomView;
            TextView tvPhoneType;
            TextView tvIp;
            RelativeLayout rlBubble;
            TextView tvTime;

            public ViewHolder(View convertView) {
                tvDate = convertView.findViewById(R.id.tv_date);
                bottomView = convertView.findViewById(R.id.bottom_view);

                tvPhoneType = convertView.findViewById(R.id.phone_type);
                tvIp = convertView.findViewById(R.id.ip);
                rlBubble = convertView.findViewById(R.id.rl_bubble);

                tvTime = convertView.findViewById(R.id.tv_time);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed here if it is still showing when the activity is
        // destroyed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
