/*
 * Builds one label and numeric input per protection parameter and returns the inputs in a fixed
 * order. Parameter definitions and the device's current values are read by reflection from two
 * beans using the names in PARAM_NAMES, stored in arrays parallel to that table, and buildRows
 * turns them into views; editTexts[i] is null for every parameter not shown. check validates the
 * inputs against the definitions before getSelectResult collects them.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.BasePowerGridParamBean;
import com.huawei.solarsafe.bean.device.DevParamsBean;
import com.huawei.solarsafe.bean.device.GridStandardCode;
import com.huawei.solarsafe.bean.device.HouseHoldInDevValbean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;

/**
 * 户用逆变器参数设置第二步：保护参数。每个参数一行输入框，显示设备当前值，提示取值范围。
 * getSelectResult 按 PARAM_NAMES 的顺序给出输入值，HouseholdDataSettingActivity 按下标读取。
 */
public class ProtectionParametersFragment extends Fragment {
    /**
     * 结果顺序；空串占位的下标（26-29）不对应参数
     */
    static final String[] PARAM_NAMES = {"InsulaResisPro", "UnbalanceVolPro", "PhaseProPoint", "PhaseAngleOffPro",
            "TenMinuOVProPoint", "TenMinuOVProTime", "OVPro1", "OVProTime1", "OVPro2", "OVProTime2", "OVPro3", "OVProTime3",
            "OVPro4", "OVProTime4", "UVPro1", "UVProTime1", "UVPro2", "UVProTime2", "UVPro3", "UVProTime3", "UVPro4",
            "UVProTime4", "OFPro1", "OFProTime1", "OFPro2", "OFProTime2", "", "", "", "", "UFPro1", "UFProTime1",
            "UFPro2", "UFProTime2"};

    // 显示中的输入框，供提交前检查是否填写
    public ArrayList<EditText> checkEtList = new ArrayList<>();

    /**
     * These three arrays are parallel to PARAM_NAMES: index i always names the same parameter.
     */
    private final EditText[] editTexts = new EditText[PARAM_NAMES.length];
    private final BasePowerGridParamBean[] definitions = new BasePowerGridParamBean[PARAM_NAMES.length];
    private final String[] currentValues = new String[PARAM_NAMES.length];
    private LinearLayout container;
    private GridStandardCode gridStandardCode;
    private boolean gradCodeNoChange;

