/*
 * Shows one station's patrol report as a single mixed list. initView sets the title from the
 * extras, adds the remark as the first row and requests the report. getData adds the check items
 * through initGisView, then requests each photo on its own. loadPicture appends each returned
 * bitmap to the end. The ReportAdapter reads the shared rows list and picks a text or image view
 * from each row's runtime type.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolGisBean;
import com.huawei.solarsafe.presenter.maintaince.patrol.PatrolGisPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.maintaince.patrol.IPatrolGisView;
import com.galtevel.energy.base.NxBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡检报告 of one station of an inspection ("inspectId", "sId", "plantName", "remark"): the
 * remark, the result of each check item and the photos of the report. Going back returns
 * RESULT_OK, so the task screen reloads.
 */
public class PatrolStationGis extends NxBaseActivity<PatrolGisPresenter> implements IPatrolGisView {
    /**
     * Rows are only ever appended: the remark first, then the check items, then photos in the
     * order they arrive.
     */
    private final List<Object> rows = new ArrayList<>();
    private ReportAdapter adapter;
    private View emptyView;

    @Override
    protected PatrolGisPresenter setPresenter() {
        return new PatrolGisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_task_flow;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String plantName = intent.getStringExtra("plantName");
        // Falls back to a generic detail title when no plant name was passed.
        tv_title.setText(TextUtils.isEmpty(plantName) ? getString(R.string.renwu_detail_str) : plantName);
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportAdapter();
        recyclerView.setAdapter(adapter);
        String remark = intent.getStringExtra("remark");
        // An empty or missing remark adds no row, so the list can be empty.
        if (!TextUtils.isEmpty(remark)) {
            rows.add(remark);
        }
        Map<String, String> params = new HashMap<>();
        params.put("inspectId", intent.getStringExtra("inspectId"));
        params.put("sId", intent.getStringExtra("sId"));
        // Matched by dismissLoading in getData.
        showLoading();
        presenter.doRequestItemReport(params);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, or it is not delivered.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    public void initGisView(List<PatrolGisBean.GisBean> list) {
        // A null list adds nothing, but the view is still refreshed.
        if (list != null) {
            rows.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        // For any other entity no rows are added, and only the remark, if present, can show.
        if (baseEntity instanceof PatrolGisBean) {
            PatrolGisBean bean = (PatrolGisBean) baseEntity;
            initGisView(bean.getGisBeans());
            // The photos come one by one through loadPicture.
            for (String picId : bean.getPicIds()) {
                // Each photo answers separately through loadPicture, so they can arrive after the
                // empty view below is decided.
                presenter.doRequestPic(false, "", picId);
            }
        }
        // The empty view shows only when there is neither a remark nor a check item. A photo
        // arriving later hides it in loadPicture.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void assginSuccess() {
    }

    @Override
    public void loadPicture(Bitmap bitmap) {
        rows.add(bitmap);
        // The bitmap went to the end of the list. For example, with three rows already present it
        // lands at index 3.
        adapter.notifyItemInserted(rows.size() - 1);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void uploadFileSuccess() {
    }

    @Override
    public void uploadFileFailed(String msg) {
    }

    /**
     * Rows are the remark (String), the check items (GisBean) and the photos (Bitmap).
     */
    private class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TEXT = 0;
        private static final int TYPE_PICTURE = 1;

        @Override
        public int getItemViewType(int position) {
            // Only Bitmap rows get an image view. String and GisBean rows share the text view.
            return rows.get(position) instanceof Bitmap ? TYPE_PICTURE : TYPE_TEXT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int padding = Utils.dp2Px(parent.getContext(), 12);
            View view;
            if (viewType == TYPE_PICTURE) {
                ImageView imageView = new ImageView(parent.getContext());
                // With full width and WRAP_CONTENT height, adjustViewBounds makes the image height
                // follow the bitmap's aspect ratio.
                imageView.setAdjustViewBounds(true);
                view = imageView;
            } else {
                view = new TextView(parent.getContext());
            }
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof Bitmap) {
                ((ImageView) holder.itemView).setImageBitmap((Bitmap) row);
            } else if (row instanceof PatrolGisBean.GisBean) {
                PatrolGisBean.GisBean item = (PatrolGisBean.GisBean) row;
                // Result 1 is normal, anything else an exception found at this item.
                String result = getString(item.getItemResult() == 1 ? R.string.normal : R.string.exception);
                // Two spaces separate name and result, for example "Inverter  " followed by the
                // normal text. A non-empty remark goes on the next line.
                String text = item.getItemName() + "  " + result;
                if (!TextUtils.isEmpty(item.getRemark())) {
                    text += "\n" + item.getRemark();
                }
                ((TextView) holder.itemView).setText(text);
            } else {
                ((TextView) holder.itemView).setText(String.valueOf(row));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
