/*
 * Screen for editing a station's camera list, where all cameras share one access type: cloud, with
 * app key, serial and secret, or traditional, with address, user and password. The intent supplies
 * the station request and whether the station is new. For a new station the cameras come from that
 * request; otherwise the presenter loads them, and both paths take the access type from the first
 * camera. The adapter edits the camera beans in place, and Save validates them, drops blank rows
 * and copies the list into the request, which is returned as the result for a new station or sent
 * to the presenter for an existing one.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.dialogplus.OnItemClickListener;
import com.galtevel.stationmanager.presenter.StationCamerasPresenter;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Iterator;

public class VisualSetActivity extends AdaptBaseActivity<StationCamerasPresenter> implements VisualSetView {

    private TextView tvNoAppKey;
    private TextView tvHelp;
    private TextView tvSave;

    private RecyclerView rv;
    private VisualSetAdapter adapter;
    private LinearLayout llJoinType;
    private RadioGroup rgJoinType;
    private RadioButton rbTraditionJoin, rbCloudJoin;
    private boolean isNewStation;
    private StationManagerRequestBean stationRequest;
    /**
     * Lets anonymous listeners and dialogs reach the activity, since this inside them refers to
     * the listener.
     */
    private VisualSetActivity activity4 = this;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_visual_set;
    }

    // 接入方式：1-云接入，2-传统接入
    private int joinType = 1;

    /**
     * 清晰度选择列表
     */
    private String[] qualityOptions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected StationCamerasPresenter setPresenter() {
        return new StationCamerasPresenter();
    }

    @Override
    protected void initView() {
        tvSave = (TextView) findViewById(R.id.tvSave);
        rv = (RecyclerView) findViewById(R.id.rv);
        llJoinType = (LinearLayout) findViewById(R.id.llJoinType);
        rgJoinType = (RadioGroup) findViewById(R.id.rgJoinType);
        rbTraditionJoin = (RadioButton) findViewById(R.id.rbTraditionJoin);
        rbCloudJoin = (RadioButton) findViewById(R.id.rbCloudJoin);
        tvNoAppKey = (TextView) findViewById(R.id.tvNoAppKey);
        tvHelp = (TextView) findViewById(R.id.tvHelp);

        // Picker entries; the chosen index plus one becomes the camera's quality, see
        // showQualityPicker.
        qualityOptions = getResources().getStringArray(R.array.joinTypeQuality);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState, View view) {
        titleText.setText(R.string.visualization_setting);

        tvHelp.setOnClickListener(this);
        tvNoAppKey.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // 为接入方式RadioButton添加触摸监听
        final View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                // The listener is attached only to the two access-type RadioButtons, so the cast
                // holds.
                final RadioButton radioButton = (RadioButton) v;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a tap on the unchecked button asks for confirmation; tapping the
                    // checked one does nothing.
                    if (!radioButton.isChecked()) {
                        // 提示确认是否切换接入类型
                        DialogUtils.showTwoBtnDialog(activity4, false, getString(R.string.nx_hint),
                                getString(R.string.nx_create_station_camera_info_join_type_switch_hint), new OnClickListener() {
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new OnClickListener() {
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        // On confirm the type flips to the other value and the
                                        // matching button is checked in code, which is the only
                                        // way the selection changes.
                                        dialog.dismiss();
                                        switch (joinType) {
                                            case 1:
                                                joinType = 2;
                                                rgJoinType.check(R.id.rbTraditionJoin);
                                                break;
                                            case 2:
                                                joinType = 1;
                                                rgJoinType.check(R.id.rbCloudJoin);
                                                break;
                                            default:
                                                break;
                                        }
                                        // The adapter must know the new type before it rebinds,
                                        // and the list is then emptied, so every camera entered
                                        // under the old type is discarded.
                                        adapter.setJoinType(joinType);
                                        adapter.setNewData(null);
                                    }
                                });
                    }
                }
                // Consuming every touch keeps the RadioButton from toggling itself, so its state
                // never changes without confirmation.
                return true;
            }
        };
        rbCloudJoin.setOnTouchListener(onTouchListener);
        rbTraditionJoin.setOnTouchListener(onTouchListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new VisualSetAdapter();
        // Footer row acting as an add button: each tap appends an empty camera bean, shown with
        // blank fields.
        View footerView = View.inflate(activity4, R.layout.view_station_manager_camera_info_add_camera, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.addData(new CameraInfoListBean());
            }
        });
        adapter.addFooterView(footerView);

        // item中的子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvQuality: // 清晰度选择
                        // The quality TextView carries its camera bean as a tag set by the
                        // adapter, and the picker updates that bean.
                        showQualityPicker((TextView) view);
                        break;
                    case R.id.tvDelete: // 删除摄像机
                        // Removes the row and its bean from the adapter's list, so the camera is
                        // not collected on save.
                        adapter.remove(position);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
    }

    @Override
    public void initData(Context mContext) {
        // For a new station the cameras exist only in the passed request; an existing station's
        // cameras are fetched and arrive in onGetCameras.
        if (isNewStation) {
            if (stationRequest.getCameraInfoList().size() > 0) {
                // The first camera decides the access type, with 0 treated as cloud (1); for
                // example, a first camera of type 2 checks the traditional button. With an empty
                // list the default 1 stays and no button is checked here.
                joinType = stationRequest.getCameraInfoList().get(0).getJoinType() == 0 ? 1 : stationRequest.getCameraInfoList().get(0).getJoinType();
                adapter.setJoinType(joinType);
                switch (joinType) {
                    case 1:
                        rgJoinType.check(R.id.rbCloudJoin);
                        break;
                    case 2:
                        rgJoinType.check(R.id.rbTraditionJoin);
                        break;
                    default:
                        break;
                }
            }
            adapter.setNewData(stationRequest.getCameraInfoList());
        } else {
            // The loaded list is applied in onGetCameras.
            presenter.loadStationCameras(stationRequest.getStationCode());
        }
    }

    /**
     * 显示清晰度选择列表
     */
    private void showQualityPicker(final TextView view) {
        DialogUtils.showListPickerDialog(activity4, qualityOptions, new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view2, int position) {
                ((CameraInfoListBean) view.getTag()).setQuality(position + 1);
                view.setText(item.toString());
                dialog.dismiss();
            }
        });
    }

    /**
     * 校验输入框信息，并将adapter数据添加至request中的摄像头列表中
     *
     * @return 输入框信息是否合法
     */
    private boolean checkAndCollectCameras() {
        // An explicit iterator lets blank rows be removed from the adapter's own list during the
        // loop.
        Iterator<CameraInfoListBean> iter = adapter.getData().iterator();
        while (iter.hasNext()) {
            CameraInfoListBean cameraInfo = iter.next();

            // Each visited bean is stamped with the current access type before it is checked, even
            // if validation later fails.
            cameraInfo.setJoinType(joinType);

            ArrayList<String> errorMsgs = new ArrayList<>();  // 错误提示消息
            if (TextUtils.isEmpty(cameraInfo.getName())) {
                errorMsgs.add(getString(R.string.input_name));
            }
            switch (joinType) {
                case 1:
                    if (TextUtils.isEmpty(cameraInfo.getAppKey())) {
                        errorMsgs.add(getString(R.string.nx_please_input) + getString(R.string.nx_create_station_camera_info_appkey));
                    }
                    if (TextUtils.isEmpty(cameraInfo.getEsn())) {
                        errorMsgs.add(getString(R.string.nx_please_input) + getString(R.string.nx_create_station_camera_info_esn));
                    }
                    if (TextUtils.isEmpty(cameraInfo.getSecret())) {
                        errorMsgs.add(getString(R.string.nx_please_input) + getString(R.string.nx_create_station_camera_info_secret));
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(cameraInfo.getIp())) {
                        errorMsgs.add(getString(R.string.input_addr));
                    }
                    // An address that is present but not a valid IP stops the save at once with
                    // its own toast, ahead of any other message for this row.
                    if (!TextUtils.isEmpty(cameraInfo.getIp()) && !com.huawei.solarsafe.utils.Utils.isIPAddress(cameraInfo.getIp())) {
                        showToast(VisualSetActivity.this.getString(R.string.ip_illegal));
                        return false;
                    }
                    if (TextUtils.isEmpty(cameraInfo.getPort())) {
                        errorMsgs.add(getString(R.string.input_port));
                    }
                    if (TextUtils.isEmpty(cameraInfo.getUsername())) {
                        errorMsgs.add(getString(R.string.input_user));
                    }
                    if (TextUtils.isEmpty(cameraInfo.getPassword())) {
                        errorMsgs.add(getString(R.string.please_input_pwd));
                    }
                    break;
                default:
                    break;
            }

            if (errorMsgs.size() != 0) {
                // 所有输入项均为空时删除此项
                // 否则提示第一条错误信息
                if (errorMsgs.size() == joinType + 3) {
                    iter.remove();
                    // Refreshes the list so the dropped row disappears even if a later row fails
                    // validation.
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(errorMsgs.get(0));
                    return false;
                }
            }
        }

        // The request gets a new list holding the remaining beans, so later additions or removals
        // in the adapter do not change its membership.
        ArrayList<CameraInfoListBean> list = new ArrayList<>();
        list.addAll(adapter.getData());
        stationRequest.setCameraInfoList(list);
        return true;
    }

    @Override
    public void parseIntent(Intent intent) {
        Bundle b = intent.getExtras();
        // Without extras there is no request to edit, so the screen closes.
        if (b == null) {
            finish();
            return;
        }
        isNewStation = b.getBoolean("isNewStation");
        stationRequest = b.getParcelable("stationManagerRequestBean");
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                onBackPressed();
                break;
            case R.id.tvNoAppKey:
                AppToast.showResToast(R.string.pls_to_yinshi);
                break;
            case R.id.tvSave:
                // Saving requires the station management permission; without it nothing is
                // validated or sent.
                if (!com.galtevel.energy.utils.PermissionChecker.getInstance().hasStationManageManage()) {
                    AppToast.showResToast(R.string.no_station_mana_permission);
                    return;
                }
                if (checkAndCollectCameras()) {
                    // A new station is not saved here; the updated request goes back to the caller
                    // as the result.
                    if (isNewStation) {
                        Bundle b = new Bundle();
                        b.putParcelable("stationManagerRequestBean", stationRequest);
                        Intent intent = new Intent();
                        intent.putExtras(b);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // The loading indicator is dismissed in onModifyStationResult.
                        showLoading();
                        presenter.requestStationOperation(stationRequest);
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onGetCameras(GetStationCamerasResponseBean bean) {
        dismissLoading();
        // A null bean, data or camera list leaves the current list untouched.
        if ((bean != null) && (bean.getData() != null) && (bean.getData().getCameraInfoList() != null)) {
            if (bean.getData().getCameraInfoList().size() > 0) {
                // Same rule as initData: the first camera decides the access type, and 0 means
                // cloud.
                joinType = bean.getData().getCameraInfoList().get(0).getJoinType() == 0 ? 1 : bean.getData().getCameraInfoList().get(0).getJoinType();
                adapter.setJoinType(joinType);
                switch (joinType) {
                    case 1:
                        rgJoinType.check(R.id.rbCloudJoin);
                        break;
                    case 2:
                        rgJoinType.check(R.id.rbTraditionJoin);
                        break;
                    default:
                        break;
                }
            }
            adapter.setNewData(bean.getData().getCameraInfoList());
        }
    }

    @Override
    public void onModifyStationResult(ResultBean bean) {
        dismissLoading();
        // A null result only hides the loading indicator and keeps the screen open.
        if (bean != null) {
            if (bean.isSuccess()) {
                showToastRes(R.string.ce_modify_station_sucess);

                Bundle b = new Bundle();
                // On success the caller receives the request just saved, the same way a new
                // station returns it from Save.
                b.putParcelable("stationManagerRequestBean", stationRequest);
                Intent intent = new Intent();
                intent.putExtras(b);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                showToastRes(R.string.ce_modify_station_failed);
            }
        }
    }
}
