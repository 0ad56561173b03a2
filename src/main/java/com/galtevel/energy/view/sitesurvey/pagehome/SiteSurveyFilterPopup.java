/*
 * Shows a popup, built on TimeRangePopup, where the user picks one site survey status and
 * optionally a project, and reports both through OnFilterSelectListener on confirm. The
 * constructor inflates the layout, wires the project, reset and confirm buttons, and fills the
 * status list with a preselected "all" entry followed by the SiteSurveyStatus values other than
 * AddNew. The project chooser exists only after setProjects receives a non-empty list. The chosen
 * project id is stored as the tag of projectText, which reset clears and confirm reads.
 */
package com.galtevel.energy.view.sitesurvey.pagehome;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.MyRecycleView;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class SiteSurveyFilterPopup extends TimeRangePopup implements View.OnClickListener {
    private View contentView;
    private AlarmPopupWindowRlvAdapter adapter;
    private OnFilterSelectListener listener;
    /**
     * Status options shown in the recycler; index 0 is the "all" entry, and reset relies on that
     * position.
     */
    private List<StationFilter> filterItems = new ArrayList<>();
    private List<Itembean> projects = new ArrayList<>();
    private Context context;
    private ItemListPopup projectPopup;
    private TextView projectText;

    public SiteSurveyFilterPopup(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.activity_site_survey_filterwindow, null);
        setContentView(contentView);
        initView();
        initFilterData();
        // The display animation is not set on API level 24.
        if (Build.VERSION.SDK_INT != 24) {
            setAnimationStyle(R.style.popup_window_animation_display);
        }
    }

    private void initFilterData() {
        filterItems.clear();
        filterItems.add(new StationFilter(StationFilter.ALL_VALUE, context.getResources().getString(R.string.all_of), true));
        for (SiteSurveyStatus status :
                SiteSurveyStatus.values()) {
            // AddNew is left out, so it cannot be chosen as a filter.
            if(status.getId()!=SiteSurveyStatus.AddNew.getId()){
                filterItems.add(new StationFilter(String.valueOf(status.getId()), status.getShowName(), false));
            }
        }
        // The adapter is created only on the first call, with multi-select turned off.
        if (adapter == null) {
            adapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems);
            adapter.setMultiSelect(false);
        }
        MyRecycleView dataTypeRlv = contentView.findViewById(R.id.data_type_recycler);
        dataTypeRlv.setAdapter(adapter);
    }

    private void initView() {
        projectText = (TextView) contentView.findViewById(R.id.tv_project);
        projectText.setOnClickListener(this);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public void setListener(OnFilterSelectListener listener) {
        this.listener = listener;
    }

    public void setProjects(List<Itembean> projects) {
        this.projects = projects;
        // The chooser is built once, for the first non-empty list; later calls only replace
        // projects, which are passed to the chooser each time it is shown.
        if (projectPopup == null && CollectionUtils.isNotEmpty(projects)) {
            projectPopup = new ItemListPopup(context, projects, false, "选择项目", true, "请输入项目名称");
            projectPopup.setItemClickListener(this::onProjectSelected);
        }
    }

    private void onProjectSelected(Itembean projectBean, Itembean stationBean, boolean clickStation) {
        if (projectText != null) {
            projectText.setText(projectBean.getName());
            // The id is kept as the view's tag so that confirm can read it without a separate
            // field.
            projectText.setTag(projectBean.getId());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (listener != null) {
                    // Only the first selected status is reported; if none is selected the listener
                    // is not called, and the popup is dismissed either way.
                    for (int i = 0; i < filterItems.size(); i++) {
                        if (filterItems.get(i).isSelected()) {
                            // The tag is null when no project was chosen or after a reset.
                            listener.onFilterSelected(filterItems.get(i).getStationId(), (String) projectText.getTag());
                            break;
                        }
                    }
                }
                dismiss();
                break;
            case R.id.tv_project:
                if (CollectionUtils.isEmpty(projects)) {
                    ToastUtils.showShort("暂未获取到项目信息");
                } else if (projectPopup != null && context instanceof Activity) {
                    // The chooser is anchored to the host activity's title view; if that view is
                    // missing, nothing is shown.
                    View parent = ((Activity) context).findViewById(io.rong.imkit.R.id.tv_title);
                    if (parent != null) {
                        projectPopup.showAtBottomWithTitle(parent, projects, "选择项目");
                    }
                }
                break;
            // 重置状态
            case R.id.tv_reset:
                for (int i = 0; i < filterItems.size(); i++) {
                    // Only index 0, the "all" entry, stays selected, and each row is refreshed.
                    filterItems.get(i).setSelected(i == 0);
                    adapter.notifyItemChanged(i);
                }
                projectText.setText("全部项目");
                // Clearing the tag makes confirm report a null project id.
                projectText.setTag(null);
                break;

        }
    }

    public interface OnFilterSelectListener {
        void onFilterSelected(String status, String projectId);
    }
}
