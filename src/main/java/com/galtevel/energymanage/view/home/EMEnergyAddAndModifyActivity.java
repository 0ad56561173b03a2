/*
 * Screen for creating or adjusting a yearly energy plan for one station. The user picks a station
 * through a picker activity, a year through the time picker and a plan type from a popup. They
 * then type either a yearly total, which is split evenly over the twelve months, or monthly
 * values, which recompute the total. On submit, the total is recomputed from the months and every
 * field is sent as a string in a "planManage" map to SavePlanPresenter. A successful save returns
 * RESULT_OK and closes the screen.
 */
package com.galtevel.energymanage.view.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;
import com.galtevel.energymanage.presenter.SavePlanPresenter;
import com.galtevel.energymanage.home.view.EnergyPlanView;
import com.galtevel.energymanage.bean.home.EMEnergyAddAndModifySavePlanBean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

/**
 * 节能管理   新建/调整计划
 */
public class EMEnergyAddAndModifyActivity extends NxBaseActivity<SavePlanPresenter> implements View.OnClickListener,
        EnergyPlanView {
    private Button submitButton; //添加保存按钮
    private RelativeLayout stationNameLayout;
    private TextView stationNameText;
    private RelativeLayout timeLayout;
    private TextView timeText;
    /**
     * Last station returned by the picker; its id and name feed stationCode and stationNameText.
     */
    private MyStationBean station;
    private RelativeLayout typeLayout;
    private TextView typeText;
    private TextView unitText;
    /**
     * Plan-type popup filled from StandingBookOptions' modifyList; created in initData.
     */
    private ItemListPopup itemPicker;

    /**
     * Year-only picker built in initTimePicker.
     */
    private TimePickerView timePicker;

    private TimePickerView.Builder timePickerBuilder;

    private EditText totalOutputEdit, januaryOutputEdit, februaryOutputEdit, marchOutputEdit, aprilOutputEdit,
            mayOutputEdit, juneOutputEdit, julyOutputEdit, augustOutputEdit, septemberOutputEdit, octoberOutputEdit,
            novemberOutputEdit, decemberOutputEdit;

    /**
     * Set only from the picker result, together with stationNameText; validateInput's name check
     * therefore also means this has been set.
     */
    private String stationCode;

    /**
     * Stays "" until one of the three known type names is chosen; any other name keeps the
     * previous id.
     */
    private String planTypeId = "";
    /**
     * Starts at 0 and changes only when a year is picked, to the month start of that date; the
     * submit body sends the year text instead.
     */
    private long timeMillis;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_emenergy_add_and_modify;
    }

    /**
     * Order matters: initViews finds the fields the later steps use, and initData creates
     * itemPicker before initListener registers its click listener.
     */
    @Override
    protected void initView() {
        initViews();
        setupTitleByMode();
        initData();
        initListener();
    }

    /**
     * 根据addOrmodify判断是哪个模式
     */
    private void setupTitleByMode() {
        // The caller must put a bundle under "b", or the getString call fails.
        Bundle bundle = getIntent().getBundleExtra("b");
        //判断是新增还是调整计划
        String addOrmodify = bundle.getString("addOrmodify");
        // Any value other than "add" or "modify" keeps the title and button text from the layout.
        if (!TextUtils.isEmpty(addOrmodify) && addOrmodify.equals("add")) {
            tv_title.setText("新增计划");
            submitButton.setText("提交");
        } else if (!TextUtils.isEmpty(addOrmodify) && addOrmodify.equals("modify")) {
            tv_title.setText("调整计划");
            submitButton.setText("保存");
        }
    }

    private void initViews() {
        submitButton = (Button) findViewById(R.id.btn_submit);
        //电站名称
        stationNameLayout = (RelativeLayout) findViewById(R.id.rl_station_name);
        stationNameText = (TextView) findViewById(R.id.tv_station_name);
        timeLayout = (RelativeLayout) findViewById(R.id.rl_time);
        timeText = (TextView) findViewById(R.id.tv_time);

        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);
        typeText = (TextView) findViewById(R.id.tv_type);

        unitText = (TextView) findViewById(R.id.tv_unit);

        totalOutputEdit = (EditText) findViewById(R.id.et_total_output_value);
        januaryOutputEdit = (EditText) findViewById(R.id.et_january_output_value);
        februaryOutputEdit = (EditText) findViewById(R.id.et_february_output_value);
        marchOutputEdit = (EditText) findViewById(R.id.et_march_output_value);
        aprilOutputEdit = (EditText) findViewById(R.id.et_april_output_value);
        mayOutputEdit = (EditText) findViewById(R.id.et_may_output_value);
        juneOutputEdit = (EditText) findViewById(R.id.et_june_output_value);
        julyOutputEdit = (EditText) findViewById(R.id.et_july_output_value);
        augustOutputEdit = (EditText) findViewById(R.id.et_august_output_value);
        septemberOutputEdit = (EditText) findViewById(R.id.et_september_output_value);
        octoberOutputEdit = (EditText) findViewById(R.id.et_october_output_value);
        novemberOutputEdit = (EditText) findViewById(R.id.et_november_output_value);
        decemberOutputEdit = (EditText) findViewById(R.id.et_december_output_value);
        // Runs last, after the views exist, because the picker's callback writes to timeText.
        initTimePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned station is recognised by the "stationBean" extra alone; requestCode and
        // resultCode are not checked.
        if (data != null) {
            if (data.getSerializableExtra("stationBean") != null) {
                station = (MyStationBean) data.getSerializableExtra("stationBean");
                stationNameText.setText(station.getName());
                stationCode = station.getId();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // validateInput returns true when input is missing, so true means stop here.
                if (validateInput()) return;
                // Overwrites the total with the sum of the months so that the two agree in the
                // request.
                updateTotal();
                submitPlan();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_station_name:
                // Request code 0; the result is handled in onActivityResult.
                startActivityForResult(new Intent(mContext, MyWarnStationPickerActivity.class), 0);
                break;
            case R.id.rl_time:
                if (timePicker != null) {
                    timePicker.show();
                }
                break;

            case R.id.rl_type:
                if (itemPicker != null) {
                    // Shows the same modifyList the popup was built with.
                    itemPicker.showAtBottom(typeLayout, StandingBookOptions.getInstance().modifyList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        //判断输入是否完整
        if (TextUtils.isEmpty(stationNameText.getText().toString())
                || TextUtils.isEmpty(timeText.getText().toString())
                || TextUtils.isEmpty(typeText.getText().toString())) {
            // Only the station, year and type texts are required; empty month or total fields are
            // sent as empty strings.
            ToastUtils.showShort("请检查数据是否完整");
            return true;
        }
        return false;
    }

    /**
     * 初始化控件数据
     */
    private void initData() {
        // The initial year shown comes from timeMillis, which is still 0 at this point.
        timeText.setText(Utils.getFormatTimeYYYY(timeMillis));
        itemPicker = new ItemListPopup(mContext, StandingBookOptions.getInstance().modifyList);
    }


    private void initListener() {
        submitButton.setOnClickListener(this);
        iv_left.setOnClickListener(this);
        stationNameLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);

        typeLayout.setOnClickListener(this);

        totalOutputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check makes sure only the user's typing spreads the total;
                // updateTotal's own setText, made while a month has focus, does not loop back
                // here.
                if (totalOutputEdit.hasFocus()) {
                    // Clearing the total leaves the months as they are.
                    if (TextUtils.isEmpty(s.toString())) {
                        return;
                    }
                    // Every change while the total has focus re-splits it over all twelve months.
                    fillMonthlyValues(s.toString(), januaryOutputEdit, februaryOutputEdit, marchOutputEdit,
                            aprilOutputEdit, mayOutputEdit, juneOutputEdit, julyOutputEdit, augustOutputEdit,
                            septemberOutputEdit, octoberOutputEdit, novemberOutputEdit, decemberOutputEdit);
                }
            }
        });

        itemPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean choiceOne, Itembean choiceTwo, boolean method) {
                // 计划类型名称对应的类型编号
                if ("用电量计划".equals(choiceOne.getName())) {
                    // Maps the displayed type name to the type id sent as ptId.
                    planTypeId = "2";
                } else if ("用水量计划".equals(choiceOne.getName())) {
                    planTypeId = "3";
                } else if ("用气量计划".equals(choiceOne.getName())) {
                    planTypeId = "4";
                }
                typeText.setText(choiceOne.getName());
            }
        });
    }

    /**
     * 计算总量
     */
    public void updateTotal() {
        Float sumMonthlyValues = sumMonthlyValues(januaryOutputEdit, februaryOutputEdit, marchOutputEdit,
                aprilOutputEdit, mayOutputEdit, juneOutputEdit, julyOutputEdit, augustOutputEdit,
                septemberOutputEdit, octoberOutputEdit, novemberOutputEdit, decemberOutputEdit);
        // The Float is written with String.valueOf; for example, twelve months of 10 give "120.0".
        totalOutputEdit.setText(String.valueOf(sumMonthlyValues));
    }

    public Float sumMonthlyValues(EditText... editText) {
        float sum = 0f;
        for (EditText editText1 : editText) {
            String value = getEditTextValue(editText1);
            // Empty months count as 0; text that Float.valueOf cannot parse throws from here.
            sum += TextUtils.isEmpty(value) ? 0f : Float.valueOf(value);
        }
        return sum;
    }

    /**
     * 给12月赋值
     */
    private void fillMonthlyValues(String theTotal, EditText... editText) {
        for (EditText editText1 : editText) {
            // Month fields get their watchers here, so editing a month refreshes the total only
            // after the total field has been typed into at least once.
            editText1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a focused month triggers a recount, so the programmatic setText below
                    // does not call updateTotal.
                    if (editText1.hasFocus()) { //edittext只有获取焦点和不获取焦点两种状态
                        updateTotal();
                    }
                }
            });

            float value;
            try {
                // For example, a total of "100" gives 8.333334, shown as "8.33" by the "#.00"
                // pattern. The twelve months then add up to about 99.96, and updateTotal replaces
                // the total with that sum on submit.
                value = Float.valueOf(TextUtils.isEmpty(theTotal) ? "0" : theTotal) / 12.0f;
            } catch (NumberFormatException e) {
                // theTotal is the same on every pass, so a parse failure stops at the first field,
                // after its watcher is added and before any month text changes.
                return;
            }
            // Built from the float's String form, so the decimal digits match what the float
            // prints.
            BigDecimal filler = new BigDecimal(String.valueOf(value));
            String result = Utils.numberFormat(filler, "#.00");
            editText1.setText(result);
        }
    }

    /**
     * Returns the field's text, or "" when it is empty; never null.
     */
    public String getEditTextValue(EditText editText) {
        String string = "";
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            string = editText.getText().toString();
        } else {
            string = "";
        }
        return string;
    }

    public String getTextViewValue(TextView textView) {
        String string = "";
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            string = textView.getText().toString();
        } else {
            string = "";
        }
        return string;
    }

    @Override
    protected SavePlanPresenter setPresenter() {
        return new SavePlanPresenter();
    }

    /**
     * Every value goes as a string under fixed keys, with remark always "". The presenter reports
     * back through showSavePlanResult or getDataFail.
     */
    public void submitPlan() {
        HashMap<String, Object> bodyMap = new HashMap<>();

        HashMap<String, String> planManageMap = new HashMap<>();

        planManageMap.put("pmApr", getEditTextValue(aprilOutputEdit));
        planManageMap.put("pmAug", getEditTextValue(augustOutputEdit));
        planManageMap.put("pmDec", getEditTextValue(decemberOutputEdit));
        planManageMap.put("pmFeb", getEditTextValue(februaryOutputEdit));
        planManageMap.put("pmJan", getEditTextValue(januaryOutputEdit));
        planManageMap.put("pmJul", getEditTextValue(julyOutputEdit));
        planManageMap.put("pmJun", getEditTextValue(juneOutputEdit));
        planManageMap.put("pmMar", getEditTextValue(marchOutputEdit));
        planManageMap.put("pmMay", getEditTextValue(mayOutputEdit));
        planManageMap.put("pmNov", getEditTextValue(novemberOutputEdit));
        planManageMap.put("pmOct", getEditTextValue(octoberOutputEdit));
        planManageMap.put("pmSep", getEditTextValue(septemberOutputEdit));
        planManageMap.put("pmYear", getEditTextValue(totalOutputEdit));
        // pmYearDate is the displayed year text, not timeMillis.
        planManageMap.put("pmYearDate", getTextViewValue(timeText));
        planManageMap.put("ptId", planTypeId);
        planManageMap.put("remark", "");
        planManageMap.put("stationCode", stationCode);
        planManageMap.put("stationName", getTextViewValue(stationNameText));
        bodyMap.put("planManage", planManageMap);
        presenter.requestSavePlan(bodyMap);
    }

    @Override
    public void showSavePlanResult(EMEnergyAddAndModifySavePlanBean emEnergyAddAndModifySavePlanBean) {
        // Only a success result closes the screen; a null or failed result leaves it open with no
        // message.
        if (emEnergyAddAndModifySavePlanBean != null && emEnergyAddAndModifySavePlanBean.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getDataFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    private void initTimePicker() {
        // The listener updates the year text and timeMillis. setType then turns on only the first
        // (year) column, and the empty labels remove unit suffixes.
        timePickerBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                timeMillis = Utils.getMonthStartTime(date.getTime());
            }
        }).setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");

        // 只选择年份
        timePicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false})
                .setTextXOffset(0, -30, 30, 0, 0, 0)
                .build();
    }

}
