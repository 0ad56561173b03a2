/*
 * Shows one device's detail page: a list header with the device's attributes, then one row per PV
 * string module. Each onResume calls requestData, which shows a loading indicator and sends two
 * presenter requests keyed by devId. Replies come back through getData, which either fills the
 * header or loads the module list. Two module lists work together: myModuleList keeps the last
 * loaded set, and currentModuleList is what the adapter shows, so the section collapses by
 * emptying it and expands by copying back. Vertical swipes show or hide a back-to-top button.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.ComponentManufacturer;
import com.huawei.solarsafe.bean.device.DevDetailBean;
import com.huawei.solarsafe.bean.device.DevDetailInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.device.InitModuleOptionInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.stationmagagement.ESNArray;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.bean.ServerRet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener for three views: the header's expand icon, the module-list icon
 * and the back-to-top button.
 */
public class DevInfoFragment extends BaseDeviceInformationFragment implements View.OnClickListener{
    private static final String TAG_STR="DevInfoFragment";
    private PvDetailAdapter detailAdapter;
    private ImageView ivErrorList;
    private ListView pvListView;
    /**
     * Header TextViews, all looked up from the inflated list header in initView;
     * resolveDevInfoData writes to them, so it must not run before initView.
     */
    private TextView devName,manufacturerName,equipmentType, esnName,changeHistory,devAddress, longitude, latitude, ipAddress, stationCode,tvDevVersionCode,tvTitle,versionCode,groupDevInfo;
    private ImageView ivDevInfo;
    private LinearLayout llDevInfo;
    private ImageView back_to_the_top;
    private LinearLayout layoutAlarmName;
    /**
     * The adapter reads this list directly, and onClick empties and refills it to collapse and
     * expand the module section.
     */
    private List<InitModuleOptionInfo.CurrentModule>currentModuleList;//组串集合
    /**
     * Own copy of the last loaded modules; it is only cleared and refilled in getData, so it
     * survives currentModuleList being cleared.
     */
    private List<InitModuleOptionInfo.CurrentModule> myModuleList;
    /**
     * One holder shared by all rows; getView reassigns it on every call before using it, so it is
     * only valid inside that call.
     */
    private ViewHolder holder=null;
    /**
     * Read from the Intent extras in initView; devId is the only value sent with the requests.
     */
    private String devTypeId, devId, devEsn, tag;
    private String devTypeName;
    /**
     * Empty until resolveDevInfoData replaces it with the map from DevTypeConstant.
     */
    private  Map<Integer, String> devTypeMap ;
    /**
     * The intent is stored before the fragment is shown, because initView reads its extras.
     */
    public static DevInfoFragment newInstance(Intent intent) {
        DevInfoFragment fragment = new DevInfoFragment();
        fragment.setIntent(intent);
        return fragment;
    }
    public DevInfoFragment() {
        this.devTypeMap = new HashMap<Integer, String>();
    }
    /**
     * lastX and lastY hold the previous touch point; mIsTitleHide is true after a swipe has hidden
     * the button and false after one has shown it.
     */
    private float lastX = 0;
    private float lastY = 0;
    private boolean mIsTitleHide = false;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured against the previous MOVE event, not the DOWN point, because
                // lastX and lastY are updated on every move.
                float dY = Math.abs(y - lastY);
                float dX = Math.abs(x - lastX);
                boolean slideToTop = false;
                if (y > lastY) {
                    // 向下滑
                    slideToTop = true;
                } else {
                    // 向上滑
                    slideToTop = false;
                }
                lastX = x;
                lastY = y;
                // Vertical swipes show or hide the back-to-top button
                if (dX < 5 && dY > 5 && mIsTitleHide && slideToTop) {
                    back_to_the_top.setVisibility(View.VISIBLE);
                } else if (dX < 5 && dY > 5 && !mIsTitleHide && !slideToTop) {
                    back_to_the_top.setVisibility(View.GONE);
                } else {
                    break;
                }
                // The flag flips only after a visibility change, so repeated swipes in the same
                // direction do nothing.
                mIsTitleHide = !mIsTitleHide;
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return false;
    }
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity==null){
            return;
        }
        // The entity's runtime type decides which of the two requests this reply belongs to.
        if (baseEntity instanceof DevDetailBean){
            DevDetailBean info = (DevDetailBean) baseEntity;
            if (info.getServerRet() == ServerRet.OK) {
                final DevDetailInfo devDetailInfo = info.getDevDetailInfo();
                if (null != devDetailInfo) {
                    resolveDevInfoData(devDetailInfo);
                }
            }
        }else if(baseEntity instanceof InitModuleOptionInfo){
            InitModuleOptionInfo modoleOptionInfo = (InitModuleOptionInfo) baseEntity;
            if (modoleOptionInfo.getServerRet()==ServerRet.OK){
                // currentModuleList now points at the server's list object; myModuleList keeps a
                // separate copy, so clearing the shown list in onClick does not lose the data. A
                // fresh load leaves the section expanded.
                currentModuleList = modoleOptionInfo.getCurrentModuleList();
                myModuleList.clear();
                myModuleList.addAll(currentModuleList);
                detailAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Every empty text value is shown as "-", except the device type, latitude and longitude,
     * which are handled below.
     */
    private void resolveDevInfoData(final DevDetailInfo devDetailInfo) {
        String devName = devDetailInfo.getDevName();
        devName = TextUtils.isEmpty(devName) ? "-" : devName;
        this.devName.setText(devName);
        String manufacturer = devDetailInfo.getManufacturer();
        this.manufacturerName.setText(TextUtils.isEmpty(manufacturer) ? "-" : manufacturer);//设备厂家
        // Finds the display name for the numeric type id. Integer.valueOf reparses the id on each
        // entry and throws for a non-numeric id.
        devTypeMap = DevTypeConstant.getDevTypeMap(getContext());
        for (Map.Entry<Integer, String> entry : devTypeMap.entrySet()) {
            if (!TextUtils.isEmpty(devDetailInfo.getDevTypeId())) {
                if (entry.getKey().intValue() == Integer.valueOf(devDetailInfo.getDevTypeId())) {
                    this.devTypeName = entry.getValue();
                    break;
                }
            }
        }
        // If no entry matched, devTypeName keeps its value from an earlier call, which is null the
        // first time.
        this.equipmentType.setText(this.devTypeName);
        String esn = devDetailInfo.getDevESN();
        esn = TextUtils.isEmpty(esn) ? "-" : esn;
        this.esnName.setText(esn);
        String oldESN = devDetailInfo.getDevChangeESN();
        if (TextUtils.isEmpty(oldESN)) {
            changeHistory.setText("-");
        } else {
            // The old ESN is inserted into the esn_change_dev format string.
            changeHistory.setText(String.format(getString(R.string.esn_change_dev), oldESN));
        }
        this.devAddress.setText(TextUtils.isEmpty(devDetailInfo.getDevAddr()) ? "-" : devDetailInfo.getDevAddr());
        if (!TextUtils.isEmpty(devDetailInfo.getDevLongitude())) {
            // Longitude and latitude arrive as decimal strings; Double.valueOf throws if one is
            // not numeric, and Utils.convertToSexagesimal formats the parsed value.
            Double lon = Double.valueOf(devDetailInfo.getDevLongitude());
            String lo=Utils.convertToSexagesimal(lon);
            longitude.setText(lo);
        }else {
            this.longitude.setText("-");
        }
        if (!TextUtils.isEmpty(devDetailInfo.getDevLatitude())) {
            Double lon = Double.valueOf(devDetailInfo.getDevLatitude());
            String lat= Utils.convertToSexagesimal(lon);
            latitude.setText(lat);
        }else {
            this.latitude.setText("-");
        }
        this.ipAddress.setText(TextUtils.isEmpty(devDetailInfo.getDevIP()) ? "-" : devDetailInfo.getDevIP());
        this.stationCode.setText(TextUtils.isEmpty(devDetailInfo.getStationCode()) ? "-" : devDetailInfo.getStationCode());
        String devAssemblyType = devDetailInfo.getDevAssemblyType();
        tvDevVersionCode.setText(TextUtils.isEmpty(devAssemblyType)?"-":devAssemblyType);//设备版本
        String softWareVersion = devDetailInfo.getSoftWareVersion();//软件版本
        versionCode.setText(TextUtils.isEmpty(softWareVersion)?"-":softWareVersion);
        String devLocation=devDetailInfo.getDevLocation();
        groupDevInfo.setText(TextUtils.isEmpty(devLocation) ? "-" : devLocation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dev_info;
    }

    @Override
    protected void initView() {
        // Both lists and the adapter are created before setAdapter, because getCount and getView
        // read currentModuleList.
        currentModuleList=new ArrayList<>();
        myModuleList=new ArrayList<>();
        detailAdapter=new PvDetailAdapter();
        pvListView = (ListView) findViewById(R.id.lv_pv);
        back_to_the_top=(ImageView) findViewById(R.id.back_to_the_top);
        back_to_the_top.setOnClickListener(this);
        // The header is inflated without a parent and added before setAdapter, which older Android
        // versions require for header views.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.activity_dev_info_list_header, null, false);
        pvListView.addHeaderView(headerView);
        pvListView.setAdapter(detailAdapter);
        devName = headerView.findViewById(R.id.tv_dev_name);
        manufacturerName = headerView.findViewById(R.id.tv_manufacturer_name);//设备厂家
        equipmentType = headerView.findViewById(R.id.tv_equipment_type);
        esnName = headerView.findViewById(R.id.tv_esn);
        changeHistory = headerView.findViewById(R.id.tv_dev_change_history);
        devAddress = headerView.findViewById(R.id.tv_dev_address);
        longitude = headerView.findViewById(R.id.tv_lng);
        latitude = headerView.findViewById(R.id.tv_lat);
        tvDevVersionCode=headerView.findViewById(R.id.tv_dev_version_code);
        ipAddress = headerView.findViewById(R.id.tv_ip_address);
        stationCode = headerView.findViewById(R.id.tv_station_code);
        ivDevInfo=headerView.findViewById(R.id.iv_dev_info);
        ivDevInfo.setOnClickListener(this);
        llDevInfo = headerView.findViewById(R.id.ll_dev_info);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.bazc_detailck));
        ivErrorList=headerView.findViewById(R.id.iv_error_list);
        ivErrorList.setOnClickListener(this);
        layoutAlarmName=headerView.findViewById(R.id.layout_alarm_name);
        versionCode=headerView.findViewById(R.id.tv_version_code);
        groupDevInfo = headerView.findViewById(R.id.tv_dev_laction);
        // Without an intent, all four values are empty strings. With an intent that lacks an
        // extra, getStringExtra returns null for it.
        if (intent!=null) {
            try {
                devId = intent.getStringExtra("devId");
                devEsn = intent.getStringExtra("devEsn");
                tag = intent.getStringExtra("tag");
                devTypeId = intent.getStringExtra("devTypeId");
            } catch (Exception e) {
                Log.e(TAG_STR, "onCreate: " + e.getMessage());
            }
        }else {
            devId ="";
            devEsn = "";
            tag = "";
            devTypeId="";
        }
        // The alarm layout is shown only for device type ids "1", "38" and "15"; any other id,
        // including an empty one, hides it.
        if ("1".equals(devTypeId)||"38".equals(devTypeId)||"15".equals(devTypeId)){
            layoutAlarmName.setVisibility(View.VISIBLE);
        }else {
            layoutAlarmName.setVisibility(View.GONE);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_dev_info:
                if (llDevInfo.getVisibility()==View.VISIBLE){
                    llDevInfo.setVisibility(View.GONE);
                    ivDevInfo.setImageResource(R.drawable.ic_expand_more_black_36dp);
                }else {
                    llDevInfo.setVisibility(View.VISIBLE);
                    ivDevInfo.setImageResource(R.drawable.ic_expand_less_black_36dp);
                }
                break;
            case R.id.iv_error_list:
                // If the server returned no modules, every click takes the expand branch, sets the
                // "less" icon and adds nothing.
                if (currentModuleList.size()!=0){
                    ivErrorList.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    currentModuleList.clear();
                    detailAdapter.notifyDataSetChanged();
                }else {
                    ivErrorList.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    currentModuleList.addAll(myModuleList);
                    detailAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.back_to_the_top:
                // Position 0 is the header view, so this scrolls back to the device attributes.
                pvListView.setSelection(0);
                break;
        }
    }
    /**
     * Backs the ListView with currentModuleList; position 0 here is the first module, because
     * ListView counts its header separately.
     */
    private class PvDetailAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return currentModuleList ==null ? 0 :currentModuleList.size();
        }

        @Override
        public Object getItem(int position) {
            return currentModuleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows get their views looked up and cached in a ViewHolder tag; recycled rows
            // reuse the tag.
            if (convertView==null){
                holder=new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.dev_info_pvlist_item, null);
                holder.componentMan=convertView.findViewById(R.id.tv_component_manufacturers);
                holder.pvName=convertView.findViewById(R.id.tv_pv_name);
                holder.componentType=convertView.findViewById(R.id.tv_component_type);
                holder.componentPower=convertView.findViewById(R.id.tv_component_power);
                holder.strcomponentNum=convertView.findViewById(R.id.tv_string_component_num);
                holder.stringCap=convertView.findViewById(R.id.tv_string_cap);
                holder.componentManDe=convertView.findViewById(R.id.tv_component_manufacturers_de);
                holder.componentTypeDe=convertView.findViewById(R.id.tv_component_type_de);
                holder.componentPowerDe=convertView.findViewById(R.id.tv_component_power_de);
                holder.componentTypes=convertView.findViewById(R.id.tv_component_types_de);
                holder.comTempvolCoe=convertView.findViewById(R.id.tv_component_temp_vol_coefficient);
                holder.comCurTemCoe=convertView.findViewById(R.id.tv_component_cur_tem_coefficient);
                holder.peakPowerTempCoe=convertView.findViewById(R.id.tv_peak_power_temp_coefficient);
                holder.comMaxPowerPointVol=convertView.findViewById(R.id.tv_component_max_power_point_vol);
                holder.comMaxPowerCur=convertView.findViewById(R.id.tv_component_max_power_cur);
                holder.annualDecayRate=convertView.findViewById(R.id.tv_annual_decay_rate);
                holder.yearlyAttRate=convertView.findViewById(R.id.tv_yearly_attenuation_rate);
                holder.componentsBatSlicesNum=convertView.findViewById(R.id.tv_num_of_components_bat_slices);
                holder.comOpenCircuitVol=convertView.findViewById(R.id.tv_component_open_circuit_vol);
                holder.comShortCircuitCur=convertView.findViewById(R.id.tv_component_short_circuit_current);
                holder.comLaunchDate=convertView.findViewById(R.id.tv_component_launch_date);
                holder.pvDetailContainer=convertView.findViewById(R.id.ll_pv_detail_container);
                holder.pvDeOpenClose=convertView.findViewById(R.id.iv_open_or_close);
                holder.nominalComponentRate=convertView.findViewById(R.id.tv_nominal_component_rate);
                holder.fillFactor=convertView.findViewById(R.id.tv_fill_factor);
                holder.pvDeOpenClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Climbs three parents from the icon to the row root that carries the tag,
                        // so it depends on how deeply the icon is nested in dev_info_pvlist_item.
                        // The local holder hides the shared field, so each click acts on its own
                        // row.
                        View containter = (View) v.getParent().getParent().getParent();
                        DevInfoFragment.ViewHolder holder = (DevInfoFragment.ViewHolder) containter.getTag();
                        if (holder.pvDetailContainer.getVisibility() == View.VISIBLE) {
                            holder.pvDetailContainer.setVisibility(View.GONE);
                            holder.pvDeOpenClose.setImageResource(R.drawable.domain_zk_icon);
                        } else if(holder.pvDetailContainer.getVisibility() == View.GONE) {
                            holder.pvDetailContainer.setVisibility(View.VISIBLE);
                            holder.pvDeOpenClose.setImageResource(R.drawable.domain_zd_icon);
                        }
                    }
                });
                convertView.setTag(holder);
            }else {
                // Recycled rows are collapsed again, so a row's expanded state is not kept across
                // scrolling.
                holder= (ViewHolder) convertView.getTag();
                holder.pvDetailContainer.setVisibility(View.GONE);
                holder.pvDeOpenClose.setImageResource(R.drawable.domain_zk_icon);
            }
            InitModuleOptionInfo.CurrentModule currentModule = currentModuleList.get(position);
            try {
                // Dots are removed from the manufacturer name and the result is looked up in the
                // ComponentManufacturer enum. If the lookup throws (unknown constant or null
                // name), the raw manufacturer string is shown.
                holder.componentMan.setText(ComponentManufacturer.valueOf(currentModule.getManufacturer().replace(".", "")).getName());
            }catch (Exception e){
                holder.componentMan.setText(currentModule.getManufacturer());
            }
            // For example, pvIndex 3 gives "PV3".
            String pvNo="PV"+currentModule.getPvIndex();
            holder.pvName.setText(pvNo);
            holder.componentType.setText(currentModule.getModuleVersion());
            holder.componentPower.setText(Utils.numberFormat(new BigDecimal(currentModule.getStandardPower()),Utils.getDeviceUnitAccuracy("w")));
            holder.strcomponentNum.setText(currentModule.getModulesNumPerString()+"");
            // String capacity is module power times modules per string; for example, 400 and 20
            // give 8000, formatted with the "w" precision.
            holder.stringCap.setText(Utils.numberFormat(new BigDecimal(Double.valueOf(currentModule.getStandardPower())*currentModule.getModulesNumPerString()),Utils.getDeviceUnitAccuracy("w")));
            //详情
            try {
                // The expandable detail section repeats the summary's manufacturer, type and
                // power, resolved the same way.
                holder.componentManDe.setText(ComponentManufacturer.valueOf(currentModule.getManufacturer().replace(".", "")).getName());
            }catch (Exception e){
                holder.componentManDe.setText(currentModule.getManufacturer());
            }
            holder.componentTypeDe.setText(currentModule.getModuleVersion());
            holder.componentPowerDe.setText(Utils.numberFormat(new BigDecimal(currentModule.getStandardPower()),Utils.getDeviceUnitAccuracy("w")));
            holder.componentTypes.setText(Utils.getModuleType(getContext(),currentModule.getModuleType()));
            // Each numeric value is wrapped in a BigDecimal and formatted with the precision Utils
            // returns for its unit key.
            holder.comTempvolCoe.setText(Utils.numberFormat(new BigDecimal(currentModule.getVoltageTempCoef()),Utils.getDeviceUnitAccuracy("%/℃")));
            holder.comCurTemCoe.setText(Utils.numberFormat(new BigDecimal(currentModule.getCurrentTempCoef()),Utils.getDeviceUnitAccuracy("%/℃")));
            holder.peakPowerTempCoe.setText(Utils.numberFormat(new BigDecimal(currentModule.getMaxPowerTempCoef()),Utils.getDeviceUnitAccuracy("%/℃")));
            holder.comMaxPowerPointVol.setText(Utils.numberFormat(new BigDecimal(currentModule.getMaxPowerPointVoltage()),Utils.getDeviceUnitAccuracy("v")));
            holder.comMaxPowerCur.setText(Utils.numberFormat(new BigDecimal(currentModule.getMaxPowerPointCurrent()),Utils.getDeviceUnitAccuracy("a")));
            holder.annualDecayRate.setText(Utils.numberFormat(new BigDecimal(currentModule.getFirstDegradationDrate()),Utils.getDeviceUnitAccuracy("%/y")));
            holder.yearlyAttRate.setText(Utils.numberFormat(new BigDecimal(currentModule.getSecondDegradationDrate()),Utils.getDeviceUnitAccuracy("%/y")));
            // The cell count uses the fixed grouping pattern ###,### instead of a unit precision.
            String cellsNum =Utils.numberFormat(new BigDecimal( currentModule.getCellsNumPerModule()),"###,###");
            holder.componentsBatSlicesNum.setText(cellsNum);
            holder.comOpenCircuitVol.setText(Utils.numberFormat(new BigDecimal(currentModule.getComponentsNominalVoltage()),Utils.getDeviceUnitAccuracy("v")));
            holder.comShortCircuitCur.setText(Utils.numberFormat(new BigDecimal(currentModule.getNominalCurrentComponent()),Utils.getDeviceUnitAccuracy("a")));
            //填充因子
            String FillFactor = Utils.numberFormat(new BigDecimal(currentModule.getFillFactor()),Utils.getDeviceUnitAccuracy("%"));
            holder.fillFactor.setText(FillFactor);
            //光伏组件额定转换效率
            String moduleRatio = Utils.numberFormat(new BigDecimal(currentModule.getModuleRatio()),Utils.getDeviceUnitAccuracy("%"));
            holder.nominalComponentRate.setText(moduleRatio);
            // The production date is formatted by Utils.getFormatTimeYYMMDD.
            holder.comLaunchDate.setText(Utils.getFormatTimeYYMMDD(currentModule.getModuleProductionDate()));
            return convertView;
        }
    }

    /**
     * Row views: the first line holds the summary fields, and the fields ending in De plus the
     * rest sit in pvDetailContainer, which pvDeOpenClose toggles.
     */
    class ViewHolder {
        TextView componentMan,pvName,componentType,componentPower,strcomponentNum,stringCap;
        TextView componentManDe,componentTypeDe,componentPowerDe,componentTypes,comTempvolCoe,comCurTemCoe,peakPowerTempCoe;
        TextView comMaxPowerPointVol,comMaxPowerCur,annualDecayRate,yearlyAttRate,componentsBatSlicesNum,comOpenCircuitVol,comShortCircuitCur;
        TextView comLaunchDate, nominalComponentRate, fillFactor;
        LinearLayout pvDetailContainer;
        ImageView pvDeOpenClose;
    }
    @Override
    public void requestData() {
        showLoading();
        HashMap<String,String> params=new HashMap<>();
        params.put("devId", devId);
        devManagementPresenter.doRequestDevDetail(params);
        ESNArray esnArray=new ESNArray();
        esnArray.setEsnList(new String[]{devId});
        Gson gson1=new Gson();
        String json = gson1.toJson(esnArray);
        devManagementPresenter.doRequestInitModuleOption(json);
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> list) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> list) {

    }

    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }
}
