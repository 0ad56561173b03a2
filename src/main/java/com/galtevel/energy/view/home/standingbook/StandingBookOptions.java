/*
 * Holds the ledger's option lists, each a list of id and name pairs, in one shared instance
 * created on first use. It fills them from "、"-separated string resources, two literal strings and
 * the LedgerDeviceType values. The constructor runs loadAll once. loadAll can be called again, and
 * every fill step clears its list first, so a rebuild replaces entries rather than appending them.
 * Four fill helpers differ only in whether a blank first entry is added, which id that entry gets
 * and where numbering starts, so a list's ids depend on which helper built it. The lookup methods
 * map ids back to names and return an empty string when nothing matches.
 */
package com.galtevel.energy.view.home.standingbook;

import android.text.TextUtils;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * 台账下拉选项列表，单例模式
 */

public class StandingBookOptions {
    /**
     * The lists are public and mutable, and readers such as the filter popups read them directly.
     * loadAll clears and refills these same list objects; it never replaces them.
     */
    public List<Itembean> stationTypeList = new ArrayList<>();//电站类型
    public List<Itembean> taiAreaTypeList = new ArrayList<>();//台区类型

    public List<Itembean> deviceVoltageLevelList = new ArrayList<>();//设备电压等级
    public List<Itembean> stationVoltageLevelList = new ArrayList<>();//场站电压等级
    public List<Itembean> buildStateList = new ArrayList<>();//建设状态
    public List<Itembean> projectSrcList = new ArrayList<>();//项目来源
    public List<Itembean> priceSchemeList = new ArrayList<>();//电价方案
    public List<Itembean> powerSupplyWayList = new ArrayList<>();//供电方式
    public List<Itembean> priceSchemeOptions = new ArrayList<>();//电价方案（id从0开始）
    public List<Itembean> omSchemeList = new ArrayList<>();//运维方式
    public List<Itembean> omLevelList = new ArrayList<>();//运维级次

    public List<Itembean> timeCycleList = new ArrayList<>();//时间周期
    public List<Itembean> expansionServiceList = new ArrayList<>();//扩展服务
    public List<Itembean> transformerStateList = new ArrayList<>();//变压器状态
    public List<Itembean> powerUseSchemeList = new ArrayList<>();//用电方案

    public List<Itembean> yesOrNoList = new ArrayList<>();//是否列表
    public List<Itembean> dataUploadTypeList = new ArrayList<>();//数据上传方式
    public List<Itembean> statisticalMethodsList = new ArrayList<>();//统计方式

    public List<Itembean> modifyList = new ArrayList<>();
    public List<Itembean> defaultList = new ArrayList<>();//选择器创建时的空列表

    public List<Itembean> deviceTypeList = new ArrayList<>();//设备类型
    public List<Itembean> breakerLevelList = new ArrayList<>();//断路器级别
    public List<Itembean> breakerArcMediaList = new ArrayList<>();//断路器灭弧介质
    public List<Itembean> installMethodList = new ArrayList<>();//安装方式
    public List<Itembean> breakerDeviceUseList = new ArrayList<>();//断路器设备用途
    public List<Itembean> breakerDeviceStateList = new ArrayList<>();//断路器设备状态
    public List<Itembean> loopDeviceUseList = new ArrayList<>();//环网柜设备用途
    public List<Itembean> switchDeviceUseList = new ArrayList<>();//开关柜设备用途
    public List<Itembean> cabinetSortList = new ArrayList<>();//柜体分类
    public List<Itembean> busDeviceUseList = new ArrayList<>();//母线设备用途
    public List<Itembean> transformerWindingTypeList = new ArrayList<>();//变压器绕组
    public List<Itembean> insulationModeList = new ArrayList<>();//绝缘方式
    public List<Itembean> transformerCoolingModeList = new ArrayList<>();//冷却方式
    public List<Itembean> transformerPhaseNumList = new ArrayList<>();//相数
    public List<Itembean> transformerJoinGroupList = new ArrayList<>();//联结组别
    public List<Itembean> transformerUseConditionList = new ArrayList<>();//适用条件
    public List<Itembean> transformerDeviceUseList = new ArrayList<>();//变压器设备用途
    public List<Itembean> wiringTypeList = new ArrayList<>();//接线类型
    public List<Itembean> capacitorDeviceUseList = new ArrayList<>();//电容器设备用途
    public List<Itembean> reactorDeviceUseList = new ArrayList<>();//电抗器设备用途
    public List<Itembean> alternatorDeviceUseList = new ArrayList<>();//发电机设备用途
    public List<Itembean> voltageDeviceUseList = new ArrayList<>();//电压互感器设备用途
    public List<Itembean> currentDeviceUseList = new ArrayList<>();//电流互感器设备用途
    public List<Itembean> screenDeviceUseList = new ArrayList<>();//屏（柜）用途
    public List<Itembean> stationOutfitSortList = new ArrayList<>();//站内装置分类
    public List<Itembean> cableSortList = new ArrayList<>();//电缆线路分类

