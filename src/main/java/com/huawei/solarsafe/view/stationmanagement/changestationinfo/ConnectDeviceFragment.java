/*
 * Lists the devices bound to a station being edited, lets the user add rows, look a device up by
 * typed or scanned ESN, reset or delete rows, and save new bindings. setChangeStationInfo stores
 * the station code and calls requestData, and every presenter reply comes back through getData,
 * which branches on the reply type. A bind save from updateInfo returns with position -1; if the
 * server reports devices without capacity, a dialog asks for a total capacity, then the bound
 * inverters are fetched and default per-string capacities are saved. Lookups land in the row at
 * curPos, and successful ones are also kept in subDevList, which the capacity step reads later.
 */
package com.huawei.solarsafe.view.stationmanagement.changestationinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsBean;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationBindInvsInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDevResultBean;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDevResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDeviceBean;
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDeviceInfo;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.bean.stationmagagement.DevInfo;
import com.huawei.solarsafe.bean.stationmagagement.DeviceData;
import com.huawei.solarsafe.bean.stationmagagement.SaveCapMassage;
import com.huawei.solarsafe.bean.stationmagagement.SaveDevCapData;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.bean.stationmagagement.UnbindDevReq;
import com.huawei.solarsafe.bean.stationmagagement.UpdateStationDeviceReq;
import com.huawei.solarsafe.presenter.stationmanagement.ChangeStationPresenter;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.pnlogger.SlideDeleteView;
import com.huawei.solarsafe.view.pnlogger.ZxingActivity;
import com.huawei.solarsafe.view.stationmanagement.CreateBaseFragmnet;
import com.huawei.solarsafe.view.stationmanagement.DownDeviceListActivity;
import com.huawei.solarsafe.view.stationmanagement.ICreateStationView;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 *绑定设备
 */

public class ConnectDeviceFragment extends CreateBaseFragmnet implements  View.OnClickListener, IChangeStationView, ICreateStationView{
    /**
     * Device lookups that succeeded, one added per row in devInfoRsult; entries are removed by ESN
     * when a row is reset, deleted or looked up again, and statisticsCanSetCapacityDeviceCount
     * reads them to find inverters.
     */
    private List<DevInfo> subDevList=new ArrayList<>();
    private ChangeStationPresenter changeStationPresenter;
    private ListView lvContent;
    private DeviceAdapter adapter;
    private Button btnAdd;
    private LoadingDialog loadingDialog;
    /**
     * JSON of the last bind request built by updateInfo.
     */
    String updateStationDeviceReqJson;
    /**
     * Set from the station info in setChangeStationInfo and sent by requestData as the station
     * filter.
     */
    private String stationCode;
    private CreateStationPresenter createStationPresenter;
    private LinearLayout llBtn;
    private Button btnBindNewDevice;
    /**
     * Index of the row whose scan or lookup is in progress; devInfoRsult writes the lookup result
     * into this row, so it must be set before getDevByEsn is called, and scanResult skips this row
     * in its duplicate check.
     */
    private int curPos;
    private ChangeStationInfo changeStationInfo;
    /**
     * Extra key and value handed to ZxingActivity so the scanner knows which screen started it.
     */
    private final String SCAN_MODULE = "scanModule";
    private final int CHANGE_STATION_MODULE = 2;
    /**
     * Pattern "0" formats a double as a whole number, used for household inverter capacities in
     * watts.
     */
    private DecimalFormat decimalFormat;
    /**
     * Built on first use and then reused, so only its message text changes between showings.
     */
    DialogPlus setDeviceTotalCapacityDialog;
    
    /**
     * Recomputed in setDeviceDefaultCapacity; it turns false when the first device to set is a
     * household inverter and some device in the set has no PV capacity data, which selects the
     * averaged path instead of the per-device rated capacity path.
     */
    private boolean isAllHuaweiInverter;

    public List<DevInfo> getSubDevList() {
        return subDevList;
    }

