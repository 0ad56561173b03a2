/*
 * Shows a plant's patrol inspection history as a list and opens the report map for finished
 * inspections. onCreate runs initView, which sets up the item click handler, attaches the
 * presenter and installs an adapter over an empty list. Each onResume rebuilds the request
 * parameters and asks the presenter for data. The data comes back through getData and replaces the
 * adapter's items. Rows map each record's result code to a label and an icon, and only records
 * with result 1 can be opened.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.patrol.PatrolInspectHistBean;
import com.huawei.solarsafe.bean.patrol.PatrolInspectHistList;
import com.huawei.solarsafe.presenter.maintaince.patrol.PlantPatrolHistPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.maintaince.patrol.IPlantPatrolHistView;
import com.galtevel.energy.base.NxBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlantPatrolHistroryActivity extends NxBaseActivity implements IPlantPatrolHistView, PullToRefreshBase.OnRefreshListener2 {
    private PlantPatrolHistPresenter presenter = new PlantPatrolHistPresenter();
    private PullToRefreshListView listView;
    /**
     * Request parameters kept across resumes; each onResume overwrites the same keys instead of
     * starting a new map.
     */
    private HashMap<String, String> params = new HashMap<>();
    private List<PatrolInspectHistBean> patrolList = new ArrayList<>();
    /**
     * Reset to 0 on every resume, so each request asks for the first page.
     */
    private int firstIndex = 0;
    private HistoryAdapter adapter;

    @Override
    public void getData(BaseEntity entity) {
        // Null responses are ignored, and so are entity types other than PatrolInspectHistList.
        if (entity == null) {
            return;
        }
        if (entity instanceof PatrolInspectHistList) {
            PatrolInspectHistList bean = (PatrolInspectHistList) entity;
            if (null != bean.getList()) {
                // The adapter takes over the response's own list. When the response list is null,
                // the rows already shown stay in place.
                patrolList = bean.getList();
                adapter.updateItems(patrolList);
                listView.setAdapter(adapter);
            }

            // A fresh empty view is inflated for each null or empty response and replaces the one
            // set before.
            if (bean.getList() == null || bean.getList().size() == 0) {
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.nx_empty_view, null);
                listView.setEmptyView(emptyView);
            }

        }
    }

    @Override
    public Resources getResources() {
        // Runs on every call and pushes the resources back to a default configuration, which
        // resets the font scale to 1 so text sizes ignore the system font size setting.
        Resources res = super.getResources();

        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.patrol_history));
        listView = findViewById(R.id.pull_list);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // plantName is read once here, and the click listener captures it to pass on to
                // the report screen.
                String plantName = intent.getStringExtra("plantName");
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reading the row through the parent instead of patrolList lets the list's
                        // own adapter resolve the position, which matters when the pull-to-refresh
                        // list adds header rows.
                        PatrolInspectHistBean bean = (PatrolInspectHistBean) parent.getItemAtPosition(position);
                        // Result 1 is the finished state in the row labels; in-progress and
                        // discarded records only show a toast.
                        if (bean.getInspectResult() == 1) {
                            Intent intent = new Intent(mContext, PatrolStationGis.class);
                            intent.putExtra("inspectId", "" + bean.getInspectId());
                            intent.putExtra("sId", bean.getsId());
                            intent.putExtra("remark", bean.getRemark());
                            intent.putExtra("plantName", plantName);
                            intent.putExtra("result", bean.getInspectResult());
                            startActivity(intent);
                        } else {
                            Toast.makeText(mContext, getString(R.string.patrol_report_create_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("PlantPatrolHistroryActi", "onCreate: " + e.getMessage());
            }
        }

        // The presenter is attached and given its model before onResume sends the first request.
        presenter.onViewAttached(this);
        presenter.setModel();

        // The adapter is created over the still-empty patrolList, so it is ready when getData runs
        // after the request from onResume.
        adapter = new HistoryAdapter(patrolList, this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // A non-null state means the system rebuilt the activity. Instead of restoring the list,
        // it sets the login flag and calls reLogin with the settings-change message.
        if (savedInstanceState != null) {
            GlobalConstants.isLoginSuccess = true;
            MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.change_system_setting));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the application object.
        MyApplication.getApplication().removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        firstIndex = 0;
        params.put("firstIndex", "" + firstIndex);
        // Asks for up to 100 records in one request.
        params.put("pageSize", "100");
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // sId comes from the launching intent; if the extra is missing the value is null,
                // and HashMap stores it as is.
                String sId = intent.getStringExtra("sId");
                params.put("sId", sId);

            } catch (Exception e) {
                Log.e("PlantPatrolHistroryActi", "onCreate: " + e.getMessage());
            }
        }

        params.put("index", "0");
        // Requesting on every resume reloads the history when the user comes back from the report
        // screen.
        presenter.doRequestPlantPatrolHist(params);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_plant_patrol_hist;
    }

    class HistoryAdapter extends BaseAdapter {
        List<PatrolInspectHistBean> items;
        Context context;

        public HistoryAdapter(List<PatrolInspectHistBean> items, Context context) {
            this.items = items;
            this.context = context;
        }

        public void updateItems(List<PatrolInspectHistBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Null-safe, so a null list passed to updateItems shows no rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder2;
            // Rows are recycled: a new view is inflated, and its children are cached in a
            // ViewHolder2 tag, only when no view is passed in.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_patrol_histroy_item, null);
                holder2 = new ViewHolder2();
                holder2.statusIcon = convertView.findViewById(R.id.iv_status);
                holder2.timeText = convertView.findViewById(R.id.tv_time);
                holder2.personText = convertView.findViewById(R.id.tv_person);
                holder2.countText = convertView.findViewById(R.id.tv_count);
                holder2.resultText = convertView.findViewById(R.id.tv_result);
                holder2.descText = convertView.findViewById(R.id.tv_desp);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            // An end time of 0 means none is recorded, so the cell is left blank; any other value
            // is formatted by Utils.
            if (items.get(position).getInspectEndTime() != 0) {
                holder2.timeText.setText(Utils.getFormatTimeYYMMDDHHmmss2(items.get(position).getInspectEndTime()));
            } else {
                holder2.timeText.setText("");
            }
            holder2.personText.setText(items.get(position).getTaskExecutor());
            holder2.countText.setText("" + items.get(position).getExceptionCount());

            String inspectResult;
            // Result codes 0, 1 and 2 map to in patrol, finished and discarded, each with its own
            // icon; any other code shows "--" and sets no icon.
            switch (items.get(position).getInspectResult()) {
                case 0:
                    inspectResult = getString(R.string.in_patrol);
                    holder2.statusIcon.setImageResource(R.drawable.ic_task_ing);
                    break;
                case 1:
                    inspectResult = getString(R.string.finished);
                    holder2.statusIcon.setImageResource(R.drawable.ic_task_comp);
                    break;
                case 2:
                    inspectResult = getString(R.string.discarded);
                    holder2.statusIcon.setImageResource(R.drawable.ic_task_start);
                    break;
                default:
                    inspectResult = "--";
                    break;
            }

            holder2.resultText.setText(inspectResult);
            holder2.descText.setText(items.get(position).getRemark());
            return convertView;
        }

        class ViewHolder2 {
            ImageView statusIcon;
            TextView timeText;
            TextView personText;
            TextView countText;
            TextView resultText;
            TextView descText;
        }
    }
}
