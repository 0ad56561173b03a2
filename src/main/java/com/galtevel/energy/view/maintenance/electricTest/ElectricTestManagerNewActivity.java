/*
 * Creates, shows and edits one electric-test plan for a station. When no entity arrives in the
 * intent, the form opens editable for a new plan. Otherwise it opens read-only with the plan's
 * values, and a header button can toggle editing when the user has station-test rights and the
 * plan's transform flag is "2". Station, person and date come back from pickers and EventBus
 * events into fields, which submitElectricTest packs into a map for the presenter's loadState (new
 * plan) or refreshState (update); deletion goes through saveState. Both result callbacks close the
 * screen on success.
 */
package com.galtevel.energy.view.maintenance.electricTest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.maintenance.electrictest.ElectricTestSubmitView;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.presenter.electrictest.StatePresenter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricTestManagerNewActivity extends NxBaseActivity<StatePresenter> implements View.OnClickListener,
        ElectricTestSubmitView {
    private TextView tv_patrol_date, tv_patrol_station, tv_person;
    TextView toJobsView;
    private ItemListPopup cycleUnitPicker;
    private List<Itembean> cycleUnitList = new ArrayList<>();
    /**
     * Plan being shown; null means a new plan. This choice drives the title, the enabled controls
     * and whether submit creates or updates.
     */
    private ElectricTestListBean.ElectricTestItemBean item;
    private TextView tv_submit;
    /**
     * Station code of the chosen station, set from the item or from the station picker event, and
     * sent under the unicode key.
     */
    private String unicode;
    private String stationName;
    private EditText et_electric_cycle;
    /**
     * Epoch milliseconds of the last test date shown in the form. A value of 0 means nothing has
     * been picked yet, and the time picker then opens at the current time.
     */
    private long patrolDate;
    private LimitNumTipEditText et_electric_content;
    /**
     * Cycle unit id: "1" is day, "2" is month and "3" is year, matching cycleUnitList.
     */
    private String unit = "1";
    private TextView tv_electric_unit;
    private TimePickerView timePicker;
    private TimePickerView.Builder timePickerBuilder;
    private LinearLayout ll_operation_button;
    private TextView tag1View;
    private TextView tag2View;
    private TextView tag3View;
    private TextView tag4View;
    private TextView tag5View;
    private String omContactId;
    private String omContactName;
    private TextView dateTitleView;
    private View dividerView;


    private void findView() {
        tv_submit = findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(this);
        toJobsView = findViewById(R.id.tv_to_jobs);
        // The create-job link appears only for a saved plan and a user with ticket-management
        // rights; the delete area below needs a saved plan and station-test rights. Listeners are
        // attached only here, so the rl_clear_et and tv_to_jobs branches of onClick can rely on
        // item being non-null.
        if (item != null && PermissionChecker.getInstance().hasTicketManage()) {
            toJobsView.setVisibility(View.VISIBLE);
            toJobsView.setOnClickListener(this);
        } else {
            toJobsView.setVisibility(View.GONE);
        }
        RelativeLayout rl_clear_et = (RelativeLayout) findViewById(R.id.rl_clear_et);
        if (item != null && PermissionChecker.getInstance().hasStationTestManage()) {
            rl_clear_et.setVisibility(View.VISIBLE);
            rl_clear_et.setOnClickListener(this);
        } else {
            rl_clear_et.setVisibility(View.GONE);
        }
        tv_patrol_station = (TextView) findViewById(R.id.tv_station_name);//电站名称
        tv_patrol_date = (TextView) findViewById(R.id.tv_electric_date);//上次试电时间
        tv_person = (TextView) findViewById(R.id.tv_person);//负责人
        et_electric_cycle = (EditText) findViewById(R.id.et_electric_cycle);//试电周期
        et_electric_content = (LimitNumTipEditText) findViewById(R.id.et_electric_content);//试电内容
        tv_electric_unit = (TextView) findViewById(R.id.tv_electric_cycle_unit);//周期单位
        ll_operation_button = (LinearLayout) findViewById(R.id.ll_operation_button);
        tag1View = findViewById(R.id.tv_tag1);
        tag2View = findViewById(R.id.tv_tag2);
        tag3View = findViewById(R.id.tv_tag3);
        tag4View = findViewById(R.id.tv_tag4);
        tag5View = findViewById(R.id.tv_tag5);
        dividerView = findViewById(R.id.view1);
        dateTitleView = findViewById(R.id.tv_date_title);


        tv_patrol_station.setOnClickListener(this);
        tv_patrol_date.setOnClickListener(this);
        tv_person.setOnClickListener(this);
        tv_electric_unit.setOnClickListener(this);


        // Ids are 1-based and ordered so that the list index equals the unit id minus one, which
        // setViewData uses to look up the unit name.
        cycleUnitList.add(new Itembean("1", getString(R.string.unit_day)));
        cycleUnitList.add(new Itembean("2", getString(R.string.month_time)));
        cycleUnitList.add(new Itembean("3", getString(R.string.year_time)));

        cycleUnitPicker = new ItemListPopup(mContext);
        cycleUnitPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean selectedItem, Itembean extraItem, boolean isSelectedAll) {
                unit = selectedItem.getId();
                tv_electric_unit.setText(selectedItem.getName());
            }
        });
        // Fills the fields before initView calls setEditable, so the first mode switch already has
        // the item's values.
        setViewData();
    }

    /**
     * Switches the whole form between edit and detail mode. It also flips the header button text
     * between cancel and editor, and the header click handler reads that text to choose the next
     * mode.
     */
    private void setEditable(boolean editable) {
        if (editable) {
            tag1View.setVisibility(View.VISIBLE);
            tag2View.setVisibility(View.VISIBLE);
            tag3View.setVisibility(View.VISIBLE);
            tag4View.setVisibility(View.VISIBLE);
            tag5View.setVisibility(View.VISIBLE);


            dateTitleView.setText(getString(R.string.nx_om_last_electricity_time));

            tv_patrol_station.setEnabled(true);


            tv_person.setEnabled(true);
            tv_patrol_date.setEnabled(true);
            tv_electric_unit.setEnabled(true);
            et_electric_cycle.setEnabled(true);
            et_electric_content.setEditableWithCounter(true, true);

            tv_right.setText(R.string.cancel);

            ll_operation_button.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);

            // Edit mode shows the derived last test date held in patrolDate.
            tv_patrol_date.setText(Utils.getFormatTimeYYMMDD(patrolDate));
            tv_title.setText(getString(item == null ? R.string.nx_om_new_electricity : R.string.nx_om_modify_electricity));
        } else {
            tag1View.setVisibility(View.GONE);
            tag2View.setVisibility(View.GONE);
            tag3View.setVisibility(View.GONE);
            tag4View.setVisibility(View.GONE);
            tag5View.setVisibility(View.GONE);
            ll_operation_button.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.GONE);
            dateTitleView.setText(R.string.nx_station_survey_power_expire);

            tv_patrol_station.setEnabled(false);


            tv_person.setEnabled(false);
            tv_patrol_date.setEnabled(false);
            tv_electric_unit.setEnabled(false);
            et_electric_cycle.setEnabled(false);
            et_electric_content.setEditableWithCounter(false, false);

            tv_right.setText(R.string.nx_editor);

            // Leaving edit mode reloads every field from item and discards unsaved edits, so
            // cancel restores the stored plan.
            setViewData();
            if (item != null) {
                // Detail mode replaces the date with the plan's own valid date, shown under the
                // expiry title.
                tv_patrol_date.setText(Utils.getFormatTimeYYMMDD(item.getValidDate()));
            }
            tv_title.setText(R.string.nx_om_electricity_detail);


        }
    }

    /**
     * Returns the label of the first empty field plus the cannot-be-empty suffix, checking fields
     * in form order: station, date, cycle, person, content. An empty string means the form is
     * complete.
     */
    private String getEmptyFieldTip() {
        String errorTip = "";
        if (TextUtils.isEmpty(tv_patrol_station.getText())) {
            errorTip = getString(R.string.nx_home_station_name);
        } else if (TextUtils.isEmpty(tv_patrol_date.getText())) {
            errorTip = getString(R.string.nx_om_last_electricity_time);
        } else if (TextUtils.isEmpty(et_electric_cycle.getText())) {
            errorTip = getString(R.string.nx_om_electricTest_period);
        } else if (TextUtils.isEmpty(tv_person.getText())) {
            errorTip = getString(R.string.nx_om_operating_personnel);
        } else if (TextUtils.isEmpty(et_electric_content.getText())) {
            errorTip = getString(R.string.nx_om_electricity_content);
        }
        if (!TextUtils.isEmpty(errorTip)) {
            errorTip = errorTip + getString(R.string.nx_om_cannot_empty);
        }
        return errorTip;
    }

    @Override
    protected void handledIntent(Intent intent) {
        // The entity arrives in a bundle under "b" with key "entity". If either is absent, item
        // stays null and the screen opens as a new plan.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            item = (ElectricTestListBean.ElectricTestItemBean) bundle.getSerializable("entity");
        }

    }

    @Override
    protected void initView() {
        tv_title.setText(getString(item == null ? R.string.nx_om_new_electricity : R.string.nx_om_electricity_detail));
        // Editing is offered only for a saved plan whose transform flag is "2", viewed by a user
        // with station-test rights. Otherwise the header button is hidden and the plan stays
        // read-only.
        if (item != null && PermissionChecker.getInstance().hasStationTestManage() && "2".equals(item.getTicketTransfrom())) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(R.string.nx_editor);
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text "editor" means detail mode is showing, so the tap enters edit mode;
                    // any other text (cancel) returns to detail mode.
                    setEditable(getString(R.string.nx_editor).equals(tv_right.getText().toString()));
                }
            });
        } else {
            tv_right.setVisibility(View.GONE);
        }


        // findView must run first because setEditable touches the views it looks up. findView also
        // reads item, so handledIntent must already have set it.
        findView();
        setEditable(item == null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_electric_test_new;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected StatePresenter setPresenter() {
        return new StatePresenter();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Nothing is sent until every field has text; the first missing field is named in
                // a toast.
                if (!TextUtils.isEmpty(getEmptyFieldTip())) {
                    AppToast.showToast(getEmptyFieldTip());
                    return;
                }
                submitElectricTest();
                break;
            case R.id.tv_station_name:
                // The station can be picked only for a new plan; the choice comes back through the
                // ELECTTIC_TEST_NEW_STATION_CHOOSE event.
                if (item == null) {
                    Intent intent = new Intent(mActivity, MyWarnStationPickerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("needPostTicketStationChoose", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_electric_date:
                showTimePicker();
                break;
            case R.id.tv_person:
                SysUtils.startActivity(mActivity, OperationJobChoosePersonActivity.class);
                break;
            case R.id.tv_electric_cycle_unit:
                cycleUnitPicker.showAtBottom(v, cycleUnitList);
                break;
            case R.id.rl_clear_et:
                // Flag "2" allows deletion after a confirmation dialog, flag "1" only shows a
                // notice that the plan cannot be deleted, and any other value does nothing.
                if ("2".equals(item.getTicketTransfrom())) {
                    DialogUtils2.showConfirmDialog(this, "", getString(R.string.nx_om_confirm_delete_electricity),
                            getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteElectricTest(item.getId());
                                }
                            });
                } else if ("1".equals(item.getTicketTransfrom())) {
                    DialogUtils.showSingleBtnDialog(mContext, getString(R.string.nx_om_electrical_notdelete));
                }
                break;
            case R.id.tv_to_jobs:
                // Flag "2" opens job creation pre-filled with this plan's id and station code as
                // ticket type 4, provided the user has electrical-test ticket rights. Flag "1"
                // shows that a task is already linked.
                if ("2".equals(item.getTicketTransfrom())) {
                    if (PermissionChecker.getInstance().hasTicketElectricalTest()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("key_ticket_transform", true);
                        bundle.putString("key_ticket_taskIds", item.getId());
                        bundle.putString("key_station_id", item.getStationCode());
                        bundle.putInt("key_ticket_type", 4);
                        SysUtils.startActivity(mActivity, OperationJobsNewActivity.class, bundle);
                    } else {
                        DialogUtil.showErrorMsg(mContext, getString(R.string.nx_om_no_electrical_manage_right));
                    }
                } else if ("1".equals(item.getTicketTransfrom())) {
                    DialogUtils.showSingleBtnDialog(mContext, getString(R.string.nx_om_task_has_associated));
                }
                break;
        }
    }

    private void deleteElectricTest(String ids) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // A single plan id is sent under the "ids" key.
        map.put("ids", ids);
        showLoading();
        presenter.saveState(map);
    }

    /**
     * Sends the form through the presenter; the outcome comes back on the ElectricTestSubmitView
     * callbacks.
     */
    private void submitElectricTest() {
        Map<String, Object> map = new HashMap<>();
        showLoading();
        map.put("cycleNum", et_electric_cycle.getText().toString());
        map.put("electricTestContent", et_electric_content.getText().toString());
        map.put("cycleUnit", unit);
        map.put("omContactName", omContactName);
        map.put("unicode", unicode);
        // validDate carries patrolDate, the last test date from the form, in epoch milliseconds.
        map.put("validDate", patrolDate);
        map.put("omContactId", omContactId);
        // A new plan also sends the station name and is created with loadState. An existing plan
        // sends the station code under "id" and its own id under "unicodeId", and is updated with
        // refreshState.
        if (item == null) {
            map.put("stationName", stationName);
            presenter.loadState(map);
        } else {
            map.put("id", unicode);
            map.put("unicodeId", item.getId());
            presenter.refreshState(map);
        }


    }

    private void showTimePicker() {
        // The builder and picker are created once and reused; only the shown date is reset on each
        // call.
        if (timePickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    patrolDate = date.getTime();
                    if (tv_patrol_date != null)
                        tv_patrol_date.setText(Utils.getFormatTimeYYMMDD(patrolDate));
                }
            }).setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDate(startDate)
                    .setTitleColor(Color.BLACK)
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .isDialog(true)
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setCancelText(mContext.getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        Calendar calendar = Calendar.getInstance();
        // Opens at patrolDate, or at the current time while patrolDate is still 0.
        calendar.setTimeInMillis(patrolDate == 0L ? TimeUtils.getNowMills() : patrolDate);
        if (timePicker == null) {
            // Shows only the year, month and day wheels; hour, minute and second are turned off.
            timePicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }
        timePicker.setDate(calendar);
        timePicker.show();
    }

    private void setViewData() {
        // Only a saved plan fills the form; for a new plan the fields keep their defaults.
        if (item != null) {
            stationName = item.getStationName();
            unicode = item.getStationCode();
            patrolDate = item.getValidDate();
            omContactName = item.getOmContactName();
            omContactId = String.valueOf(item.getOperatorId());
            unit = String.valueOf(item.getCycleUnit());


            tv_patrol_station.setText(item.getStationName());
            // Removes the row's icon because the station of a saved plan cannot be changed;
            // onClick opens the picker only when item is null.
            tv_patrol_station.setCompoundDrawables(null, null, null, null);

            // The stored valid date is stepped back by one cycle to get the last test date. For
            // example, with cycleUnit 2 and cycleNum 3, patrolDate becomes three months before the
            // valid date. A unit outside 1 to 3 leaves it unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(patrolDate);
            if (item.getCycleUnit() == 1) {
                calendar.add(Calendar.DATE, -item.getCycleNum());
            } else if (item.getCycleUnit() == 2) {
                calendar.add(Calendar.MONTH, -item.getCycleNum());
            } else if (item.getCycleUnit() == 3) {
                calendar.add(Calendar.YEAR, -item.getCycleNum());
            }
            patrolDate = calendar.getTimeInMillis();
            tv_patrol_date.setText(Utils.getFormatTimeYYMMDD(patrolDate));
            et_electric_cycle.setText(String.valueOf(item.getCycleNum()));
            // Empty content is shown as a single space, which passes the empty-field check in
            // getEmptyFieldTip.
            et_electric_content.setText(TextUtils.isEmpty(item.getElectricTestContent()) ? " " : item.getElectricTestContent());
            // Unit 3 maps to index 2, the year entry; a unit of 0 or above 3 shows no unit name.
            if (item.getCycleUnit() > 0 && item.getCycleUnit() <= cycleUnitList.size()) {
                tv_electric_unit.setText(cycleUnitList.get(item.getCycleUnit() - 1).getName());
            } else {
                tv_electric_unit.setText("");
            }

            tv_person.setText(omContactName);
        }
    }

    @Override
    public void onSubmitSuccess(BaseEntity baseEntity) {
        // The success toast depends on the mode: created for a new plan, updated otherwise. A
        // failure shows the server message and keeps the screen open.
        if (baseEntity.isSuccess()) {

            AppToast.showToast(getString(item == null ? R.string.nx_om_new_success : R.string.update_success));
            finish();

        } else {
            AppToast.showToast(baseEntity.getRetMsg());

        }
    }

    @Override
    public void showLoading2(boolean isSuccess) {
        // When isSuccess is true the screen closes; when it is false the screen stays open and a
        // failure toast is shown.
        if (isSuccess) {
            ToastUtils.showShort(R.string.update_success);
            finish();
        } else {
            ToastUtils.showShort(R.string.update_fail);
        }
    }

    /**
     * Picker results arrive here on the main thread; isInitEventBus returns true for this
     * subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        int eventCode = event.getEventCode();
        switch (eventCode) {
            case EventBusConstant.TICKET_PERSON_CHOOSE:
                // Both the person id and the name are kept, because submit sends omContactId and
                // omContactName.
                omContactId = event.getEventId();
                omContactName = event.getEventString();
                tv_person.setText(event.getEventString());
                break;
            case EventBusConstant.CREATE_JOBS_SUCCESS:
                // Once a job has been created, the create-job link is hidden.
                toJobsView.setVisibility(View.GONE);
                break;
            case EventBusConstant.ELECTTIC_TEST_NEW_STATION_CHOOSE://选择电站
                // The station code and name set here become unicode and stationName in submit.
                unicode = event.getEventId();
                stationName = event.getEventString();
                tv_patrol_station.setText(event.getEventString());
                break;
            default:
                break;
        }


    }
}
