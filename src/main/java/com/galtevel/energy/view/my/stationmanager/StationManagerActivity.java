/*
 * Runs a form for creating a new station or editing an existing one, collecting the entered values
 * into a StationManagerRequestBean and sending them through StationManagerPresenter. In
 * parseIntent the screen picks create or edit mode. In initData a domain query starts a chain of
 * presenter callbacks: onDomainResult, then in edit mode onGetStationInfo, onCityInfo and
 * onGetCameras, which fill the form and end the loading indicator. Many views keep their chosen
 * id, code or timestamp in their view tag, and fillStationRequest reads those tags back into the
 * request. Sub-screens for devices, strings, prices, visuals and other info receive the same
 * request bean and hand an updated copy back through onActivityResult. Confirm first calls
 * renameStation, and onUpdateResult then either creates or modifies the station.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.UMPageCount;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.defect.StationBean;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.station.StationListBeanForPerson;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnItemClickListener;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.pnlogger.GMapPlacePickerActivity;
import com.huawei.solarsafe.view.pnlogger.HMSMapActivity;
import com.huawei.solarsafe.view.pnlogger.StationListActivity;
import com.huawei.solarsafe.view.stationmanagement.ResDomainSelectActivity;
import com.galtevel.energy.base.AdaptBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.my.stationmanager.AddStationResponseBean;
import com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean;
import com.galtevel.energy.bean.my.stationmanager.DevBean;
import com.galtevel.energy.bean.my.stationmanager.GetChineseCityInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetClosestAddressInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationCamerasResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean;
import com.galtevel.energy.bean.my.stationmanager.QueryDomainByUserIdResponseBean;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.galtevel.stationmanager.presenter.StationManagerPresenter;
import com.obsatro.baselibrary.utils.AppToast;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view callback target and as the checked-change listener for the
 * base-info and other-info checkboxes. Clicks on most widgets are routed to onWidgetClick by
 * registering this activity as the click listener.
 */
public class StationManagerActivity extends AdaptBaseActivity<StationManagerPresenter> implements StationManagerView, CompoundButton.OnCheckedChangeListener {

    private EditText nameInput;
    private EditText fullNameInput;
    private TextView contactsHint;
    private EditText phoneInput;
    private TextView locationText;
    private TextView responserText;
    private TextView stationTypeText;
    private EditText addressInput;
    private TextView commissioningText;
    private TextView stationTypeHint;
    private EditText contactsInput;
    private TextView voltageClassText;
    private EditText capacityInput;
    private EditText storeCapacityInput;
    private TextView commissioningHint;
    private TextView syncTimeText;
    private TextView planHint;
    private TextView locationHint;
    private TextView companyNameHint;
    private TextView companyNameText;
    private TextView voltageHint;
    private TextView planText;
    private TextView synTypeText;
    private CheckBox baseInfoCheck;
    private TextView syncTimeHint;
    private TextView safeTimeText;
    private TextView storeCapacityHint;
    private TextView synTypeHint;
    private Barrier baseBarrier;
    private TextView nameHint;
    private TextView capacityHint;
    private Group baseInfoGroup;
    private View baseDivider;
    private Group baseGroup2;
    private View baseBigDivider;
    private ImageButton locationButton;
    private PickerAreaAdapter areaAdapter;
    private View locationDivider;
    private TabLayout areaTabs;
    private ConstraintLayout rootLayout;
    private PopupWindow areaPopup;
    private RecyclerView areaRecycler;
    private TextView addressHint;
    private String[] kvOptions;
    private String[] planOptions;
    private String[] plan2Options;
    private String[] synTypeOptions;
    private String[] stationTypeOptions;
    private String[] pvTypeOptions;
    private View nameDivider;
    private View contactsDivider;
    private View phoneDivider;
    private TextView phoneHint;
    /**
     * Read from the launching intent in parseIntent. It switches the title, the device-join
     * section, the page-count key and whether onUpdateResult creates or modifies the station.
     */
    private boolean isNewStation = true;
    private TextView addDeviceHint;
    private ImageButton addDeviceButton;
    private Group joinDeviceGroup;
    private CheckBox otherInfoCheck;
    private TextView priceSetText;
    private View syncDivider;
    private Group elGroup;
    private View storeDivider;
    private Group elGroup2;
    private View joinDeviceBigDivider;
    private View synTypeDivider;
    private TextView safeTimeHint;
    /**
     * Domain list used by the domain picker. It is built in onDomainResult, and its entries are
     * marked "true" for the station's current domain in onGetStationInfo.
     */
    private StationListBeanForPerson stationListBean;
    private Group pvGroup;
    private View planDivider;
    private Group pvPlanGroup;
    /**
     * Only set in edit mode. It is passed to loadStationInfo, loadStationCameras and
     * renameStation.
     */
    private String stationCode;
    /**
     * Holds a reference to this activity so the anonymous listeners below can pass it as a Context
     * or Activity.
     */
    private StationManagerActivity activity2 = this;
    private Group pvGridGroup;
    private TextView addDeviceFalse;
    private Group pvStoreGroup;
    private CheckBox joinDeviceCheck;
    private View commissioningDivider;
    private View addressDivider;
    /**
     * First station record returned by onGetStationInfo. tvPriceSet reads its domain id and
     * station code in edit mode, so that path needs the edit load to have completed.
     */
    private GetStationInfoResponseBean.DataBean.ListBean stationDetail;
    private View joinDeviceDivider;
    private TextView plan2Text;
    /**
     * Passed to PriceSetActivity as "isPV". applyStationType sets it to true for types 1 and 4 and
     * to false for types 2 and 3.
     */
    private boolean isPvStation = true;
    private View stationTypeTopDivider;
    private View stationTypeDivider;
    private TextView confirmButton;
    private StationManagerRequestBean.StationBean stationBean;
    /**
     * Station kind from 1 to 4 (PV, energy use, PV pumping, microgrid, per the comments in
     * applyStationType). The default of 2 is applied in initWidgets, and the kind decides which
     * groups are shown and which fields fillStationRequest copies.
     */
    private int stationType = 2;
    /**
     * Snapshot of the last complete province, city and county selection. The popup's dismiss
     * listener rebuilds the live tabs from it, so a half-finished pick is dropped when the popup
     * closes.
     */
    private ArrayList<TabLayout.Tab> areaTabList = new ArrayList<>();
    private Barrier joinDeviceBarrier, otherInfoBarrier;
    private TextView stringSetText;
    private TextView elseInfoText;
    private View priceSetTopDivider;
    private TextView visualSetText;
    private View visualSetDivider;
    private View stringSetDivider;
    private View otherInfoDivider;
    private Group otherInfoGroup;
    /**
     * Shared request passed to every sub-screen. Its instance is replaced when those screens
     * return results, so code reads the station part through requestBean.getStation() again before
     * writing.
     */
    private StationManagerRequestBean requestBean;
    private View otherInfoBigDivider;

    /**
     * Devices returned by JoinDeviceActivity. When it is empty in create mode, the device-join
     * prompt group stays visible.
     */
    private ArrayList<DevBean> joinDevices = new ArrayList<>();
    private TextView addDeviceTrue;

    private View voltageDivider;
    private Guideline verticalGuideline;
    /**
     * Only read from the intent in create mode. After a successful create, it chooses between
     * returning to the station list and opening AddStationSucceedActivity.
     */
    private boolean isCloudNode = false;

    //加载区域选取pop
    private void initAreaPicker() {
        View pwView = View.inflate(activity2, R.layout.pw_picker_area, null);
        // The popup is focusable, so it takes touch and key focus while it is open. Outside
        // touches dismiss it because of the transparent background and setOutsideTouchable.
        areaPopup = new PopupWindow(pwView, ConvertUtils.dp2px(375f), ConvertUtils.dp2px(400f), true);
        areaPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        areaPopup.setOutsideTouchable(true);
        areaPopup.setAnimationStyle(R.style.pw_bottom_anim);
        areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Discards whatever tabs the user left behind and restores the last complete
                // selection. If no full area was ever chosen, the tab row ends up empty, and
                // showAreaPicker then starts again from a single "please choose" tab.
                areaTabs.removeAllTabs();
                for (int i = 0; i < areaTabList.size(); i++) {
                    TabLayout.Tab tab = areaTabList.get(i);
                    areaTabs.addTab(areaTabs.newTab().setTag(tab.getTag()).setText(tab.getText()));
                }

                // Undoes the dimming that showAreaPicker applied to the activity window.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

        View ivClose = pwView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);
        areaTabs = pwView.findViewById(R.id.tl);
        //设置监听
        areaTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0, 1 and 2 map to area levels 1, 2 and 3, so the level requested is
                // the position plus 1.
                int currentPosition = tab.getPosition();