    public List<Itembean> validityPeriodList = new ArrayList<>();//有效期
    public List<Itembean> inspectionCycleList = new ArrayList<>();//检验周期
    public List<Itembean> deviceUseList = new ArrayList<>();//设备用途
    public List<Itembean> notCoveredTypeList = new ArrayList<>();//未覆盖类型
    public List<Itembean> notCoveredLevelList = new ArrayList<>();//未覆盖等级
    public List<Itembean> levelRomanList = new ArrayList<>();//级次罗马数字
    public List<Itembean> codeLetterList = new ArrayList<>();//字母选项
    public List<Itembean> pvOrientationList = new ArrayList<>();//光伏场站朝向
    public List<Itembean> loanTypeList = new ArrayList<>();//电站贷款类型
    public List<Itembean> selfProductTypeList = new ArrayList<>();//电站自产类型

    public List<Itembean> industryTypeList = new ArrayList<>();//行业类型
    public List<Itembean> userTypeList = new ArrayList<>();//用户类型
    public List<Itembean> enterpriseTypeList = new ArrayList<>();//企业类型

    /**
     * Created on the first getInstance call and reused afterward.
     */
    private static StandingBookOptions instance;

    /**
     * The first call also loads every list through the constructor.
     */
    public static StandingBookOptions getInstance() {
        if(instance == null) {
            instance = new StandingBookOptions();
        }
        return instance;
    }

    private StandingBookOptions() {
        loadAll();
    }

    private void loadDeviceTypes() {
        // Cleared first so that another loadAll does not duplicate entries.
        deviceTypeList.clear();
        for(int i = 0; i < LedgerDeviceType.values().length; i++) {
            LedgerDeviceType deviceType = LedgerDeviceType.values()[i];
            // Enum values with an empty id or value are skipped.
            if(!TextUtils.isEmpty(deviceType.getId()) && !TextUtils.isEmpty(deviceType.getValue())) {
                // The ids "202" and "1223" are kept only when AppSettings reports agriculture
                // mode; all other ids are always kept.
                if(AppSettings.getInstance().isAgriculture()
                        || (!"202".equals(deviceType.getId()) && !"1223".equals(deviceType.getId()))) {
                    deviceTypeList.add(new Itembean(deviceType.getId(), deviceType.getValue()));
                }
            }
        }
    }

    private void loadStationOptions() {
        fillIndexedOptions(1, stationTypeList, Utils.getString(R.string.station_type_list));
        fillOptions(deviceVoltageLevelList, Utils.getString(R.string.device_voltage_level_list));
        // Station voltage levels and build states get a blank entry, then ids from 1. The filter
        // popup drops that blank by comparing each id with blanking_str.
        fillIndexedOptions(1, stationVoltageLevelList, Utils.getString(R.string.station_voltage_level_list));
        fillIndexedOptions(1, buildStateList, Utils.getString(R.string.build_state_list));
        // No blank entry here, and ids start at 1.
        appendIndexedOptions(1, statisticalMethodsList, Utils.getString(R.string.statistical_methods_list));
        fillOptions(modifyList, Utils.getString(R.string.modify_list));
        fillIndexedOptions(1, projectSrcList, Utils.getString(R.string.project_src_list));
        fillIndexedOptions(1, priceSchemeList, Utils.getString(R.string.price_scheme_list));
        appendIndexedOptions(1, powerSupplyWayList, Utils.getString(R.string.power_supply_way_list));
        // Built from the same resource as priceSchemeList, but fillOptions numbers from 0. For a
        // source "P、Q", priceSchemeList holds blank, ("1",P), ("2",Q), while this list holds
        // blank, ("0",P), ("1",Q). An id therefore names different options in the two lists.
        fillOptions(priceSchemeOptions, Utils.getString(R.string.price_scheme_list));
        fillIndexedOptions(1, omSchemeList, Utils.getString(R.string.om_scheme_list));
        fillIndexedOptions(1, omLevelList, Utils.getString(R.string.om_level_list));
        fillIndexedOptions(1, timeCycleList, Utils.getString(R.string.time_cycle_list));
        fillIndexedOptions(1, expansionServiceList, Utils.getString(R.string.expansion_service_list));
        fillOptions(transformerStateList, Utils.getString(R.string.transformer_state_list));
        fillOptions(powerUseSchemeList, Utils.getString(R.string.power_use_scheme_list));
        fillIndexedOptions(1, yesOrNoList, Utils.getString(R.string.yes_or_no_list));
        fillIndexedOptions(1, taiAreaTypeList, Utils.getString(R.string.tai_arear_type_list));
        fillIndexedOptions(1, dataUploadTypeList, Utils.getString(R.string.data_upload_type_list));
    }

