/*
 * Shows the details of one running log as seven stacked sections inside a scroll view, and can
 * render that scroll view as a single PNG image. When the intent carries a runningLogId, six
 * presenters are chained: each response reaching getData stores one piece of the log and requests
 * the next, and the last one triggers showData. Without an id (-1), all seven pieces are read from
 * LocalData under fixed keys and shown at once. Tapping the content area captures it and opens it
 * in the image browser, while the output button saves it to external storage after a permission
 * check. Presenters are attached in initView and detached in onDestroy.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PathUtils;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningEquipmentBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.bean.runninglog.RunningLogDefectBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogOtherBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogOverhaulBean;
import com.huawei.solarsafe.bean.runninglog.RunningLogPowerBean;
import com.huawei.solarsafe.bean.runninglog.RunningNormalInfoBean;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLEquipmentLossPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLGeneratingCapacityPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLNopowerOverhaulPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLOtherPresenter;
import com.huawei.solarsafe.presenter.runninglog.RLStationDefectPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.maintaince.defects.picker.worker.ImageBrowseActivity;
import com.obsatro.baselibrary.utils.common.ClickThrottle;
import com.obsatro.baselibrary.utils.common.StationLedgerFilterPopup;
import com.obsatro.netlibrary.net.HttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RunLogActivity extends BaseActivity implements View.OnClickListener,
        IRLNopowerOverhaulView, IRLEquipmentLossView, IRLBaseInfomationView, IRLGeneratingCapacityView, IRLOtherView, IRLStationDefectView {
    /**
     * Header text above the sections; addOneLayout sets it to the log's name.
     */
    private TextView tvExcelTitle;


    /**
     * One presenter per data source, all created and attached in initView with this activity as
     * their view. rlNopowerOverhaulPresenter serves two steps of the chain in getData.
     */
    private RLBaseInfomationPresenter rlBaseInfomationPresenter;
    private RLGeneratingCapacityPresenter rlGeneratingCapacityPresenter;
    private RLNopowerOverhaulPresenter rlNopowerOverhaulPresenter;
    private RLEquipmentLossPresenter rlEquipmentLossPresenter;
    private RLStationDefectPresenter rlStationDefectPresenter;
    private RLOtherPresenter rlOtherPresenter;
    /**
     * Read from the intent extra "runningLogId", with -1 when the extra is absent. -1 selects the
     * local-data path in initData and hides the modify and output buttons.
     */
    private long runningLogId;

    /**
     * Container that every section builder appends its rows to, in showData order; it is also the
     * click target that starts the preview capture.
     */
    private LinearLayout llAreas;
    /**
     * The seven data fields below are filled either one by one in getData or all at once in
     * initData. showData reads every one of them, so all must be set before it runs.
     */
    private RunningLogBaseInfo.DataBean runningLogBaseInfo;
    private List<RunningLogPowerBean.DataBean.PowerInfoListBean> powerInfoList;
    private List<RunningLogOverhaulBean.DataBean.PowerFailureInfoListBean> powerFailureInfoList;
    private List<RunningNormalInfoBean.DataBean.NormalServicesInfoListBean> normalServicesInfoList;
    private List<RunningEquipmentBean.DataBean.DevLossInfoListBean> devLossInfoList;
    private List<RunningLogDefectBean.DataBean.DefectInfoListBean> defectInfoList;
    private List<RunningLogOtherBean.DataBean.OtherInfoListBean> otherInfoList;
    private LocalData instance = LocalData.getInstance();

    private ScrollView scrollView;
    /**
     * Chooses what createBitmap does with the captured image: true opens it in
     * ImageBrowseActivity, false saves it and asks the media scanner to index it.
     */
    private boolean isShow = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_run_log;
    }

    /**
     * Left with no body; loading starts from initData instead.
     */
    @Override
    public void requestData() {

    }

    /**
     * Left with no body; this screen only reads data and never uploads.
     */
    @Override
    public void uploadResult(boolean isSuccess, String json, int method) {

    }

    /**
     * Receives every presenter response and uses its type to decide the next step. The order is
     * base info, generating capacity, outage overhaul, normal maintenance, equipment loss, station
     * defects, then other info, and nothing is drawn until the last response arrives. Each branch
     * stores its data and then fires exactly one follow-up request. If a step fails, only
     * getDataFailed runs, so the chain stops and no section is added.
     */
    @Override
    public void getData(Object response) {
        // A null response is ignored, so no further request is made and showData is not reached.
        if (null == response){
            return;
        }
        // Every follow-up request uses the key "id" with the log id, while the first request in
        // initData uses "runId".
        HashMap<String, Long> map = new HashMap<>();
        map.put("id", runningLogId);

        if (response instanceof RunningLogBaseInfo){
            runningLogBaseInfo = ((RunningLogBaseInfo) response).getData();
            //发送请求获取发电量信息
            rlGeneratingCapacityPresenter.doRequestGetRunLogGenerating(map);
        }else if (response instanceof RunningLogPowerBean){
            powerInfoList = ((RunningLogPowerBean) response).getData().getPowerInfoList();
            //停电检修信息
            rlNopowerOverhaulPresenter.doRequestGetNoPower(map);
        }else if (response instanceof RunningLogOverhaulBean){
            powerFailureInfoList = ((RunningLogOverhaulBean) response).getData().getPowerFailureInfoList();
            //站内正常维修信息
            rlNopowerOverhaulPresenter.doRequestGetNormalInfo(map);
        }else if (response instanceof RunningNormalInfoBean){
            normalServicesInfoList = ((RunningNormalInfoBean) response).getData().getNormalServicesInfoList();
            //设备损失信息
            rlEquipmentLossPresenter.doRequestGetRunLogDev(map);
        }else if (response instanceof RunningEquipmentBean){
            devLossInfoList = ((RunningEquipmentBean) response).getData().getDevLossInfoList();
            //站内缺陷
            rlStationDefectPresenter.doRequestGetRunLogDefect(map);
        }else if (response instanceof RunningLogDefectBean){
            defectInfoList = ((RunningLogDefectBean) response).getData().getDefectInfoList();
            //其他信息
            rlOtherPresenter.doRequestGetRunLogOtherInfo(map);
        }else if (response instanceof RunningLogOtherBean){
            otherInfoList = ((RunningLogOtherBean) response).getData().getOtherInfoList();
            //全部数据已获取，显示
            showData();
        }
    }

    /**
     * 添加视图1：运行值班日志
     */
    private void addOneLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        linearLayout.setLayoutParams(relLayoutParams);
        linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_one, null);


        // All values come from runningLogBaseInfo, so it must be non-null here. In local mode that
        // means LocalData must hold a bean under "RunningLogBaseInfo". The attendance rate is a
        // number and goes through String.valueOf.
        tvExcelTitle.setText(runningLogBaseInfo.getRunningLogName());
        ((TextView) (linearLayout.findViewById(R.id.tv_reported_by))).setText(runningLogBaseInfo.getReporter());
        ((TextView) (linearLayout.findViewById(R.id.tv_operating_personnel))).setText(runningLogBaseInfo.getOperator());
        ((TextView) (linearLayout.findViewById(R.id.tv_date))).setText(Utils.getFormatTimeYYMMDDHHMMSS(runningLogBaseInfo.getHappenDate()));
        ((TextView) (linearLayout.findViewById(R.id.tv_weather))).setText(runningLogBaseInfo.getWeather());
        ((TextView) (linearLayout.findViewById(R.id.tv_total_nums))).setText(runningLogBaseInfo.getShouldAttendance());
        ((TextView) (linearLayout.findViewById(R.id.tv_real_attendance))).setText(runningLogBaseInfo.getActualAttendance());
        ((TextView) (linearLayout.findViewById(R.id.tv_rate))).setText(String.valueOf(runningLogBaseInfo.getAttendanceRates()));

        // The base-info block is always a single view, unlike the list sections that follow.
        llAreas.addView(linearLayout);
    }

    /**
     * 添加视图2：发电量控制运行情况
     */
    private void addTowLayout() {
        // An empty list still adds one copy of the section layout, so the section header shows
        // with no rows. Otherwise one row is inflated per item.
        if (powerInfoList.size() == 0) {
            LinearLayout linearLayout = new LinearLayout(this);
            RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.setLayoutParams(relLayoutParams);
            linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_two, null);
            llAreas.addView(linearLayout);
        } else {
            for (int i = 0; i < powerInfoList.size(); i++) {
                LinearLayout linearLayout = new LinearLayout(this);
                RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                linearLayout.setLayoutParams(relLayoutParams);
                linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_two, null);
                // Each inflated row carries its own copy of the section header, which stays
                // visible only on the first row. For example, with three items the rows are
                // numbered 1, 2 and 3, and the header appears once above row 1.
                linearLayout.findViewById(R.id.ll_view_two).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                ((TextView) (linearLayout.findViewById(R.id.tv_no))).setText(String.valueOf(i + 1));
                ((TextView) (linearLayout.findViewById(R.id.tv_area))).setText(powerInfoList.get(i).getRegion());
                ((TextView) (linearLayout.findViewById(R.id.tv_total_capacity))).setText(powerInfoList.get(i).getAssemblyCapacity());
                ((TextView) (linearLayout.findViewById(R.id.tv_today_capacity))).setText(powerInfoList.get(i).getCurrentProductPower());
                ((TextView) (linearLayout.findViewById(R.id.tv_month_capacity))).setText(powerInfoList.get(i).getMonthlyProductPower());
                ((TextView) (linearLayout.findViewById(R.id.tv_total_power_capacity))).setText(powerInfoList.get(i).getTotalProductPower());

                llAreas.addView(linearLayout);
            }
        }

    }

    /**
     * 添加视图3：停电检修
     */
    private void addThreeLayout() {
        // Same pattern as the generating-capacity section, using ll_three for outage overhaul.
        // Start and end times are formatted with Utils.getFormatTimeYYMMDDHHMMSS.
        if (powerFailureInfoList.size() == 0) {
            LinearLayout linearLayout = new LinearLayout(this);
            RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.setLayoutParams(relLayoutParams);
            linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_three, null);

            llAreas.addView(linearLayout);
        } else {
            for (int i = 0; i < powerFailureInfoList.size(); i++) {
                LinearLayout linearLayout = new LinearLayout(this);
                RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                linearLayout.setLayoutParams(relLayoutParams);
                linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_three, null);
                linearLayout.findViewById(R.id.ll_view_three).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                ((TextView) (linearLayout.findViewById(R.id.tv_no))).setText(String.valueOf(i + 1));
                ((TextView) (linearLayout.findViewById(R.id.tv_site))).setText(powerFailureInfoList.get(i).getSite());

                ((TextView) (linearLayout.findViewById(R.id.tv_start_nopower))).setText(Utils.getFormatTimeYYMMDDHHMMSS(powerFailureInfoList.get(i).getOutageStart()));
                ((TextView) (linearLayout.findViewById(R.id.tv_end_nopower))).setText(Utils.getFormatTimeYYMMDDHHMMSS(powerFailureInfoList.get(i).getOutageEnd()));
                ((TextView) (linearLayout.findViewById(R.id.tv_influence_capacity))).setText(powerFailureInfoList.get(i).getInfluencePower());

                llAreas.addView(linearLayout);
            }
        }

    }


    /**
     * 添加视图四：站内正常维修
     */
    private void addFourLayout() {
        // Reuses the ll_three layout from the outage section and overwrites its header title. In
        // the empty case the header is forced visible so the renamed title still shows.
        if (normalServicesInfoList.size() == 0) {
            LinearLayout linearLayout = new LinearLayout(this);
            RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.setLayoutParams(relLayoutParams);
            linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_three, null);
            linearLayout.findViewById(R.id.ll_view_three).setVisibility(View.VISIBLE);
            ((TextView) (linearLayout.findViewById(R.id.ll_view_three).findViewById(R.id.tv_title))).setText("4、站内正常维修");

            llAreas.addView(linearLayout);
        } else {
            for (int i = 0; i < normalServicesInfoList.size(); i++) {
                LinearLayout linearLayout = new LinearLayout(this);
                RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                linearLayout.setLayoutParams(relLayoutParams);
                linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_three, null);

                linearLayout.findViewById(R.id.ll_view_three).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                // Only the first row needs the title replaced, because the headers on all later
                // rows are hidden.
                if (i == 0){
                    ((TextView) (linearLayout.findViewById(R.id.ll_view_three).findViewById(R.id.tv_title))).setText("4、站内正常维修");
                }
                ((TextView) (linearLayout.findViewById(R.id.tv_no))).setText(String.valueOf(i + 1));
                ((TextView) (linearLayout.findViewById(R.id.tv_site))).setText(normalServicesInfoList.get(i).getSite());

                ((TextView) (linearLayout.findViewById(R.id.tv_start_nopower))).setText(Utils.getFormatTimeYYMMDDHHMMSS(normalServicesInfoList.get(i).getOutageStart()));
                ((TextView) (linearLayout.findViewById(R.id.tv_end_nopower))).setText(Utils.getFormatTimeYYMMDDHHMMSS(normalServicesInfoList.get(i).getOutageEnd()));
                ((TextView) (linearLayout.findViewById(R.id.tv_influence_capacity))).setText(normalServicesInfoList.get(i).getInfluencePower());

                llAreas.addView(linearLayout);
            }
        }

    }

    /**
     * 添加视图五：设备损失
     */
    private void addFiveLayout() {
        // Equipment-loss rows use ll_five, but the header toggled per row has the id
        // ll_view_three. Appearance and repair times go through the same time formatter.
        if (devLossInfoList.size() == 0) {
            LinearLayout linearLayout = new LinearLayout(this);
            RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.setLayoutParams(relLayoutParams);
            linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_five, null);

            llAreas.addView(linearLayout);
        } else {
            for (int i = 0; i < devLossInfoList.size(); i++) {
                LinearLayout linearLayout = new LinearLayout(this);
                RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                linearLayout.setLayoutParams(relLayoutParams);
                linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_five, null);
                linearLayout.findViewById(R.id.ll_view_three).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                ((TextView) (linearLayout.findViewById(R.id.tv_no))).setText(String.valueOf(i + 1));
                ((TextView) (linearLayout.findViewById(R.id.tv_site))).setText(devLossInfoList.get(i).getSite());

                ((TextView) (linearLayout.findViewById(R.id.tv_dev_type))).setText(devLossInfoList.get(i).getDevType());
                ((TextView) (linearLayout.findViewById(R.id.tv_dev_no))).setText(devLossInfoList.get(i).getDevID());
                ((TextView) (linearLayout.findViewById(R.id.tv_start_time))).setText(Utils.getFormatTimeYYMMDDHHMMSS(devLossInfoList.get(i).getAppearDate()));
                ((TextView) (linearLayout.findViewById(R.id.tv_reason))).setText(devLossInfoList.get(i).getFailureCause());
                ((TextView) (linearLayout.findViewById(R.id.tv_total_capacity))).setText(devLossInfoList.get(i).getTotalInfluencePower());
                ((TextView) (linearLayout.findViewById(R.id.tv_repair_time))).setText(Utils.getFormatTimeYYMMDDHHMMSS(devLossInfoList.get(i).getRepairTime()));


                llAreas.addView(linearLayout);
            }
        }

    }

    /**
     * 添加视图六：故障及处理情况及图片
     */
    private void addSixLayout() {
        // This section and the next use MATCH_PARENT width, unlike the earlier sections, which
        // request WRAP_CONTENT.
        if (defectInfoList.size() == 0) {
            LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_six, null);
            RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.setLayoutParams(relLayoutParams);

            llAreas.addView(linearLayout);
        } else {
            for (int i = 0; i < defectInfoList.size(); i++) {
                LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_six, null);
                RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                linearLayout.setLayoutParams(relLayoutParams);
                linearLayout.findViewById(R.id.ll_view_three).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                ((TextView) (linearLayout.findViewById(R.id.tv_no))).setText(String.valueOf(i + 1));
                ((TextView) (linearLayout.findViewById(R.id.tv_site))).setText(defectInfoList.get(i).getSite());

                ((TextView) (linearLayout.findViewById(R.id.tv_error))).setText(defectInfoList.get(i).getDefects());
                ((TextView) (linearLayout.findViewById(R.id.tv_deal_method))).setText(defectInfoList.get(i).getMethod());

                SimpleDraweeView img = (SimpleDraweeView) linearLayout.findViewById(R.id.img);
                String imgUrl = HttpClient.apiUrl + "/fileManager/downloadThumbnail?fileId=" + defectInfoList.get(i).getDefectPic() +
                        "&serviceId=7&time=" + System.currentTimeMillis();
                // The defect picture id is turned into a URI by Utils.getImageUri and loaded
                // asynchronously into this row's drawee view. The bitmap may arrive after the row
                // has already been added, or not at all.
                returnBitmap(Utils.getImageUri(defectInfoList.get(i).getDefectPic(), 7), img);

                llAreas.addView(linearLayout);
            }
        }

    }



    /**
     * 添加视图7：其它内容
     */
    private void addSevenLayout() {
        // With no other-info items, one layout is still added. Its bottom view is shown and its
        // bold view is hidden, which matches how the last row looks when items exist.
        if (otherInfoList.size() == 0) {
            LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_senven, null);
            RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.setLayoutParams(relLayoutParams);
            TextView bottomView = (TextView) linearLayout.findViewById(R.id.tv_last_bottom);
            TextView boldView = (TextView) linearLayout.findViewById(R.id.tv_last_bold);

            boldView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);

            llAreas.addView(linearLayout);
        } else {
            for (int i = 0; i < otherInfoList.size(); i++) {
                LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.ll_senven, null);
                RelativeLayout.LayoutParams relLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                linearLayout.setLayoutParams(relLayoutParams);
                linearLayout.findViewById(R.id.ll_view_three).setVisibility(i == 0 ? View.VISIBLE : View.GONE);

                TextView bottomView = (TextView) linearLayout.findViewById(R.id.tv_last_bottom);
                TextView boldView = (TextView) linearLayout.findViewById(R.id.tv_last_bold);


                // The last row shows the bottom view and the others show the bold view. For
                // example, with three items, rows 1 and 2 get the bold view and row 3 gets the
                // bottom view.
                if (i == (otherInfoList.size() - 1)){
                    bottomView.setVisibility(View.VISIBLE);
                    boldView.setVisibility(View.GONE);
                }else {
                    bottomView.setVisibility(View.GONE);
                    boldView.setVisibility(View.VISIBLE);
                }

                ((TextView) (linearLayout.findViewById(R.id.tv_no))).setText(String.valueOf(i + 1));
                ((TextView) (linearLayout.findViewById(R.id.tv_error))).setText(otherInfoList.get(i).getIllustration());

                SimpleDraweeView img = (SimpleDraweeView) linearLayout.findViewById(R.id.img);
                String imgUrl = HttpClient.apiUrl + "/fileManager/downloadThumbnail?fileId=" + otherInfoList.get(i).getOtherPic() +
                        "&serviceId=7&time=" + System.currentTimeMillis();
                // Each row fetches its own picture.
                returnBitmap(Utils.getImageUri(otherInfoList.get(i).getOtherPic(), 7), img);


                llAreas.addView(linearLayout);
            }
        }

    }



    /**
     * Appends all seven sections in fixed order. llAreas is never cleared here, so each call adds
     * a full new set of views under any existing ones.
     */
    private void showData() {
        addOneLayout();
        addTowLayout();
        addThreeLayout();
        addFourLayout();
        addFiveLayout();
        addSixLayout();
        addSevenLayout();
    }

    /**
     * Shows the server message as a toast only when it is non-empty. No retry is made, so the
     * request chain ends at the failing step.
     */
    @Override
    public void getDataFailed(String errMsg) {
        if (isNull(errMsg)) {
            Toast.makeText(MyApplication.getContext(), errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when str is non-empty; both null and "" give false.
     */
    private boolean isNull(String str){
        return !TextUtils.isEmpty(str);
    }

    @Override
    protected void initView() {
        // A missing extra yields -1, which initData treats as "show the locally stored draft".
        runningLogId = getIntent().getLongExtra("runningLogId", -1);

        tv_left.setOnClickListener(this);
        tv_title.setText("日志详情");

        cleanStatusMenu.setVisibility(View.VISIBLE);
        cleanIconFilter.setVisibility(View.GONE);
        cleanIconAdd.setVisibility(View.GONE);
        cleanIconSearch.setVisibility(View.GONE);

        // The modify and output buttons appear only for a log loaded by id.
        runLogModify.setVisibility(runningLogId == -1 ? View.GONE : View.VISIBLE);
        runLogModify.setOnClickListener(this);

        runLogOutput.setVisibility(runningLogId == -1 ? View.GONE : View.VISIBLE);
        runLogOutput.setOnClickListener(this);

        // Presenters are attached before initData runs, because the remote path immediately calls
        // rlBaseInfomationPresenter.
        rlBaseInfomationPresenter = new RLBaseInfomationPresenter();
        rlBaseInfomationPresenter.onViewAttached(this);

        rlGeneratingCapacityPresenter = new RLGeneratingCapacityPresenter();
        rlGeneratingCapacityPresenter.onViewAttached(this);

        rlNopowerOverhaulPresenter = new RLNopowerOverhaulPresenter();
        rlNopowerOverhaulPresenter.onViewAttached(this);

        rlEquipmentLossPresenter = new RLEquipmentLossPresenter();
        rlEquipmentLossPresenter.onViewAttached(this);

        rlStationDefectPresenter = new RLStationDefectPresenter();
        rlStationDefectPresenter.onViewAttached(this);

        rlOtherPresenter = new RLOtherPresenter();
        rlOtherPresenter.onViewAttached(this);

        // These views must be looked up before initData, because the local path calls showData at
        // once and writes into llAreas and tvExcelTitle.
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        llAreas = (LinearLayout) findViewById(R.id.wr_areas);
        tvExcelTitle = (TextView) findViewById(R.id.tv_map_title);
        llAreas.setOnClickListener(this);
        initData();
    }

    private void initData() {
        if (runningLogId != -1) {
            HashMap<String, Long> params = new HashMap<>();
            params.put("runId", runningLogId);
            rlBaseInfomationPresenter.doRequestRunLogDetail(params);
        } else if (runningLogId == -1){
            // Each piece is fetched from the LocalData singleton under its own fixed key and cast
            // to the expected bean or list type.
            runningLogBaseInfo = (RunningLogBaseInfo.DataBean) instance.getDataBean("RunningLogBaseInfo");
            powerInfoList = instance.getRLPowerInfoList("RLGeneratingCapacityFragment");
            powerFailureInfoList = instance.getRLNoPowerList("RLNopowerOverhaulFragmentOne");
            normalServicesInfoList = instance.getRLNormalList("RLNopowerOverhaulFragmentTwo");
            devLossInfoList = instance.getRLEquipInfoList("RLEquipmentLossFragment");
            defectInfoList = instance.getRLStationDefectInfoList("RLStationDefectFragment");
            otherInfoList = instance.getRLOtherInfoList("RLOtherInfoFragment");
            showData();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the back button, modify, output (save) and a tap on the content (preview).
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.running_log_modify:
                // Opens the editor. For a saved log it passes the id and the loaded base info;
                // otherwise the editor opens without extras. This screen then finishes, so going
                // back does not return to it.
                Intent intent = new Intent(this, NewRunningLogActivity.class);
                if (runningLogId != -1){
                    intent.putExtra("runningLogId", runningLogId);
                    intent.putExtra("RunningLogBaseInfo", runningLogBaseInfo);
                }
                startActivity(intent);
                finish();
                break;

            case R.id.running_log_output:
                // Returns without action when ClickThrottle.isWithinInterval(300) reports true,
                // which limits repeated saves from fast taps.
                if (ClickThrottle.isWithinInterval(300)){
                    return;
                }
                    // If any needed permission is still denied, the permissions are requested and
                    // saving continues in onRequestPermissionsResult. Otherwise the image is saved
                    // right away.
                    List<String> deniedPermissions = findDeniedPermissions(needPermissions);
                    if (deniedPermissions.size() > 0) {
                        checkPermissions(needPermissions);
                    } else {
                        isShow = false;
                        createBitmap(isShow);
                    }
                break;
            case R.id.wr_areas:
                // A tap anywhere on the content renders it and opens the image browser instead of
                // saving.
                isShow = true;
                createBitmap(isShow);
                break;
            default:
                break;
        }
    }

    /**
     * Requests a decode from Fresco's image pipeline, resized to about 70 by 30 dp, then
     * post-processes the bitmap with two Utils helpers before showing it. Because the subscriber
     * runs on UiThreadImmediateExecutorService, setImageBitmap runs on the main thread. On failure
     * the view keeps whatever it showed before.
     */
    private void returnBitmap(Uri uri, final SimpleDraweeView flaw_pic) {
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(Utils.dp2Px(this, 70), Utils.dp2Px(this, 30)))
                .build();
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(imageRequest, null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                Bitmap bit = Utils.loadBigImgInSampleSize(bitmap);
                bit = Utils.compressImage(bit);

                flaw_pic.setImageBitmap(bit);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                //加载失败
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code used by checkPermissions is handled. If the permissions are
        // granted, the pending save runs in save mode; if not, the missing-permission dialog is
        // shown.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults, permissions)) {
                showMissingPermissionDialog();
            } else {
                isShow = false;
                createBitmap(isShow);
            }
        }
    }

    /**
     * Captures the whole scroll view into one bitmap and writes it as a PNG named with the current
     * millisecond time. For example, the path is the external storage root followed by
     * "/<millis>longPic.png". Both the preview and the save path write this file.
     */
    private void createBitmap(boolean isShow) {
        Bitmap bitmap = StationLedgerFilterPopup.captureScrollView(scrollView);
        File file;
        String path = PathUtils.getExternalStoragePath() + "/" + System.currentTimeMillis() + "longPic.png";
        file = new File(path);
        // If that path happens to be a directory, the method returns silently and nothing is
        // written.
        if (file.isDirectory()) {
            return;
        }
        //文件输出流
        FileOutputStream out = null;
        try {
            //通过文件路径创建文件输出流
            out = new FileOutputStream(file);
            //把位图输出到流对象中
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            //冲刷流对象中的数据到缓冲区
            out.flush();
            //关闭流对象
            out.close();
            if (isShow){
                ArrayList<String> imagePaths = new ArrayList<>();
                imagePaths.add("file://" + path);
                ImageBrowseActivity.startActivity(this, imagePaths, 0);
            }else {
                //通知系统图库刷新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

                Toast.makeText(this, "保存图片成功", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            // A missing or unwritable target file ends here; the user sees the failure toast and
            // no broadcast is sent.
            e.printStackTrace();
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        } finally {
            // The finally block also closes the stream when compress or flush throws. Failures are
            // printed and reported to the user with a toast.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears Fresco's image pipeline caches, which include the thumbnails loaded for the
        // defect and other-info rows. Each presenter is then detached and its reference dropped;
        // the null checks let this run even if a presenter was never created.
        Fresco.getImagePipeline().clearCaches();
        if (rlBaseInfomationPresenter != null) {
            rlBaseInfomationPresenter.onViewDetached();
            rlBaseInfomationPresenter = null;
        }
        if (rlGeneratingCapacityPresenter != null) {
            rlGeneratingCapacityPresenter.onViewDetached();
            rlGeneratingCapacityPresenter = null;
        }
        if (rlNopowerOverhaulPresenter != null) {
            rlNopowerOverhaulPresenter.onViewDetached();
            rlNopowerOverhaulPresenter = null;
        }
        if (rlEquipmentLossPresenter != null) {
            rlEquipmentLossPresenter.onViewDetached();
            rlEquipmentLossPresenter = null;
        }
        if (rlStationDefectPresenter != null) {
            rlStationDefectPresenter.onViewDetached();
            rlStationDefectPresenter = null;
        }
        if (rlOtherPresenter != null) {
            rlOtherPresenter.onViewDetached();
            rlOtherPresenter = null;
        }
    }
}