                // The parent id is the id stored in the previous tab's tag. The first level uses
                // parent 0. For example, selecting tab 1 after choosing a province whose tag is 11
                // requests loadCityInfo(2, 11).
                int placeId = 0;
                if (currentPosition != 0) {
                    TabLayout.Tab prevTab = areaTabs.getTabAt(currentPosition - 1);
                    placeId = (int) prevTab.getTag();
                }
                // The response arrives in onCityInfo. While the popup is showing, that method
                // fills this adapter with the level's entries.
                presenter.loadCityInfo(currentPosition + 1, placeId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        areaRecycler = pwView.findViewById(R.id.rv);
        areaRecycler.setLayoutManager(new LinearLayoutManager(activity2, LinearLayoutManager.VERTICAL, false));
        areaAdapter = new PickerAreaAdapter();
        //设置监听
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gives the tapped row immediate checked feedback before the tabs change.
                CheckBox cb = (CheckBox) adapter.getViewByPosition(position, R.id.cb);
                cb.setChecked(true);
                GetChineseCityInfoResponseBean.DataBean bean = (GetChineseCityInfoResponseBean.DataBean) adapter.getItem(position);
                int tabPosition = areaTabs.getSelectedTabPosition();
                TabLayout.Tab tabAt = areaTabs.getTabAt(tabPosition);
                // Index 2 is the county level, so picking here completes the three-level
                // selection.
                if (tabPosition == 2) {
                    //省+市+县级tab都选中了
                    tabAt.setTag(bean.getId()).setText(bean.getAreaName());
                    // Collects the three tab ids in order (province, city, county).
                    // fillStationRequest and onCityInfo read this array back from locationText's
                    // tag.
                    int[] placeIds = new int[3];
                    StringBuilder sb = new StringBuilder();

                    // Replaces the snapshot with fresh Tab objects copying the tags and texts, so
                    // the dismiss listener can rebuild identical tabs later.
                    areaTabList.clear();
                    for (int i = 0; i < areaTabs.getTabCount(); i++) {
                        TabLayout.Tab tab = areaTabs.getTabAt(i);
                        placeIds[i] = (int) tab.getTag();
                        sb.append(tab.getText()).append(" ");

                        areaTabList.add(areaTabs.newTab().setTag(tab.getTag()).setText(tab.getText()));
                    }
                    // A non-null int[3] tag is the marker that an area has been chosen. Both
                    // fillStationRequest and showAreaPicker test for it.
                    locationText.setTag(placeIds);
                    locationText.setText(sb.toString());

                    // Dismissing triggers the listener above, which re-creates the tabs from the
                    // snapshot just taken.
                    areaPopup.dismiss();
                } else {
                    // A null tag means this level has not been chosen yet. The tab gets the chosen
                    // id and name, and an empty "please choose" tab is appended for the next
                    // level.
                    if (tabAt.getTag() == null) {
                        //未设置过Tag
                        tabAt.setTag(bean.getId()).setText(bean.getAreaName());
                        areaTabs.addTab(areaTabs.newTab().setText(R.string.pls_choose));
                    } else {
                        // Choosing the same name again changes nothing. A different name replaces
                        // this level and drops every deeper tab, because their parent has changed.
                        if (!bean.getAreaName().equals(tabAt.getText())) {
                            //更换Tag
                            tabAt.setTag(bean.getId()).setText(bean.getAreaName());
                            // At the province level there may be one or two deeper tabs. They are
                            // removed from the highest index down so the indexes stay valid, and
                            // one fresh "please choose" tab is then appended.
                            if (tabPosition == 0) {
                                //删除2,3级
                                if (areaTabs.getTabCount() == 2) {
                                    areaTabs.removeTabAt(1);
                                } else if (areaTabs.getTabCount() == 3) {
                                    areaTabs.removeTabAt(2);
                                    areaTabs.removeTabAt(1);
                                }
                            } else if (tabPosition == 1) {
                                //删除3级
                                areaTabs.removeTabAt(2);
                            }
                            areaTabs.addTab(areaTabs.newTab().setText(R.string.pls_choose));
                        }
                    }
                    //选中下一个tab
                    areaTabs.getTabAt(tabPosition + 1).select();
                }
            }
        });
        // Binding the adapter to the RecyclerView lets getViewByPosition in the click listener
        // find the row's CheckBox.
        areaAdapter.bindToRecyclerView(areaRecycler);
        areaRecycler.setAdapter(areaAdapter);
    }

    /**
     * Toggles editing for the main base-info inputs. initWidgets calls it once, with the
     * station-manage permission.
     */
    private void setFormEnabled(boolean enable) {
        companyNameText.setEnabled(enable);
        nameInput.setEnabled(enable);
        addressInput.setEnabled(enable);
        locationButton.setEnabled(enable);
        contactsInput.setEnabled(enable);
        phoneInput.setEnabled(enable);
        capacityInput.setEnabled(enable);
        storeCapacityInput.setEnabled(enable);
        syncTimeText.setEnabled(enable);
        synTypeText.setEnabled(enable);
        planText.setEnabled(enable);
        safeTimeText.setEnabled(enable);
        plan2Text.setEnabled(enable);
    }

    //显示选项值
    private void showOptionPicker(final TextView textView) {
        // Each option list is picked by the id of the tapped TextView. The same id test in the
        // callback turns the picked position into the code stored in the tag.
        String[] options = null;
        int id = textView.getId();
        if (id == R.id.tvKV) {
            options = kvOptions;
        } else if (id == R.id.tvPlan) {
            options = planOptions;
        } else if (id == R.id.tvSynType) {
            options = synTypeOptions;
        } else if (id == R.id.tvPlan2) {
            options = plan2Options;
        } else if (id == R.id.tvStationType) {
            options = stationTypeOptions;
        }
        DialogUtils.showListPickerDialog(activity2, options, new OnItemClickListener() {
            @Override
            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                int id = textView.getId();
                if (id == R.id.tvKV) {
                    // The voltage code is 1-based. Position 0 ("unknown") becomes 1, and position
                    // 1 ("0.4kV") becomes 2, which matches the default tag of 2 set in
                    // initWidgets.
                    textView.setTag(position + 1);
                } else if (id == R.id.tvPlan) {
                    // The codes run backwards from 3. For planOptions, position 0, 1, 2 become
                    // codes 3, 2, 1, and onGetStationInfo reverses this with planOptions[3 -
                    // code].
                    textView.setTag(3 - position);
                } else if (id == R.id.tvPlan2) {
                    textView.setTag(3 - position);
                } else if (id == R.id.tvSynType) {
                    // The first three grid-connection options count down as 3, 2, 1, and the last
                    // two are stored as 5 and 6. For example, position 3 gives 5 and position 4
                    // gives 6. Code 4 is never produced, and onGetStationInfo maps the codes back
                    // the same way.
                    if (position < 3) {
                        textView.setTag(3 - position);
                    } else {
                        textView.setTag(position + 2);
                    }
                } else if (id == R.id.tvStationType) {
                    // The tag keeps the 0-based position while stationType is 1-based. Picking
                    // position 2 stores tag 2 and stationType 3.
                    stationTypeText.setTag(position);
                    stationType = position + 1;
                    applyStationType(stationType);
                    updateOtherInfoVisibility();
                }
                // The label is set after the type is applied. For tvStationType this repeats the
                // text that applyStationType already wrote.
                textView.setText(item.toString());
                dialog.dismiss();
            }
        });
    }

    //电站类型
    private void applyStationType(int type) {
        // Shows or hides the layout groups for each station kind and records whether the kind
        // counts as PV. Any value other than 1 to 3 is treated like 4.
        switch (type) {
            case 1:
                //光伏 type = 1
                isPvStation = true;
                pvGroup.setVisibility(View.VISIBLE);
                pvPlanGroup.setVisibility(View.VISIBLE);
                pvStoreGroup.setVisibility(View.GONE);
                pvGridGroup.setVisibility(View.VISIBLE);
                baseGroup2.setVisibility(View.GONE);
                elGroup.setVisibility(View.GONE);
                baseGroup2.setVisibility(View.GONE);
                elGroup2.setVisibility(View.GONE);
                break;
            case 2:
                //用能 type = 2
                isPvStation = false;
                pvStoreGroup.setVisibility(View.GONE);
                pvPlanGroup.setVisibility(View.GONE);
                pvGroup.setVisibility(View.GONE);
                pvGridGroup.setVisibility(View.GONE);
                baseGroup2.setVisibility(View.GONE);
                elGroup.setVisibility(View.VISIBLE);
                baseGroup2.setVisibility(View.VISIBLE);
                elGroup2.setVisibility(View.VISIBLE);
                break;
            case 3:
                //光伏扬水 type = 3
                isPvStation = false;
                pvStoreGroup.setVisibility(View.GONE);
                pvGroup.setVisibility(View.GONE);
                pvPlanGroup.setVisibility(View.GONE);
                pvGridGroup.setVisibility(View.GONE);
                elGroup.setVisibility(View.GONE);
                baseGroup2.setVisibility(View.VISIBLE);
                break;
            case 4:
            default:
                //微电网（储能） type =4
                isPvStation = true;
                pvStoreGroup.setVisibility(View.VISIBLE);
                pvPlanGroup.setVisibility(View.GONE);
                pvGroup.setVisibility(View.VISIBLE);
                pvGridGroup.setVisibility(View.GONE);
                elGroup.setVisibility(View.VISIBLE);
                elGroup2.setVisibility(View.VISIBLE);
                baseGroup2.setVisibility(View.VISIBLE);
                break;
        }

        // Indexes by type minus 1, so type must be in the range 1 to 4. The default branch does
        // not clamp the value, so a value outside that range would throw here.
        stationTypeText.setText(stationTypeOptions[type - 1]);
    }

    //显示区域picker
    private void showAreaPicker() {
        // Hides the soft keyboard first so it does not cover the bottom-anchored popup.
        KeyboardUtils.hideSoftInput(activity2);
        // With no area chosen, the tabs were emptied by the dismiss listener, so a single
        // first-level tab is added and selected, which loads the provinces.
        if (locationText.getTag() == null) {
            //未设置过地址
            areaTabs.addTab(areaTabs.newTab().setText(R.string.pls_choose));
            areaTabs.getTabAt(0).select();
        } else {
            //已经设置地址，仅显示tab即可(已在onDismiss中生成了tab）
            areaTabs.getTabAt(2).select();
        }

        // The popup sits at the bottom of the root layout. The window is then dimmed to alpha 0.3,
        // and the popup's dismiss listener restores it.
        areaPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    //根据电站类型、是否勾选其他信息，显示或隐藏相关项
    private void updateOtherInfoVisibility() {
        // The string-setting entry is shown only when "other info" is expanded and the station is
        // not of the energy-use kind (type 2).
        if (otherInfoCheck.isChecked() && stationType != 2) {
            stringSetText.setVisibility(View.VISIBLE);
            stringSetDivider.setVisibility(View.VISIBLE);
        } else {
            stringSetText.setVisibility(View.GONE);
            stringSetDivider.setVisibility(View.GONE);
        }
    }

    //显示年月选时picker
    private void showDatePicker(final TextView tv) {
        // The view tag must already hold a Long in milliseconds. initWidgets seeds each date view
        // with today's midnight so the cast succeeds on first use.
        long millis = (long) tv.getTag();
        DialogUtils.showYMDTimePickerDialog(activity2, millis, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long time = date.getTime();
                //判断是否为当天零点，若不是则转换为零点值
                time = TimeUtils.getThisDayZeroNoTimeZone(time);
                // The tag keeps the normalised millisecond value that fillStationRequest later
                // sends as text.
                tv.setTag(time);
                tv.setText(Utils.getFormatTimeYYMMDD2(time));
            }
        });
    }

    //填充电站信息请求表，如不合法，返回false
    private boolean fillStationRequest() {
        // Re-reads the station from requestBean because sub-screens may have replaced requestBean.
        // Writing to an old stationBean would leave the values outside the request.
        stationBean = requestBean.getStation();
        // The domain id comes from the picker tag. This is an Integer after onDomainResult or
        // onGetStationInfo and a String after the domain-select result, and String.valueOf handles
        // both.
        if (companyNameText.getTag() != null) {
            stationBean.setDomainId((String.valueOf(companyNameText.getTag())));
        } else {
            showToastRes(R.string.stationname_not_empty);
            return false;
        }

        // Checks run in a fixed order: domain, name, area, then address. The first failure shows a
        // toast and returns false, leaving the earlier fields already written into stationBean.
        String key = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToast(getReplaceString(R.string.ce_station_name_no_empty));
            return false;
        } else {
            stationBean.setStationName(key);
        }

        key = fullNameInput.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            stationBean.setStationFullName(key);
        }

        // The area is required only when locationText is visible. Its tag must hold the int[3] of
        // province, city and county ids.
        if (locationText.getVisibility() == View.VISIBLE) {
            int[] locationIds = (int[]) locationText.getTag();
            if (locationIds == null) {
                showToastRes(R.string.area_not_empty);
                return false;
            }
            stationBean.setProvinceId(String.valueOf(locationIds[0]));
            stationBean.setCityId(String.valueOf(locationIds[1]));
            stationBean.setCountyId(String.valueOf(locationIds[2]));
        }

        // The address tag is expected to be "lon,lat". The map picker and onGetStationInfo build
        // it by string concatenation, and onClosestAddress copies the tip's location into it. For
        // example, "116.4,39.9" sets longitude "116.4" and latitude "39.9".
        String adrLonLat = (String) addressInput.getTag();
        if (TextUtils.isEmpty(adrLonLat)) {
            showToast(getReplaceString(R.string.ce_station_address_no_empty));
            return false;
        } else {
            String[] split = adrLonLat.split(",");
            stationBean.setLongitude(split[0]);
            stationBean.setLatitude(split[1]);
        }

        key = addressInput.getText().toString().trim();
        stationBean.setStationAddress(key);

        key = contactsInput.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            stationBean.setContact(key);
        }

        key = phoneInput.getText().toString().trim();
        stationBean.setPhone(key);


        //电站类型 1-->光伏电站 4-->微电网
        if (stationType == 1) {
            // PV stations send capacity, grid date, connection type, build state and the
            // safe-running date. The last three come straight from the view tags, so untouched
            // fields send the defaults set in initWidgets.
            key = capacityInput.getText().toString().trim();
            stationBean.setCapacity(key);

            stationBean.setGridTime(String.valueOf(syncTimeText.getTag()));
            stationBean.setCombinedType(String.valueOf(synTypeText.getTag()));
            stationBean.setBuildState(String.valueOf(planText.getTag()));

            stationBean.setSafeRunningDate(String.valueOf(safeTimeText.getTag()));//安全运行开始日期
        }

        // Energy-use and PV-pumping stations take the build state from plan2Text rather than
        // planText. Microgrids (type 4) do the same below.
        if (stationType == 2) {
            stationBean.setVoltageClass(String.valueOf(voltageClassText.getTag()));
            stationBean.setBuildState(String.valueOf(plan2Text.getTag()));
            stationBean.setDevoteTime(String.valueOf(commissioningText.getTag()));
        }
        if (stationType == 3) {
            stationBean.setBuildState(String.valueOf(plan2Text.getTag()));
            stationBean.setDevoteTime(String.valueOf(commissioningText.getTag()));
        }

        if (stationType == 4) {

            key = storeCapacityInput.getText().toString().trim();
            stationBean.setStoreCapacity(key);

            stationBean.setVoltageClass(String.valueOf(voltageClassText.getTag()));

            key = capacityInput.getText().toString().trim();
            stationBean.setCapacity(key);

            stationBean.setBuildState(String.valueOf(plan2Text.getTag()));
            stationBean.setDevoteTime(String.valueOf(commissioningText.getTag()));

            stationBean.setSafeRunningDate(String.valueOf(safeTimeText.getTag()));//安全运行开始日期

        }
        // The safe-running date is written for every station type, not only types 1 and 4.
        stationBean.setSafeRunningDate(String.valueOf(safeTimeText.getTag()));

        // Stores the filled station back into the request. The filter type is then set below on
        // the same object.
        requestBean.setStation(stationBean);

        //电站种类
        if (stationType == 1) {
            stationBean.setFilterType("ICLEAN");
        } else if (stationType == 2) {
            stationBean.setFilterType("IE");
        } else if (stationType == 3) {
            stationBean.setFilterType("SP");
        } else if (stationType == 4) {
            stationBean.setFilterType("MICROGRID");
        }
        return true;
    }


    /**
     * When GlobalConstants.isPv() is true, returns the resource text with one fixed term swapped
     * for another throughout. Otherwise it returns the text unchanged.
     */
    private String getReplaceString(@StringRes int res) {
        String s;
        if (GlobalConstants.isPv()) {
            s = getResources().getString(res).replace("电站", "厂站");
        } else {
            s = getResources().getString(res);
        }
        return s;
    }

    @Override
    public void onCreateResult(ResultBean result) {
        dismissLoading();
        // A null result only dismisses loading, with no toast.
        if (result != null) {
            if (result.isSuccess()) {
                // Posts a CommonEvent with code 105 on the default bus before leaving this screen.
                EventBus.getDefault().post(new CommonEvent(105));
                if (isCloudNode) {
                    //是自建节点
                    showToast(getReplaceString(R.string.ce_create_station_success));
                    // finishToActivity returns false when StationListActivity is not in the back
                    // stack, and only then does this activity finish itself.
                    if (!ActivityUtils.finishToActivity(StationListActivity.class, false)) {
                        finish();
                    }
                } else {
                    //不是自建节点
                    AddStationResponseBean addSta = GsonUtils.fromJson(GsonUtils.toJson(result), AddStationResponseBean.class);
                    Bundle b = new Bundle();
                    b.putString("stationCode", addSta.getData().getStationCode());
                    ActivityUtils.startActivity(b, activity2, AddStationSucceedActivity.class);
                    finish();
                }
            } else {
                showToast(getReplaceString(R.string.ce_create_station_failed));
            }
        }
    }

    @Override
    protected StationManagerPresenter setPresenter() {
        return new StationManagerPresenter();
    }

    @Override
    public void onCityInfo(GetChineseCityInfoResponseBean bean) {
        // The area callback serves two cases. While the popup is open it lists one level for the
        // user. Otherwise it walks the stored ids of an edited station level by level to rebuild
        // the tabs and text.
        if (bean != null) {
            if (areaPopup.isShowing()) {
                //显示可选记录
                TabLayout.Tab tab = areaTabs.getTabAt(areaTabs.getSelectedTabPosition());
                // Tabs still showing "please choose" have no tag, so the default of 0 means no row
                // gets pre-checked.
                int placeId = (int) ObjectUtils.getOrDefault(tab.getTag(), 0);
                if (placeId != 0) {
                    //已设置
                    for (GetChineseCityInfoResponseBean.DataBean data : bean.getData()) {
                        if (placeId == data.getId()) {
                            data.setChecked(true);
                        }
                    }
                }
                // Replaces the rows with the new level and scrolls back to the top, so a long
                // earlier list does not leave the view scrolled down.
                areaAdapter.setNewData(bean.getData());
                areaRecycler.scrollToPosition(0);
            } else {
                //初始化场站数据
                if (areaTabs.getTabCount() == 3 || locationText.getTag() == null) {
                    // Nothing needs rebuilding once all three tabs exist or when no stored area
                    // ids are present.
                    return;
                }
                // The current tab count is the index of the level being matched. With ids {11,
                // 1101, 110101} and no tabs yet, id 11 is searched in the first response. Each
                // match adds a tab and a snapshot copy, so tabs and areaTabList grow together.
                int locationIds[] = (int[]) locationText.getTag();
                for (GetChineseCityInfoResponseBean.DataBean data : bean.getData()) {
                    if (locationIds[areaTabs.getTabCount()] == data.getId()) {
                        areaTabs.addTab(areaTabs.newTab().setTag(data.getId()).setText(data.getAreaName()));

                        areaTabList.add(areaTabs.newTab().setTag(data.getId()).setText(data.getAreaName()));
                        break;
                    }
                }
                // After the third match, the names are joined with spaces into the location text.
                // This ends the edit-mode area chain, so loading is dismissed here.
                if (areaTabs.getTabCount() == 3) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < areaTabs.getTabCount(); i++) {
                        TabLayout.Tab tab = areaTabs.getTabAt(i);
                        sb.append(tab.getText()).append(" ");
                    }
                    locationText.setText(sb.toString());
                    dismissLoading();
                } else {
                    // Requests the next level, using the id just matched as the parent. In the
                    // example above, the second request is loadCityInfo(2, 11).
                    presenter.loadCityInfo(areaTabs.getTabCount() + 1, locationIds[areaTabs.getTabCount() - 1]);
                }
            }
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onUpdateResult(ResultBean bean) {
        if (bean != null) {
            // A successful result here is treated as "name already exists". The flow stops with a
            // toast, and loading is dismissed.
            if (bean.isSuccess()) {
                showToast(getReplaceString(R.string.ce_station_name_already_exist));
                dismissLoading();
                return;
            } else {
                // An unsuccessful result lets the submit continue. Create mode sends the full
                // request as a new station, and edit mode sends it as a modification. Loading
                // stays shown until the matching result callback dismisses it.
                if (isNewStation) {
                    presenter.requestStationManager(requestBean);   //创建电站
                } else {
                    presenter.requestStationOperation(requestBean);
                }
            }

        } else {
            dismissLoading();
        }

    }

    @Override
    public void onModifyStationResult(ResultBean bean) {
        // Loading is dismissed first so it closes for a null result too. Only a success finishes
        // the screen.
        dismissLoading();
        if (bean != null) {
            if (bean.isSuccess()) {
                showToast(getReplaceString(R.string.ce_modify_station_sucess));
                finish();
            } else {
                showToast(getReplaceString(R.string.ce_modify_station_failed));
            }
        }
    }

    @Override
    public void initData(Context context) {

        // Starts the load chain. The indicator stays up in edit mode until later callbacks dismiss
        // it.
        showLoading();
        presenter.queryDomainByUserId(GlobalConstants.userId);
    }

    @Override
    public void parseIntent(Intent intent) {
        // With no extras the screen cannot tell create from edit, so it closes at once.
        Bundle b = intent.getExtras();
        if (b == null) {
            finish();
            return;
        }
        String topTitle;
        // Uses titleText, joinDeviceCheck, joinDeviceGroup and requestBean, which are assigned in
        // initView. That method has to run before this one.
        isNewStation = b.getBoolean("isNewStation", true);
        if (isNewStation) {
            //新建电站
            topTitle = getReplaceString(R.string.ce_create_station);
            titleText.setText(topTitle);
            joinDeviceCheck.setChecked(true);
            joinDeviceGroup.setVisibility(View.VISIBLE);
            // The cloud-node flag is only read when creating. In edit mode it keeps its false
            // default.
            isCloudNode = b.getBoolean("isCloudNode", false);
        } else {
            //编辑已创建的电站
            topTitle = getReplaceString(R.string.ce_modify_station);
            titleText.setText(topTitle);
            joinDeviceCheck.setChecked(false);
            joinDeviceGroup.setVisibility(View.GONE);
            // The code is set on requestBean here, so it travels with the request to every
            // sub-screen and to the modify call.
            stationCode = b.getString("stationCode");
            requestBean.setStationCode(stationCode);
        }

        //选择框数据
        kvOptions = new String[]{getString(R.string.unknown), "0.4kV", "6.6kV", "10kV", "35kV", "110kV", "220kV", "500kV", "20kV", "0.68kV", "6.3kV", "750kV"};
        planOptions = new String[]{getString(R.string.nx_station_grid), getString(R.string.power_plant_under_construction), getString(R.string.hydropower_station)};
        plan2Options = new String[]{getString(R.string.connectted), getString(R.string.plan_connect)};
        synTypeOptions = new String[]{getString(R.string.household_string), getString(R.string.distributed), getString(R.string.nx_station_ground), getString(R.string.other_station), getString(R.string.Industrial_and_commercial_roof)};
        stationTypeOptions = new String[]{getString(R.string.photovoltaic), getString(R.string.use_energy), getString(R.string.pv_pumping), getString(R.string.Micro_grid)};
        pvTypeOptions = new String[]{getString(R.string.photovoltaic), getString(R.string.use_energy)};
    }

    @Override
    protected void initView() {
        // Binds every form view. The request bean is created at the end of this method, and the
        // area popup is built after that.
        rootLayout = findViewById(R.id.cl);
        confirmButton = findViewById(com.obsatro.push.R.id.tvConfirm);
        baseBigDivider = findViewById(R.id.bigDiv1);
        baseBarrier = findViewById(R.id.barrierBaseInfo);
        otherInfoBigDivider = findViewById(R.id.bigDiv3);
        otherInfoBarrier = findViewById(R.id.barrierOtherInfo);
        priceSetText = findViewById(R.id.tvPriceSet);
        elseInfoText = findViewById(R.id.tvElseInfo);
        visualSetDivider = findViewById(R.id.div18);
        visualSetText = findViewById(R.id.tvVisualSet);
        priceSetTopDivider = findViewById(R.id.div17);
        stringSetDivider = findViewById(R.id.div16);
        stringSetText = findViewById(R.id.tvStringSet);
        otherInfoDivider = findViewById(R.id.div15);
        joinDeviceBigDivider = findViewById(R.id.bigDiv2);
        joinDeviceDivider = findViewById(R.id.div14);
        voltageDivider = findViewById(R.id.div12);
        planText = findViewById(R.id.tvPlan);
        plan2Text = findViewById(R.id.tvPlan2);
        plan2Text.setOnClickListener(this);
        planDivider = findViewById(R.id.div11);
        synTypeText = findViewById(R.id.tvSynType);
        synTypeDivider = findViewById(R.id.div10);
        syncTimeText = findViewById(R.id.tvSynTime);
        syncDivider = findViewById(R.id.div9);
        storeDivider = findViewById(R.id.div_Store);
        capacityInput = findViewById(R.id.etCapcity);
        storeCapacityInput = findViewById(R.id.etStoreCapcity);
        pvGroup = findViewById(R.id.gpPV);
        pvPlanGroup = findViewById(R.id.gpPV_plan);
        pvGridGroup = findViewById(R.id.gpPV_Grid);
        pvStoreGroup = findViewById(R.id.gpPV_storecapctity);
        stationTypeTopDivider = findViewById(R.id.div8);
        stationTypeText = findViewById(R.id.tvStationType);
        stationTypeDivider = findViewById(R.id.div7);
        phoneInput = findViewById(R.id.etPhone);
        phoneHint = findViewById(R.id.tvPhoneHint);
        responserText = findViewById(R.id.tvStationResponser);
        responserText.setOnClickListener(this);
        phoneDivider = findViewById(R.id.div6);
        contactsInput = findViewById(R.id.etContacts);
        contactsHint = findViewById(R.id.tvContactsHint);
        contactsDivider = findViewById(R.id.div5);
        addressInput = findViewById(R.id.etAddress);
        addressHint = findViewById(R.id.tvAddressHint);
        addressDivider = findViewById(R.id.div4);
        locationText = findViewById(R.id.tvLocation);
        locationButton = findViewById(R.id.ivLocation);
        locationHint = findViewById(R.id.tvLocationHint);
        locationDivider = findViewById(R.id.div3);
        nameInput = findViewById(R.id.etStationName);
        fullNameInput = findViewById(R.id.etStationFullName);
        nameHint = findViewById(R.id.tvStationNameHint);
        nameDivider = findViewById(R.id.div2);
        companyNameText = findViewById(R.id.tvCompanyName);
        companyNameHint = findViewById(R.id.tvCompanyNameHint);
        baseInfoGroup = findViewById(R.id.gpBaseInfo);
        baseDivider = findViewById(R.id.div1);
        baseInfoCheck = findViewById(R.id.cbBaseInfo);

        baseGroup2 = findViewById(R.id.gpBase2);
        elGroup = findViewById(R.id.gpEL);
        elGroup2 = findViewById(R.id.gpEL2);

        addDeviceButton = findViewById(R.id.ibAddDevice);

        joinDeviceGroup = findViewById(R.id.gpJoinDevice);
        joinDeviceCheck = findViewById(R.id.cbJoinDevice);
        otherInfoGroup = findViewById(R.id.gpOtherInfo);
        otherInfoCheck = findViewById(R.id.cbOtherInfo);
        addDeviceHint = findViewById(R.id.tvAddDeviceHint);

        voltageClassText = findViewById(R.id.tvKV);
        voltageHint = findViewById(R.id.tvKVHint);
        planHint = findViewById(R.id.tvPlanHint);

        synTypeHint = findViewById(R.id.tvSynTypeHint);

        syncTimeHint = findViewById(R.id.tvSynTimeHint);
        commissioningHint = findViewById(R.id.tvCommissioningTimeHint);
        commissioningText = findViewById(R.id.tvCommissioningTime);

        commissioningDivider = findViewById(R.id.div13);
        safeTimeText = findViewById(R.id.tvSafeTime);

        addDeviceFalse = findViewById(R.id.tvAddDeviceFalse);
        addDeviceTrue = findViewById(R.id.tvAddDeviceTrue);


        safeTimeHint = findViewById(R.id.tvSafeTimeHint);
        capacityHint = findViewById(R.id.tvCapcityHint);
        storeCapacityHint = findViewById(R.id.tvStoreCapcityHint);
        stationTypeHint = findViewById(R.id.tvStationTypeHint);
        joinDeviceBarrier = findViewById(R.id.barrierJoinDevice);
        verticalGuideline = findViewById(R.id.glVertical);

        nameHint.setText(getReplaceString(R.string.nx_home_station_name));
        addressHint.setText(getReplaceString(R.string.nx_home_station_address));
        stationTypeHint.setText(getReplaceString(R.string.nx_home_station_type));
        // The station part is read out once for early use. Later code fetches it again from
        // requestBean, because requestBean can be replaced.
        requestBean = new StationManagerRequestBean();
        stationBean = requestBean.getStation();

        // In PV builds, several contacts and phones may be entered separated by semicolons. The
        // phone key listener therefore accepts only digits, '-' and ';'.
        if (GlobalConstants.isPv()) {
            //有逗号间隔
            contactsInput.setHint(R.string.sep_contacts_with_a_sem);
            phoneInput.setKeyListener(DigitsKeyListener.getInstance("0123456789-;"));
            phoneInput.setHint(R.string.sep_phone_with_a_sem);
        }

        // Adds right padding to the three section checkboxes when the app's language is English.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("en")) {
            baseInfoCheck.setPadding(0, 0, (int) getResources().getDimension(R.dimen.size_10dp), 0);
            joinDeviceCheck.setPadding(0, 0, (int) getResources().getDimension(R.dimen.size_10dp), 0);
            otherInfoCheck.setPadding(0, 0, (int) getResources().getDimension(R.dimen.size_10dp), 0);
        }

        // Station names are capped at 30 characters. The second filter rejects an entire insertion
        // if it contains any listed character, and the emoji filter runs after it.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            //特殊字符不能输入
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.toString(source.charAt(i)).equals(",")
                            || Character.toString(source.charAt(i)).equals("<")
                            || Character.toString(source.charAt(i)).equals(">")
                            || Character.toString(source.charAt(i)).equals("/")
                            || Character.toString(source.charAt(i)).equals("&")
                            || Character.toString(source.charAt(i)).equals("'")
                            || Character.toString(source.charAt(i)).equals("\"")
                            || Character.toString(source.charAt(i)).equals("，")) {

                        // Returning an empty string drops the whole inserted chunk, not just the
                        // bad character. Pasting "a,b" inserts nothing.
                        return "";
                    }
                }
                // Returning null keeps the input unchanged.
                return null;
            }
        }, Utils.getEmojiFilter()});

        //加载区域选取pop
        initAreaPicker();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState, View defaultView) {
        // Most widgets register this activity as their click listener, and their clicks are
        // handled in onWidgetClick.
        baseInfoCheck.setOnCheckedChangeListener(this);
        companyNameText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        locationButton.setOnClickListener(this);

        // Pressing Done on the address keyboard with non-empty text starts an address search.
        // onClosestAddress receives the result and dismisses loading.
        addressInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = v.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(content)) {
                    showLoading();
                    presenter.queryClosestAddress(content);
                }
                // Returning false lets the keyboard's default Done handling continue.
                return false;
            }
        });

        syncTimeText.setOnClickListener(this);
        stationTypeText.setOnClickListener(this);
        synTypeText.setOnClickListener(this);
        planText.setOnClickListener(this);
        voltageClassText.setOnClickListener(this);
        commissioningText.setOnClickListener(this);
        safeTimeText.setOnClickListener(this);

        addDeviceButton.setOnClickListener(this);
        addDeviceTrue.setOnClickListener(this);
        addDeviceFalse.setOnClickListener(this);
        stringSetText.setOnClickListener(this);
        priceSetText.setOnClickListener(this);
        visualSetText.setOnClickListener(this);
        elseInfoText.setOnClickListener(this);

        // Every date field starts at today's midnight, normalised the same way as picked dates.
        // Each tag holds a Long, because showDatePicker casts it.
        long now = TimeUtils.getThisDayZeroNoTimeZone(TimeUtils.getNowMills());
        safeTimeText.setTag(now);
        safeTimeText.setText(Utils.getFormatTimeYYMMDD2(now));

        syncTimeText.setTag(now);
        syncTimeText.setText(Utils.getFormatTimeYYMMDD2(now));

        // Defaults match the first option of each list under the code mapping in showOptionPicker:
        // code 3 is position 0 for the connection, plan and plan2 pickers.
        synTypeText.setTag(3);
        synTypeText.setText(synTypeOptions[0]);

        planText.setTag(3);
        planText.setText(planOptions[0]);

        plan2Text.setTag(3);
        plan2Text.setText(plan2Options[0]);

        // Voltage code 2 is kvOptions[1], the first real voltage after "unknown".
        voltageClassText.setTag(2);
        voltageClassText.setText(kvOptions[1]);

        commissioningText.setTag(now);
        commissioningText.setText(Utils.getFormatTimeYYMMDD2(now));

        // A click listener is used here instead of a checked-change one, so that setChecked calls
        // in code do not re-enter this logic.
        joinDeviceCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In create mode with no devices yet, the checkbox only expands or collapses the
                // join prompt.
                if (isNewStation && joinDevices.size() == 0) {
                    Log.i("ttt", String.valueOf(joinDeviceCheck.isChecked()));
                    joinDeviceGroup.setVisibility(joinDeviceCheck.isChecked() ? View.VISIBLE : View.GONE);
                } else {
                    // Once devices exist, or in edit mode, the box acts as a button. It unchecks
                    // itself and, if the form is valid, opens the device screen with request code
                    // 1.
                    joinDeviceCheck.setChecked(false);
                    if (fillStationRequest()) {
                        Bundle b = new Bundle();
                        b.putBoolean("isNewStation", isNewStation);
                        b.putParcelable("stationManagerRequestBean", requestBean);
                        b.putSerializable("joinDeviceList", joinDevices);
                        ActivityUtils.startActivityForResult(b, activity2, JoinDeviceActivity.class, 1);
                    }

                }
            }
        });
        otherInfoCheck.setOnCheckedChangeListener(this);
        confirmButton.setOnClickListener(this);
        // Applies the default type 2 so only the matching groups are visible before any data
        // arrives. In edit mode, onGetStationInfo applies the loaded type again.
        applyStationType(stationType);
        updateOtherInfoVisibility();

        // Editing is allowed only with the station-manage permission. Confirm checks the same
        // permission again before submitting.
        setFormEnabled(PermissionChecker.getInstance().hasStationManageManage());
    }

    @Override
    public void onGetCameras(GetStationCamerasResponseBean bean) {
        dismissLoading();
        // The cameras are copied into a new list on the request so they go along with the later
        // create or modify call. This callback ends the edit-mode load chain by dismissing
        // loading.
        if (bean != null && bean.getData() != null && bean.getData().getCameraInfoList() != null) {
            ArrayList<CameraInfoListBean> cameraInfoList = new ArrayList<>();
            cameraInfoList.addAll(bean.getData().getCameraInfoList());
            requestBean.setCameraInfoList(cameraInfoList);
        }
    }

    @Override
    public void onClosestAddress(GetClosestAddressInfoResponseBean bean) {
        dismissLoading();
        // Any missing level of the response ends the search silently, since loading is already
        // dismissed.
        if (bean == null || !bean.isSuccess() || bean.getData() == null || bean.getData().getData() == null) {
            return;
        }

        final ArrayList<GetClosestAddressInfoResponseBean.DataBeanX.DataBean.TipsBean> tipsBeans = bean.getData().getData().getTips();
        if (tipsBeans.size() == 0) {
            showToastRes(R.string.no_search_address_msg);
        } else {
            DialogUtils.showListPickerDialog(activity2, tipsBeans, new OnItemClickListener() {
                @Override
                public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                    GetClosestAddressInfoResponseBean.DataBeanX.DataBean.TipsBean tb = (GetClosestAddressInfoResponseBean.DataBeanX.DataBean.TipsBean) item;
                    // A tip without a location, or whose location prints as "[]", cannot supply
                    // coordinates. The toast appears and the dialog stays open because dismiss is
                    // skipped.
                    if (tb == null || tb.getLocation() == null || "[]".equals(tb.getLocation().toString())) {
                        showToastRes(R.string.has_no_lat_lon);
                        return;
                    } else {
                        // The tip's location becomes the address tag, which fillStationRequest
                        // splits on a comma into longitude and latitude.
                        addressInput.setTag(tb.getLocation());
                        addressInput.setText(tb.getName().toString());
                    }

                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on the result code and the inner one on the request code. Codes 1 to
        // 6 return with RESULT_OK, the person picker with result code 74565, and the map pickers
        // with 30 or 31.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data == null) {
                    return;
                }

                switch (requestCode) {
                    case 1:
                        //添加采集设备
                        requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                        // The device list is replaced along with the request bean. The prompt
                        // group is shown only while no device is joined.
                        joinDevices = (ArrayList<DevBean>) data.getExtras().getSerializable("joinDeviceList");
                        joinDeviceGroup.setVisibility(joinDevices.size() == 0 ? View.VISIBLE : View.GONE);

                        if (isNewStation) {
                            // In create mode the checkbox mirrors the prompt: it is checked only
                            // while the list is empty.
                            joinDeviceCheck.setChecked(joinDevices.size() == 0);
                        }

                        break;
                    case 2:
                        //组串设置返回
                        requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                        break;
                    case 3:
                        // Request codes 2 to 5 only adopt the request bean returned by the
                        // matching sub-screen.
                        requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                        break;
                    case 4:
                        //若存在，则是点击视景支持返回
                        requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                        break;
                    case 5:
                        requestBean = data.getExtras().getParcelable("stationManagerRequestBean");
                        break;
                    case 6:
                        //选择所属域
                        stationListBean = (StationListBeanForPerson) data.getSerializableExtra("stationList");
                        // Takes the entry marked "true" as the chosen domain. If several are
                        // marked, the last one wins, and its id is stored as a String tag.
                        for (StationBean b : stationListBean.getStationBeans()) {
                            if ("true".equals(b.getCheck())) {
                                companyNameText.setText(b.getName());
                                companyNameText.setTag(b.getId());
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 74565:
                //选择添加指定人员
                if (requestCode == 8) {
                    // Only the first chosen person is used. It is written into the current
                    // request's station, which is read again because requestBean may have been
                    // replaced.
                    ArrayList<WorkerBean> personList = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
                    if (personList != null) {
                        if (personList.size() < 1) {
                            break;
                        } else {
                            WorkerBean b = personList.get(0);
                            stationBean = requestBean.getStation();
                            stationBean.setChargeUserId(String.valueOf(b.getUserid()));
                            stationBean.setChargeUserName(b.getUserName());
                            responserText.setText(b.getUserName());
                        }
                    }
                }
                break;
            // Both result codes 30 and 31 are accepted from the map pickers, which were started
            // with request code 7.
            case 30:
            case 31:
                if (data == null) {
                    break;
                }
                if (requestCode == 7) {
                    double lon = data.getDoubleExtra("setLon", 0);
                    double lat = data.getDoubleExtra("setLat", 0);
                    // The coordinates are joined in "lon,lat" order, matching the split in
                    // fillStationRequest. Missing extras default to 0.
                    addressInput.setTag(lon + "," + lat);
                    addressInput.setText(data.getStringExtra("adress"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Records device-bind status 1 in LocalData after the back press has been handled.
        LocalData.getInstance().setDevBindStatus(1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Clearing focus takes it off any input before the layout groups collapse or expand.
        rootLayout.clearFocus();
        int id = buttonView.getId();
        // Collapsing base info hides every type-specific group as well. Expanding it reapplies the
        // current type, so only the groups for that kind return.
        if (id == R.id.cbBaseInfo) {
            baseInfoGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (isChecked) {
                applyStationType(stationType);
            } else {
                pvStoreGroup.setVisibility(View.GONE);
                pvGroup.setVisibility(View.GONE);
                pvGridGroup.setVisibility(View.GONE);
                pvPlanGroup.setVisibility(View.GONE);
                elGroup.setVisibility(View.GONE);
                baseGroup2.setVisibility(View.GONE);
                elGroup2.setVisibility(View.GONE);
            }

        } else if (id == R.id.cbOtherInfo) {
            // The string-setting row sits inside this section, so its visibility is recomputed
            // whenever the section toggles.
            otherInfoGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            updateOtherInfoVisibility();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page time is counted under a separate key in create mode, with an "_add" suffix.
        // onResume uses the same keys so each attach is paired with a detach.
        if (isNewStation) {
            UMPageCount.getIntence().onCountDetached(this.getClass().getSimpleName() + "_add");
        } else {
            UMPageCount.getIntence().onCountDetached(this.getClass().getSimpleName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNewStation) {
            UMPageCount.getIntence().onCountAttached(this.getClass().getSimpleName() + "_add");
        } else {
            UMPageCount.getIntence().onCountAttached(this.getClass().getSimpleName());
        }
    }

    @Override
    public void onWidgetClick(View view) {
        int id = view.getId();
        // Back is handled first, because every other branch shares the bundle built below.
        if (id == R.id.ivLeft) {
            onBackPressed();
        } else {
            // Every sub-screen receives the mode and the current request. Screens opened with a
            // request code hand an updated request back to onActivityResult.
            Bundle b = new Bundle();
            b.putBoolean("isNewStation", isNewStation);
            b.putParcelable("stationManagerRequestBean", requestBean);
            // The device screen opens only after the form validates, since it receives the filled
            // request.
            if (id == R.id.tvAddDeviceTrue || id == R.id.ibAddDevice) {
                if (fillStationRequest()) {
                    b.putSerializable("joinDeviceList", joinDevices);
                    ActivityUtils.startActivityForResult(b, activity2, JoinDeviceActivity.class, 1);
                }
            } else if (id == R.id.tvAddDeviceFalse) {
                // Declining device joining collapses the prompt and unchecks the section box.
                joinDeviceCheck.setChecked(false);
                joinDeviceGroup.setVisibility(View.GONE);
            } else if (id == R.id.tvStationResponser) {
                // The chosen person comes back with result code 74565 and is handled in
                // onActivityResult.
                SysUtils.startActivityForResult(activity2, OperationJobChoosePersonActivity.class, 8);
            } else if (id == R.id.tvCompanyName) {
                // The domain picker gets the current domain list, including the entry marked in
                // edit mode, and is told the root cannot be selected.
                Intent intent = new Intent(activity2, ResDomainSelectActivity.class);
                intent.putExtra("stationList", stationListBean);
                intent.putExtra("rootCanSelected", false);
                ActivityUtils.startActivityForResult(activity2, intent, 6);
            } else if (id == R.id.tvLocation) {
                //区域
                showAreaPicker();
            } else if (id == R.id.tvKV || id == R.id.tvSynType || id == R.id.tvPlan ||
                    id == R.id.tvPlan2 || id == R.id.tvStationType) {
                // The five option fields share one dialog builder, which chooses the list and the
                // code mapping by view id.
                showOptionPicker((TextView) view);
            } else if (id == R.id.tvCommissioningTime || id == R.id.tvSafeTime || id == R.id.tvSynTime) {
                showDatePicker((TextView) view);
            } else if (id == R.id.ivLocation) {
                // Uses the Google map picker when Google Maps can be used and the HMS map
                // otherwise. Both return coordinates under request code 7.
                if (Utils.googleMapCanUse()) {
                    ActivityUtils.startActivityForResult(activity2, GMapPlacePickerActivity.class, 7);
                } else {
                    ActivityUtils.startActivityForResult(activity2, HMSMapActivity.class, 7);
                }
            } else if (id == R.id.tvStringSet) {
                if (fillStationRequest()) {
                    // Only create mode waits for a result from the string screen. In edit mode it
                    // is opened without a request code, so no updated request comes back.
                    if (isNewStation) {
                        b.putSerializable("joinDeviceList", joinDevices);
                        ActivityUtils.startActivityForResult(b, activity2, StringSetActivity.class, 2);
                    } else {
                        ActivityUtils.startActivity(b, activity2, StringSetActivity.class);
                    }


                }
            } else if (id == R.id.tvPriceSet) {
                if (fillStationRequest()) {
                    // In edit mode the price screen is given the loaded station's domain id and
                    // code from stationDetail.
                    if (!isNewStation) {
                        b.putInt("domainId", stationDetail.getDomainId());
                        b.putString("stationCode", stationDetail.getStationCode());
                    }
                    b.putBoolean("isPV", isPvStation);
                    b.putInt("stationType", stationType);
                    ActivityUtils.startActivityForResult(b, activity2, PriceSetActivity.class, 3);


                }
            } else if (id == R.id.tvVisualSet) {
                if (fillStationRequest()) {
                    ActivityUtils.startActivityForResult(b, activity2, VisualSetActivity.class, 4);

                }
            } else if (id == R.id.tvElseInfo) {
                if (fillStationRequest()) {
                    // The other-info screen treats only the energy-use kind (type 2) as non-PV.
                    // The price screen instead receives isPvStation, which is also false for type
                    // 3.
                    b.putBoolean("isPV", stationType == 2 ? false : true);
                    ActivityUtils.startActivityForResult(b, activity2, ElseInfoActivity.class, 5);

                }
            } else if (id == com.obsatro.push.R.id.tvConfirm) {
                // Permission is checked before validation, so a user without it gets no
                // field-level toasts.
                if (!PermissionChecker.getInstance().hasStationManageManage()) {
                    AppToast.showResToast(R.string.no_station_mana_permission);
                    return;
                }
                if (fillStationRequest()) {
                    showLoading();
                    // Submitting begins with the name check. onUpdateResult then either stops on a
                    // duplicate name or sends the create or modify request.
                    presenter.renameStation(stationCode, stationBean.getStationName());
                }
            } else if (id == R.id.ivClose) {
                areaPopup.dismiss();
            }
        }
    }

    @Override
    public void onGetStationInfo(GetStationInfoResponseBean bean) {
        // Edit-mode fill. It needs stationListBean from onDomainResult, and it reads the first
        // station in the returned list.
        if (bean != null) {
            //编辑
            List<GetStationInfoResponseBean.DataBean.ListBean> list = bean.getData().getList();
            // The record id goes onto the request station so the later modify call identifies it.
            stationDetail = list.get(0);
            stationBean.setId(String.valueOf(stationDetail.getId()));

            // Marks the station's domain as checked in the picker list so the domain screen opens
            // with it selected.
            for (StationBean b : stationListBean.getStationBeans()) {
                if (String.valueOf(stationDetail.getDomainId()).equals(b.getId())) {
                    b.setCheck("true");
                }
            }
            companyNameText.setTag(stationDetail.getDomainId());
            companyNameText.setText(stationDetail.getDomainName());

            nameInput.setText(stationDetail.getStationName());

            if (stationDetail.getStationFullName() != null) {
                fullNameInput.setText(stationDetail.getStationFullName());
            }

            responserText.setText(stationDetail.getChargeUserName());
            if (stationDetail.getChargeUserId() != null) {
                stationBean.setChargeUserName(stationDetail.getChargeUserName());
                stationBean.setChargeUserId(String.valueOf(stationDetail.getChargeUserId()));
            }

            addressInput.setTag(stationDetail.getLongitude() + "," + stationDetail.getLatitude());
            addressInput.setText(stationDetail.getStationAddr());
            // The stored area goes into locationText's tag; onCityInfo rebuilds its tabs and text.
            if (stationDetail.getProvinceId() != 0) {
                // A province id of 0 means no stored area, so no area lookup starts. Otherwise
                // loading stays shown until onCityInfo has matched all three levels.
                locationText.setTag(new int[]{stationDetail.getProvinceId(), stationDetail.getCityId(), stationDetail.getCountyId()});
                presenter.loadCityInfo(1, 0);
            }

            contactsInput.setText(stationDetail.getStationLinkman());

            phoneInput.setText(stationDetail.getLinkmanPho());
            stationBean.setImage(stationDetail.getStationPic());
            stationBean.setIntroduction(stationDetail.getStationBriefing());
            // A zero result means no usable safe-running date. In that case the today default from
            // initWidgets is kept.
            long safetime = TimeUtils.getThisDayZeroNoTimeZone(stationDetail.getSafeBeginDate());
            if (safetime != 0) {
                safeTimeText.setTag(safetime);
                safeTimeText.setText(Utils.getFormatTimeYYMMDD2(safetime));
            }


            // Maps the server's system type to this screen's kinds: 1 is PV (1), 8 is PV pumping
            // (3), 9 is microgrid (4), and anything else is energy use (2). Each also sets the
            // matching filter type.
            switch (stationDetail.getStationWebSystemType()) {
                case 1:
                    stationType = 1;
                    stationBean.setFilterType("ICLEAN");
                    break;
                case 8:
                    stationType = 3;
                    stationBean.setFilterType("SP");
                    break;
                case 9:
                    stationType = 4;
                    stationBean.setFilterType("MICROGRID");
                    break;
                default:
                    stationType = 2;
                    stationBean.setFilterType("IE");
                    break;
            }
            // Applies the loaded type before filling its fields, so the groups for that kind are
            // visible.
            applyStationType(stationType);

            if (stationType == 1) {
                this.capacityInput.setText(stationDetail.getCapacity());
                //判断是否为当天零点，若不是则转换为零点值
                long gridTime = TimeUtils.getThisDayZeroNoTimeZone(stationDetail.getGridTime());
                if (gridTime != 0) {
                    syncTimeText.setTag(gridTime);
                    syncTimeText.setText(Utils.getFormatTimeYYMMDD2(gridTime));
                }
                // Reverses the mapping in showOptionPicker. Codes 1 to 3 map to positions 2 to 0,
                // and codes 5 and 6 map to positions 3 and 4. For example, combineType 5 shows
                // synTypeOptions[3]. An empty value leaves the default.
                int combineType = TextUtils.isEmpty(stationDetail.getCombineType()) ? 0 : Integer.valueOf(stationDetail.getCombineType());
                if (combineType != 0) {
                    synTypeText.setTag(combineType);
                    if (combineType <= 3) {
                        synTypeText.setText(synTypeOptions[3 - combineType]);
                    } else {
                        synTypeText.setText(synTypeOptions[combineType - 2]);
                    }
                }
                // Build state uses the same reversed mapping as the picker: code 3 is
                // planOptions[0] and code 1 is planOptions[2].
                int buildState = TextUtils.isEmpty(stationDetail.getBuildState()) ? 0 : Integer.valueOf(stationDetail.getBuildState());
                if (buildState != 0) {
                    planText.setTag(buildState);
                    planText.setText(planOptions[3 - buildState]);
                }

                stationBean.setStationAltitude(stationDetail.getMeanAltitude().toString());

                stationBean.setStationTimeZone(String.valueOf(stationDetail.getTimeZone()));
                if (stationDetail.getGenerateUserCode() != null)
                    stationBean.setGenerateUserCode(stationDetail.getGenerateUserCode().toString());
                if (stationDetail.getCustomerCode() != null)
                    stationBean.setStationUserCode(stationDetail.getCustomerCode().toString());

                //安全运行天数日期从接口中获取  并且可以编辑
                if (safetime != 0) {
                    safeTimeText.setTag(safetime);
                    safeTimeText.setText(Utils.getFormatTimeYYMMDD2(safetime));
                }

            }
            if (stationType == 2) {
                // Voltage codes are 1-based, so code 2 shows kvOptions[1]. The commissioning date
                // is stored as returned, without the midnight normalisation used for the grid
                // date.
                int voltage = TextUtils.isEmpty(stationDetail.getVoltageClass()) ? 0 : Integer.valueOf(stationDetail.getVoltageClass());
                if (voltage != 0) {
                    voltageClassText.setTag(voltage);
                    voltageClassText.setText(kvOptions[voltage - 1]);
                }
                if (stationDetail.getDevoteDate() != 0) {
                    commissioningText.setTag(stationDetail.getDevoteDate());
                    commissioningText.setText(Utils.getFormatTimeYYMMDD2(stationDetail.getDevoteDate()));
                }

                int plan_zdz = TextUtils.isEmpty(stationDetail.getBuildState()) ? 0 : Integer.valueOf(stationDetail.getBuildState());
                // plan2 has only two options, coded 3 and 2. Codes of 1 or less are skipped so
                // that 3 - code stays within the array.
                if (plan_zdz > 1) {
                    plan2Text.setTag(plan_zdz);
                    plan2Text.setText(plan2Options[3 - plan_zdz]);
                }

            }
            if (stationType == 3) {

                int plan_gds = TextUtils.isEmpty(stationDetail.getBuildState()) ? 0 : Integer.valueOf(stationDetail.getBuildState());
                if (plan_gds > 1) {
                    plan2Text.setTag(plan_gds);
                    plan2Text.setText(plan2Options[3 - plan_gds]);
                }
                if (stationDetail.getDevoteDate() != 0) {
                    commissioningText.setTag(stationDetail.getDevoteDate());
                    commissioningText.setText(Utils.getFormatTimeYYMMDD2(stationDetail.getDevoteDate()));
                }
            }

            if (stationType == 4) {
                int voltage = TextUtils.isEmpty(stationDetail.getVoltageClass()) ? 0 : Integer.valueOf(stationDetail.getVoltageClass());
                if (voltage != 0) {
                    voltageClassText.setTag(voltage);
                    voltageClassText.setText(kvOptions[voltage - 1]);
                }
                if (stationDetail.getDevoteDate() != 0) {
                    commissioningText.setTag(stationDetail.getDevoteDate());
                    commissioningText.setText(Utils.getFormatTimeYYMMDD2(stationDetail.getDevoteDate()));
                }

                if (safetime != 0) {
                    safeTimeText.setTag(safetime);
                    safeTimeText.setText(Utils.getFormatTimeYYMMDD2(safetime));
                }

                this.capacityInput.setText(stationDetail.getCapacity());

                this.storeCapacityInput.setText(stationDetail.getStoreCapacity());

                int plan_gds = TextUtils.isEmpty(stationDetail.getBuildState()) ? 0 : Integer.valueOf(stationDetail.getBuildState());
                if (plan_gds > 1) {
                    plan2Text.setTag(plan_gds);
                    plan2Text.setText(plan2Options[3 - plan_gds]);
                }
                stationBean.setStationAltitude(stationDetail.getMeanAltitude().toString());
                stationBean.setStationTimeZone(String.valueOf(stationDetail.getTimeZone()));
                if (stationDetail.getGenerateUserCode() != null)
                    stationBean.setGenerateUserCode(stationDetail.getGenerateUserCode().toString());
                if (stationDetail.getCustomerCode() != null)
                    stationBean.setStationUserCode(stationDetail.getCustomerCode().toString());
            }
            // Loading stays shown, because the chain continues with loadStationCameras.
            presenter.loadStationCameras(stationCode);


        } else {
            dismissLoading();
        }
    }

    @Override
    public void onDomainResult(QueryDomainByUserIdResponseBean b) {
        // Create mode dismisses loading here and defaults the domain to the first entry returned.
        // Edit mode continues the chain with the station details.
        if (b != null) {
            stationListBean = new StationListBeanForPerson();
            stationListBean.setStationBeans(b.getData());
            if (isNewStation) {
                dismissLoading();
                if (b.getData().size() == 0) {
                    return;
                }
                StationBean bean = b.getData().get(0);
                // The first domain becomes the default unless its id is 1.
                if (Integer.valueOf(bean.getId()) != 1) {
                    // One fixed domain name is replaced by the localized top-domain string before
                    // it is shown.
                    String name = "Msg.&topdomain".equals(bean.getName()) ? getString(R.string.topdomain) : bean.getName();
                    companyNameText.setText(name);
                    companyNameText.setTag(Integer.valueOf(bean.getId()));
                }
            } else {
                // Loading stays shown while the station details are fetched. onGetStationInfo
                // handles the response.
                presenter.loadStationInfo(stationCode);
            }
        } else {
            dismissLoading();
        }
    }


    @Override
    protected int getContentLayoutId() {
        // Layout containing the form, the section checkboxes and the root ConstraintLayout that
        // the area popup is anchored to.
        return R.layout.activity_station_manager;
    }
}
