/*
 * Lets the user pick one device from a paged, filterable list and hands it back to the caller as
 * the "devBean" extra with RESULT_OK. When started with a userId, it first asks the presenter for
 * that user's stations and uses the IDs of the station-model entries as the first filter;
 * otherwise onResume loads straight away. Filters are edited in a left drawer: stations through a
 * separate picker, type through a spinner, name through text. They take effect only on confirm,
 * which copies the pending values into the fields that every list request uses. Pull-to-refresh
 * restarts at page 1, while load-more moves to the next page and loadList appends it.
 */
package com.huawei.solarsafe.view.maintaince.defects.picker.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.huawei.solarsafe.presenter.maintaince.defect.DevicePickerPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.customview.RefreshLayout;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import toan.android.floatingactionmenu.FloatingActionButton;

/**
 * 采用的方式是监听抽屉和ListView的位置，关闭抽屉后才让ListView可以点击
 */
public class DevicePickerActivity extends BaseActivity<DevicePickerPresenter> implements IDevicePickerView {
    private static final String TAG = DevicePickerActivity.class.getSimpleName();
    private LoadingDialog loadingDialog;
    /**
     * Applied station filter, holding comma-joined station IDs such as "11,12"; it is passed to
     * every getDevList call and stays empty until the station query or confirm sets it.
     */
    private String stationName = "";
    /**
     * 1-based page last requested; loadList checks it to choose between replacing the list (page
     * 1) and appending to it.
     */
    private int page = 1;
    private int pageSize = 50;
    /**
     * Applied type filter; null until confirm copies selectDevId here, and null again when the
     * spinner placeholder is chosen.
     */
    private String devTypeId = null;
    private String devName = null;

    private ListView lvDevList;
    private List<DevBean> devList = new ArrayList<>();
    private Map<Integer, String> devTypeMap;
    /**
     * Kept index-for-index with the spinner entries, with the placeholder at index 0, so a spinner
     * position can be looked up here directly.
     */
    private ArrayList<NameId> nameIds = new ArrayList<>();
    private TextView tvDevPosition;
    private DrawerLayout drawerLayout;
    private TextView tvConfirm;
    private TextView tvCancel;
    private EditText etDevName;
    private Spinner spinner;
    private FloatingActionButton fabSearch;
    /**
     * Reused buffers for joining the station names and IDs returned by the station picker; both
     * are emptied at the start of each result.
     */
    private StringBuffer sbName = new StringBuffer();
    private StringBuffer sbId = new StringBuffer();
    private Context context;
    private String userId;
    private List<String> stationNames;
    private List<String> stationIds;
    private String names;
    /**
     * Pending station IDs chosen in the drawer; they become the applied filter only when confirm
     * is tapped.
     */
    private String selectSid;
    /**
     * Pending device type ID from the spinner; null means no type filter.
     */
    private String selectDevId;
    /**
     * Cleared by the drawer listener while the drawer is open, so taps on list items are ignored
     * until it closes.
     */
    private boolean listItemCanClick = true;
    private RefreshLayout mainLayout;
    private LinearLayout llLoadMore;
    /**
     * False while onCreate waits for the user's stations, which stops onResume from loading the
     * list before a station filter exists.
     */
    private boolean isGetData = true;

    private void initDrawerLayout() {
        // 设置阴影的颜色
        drawerLayout.setScrimColor(0);
        DrawerLayout.SimpleDrawerListener listener = new DrawerLayout.SimpleDrawerListener() {
            // 当抽屉关闭时
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // List taps work again only once the drawer has fully closed.
                listItemCanClick = true;
            }

            // 当抽屉打开时
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                listItemCanClick = false;
            }

