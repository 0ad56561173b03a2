/*
 * Shows one station's cleaning summary above a paged list of its cleaning records, and each record
 * can open a power curve screen. onCreate attaches a CleaningSuggestPresenter and reads
 * stationCode and stationName from the intent. requestData then asks for two things: the
 * evaluation summaries filtered by name, and one page of records filtered by code. Both answers
 * arrive through getData, which tells them apart by type: summaries replace infoList, and records
 * are appended to cleanRecordingInfos. Pull-to-refresh resets paging and reloads, and scrolling to
 * the last row fetches the next page until pageCount is reached.
 */
package com.huawei.solarsafe.view.maintaince.cleaningsuggest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanRecording;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanRecordingInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.EffectEvaluationInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.EffectEvaluationListInfo;
import com.huawei.solarsafe.presenter.maintaince.cleaningsuggest.CleaningSuggestPresenter;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.maintaince.main.ICleaningSuggestView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectEvaluationActivity extends BaseActivity implements ICleaningSuggestView {
    private EffectEvaluationAdapter adapter;
    private String stationCode;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 1-based page of records to request next.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 means the page count is not known yet; it is set from the first record response after a
     * reset.
     */
    private int pageCount = 0;
    /**
     * Updated on every scroll so the idle check can tell whether the last row is on screen.
     */
    private int lastVisibleItem;
    /**
     * Record total from the first response, used to number the rows in descending order.
     */
    private int total;
    private CleaningSuggestPresenter presenter;
    private LoadingDialog loadingDialog;
    private String stationName;
    /**
     * Set by pull-to-refresh so the next record response clears the list before adding to it.
     */
    private boolean isRefreshing;
    private List<EffectEvaluationInfo> infoList = new ArrayList<>();
    private List<CleanRecordingInfo> cleanRecordingInfos = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_effect_evaluation;
    }

    @Override
    protected void initView() {
        tv_title.setText(getResources().getString(R.string.effect_evaluation));
        recyclerView = (RecyclerView) findViewById(R.id.effect_evaluation);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.effect_evaluation_swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging starts over from page 1, then both requests are sent again.
                resetRefreshStatus();
                showLoading();
                requestData();
            }
        });
        adapter = new EffectEvaluationAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last adapter row visible, counting the
                // header as a row. page is raised first and put back if it passes pageCount: with
                // pageCount 3, being on page 3 makes page 4, which is undone, and only the toast
                // is shown. While pageCount is still 0, the request goes ahead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    page++;
                    if (page > pageCount && pageCount != 0) {
                        page--;
                        AppToast.showResToast(R.string.no_more_data);
                        return;
                    }
                    showLoading();
                    requestData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter must exist before requestData runs; it is attached to this activity, whose
        // getData receives the answers.
        presenter = new CleaningSuggestPresenter();
        presenter.onViewAttached(this);
        if (getIntent() != null) {
            stationCode = getIntent().getStringExtra("stationCode");
            stationName = getIntent().getStringExtra("stationName");
        }
        showLoading();
        requestData();

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so its window does not outlive the activity, and the presenter
        // is detached from this view.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (presenter != null) {
            presenter.onViewDetached();
        }
        super.onDestroy();
    }

    /**
     * Clears the shown records at once; isRefreshing also makes getData clear them again when the
     * new first page arrives.
     */
    private void resetRefreshStatus() {
        page = 1;
        pageCount = 0;
        isRefreshing = true;
        cleanRecordingInfos.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        // The summary request always asks for page 1 with up to 1000 entries, so the whole list
        // comes in one go. It is also resent with every page of records; only the record request
        // uses the paging fields.
        map.put("page", "1");
        map.put("pageSize", "1000");
        map.put("stationName", stationName);
        presenter.getEffectEvaluationList(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("page", page + "");
        map1.put("pageSize", pageSize + "");
        map1.put("stationCode", stationCode);
        presenter.getCleanRecordingList(map1);
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily and reused by both show and dismiss.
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
    public void getData(BaseEntity entity) {
        // Every response, of either kind, hides the loading dialog and stops the refresh spinner,
        // so whichever of the two answers comes first ends both.
        dismissLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (entity == null)
            return;
        if (entity instanceof EffectEvaluationListInfo) {
            // A summary response replaces the whole list; a null list inside it leaves the list
            // empty.
            infoList.clear();
            EffectEvaluationListInfo listInfo = (EffectEvaluationListInfo)entity;
            if (listInfo.getEffectEvaluationInfos() != null) {
                infoList.addAll(listInfo.getEffectEvaluationInfos());
            }
        } else if (entity instanceof CleanRecording) {
            if (isRefreshing) {
                cleanRecordingInfos.clear();
            }
            isRefreshing = false;
            CleanRecording recording = (CleanRecording)entity;
            // Records are added only while page is within the known page count, or on the first
            // response when the count is not yet known. Otherwise the response is dropped without
            // a redraw.
            if (page <= pageCount || pageCount == 0) {
                if (pageCount == 0) {
                    total = recording.getTotal();
                    // Rounded up, at least one. For example total 25 with pageSize 10 gives 3,
                    // total 20 gives 2, and total 0 gives 1.
                    pageCount = Math.max(1, (recording.getTotal() + pageSize - 1) / pageSize);
                }
                if (recording.getCleanRecordingInfos() != null) {
                    cleanRecordingInfos.addAll(recording.getCleanRecordingInfos());
                }
            } else {
                return;
            }
        }
        // Redraws for either kind of response, since the header depends on the summaries and the
        // rows depend on the records.
        adapter.notifyDataSetChanged();

    }

    private class EffectEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Position 0 is always the header, and every later position is a record.
         */
        int TYPE_HEAD = 1;
        int TYPE_NORMAL = 2;
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            if (viewType == TYPE_HEAD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_recording, parent, false);
                viewHolder = new EffectHeadHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect_evaluation, parent, false);
                viewHolder = new EffectEvaluationHolder(view);
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEAD;
            } else {
                return TYPE_NORMAL;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_HEAD) {
                EffectHeadHolder holder1 = (EffectHeadHolder)holder;
                // The header shows the first summary whose name equals stationName, with zero
                // values shown as "--". If none matches, the header keeps whatever it showed
                // before.
                if (infoList.size() > 0) {
                    for (final EffectEvaluationInfo info: infoList) {
                        if (info.getSName().equals(stationName)) {
                            holder1.tvCapacity.setText(info.getCapacity() != 0 ? Utils.getFormatString2Point(info.getCapacity()) + "KW" : "--");
                            holder1.tvCost.setText(info.getTotalCost() != 0 ? Utils.getFormatString1Point(info.getTotalCost()) + Utils.getCrrucy() : "--");
                            holder1.tvClearTimes.setText(info.getClearTimes() != 0 ? info.getClearTimes() + getResources().getString(R.string.times) : "--");
                            holder1.stationName.setText(info.getSName());
                            return;
                        }
                    }
                }
                return;
            }
            // Positions are shifted by one for the header, so position 1 shows record 0.
            final CleanRecordingInfo info = cleanRecordingInfos.get(position - 1);
            EffectEvaluationHolder holder1 = (EffectEvaluationHolder) holder;
            // Numbers rows downward from total: with total 25, position 1 shows 25 and position 2
            // shows 24.
            holder1.cleanOrder.setText(total - position + 1 + "");
            holder1.cleanCost.setText(info.getClearCost() != 0 ? Utils.getFormatString1Point(info.getClearCost()) + Utils.getCrrucy() : "--");
            // Zero times count as missing and show "--", as do the zero ash values below.
            if (info.getClearBeginTime() != 0) {
                holder1.cleanTime.setText(TimeUtils.millis2String(info.getClearBeginTime(), TimeUtils.DATE_FORMAT_DATE));
            } else {
                holder1.cleanTime.setText("--");
            }
            if (info.getClearEndTime() != 0) {
                holder1.cleanEndTime.setText(TimeUtils.millis2String(info.getClearEndTime(), TimeUtils.DATE_FORMAT_DATE));
            } else {
                holder1.cleanEndTime.setText("--");
            }
            holder1.cleanBefore.setText(info.getBeforeAsh() != 0 ? info.getBeforeAsh() + "%" : "--");
            holder1.cleanAfter.setText(info.getAfterAsh() != 0 ? info.getAfterAsh() + "%" : "--");
            if (!TextUtils.isEmpty(info.getClearWay())){
                // Only the exact value "Manual" maps to manual cleaning; any other non-empty value
                // shows as natural rainfall.
                holder1.cleanWay.setText(info.getClearWay().equals("Manual") ? getResources().getString(R.string.manual_cleaning) : getResources().getString(R.string.natural_rainfall));
            } else {
                holder1.cleanWay.setText("--");
            }
            holder1.showDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record's station id is passed under the "stationCode" key, together with
                    // the record id.
                    Intent intent = new Intent(EffectEvaluationActivity.this, PowerCurveActivity.class);
                    intent.putExtra("stationCode", info.getsId());
                    intent.putExtra("recordId", info.getId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The extra row is the header, so it is shown even when no records have loaded.
            return cleanRecordingInfos.size() + 1;
        }

        class EffectHeadHolder extends RecyclerView.ViewHolder {
            TextView tvCapacity;
            TextView tvCost;
            TextView tvClearTimes;
            TextView stationName;
            public EffectHeadHolder(View itemView) {
                super(itemView);
                tvCapacity = itemView.findViewById(R.id.tvCapacity);
                tvCost = itemView.findViewById(R.id.tvCost);
                tvClearTimes = itemView.findViewById(R.id.tvClearTimes);
                stationName = itemView.findViewById(R.id.station_name);
            }
        }

        class EffectEvaluationHolder extends RecyclerView.ViewHolder {
            TextView showDetail;
            TextView cleanOrder;
            TextView cleanCost;
            TextView cleanTime;
            TextView cleanEndTime;
            TextView cleanWay;
            TextView cleanBefore;
            TextView cleanAfter;
            public EffectEvaluationHolder(View itemView) {
                super(itemView);
                showDetail = itemView.findViewById(R.id.show_detail);
                cleanOrder = itemView.findViewById(R.id.clean_order);
                cleanCost = itemView.findViewById(R.id.clean_cost);
                cleanTime = itemView.findViewById(R.id.clean_time);
                cleanEndTime = itemView.findViewById(R.id.clean_end_time);
                cleanBefore = itemView.findViewById(R.id.clean_before);
                cleanAfter = itemView.findViewById(R.id.clean_after);
                cleanWay = itemView.findViewById(R.id.clean_way);
            }
        }
    }
}
