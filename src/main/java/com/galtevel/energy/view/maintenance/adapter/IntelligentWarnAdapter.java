/*
 * Binds each intelligent-warning plan row. It writes the station, device, current signal value and
 * four thresholds, colours the value by the thresholds it crosses, and builds a translated signal
 * label with its unit. The swipe menu is enabled only when the user holds the matching permission.
 * The built label is stored back on the item through setLocalSignalName, so code that reads the
 * list after binding sees the same text shown on screen. The language code is read once at
 * construction and used for every later translation.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.HistorySignalName;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.device.ExtraVoiceDBManager;
import com.galtevel.energy.bean.IntelligentWarnListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

import java.util.List;

public class IntelligentWarnAdapter extends BaseQuickAdapter<IntelligentWarnListBean.ListBean, BaseViewHolder> {


    /**
     * Chooses which permission gates the swipe menu: true checks the single-edit permission, false
     * checks the general manage permission.
     */
    private boolean editMode;
    /**
     * Read once in the constructor, so a language change made after the adapter is built is not
     * picked up.
     */
    private String language;
    public IntelligentWarnAdapter(List<IntelligentWarnListBean.ListBean> data,boolean editMode) {
        super(R.layout.item_intelligent_warn,data);
        this.editMode = editMode;
        language = Utils.getLanguage();
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentWarnListBean.ListBean item) {
        helper.setText(R.id.tv_station_name,item.getStationName())
                .setText(R.id.tv_device_name,item.getDevName())
                .setText(R.id.tv_current_val,""+item.getSignalValue())
                .setText(R.id.tv_top_limit,""+item.getHigh())
                .setText(R.id.tv_top_top_limit,""+item.getHigher())
                .setText(R.id.tv_bottom_limit,""+item.getLow())
                .setText(R.id.tv_bottom_bottom_limit,""+item.getLower())
                .setText(R.id.tv_operator,item.getUpdateUser())
                .setText(R.id.tv_time, Utils.getFormatTimeYYMMDDHHMMSS(item.getUpdateTime()));

        // Each threshold is compared only when it is non-null, so a missing limit never changes
        // the colour. Red wins over orange: with higher 90 and high 80, a value of 95 is red, 85
        // is orange and 70 is grey.
        float currentVal = item.getSignalValue();


        //满足上上限条件、满足下下限条件 显示为红色
        if((item.getHigher() != null && currentVal > item.getHigher()) || (item.getLower() != null && currentVal < item.getLower())){
            helper.setTextColor(R.id.tv_current_val, Color.RED);
        }else if((item.getHigh() != null && currentVal > item.getHigh()) || (item.getLow() != null && currentVal < item.getLow())){//满足上限条件、满足下限 显示为橙色
            helper.setTextColor(R.id.tv_current_val, Color.parseColor("#fc9f36"));
        }else{
            helper.setTextColor(R.id.tv_current_val, Color.parseColor("#666666"));
        }

        // When parseUnit returns empty, the raw unit string is used as is; otherwise the parsed
        // form is used. When both are empty, the label is the translated name alone with no
        // parentheses; with a unit the label reads name(unit).
        String unit = Utils.parseUnit(item.getSignalUnit());
        String unitTemp;
        if(TextUtils.isEmpty(unit)){
            unitTemp = item.getSignalUnit();
        }else{
            unitTemp = Utils.parseUnit(item.getSignalUnit());
        }
        String signalName = null;
        if(!TextUtils.isEmpty(unitTemp)){
            signalName = translateSignalName(item.getSignalName()) +"(" + unitTemp + ")";
        }else{
            signalName = translateSignalName(item.getSignalName());
        }
        helper.setText(R.id.tv_test_name,signalName);
        // Stored on the item so that later uses of the row see the label as it was displayed.
        item.setLocalSignalName(signalName);

        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);

        boolean hasPermission = false;
        //历史智能告警计划单个编辑和批量编辑的权限是不一样的。
        if(editMode){
            hasPermission = PermissionChecker.getInstance().hasIntelWarningManageSingleLink();
        }else{
            hasPermission = PermissionChecker.getInstance().hasIntelWarningManage();
        }
        swipeMenuLayout.setSwipeEnable(hasPermission);
        // Clicks on the row container and on the delete action are delivered through the adapter's
        // child-click listener, which the host sets.
        helper.addOnClickListener(R.id.ll_container).addOnClickListener(R.id.tv_delete);


    }

    /**
     * Looks the raw signal name up in the extra voice database. A language containing "zh" takes
     * the Chinese name, and any other language takes the English one. If no record is found or the
     * chosen name is empty, the raw name is returned unchanged.
     */
    private String translateSignalName(String signalName){
        String translateName = null;
        HistorySignalName historySignalName = ExtraVoiceDBManager.getInstance().getHistorySignalName(signalName);
        if(historySignalName != null){
            if(language.contains("zh")){
                translateName = historySignalName.getzName();
            }else {
                translateName = historySignalName.getEnName();
            }
        }
        if(!TextUtils.isEmpty(translateName)) {
            return translateName;
        } else {
            return signalName;
        }
    }
}
