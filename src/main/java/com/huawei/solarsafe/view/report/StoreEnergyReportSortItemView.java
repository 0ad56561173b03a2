/*
 * Shows a row of five sortable column headers for a storage energy report: charge capacity, charge
 * time, discharge capacity, discharge time and SOC. Construction inflates the layout, registers
 * this view as the click listener for each header row, and tags every arrow icon ASC. A click
 * resets all the arrows to the neutral icon and flips the tapped column's tag and icon. It then
 * records the column key and direction, and passes both strings to the optional
 * DeviceSortTypeChange listener.
 */
package com.huawei.solarsafe.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.solarsafe.R;

public class StoreEnergyReportSortItemView extends LinearLayout implements View.OnClickListener{

    /**
     * Column keys passed to the listener as the first callback argument; each header row maps to
     * exactly one of them.
     */
    public static final String IN_ENERGY_SORT = "kpiModel.chargeCap";
    public static final String IN_ENERGY_TIME_SORT = "kpiModel.chargeTime";
    public static final String OUT_ENERGY_SORT = "kpiModel.dischargeCap";
    public static final String OUT_ENERGY_TIME_SORT = "kpiModel.dischargeTime";
    public static final String SOC_SORT = "kpiModel.batterySoc";


    public static final String ASC = "asc";
    public static final String DESC = "desc";

    private Context context;
    private LinearLayout llReportInEng, llReportInEngTime, llReportOutEng, llReportOutEngTime, llReportSoc;
    private ImageView storeInEngImg, storeInEngTimeImg, storeOutEngImg, storeOutEngTimeImg, storeSocImg;
    /**
     * Last chosen column key and direction, written on each toggle; the column starts as the
     * charge-capacity key and the direction stays null until the first toggle.
     */
    private String deviceBySort = IN_ENERGY_SORT;
    private String sort;

    /**
     * Order matters: initView must run first, because the click and tag setup use the views it
     * looks up.
     */
    public StoreEnergyReportSortItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        initViewClickListener();
        initSortImgDefaultSort();
    }

    public StoreEnergyReportSortItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initViewClickListener();
        initSortImgDefaultSort();
    }

    //初始化排序图标的排序类型
    private void initSortImgDefaultSort() {
        storeInEngImg.setTag(ASC);
        storeInEngTimeImg.setTag(ASC);
        storeOutEngImg.setTag(ASC);
        storeOutEngTimeImg.setTag(ASC);
        storeSocImg.setTag(ASC);
    }


    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.store_report_sort_item_layout, this);
        llReportInEng = findViewById(R.id.ll_report_inEng);
        llReportInEngTime = findViewById(R.id.ll_report_inEng_time);
        llReportOutEng = findViewById(R.id.ll_report_outEng);
        llReportOutEngTime = findViewById(R.id.ll_report_outEng_time);
        llReportSoc = findViewById(R.id.ll_report_soc);

        storeInEngImg = findViewById(R.id.store_inEng_img);
        storeInEngTimeImg = findViewById(R.id.store_inEng_time_img);
        storeOutEngImg = findViewById(R.id.store_outEng_img);
        storeOutEngTimeImg = findViewById(R.id.store_outEng_time_img);
        storeSocImg = findViewById(R.id.store_soc_img);

    }
    private void initViewClickListener() {
        llReportInEng.setOnClickListener(this);
        llReportInEngTime.setOnClickListener(this);
        llReportOutEng.setOnClickListener(this);
        llReportOutEngTime.setOnClickListener(this);
        llReportSoc.setOnClickListener(this);
    }

    //重置所有排序图标的样式并更新选中图标的样式
    public void clearAllImgSortState(ImageView view, String sortType) {
        storeInEngImg.setImageResource(R.drawable.default_sort_im);
        storeInEngTimeImg.setImageResource(R.drawable.default_sort_im);
        storeOutEngImg.setImageResource(R.drawable.default_sort_im);
        storeOutEngTimeImg.setImageResource(R.drawable.default_sort_im);
        storeSocImg.setImageResource(R.drawable.default_sort_im);
        if (view.getTag().equals(ASC)){
            view.setTag(DESC);
            view.setImageResource(R.drawable.descending_im);
        }else {
            view.setTag(ASC);
            view.setImageResource(R.drawable.ascending_im);
        }

        sort = (String) view.getTag();
        deviceBySort = sortType;
        // The listener is optional; without one, a click only updates the icons and the stored
        // fields.
        if (deviceSortTypeChange != null)
        deviceSortTypeChange.sortTypeChange(sortType, sort);

    }

    @Override
    public void onClick(View v) {
        // Views with any other id fall through without changing state.
        switch (v.getId()) {
            case R.id.ll_report_inEng:
                clearAllImgSortState(storeInEngImg, IN_ENERGY_SORT);
                break;
            case R.id.ll_report_inEng_time:
                clearAllImgSortState(storeInEngTimeImg, IN_ENERGY_TIME_SORT);
                break;
            case R.id.ll_report_outEng:
                clearAllImgSortState(storeOutEngImg, OUT_ENERGY_SORT);
                break;
            case R.id.ll_report_outEng_time:
                clearAllImgSortState(storeOutEngTimeImg, OUT_ENERGY_TIME_SORT);
                break;
            case R.id.ll_report_soc:
                clearAllImgSortState(storeSocImg,SOC_SORT);
                break;
        }
    }
    //默认按充电量排序
    public void selectDefaultSort(){
        clearAllImgSortState(storeInEngImg, IN_ENERGY_SORT);
    }


    //根据返回来的类型去自定义view中判断是否显示SOC
    public void setViewGoneOrVisilb(int  storeDeviceType){
        if (storeDeviceType == 2){
            llReportSoc.setVisibility(VISIBLE);
        }else {
            llReportSoc.setVisibility(GONE);
        }
    }



    public interface DeviceSortTypeChange{
        void sortTypeChange(String deviceBySort, String sort);
    }

    private DeviceSortTypeChange deviceSortTypeChange;


    public void setDeviceSortTypeChange(DeviceSortTypeChange deviceSortTypeChange) {
        this.deviceSortTypeChange = deviceSortTypeChange;
    }
}