    private void loadDeviceOptions() {
        // Device types come from the enum, not from a string resource.
        loadDeviceTypes();
        fillOptions(breakerLevelList, Utils.getString(R.string.breaker_level_list));
        fillOptions(breakerArcMediaList, Utils.getString(R.string.breaker_arc_media_list));
        fillOptions(installMethodList, Utils.getString(R.string.install_method_list));
        fillOptions(breakerDeviceUseList, Utils.getString(R.string.breaker_device_use_list));
        fillOptions(breakerDeviceStateList, Utils.getString(R.string.breaker_device_state_list));
        fillOptions(loopDeviceUseList, Utils.getString(R.string.loop_device_use_list));
        fillOptions(switchDeviceUseList, Utils.getString(R.string.switch_device_use_list));
        fillOptions(cabinetSortList, Utils.getString(R.string.cabinet_sort_list));
        fillOptions(busDeviceUseList, Utils.getString(R.string.bus_device_use_list));
        fillOptions(insulationModeList, Utils.getString(R.string.insulation_mode));
        fillOptions(transformerCoolingModeList, Utils.getString(R.string.transformer_cooling_mode));
        fillOptions(transformerPhaseNumList, Utils.getString(R.string.transformer_phase_num));
        fillOptions(transformerJoinGroupList, Utils.getString(R.string.transformer_join_group_lable));
        fillOptions(transformerUseConditionList, Utils.getString(R.string.transformer_use_condition));
        fillOptions(transformerDeviceUseList, Utils.getString(R.string.transformer_device_use_list));
        fillOptions(wiringTypeList, Utils.getString(R.string.wiring_type_list));
        fillOptions(capacitorDeviceUseList, Utils.getString(R.string.capacitor_device_use_list));
        fillOptions(reactorDeviceUseList, Utils.getString(R.string.reactor_device_use_list));
        fillOptions(alternatorDeviceUseList, Utils.getString(R.string.alternator_device_use_list));
        fillOptions(voltageDeviceUseList, Utils.getString(R.string.voltage_device_use_list));
        fillOptions(currentDeviceUseList, Utils.getString(R.string.current_device_use_list));
        fillOptions(screenDeviceUseList, Utils.getString(R.string.screen_device_use_list));
        fillOptions(stationOutfitSortList, Utils.getString(R.string.station_outfit_sort_list));
        fillOptions(cableSortList, Utils.getString(R.string.cable_sort_list));

        fillOptions(transformerWindingTypeList, Utils.getString(R.string.transformer_winding_type));
        fillOptions(validityPeriodList, Utils.getString(R.string.validity_period_str));
        fillOptions(inspectionCycleList, Utils.getString(R.string.inspection_cycle));
        fillOptions(deviceUseList, Utils.getString(R.string.device_use));
        fillOptions(notCoveredTypeList, Utils.getString(R.string.not_covered_type));
        fillOptions(notCoveredLevelList, Utils.getString(R.string.not_covered_level));
        // Literal sources keep their written order after the blank entry. levelRomanList maps "0"
        // to "0", "1" to "I" and "4" to "IV".
        fillOptions(levelRomanList, "0、I、II、III、IV");
        // The letters are numbered in written order, not alphabetically, so "2" is "B" and "3" is
        // "F".
        fillOptions(codeLetterList, "A、E、B、F、H");
        // No blank entry and ids from 0, so the first option has the id "0".
        appendIndexedOptions(0, pvOrientationList, Utils.getString(R.string.pv_orientation));
        appendIndexedOptions(0, loanTypeList, Utils.getString(R.string.loan_type));
        // The blank entry here has the fixed id "emtpy_id" instead of the blanking_str text, so a
        // comparison with blanking_str does not find it.
        fillOptionsWithEmptyId(selfProductTypeList, Utils.getString(R.string.self_product_type));
    }

    private void loadEnterpriseOptions() {
        // The user filter popup numbers industry options from this same resource in the same way,
        // so the ids agree between the two.
        fillOptions(industryTypeList, Utils.getString(R.string.industry_type_list));
        fillOptions(userTypeList, Utils.getString(R.string.user_type_list));
        fillOptions(enterpriseTypeList, Utils.getString(R.string.enterprise_type_list));
    }

