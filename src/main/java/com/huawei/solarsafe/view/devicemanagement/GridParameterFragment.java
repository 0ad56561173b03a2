/*
 * Builds and runs a form for a household device's grid settings: a grid-code spinner, four option
 * spinners and seven numeric fields, each row shown or hidden by flags in a DevParamsBean. The
 * bean arrives either through setDevParamsBean or, after requestData, through the presenter
 * calling getData. initData then fills the grid-code list and showDataItem sets which rows are
 * visible. setHouseHoldInDevValbean afterwards preselects the device's current values, and the
 * spinner listeners turn later selections into string codes held in dwCode, glsz, scfs, pqms and
 * dwgzzdkj. check validates the fields against the chosen code's nominal voltage and frequency,
 * and getSelectResult returns the twelve values in a fixed order; onCreateView must have run
 * before any bean is applied, since every step writes to the views it looks up.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.BasePowerGridParamBean;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevParamsBean;
import com.huawei.solarsafe.bean.device.DevParamsInfo;
import com.huawei.solarsafe.bean.device.GridStandardCode;
import com.huawei.solarsafe.bean.device.HouseHoldInDevValbean;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.HintSpinnerArrayAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.MySpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * As the presenter's view it receives results in getData; the three history callbacks further down
 * are left empty.
 */
public class GridParameterFragment extends Fragment implements IDevManagementView {
    private static final String TAG = "GridParameterFragment";
    private View mainView;
    /**
     * spinner1 picks the grid code, spinner4 the fault auto-start state, spinner5 isolation,
     * spinner6 output method and spinner7 PQ mode; spinner2 and spinner3 get adapters in
     * onCreateView but no listener, and getSelectResult does not read them.
     */
    private MySpinner spinner1;
    private MySpinner spinner2;
    private MySpinner spinner3;
    private MySpinner spinner4;
    private MySpinner spinner5;
    private MySpinner spinner6;
    private MySpinner spinner7;

    /**
     * Filled in onCreateView with spinner1 and spinner6, the two spinners backed by
     * HintSpinnerArrayAdapter.
     */
    public ArrayList<Spinner> checkSpnList = new ArrayList<>();

    /**
     * Built in initData over netCodeList and null until then; setHouseHoldInDevValbean skips the
     * grid code while it is null. A spinner1 position equal to its count is treated throughout as
     * "no grid code chosen".
     */
    private ArrayAdapter<String> gridPowerSpinnerAdapter;
    /**
     * Names of the codes whose isShow flag is set, in the same order as gridStandardCodesShow, so
     * one spinner1 position indexes both lists.
     */
    private List<String> netCodeList;
    /**
     * Names of every code in server order; a stored grid-code value from the device is an index
     * into this list, not into netCodeList.
     */
    private List<String> netCodeListAll;

    /**
     * Seven numeric fields; their trimmed texts fill the last seven entries of getSelectResult,
     * and setCheckMode checks each one whose row is visible.
     */
    private EditText etErrAutoGridTime;
    private EditText etGridRecVolUpper;
    private EditText etGridRecVolLower;
    private EditText etGridRecFreUpper;
    private EditText etGridRecFreLower;
    private EditText etReacPowerTriggerV;
    private EditText etReacPowerExitV;

    // 电网标准代码数组
    private ArrayList<GridStandardCode> gridStandardCodes;
    /**
     * The subset of gridStandardCodes with isShow set; dwCode is an index into this list.
     */
    private ArrayList<GridStandardCode> gridStandardCodesShow;

    /**
     * Divider views that showDataItem shows and hides together with the first four rows.
     */
    private View viewGridCode;
    private View viewIsolationSetting;
    private View viewOutputMethod;
    private View viewPq;
    // 电网代码
    private String dwCode;
    /**
     * Option codes written by the spinner listeners for spinner4, spinner5, spinner6 and spinner7;
     * each is empty when its prompt or nothing is selected, and null until its listener first
     * fires.
     */
    private String dwgzzdkj;
    private String glsz;
    private String scfs;
    private String pqms;

    /**
     * Row containers whose visibility showDataItem sets; setCheckMode validates a field only when
     * its row is VISIBLE, so hidden parameters are never range-checked.
     */
    private RelativeLayout rlGridCode;
    private RelativeLayout rlIsolationSetting;
    private RelativeLayout rlOutputMethod;
    private RelativeLayout rlPq;
    private RelativeLayout rlAutomaticBoot;
    private RelativeLayout rlFaultRecoveryTime;
    private RelativeLayout rlLimitOf;
    private RelativeLayout rlLowerLimit;
    private RelativeLayout rlUpperLimit;
    private RelativeLayout rlLowerLimitOfReconnection;
    private RelativeLayout rlReactivePower;
    private RelativeLayout rlReactivePowerCompensation;

    /**
     * Spinner labels built in onCreate from string resources. In ISOLATION_SETTINGS, PQ_MODE and
     * the voltage and frequency lists the prompt is the first entry, in OUTPUT_METHOD it is the
     * last, and AUTO_POWER_STATUS has no prompt.
     */
    private String[] VOLTAGE_LEVEL_LIST;
    private String[] FREQUENCY_LEVEL_LIST;
    private String[] AUTO_POWER_STATUS;
    private String[] ISOLATION_SETTINGS;
    private String[] OUTPUT_METHOD;
    private String[] PQ_MODE;

    /**
     * The device's stored reconnection limits from setHouseHoldInDevValbean, kept so
     * setEdTextEnable can put them back when the user returns to the device's own grid code.
     */
    private String gridRecVolUpper;
    private String gridRecVolLower;
    private String gridRecFreUpper;
    private String gridRecFreLower;
    /**
     * Nominal frequency and voltage used as bases for the relative limits in setCheckMode; they
     * start at 50 and 230 and are replaced by the selected code's values each time
     * getGridStandardCode finds a code.
     */
    private double fn = 50;
    private double vn = 230;
    /**
     * Created and attached in onCreate; requestData sends through it and the reply comes back to
     * getData.
     */
    private DevManagementPresenter devManagementPresenter;


    // 设备参数设置数据源
    private DevParamsBean.DataBean.ParamsBean.PowerGridParamBean powerGridParam;

    /**
     * Set by setDevParamsBean or getData; setCheckMode skips every check while it is null.
     */
    private DevParamsBean devParamsBean;

