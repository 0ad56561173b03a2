/*
 * Lets the user edit a station's camera list, where every camera uses one shared join type: 1
 * (cloud: app key, ESN, secret, quality) or 2 (traditional: IP address, port, user, password).
 * Rows live in CameraAdapter as CameraData objects, and each EditText writes its trimmed text back
 * to its row when it loses focus. Because of that, callers clear the list's focus before reading
 * or changing the rows. validateAndSetArgs copies the rows into CreateStationArgs for station
 * creation. When an existing station is changed, setChangeStationInfo loads its cameras through
 * StationCamerasPresenter into onGetCameras, and updateInfo saves them, with the outcome reported
 * in onModifyStationResult.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.CameraData;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.dialogplus.OnItemClickListener;
import com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.view.my.stationmanager.VisualSetView;
import com.galtevel.stationmanager.presenter.StationCamerasPresenter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc : 摄像机页
 */
public class CameraInfoFragment extends CreateBaseFragmnet implements VisualSetView {

    /**
     * Camera rows, with addView attached as a footer below the last row.
     */
    private ListView lvContent;
    private View addView;
    private CameraAdapter adapter;
    private RadioButton rbCloudJoin,rbTraditionJoin;
    /**
     * Join type for every row: 1 shows and validates the cloud fields, 2 the traditional ones.
     * getView, validateAndSetArgs, updateInfo and onGetCameras all read it, and the radio touch
     * handler and onGetCameras set it.
     */
    private int joinType = 1;
    private RadioGroup rgJoinType;
    /**
     * Created on first use and reused for every row; the tapped quality TextView is passed to it
     * through the dialog tag.
     */
    private DialogPlus qualityPickerDailog;
    /**
     * Quality labels, looked up with a 1-based quality value: quality 1 shows element 0, quality 2
     * shows element 1.
     */
    private ArrayList<String> qualityStringArrayList = new ArrayList<>();
    private ArrayAdapter<String> qualityAdapter;
    // 修改电站时：该站的信息和摄像机的查询、保存
    private ChangeStationInfo changeStationInfo;
    /**
     * Created lazily the first time a non-null station is set, and attached to this fragment as
     * its view so results come back through onGetCameras and onModifyStationResult.
     */
    private StationCamerasPresenter camerasPresenter;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the host window out of screenshots and non-secure displays, because
        // the rows show secrets and passwords.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Labels are loaded once here, before any row is bound, since getView indexes this list
        // for every cloud row.
        qualityStringArrayList.addAll(Arrays.asList(getResources().getStringArray(R.array.joinTypeQuality)));
        qualityAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_list_dailog_default_tv, qualityStringArrayList);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_station_info_camera_info, container, false);
        lvContent = rootView.findViewById(R.id.lv_content);
        adapter = new CameraAdapter(getContext(),new ArrayList<CameraData>());
        lvContent.setAdapter(adapter);
        rgJoinType = (RadioGroup) rootView.findViewById(R.id.rgJoinType);
        rbCloudJoin = (RadioButton) rootView.findViewById(R.id.rbCloudJoin);
        rbTraditionJoin = (RadioButton) rootView.findViewById(R.id.rbTraditionJoin);
        // Returning true consumes every touch, so a radio button never toggles by itself. The join
        // type changes only after the user confirms in the dialog.
        View.OnTouchListener onTouchListener = new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                RadioButton rb = (RadioButton) view;
                // The dialog is shown only on release of the unchecked button; tapping the button
                // that is already checked does nothing.
                if (event.getAction() == MotionEvent.ACTION_UP){
                    if (!rb.isChecked()){
                        DialogUtils.showTwoBtnDialog(getActivity(), false, getString(R.string.nx_hint), getString(R.string.nx_create_station_camera_info_join_type_switch_hint),
                                new OnClickListener() {
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new OnClickListener() {
                                    // Confirmation: the tapped button is always the unchecked one,
                                    // so flipping joinType between 1 and 2 selects it. For
                                    // example, tapping traditional while joinType is 1 sets 2 and
                                    // checks rbTraditionJoin.
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        dialog.dismiss();
                                        switch (joinType){
                                            case 1:
                                                joinType = 2;
                                                rgJoinType.check(R.id.rbTraditionJoin);
                                                break;
                                            case 2:
                                                joinType = 1;
                                                rgJoinType.check(R.id.rbCloudJoin);
                                                break;
                                        }
                                        // Every row is removed after a switch, because the fields
                                        // of the old join type do not carry over to the new one.
                                        adapter.getCameraDatas().clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    }
                }
                return true;
            }
        };
        rbCloudJoin.setOnTouchListener(onTouchListener);
        rbTraditionJoin.setOnTouchListener(onTouchListener);
        // Footer tap appends an empty CameraData row; the new row is validated only when the list
        // is saved.
        addView = View.inflate(getActivity(),R.layout.view_station_manager_camera_info_add_camera,null);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus first lets the focused EditText store its text before
                // notifyDataSetChanged rebinds the rows.
                lvContent.clearFocus();
                adapter.getCameraDatas().add(new CameraData());
                adapter.notifyDataSetChanged();
            }
        });
        lvContent.addFooterView(addView);
        return rootView;
    }

    @Override
    public boolean validateAndSetArgs(CreateStationArgs createStationArgs) {
        // Forces the focused EditText to lose focus, so its pending text reaches its CameraData
        // through onFocusChange before the rows are read.
        lvContent.clearFocus();
        List<CreateStationArgs.CameraInfoListBean> cameraInfoList = createStationArgs.getCameraInfoList();
        // An existing list is cleared and refilled in place; a missing one is replaced by a new
        // list that is stored only on success.
        if (cameraInfoList == null){
            cameraInfoList = new ArrayList<>();
        }else {
            cameraInfoList.clear();
        }
        // Checks stop at the first camera with a missing or bad field: one toast, then false. By
        // then an existing list already holds the beans of the earlier cameras. With no rows, the
        // result is true and the list is empty.
        for (CameraData cameraData : adapter.getCameraDatas()) {
            CreateStationArgs.CameraInfoListBean cameraInfoListBean = createStationArgs.new CameraInfoListBean();
            cameraInfoListBean.setJoinType(joinType);
            // Name is required for both join types.
            if (cameraData.name == null || cameraData.name.isEmpty()){
                AppToast.showToast(getString(R.string.input_name));
                return false;
            }
            cameraInfoListBean.setName(cameraData.name);
            // Only the fields of the current join type are checked and copied. Quality is copied
            // as stored and is not checked.
            switch (joinType){
                case 1:
                    if (TextUtils.isEmpty(cameraData.appKey)){
                        ToastUtils.showShort(getString(R.string.nx_please_input) + getString(R.string.nx_create_station_camera_info_appkey));
                        return false;
                    }
                    cameraInfoListBean.setAppKey(cameraData.appKey);
                    if (TextUtils.isEmpty(cameraData.esn)){
                        ToastUtils.showShort(getString(R.string.nx_please_input) + getString(R.string.nx_create_station_camera_info_esn));
                        return false;
                    }
                    cameraInfoListBean.setEsn(cameraData.esn);
                    if (TextUtils.isEmpty(cameraData.secret)){
                        ToastUtils.showShort(getString(R.string.nx_please_input) + getString(R.string.nx_create_station_camera_info_secret));
                        return false;
                    }
                    cameraInfoListBean.setSecret(cameraData.secret);
                    cameraInfoListBean.setQuality(cameraData.quality);
                    break;
                case 2:
                    if (cameraData.addr == null || cameraData.addr.isEmpty()){
                        AppToast.showToast(getString(R.string.input_addr));
                        return false;
                    }
                    // The address must be non-empty and must also pass Utils.isIPAddress. The port
                    // is only checked for being non-empty.
                    if (!Utils.isIPAddress(cameraData.addr)){
                        AppToast.showToast(getString(R.string.ip_illegal));
                        return false;
                    }
                    cameraInfoListBean.setIp(cameraData.addr);
                    if (cameraData.port == null || cameraData.port.isEmpty()){
                        AppToast.showToast(getString(R.string.input_port));
                        return false;
                    }
                    cameraInfoListBean.setPort(cameraData.port);
                    if (cameraData.user == null || cameraData.user.isEmpty()){
                        AppToast.showToast(getString(R.string.input_user));
                        return false;
                    }
                    cameraInfoListBean.setUsername(cameraData.user);
                    if (cameraData.pwd == null || cameraData.pwd.isEmpty()){
                        AppToast.showToast(getString(R.string.please_input_pwd));
                        return false;
                    }
                    cameraInfoListBean.setPassword(cameraData.pwd);
                    break;
            }
            cameraInfoList.add(cameraInfoListBean);
        }
        // Also needed when the list was created above, since the arguments held no list before.
        createStationArgs.setCameraInfoList(cameraInfoList);
        return true;
    }


    /**
     * 修改电站：查询该站的摄像机，未保存的修改被丢弃
     */
    public void setChangeStationInfo(ChangeStationInfo changeStationInfo) {
        // A null argument clears the station and returns without loading anything.
        this.changeStationInfo = changeStationInfo;
        if (changeStationInfo == null) {
            return;
        }
        if (camerasPresenter == null) {
            camerasPresenter = new StationCamerasPresenter();
            camerasPresenter.onViewAttached(this);
        }
        // Every call reloads the cameras. onGetCameras then replaces all rows, so unsaved edits
        // are lost.
        camerasPresenter.loadStationCameras(changeStationInfo.getStationCode());
    }

    /**
     * 修改电站：只有编辑状态能切换接入方式、添加摄像机
     */
    public void canEdt(boolean isCanEdt) {
        // Until onCreateView has run, lvContent is null and the call is ignored, so edit mode is
        // not applied later.
        if (lvContent == null) {
            return;
        }
        lvContent.setEnabled(isCanEdt);
        rbCloudJoin.setEnabled(isCanEdt);
        rbTraditionJoin.setEnabled(isCanEdt);
        // Hiding the footer keeps the user from adding cameras while editing is off.
        addView.setVisibility(isCanEdt ? View.VISIBLE : View.GONE);
    }

    /**
     * 修改电站：保存该站的摄像机列表
     */
    public void updateInfo() {
        // These arguments are discarded; the call runs the same checks and toasts used at
        // creation, and clears focus so the rows hold the latest text.
        CreateStationArgs args = new CreateStationArgs();
        // Without a loaded station nothing is saved. An invalid row stops the save after its
        // toast.
        if (changeStationInfo == null || !validateAndSetArgs(args)) {
            return;
        }
        // Unlike validateAndSetArgs, every field of both join types is copied, together with the
        // station code, into the request bean.
        ArrayList<CameraInfoListBean> cameras = new ArrayList<>();
        for (CameraData cameraData : adapter.getCameraDatas()) {
            CameraInfoListBean bean = new CameraInfoListBean();
            bean.setJoinType(joinType);
            bean.setName(cameraData.name);
            bean.setEsn(cameraData.esn);
            bean.setAppKey(cameraData.appKey);
            bean.setSecret(cameraData.secret);
            bean.setQuality(cameraData.quality);
            bean.setIp(cameraData.addr);
            bean.setPort(cameraData.port);
            bean.setUsername(cameraData.user);
            bean.setPassword(cameraData.pwd);
            bean.setStationCode(changeStationInfo.getStationCode());
            cameras.add(bean);
        }
        StationManagerRequestBean request = new StationManagerRequestBean();
        request.setStationCode(changeStationInfo.getStationCode());
        request.setCameraInfoList(cameras);
        // Sends the request; the result returns in onModifyStationResult.
        camerasPresenter.requestStationOperation(request);
    }

    @Override
    public void onGetCameras(GetStationCamerasResponseBean bean) {
        // Existing rows are discarded, so a null or empty response leaves an empty list.
        adapter.getCameraDatas().clear();
        if (bean != null && bean.getData() != null && bean.getData().getCameraInfoList() != null) {
            for (CameraInfoListBean camera : bean.getData().getCameraInfoList()) {
                // 第一个摄像机的接入方式作为整站的接入方式；0 按云接入
                if (adapter.getCameraDatas().isEmpty()) {
                    // Only the first camera sets the page's join type: 2 means traditional and any
                    // other value means cloud. check() is called from code, so the touch handler
                    // and its dialog are not triggered.
                    joinType = camera.getJoinType() == 2 ? 2 : 1;
                    rgJoinType.check(joinType == 2 ? R.id.rbTraditionJoin : R.id.rbCloudJoin);
                }
                CameraData cameraData = new CameraData();
                cameraData.name = camera.getName();
                cameraData.esn = camera.getEsn();
                cameraData.appKey = camera.getAppKey();
                cameraData.secret = camera.getSecret();
                // A quality of 0 becomes 1, so getView's quality-1 lookup never uses index -1. For
                // example, 0 is shown as the first label.
                cameraData.quality = camera.getQuality() == 0 ? 1 : camera.getQuality();
                cameraData.addr = camera.getIp();
                cameraData.port = camera.getPort();
                cameraData.user = camera.getUsername();
                cameraData.pwd = camera.getPassword();
                adapter.getCameraDatas().add(cameraData);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onModifyStationResult(ResultBean resultBean) {
        // A null result is reported as a failure.
        AppToast.showToast(getString(resultBean != null && resultBean.isSuccess() ? R.string.save_success : R.string.save_failed));
    }

    /**
     * Binds CameraData rows. A single instance handles focus changes and clicks for all rows and
     * finds the row through the view's tag, which holds the position set in getView.
     */
    class CameraAdapter extends BaseAdapter implements View.OnFocusChangeListener, View.OnClickListener {
        /**
         * Live list returned by getCameraDatas. The fragment adds, removes and clears rows
         * directly in it and then calls notifyDataSetChanged.
         */
        private List<CameraData> cameraDatas;
        private Context context;

        public CameraAdapter(Context context, List<CameraData> cameraDatas) {
            this.context = context;
            this.cameraDatas = cameraDatas;
        }
        /**
         * The dialog is built only once. Each call tags it with the tapped quality TextView, so
         * the single item listener can find the row.
         */
        private void showQualityPickerDailog(View v){
            if (qualityPickerDailog == null){
                qualityPickerDailog = DialogPlus.newDialog(getActivity())
                        .setGravity(Gravity.BOTTOM)
                        .setCancelable(true)
                        .setAdapter(qualityAdapter)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                // The dialog tag is the tapped TextView, and that view's tag is
                                // its row index.
                                TextView tvQuality = (TextView) dialog.getTag();
                                int index = (int) tvQuality.getTag();
                                CameraData cameraDatum = (CameraData) adapter.getItem(index);
                                // Quality is stored 1-based: picking the second label, position 1,
                                // stores 2.
                                cameraDatum.quality = position + 1;
                                tvQuality.setText(item.toString());
                                dialog.dismiss();
                            }
                        }).create();
            }
            qualityPickerDailog.setTag(v);
            qualityPickerDailog.show();
        }

        public List<CameraData> getCameraDatas() {
            return cameraDatas;
        }

        @Override
        public int getCount() {
            return cameraDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return cameraDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Rows are recycled through ViewHolder. Listeners are attached only when a row is
         * inflated, but tags, texts and filters are reset on every bind, because a recycled row
         * may now show another position.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            CameraData cameraData = cameraDatas.get(i);
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_create_station_camera_info, null);
                holder = new ViewHolder();
                holder.etName = (EditText) convertView.findViewById(R.id.et_name);
                holder.etAddr = (EditText) convertView.findViewById(R.id.et_addr);
                holder.etPort = (EditText) convertView.findViewById(R.id.et_port);
                holder.etUser = (EditText) convertView.findViewById(R.id.et_user);
                holder.etPwd = (EditText) convertView.findViewById(R.id.et_pwd);
                holder.tvDelete = (TextView) convertView.findViewById(R.id.tvDelete);
                holder.llTraditionJoin = (LinearLayout) convertView.findViewById(R.id.llTraditionJoin);
                holder.llCloudJoin = (LinearLayout) convertView.findViewById(R.id.llCloudJoin);
                holder.etEsn = (EditText) convertView.findViewById(R.id.etEsn);
                holder.etAppKey = (EditText) convertView.findViewById(R.id.etAppKey);
                holder.etSecret = (EditText) convertView.findViewById(R.id.etSecret);
                holder.tvQuality = (TextView) convertView.findViewById(R.id.tvQuality);
                convertView.setTag(holder);
                holder.etName.setOnFocusChangeListener(this);
                holder.etAddr.setOnFocusChangeListener(this);
                holder.etPort.setOnFocusChangeListener(this);
                holder.etUser.setOnFocusChangeListener(this);
                holder.etPwd.setOnFocusChangeListener(this);
                holder.tvDelete.setOnClickListener(this);
                holder.etEsn.setOnFocusChangeListener(this);
                holder.etAppKey.setOnFocusChangeListener(this);
                holder.etSecret.setOnFocusChangeListener(this);
                holder.tvQuality.setOnClickListener(this);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Tags hold the current position, which onClick and onFocusChange use to reach the
            // right CameraData.
            holder.tvDelete.setTag(i);
            //name
            holder.etName.setText(cameraData.name);
            holder.etName.setTag(i);
            // Name input is limited to 64 characters. It rejects any insertion that contains one
            // of the listed characters, and it uses the emoji filter.
            holder.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64), new InputFilter() {
                @Override
                public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                    // Each inserted character is checked. For example, pasting "a,b" inserts
                    // nothing, because the filter replaces the whole insertion with an empty
                    // string.
                    for (int j = start; j < end; j++) {
                        if (Character.toString(charSequence.charAt(j)).equals(",") ||
                                Character.toString(charSequence.charAt(j)).equals("<") ||
                                Character.toString(charSequence.charAt(j)).equals(">") ||
                                Character.toString(charSequence.charAt(j)).equals("/") ||
                                Character.toString(charSequence.charAt(j)).equals("&") ||
                                Character.toString(charSequence.charAt(j)).equals("'") ||
                                Character.toString(charSequence.charAt(j)).equals("\"") ||
                                Character.toString(charSequence.charAt(j)).equals("，") ||
                                Character.toString(charSequence.charAt(j)).equals("{") ||
                                Character.toString(charSequence.charAt(j)).equals("}") ||
                                Character.toString(charSequence.charAt(j)).equals("|")){
                            return "";
                        }
                    }
                    // null keeps the inserted text unchanged.
                    return null;
                }
            },Utils.getEmojiFilter()});

            //join type
            switch (joinType){
                // Only the group for the current join type is shown and bound; the fields of the
                // hidden group keep whatever they held before.
                case 1:
                    holder.llCloudJoin.setVisibility(View.VISIBLE);
                    holder.llTraditionJoin.setVisibility(View.GONE);
                    //appKey
                    holder.etAppKey.setText(cameraData.appKey);
                    holder.etAppKey.setTag(i);
                    //esn
                    holder.etEsn.setText(cameraData.esn);
                    holder.etEsn.setTag(i);
                    //secret
                    holder.etSecret.setText(cameraData.secret);
                    holder.etSecret.setTag(i);
                    //quality
                    holder.tvQuality.setText(qualityStringArrayList.get(cameraData.quality - 1));
                    holder.tvQuality.setTag(i);
                    break;
                case 2:
                    holder.llCloudJoin.setVisibility(View.GONE);
                    holder.llTraditionJoin.setVisibility(View.VISIBLE);
                    //addr
                    holder.etAddr.setText(cameraData.addr);
                    holder.etAddr.setTag(i);
                    //port
                    holder.etPort.setText(cameraData.port);
                    holder.etPort.setTag(i);
                    //user
                    holder.etUser.setText(cameraData.user);
                    holder.etUser.setTag(i);
                    //pwd
                    holder.etPwd.setText(cameraData.pwd);
                    holder.etPwd.setTag(i);
                    // In traditional mode the user field gets the same 64-character and character
                    // rules as the name field.
                    holder.etUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64), new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
                            for (int j = start; j < end; j++) {
                                if (Character.toString(charSequence.charAt(j)).equals(",") ||
                                        Character.toString(charSequence.charAt(j)).equals("<") ||
                                        Character.toString(charSequence.charAt(j)).equals(">") ||
                                        Character.toString(charSequence.charAt(j)).equals("/") ||
                                        Character.toString(charSequence.charAt(j)).equals("&") ||
                                        Character.toString(charSequence.charAt(j)).equals("'") ||
                                        Character.toString(charSequence.charAt(j)).equals("\"") ||
                                        Character.toString(charSequence.charAt(j)).equals("，") ||
                                        Character.toString(charSequence.charAt(j)).equals("{") ||
                                        Character.toString(charSequence.charAt(j)).equals("}") ||
                                        Character.toString(charSequence.charAt(j)).equals("|")){
                                    return "";
                                }
                            }
                            return null;
                        }
                    },Utils.getEmojiFilter()});
                    break;
            }

            return convertView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Text is stored only when the field loses focus, so text typed into a field that
            // still has focus is not yet in CameraData.
            if (!hasFocus) {
                int position = (int) v.getTag();
                // The position may be stale if rows were removed or cleared. For example, with 2
                // rows only tags 0 and 1 are accepted.
                if (position >= 0 && position <= adapter.getCameraDatas().size() - 1) {
                    CameraData cameraDatum = (CameraData) adapter.getItem(position);
                    // The view id chooses which CameraData field receives the trimmed text.
                    switch (v.getId()) {
                        case R.id.et_name:
                            cameraDatum.name = ((TextView) v).getText().toString().trim();
                            break;
                        case R.id.et_addr:
                            cameraDatum.addr = ((TextView) v).getText().toString().trim();
                            break;
                        case R.id.et_port:
                            cameraDatum.port = ((TextView) v).getText().toString().trim();
                            break;
                        case R.id.et_user:
                            cameraDatum.user = ((TextView) v).getText().toString().trim();
                            break;
                        case R.id.et_pwd:
                            cameraDatum.pwd = ((TextView) v).getText().toString().trim();
                            break;
                        case R.id.etEsn:
                            cameraDatum.esn = ((TextView) v).getText().toString().trim();
                            break;
                        case R.id.etAppKey:
                            cameraDatum.appKey = ((TextView) v).getText().toString().trim();
                            break;
                        case R.id.etSecret:
                            cameraDatum.secret = ((TextView) v).getText().toString().trim();
                            break;
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            int position = (int)v.getTag();
            switch (v.getId()){
                case R.id.tvDelete:
                    // Clearing focus first stores any pending edit while the positions still
                    // match. Otherwise the write could happen after the removal, with a shifted or
                    // out-of-range index.
                    lvContent.clearFocus();
                    adapter.getCameraDatas().remove(position);
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.tvQuality:
                    showQualityPickerDailog(v);
                    break;
            }
        }

        /**
         * Caches a row's child views so that recycled rows skip findViewById.
         */
        class ViewHolder {

            EditText etName;
            EditText etAddr;
            EditText etPort;
            EditText etUser;
            EditText etPwd;
            TextView tvDelete;
            LinearLayout llCloudJoin;
            LinearLayout llTraditionJoin;
            EditText etEsn;
            EditText etAppKey;
            EditText etSecret;
            TextView tvQuality;
        }
    }
}