            // 当抽屉滑动时
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            // 当抽屉到达如下状态时执行
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        };
        // 添加
        drawerLayout.setDrawerListener(listener);
    }

    @Override
    public void dismissLoading() {
        // Created lazily so that dismiss works even when showLoading never ran.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void getQueryUserDomainStaRes(RetMsg<ArrayList<StationBean>> obj) {
        // On a null or empty result the loading dialog is hidden and isGetData stays false, so
        // later resumes do not load the list either.
        if (obj == null) {
            dismissLoading();
            return;
        }
        ArrayList<StationBean> station_lists = obj.getData();
        if (station_lists == null || station_lists.size() <= 0) {
            dismissLoading();
            return;
        }
        StringBuilder result = new StringBuilder();

        for (StationBean bean : station_lists) {
            // Only entries whose model is "STATION" add their ID; other models are skipped.
            if ("STATION".equals(bean.getModel())) {
                result.append(bean.getId());
                result.append(",");
            }
        }
        // With no station entries, it stops the same way as an empty result.
        if (result.length() == 0) {
            dismissLoading();
            return;
        }
        // Drops the trailing comma: IDs 11 and 12 build "11,12," and become "11,12".
        String result1 = result.substring(0, result.length() - 1);


        // Sets both the applied and the pending station filter, so confirming without picking
        // stations keeps the same ones.
        stationName = result1;
        selectSid = result1;

        presenter.getDevList(result1, page, pageSize, devTypeId, devName);
        // From now on, each onResume reloads page 1 with the current filters.
        isGetData = true;
    }

    @Override
    protected void initView() {
        devTypeMap = DevTypeConstant.getDevTypeMap(this);
        context = this;
        stationNames = new ArrayList<>();
        stationIds = new ArrayList<>();

        drawerLayout = (DrawerLayout) this.findViewById(R.id.drawerlayout);
        llLoadMore = (LinearLayout) this.findViewById(R.id.ll_load_more);

        initDrawerLayout();

        tvDevPosition = (TextView) findViewById(R.id.tv_dev_position);
        etDevName = (EditText) findViewById(R.id.et_dev_name);
        spinner = (Spinner) findViewById(R.id.spinner);

        // 监听调用
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // 选中
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and means no type filter; any other position
                // indexes nameIds, which loadDevInfo fills in the same order as the spinner
                // entries.
                if (position == 0) {
                    // 点击了没有全部
                    selectDevId = null;
                } else {
                    selectDevId = nameIds.get(position).getId();
                }
            }

            // 没有选中
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        tvDevPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DevicePickerActivity.this, StationPickerActivity.class);
                // 6004 is the request code that onActivityResult checks for; userId is passed on
                // to the station picker.
                startActivityForResult(intent.putExtra("userId", userId), 6004);
            }
        });
        findViewById(R.id.spinner_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the arrow image opens the spinner's dropdown.
                spinner.performClick();
            }
        });
        tv_title.setText(R.string.select_a_device);

        mainLayout = (RefreshLayout) findViewById(R.id.device_picker_main);
        mainLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoading();
                // Refresh restarts at page 1 with the applied filters, so loadList replaces the
                // list.
                page = 1;
                presenter.getDevList(stationName, page, pageSize, devTypeId, devName);
            }
        });

        mainLayout.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                showLoading();
                // Shows the footer and asks for the next page, which loadList appends.
                llLoadMore.setVisibility(View.VISIBLE);
                page++;
                presenter.getDevList(stationName, page, pageSize, devTypeId, devName);
            }
        });

        lvDevList = (ListView) findViewById(R.id.lv_dev_list);
        lvDevList.setAdapter(devAdapter);
        lvDevList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the drawer is open the tap is ignored; otherwise the tapped DevBean is
                // returned as a Serializable extra and the screen closes.
                if (listItemCanClick) {
                    Intent intent = new Intent();
                    intent.putExtra("devBean", (Serializable) devList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        fabSearch = (FloatingActionButton) findViewById(R.id.fab_query);
        fabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the pending drawer values into the applied filters and reloads
                // from page 1.
                stationName = selectSid;
                devTypeId = selectDevId;
                devName = etDevName.getText().toString();
                drawerLayout.closeDrawer(Gravity.LEFT);
                page = 1;
                presenter.getDevList(stationName, page, pageSize, devTypeId, devName);
            }
        });
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the drawer; the applied filters stay as they were, and the
                // pending values stay in the drawer.
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });
        // The type list is requested once, here; loadDevInfo fills the spinner when it arrives.
        presenter.getDevTypeInfo();
    }

    @Override
    public void loadDevInfo(DevTypeListInfo obj) {
        if (obj.isSuccess()) {
            ArrayList<String> devNames = new ArrayList<String>();
            // The placeholder goes in first with an empty id, so spinner position 0 matches
            // nameIds index 0.
            nameIds.add(new NameId(getString(R.string.select_device_type), ""));
            devNames.add(getString(R.string.select_device_type));
            // A null type list is treated as empty, which leaves only the placeholder.
            for (DevTypeListInfo.DevType mday : obj.getDevTypes() == null ? new ArrayList<DevTypeListInfo.DevType>() : obj.getDevTypes()) {
                devNames.add(mday.getName());
                // The ID is turned into a string by concatenation so that it fits NameId.
                NameId nameId = new NameId(mday.getName(), mday.getId() + "");
                nameIds.add(nameId);
            }
            ArrayAdapter<Object> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, devNames.toArray());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
    }

    @Override
    public void loadList(List<DevBean> objs) {
        // Every busy indicator is reset before the result is checked, so a failed request still
        // clears them.
        dismissLoading();
        if (llLoadMore.getVisibility() == View.VISIBLE) {
            llLoadMore.setVisibility(View.GONE);
        }
        mainLayout.setRefreshing(false);
        if (page > 1) {
            mainLayout.setLoading(false);
        }
        // A null list counts as a network error: a toast is shown and the list is left unchanged.
        if (objs == null) {
            AppToast.showToast(getString(R.string.net_error));
            return;
        }
        // Page 1 replaces the list's contents; later pages are added to the end.
        if (page == 1) {
            devList.clear();
            lvDevList.setAdapter(devAdapter);
        }
        devList.addAll(objs);
        devAdapter.notifyDataSetChanged();
    }

    // 数据列表的Adapter
    private BaseAdapter devAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return devList.size();
        }

        @Override
        public DevBean getItem(int position) {
            return devList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View view;
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; the ViewHolder kept in
            // the tag saves repeated findViewById calls.
            if (convertView == null) {
                view = inflater.inflate(R.layout.item_dev_list, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            DevBean obj = getItem(position);
            initializeViews(obj, holder);
            return view;
        }

        private void initializeViews(DevBean obj, ViewHolder holder) {
            holder.tvDevName.setText(obj.getDevName());
            holder.tvDevStationName.setText(obj.getStationName());
            holder.tvDevEsn.setText(obj.getDevEsn());
            // A running state of 1 shows as connected in green; any other value shows as not
            // completed in red.
            if (obj.getDevRuningState() != 1) {
                holder.ivDevState.setText(R.string.not_completed);
                holder.ivDevState.setTextColor(getResources().getColor(R.color.red));
            } else {
                holder.ivDevState.setText(R.string.connectted);
                holder.ivDevState.setTextColor(getResources().getColor(R.color.green));
            }
        }
    };

    private class ViewHolder {
        private TextView tvDevName;
        private TextView tvDevStationName;
        private TextView tvDevEsn;
        private TextView ivDevState;

        public ViewHolder(View view) {
            tvDevName = ((TextView) view.findViewById(R.id.tv_dev_name));
            tvDevStationName = ((TextView) view.findViewById(R.id.tv_dev_station_name));
            tvDevEsn = ((TextView) view.findViewById(R.id.tv_dev_esn));
            ivDevState = ((TextView) view.findViewById(R.id.iv_dev_state));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result from the station picker that carries data.
        if (requestCode == 6004 && resultCode == RESULT_OK && data != null) {
            // The buffers are emptied so that earlier picks are not joined onto the new ones.
            if (sbId.length() != 0) {
                sbId.replace(0, sbId.length(), "");
            }
            if (sbName.length() != 0) {
                sbName.replace(0, sbName.length(), "");
            }
            try {
                Bundle bundle = data.getBundleExtra("station_id");
                stationNames = bundle.getStringArrayList("stationNames");
                stationIds = bundle.getStringArrayList("stationIds");
                // With no IDs, a toast asks for a station choice and selectSid keeps its earlier
                // value.
                if (stationIds == null || stationIds.size() == 0) {
                    AppToast.showToast(getString(R.string.please_station_choice));
                    return;
                }
                for (int i = 0; i < stationNames.size(); i++) {
                    sbName.append(stationNames.get(i) + ",");
                }
                for (int i = 0; i < stationIds.size(); i++) {
                    sbId.append(stationIds.get(i) + ",");
                }
                // Strips the trailing comma: names ["A","B"] build "A,B," and become "A,B". Only
                // the pending selection and the label change; the list reloads after confirm.
                names = sbName.toString().substring(0, sbName.length() - 1);
                selectSid = sbId.toString().substring(0, sbId.length() - 1);
                tvDevPosition.setText(names);

            } catch (Exception e) {
                // Any exception, such as a missing "station_id" bundle, is logged, and selectSid
                // keeps its earlier value.
                Log.e(TAG, "onActivityResult: " + e.getMessage());
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            userId = intent.getStringExtra("userId");
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }
        // With a userId, stations are fetched first, and getQueryUserDomainStaRes sets isGetData
        // back to true once it has them.
        if (!TextUtils.isEmpty(userId)) {
            isGetData = false;
            showLoading();
            presenter.doRequestQueryUserDomainStaRes(userId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume with the current filters from the first page, unless onCreate
        // is still waiting for the user's stations.
        if (isGetData) {
            showLoading();
            page = 1;
            presenter.getDevList(stationName, page, pageSize, devTypeId, devName);
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When the window gets focus back, it stops any swipe-refresh spinner that is still
        // showing.
        if (hasFocus) {
            if (mainLayout != null && mainLayout.isRefreshing()) {
                mainLayout.setRefreshing(false);
            }
        }

    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and shared by showLoading and dismissLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected DevicePickerPresenter setPresenter() {
        return new DevicePickerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_picker;
    }

    /**
     * Pairs a spinner label with its device type ID, which is empty for the placeholder.
     */
    class NameId {
        private String name;
        private String id;

        public NameId(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