    public DevParamsBean getDevParamsBean() {
        return devParamsBean;
    }

    /**
     * spinner1 position of the device's current grid code, set in setHouseHoldInDevValbean; it
     * keeps its initial 0 if that method never matches a code.
     */
    private int defaultPosition;
    /**
     * True while spinner1 shows the device's own grid code, as decided in setEdTextEnable; false
     * after clearing the selection or choosing another code.
     */
    private boolean gradCodeNoChange;

    public boolean isGradCodeNoChange() {
        return gradCodeNoChange;
    }

    // 校验该参数项是否显示
    private boolean isShowForPowerGridParamBean(BasePowerGridParamBean powerGridParam) {
        // A null item also returns false, so a parameter the server leaves out is hidden.
        if (powerGridParam != null && powerGridParam.isShow()) {
            return true;
        } else {
            return false;
        }
    }

    // 填充设备参数
    private void initData(DevParamsBean devParamsBean) {
        // Both lists are rebuilt here, so a later bean replaces the codes instead of adding to
        // them. If the bean has no data or no code list, the lists stay empty while netCodeList,
        // netCodeListAll and the adapter keep whatever an earlier call set.
        gridStandardCodes = new ArrayList<>();
        gridStandardCodesShow = new ArrayList<>();
        DevParamsBean.DataBean dataBean = devParamsBean.getData();
        if (dataBean != null) {
            List<DevParamsBean.DataBean.GridStandardCodeBean> gridStandardCode = dataBean.getGridStandardCode();
            if (gridStandardCode != null) {
                for (DevParamsBean.DataBean.GridStandardCodeBean bean : gridStandardCode) {
                    // Copies each server entry field by field into a GridStandardCode, keeping
                    // server order.
                    GridStandardCode standardCode = new GridStandardCode();
                    standardCode.setDescription(bean.getDescription());
                    standardCode.setFn(bean.getFn());
                    standardCode.setVn(bean.getVn());
                    standardCode.setHaveNLine(bean.isHaveNLine());
                    standardCode.setInvCodeRela(bean.getInvCodeRela());
                    standardCode.setIsShow(bean.isIsShow());
                    standardCode.setLocation(bean.getLocation());
                    standardCode.setName(bean.getName());
                    standardCode.setProRelaOF(bean.getProRelaOF());
                    standardCode.setProRelaOV(bean.getProRelaOV());
                    standardCode.setProRelaUF(bean.getProRelaUF());
                    standardCode.setProRelaUV(bean.getProRelaUV());
                    standardCode.setTenMinuOVProV1(bean.isTenMinuOVProV1());
                    standardCode.setValue(bean.getValue());
                    gridStandardCodes.add(standardCode);
                }

                netCodeList = new ArrayList<>();
                netCodeListAll = new ArrayList<>();
                // Every name goes to netCodeListAll, and shown ones also go to netCodeList and
                // gridStandardCodesShow. Example: codes A, B, C with B hidden give all = [A, B, C]
                // and shown = [A, C], so server index 2 (C) becomes spinner position 1.
                for (int i = 0; i < gridStandardCodes.size(); i++) {
                    GridStandardCode temp = gridStandardCodes.get(i);
                    netCodeListAll.add(temp.getName());
                    if (gridStandardCodes.get(i).isIsShow()) {
                        netCodeList.add(temp.getName());
                        gridStandardCodesShow.add(temp);
                    }
                }
                // The prompt text is passed to the adapter; the listener treats the position equal
                // to its count as the unselected state and records an empty dwCode for it.
                gridPowerSpinnerAdapter = new HintSpinnerArrayAdapter<String>(getActivity(),
                        R.layout.report_spinner_item, netCodeList, MyApplication.getContext().getString(R.string.please_select));
                spinner1.setAdapter(gridPowerSpinnerAdapter);
                // Starts on the prompt position until setHouseHoldInDevValbean or the user picks a
                // code.
                spinner1.setSelection(gridPowerSpinnerAdapter.getCount());

            }
        }
    }

    /**
     * 校验各个输入值是否在有效范围内
     *
     * @return true 表示各个数据都在有效范围内
     */
    public boolean check() {
        // getGridStandardCode runs first so vn and fn match the chosen code before the relative
        // limits are computed; with no code chosen they keep their previous values, at first 230
        // and 50.
        getGridStandardCode();
        return setCheckMode(vn, fn);
    }

