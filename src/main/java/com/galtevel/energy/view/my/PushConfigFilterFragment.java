/*
 * Builds the push-config filter panel: a template-name input, a user row that asks for the picker,
 * and a multi-choice push-type group whose labels depend on the user's permissions. Each permitted
 * label is also mapped to a code from "1" to "6", following the fixed order of the checks, so the
 * group and the map stay in step. On confirm, the checked labels are turned back into codes and
 * posted with the name and a user flag as EventBus code 1 to PushConfigActivity. The user row
 * posts code 2 so the activity opens the picker and later calls setUserNames.
 */
package com.galtevel.energy.view.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.common.BaseFilterFragment;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter panel for the push config screen.
 * <p>
 * Provides push-temp-name / push-user / push-type inputs; the push-user row
 * asks the activity to open the user picker. Confirm posts a {@link CommonEvent}
 * of type {@code 1} carrying the filter parameters; reset clears the inputs and
 * selects the first push type again.
 * </p>
 */
public class PushConfigFilterFragment extends BaseFilterFragment {

    private TextView nameLabelText;
    private EditText nameEdit;
    private TextView userLabelText;
    private TextView userNameText;
    private TextView typeLabelText;
    private MultiLineRadioGroup typeGroup;

    private List<String> pushTypeLabels = new ArrayList<>();
    private String[] pushTypeNames;
    private PushConfigActivity configActivity;

    private HashMap<String, Object> eventParams = new HashMap<>();
    private HashMap<String, String> typeCodeMap = new HashMap<>();
    private StringBuilder sendTypeBuilder = new StringBuilder();

    /**
     * Row counts of the input, select and classify sections.
     */
    @Override
    protected int[] getItemCounts() {
        // One input row, one select row and one classify row, matched by the single getChildAt(0)
        // lookup in each container in initView.
        return new int[]{1, 1, 1};
    }

    /**
     * Pushes the user-selected push recipients back into the select-user text.
     * @param userNames comma-separated list of user names
     */
    public void setUserNames(String userNames) {
        userNameText.setText(userNames);
    }

    /**
     * Builds the push types allowed by the permissions, hides the start/end time
     * rows and wires up the action buttons.
     */
    @Override
    protected void initView() {
        // The first label has no entry in typeCodeMap and confirm skips it, so choosing it alone
        // sends no sendType.
        pushTypeLabels.add("全部");
        if (com.galtevel.energy.utils.PermissionChecker.getInstance().hasUserFeeWarning()) {
            pushTypeLabels.add("续费提醒");
            typeCodeMap.put("续费提醒", "1");
        }
        if (com.galtevel.energy.utils.PermissionChecker.getInstance().hasUserStationReport()) {
            pushTypeLabels.add("厂站报告");
            typeCodeMap.put("厂站报告", "2");
        }
        if (com.galtevel.energy.utils.PermissionChecker.getInstance().hasUserAlarmWarning()) {
            pushTypeLabels.add("告警提醒");
            typeCodeMap.put("告警提醒", "3");
        }
        if (com.galtevel.energy.utils.PermissionChecker.getInstance().hasUserDefectWarning()) {
            pushTypeLabels.add("缺陷提醒");
            typeCodeMap.put("缺陷提醒", "4");
        }
        if (com.galtevel.energy.utils.PermissionChecker.getInstance().hasUserFaultWarning()) {
            pushTypeLabels.add("故障提醒");
            typeCodeMap.put("故障提醒", "5");
        }
        if (com.galtevel.energy.utils.PermissionChecker.getInstance().hasUserElectricityTesWarning()) {
            pushTypeLabels.add("电试提醒");
            typeCodeMap.put("电试提醒", "6");
        }

        pushTypeNames = getResources().getStringArray(R.array.newPushTypes);
        confirmView.setOnClickListener(this);
        resetView.setOnClickListener(this);
        InputViewHolder inputViewHolder = (InputViewHolder) inputContainer.getChildAt(0).getTag();
        nameLabelText = inputViewHolder.hint;
        nameEdit = inputViewHolder.input;
        nameLabelText.setText(getString(R.string.nx_push_config_filter_push_name));
        SelectViewHolder selectViewHolder = (SelectViewHolder) selectContainer.getChildAt(0).getTag();
        userLabelText = selectViewHolder.hint;
        userNameText = selectViewHolder.value;
        userLabelText.setText(getString(R.string.nx_push_config_filter_push_user));
        userNameText.setOnClickListener(this);
        ClassifyViewHolder classifyViewHolder = (ClassifyViewHolder) classifyContainer.getChildAt(0).getTag();
        typeLabelText = classifyViewHolder.hint;
        typeGroup = classifyViewHolder.radioGroup;
        typeLabelText.setText(getString(R.string.nx_push_config_filter_push_type));
        typeGroup.addItems(pushTypeLabels);
        typeGroup.setItemChecked(0);
        // The first item means "all": it excludes every other selection.
        typeGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(MultiLineRadioGroup group, int position, boolean isChecked) {
                // clearChecked followed by setItemChecked(0) leaves the first label as the only
                // checked item.
                if (isChecked) {
                    if (position == 0) {
                        group.clearChecked();
                        group.setItemChecked(0);
                    } else group.setItemUnchecked(0);
                }
            }
        });
        // The base panel's time rows play no part in push-config filtering.
        this.startTimeLayout.setVisibility(View.GONE);
        endTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PushConfigActivity, or this cast throws ClassCastException.
        configActivity = (PushConfigActivity) context;
    }

    /**
     * Handles every button click within the filter panel.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.obsatro.push.R.id.tvSelect:
                // Carries no parameters; PushConfigActivity answers by opening the person picker
                // with the users picked so far.
                EventBus.getDefault().post(new CommonEvent(2));
                break;
            case com.obsatro.push.R.id.tvReset:
                // Clearing the user text makes the next confirm send haveUser false, and the
                // activity then drops the picked users.
                userNameText.setText("");
                nameEdit.setText("");
                typeGroup.clearChecked();
                typeGroup.setItemChecked(0);
                break;
            case com.obsatro.push.R.id.tvConfirm:
                eventParams.clear();
                // The name is sent untrimmed.
                String tempName = nameEdit.getText().toString();
                eventParams.put("tempName", tempName);
                // Codes are joined with commas and the trailing one is cut off: checking the
                // labels mapped to "1" and "3" gives "1,3," and then "1,3".
                sendTypeBuilder.setLength(0);
                for (String s : typeGroup.getCheckedValues()) {
                    if (!s.equals("全部")) {
                        sendTypeBuilder.append(typeCodeMap.get(s)).append(",");
                    }
                }
                // With no codes, the sendType key is left out, so the activity reads it as null.
                if (sendTypeBuilder.length() != 0)
                    eventParams.put("sendType", sendTypeBuilder.subSequence(0, sendTypeBuilder.length() - 1));
                // Only whether the user text is non-empty is sent; the user ids themselves stay in
                // the activity.
                eventParams.put("haveUser", !TextUtils.isEmpty(userNameText.getText()));
                EventBus.getDefault().post(new CommonEvent(1, eventParams));
                break;
        }
    }
}
