/*
 * Shows an About screen with the app name, the local version name, a system version from the
 * server and a list of actions. initView fills items with string resource ids. StringAdapter
 * displays them and onItemClick switches on them, so the array order is the list order. onCreate
 * creates AboutPresenter and attaches this view, and onDestroy detaches it. Each onResume calls
 * getData, which asks the presenter for the system version. getSystemVersionData receives that
 * result and fills tvSysTemVersion. While UpdateManager.hasNewVersion is set, the check-version
 * row shows a red dot.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.personmanagement.SystemVersionBean;
import com.huawei.solarsafe.presenter.personal.AboutPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.login.ProtectionClauseActivity;
import com.huawei.solarsafe.view.login.UseClauseActivity;
import com.galtevel.energy.view.common.CommonWebActivity;
import com.obsatro.netlibrary.net.HttpClient;
import com.obsatro.updatemanager.UpdateManager;

public class AboutActivity extends BaseActivity implements IAboutView, AdapterView.OnItemClickListener {

    private TextView aboutName;
    private TextView aboutVersionCode;
    private ImageView aboutIv;
    private ListView listView;
    private StringAdapter adapter;
    private String versionCode;

    /**
     * Each id here is both the row's text and the key onItemClick switches on.
     */
    private int[] items;


    private SystemVersionBean systemVersionBean;
    private TextView tvSysTemVersion;
    private AboutPresenter aboutPresenter;


    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.about));
        tv_right.setVisibility(View.GONE);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.finish();
            }
        });

        // Either branch yields four rows in the order features, check version, privacy and terms
        // of use.
        if (LocalData.getInstance().getIsHuaWeiUser()){
            items = new int[]{R.string.features, R.string.check_version, R.string.private_msg, R.string.use_terms};

        }else {
            items = new int[]{R.string.features, R.string.check_version,R.string.private_msg, R.string.use_terms};
        }

        listView = (ListView) findViewById(R.id.listView_about);
        aboutIv = (ImageView) findViewById(R.id.about_app_iv);
        aboutName = (TextView) findViewById(R.id.about_app_name);
        aboutVersionCode = (TextView) findViewById(R.id.about_app_version);
        adapter = new StringAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        versionCode = Utils.getLocalVersionName(MyApplication.getContext());
        aboutVersionCode.setText(versionCode);
        aboutName.setText(Utils.getAppName(this));
        tvSysTemVersion = (TextView) findViewById(R.id.tvSysTemVersion);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onResume, so the presenter exists by the time getData first uses
        // it.
        aboutPresenter = new AboutPresenter();
        aboutPresenter.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with onViewAttached in onCreate.
        aboutPresenter.onViewDetached();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns the id as a boxed Integer, and the cast unboxes it. For example,
        // position 1 gives R.string.check_version, which starts the update check.
        int item = (int) adapter.getItem(position);
        switch (item) {
            case R.string.help:
                startActivity(new Intent(AboutActivity.this, HelpDocumentActivity.class));
                break;
            case R.string.check_version:
                UpdateManager.getInstance().checkUpdate(this);
                break;
            case R.string.common_question:
                SysUtils.startActivity(AboutActivity.this, CommonQuestionActivity.class);
                break;
            case R.string.features:
                SysUtils.startActivity(AboutActivity.this, VersionContentActivity.class);
                break;
            case R.string.protection_clause:
                SysUtils.startActivity(AboutActivity.this, ProtectionClauseActivity.class);
                break;
            case R.string.use_item:
                SysUtils.startActivity(AboutActivity.this, UseClauseActivity.class);
                break;
            case R.string.private_msg: {
                // Both web entries build the page address from HttpClient.apiUrl plus a fixed
                // path, with locale fixed to zh_CN; only the to value differs between them.
                String url = HttpClient.apiUrl + "/registerindex.html?to=privacyClause&locale=zh_CN";
                CommonWebActivity.start(this, getString(R.string.private_msg), url);
                break;
            }

            case R.string.use_terms: {
                String url = HttpClient.apiUrl + "/registerindex.html?to=termsOfUse&locale=zh_CN";
                CommonWebActivity.start(this, getString(R.string.use_terms), url);
                break;
            }


            default:
                break;
        }
    }

    /**
     * Reads the outer items array directly, so it works only after initView has set that array.
     * getItemId is simply the position.
     */
    class StringAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row inflates simple_item and caches its text and dot views in a ViewHolder
            // tag, and a recycled row reuses them through getTag.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(AboutActivity.this, R.layout.simple_item, null);
                holder.textView = (TextView) convertView.findViewById(R.id.content);
                holder.ivRed = (ImageView) convertView.findViewById(R.id.iv_red);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textView.setText(items[position]);

            // 有新版本时在“检查版本”项上显示红点
            if (items[position] == R.string.check_version && UpdateManager.hasNewVersion) {
                // Visibility is set in both branches because rows are recycled, and a reused row
                // could otherwise keep a dot from before.
                holder.ivRed.setVisibility(View.VISIBLE);
            } else {
                holder.ivRed.setVisibility(View.GONE);
            }
            return convertView;
        }
    }


    class ViewHolder {
        TextView textView;
        ImageView ivRed;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the system version after the user returns from
        // another screen.
        getData();
    }

    @Override
    public void getData() {
        aboutPresenter.doGetSystemVersion();
    }

    @Override
    public void getSystemVersionData(BaseEntity value) {
        // value must be a SystemVersionBean, or the cast throws. A null inner bean or a null main
        // version leaves the previous text in place.
        systemVersionBean = ((SystemVersionBean) value).getSystemVersionBean();
        if (systemVersionBean != null && systemVersionBean.getMainVersion() != null) {
            tvSysTemVersion.setText(systemVersionBean.getMainVersion());

        }
    }
}