    /**
     * Returns a fragment with an empty arguments bundle; nothing in this class reads the
     * arguments.
     */
    public static GridParameterFragment newInstance() {
        GridParameterFragment fragment = new GridParameterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Checks each visible, non-empty field in a fixed order and returns false at the first one
     * that Utils.showCheckQuest rejects; empty or hidden fields pass. It returns true without any
     * check when devParamsBean or its grid parameters are null. The vn and fn parameters shadow
     * the fields of the same names.
     */
    private boolean setCheckMode(double vn, double fn) {
        // list1 to list4 hold the max expressions and list5 to list8 the min expressions for the
        // four reconnection limits, in the order voltage upper, voltage lower, frequency upper,
        // frequency lower.
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        List<String> list3 = new ArrayList<>();
        List<String> list4 = new ArrayList<>();
        List<String> list5 = new ArrayList<>();
        List<String> list6 = new ArrayList<>();
        List<String> list7 = new ArrayList<>();
        List<String> list8 = new ArrayList<>();
        if (devParamsBean != null && devParamsBean.getData().getParams().getPowerGridParam() != null) {
            DevParamsBean.DataBean.ParamsBean.PowerGridParamBean powerGridParam = devParamsBean.getData().getParams().getPowerGridParam();
            // Each expression is passed with the separator "@@*@@"; the code below reads index 0
            // of the result as a numeric factor and index 1 as the base name "vn" or "fn".
            list1.addAll(Utils.getNewStringToList(powerGridParam.getGridRecVolUpper().getMaxCalc(), "@@*@@"));
            list5.addAll(Utils.getNewStringToList(powerGridParam.getGridRecVolUpper().getMinCalc(), "@@*@@"));
            list2.addAll(Utils.getNewStringToList(powerGridParam.getGridRecVolLower().getMaxCalc(), "@@*@@"));
            list6.addAll(Utils.getNewStringToList(powerGridParam.getGridRecVolLower().getMinCalc(), "@@*@@"));
            list3.addAll(Utils.getNewStringToList(powerGridParam.getGridRecFreUpper().getMaxCalc(), "@@*@@"));
            list7.addAll(Utils.getNewStringToList(powerGridParam.getGridRecFreUpper().getMinCalc(), "@@*@@"));
            list4.addAll(Utils.getNewStringToList(powerGridParam.getGridRecFreLower().getMaxCalc(), "@@*@@"));
            list8.addAll(Utils.getNewStringToList(powerGridParam.getGridRecFreLower().getMinCalc(), "@@*@@"));

            // Texts are trimmed, so a field holding only spaces counts as empty and is not
            // checked.
            String errAutoGridTimeInput = etErrAutoGridTime.getText().toString().trim();
            String gridRecVolUpperInput = etGridRecVolUpper.getText().toString().trim();
            String gridRecVolLowerInput = etGridRecVolLower.getText().toString().trim();
            String gridRecFreUpperInput = etGridRecFreUpper.getText().toString().trim();
            String gridRecFreLowerInput = etGridRecFreLower.getText().toString().trim();
            String reacPowerTriggerVInput = etReacPowerTriggerV.getText().toString().trim();
            String reacPowerExitVInput = etReacPowerExitV.getText().toString().trim();

            try {
                // Fault recovery time uses absolute bounds parsed from the bean's strings; a
                // non-numeric bound or input throws NumberFormatException, which the catch below
                // turns into a failed check.
                if (rlFaultRecoveryTime.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(errAutoGridTimeInput)) {
                        Double max = Double.valueOf(powerGridParam.getErrAutoGridTime().getMax());
                        Double min = Double.valueOf(powerGridParam.getErrAutoGridTime().getMin());
                        boolean containsMax = powerGridParam.getErrAutoGridTime().isContainsMax();
                        boolean containsMin = powerGridParam.getErrAutoGridTime().isContainsMin();
                        boolean isInt = powerGridParam.getErrAutoGridTime().isShowInt();

                        // The field itself is passed along with the bounds, their inclusiveness
                        // and the integer flag; a false result ends the whole check at this field.
                        if (!Utils.showCheckQuest(Double.valueOf(errAutoGridTimeInput), max, min, containsMax, containsMin, etErrAutoGridTime, isInt)) {
                            return false;
                        }
                    }
                }
                if (rlLimitOf.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(gridRecVolUpperInput)) {
                        boolean containsMax = powerGridParam.getGridRecVolUpper().isContainsMax();
                        boolean containsMin = powerGridParam.getGridRecVolUpper().isContainsMin();
                        boolean isInt = powerGridParam.getGridRecVolUpper().isShowInt();

                        // Bounds start at 0.0 and stay there when the base name is neither "vn"
                        // nor "fn".
                        Double max = 0.0;
                        Double min = 0.0;
                        // Max and min come from separate expressions and may use different bases.
                        // Example: a max split of ["1.1", "vn"] with vn = 230 gives 253.0, and a
                        // min of ["0.9", "vn"] gives 207.0.
                        if ("vn".equals(list1.get(1))) {
                            max = vn * Double.valueOf(list1.get(0));
                        } else if ("fn".equals(list1.get(1))) {
                            max = fn * Double.valueOf(list1.get(0));
                        }

                        if ("vn".equals(list5.get(1))) {
                            min = vn * Double.valueOf(list5.get(0));
                        } else if ("fn".equals(list5.get(1))) {
                            min = fn * Double.valueOf(list5.get(0));
                        }

                        if (!Utils.showCheckQuest(Double.valueOf(gridRecVolUpperInput), max, min, containsMax, containsMin, etGridRecVolUpper, isInt)) {
                            return false;
                        }
                    }
                }
                if (rlLowerLimit.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(gridRecVolLowerInput)) {
                        boolean containsMax = powerGridParam.getGridRecVolLower().isContainsMax();
                        boolean containsMin = powerGridParam.getGridRecVolLower().isContainsMin();
                        boolean isInt = powerGridParam.getGridRecVolLower().isShowInt();

                        Double max = 0.0;
                        Double min = 0.0;
                        // Same scheme for the voltage lower limit, so changing the grid code in
                        // spinner1 moves these bounds too.
                        if ("vn".equals(list2.get(1))) {
                            max = vn * Double.valueOf(list2.get(0));
                        } else if ("fn".equals(list2.get(1))) {
                            max = fn * Double.valueOf(list2.get(0));
                        }
                        if ("vn".equals(list6.get(1))) {
                            min = vn * Double.valueOf(list6.get(0));
                        } else if ("fn".equals(list6.get(1))) {
                            min = fn * Double.valueOf(list6.get(0));
                        }
                        if (!Utils.showCheckQuest(Double.valueOf(gridRecVolLowerInput), max, min, containsMax, containsMin, etGridRecVolLower, isInt)) {
                            return false;
                        }
                    }
                }
                if (rlUpperLimit.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(gridRecFreUpperInput)) {
                        boolean containsMax = powerGridParam.getGridRecFreUpper().isContainsMax();
                        boolean containsMin = powerGridParam.getGridRecFreUpper().isContainsMin();
                        boolean isInt = powerGridParam.getGridRecFreUpper().isShowInt();

                        Double max = 0.0;
                        Double min = 0.0;
                        // The frequency limits use the same scheme; with a factor of 1.02 and base
                        // fn = 50 the max is 51.0.
                        if ("vn".equals(list3.get(1))) {
                            max = vn * Double.valueOf(list3.get(0));
                        } else if ("fn".equals(list3.get(1))) {
                            max = fn * Double.valueOf(list3.get(0));
                        }
                        if ("vn".equals(list7.get(1))) {
                            min = vn * Double.valueOf(list7.get(0));
                        } else if ("fn".equals(list7.get(1))) {
                            min = fn * Double.valueOf(list7.get(0));
                        }
                        if (!Utils.showCheckQuest(Double.valueOf(gridRecFreUpperInput), max, min, containsMax, containsMin, etGridRecFreUpper, isInt)) {
                            return false;
                        }
                    }
                }
                if (rlLowerLimitOfReconnection.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(gridRecFreLowerInput)) {
                        boolean containsMax = powerGridParam.getGridRecFreLower().isContainsMax();
                        boolean containsMin = powerGridParam.getGridRecFreLower().isContainsMin();
                        boolean isInt = powerGridParam.getGridRecFreLower().isShowInt();

                        Double max = 0.0;
                        Double min = 0.0;
                        if ("vn".equals(list4.get(1))) {
                            max = vn * Double.valueOf(list4.get(0));
                        } else if ("fn".equals(list4.get(1))) {
                            max = fn * Double.valueOf(list4.get(0));
                        }
                        if ("vn".equals(list8.get(1))) {
                            min = vn * Double.valueOf(list8.get(0));
                        } else if ("fn".equals(list8.get(1))) {
                            min = fn * Double.valueOf(list8.get(0));
                        }
                        if (!TextUtils.isEmpty(gridRecFreLowerInput) && !Utils.showCheckQuest(Double.valueOf(gridRecFreLowerInput), max, min, containsMax, containsMin, etGridRecFreLower, isInt)) {
                            return false;
                        }
                    }
                }
                // The two reactive-power voltages use absolute bounds from the bean, like the
                // fault recovery time.
                if (rlReactivePower.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(reacPowerTriggerVInput)) {
                        Double max = Double.valueOf(powerGridParam.getReacPowerTriggerV().getMax());
                        Double min = Double.valueOf(powerGridParam.getReacPowerTriggerV().getMin());
                        boolean containsMax = powerGridParam.getReacPowerTriggerV().isContainsMax();
                        boolean containsMin = powerGridParam.getReacPowerTriggerV().isContainsMin();
                        boolean isInt = powerGridParam.getReacPowerTriggerV().isShowInt();

                        if (!TextUtils.isEmpty(reacPowerTriggerVInput) && !Utils.showCheckQuest(Double.valueOf(reacPowerTriggerVInput), max, min, containsMax, containsMin, etReacPowerTriggerV, isInt)) {
                            return false;
                        }
                    }
                }
                if (rlReactivePowerCompensation.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(reacPowerExitVInput)) {
                        Double max = Double.valueOf(powerGridParam.getReacPowerExitV().getMax());
                        Double min = Double.valueOf(powerGridParam.getReacPowerExitV().getMin());
                        boolean containsMax = powerGridParam.getReacPowerExitV().isContainsMax();
                        boolean containsMin = powerGridParam.getReacPowerExitV().isContainsMin();
                        boolean isInt = powerGridParam.getReacPowerExitV().isShowInt();

                        if (!TextUtils.isEmpty(reacPowerExitVInput) && !Utils.showCheckQuest(Double.valueOf(reacPowerExitVInput), max, min, containsMax, containsMin, etReacPowerExitV, isInt)) {
                            return false;
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // Any unparsable input or bound fails the whole check; the only trace here is the
                // log entry.
                Log.e(TAG, "NumberFormatException");
                return false;
            }
        }
        return true;
    }

    /**
     * 获取当前选中的标准代码，并更新 fn、vn
     *
     * @return
     */
    public GridStandardCode getGridStandardCode() {
        // Returns null when there are no shown codes or dwCode is empty; a non-numeric dwCode is
        // logged and also yields null. In those cases fn and vn keep their earlier values. dwCode
        // comes from spinner1 positions, so it indexes gridStandardCodesShow, not the full list.
        GridStandardCode gridStandardCode1 = null;
        if (gridStandardCodesShow != null && gridStandardCodesShow.size() != 0) {
            if (!TextUtils.isEmpty(dwCode)) {
                try {
                    int dw = Integer.valueOf(dwCode);
                    gridStandardCode1 = gridStandardCodesShow.get(dw);
                    fn = gridStandardCode1.getFn();
                    vn = gridStandardCode1.getVn();
                } catch (NumberFormatException e) {
                    Log.e(TAG, "getGridStandardCode: " + e.toString());
                }
            }
        }
        return gridStandardCode1;
    }

    /**
     * 改变线上编辑框状态
     *
     * @param flag
     */
    private void setEdTextEnable(boolean flag, int position) {
        // flag is true when a real grid code is selected. Reselecting the device's own code
        // (position equals defaultPosition) refills the four limits from the stored device values,
        // skipping empty or "null" ones; any other code clears them so the user enters values for
        // the new code.
        if (flag) {
            if (position == defaultPosition) {
                gradCodeNoChange = true;
                if (!TextUtils.isEmpty(gridRecVolUpper) && !"null".equals(gridRecVolUpper)) {
                    etGridRecVolUpper.setText(gridRecVolUpper);
                }
                if (!TextUtils.isEmpty(gridRecVolLower) && !"null".equals(gridRecVolLower)) {
                    etGridRecVolLower.setText(gridRecVolLower);
                }
                if (!TextUtils.isEmpty(gridRecFreUpper) && !"null".equals(gridRecFreUpper)) {
                    etGridRecFreUpper.setText(gridRecFreUpper);
                }
                if (!TextUtils.isEmpty(gridRecFreLower) && !"null".equals(gridRecFreLower)) {
                    etGridRecFreLower.setText(gridRecFreLower);
                }
            } else {
                gradCodeNoChange = false;
                // Hints are cleared as well, because the no-code branch sets a prompt hint that
                // must not remain once a code is chosen.
                etGridRecVolUpper.setHint("");
                etGridRecVolLower.setHint("");
                etGridRecFreUpper.setHint("");
                etGridRecFreLower.setHint("");
                etGridRecVolUpper.setText("");
                etGridRecVolLower.setText("");
                etGridRecFreUpper.setText("");
                etGridRecFreLower.setText("");
            }
        } else {
            // With no code the four fields are cleared, given a hint asking for a code, and
            // disabled below, since their bounds depend on the code's vn and fn.
            gradCodeNoChange = false;
            etGridRecVolUpper.setText("");
            etGridRecVolLower.setText("");
            etGridRecFreUpper.setText("");
            etGridRecFreLower.setText("");
            etGridRecVolUpper.setHint(getString(R.string.please_select_the_symbol_code));
            etGridRecVolLower.setHint(getString(R.string.please_select_the_symbol_code));
            etGridRecFreUpper.setHint(getString(R.string.please_select_the_symbol_code));
            etGridRecFreLower.setHint(getString(R.string.please_select_the_symbol_code));
        }
        // The enabled state is set last, from flag, whichever branch ran.
        etGridRecVolUpper.setEnabled(flag);
        etGridRecVolLower.setEnabled(flag);
        etGridRecFreUpper.setEnabled(flag);
        etGridRecFreLower.setEnabled(flag);
    }

    /**
     * 显示设备参数
     *
     * @param powerGridParam
     */
    private void showDataItem(DevParamsBean.DataBean.ParamsBean.PowerGridParamBean powerGridParam) {
        // 电网标准
        if (isShowForPowerGridParamBean(powerGridParam.getGridStandardCode())) {
            // Each row is VISIBLE when its item exists and is flagged to show, otherwise GONE so
            // it takes no space; the first four rows toggle their divider view along with them.
            rlGridCode.setVisibility(View.VISIBLE);
            viewGridCode.setVisibility(View.VISIBLE);
        } else {
            rlGridCode.setVisibility(View.GONE);
            viewGridCode.setVisibility(View.GONE);
        }
        // 隔离设置
        if (isShowForPowerGridParamBean(powerGridParam.getIsolation())) {
            rlIsolationSetting.setVisibility(View.VISIBLE);
            viewIsolationSetting.setVisibility(View.VISIBLE);
        } else {
            rlIsolationSetting.setVisibility(View.GONE);
            viewIsolationSetting.setVisibility(View.GONE);
        }
        // 输出方式
        if (isShowForPowerGridParamBean(powerGridParam.getOutputMode())) {
            rlOutputMethod.setVisibility(View.VISIBLE);
            viewOutputMethod.setVisibility(View.VISIBLE);
        } else {
            rlOutputMethod.setVisibility(View.GONE);
            viewOutputMethod.setVisibility(View.GONE);
        }
        // PQ模式
        if (isShowForPowerGridParamBean(powerGridParam.getPQMode())) {
            rlPq.setVisibility(View.VISIBLE);
            viewPq.setVisibility(View.VISIBLE);
        } else {
            rlPq.setVisibility(View.GONE);
            viewPq.setVisibility(View.GONE);
        }
        // 故障自动开机状态
        if (isShowForPowerGridParamBean(powerGridParam.getErrAutoStart())) {
            rlAutomaticBoot.setVisibility(View.VISIBLE);
        } else {
            rlAutomaticBoot.setVisibility(View.GONE);
        }
        // 故障自动并网时间
        if (isShowForPowerGridParamBean(powerGridParam.getErrAutoGridTime())) {
            rlFaultRecoveryTime.setVisibility(View.VISIBLE);
        } else {
            rlFaultRecoveryTime.setVisibility(View.GONE);
        }
        // 电压上限
        if (isShowForPowerGridParamBean(powerGridParam.getGridRecVolUpper())) {
            rlLimitOf.setVisibility(View.VISIBLE);
        } else {
            rlLimitOf.setVisibility(View.GONE);
        }
        // 电压下限
        if (isShowForPowerGridParamBean(powerGridParam.getGridRecVolLower())) {
            rlLowerLimit.setVisibility(View.VISIBLE);
        } else {
            rlLowerLimit.setVisibility(View.GONE);
        }
        // 频率上限
        if (isShowForPowerGridParamBean(powerGridParam.getGridRecFreUpper())) {
            rlUpperLimit.setVisibility(View.VISIBLE);
        } else {
            rlUpperLimit.setVisibility(View.GONE);
        }
        // 频率下限
        if (isShowForPowerGridParamBean(powerGridParam.getGridRecFreLower())) {
            rlLowerLimitOfReconnection.setVisibility(View.VISIBLE);
        } else {
            rlLowerLimitOfReconnection.setVisibility(View.GONE);
        }
        // 无功补偿触发电压
        if (isShowForPowerGridParamBean(powerGridParam.getReacPowerTriggerV())) {
            rlReactivePower.setVisibility(View.VISIBLE);
        } else {
            rlReactivePower.setVisibility(View.GONE);
        }
        // 无功补偿退出电压
        if (isShowForPowerGridParamBean(powerGridParam.getReacPowerExitV())) {
            rlReactivePowerCompensation.setVisibility(View.VISIBLE);
        } else {
            rlReactivePowerCompensation.setVisibility(View.GONE);
        }
    }

    /**
     * The label arrays and the presenter are built here, before onCreateView uses the arrays for
     * the spinner adapters.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VOLTAGE_LEVEL_LIST = new String[]{getString(R.string.please_select), "220V", "230V", "240V"};
        FREQUENCY_LEVEL_LIST = new String[]{getString(R.string.please_select), "50Hz", "60Hz"};
        AUTO_POWER_STATUS = new String[]{getString(R.string.disenable), getString(R.string.enable)};
        ISOLATION_SETTINGS = new String[]{getString(R.string.please_select), getString(R.string.isolayion_setting_1), getString(R.string.isolayion_setting_2), getString(R.string.isolayion_setting_3)};
        OUTPUT_METHOD = new String[]{getString(R.string.wire_system_3_4), getString(R.string.wire_system_3_3), getString(R.string.single_xiang), getString(R.string.lie_xiang), getString(R.string.double_fire_line), getString(R.string.please_select)};
        PQ_MODE = new String[]{getString(R.string.please_select), getString(R.string.pq_mode_1), getString(R.string.pq_mode_2)};
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only spinner1 and spinner6 are added to checkSpnList below.
        mainView = inflater.inflate(R.layout.fragment_grid_parameter, container, false);

        spinner1 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_netcode);
        checkSpnList.add(spinner1);
        spinner2 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_dydj);
        spinner3 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_dwpl);
        spinner4 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_dwgz);
        spinner5 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_glsz);
        spinner6 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_scfs);
        checkSpnList.add(spinner6);
        spinner7 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_pqms);

        etErrAutoGridTime = (EditText) mainView.findViewById(R.id.ed_gridnet_time);
        etGridRecVolUpper = (EditText) mainView.findViewById(R.id.ed_dysx);
        etGridRecVolLower = (EditText) mainView.findViewById(R.id.ed_dyxx);
        etGridRecFreUpper = (EditText) mainView.findViewById(R.id.ed_plsx);
        etGridRecFreLower = (EditText) mainView.findViewById(R.id.ed_plxx);
        etReacPowerTriggerV = (EditText) mainView.findViewById(R.id.ed_wgbccfdy);
        etReacPowerExitV = (EditText) mainView.findViewById(R.id.ed_wgbctcdy);
        etGridRecVolUpper.setFilters(new InputFilter[]{Utils.numberFilter(3)});//过滤非数字输入
        etGridRecVolLower.setFilters(new InputFilter[]{Utils.numberFilter(3)});//过滤非数字输入
        etGridRecFreUpper.setFilters(new InputFilter[]{Utils.numberFilter(3)});//过滤非数字输入
        etGridRecFreLower.setFilters(new InputFilter[]{Utils.numberFilter(3)});//过滤非数字输入
        etReacPowerTriggerV.setFilters(new InputFilter[]{Utils.numberFilter(3)});//过滤非数字输入
        etReacPowerExitV.setFilters(new InputFilter[]{Utils.numberFilter(3)});//过滤非数字输入

        /**
         * 初始化item布局
         */
        rlGridCode = (RelativeLayout) mainView.findViewById(R.id.rl_grid_code);
        viewGridCode = mainView.findViewById(R.id.view_grid_code);
        rlIsolationSetting = (RelativeLayout) mainView.findViewById(R.id.rl_isolation_setting);
        viewIsolationSetting = mainView.findViewById(R.id.view_isolation_setting);
        rlOutputMethod = (RelativeLayout) mainView.findViewById(R.id.rl_output_method);
        viewOutputMethod = mainView.findViewById(R.id.view_output_method);
        rlPq = (RelativeLayout) mainView.findViewById(R.id.rl_pq);
        viewPq = mainView.findViewById(R.id.view_pq);
        rlAutomaticBoot = (RelativeLayout) mainView.findViewById(R.id.rl_automatic_boot);
        rlFaultRecoveryTime = (RelativeLayout) mainView.findViewById(R.id.rl_fault_recovery_time);
        rlLimitOf = (RelativeLayout) mainView.findViewById(R.id.rl_limit_of_reconnection_voltage);
        rlLowerLimit = (RelativeLayout) mainView.findViewById(R.id.rl_lower_limit_of_reconnection_voltage);
        rlUpperLimit = (RelativeLayout) mainView.findViewById(R.id.rl_upper_limit_of_reconnection);
        rlLowerLimitOfReconnection = (RelativeLayout) mainView.findViewById(R.id.rl_lower_limit_of_reconnection);
        rlReactivePower = (RelativeLayout) mainView.findViewById(R.id.rl_reactive_power_compensation_cf_v_str);
        rlReactivePowerCompensation = (RelativeLayout) mainView.findViewById(R.id.rl_reactive_power_compensation_tc_v_str);

        // Starts with the four limit fields cleared and disabled, since no grid code is chosen
        // yet; spinner1 gets its adapter only later, in initData.
        setEdTextEnable(false, -1);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, VOLTAGE_LEVEL_LIST);
        spinner2.setAdapter(adapter1);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, FREQUENCY_LEVEL_LIST);
        spinner3.setAdapter(adapter2);
        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, AUTO_POWER_STATUS);
        spinner4.setAdapter(adapter3);
        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, ISOLATION_SETTINGS);
        spinner5.setAdapter(adapter4);
        ArrayAdapter<String> adapter5 = new HintSpinnerArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, OUTPUT_METHOD);
        spinner6.setAdapter(adapter5);
        // Shows the output-method prompt by selecting the position equal to the adapter count.
        spinner6.setSelection(adapter5.getCount());
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, PQ_MODE);
        spinner7.setAdapter(adapter6);

        // spinner 1
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to the adapter count is the prompt: it disables the limit
                // fields and clears dwCode, while any other position enables them and becomes
                // dwCode. setEdTextEnable does not read dwCode, so updating dwCode afterwards is
                // enough.
                setEdTextEnable(position != gridPowerSpinnerAdapter.getCount(), position);
                if (position == gridPowerSpinnerAdapter.getCount()) {
                    // dwCode stays empty for the prompt so getGridStandardCode and getSelectResult
                    // treat the code as unset.
                    dwCode = "";
                } else {
                    dwCode = position + "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                dwCode = "";
            }
        });

        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Auto-start has no prompt, so the position itself is the code: 0 or 1.
                if (position == 0) {
                    dwgzzdkj = "0";
                } else if (position == 1) {
                    dwgzzdkj = "1";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                dwgzzdkj = "";
            }
        });
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and sends an empty value; later positions send position
                // minus one, so position 2 sends "1".
                if (position == 0) {
                    glsz = "";
                } else if (position == 1) {
                    glsz = "0";
                } else if (position == 2) {
                    glsz = "1";
                } else if (position == 3) {
                    glsz = "2";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                glsz = "";
            }
        });
        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the other spinners, the position is sent as is, because the output-method
                // prompt is the last entry rather than the first. The prompt sends an empty value.
                if (position == OUTPUT_METHOD.length - 1) {
                    scfs = "";
                } else {
                    scfs = position + "";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                scfs = "";
            }
        });
        spinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as isolation: the prompt sends an empty value and position 2 sends
                // "1".
                if (position == 0) {
                    pqms = "";
                } else if (position == 1) {
                    pqms = "0";
                } else if (position == 2) {
                    pqms = "1";
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                pqms = "";
            }
        });


        return mainView;
    }

    /**
     * Request body fields; Gson writes them under their field names.
     */
    class SendParams {
        String invType;
        String devType;
        String devIds;

        public SendParams(String invType, String devType, String devIds) {
            this.invType = invType;
            this.devType = devType;
            this.devIds = devIds;
        }
    }

    /**
     * Wraps SendParams so the JSON carries it as a top-level sendParams object.
     */
    class Req {
        SendParams sendParams;

        public void setSendParams(SendParams sendParams) {
            this.sendParams = sendParams;
        }
    }

    @Override
    public void requestData() {
        // Produces JSON of the form {"sendParams":{"invType":"1","devType":"38","devIds":...}},
        // with the device id taken from HouseholdDataSettingActivity.devId; by Gson's default a
        // null id leaves devIds out. The reply is handled in getData.
        SendParams sendParams = new SendParams("1", "38", HouseholdDataSettingActivity.devId);

        Req req = new Req();
        req.setSendParams(sendParams);

        Gson gson = new Gson();
        String json = gson.toJson(req);
        devManagementPresenter.doRequestGetDevParams(json);
    }

    /**
     * 将各项参数重置为默认值
     */
    public void resetDatas() {
        // Needs powerGridParam, which only setDevParamsBean assigns; getData stores the bean
        // without it. Only items that are shown and have a non-empty default change, and every
        // other control keeps its current value.
        resetSpnData(spinner1, powerGridParam.getGridStandardCode());
        resetSpnData(spinner5, powerGridParam.getIsolation());
        resetSpnData(spinner6, powerGridParam.getOutputMode());
        resetSpnData(spinner7, powerGridParam.getPQMode());
        resetSpnData(spinner4, powerGridParam.getErrAutoStart());
        resetEtData(etErrAutoGridTime, powerGridParam.getErrAutoGridTime());
        resetEtData(etGridRecVolUpper, powerGridParam.getGridRecVolUpper());
        resetEtData(etGridRecVolLower, powerGridParam.getGridRecVolLower());
        resetEtData(etGridRecFreUpper, powerGridParam.getGridRecFreUpper());
        resetEtData(etGridRecFreLower, powerGridParam.getGridRecFreLower());
        resetEtData(etReacPowerTriggerV, powerGridParam.getReacPowerTriggerV());
        resetEtData(etReacPowerExitV, powerGridParam.getReacPowerExitV());
    }

    /**
     * 重置edittext 数据
     *
     * @param editText
     * @param powerGridParam
     */
    private void resetEtData(EditText editText, BasePowerGridParamBean powerGridParam) {
        // The default text is written as is; no range check runs until check is called.
        if (powerGridParam != null && powerGridParam.isShow() && !TextUtils.isEmpty(powerGridParam.getDefaultValue())) {
            editText.setText(powerGridParam.getDefaultValue());
        }
    }

    /**
     * 重置spinner 数据
     *
     * @param spinner
     * @param powerGridParam
     */
    private void resetSpnData(Spinner spinner, BasePowerGridParamBean powerGridParam) {
        // The default value is mapped to a spinner position the same way as in
        // setHouseHoldInDevValbean.
        if (powerGridParam != null && powerGridParam.isShow() && !TextUtils.isEmpty(powerGridParam.getDefaultValue())) {
            // Isolation and PQ mode shift by one past their first-entry prompt. Grid-code defaults
            // index netCodeListAll and are mapped to netCodeList by name: an out-of-range value
            // selects the prompt, and a code that is not shown leaves the selection as it was.
            // Every other spinner uses the value as its position.
            int a = Integer.valueOf(powerGridParam.getDefaultValue());
            if (spinner == spinner5 || spinner == spinner7) {
                a++;
            } else if (spinner == spinner1) {
                // Example: with four codes a default of 5 selects the prompt, and a default naming
                // a hidden code gives -1 from lastIndexOf, so the method returns.
                if (netCodeListAll.size() - 1 < a) {
                    a = gridPowerSpinnerAdapter.getCount();
                } else {
                    a = netCodeList.lastIndexOf(netCodeListAll.get(a));
                    if (a < 0) {
                        return;
                    }
                }
            }
            spinner.setSelection(a);
        }
    }

    /**
     * Unlike getData, this also keeps the grid parameters for resetDatas. initData writes to
     * spinner1, so onCreateView must have run first.
     */
    public void setDevParamsBean(DevParamsBean devParamsBean) {
        this.devParamsBean = devParamsBean;
        if (devParamsBean != null) {
            initData(devParamsBean);
            if (devParamsBean.getData() != null && devParamsBean.getData().getParams() != null) {
                powerGridParam = devParamsBean.getData().getParams().getPowerGridParam();
                showDataItem(powerGridParam);
            }
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {

        // A DevParamsInfo result is applied like setDevParamsBean but powerGridParam is not
        // stored; a ResultInfo whose message is "no right" shows a permission toast, and a null
        // result shows a network-error toast. Other entity types are ignored.
        if (baseEntity != null) {
            if (baseEntity instanceof DevParamsInfo) {
                devParamsBean = ((DevParamsInfo) baseEntity).getDevParamsBean();
                if (devParamsBean != null) {
                    initData(devParamsBean);
                    if (devParamsBean.getData() != null && devParamsBean.getData().getParams() != null) {
                        showDataItem(devParamsBean.getData().getParams().getPowerGridParam());
                    }

                }
            } else if(baseEntity instanceof ResultInfo) {
                if("no right".equals(((ResultInfo)baseEntity).getRetMsg())){
                    AppToast.showToast(getString(R.string.not_have_permission));
                }
            }
        } else {
            AppToast.showToast(getString(R.string.net_error));
        }
    }

    /**
     * Required by the view interface; this form shows no history, so these callbacks do nothing.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> listAllData) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> listAllData) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> devHistorySignalData) {

    }

    /**
     * 获取本页面的选择与输入结果
     *
     * @return
     */
    public ArrayList<String> getSelectResult() {
        // Returns twelve strings in this order: grid code value, isolation, output method, PQ mode
        // and fault auto-start, then the seven field texts from fault recovery time to
        // reactive-power exit voltage. Spinner codes are returned as stored, so they are null if
        // their listener has never fired.
        ArrayList<String> arrayList = new ArrayList<>();
        String errAutoGridTimeInput = etErrAutoGridTime.getText().toString().trim();
        String gridRecVolUpperInput = etGridRecVolUpper.getText().toString().trim();
        String gridRecVolLowerInput = etGridRecVolLower.getText().toString().trim();
        String gridRecFreUpperInput = etGridRecFreUpper.getText().toString().trim();
        String gridRecFreLowerInput = etGridRecFreLower.getText().toString().trim();
        String reacPowerTriggerVInput = etReacPowerTriggerV.getText().toString().trim();
        String reacPowerExitVInput = etReacPowerExitV.getText().toString().trim();

        // The grid code is empty when spinner1 reports the prompt id or dwCode is empty. Otherwise
        // dwCode indexes the shown list and the code's own value is sent, not the spinner
        // position: with shown [A, C] and position 1, C's value is sent.
        if (spinner1.getSelectedItemId() == gridPowerSpinnerAdapter.getCount() || TextUtils.isEmpty(dwCode)) {
            arrayList.add("");
        } else {
            arrayList.add("" + gridStandardCodesShow.get(Integer.valueOf(dwCode)).getValue());
        }

        arrayList.add(glsz);
        arrayList.add(scfs);
        arrayList.add(pqms);
        arrayList.add(dwgzzdkj);
        arrayList.add(errAutoGridTimeInput);
        arrayList.add(gridRecVolUpperInput);
        arrayList.add(gridRecVolLowerInput);
        arrayList.add(gridRecFreUpperInput);
        arrayList.add(gridRecFreLowerInput);
        arrayList.add(reacPowerTriggerVInput);
        arrayList.add(reacPowerExitVInput);
        return arrayList;
    }

    /**
     * 设置户用设置下拉框默认值
     *
     * @param houseHoldInDevValbean
     */
    public void setHouseHoldInDevValbean(HouseHoldInDevValbean houseHoldInDevValbean) {
        // Values that are missing, empty or the text "null" are skipped, leaving the current
        // selection or text in place. A NumberFormatException from any spinner value stops the
        // method, so the fields after it stay unfilled.
        if (houseHoldInDevValbean != null) {
            HouseHoldInDevValbean.DataBean dataBean = houseHoldInDevValbean.getData();
            if (dataBean == null) {
                return;
            }
            HouseHoldInDevValbean.DataBean.PowerGridParamBean powerGridParamBean = dataBean.getPowerGridParam();
            if (powerGridParamBean == null) {
                return;
            }

            // The four reconnection limits go into fields rather than locals so setEdTextEnable
            // can restore them later.
            String temp1 = powerGridParamBean.getGridStandardCode();
            String temp2 = powerGridParamBean.getIsolation();
            String temp3 = powerGridParamBean.getOutputMode();
            String temp4 = powerGridParamBean.getPQMode();
            String temp5 = powerGridParamBean.getErrAutoStart();
            String temp6 = powerGridParamBean.getErrAutoGridTime();
            gridRecVolUpper = powerGridParamBean.getGridRecVolUpper();
            gridRecVolLower = powerGridParamBean.getGridRecVolLower();
            gridRecFreUpper = powerGridParamBean.getGridRecFreUpper();
            gridRecFreLower = powerGridParamBean.getGridRecFreLower();
            String temp11 = powerGridParamBean.getReacPowerTriggerV();
            String temp12 = powerGridParamBean.getReacPowerExitV();
            try {
                // The grid code is set only after initData has built the adapter and the name
                // lists; before that it is skipped.
                if (!TextUtils.isEmpty(temp1) && !"null".equals(temp1) && spinner1 != null) {
                    if (gridPowerSpinnerAdapter != null) {
                        if (netCodeListAll.size() > 0) {
                            int a = Integer.valueOf(temp1);
                            /**
                             * 处理下标越界问题
                             */
                            if (netCodeListAll.size() - 1 < a) {
                                // An out-of-range value selects the prompt and records the prompt
                                // as the default position, so the limit fields stay disabled.
                                spinner1.setSelection(gridPowerSpinnerAdapter.getCount());
                                defaultPosition = gridPowerSpinnerAdapter.getCount();
                                dwCode = "";
                            } else {
                                // The stored value indexes netCodeListAll, and its name is looked
                                // up in netCodeList. If several shown names match, the last match
                                // wins; if none match, the selection, defaultPosition and dwCode
                                // are left as they were.
                                for (int i = 0; i < netCodeList.size(); i++) {

                                    if (netCodeList.get(i).equals(netCodeListAll.get(a))) {

                                        spinner1.setSelection(i);
                                        // Recording defaultPosition lets setEdTextEnable recognise
                                        // this code as the device's own and refill the stored
                                        // limits.
                                        defaultPosition = i;
                                        dwCode = i + "";
                                    }
                                }
                            }

                        }
                    }
                }

                if (!TextUtils.isEmpty(temp2) && !"null".equals(temp2)) {
                    if (spinner5 != null) {
                        int a = Integer.valueOf(temp2);
                        if (a >= 0 && a < ISOLATION_SETTINGS.length) {
                            /**
                             * 下拉框首项为提示项，因此需要传下标+1
                             */
                            spinner5.setSelection(++a);
                        }
                    }
                }
                if (!TextUtils.isEmpty(temp3) && !"null".equals(temp3)) {
                    if (spinner6 != null) {
                        int a = Integer.valueOf(temp3);
                        if (a >= 0 && a < OUTPUT_METHOD.length) {
                            spinner6.setSelection(a);
                        }
                    }
                }
                if (!TextUtils.isEmpty(temp4) && !"null".equals(temp4)) {
                    if (spinner7 != null) {
                        int a = Integer.valueOf(temp4);
                        if (a >= 0 && a < PQ_MODE.length) {
                            spinner7.setSelection(++a);
                        }
                    }
                }
                if (!TextUtils.isEmpty(temp5) && !"null".equals(temp5)) {
                    if (spinner4 != null) {
                        // Auto-start has no prompt entry, so 0 and 1 map straight to positions.
                        int a = Integer.valueOf(temp5);
                        if (a >= 0 && a < AUTO_POWER_STATUS.length) {
                            spinner4.setSelection(a);
                        }
                    }
                }
                if (!TextUtils.isEmpty(temp6) && !"null".equals(temp6)) {
                    // Text fields are filled as given, with no range check until check runs.
                    etErrAutoGridTime.setText(temp6);
                }
                if (!TextUtils.isEmpty(gridRecVolUpper) && !"null".equals(gridRecVolUpper)) {
                    etGridRecVolUpper.setText(gridRecVolUpper);
                }
                if (!TextUtils.isEmpty(gridRecVolLower) && !"null".equals(gridRecVolLower)) {
                    etGridRecVolLower.setText(gridRecVolLower);
                }
                if (!TextUtils.isEmpty(gridRecFreUpper) && !"null".equals(gridRecFreUpper)) {
                    etGridRecFreUpper.setText(gridRecFreUpper);
                }
                if (!TextUtils.isEmpty(gridRecFreLower) && !"null".equals(gridRecFreLower)) {
                    etGridRecFreLower.setText(gridRecFreLower);
                }
                if (!TextUtils.isEmpty(temp11) && !"null".equals(temp11)) {
                    etReacPowerTriggerV.setText(temp11);
                }
                if (!TextUtils.isEmpty(temp12) && !"null".equals(temp12)) {
                    etReacPowerExitV.setText(temp12);

                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "setHouseHoldInDevValbean: " + e.toString());
            }
        }
    }
}