    public static ProtectionParametersFragment newInstance() {
        return new ProtectionParametersFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_protection_parameters, container, false);
        this.container = (LinearLayout) rootView.findViewById(R.id.protection_params_container);
        buildRows();
        return rootView;
    }

    public void setGridStandardCode(GridStandardCode gridStandardCode) {
        this.gridStandardCode = gridStandardCode;
    }

    public void setGradCodeNoChange(boolean noChange) {
        this.gradCodeNoChange = noChange;
    }

    // 各参数的定义（名称、范围）
    public void setProtectParamBean(DevParamsBean.DataBean.ParamsBean.ProtectParamBean protectParamBean) {
        for (int i = 0; i < PARAM_NAMES.length; i++) {
            // For "OVPro1" this calls getOVPro1() on the bean; a missing getter or a result that
            // is not a BasePowerGridParamBean leaves no definition for that slot.
            Object definition = read(protectParamBean, PARAM_NAMES[i]);
            definitions[i] = definition instanceof BasePowerGridParamBean ? (BasePowerGridParamBean) definition : null;
        }
        // Rows are rebuilt because the set of shown parameters depends on which definitions exist.
        buildRows();
    }

    // 设备当前值
    public void setHouseHoldInDevValbean(HouseHoldInDevValbean devValbean) {
        HouseHoldInDevValbean.DataBean.ProtectParamBean values = devValbean == null || devValbean.getData() == null
                ? null : devValbean.getData().getProtectParam();
        for (int i = 0; i < PARAM_NAMES.length; i++) {
            Object value = read(values, PARAM_NAMES[i]);
            // A missing value or the literal text "null" becomes an empty field.
            currentValues[i] = value == null || "null".equals(value) ? "" : value.toString();
        }
        // Values set before the view exists are still used, because buildRows fills each new input
        // from currentValues.
        resetDatas();
    }

    /**
     * 按 getter 名读取 bean 的属性；bean 为 null、名称为空或没有该属性时为 null
     */
    static Object read(Object bean, String name) {
        // Empty names are the placeholder slots, which therefore never get a definition or value.
        if (bean == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            // getMethod finds only public getters; any failure, including an exception thrown by
            // the getter, is reported as null.
            return bean.getClass().getMethod("get" + name).invoke(bean);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 只显示有定义的参数；没有任何定义时显示全部
     */
    private void buildRows() {
        // Called from setProtectParamBean before the view may exist; onCreateView then builds the
        // rows from the stored definitions.
        if (container == null) {
            return;
        }
        container.removeAllViews();
        // checkEtList holds just the inputs of the latest build.
        checkEtList.clear();
        boolean anyDefinition = false;
        for (BasePowerGridParamBean definition : definitions) {
            anyDefinition |= definition != null;
        }
        for (int i = 0; i < PARAM_NAMES.length; i++) {
            // Placeholder slots are always skipped; other slots are skipped only when at least one
            // definition exists and this one has none.
            if (TextUtils.isEmpty(PARAM_NAMES[i]) || (anyDefinition && definitions[i] == null)) {
                editTexts[i] = null;
                continue;
            }
            BasePowerGridParamBean definition = definitions[i];
            TextView name = new TextView(getContext());
            // Falls back to the raw parameter name when there is no definition or it has no
            // display name.
            name.setText(definition != null && !TextUtils.isEmpty(definition.getParamName()) ? definition.getParamName() : PARAM_NAMES[i]);
            EditText editText = new EditText(getContext());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            if (definition != null) {
                // With min "0" and max "100" the hint reads "[0, 100]".
                editText.setHint("[" + definition.getMin() + ", " + definition.getMax() + "]");
            }
            editText.setText(currentValues[i]);
            container.addView(name);
            container.addView(editText);
            editTexts[i] = editText;
            checkEtList.add(editText);
        }
    }

    // 恢复为设备当前值
    public void resetDatas() {
        for (int i = 0; i < PARAM_NAMES.length; i++) {
            if (editTexts[i] != null) {
                editTexts[i].setText(currentValues[i] == null ? "" : currentValues[i]);
            }
        }
    }

    /**
     * 已填写的值必须是数值且在定义的范围内；不合格时提示并返回 false
     */
    public boolean check() {
        for (int i = 0; i < PARAM_NAMES.length; i++) {
            if (editTexts[i] == null) {
                continue;
            }
            String text = editTexts[i].getText().toString().trim();
            // Empty inputs pass; the first failing input gets the toast and focus, and later
            // inputs are not checked.
            if (!TextUtils.isEmpty(text) && !inRange(text, definitions[i])) {
                AppToast.showToast(getString(R.string.input_value_out_of_range));
                editTexts[i].requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * value 为数值，且不小于 min、不大于 max（没有或无法解析的边界不限制）
     */
    static boolean inRange(String value, BasePowerGridParamBean definition) {
        double number;
        try {
            // Non-numeric input always fails, even when the parameter has no definition.
            number = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
        if (definition == null) {
            return true;
        }
        try {
            // With min "0" and max "100", "150" fails and "100" passes; a bound that does not
            // parse places no limit on that side.
            if (!TextUtils.isEmpty(definition.getMin()) && number < Double.parseDouble(definition.getMin())) {
                return false;
            }
        } catch (NumberFormatException ignored) {
        }
        try {
            if (!TextUtils.isEmpty(definition.getMax()) && number > Double.parseDouble(definition.getMax())) {
                return false;
            }
        } catch (NumberFormatException ignored) {
        }
        return true;
    }

    /**
     * 按 PARAM_NAMES 顺序的输入值；未显示的参数为空串
     */
    public ArrayList<String> getSelectResult() {
        ArrayList<String> result = new ArrayList<>();
        for (EditText editText : editTexts) {
            // The list always has PARAM_NAMES.length entries, one per slot, so callers can read by
            // index.
            result.add(editText == null ? "" : editText.getText().toString().trim());
        }
        return result;
    }
}