    /**
     * Shows the dialog that asks for the total capacity of the devices without one; count is the
     * server's differCount and only fills the message. Confirming a valid value stores it in
     * sumDeviceCapacity and requests the station's bound inverters, whose reply continues the
     * default capacity flow in getData.
     */
    private void showSetDeviceTotalCapacityDialog(String count){
        if(setDeviceTotalCapacityDialog == null){
            setDeviceTotalCapacityDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder(R.layout.dialog_set_device_total_capacity_change_station_info))
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setContentBackgroundResource(R.drawable.shape_dialog_center_default_bg)
                    .setMargin(Utils.dp2Px(getActivity(), 50),0,Utils.dp2Px(getActivity(),50),0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only the cancel button is handled here; the confirm button gets its
                            // own listener below, since it needs the EditText.
                            if (view.getId() == R.id.btnNegative) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .create();
            View holderView = setDeviceTotalCapacityDialog.getHolderView();
            final EditText tvValue = (EditText) holderView.findViewById(R.id.tvValue);
            // Numeric keyboard with a decimal point.
            tvValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // An InputFilter returns the text to insert instead of source: null keeps the typed
            // text, an empty string discards it.
            InputFilter[] filter = new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Typing "." into an empty field inserts "0." instead.
                    if (dest.toString().length() == 0 && source.equals(".")) {
                        return "0.";
                    }

                    // Stops a second leading zero: with "0" already in the field, another "0" is
                    // dropped.
                    if (dest.toString().length() == 1 && dest.toString().equals("0") && source.equals("0")) {
                        return "";
                    }

                    // The substring starts at the point, so a length of 4 means three decimals are
                    // already present, as in "12.345"; from then on every insertion is dropped,
                    // wherever the cursor is.
                    if (dest.toString().contains(".")) {
                        int index = dest.toString().indexOf(".");
                        String substring = dest.toString().substring(index);
                        if (substring.length() == 4) {
                            return "";
                        }
                    }
                    return null;
                }
            }};
            tvValue.setFilters(filter);
            Button btnPositive = (Button) holderView.findViewById(R.id.btnPositive);
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed so that blanks alone count as empty and take the toast path.
                    String tvValueStr = tvValue.getText().toString().trim();
                    if (TextUtils.isEmpty(tvValueStr)) {
                        AppToast.showToast(getResources().getString(R.string.please_input_capacity_of_device));
                    } else {
                        // Accepts values above 0 up to 100000000; for example "0" shows the field
                        // error while "150.5" is accepted.
                        if((Float.valueOf(tvValueStr) <= 0)||(Float.valueOf(tvValueStr) > 100000000)){
                            tvValue.setError(getResources().getString(R.string.capacity_notice));
                        }else{
                            // Total capacity in kW, which computeDefaultCapacity later divides
                            // among the devices to set.
                            sumDeviceCapacity = Double.valueOf(tvValueStr);
                            // Cleared so the reused dialog opens empty next time.
                            tvValue.setText("");
                            setDeviceTotalCapacityDialog.dismiss();

                            // Stays visible until getData dismisses it on the reply.
                            loadingDialog.show();
                            HashMap<String,String> hashMap=new HashMap<>();
                            // Page 1 with size 1000 fetches the bound inverters in one request;
                            // the reply reaches getData as ChangeStationBindInvsInfo.
                            hashMap.put("page","1");
                            hashMap.put("pageSize","1000");
                            hashMap.put("stationCode",changeStationInfo.getStationCode());
                            changeStationPresenter.requestGetBindInvs(hashMap);
                        }
                    }
                }
            });
        }
        // Refreshed on every call because the dialog object is cached across showings.
        TextView tvMsg = (TextView) setDeviceTotalCapacityDialog.getHolderView().findViewById(R.id.tvMsg);
        String format = String.format(getActivity().getResources().getString(R.string.update_bind_devs_success_but_exist_devs_not_set_capacity), count);
        tvMsg.setText(format);
        setDeviceTotalCapacityDialog.show();
    }

    /**
     * Total capacity entered in the dialog, read by computeDefaultCapacity.
     */
    double sumDeviceCapacity;
    /**
     * Number of devices in setCapacityDevice after the last statistics run; getData only starts
     * the capacity save when it is above zero.
     */
    int candDeviceCount;
    /**
     * Devices whose default capacity will be saved, filled by statisticsCanSetCapacityDeviceCount
     * and read by setDeviceDefaultCapacity; created in onCreate.
     */
    ArrayList<SubDev> setCapacityDevice;
    /**
     * Collects the inverter, household inverter and DCJS devices from every looked-up DevInfo,
     * both the main device and its sub devices, then keeps the server entries from donwlinkDev
     * whose ESN matches one of them and whose capacity is empty. The stored objects are the
     * server's entries, so their id, station code and domain fields are what the save request
     * sends.
     */
    private void statisticsCanSetCapacityDeviceCount(ArrayList<SubDev> donwlinkDev){
        // Cleared first so repeated saves do not add to the previous result.
        setCapacityDevice.clear();
        candDeviceCount = 0;
        ArrayList<SubDev> devList = new ArrayList<>();
        for(DevInfo devInfo : subDevList){
            SubDev subDev = devInfo.getDev();
            if(subDev != null){
                // Only these three device types can take a default capacity; other types in a
                // lookup are ignored.
                if(subDev.getDevTypeId().equals(DevTypeConstant.INVERTER_DEV_TYPE)
                        ||subDev.getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)
                        ||subDev.getDevTypeId().equals(DevTypeConstant.DCJS_DEV_TYPE)){
                    devList.add(subDev);
                }
            }
            SubDev[] subDevs = devInfo.getSubDevs();
            if(subDevs != null && subDevs.length > 0){
                for(SubDev sd : subDevs){
                    if(sd.getDevTypeId().equals(DevTypeConstant.INVERTER_DEV_TYPE)
                            || sd.getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)
                            ||sd.getDevTypeId().equals(DevTypeConstant.DCJS_DEV_TYPE)){
                        devList.add(sd);
                    }
                }
            }
        }

        // Each ESN match adds once, so an ESN found twice in devList is added twice. Example:
        // lookups hold inverters A and B, the server returns A with capacity "" and B with "50",
        // giving setCapacityDevice [A] and a count of 1.
        for (SubDev dev : devList){
            for (SubDev sd : donwlinkDev){
                if (dev.getEsnCode().equals(sd.getEsnCode())&&TextUtils.isEmpty(sd.getCapacity())){
                    setCapacityDevice.add(sd);
                }
            }
        }

        candDeviceCount = setCapacityDevice.size();
    }
    /**
     * Whether default per-string capacities are computed; cleared when the devices mix types,
     * include DCJS, or fall outside the capacity bands, and read in getData to choose between the
     * success toast and the reset dialog.
     */
    boolean isStartPvArithmetic = true;
    /**
     * Per-string capacity in watts as a whole-number string, set by computeDefaultCapacity.
     */
    String meanCapacity;
    /**
     * String count chosen by computeDefaultCapacity, or -1 when no band applies.
     */
    int defaultPvSize = -1;
    boolean isSetDeviceDefaultCapacity = false;
    /**
     * Divides the total kW among the candidate devices, picks a string count from the per-device
     * band, then splits per string and converts to watts. Example: 30 kW over 2 devices is 15 kW
     * each, giving 3 strings and 15 / 3 * 1000 = "5000". Example: 10 kW over 3 devices is about
     * 3.33 kW, giving 2 strings and about 1666.67, formatted as "1667". A per-device mean above 60
     * kW leaves -1.
     */
    public void computeDefaultCapacity() {
        // Reset on every call so a result from an earlier run is never reused.
        defaultPvSize = -1;
        meanCapacity = "";
        DecimalFormat decimalFormat = new DecimalFormat("0");
        double meanSolarCapacity = 0;
        // The guard avoids dividing by zero and leaves defaultPvSize at -1 when there is nothing
        // to share.
        if (candDeviceCount > 0 && sumDeviceCapacity > 0) {
            //单位kW
            meanSolarCapacity = sumDeviceCapacity / (candDeviceCount);
            if(meanSolarCapacity > 0 && meanSolarCapacity <= 10){
                //小于等于10kW,使用2路MPPT
                defaultPvSize = 2;
            }else if(meanSolarCapacity > 10 && meanSolarCapacity <= 20){
                //小于等于20kW,大于10kW,使用3路MPPT
                defaultPvSize = 3;
            }else if(meanSolarCapacity > 20 && meanSolarCapacity <= 40){
                //小于等于40kW,大于20kW,使用8路MPPT
                defaultPvSize = 8;
            }else if(meanSolarCapacity > 40 && meanSolarCapacity <= 60){
                //小于等于60kW,大于40kW,使用12路MPPT
                defaultPvSize = 12;
            }
        }
        if (defaultPvSize != -1) {
            // Mean kW per device divided by the string count, times 1000 for watts, rounded by the
            // "0" pattern.
            meanCapacity = decimalFormat.format(meanSolarCapacity / defaultPvSize * 1000);
        } else {
            // No band matched, so callers keep their fixed default string count and a capacity of
            // "0", and the save reply later shows the reset dialog instead of the success toast.
            isStartPvArithmetic = false;
        }
    }

    /**
     * 保存设备默认容量到服务器
     */
    public void setDeviceDefaultCapacity() {
        SaveDevCapData saveDevCapData = new SaveDevCapData();
        HashMap<String, Object> pvCapMap = new HashMap<>();
        HashMap<String, String> capMap = new HashMap<>();
        // Both flags start true on each call and are only cleared by the checks that follow, so a
        // false from an earlier save does not carry over.
        isStartPvArithmetic = true;
        isAllHuaweiInverter = true;
        if (setCapacityDevice.isEmpty()) {
            // Nothing to set: no request is sent.
            return;
        }
        // The first device's type is the reference; any device of another type turns the computed
        // defaults off below.
        int devTypeId = setCapacityDevice.get(0).getDevTypeId();
        //先判断第一个设备是什么支路数
        for (SubDev subDev:setCapacityDevice){
            if (devTypeId != subDev.getDevTypeId()){
                isStartPvArithmetic = false;
            }
            // Compares the reference type with the household type by their string forms, so this
            // only applies when the first device is a household inverter and this device has no PV
            // capacity map.
            if (DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE.toString().equals(String.valueOf(devTypeId))
                    &&subDev.getPvCapacity() == null){
                isAllHuaweiInverter = false;
            }
        }
        // DCJS devices always get zero capacities, so the computed path is turned off for them.
        if (devTypeId == DevTypeConstant.DCJS_DEV_TYPE) {
            isStartPvArithmetic = false;
        }
        for (SubDev subDev : setCapacityDevice) {
            if (subDev.getDevTypeId().equals(DevTypeConstant.DCJS_DEV_TYPE)) {
                subDev.setSet(true);
                // DCJS devices get 14 strings, keys "1" to "14", all set to "0".
                for (int i = 0; i < 14; i++) {
                    capMap.put((i + 1) + "", "0");
                }
                int capSize = 14;
                pvCapMap.put("map", capMap);
                pvCapMap.put("size", capSize);
                HashMap<String, Object> devInfoMap = new HashMap<>();
                HashMap<String, Object> setDevList = new HashMap<>();
                // devInfo maps each device's id, as a string, to its id, station code, busiCode,
                // type id, second-level domain and ESN; "size" holds the device count.
                for (int i = 0; i < setCapacityDevice.size(); i++) {
                    HashMap<String, String> devMap = new HashMap<>();
                    devMap.put("id", setCapacityDevice.get(i).getId() + "");
                    devMap.put("stationCode", setCapacityDevice.get(i).getStationCode());
                    devMap.put("busiCode", setCapacityDevice.get(i).getBusiCode());
                    devMap.put("devTypeId", setCapacityDevice.get(i).getDevTypeId() + "");
                    devMap.put("twoLevelDomain", setCapacityDevice.get(i).getTwoLevelDomain());
                    devMap.put("esnCode", setCapacityDevice.get(i).getEsnCode() + "");
                    setDevList.put(setCapacityDevice.get(i).getId() + "", devMap);
                }
                devInfoMap.put("map", setDevList);
                devInfoMap.put("size", setCapacityDevice.size());
                saveDevCapData.setPvCapMap(pvCapMap);
                saveDevCapData.setDevInfo(devInfoMap);
                continue;
            }
            // Inverters default to 8 strings of "0"; with the computed path on and a band found,
            // they take the band's string count and meanCapacity instead, for example 3 strings of
            // "5000" for 30 kW over 2 devices.
            if (subDev.getDevTypeId().equals(DevTypeConstant.INVERTER_DEV_TYPE)) {
                int capSize = 8;
                String defaultCapacity = "0";
                if(isStartPvArithmetic) {
                    computeDefaultCapacity();
                    if (defaultPvSize != -1) {
                        capSize = defaultPvSize;
                        defaultCapacity = meanCapacity;
                    }
                }
                // Marks the device as handled by the default capacity step.
                subDev.setSet(true);
                for (int i = 0; i < capSize; i++) {
                    capMap.put((i + 1) + "", defaultCapacity);
                }
                pvCapMap.put("map", capMap);
                pvCapMap.put("size", capSize);
                HashMap<String, Object> devInfoMap = new HashMap<>();
                HashMap<String, Object> setDevList = new HashMap<>();
                for (int i = 0; i < setCapacityDevice.size(); i++) {
                    HashMap<String, String> devMap = new HashMap<>();
                    devMap.put("id", setCapacityDevice.get(i).getId() + "");
                    devMap.put("stationCode", setCapacityDevice.get(i).getStationCode());
                    devMap.put("busiCode", setCapacityDevice.get(i).getBusiCode());
                    devMap.put("devTypeId", setCapacityDevice.get(i).getDevTypeId() + "");
                    devMap.put("twoLevelDomain", setCapacityDevice.get(i).getTwoLevelDomain());
                    devMap.put("esnCode", setCapacityDevice.get(i).getEsnCode() + "");
                    setDevList.put(setCapacityDevice.get(i).getId() + "", devMap);
                }
                devInfoMap.put("map", setDevList);
                devInfoMap.put("size", setCapacityDevice.size());
                saveDevCapData.setPvCapMap(pvCapMap);
                saveDevCapData.setDevInfo(devInfoMap);
                continue;
            }
            // Household inverters default to 2 strings of "0".
            if (subDev.getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)){
                int capSize = 2;
                String defaultCapacity = "0";
                if(isStartPvArithmetic) {
                    if(isAllHuaweiInverter){
                        // Reads the PV capacity entry keyed by the device's own ESN; capNum gives
                        // the string count and the rated capacity is split evenly and converted to
                        // watts.
                        SubDev.PvCapacity capacity = subDev.getPvCapacity().get(subDev.getEsnCode());
                        capSize = capacity.getCapNum();
                        double a = capacity.getRatedCapacity()*1000.0/capSize;
                        // Per-string values above 150000 W are capped. Example: rated 6 with 2
                        // strings gives 3000, so "3000"; rated 400 with 2 strings gives 200000, so
                        // "150000".
                        if (a > 150000) {
                            defaultCapacity = "150000";
                        } else {
                            defaultCapacity = decimalFormat.format(a);
                        }
                    }else{
                        computeDefaultCapacity();
                        // On the averaged path only bands of at most 8 strings apply, so the
                        // 12-string band leaves the 2 strings of "0" and turns the computed path
                        // off.
                        if(defaultPvSize != -1 && defaultPvSize <= 8){
                            capSize = defaultPvSize;
                            defaultCapacity = meanCapacity;
                        }else{
                            isStartPvArithmetic = false;
                        }
                    }
                }
                subDev.setSet(true);
                for (int i = 0; i < capSize; i++) {
                    capMap.put((i + 1) + "", defaultCapacity);
                }
                pvCapMap.put("map", capMap);
                pvCapMap.put("size", capSize);
                HashMap<String, Object> devInfoMap = new HashMap<>();
                HashMap<String, Object> setDevList = new HashMap<>();
                for (int i = 0; i < setCapacityDevice.size(); i++) {
                    HashMap<String, String> devMap = new HashMap<>();
                    devMap.put("id", setCapacityDevice.get(i).getId() + "");
                    devMap.put("stationCode", setCapacityDevice.get(i).getStationCode());
                    devMap.put("busiCode", setCapacityDevice.get(i).getBusiCode());
                    devMap.put("devTypeId", setCapacityDevice.get(i).getDevTypeId() + "");
                    devMap.put("twoLevelDomain", setCapacityDevice.get(i).getTwoLevelDomain());
                    devMap.put("esnCode", setCapacityDevice.get(i).getEsnCode() + "");
                    setDevList.put(setCapacityDevice.get(i).getId() + "", devMap);
                }
                devInfoMap.put("map", setDevList);
                devInfoMap.put("size", setCapacityDevice.size());
                saveDevCapData.setPvCapMap(pvCapMap);
                saveDevCapData.setDevInfo(devInfoMap);
                continue;
            }
        }
        // Serialized with Gson; the save result comes back to getData as SaveCapMassage.
        String saveDevCapDataJson = new Gson().toJson(saveDevCapData);
        changeStationPresenter.saveDevCapData(saveDevCapDataJson);
    }

    /**
     * Both presenters report to this fragment, so every reply passes through getData; the capacity
     * list and formatter are created here because they are used by presenter callbacks rather than
     * by the views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStationPresenter = new ChangeStationPresenter();
        changeStationPresenter.setView(this);
        createStationPresenter = new CreateStationPresenter();
        createStationPresenter.setView(this);
        setCapacityDevice = new ArrayList<>();
        decimalFormat = new DecimalFormat("0");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Starts with an empty adapter; getData swaps in a new adapter once the bound device list
        // arrives.
        View view=inflater.inflate(R.layout.fragment_create_station_connect_device,container,false);
        btnAdd= (Button) view.findViewById(R.id.btn_add);
        btnBindNewDevice = (Button) view.findViewById(R.id.btnBindNewDevice);
        llBtn = (LinearLayout) view.findViewById(R.id.llBtn);
        // The layout button and btnAdd share the fragment's onClick, which adds an empty row.
        llBtn.setOnClickListener(this);
        lvContent= (ListView) view.findViewById(R.id.lv_content);
        adapter = new DeviceAdapter(getContext(),new ArrayList<DeviceData>());
        lvContent.setAdapter(adapter);

        btnAdd.setOnClickListener(this);
        // Both add buttons stay hidden until canEdt(true) is called.
        btnAdd.setVisibility(View.GONE);
        llBtn.setVisibility(View.GONE);
        return view;
    }

    public void updateInfo(){
        UpdateStationDeviceReq updateStationDeviceReq = new UpdateStationDeviceReq();
        List<String> esnlist=new ArrayList<>();
        for(DeviceData info:adapter.getDeviceDatas()){
            // isQuery stays true until a lookup fills the row, so its id and name cannot be
            // trusted yet.
            if(info.isQuery){
                AppToast.showToast(getString(R.string.validate_device));
                return;
            }
            if(info.isNew()) {
                esnlist.add(info.id+"@@"+info.name);
                if (info.subDevs != null) {
                    if (info.subDevs != null && info.subDevs.length > 0) {
                        for (int i = 0; i < info.subDevs.length; i++) {
                            // A sub device is added only when it has no station yet and is not a
                            // logger, household inverter or GALTEVEL_DC.
                            if (TextUtils.isEmpty(info.subDevs[i].getStationCode())
                                    && !info.subDevs[i].getDevTypeId().equals(DevTypeConstant.SMART_LOGGER_TYPE)
                                    && !info.subDevs[i].getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)
                                    && !info.subDevs[i].getDevTypeId().equals(DevTypeConstant.GALTEVEL_DC)) {
                                esnlist.add(info.subDevs[i].getId() + "@@" + info.subDevs[i].getBusiName());
                            }
                        }
                    }
                }
            }

        }
        updateStationDeviceReq.setEsnList(esnlist);
        updateStationDeviceReq.setStationCode(changeStationInfo.getStationCode());
        updateStationDeviceReq.setDomainId(changeStationInfo.getDomainId()+"");
        updateStationDeviceReqJson=new Gson().toJson(updateStationDeviceReq);
        showLoading();
        // Position -1 tells getData that the reply belongs to this bind save and not to the unbind
        // of a row.
        changeStationPresenter.requestUpdateBindDev(updateStationDeviceReqJson, -1);
    }

    @Override
    public boolean validateAndSetArgs(CreateStationArgs createStationArgs) {
        List<String> esnlist = createStationArgs.getEsnlist();
        if (esnlist == null) {
            esnlist = new ArrayList<>();
            createStationArgs.setEsnlist(esnlist);
        } else {
            esnlist.clear();
        }
        List<DeviceData> deviceDatas = adapter.getDeviceDatas();
        if(deviceNameIsSame(adapter.getDeviceDatas())){
            AppToast.showToast(getString(R.string.xiagua_dev_name_same));
            return false;
        }
        for (DeviceData data : deviceDatas) {
            if (data.isQuery) {
                AppToast.showToast(getString(R.string.validate_device));
                return false;
            }
            esnlist.add(data.id+"@@"+data.name);
            if (data.subDevs != null) {
                if (data.subDevs != null && data.subDevs.length > 0) {
                    for (int i = 0; i < data.subDevs.length; i++) {
                        if (TextUtils.isEmpty(data.subDevs[i].getStationCode())
                                && !data.subDevs[i].getDevTypeId().equals(DevTypeConstant.SMART_LOGGER_TYPE)
                                && !data.subDevs[i].getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)
                                && !data.subDevs[i].getDevTypeId().equals(DevTypeConstant.GALTEVEL_DC)) {
                            esnlist.add(data.subDevs[i].getId() + "@@" + data.subDevs[i].getBusiName());
                        }
                    }
                }
            }
        }
        if(deviceNameIsSame(adapter.getDeviceDatas())){
            AppToast.showToast(getString(R.string.xiagua_dev_name_same));
            return false;
        }
        return true;
    }

    /**
     * The step and upload callbacks of the base fragment take no action here.
     */
    @Override
    public void uploadResult(boolean isSuccess, String des) {

    }

    @Override
    public void preStep() {

    }

    @Override
    public void nextStep() {

    }

    @Override
    public void cancelStep() {

    }

    /**
     * Creates the dialog on first use, since the fragment may need it before setChangeStationInfo
     * has created one.
     */
    public void showLoading() {
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * Creates the dialog when missing so that dismiss always has an object to act on.
     */
    public void dismissLoading() {
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }

    /**
     * Handles an ESN from the scanner: it is rejected when it equals the ESN of any other row, or
     * the ESN of any sub device in any row, including the current row's own. Otherwise the lookup
     * starts, and devInfoRsult writes the result into the row at curPos.
     */
    public void scanResult(String esn) {
        for(int i=0;i<adapter.getDeviceDatas().size();i++){
            DeviceData data = adapter.getDeviceDatas().get(i);
            if(curPos!=i){
                if(esn.equals(data.esn)){
                    AppToast.showToast(getActivity().getResources().getString(R.string.device_blind_notice));
                    return;
                }
            }
            if(data.subDevs!=null){
                for(SubDev subDev:data.subDevs){
                    if(esn.equals(subDev.getEsnCode())){
                        AppToast.showToast(getActivity().getResources().getString(R.string.device_blind_notice));
                        return;
                    }
                }
            }
        }
        createStationPresenter.getDevByEsn(esn);
    }

    /**
     * Applies a lookup result to the row at curPos. An unknown device puts the row back into the
     * waiting state; a device already bound to a station only shows a toast and leaves the row as
     * it was. A free device with an ESN replaces the row's data and its entry in subDevList.
     */
    public void devInfoRsult(DevInfo devInfo) {
        if(!devInfo.isExits()){
            AppToast.showToast(getString(R.string.no_device_data));
            adapter.getDeviceDatas().get(curPos).isQuery=true;
            adapter.notifyDataSetChanged();
            return;
        }
        if(devInfo.isBoundStation()){
            AppToast.showToast(getString(R.string.device_is_bind));
            return;
        }else{
            SubDev dev = devInfo.getDev();
            // The row is only filled when the device has no station code and has an ESN; otherwise
            // nothing changes and no toast is shown.
            if(TextUtils.isEmpty(dev.getStationCode()) && !TextUtils.isEmpty(dev.getEsnCode())){
                DeviceData deviceData = adapter.getDeviceDatas().get(curPos);
                if(!TextUtils.isEmpty(deviceData.esn)){
                    // Drops the lookup stored for the ESN this row showed before, so a row that is
                    // looked up again does not leave its old device in subDevList.
                    for(int i=0;i<subDevList.size();i++){
                        if(subDevList.get(i).getDev().getEsnCode().equals(deviceData.esn)){
                            subDevList.remove(i);
                        }
                    }
                }
                if(!TextUtils.isEmpty(dev.getEsnCode())){
                    deviceData.esn=dev.getEsnCode();
                    deviceData.name=dev.getBusiName();
                    deviceData.typeId=dev.getDevTypeId();
                    deviceData.ver=dev.getModelVersionCode();
                    deviceData.isQuery=false;
                    // The id is kept as a string because updateInfo and the unbind request send it
                    // as text.
                    deviceData.id=dev.getId()+"";
                    deviceData.subDevs = devInfo.getSubDevs();
                    // Stored so the capacity step after a save can find this device and its sub
                    // devices by ESN.
                    subDevList.add(devInfo);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * One row per DeviceData, backed by one shared listener for all rows. Views are recycled, so
     * each clickable or editable view carries its row position in its tag, and typed text is
     * written back to the row only when a field loses focus. The TextWatcher callbacks are empty.
     */
    class DeviceAdapter extends BaseAdapter implements TextWatcher,View.OnFocusChangeListener,View.OnClickListener{
        private List<DeviceData> deviceDatas;
        private Context context;
        private SlideDeleteView preSd;
        /**
         * When true, every row shows its delete button, whatever getView chose from isNew.
         */
        private boolean canEdt;
        public DeviceAdapter(Context context,List<DeviceData> deviceDatas){
            this.context=context;
            this.deviceDatas=deviceDatas;
        }

        public List<DeviceData> getDeviceDatas() {
            return deviceDatas;
        }
        public void setCanEdt(boolean canEdt) {
            this.canEdt = canEdt;
        }
        @Override
        public int getCount() {
            return deviceDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return deviceDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int pos, View view, ViewGroup viewGroup) {
            DeviceData data = deviceDatas.get(pos);
            final ViewHolder holder;
            // Standard holder pattern: the views are looked up and the listeners attached only
            // when a row view is first inflated.
            if(view==null){
                view = LayoutInflater.from(context).inflate(R.layout.item_create_station_connect_device, null);
                holder=new ViewHolder();
                holder.etEsn= (EditText) view.findViewById(R.id.et_dev_esn);
                holder.etName= (EditText) view.findViewById(R.id.et_dev_name);
                holder.etver= (TextView) view.findViewById(R.id.et_dev_ver);
                holder.ivScan= (ImageView) view.findViewById(R.id.iv_scan);
                holder.btnQuery = (Button) view.findViewById(R.id.btn_query);
                holder.rlDownDevice = (RelativeLayout) view.findViewById(R.id.rlDownDevice);
                holder.delete= (Button) view.findViewById(R.id.delete_device);
                view.setTag(holder);
                holder.etEsn.setOnFocusChangeListener(this);
                holder.etEsn.setOnClickListener(this);
                holder.etName.setOnFocusChangeListener(this);
                holder.etver.setOnFocusChangeListener(this);
                holder.ivScan.setOnClickListener(this);
                holder.btnQuery.setOnClickListener(this);
                holder.rlDownDevice.setOnClickListener(this);
                holder.delete.setOnClickListener(this);
            }else{
                holder= (ViewHolder) view.getTag();
            }
            // Text and tags are set on every bind because a recycled view still shows the previous
            // row's data.
            holder.etEsn.setText(data.esn);
            holder.etEsn.setTag(pos);
            holder.etName.setText(data.name);
            if (!TextUtils.isEmpty(data.name)) {
                holder.rlDownDevice.setVisibility(View.VISIBLE);
            } else {
                holder.rlDownDevice.setVisibility(View.GONE);
            }

            // Overrides the name-based visibility above: the sub device entry shows only when the
            // row has sub devices.
            DeviceData deviceData = adapter.getDeviceDatas().get(pos);
            SubDev[] subDevs = deviceData.subDevs;
            if(subDevs == null || subDevs.length == 0){
                holder.rlDownDevice.setVisibility(View.GONE);
            }else{
                holder.rlDownDevice.setVisibility(View.VISIBLE);
            }

            holder.etName.setTag(pos);
            holder.etver.setText(data.ver);
            holder.etver.setTag(pos);
            holder.ivScan.setTag(pos);
            holder.btnQuery.setTag(pos);
            // Keeps the holder on the query button so its click can clear focus on the ESN field;
            // that fires onFocusChange, which copies the typed ESN into the row before the click
            // reads data.esn.
            holder.btnQuery.setTag(R.id.tag1, holder);
            holder.delete.setTag(pos);
            // A row waiting for a lookup shows the look-up button with an editable ESN; a filled
            // row shows reset and locks the ESN.
            if(data.isQuery){
                holder.btnQuery.setText(getString(R.string.look_up));
                holder.etEsn.setEnabled(true);
            }else{
                holder.btnQuery.setText(getString(R.string.reset));
                holder.etEsn.setEnabled(false);
            }
            holder.rlDownDevice.setTag(pos);
            // New rows can be scanned, renamed and deleted; rows loaded from the server cannot.
            if(data.isNew()){
                holder.ivScan.setVisibility(View.VISIBLE);
                holder.delete.setVisibility(View.VISIBLE);
                holder.etName.setEnabled(true);
            }else{
                holder.ivScan.setVisibility(View.GONE);
                holder.delete.setVisibility(View.GONE);
                holder.etName.setEnabled(false);
            }
            if(canEdt){
                holder.delete.setVisibility(View.VISIBLE);
            }else{
                holder.delete.setVisibility(View.GONE);
            }
            return view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        /**
         * On losing focus, copies the trimmed text of the field into the row the view's tag points
         * to. The bounds check skips tags that point past the end of the list after a row has been
         * removed.
         */
        @Override
        public void onFocusChange(View view, boolean b) {
            if(!b) {
                int pos = (Integer) view.getTag();
                if(pos<0||pos>adapter.getDeviceDatas().size()-1){
                    return;
                }
                DeviceData deviceData = (DeviceData) adapter.getItem(pos);
                switch (view.getId()) {
                    case R.id.et_dev_esn:
                        TextView etEsn = (TextView) view;
                        deviceData.esn = etEsn.getText().toString().trim();
                        break;
                    case R.id.et_dev_name:
                        TextView etName = (TextView) view;
                        deviceData.name = etName.getText().toString().trim();
                        break;
                    case R.id.et_dev_ver:
                        TextView etver = (TextView) view;
                        deviceData.ver = etver.getText().toString().trim();
                        break;
                }
            }
        }

        @Override
        public void onClick(View view) {
            // The tag holds the row position set in getView.
            int pos = (Integer) view.getTag();
            DeviceData data = adapter.getDeviceDatas().get(pos);
            switch (view.getId()) {
                case R.id.et_dev_esn://点击Esn
                case R.id.iv_scan://扫描输入Esn
                    // Recorded so the scanned ESN, handed to scanResult, is checked and looked up
                    // for this row.
                    curPos = (Integer) view.getTag();
                    new IntentIntegrator(getActivity())
                            .setOrientationLocked(false)
                            .setCaptureActivity(ZxingActivity.class)
                            .addExtra(SCAN_MODULE, CHANGE_STATION_MODULE)
                            .initiateScan(); // 开始扫描
                    break;
                case R.id.btn_query:
                    if (data.isQuery) {
                        ViewHolder holder1 = (ViewHolder) view.getTag(R.id.tag1);
                        holder1.etEsn.clearFocus();
                        String esn = data.esn;
                        if (esn == null || esn.isEmpty()) {
                            AppToast.showToast(getString(R.string.input_device_esn));
                        } else {

                            // Only the main ESN of the other rows is compared here, not their sub
                            // devices, unlike scanResult.
                            for (int i = 0; i < adapter.getDeviceDatas().size(); i++) {
                                DeviceData deviceData1 = adapter.getDeviceDatas().get(i);
                                if (pos != i) {
                                    if (esn.equals(deviceData1.esn)) {
                                        AppToast.showToast(context.getString(R.string.device_blind_notice));
                                        return;
                                    }
                                }
                            }
                            curPos = pos;
                            createStationPresenter.getDevByEsn(esn);
                        }
                    } else {
                        // Reset: drops the row's lookups, clears its fields and puts it back into
                        // the waiting state so a new ESN can be entered.
                        for (int i = subDevList.size() - 1; i >= 0; i--) {
                            if (subDevList.get(i).getDev().getEsnCode().equals(data.esn)) {
                                subDevList.remove(i);
                            }
                        }
                        data.esn = null;
                        data.name = null;
                        data.ver = null;
                        data.subDevs = null;
                        data.isQuery = true;
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.delete_device: {
                    // Clearing focus commits any pending edit before the row can be removed.
                    lvContent.clearFocus();
                    if (!data.isQuery) {
                        for (int i = 0; i < subDevList.size(); i++) {
                            if (subDevList.get(i).getDev().getEsnCode().equals(data.esn)) {
                                subDevList.remove(i);
                            }
                        }
                    }
                    final DeviceData deviceData = adapter.getDeviceDatas().get(pos);
                    // A loaded row with an ESN is unbound on the server only after the user
                    // confirms, and the row is removed in getData once the reply for that position
                    // succeeds; any other row is removed at once.
                    if (!TextUtils.isEmpty(deviceData.getEsn()) && !deviceData.isNew()) {
                        DialogUtil.showChooseDialog(getActivity(), "", getString(R.string.unbinddev_notice_str),
                                getString(R.string.sure), getString(R.string.cancel_), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        UnbindDevReq unbindDevReq = new UnbindDevReq();
                                        unbindDevReq.setDevId(deviceData.getId());
                                        String unbindDevReqJson = new Gson().toJson(unbindDevReq);
                                        showLoading();
                                        // The position travels with the request so getData knows
                                        // which row to remove.
                                        changeStationPresenter.requestStationUnBindDev(unbindDevReqJson, pos);
                                    }
                                });
                    } else {
                        adapter.getDeviceDatas().remove(pos);
                        adapter.notifyDataSetChanged();
                    }

                    break;
                }
                case R.id.rlDownDevice:
                    DeviceData deviceData1 = adapter.getDeviceDatas().get(pos);
                    // A row still waiting for a lookup must have an ESN typed and looked up first.
                    if(deviceData1.isQuery){
                        if(deviceData1.esn == null || deviceData1.esn.isEmpty()){
                            AppToast.showToast(context.getString(R.string.input_esn_and_search));
                            break;
                        }
                    }
                    if(deviceData1.subDevs != null && deviceData1.subDevs.length != 0){
                        ArrayList<SubDev> subDevs1 = new ArrayList<>();
                        for(int i = 0; i < deviceData1.subDevs.length; i++){
                            if (TextUtils.isEmpty(deviceData1.subDevs[i].getStationCode())
                                    && !deviceData1.subDevs[i].getDevTypeId().equals(DevTypeConstant.SMART_LOGGER_TYPE)
                                    && !deviceData1.subDevs[i].getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)
                                    && !deviceData1.subDevs[i].getDevTypeId().equals(DevTypeConstant.GALTEVEL_DC)) {
                                subDevs1.add(deviceData1.subDevs[i]);
                            }
                        }
                        ArrayList<SubDev> donwdevList = new ArrayList<>();
                        // Opens DownDeviceListActivity with all of the row's sub devices.
                        donwdevList.addAll(Arrays.asList(data.subDevs));
                        DownDeviceListActivity.start(getActivity(), donwdevList);
                    }else{
                        AppToast.showToast(getString(R.string.dev_not_have_subdev));
                    }
                    break;
            }
        }

        class ViewHolder {
            EditText etEsn,etName;
            TextView etver;
            ImageView ivScan;
            Button btnQuery;
            Button delete;
            RelativeLayout rlDownDevice;
        }
    }

    /**
     * Shows or hides the add buttons and the delete buttons of every row; getData turns editing
     * off after loading the list and on after a bind save reply.
     */
    public void canEdt(boolean isCanEdt) {
        if(isCanEdt){
            btnAdd.setVisibility(View.VISIBLE);
            llBtn.setVisibility(View.VISIBLE);
        }else{
            btnAdd.setVisibility(View.GONE);
            llBtn.setVisibility(View.GONE);
        }
        adapter.setCanEdt(isCanEdt);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds an empty row at the top unless some row is still waiting for a lookup, so the user
     * finishes one row before starting the next.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
            case R.id.llBtn:
                boolean isContainQuery = false;
                for (DeviceData deviceData : adapter.getDeviceDatas()) {
                    if (deviceData.isQuery) {
                        isContainQuery = true;
                        break;
                    }
                }
                if(!isContainQuery){
                    adapter.getDeviceDatas().add(0, new DeviceData());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Single entry point for every presenter reply. Replies after the fragment is detached are
     * dropped, and the loading dialog is closed before any branch runs. The reply type picks the
     * branch: the bound device list, a lookup result, a bind or unbind result, the bound inverter
     * list, or a capacity save result.
     */
    @Override
    public void getData(BaseEntity data) {
        if(!isAdded()){
            return;
        }
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        if(data==null)
            return;

        // Rebuilds the rows from the server: standalone devices first, without sub devices, then
        // each collector with its sub devices copied. Every row is marked as loaded, not new and
        // not waiting for a lookup.
        if(data instanceof ChangeStationDeviceInfo){
            ChangeStationDeviceBean changeStationDeviceBean = ((ChangeStationDeviceInfo) data).getChangeStationDeviceBean();
            if(changeStationDeviceBean != null){
                List<DeviceData> devDatas = new ArrayList<>();
                ChangeStationDeviceBean.DataBean data1 = changeStationDeviceBean.getData();
                if(data1 != null){
                    List<ChangeStationDeviceBean.DataBean.CollectorListBean> collectorList = data1.getCollectorList();
                    List<ChangeStationDeviceBean.DataBean.CollectorListBean.CollectorBean> aloneDevs = data1.getAloneDevs();
                    if(aloneDevs != null && aloneDevs.size() > 0){
                        for(ChangeStationDeviceBean.DataBean.CollectorListBean.CollectorBean collectorBean: aloneDevs){
                            if(collectorBean != null){
                                DeviceData deviceData = new DeviceData();
                                deviceData.setEsn(collectorBean.getEsnCode());
                                deviceData.setName(collectorBean.getBusiName());
                                deviceData.setVer(collectorBean.getModelVersionCode());
                                deviceData.setId(collectorBean.getId() + "");
                                deviceData.setTypeId(collectorBean.getDevTypeId());
                                deviceData.setCanEdt(false);
                                deviceData.setQuery(false);
                                deviceData.setNew(false);
                                devDatas.add(deviceData);
                            }
                        }
                    }

                    if(collectorList != null && collectorList.size() > 0){
                        for(ChangeStationDeviceBean.DataBean.CollectorListBean collectorListBean : collectorList){
                            ChangeStationDeviceBean.DataBean.CollectorListBean.CollectorBean collectorBean = collectorListBean.getCollector();
                            DeviceData deviceData = new DeviceData();
                            deviceData.setEsn(collectorBean.getEsnCode());
                            deviceData.setName(collectorBean.getBusiName());
                            deviceData.setVer(collectorBean.getModelVersionCode());
                            deviceData.setId(collectorBean.getId() + "");
                            deviceData.setTypeId(collectorBean.getDevTypeId());
                            deviceData.setCanEdt(false);
                            deviceData.setQuery(false);
                            deviceData.setNew(false);

                            List<ChangeStationDeviceBean.DataBean.CollectorListBean.CollectorBean> subDevlist = collectorListBean.getSubDevlist();
                            if(subDevlist != null && subDevlist.size() > 0){
                                // Each sub device is copied field by field; a null entry in the
                                // list leaves an empty SubDev in its slot.
                                SubDev[] subDevs = new SubDev[subDevlist.size()];
                                for (int i = 0; i < subDevlist.size(); i++){
                                    subDevs[i] = new SubDev();
                                    ChangeStationDeviceBean.DataBean.CollectorListBean.CollectorBean collectorBean1 = subDevlist.get(i);
                                    if (collectorBean1 != null){
                                        subDevs[i].setBusiName(collectorBean1.getBusiName());
                                        subDevs[i].setEsnCode(collectorBean1.getEsnCode());
                                        subDevs[i].setModelVersionCode(collectorBean1.getModelVersionCode());
                                        subDevs[i].setDevTypeId(collectorBean1.getDevTypeId());
                                        subDevs[i].setPtNumerator(collectorBean1.getPtNumerator());
                                        subDevs[i].setPtDenominator(collectorBean1.getPtDenominator());
                                        subDevs[i].setCtDenominator(collectorBean1.getCtDenominator());
                                        subDevs[i].setCtNumerator(collectorBean1.getCtNumerator());
                                        subDevs[i].setId(collectorBean1.getId());
                                    }
                                }
                                deviceData.setSubDevs(subDevs);
                            } else {
                                deviceData.setSubDevs(null);
                            }

                            devDatas.add(deviceData);
                        }
                    }
                    //绑定的设备
                    adapter = new DeviceAdapter(getContext(), devDatas);
                    // The new adapter replaces the old one, so unsaved rows are dropped, and every
                    // later use of the adapter field sees the new list.
                    lvContent.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    canEdt(false);
                }
            }
        }else if(data instanceof DevInfo){
            devInfoRsult((DevInfo)data);
        }else if(data instanceof ChangeStationDevResultInfo){
            ChangeStationDevResultInfo info = (ChangeStationDevResultInfo) data;
            ChangeStationDevResultBean changeStationDevResultBean = info.getChangeStationDevResultBean();
            // Position -1 marks the reply to updateInfo; any other value is the row position of an
            // unbind request.
            if(info.getPos() == -1){
                if(changeStationDevResultBean != null){
                    if(changeStationDevResultBean.isSuccess()){
                        // Reloads the bound list so the saved rows come back as loaded rows.
                        requestData();
                        String differCount = changeStationDevResultBean.getData().getDifferCount();
                        // differCount is the server's count of devices without capacity, as a
                        // string; for example "3" opens the capacity dialog saying three devices
                        // are still unset.
                        if("0".equals(differCount)){
                            AppToast.showToast(getActivity().getResources().getString(R.string.save_success));
                        }else{
                            showSetDeviceTotalCapacityDialog(changeStationDevResultBean.getData().getDifferCount());
                        }
                        FragmentActivity activity = getActivity();
                        // The hosting activity is told the outcome of the save, success or
                        // failure.
                        if(activity instanceof ChangeStationInfoActivity){
                            ((ChangeStationInfoActivity)activity).saveConnectDevice(true);
                        }
                        canEdt(true);

                    }else{
                        DialogUtil.showErrorMsg(getActivity(), getResources().getString(R.string.save_failed));
                        FragmentActivity activity = getActivity();
                        if(activity instanceof ChangeStationInfoActivity){
                            ((ChangeStationInfoActivity)activity).saveConnectDevice(false);
                        }
                        canEdt(true);
                    }
                }
            }else{
                if(changeStationDevResultBean != null){
                    if(changeStationDevResultBean.isSuccess()){
                        // Removes the row whose unbind succeeded, using the position sent with the
                        // request.
                        adapter.getDeviceDatas().remove(info.getPos());
                        adapter.notifyDataSetChanged();
                        DialogUtil.showErrorMsg(getActivity(), getString(R.string.unbind_notice_str));
                    }else{
                        DialogUtil.showErrorMsg(getActivity(), getString(R.string.unbind_failed_notice_str));
                    }
                }
            }
        }else if(data instanceof ChangeStationBindInvsInfo){
            // Converts the server's bound inverters to SubDev, keeping their capacity, so
            // statisticsCanSetCapacityDeviceCount can find the ones still without one.
            ChangeStationBindInvsBean changeStationBindInvsBean = ((ChangeStationBindInvsInfo) data).getChangeStationBindInvsBean();
            ArrayList<SubDev> donwlinkDev = new ArrayList<>();
            if(changeStationBindInvsBean != null){
                if(changeStationBindInvsBean.getData() != null && changeStationBindInvsBean.getData().getList() != null) {
                    for (ChangeStationBindInvsBean.DataBean.ListBean listBean : changeStationBindInvsBean.getData().getList()) {
                        SubDev subDev=new SubDev();
                        subDev.setBusiName(listBean.getBusiName());
                        subDev.setEsnCode(listBean.getEsnCode());
                        subDev.setBusiCode(listBean.getBusiCode());
                        subDev.setModelVersionCode(listBean.getModelVersionCode());
                        subDev.setDevTypeId(listBean.getDevTypeId());
                        subDev.setId(listBean.getId());
                        subDev.setStationCode(listBean.getStationCode());
                        subDev.setAreaId(listBean.getDomainId()+"");
                        subDev.setTwoLevelDomain(listBean.getTwoLevelDomain()+"");
                        subDev.setCapacity(listBean.getCapacity());
                        donwlinkDev.add(subDev);
                    }
                    //判断有多少可以设置默认容量的设备
                    statisticsCanSetCapacityDeviceCount(donwlinkDev);
                    // Sends default capacities only when at least one looked-up device still lacks
                    // a capacity; otherwise the save is reported as done.
                    if(candDeviceCount > 0){
                        setDeviceDefaultCapacity();
                    }else{
                        AppToast.showToast(getActivity().getResources().getString(R.string.save_success));
                    }
                }
            }
        }else if(data instanceof SaveCapMassage){
            SaveCapMassage saveCapMassage = (SaveCapMassage) data;
            // The success toast needs both a successful save and a computed default; zero defaults
            // lead to the dialog that asks the user to set PV capacities.
            if (saveCapMassage.isSuccess() && isStartPvArithmetic){
                AppToast.showToast(getActivity().getResources().getString(R.string.save_success));
            }else{
                // Shows the server message unless it is empty or the literal text "null".
                if (!TextUtils.isEmpty(saveCapMassage.getMessage()) && !"null".equals(saveCapMassage.getMessage())){
                    AppToast.showToast(saveCapMassage.getMessage());
                }
                DialogUtils.showSingleBtnDialog(getActivity(), false,
                        getActivity().getResources().getString(R.string.bind_device_reset_pv_msg),
                        new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                // After the user confirms, control passes to the hosting
                                // activity's doOnekey.
                                dialog.dismiss();
                                ((ChangeStationInfoActivity)getActivity()).doOnekey();
                            }
                        });

            }
        }
    }

    /**
     * Requests the station's bound devices; the reply arrives in getData as
     * ChangeStationDeviceInfo.
     */
    @Override
    public void requestData(){
        HashMap<String, String> changeStationDeviceParams = new HashMap<>();
        changeStationDeviceParams.put("stationCode",stationCode);
        changeStationPresenter.requestStationGetBindDev(changeStationDeviceParams);
    }

    /**
     * Entry point from the hosting activity: a null station info does nothing, otherwise the code
     * is kept, the loading dialog is shown and the list is loaded.
     */
    public void setChangeStationInfo(ChangeStationInfo changeStationInfo) {
        this.changeStationInfo = changeStationInfo;
        if (changeStationInfo != null){
            stationCode = changeStationInfo.getStationCode();
            if(loadingDialog == null){
                loadingDialog = new LoadingDialog(getActivity());
            }
            loadingDialog.show();
            requestData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The create-station callbacks take no action here.
     */
    @Override
    public void createStationSuccess() {

    }

    @Override
    public void createStationFail(int msg, String des) {

    }


    /**
     * 判断设备是否有名称相同
     */
    public boolean deviceNameIsSame(List<DeviceData> deviceList) {
        // Compares names only among the sub devices of one row, never across rows or top-level
        // devices. Rows with fewer than two sub devices are skipped. Loggers, household inverters,
        // GALTEVEL_DC and null names never count. Returns true at the first pair with equal names.
        if (deviceList == null || deviceList.size() == 0) {
            return false;
        }
        //第一个for循环,循环list
        for (DeviceData list1 : deviceList) {
            if (list1.getSubDevs() != null && list1.getSubDevs().length >= 2) {
                SubDev[] sunDevArray = list1.getSubDevs();
                //第二个for循环，循环数组
                for (int i = 0; i < sunDevArray.length - 1; i++) {
                    if (sunDevArray[i].getDevTypeId().equals(DevTypeConstant.SMART_LOGGER_TYPE) ||
                            sunDevArray[i].getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) ||
                            sunDevArray[i].getDevTypeId().equals(DevTypeConstant.GALTEVEL_DC)) {
                        //如果是住宅逆变器不管
                        continue;
                    }
                    for (int j = i + 1; j < sunDevArray.length; j++) {
                        if (sunDevArray[j].getDevTypeId().equals(DevTypeConstant.SMART_LOGGER_TYPE) ||
                                sunDevArray[j].getDevTypeId().equals(DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) ||
                                sunDevArray[j].getDevTypeId().equals(DevTypeConstant.GALTEVEL_DC)) {
                            //如果是住宅逆变器不管
                            continue;
                        }
                        //设备名称为空时或者不相等时不管。
                        if (sunDevArray[i].getBusiName() == null || sunDevArray[j].getBusiName() == null) {
                            continue;
                        }
                        if (!sunDevArray[i].getBusiName().equals(sunDevArray[j].getBusiName())) {
                            continue;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