    /**
     * indexes的格式是:选项之间以、分隔；首项为空白选项，其余选项的id从startIndex开始
     */
    private void fillIndexedOptions(int startIndex, List<Itembean> options, String indexes) {
        // The blank entry uses the blanking_str text as both id and name. The remaining options
        // are numbered from startIndex in split order; with startIndex 1, "A、B" gives blank,
        // ("1",A), ("2",B).
        if(options != null) {
            options.clear();
        }
        // An empty source still splits into one empty string, so it yields one option with an
        // empty name after the blank.
        String[] strs = indexes.split("、");
        options.add(new Itembean(Utils.getString(R.string.blanking_str), Utils.getString(R.string.blanking_str)));
        for (int i = 0; i < strs.length; i++) {
            options.add(new Itembean(String.valueOf(i + startIndex), strs[i]));
        }
    }

    /**
     * indexes的格式是:选项之间以、分隔；首项为空白选项，其余选项的id从0开始
     */
    private void fillOptions(List<Itembean> options, String indexes) {
        if(options != null) {
            options.clear();
        }
        // Same result as fillIndexedOptions with startIndex 0: "A、B" gives blank, ("0",A),
        // ("1",B).
        String[] strs = indexes.split("、");
        options.add(new Itembean(Utils.getString(R.string.blanking_str), Utils.getString(R.string.blanking_str)));
        for (int i = 0; i < strs.length; i++) {
            options.add(new Itembean(String.valueOf(i), strs[i]));
        }
    }

    /**
     * 不含空白选项，选项的id从startIndex开始
     */
    private void appendIndexedOptions(int startIndex, List<Itembean> options, String indexes) {
        if(options != null) {
            options.clear();
        }
        // Without a blank entry, the first real option sits at index 0. With startIndex 0, "A、B"
        // gives ("0",A), ("1",B).
        String[] strs = indexes.split("、");
        for (int i = 0; i < strs.length; i++) {
            options.add(new Itembean(String.valueOf(i + startIndex), strs[i]));
        }
    }

    /**
     * 首项为id固定为"emtpy_id"的空白选项，其余选项的id从0开始
     */
    private void fillOptionsWithEmptyId(List<Itembean> options, String indexes) {
        if(options != null) {
            options.clear();
        }
        String[] strs = indexes.split("、");
        options.add(new Itembean("emtpy_id", Utils.getString(R.string.blanking_str)));
        for (int i = 0; i < strs.length; i++) {
            options.add(new Itembean(String.valueOf(i), strs[i]));
        }
    }

    /**
     * Converts the int to its decimal text and scans in list order. It returns the first matching
     * name, or an empty string if none matches; levelRomanList with 3 gives "III".
     */
    public String getNameByIntId(List<Itembean> list, int id) {
        String idStr = String.valueOf(id);
        for(Itembean item : list) {
            if(item.getId().equals(idStr)) {
                return item.getName();
            }
        }
        return "";
    }

    public String getNameByStringId(List<Itembean> list, String id) {
        // A null id returns an empty string before the scan. Otherwise matching is exact string
        // equality, so "01" does not match "1".
        if(id == null) return "";
        for(Itembean item : list) {
            if(item.getId().equals(id)) {
                return item.getName();
            }
        }
        return "";
    }

    /**
     * 根据逗号分隔的id获取逗号分隔的name字符串
     * @param list 选项列表
     * @param ids id字符串，逗号分隔
     * @return name
     */
    public String joinNamesByIds(List<Itembean> list, String ids) {
        // Grows as names are appended, each followed by a comma.
        String name = "";
        if (TextUtils.isEmpty(ids)) {
            return name;
        }
        if (list == null || list.size() == 0) {
            return name;
        }
        // Splitting "," alone gives an empty array because trailing empty strings are dropped;
        // this check catches that case.
        String[] values = ids.split(",");
        if (values.length == 0) {
            return name;
        }
        // Names come out in the order of the ids, not list order. An unknown or empty id adds
        // nothing, and a repeated id adds its name again. For example, codeLetterList with "2,9,0"
        // builds "B,A," and returns "B,A".
        for (String value : values) {
            for(Itembean item : list) {
                if (!TextUtils.isEmpty(value) && value.equals(item.getId())) {
                    name = name + item.getName() + ",";
                }
            }
        }
        //去掉结尾的逗号
        if(name.endsWith(",")) {
            // Removes the single trailing comma left by the loop. If nothing matched, name is
            // still empty and is returned as is.
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * Each loader writes only its own lists and no list is written by two loaders, so their order
     * does not change the result. Calling this again rebuilds all lists in place from the current
     * resources and settings.
     */
    public void loadAll() {
        loadStationOptions();
        loadDeviceOptions();
        loadEnterpriseOptions();
    }
}
