/*
 * Shows and collects an inverter's power-regulation settings: two enable/disable spinners and
 * eleven numeric text fields, each inside its own row layout. setPowerRegulateParamBean picks
 * which rows are visible from each parameter's isShow flag and keeps the bean for its range rules.
 * setHouseHoldInDevValbean fills the current device values, setDevParamsBean supplies the
 * maximum-power bound, and setGridStandardCode supplies the rated frequency and voltage used for
 * the frequency bounds. check() validates only visible, non-empty entries. getSelectResult and
 * getSelectResultEditTextIsDisplay return two parallel thirteen-item lists of values and
 * visibility flags. Every method that touches views needs onCreateView to have run first.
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

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.BasePowerGridParamBean;
import com.huawei.solarsafe.bean.device.DevParamsBean;
import com.huawei.solarsafe.bean.device.GridStandardCode;
import com.huawei.solarsafe.bean.device.HouseHoldInDevValbean;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.MySpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding the power-regulation form; the host creates it with newInstance, pushes data in
 * through the public setters and reads results back through check, getSelectResult and
 * getSelectResultEditTextIsDisplay.
 */
public class PowerRegulationFragment extends Fragment {
    private static final String TAG = "PowerRegulationFragment";
    /**
     * 遥控功率调度
     */
    private RelativeLayout rlYcgldd;
    /**
     * 秒-调度至目标值允许的持续时间
     */
    private RelativeLayout rlSecDdzlwcsj;
    /**
     * kva-升载功率最大限制
     */
    private RelativeLayout rlKvaSzglMax;
    /**
     * 逆变器最大有功功率
     */
    private RelativeLayout rlKwMaxPower;
    /**
     * 下电流功率为0关断逆变器(0,1)
     */
    private RelativeLayout rlXglGl;
    /**
     * 有功功率变化梯度
     */
    private RelativeLayout rlYgglbhtd;

    /**
     * 有功固定降额
     */
    private RelativeLayout rlPowerIsFixedOnDerating;
    /**
     * 有功百分比降额
     */
    private RelativeLayout rlActivePowerDerating;
    /**
     * 功率因数设定值
     */
    private RelativeLayout rlPfWgglbc;
    /**
     * QS无功补偿
     */
    private RelativeLayout rlQSWgglbc;


    /**
     * 无功功率变换梯度
     */
    private RelativeLayout rlWgglbhte;

    /**
     * 过频降额触发频率
     */
    private RelativeLayout rlDownTriggerFrequency;
    /**
     * 过频降额停止频率
     */
    private RelativeLayout rlDownOnFrequency;
    /**
     * 恢复梯度
     */
    private RelativeLayout rlRestorationGradient;

    /**
     * Root of the inflated layout; every view field below is looked up from it in onCreateView, so
     * they are all null before that call.
     */
    private View mainView;

    /**
     * Two spinner labels, index 0 for disable and index 1 for enable; the listeners map these
     * indexes to "0" and "1". The array length also bounds the indexes accepted in
     * setHouseHoldInDevValbean.
     */
    private String[] AUTO_POWER_STATUS;
    private MySpinner spinner1;
    private MySpinner spinner2;

    /**
     * Holds "0" or "1" after a selection on spinner1, "" after onNothingSelected, and null before
     * the first selection event; returned as item 0 of getSelectResult.
     */
    private String ycgldd;//遥控功率调度
    /**
     * Same encoding as ycgldd but driven by spinner2; returned as item 3 of getSelectResult.
     */
    private String xglgj;

    private EditText editText1;
    private EditText etActPowerFixedDerateW;
    private EditText etActPowerPercentDerate;
    private EditText etTrgFreOfOverFreDerat;
    private EditText etQuitFreOfOverFreDerat;
    private EditText etRecGradOfOverFreDerat;
    private EditText etScheduledInsHoldTime;
    private EditText etMaxActPower;
    private EditText etActPowerGradient;
    private EditText etReactPowerGradient;
    private EditText etPowerFactor;
    private EditText etReactPowerCompensationQS;
    private EditText eEditText7;
    /**
     * Source of each row's isShow flag, default value and range; when it is null, check() skips
     * every rule that reads it but still applies the maximum-power, fixed-derating and
     * power-factor rules.
     */
    private DevParamsBean.DataBean.ParamsBean.PowerRegulateParamBean powerRegulateParamBean;


    /**
     * The arguments Bundle is empty; all data reaches the fragment later through the setters.
     */
    public static PowerRegulationFragment newInstance() {
        PowerRegulationFragment fragment = new PowerRegulationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns true only for a non-null parameter whose isShow is true, so a parameter missing from
     * the bean hides its row.
     */
    private boolean isShowForPowerGridParamBean(BasePowerGridParamBean basePowerGridParamBean) {
        if (basePowerGridParamBean == null) {
            return false;
        } else if (basePowerGridParamBean != null && basePowerGridParamBean.isShow()) {
            return true;
        }

        return false;
    }

    /**
     * Writes the parameter's default value into the field only when the parameter exists, is shown
     * and has a non-empty default; otherwise the field keeps its current text.
     */
    private void resetEtData(EditText mEt, BasePowerGridParamBean bpgpb) {
        if (bpgpb == null
                || (bpgpb != null && !bpgpb.isShow())
                || TextUtils.isEmpty(bpgpb.getDefaultValue())) {

        } else {
            mEt.setText(bpgpb.getDefaultValue());
        }
    }

    /**
     * Same rule as resetEtData, but the default is parsed as an integer spinner index, so "1"
     * selects the enable entry and "0" the disable entry.
     */
    private void resetSpnData(Spinner mSn, BasePowerGridParamBean bpgpb) {
        if (bpgpb == null
                || (bpgpb != null && !bpgpb.isShow())
                || TextUtils.isEmpty(bpgpb.getDefaultValue())) {

        } else {
            mSn.setSelection(Integer.valueOf(bpgpb.getDefaultValue()));
        }
    }

    /**
     * Checks the visible, non-empty fields one after another and returns false at the first
     * failing one, so later fields are not checked and only the first error is marked. Hidden or
     * empty fields always pass. vn and fn are the rated voltage and frequency used to build the
     * over-frequency bounds.
     */
    private boolean setCheckMode(double vn, double fn) {

        try {
            String actPowerFixedDerateWInput = etActPowerFixedDerateW.getText().toString().trim();
            String actPowerPercentDerateInput = etActPowerPercentDerate.getText().toString().trim();
            String trgFreOfOverFreDeratInput = etTrgFreOfOverFreDerat.getText().toString().trim();
            String quitFreOfOverFreDeratInput = etQuitFreOfOverFreDerat.getText().toString().trim();
            String recGradOfOverFreDeratInput = etRecGradOfOverFreDerat.getText().toString().trim();
            String scheduledInsHoldTimeInput = etScheduledInsHoldTime.getText().toString().trim();
            String maxActPowerInput = etMaxActPower.getText().toString().trim();
            String actPowerGradientInput = etActPowerGradient.getText().toString().trim();
            String reactPowerGradientInput = etReactPowerGradient.getText().toString().trim();
            String powerFactorInput = etPowerFactor.getText().toString().trim();
            String reactPowerCompensationQSInput = etReactPowerCompensationQS.getText().toString().trim();
            double kwMax;

            // Hold-time range comes from the bean: max and min strings are parsed to doubles, and
            // the inclusive flags plus the isShowInt flag go to Utils.showCheckQuest along with
            // the field to mark; a false result fails the whole check.
            if (rlSecDdzlwcsj.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(scheduledInsHoldTimeInput) && powerRegulateParamBean != null) {
                if (!Utils.showCheckQuest(Double.valueOf(scheduledInsHoldTimeInput),
                        Double.valueOf(powerRegulateParamBean.getShelduledInsHoldTime().getMax()),
                        Double.valueOf(powerRegulateParamBean.getShelduledInsHoldTime().getMin()),
                        powerRegulateParamBean.getShelduledInsHoldTime().isContainsMax(),
                        powerRegulateParamBean.getShelduledInsHoldTime().isContainsMin(),
                        etScheduledInsHoldTime,
                        powerRegulateParamBean.getShelduledInsHoldTime().isShowInt())) {
                    return false;
                }
            }

            // Maximum active power must lie in [0.1, maxViewPower], both inclusive; for example
            // with pmax 60 an entry of 60 passes and 60.5 or 0.05 fails. maxViewPower stays 0
            // until setDevParamsBean supplies a value.
            if (rlKwMaxPower.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(maxActPowerInput)) {
                kwMax = Double.valueOf(maxActPowerInput);
                // Because kwMax is a double, a value such as 0.1 is compared exactly, so 0.1
                // itself is accepted.
                if (kwMax < 0.1 || kwMax > maxViewPower) {
                    etMaxActPower.setError(String.format(getResources().getString(R.string.parameter_range_1), "0.1", maxViewPower + ""));
                    return false;
                }
            }

            if (rlYgglbhtd.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(actPowerGradientInput) && powerRegulateParamBean != null) {
                if (!Utils.showCheckQuest(Double.valueOf(actPowerGradientInput),
                        Double.valueOf(powerRegulateParamBean.getActPowerGradient().getMax()),
                        Double.valueOf(powerRegulateParamBean.getActPowerGradient().getMin()),
                        powerRegulateParamBean.getActPowerGradient().isContainsMax(),
                        powerRegulateParamBean.getActPowerGradient().isContainsMin(),
                        etActPowerGradient,
                        powerRegulateParamBean.getActPowerGradient().isShowInt())) {
                    return false;
                }
            }


            // Fixed derating must be a whole number from 0 to maxViewPower * 1000. With pmax 5 the
            // limit is 5000; "1500" passes, while "1500.0" or "1500.5" fail because the int cast
            // turns them into "1500", which no longer matches the typed text.
            if (rlPowerIsFixedOnDerating.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(actPowerFixedDerateWInput)) {
                double valueYgzdj = Double.valueOf(actPowerFixedDerateWInput);
                if (valueYgzdj < 0 || valueYgzdj > maxViewPower * 1000 || !String.valueOf((int) valueYgzdj).equals(actPowerFixedDerateWInput)) {
                    etActPowerFixedDerateW.setError(String.format(getResources().getString(R.string.parameter_range_2), "0", maxViewPower * 1000 + ""));
                    return false;
                }
            }

            if (rlActivePowerDerating.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(actPowerPercentDerateInput) && powerRegulateParamBean != null) {
                if (!Utils.showCheckQuest(Double.valueOf(actPowerPercentDerateInput),
                        Double.valueOf(powerRegulateParamBean.getActPowerPercentDerate().getMax()),
                        Double.valueOf(powerRegulateParamBean.getActPowerPercentDerate().getMin()),
                        powerRegulateParamBean.getActPowerPercentDerate().isContainsMax(),
                        powerRegulateParamBean.getActPowerPercentDerate().isContainsMin(),
                        etActPowerPercentDerate,
                        powerRegulateParamBean.getActPowerPercentDerate().isShowInt())) {
                    return false;
                }
            }


            if (rlWgglbhte.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(reactPowerGradientInput) && powerRegulateParamBean != null) {

                if (!Utils.showCheckQuest(Double.valueOf(reactPowerGradientInput),
                        Double.valueOf(powerRegulateParamBean.getReactPowerGradient().getMax()),
                        Double.valueOf(powerRegulateParamBean.getReactPowerGradient().getMin()),
                        powerRegulateParamBean.getReactPowerGradient().isContainsMax(),
                        powerRegulateParamBean.getReactPowerGradient().isContainsMin(),
                        etReactPowerGradient,
                        powerRegulateParamBean.getReactPowerGradient().isShowInt())) {
                    return false;
                }
            }

            // Power factor is accepted only in (-1, -0.8] or [0.8, 1]. First rule: -1 itself and
            // anything above 1 fail; second rule: anything strictly between -0.8 and 0.8 fails.
            // For example 0.9 and -0.85 pass, 0.5 and -1 fail, and both errors show the same
            // message.
            if (rlPfWgglbc.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(powerFactorInput)) {
                float valuePf = Float.valueOf(powerFactorInput);
                if (valuePf <= -1 || valuePf > 1) {
                    etPowerFactor.setError(getResources().getString(R.string.parameter_range_3));
                    return false;
                }

                if (valuePf > -0.8 && valuePf < 0.8) {
                    etPowerFactor.setError(getResources().getString(R.string.parameter_range_3));
                    return false;
                }
            }

            if (rlQSWgglbc.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(reactPowerCompensationQSInput) && powerRegulateParamBean != null) {
                if (!Utils.showCheckQuest(Double.valueOf(reactPowerCompensationQSInput),
                        Double.valueOf(powerRegulateParamBean.getReactPowerCompensationQS().getMax()),
                        Double.valueOf(powerRegulateParamBean.getReactPowerCompensationQS().getMin()),
                        powerRegulateParamBean.getReactPowerCompensationQS().isContainsMax(),
                        powerRegulateParamBean.getReactPowerCompensationQS().isContainsMin(),
                        etReactPowerCompensationQS,
                        powerRegulateParamBean.getReactPowerCompensationQS().isShowInt())) {
                    return false;
                }
            }


            // The trigger-frequency bounds are relative: maxCalc and minCalc are split on "@@+@@",
            // the first piece is read as a number and the second names the base. For ["0.5", "fn"]
            // with fn 50 the bound is 50.5; for a "vn" base the rated voltage is added instead.
            // Any other base gives a bound of 0.
            if (rlDownTriggerFrequency.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(trgFreOfOverFreDeratInput) && powerRegulateParamBean != null) {

                List<String> mDatas = new ArrayList<>();
                List<String> mDatas2 = new ArrayList<>();
                mDatas.addAll(Utils.getNewStringToList(powerRegulateParamBean.getTrgFreOfOverFreDerat().getMaxCalc(), "@@+@@"));
                mDatas2.addAll(Utils.getNewStringToList(powerRegulateParamBean.getTrgFreOfOverFreDerat().getMinCalc(), "@@+@@"));
                if (!Utils.showCheckQuest(Double.valueOf(trgFreOfOverFreDeratInput),
                        "vn".equals(mDatas.get(1)) ? Double.valueOf(Double.valueOf(mDatas.get(0)) + vn) : "fn".equals(mDatas.get(1)) ? Double.valueOf(Double.valueOf(mDatas.get(0)) + fn) : 0,
                        "vn".equals(mDatas2.get(1)) ? Double.valueOf(Double.valueOf(mDatas2.get(0)) + vn) : "fn".equals(mDatas2.get(1)) ? Double.valueOf(Double.valueOf(mDatas2.get(0)) + fn) : 0,
                        powerRegulateParamBean.getTrgFreOfOverFreDerat().isContainsMax(),
                        powerRegulateParamBean.getTrgFreOfOverFreDerat().isContainsMin(),
                        etTrgFreOfOverFreDerat,
                        powerRegulateParamBean.getTrgFreOfOverFreDerat().isShowInt())) {
                    return false;
                }
            }


            // Quit-frequency bounds are built the same way as the trigger-frequency bounds, from
            // the quit parameter's own maxCalc and minCalc.
            if (rlDownOnFrequency.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(quitFreOfOverFreDeratInput) && powerRegulateParamBean != null) {

                List<String> mDatas3 = new ArrayList<>();
                List<String> mDatas4 = new ArrayList<>();
                mDatas3.addAll(Utils.getNewStringToList(powerRegulateParamBean.getQuitFreOfOverFreDerat().getMaxCalc(), "@@+@@"));
                mDatas4.addAll(Utils.getNewStringToList(powerRegulateParamBean.getQuitFreOfOverFreDerat().getMinCalc(), "@@+@@"));
                if (!Utils.showCheckQuest(Double.valueOf(quitFreOfOverFreDeratInput),
                        "vn".equals(mDatas3.get(1)) ? Double.valueOf(Double.valueOf(mDatas3.get(0)) + vn) : "fn".equals(mDatas3.get(1)) ? Double.valueOf(Double.valueOf(mDatas3.get(0)) + fn) : 0,
                        "vn".equals(mDatas4.get(1)) ? Double.valueOf(Double.valueOf(mDatas4.get(0)) + vn) : "fn".equals(mDatas4.get(1)) ? Double.valueOf(Double.valueOf(mDatas4.get(0)) + fn) : 0,
                        powerRegulateParamBean.getQuitFreOfOverFreDerat().isContainsMax(),
                        powerRegulateParamBean.getQuitFreOfOverFreDerat().isContainsMin(),
                        etQuitFreOfOverFreDerat,
                        powerRegulateParamBean.getQuitFreOfOverFreDerat().isShowInt())) {
                    return false;
                }
            }

            // Recovery gradient uses the bean's fixed max and min, like hold time.
            if (rlRestorationGradient.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(recGradOfOverFreDeratInput) && powerRegulateParamBean != null) {
                if (!Utils.showCheckQuest(Double.valueOf(recGradOfOverFreDeratInput),
                        Double.valueOf(powerRegulateParamBean.getRecGradOfOverFreDerat().getMax()),
                        Double.valueOf(powerRegulateParamBean.getRecGradOfOverFreDerat().getMin()),
                        powerRegulateParamBean.getRecGradOfOverFreDerat().isContainsMax(),
                        powerRegulateParamBean.getRecGradOfOverFreDerat().isContainsMin(),
                        etRecGradOfOverFreDerat,
                        powerRegulateParamBean.getRecGradOfOverFreDerat().isShowInt())) {
                    return false;
                }
            }

            return true;
        } catch (NumberFormatException e) {
            // Any Double.valueOf or Float.valueOf on a typed value or on a bean range string lands
            // here; the user sees one general format-error toast, and no field is marked.
            Log.e(TAG, "NumberFormatException");
            AppToast.showToast(getString(R.string.can_shu_faw_error_notice_str));
            return false;
        }


    }


    /**
     * fn and vn keep these defaults until setGridStandardCode receives a non-null code, and
     * check() always passes the current values into setCheckMode.
     */
    private double fn = 50.00;//额定频率默认为50
    /**
     * Rated voltage added to a bound whose calc string names "vn".
     */
    private double vn = 230.00;
    /**
     * Inverter pmax taken from setDevParamsBean; it is the upper limit for maximum active power
     * and, times 1000, for fixed derating.
     */
    private double maxViewPower;
    /**
     * When false, setHouseHoldInDevValbean leaves the two over-frequency fields untouched, so
     * values read from the device are not loaded into them.
     */
    private boolean gradCodeNoChange;


    /**
     * 检查所有选项正确性
     */
    public boolean check() {

        // Delegates with the current rated voltage and frequency, so setGridStandardCode must be
        // called first if the grid code's values are to be used instead of the defaults.
        return setCheckMode(vn, fn);
    }


    /**
     * Returns the thirteen settings in a fixed order: remote scheduling, hold time, maximum active
     * power, shutdown at zero power, active gradient, fixed derating, percent derating, reactive
     * gradient, power factor, QS compensation, trigger frequency, quit frequency, recovery
     * gradient. The order differs from the field declaration order and must stay in step with
     * getSelectResultEditTextIsDisplay, index for index.
     */
    public ArrayList<String> getSelectResult() {
        // Reads the trimmed text of every field whether or not its row is visible; the caller uses
        // the matching flag list to decide which entries count.
        ArrayList<String> vArrayList = new ArrayList<>();
        String actPowerFixedDerateWInput = etActPowerFixedDerateW.getText().toString().trim();
        String actPowerPercentDerateInput = etActPowerPercentDerate.getText().toString().trim();
        String trgFreOfOverFreDeratInput = etTrgFreOfOverFreDerat.getText().toString().trim();
        String quitFreOfOverFreDeratInput = etQuitFreOfOverFreDerat.getText().toString().trim();
        String recGradOfOverFreDeratInput = etRecGradOfOverFreDerat.getText().toString().trim();

        String scheduledInsHoldTimeInput = etScheduledInsHoldTime.getText().toString().trim();
        String maxActPowerInput = etMaxActPower.getText().toString().trim();
        String actPowerGradientInput = etActPowerGradient.getText().toString().trim();
        String reactPowerGradientInput = etReactPowerGradient.getText().toString().trim();
        String powerFactorInput = etPowerFactor.getText().toString().trim();
        String reactPowerCompensationQSInput = etReactPowerCompensationQS.getText().toString().trim();
        // Spinner entries come from the listener fields, so they may be null if no selection event
        // has fired yet.
        vArrayList.add(ycgldd);
        vArrayList.add(scheduledInsHoldTimeInput);
        vArrayList.add(maxActPowerInput);
        vArrayList.add(xglgj);
        vArrayList.add(actPowerGradientInput);
        vArrayList.add(actPowerFixedDerateWInput);
        vArrayList.add(actPowerPercentDerateInput);
        vArrayList.add(reactPowerGradientInput);
        vArrayList.add(powerFactorInput);
        vArrayList.add(reactPowerCompensationQSInput);
        vArrayList.add(trgFreOfOverFreDeratInput);
        vArrayList.add(quitFreOfOverFreDeratInput);
        vArrayList.add(recGradOfOverFreDeratInput);
        return vArrayList;
    }


    /**
     * Builds thirteen flags in exactly the order of getSelectResult, so index i here says whether
     * value i was on screen.
     */
    public ArrayList<Boolean> getSelectResultEditTextIsDisplay() {
        ArrayList<Boolean> vArrayList = new ArrayList<>();
        // Each text field's flag comes from its direct parent view, not from the rl row fields
        // that setCheckMode and showDataItem use, so the flag is only right if the layout nests
        // each EditText directly in its toggled row.
        Boolean actPowerFixedDerateWCanDisplay = ((View) etActPowerFixedDerateW.getParent()).getVisibility() == View.VISIBLE;
        Boolean actPowerPercentDerateCanDisplay = ((View) etActPowerPercentDerate.getParent()).getVisibility() == View.VISIBLE;
        Boolean trgFreOfOverFreDeratCanDisplay = ((View) etTrgFreOfOverFreDerat.getParent()).getVisibility() == View.VISIBLE;
        Boolean quitFreOfOverFreDeratCanDisplay = ((View) etQuitFreOfOverFreDerat.getParent()).getVisibility() == View.VISIBLE;
        Boolean recGradOfOverFreDeratCanDisplay = ((View) etRecGradOfOverFreDerat.getParent()).getVisibility() == View.VISIBLE;

        Boolean scheduledInsHoldTimeCanDisplay = ((View) etScheduledInsHoldTime.getParent()).getVisibility() == View.VISIBLE;
        Boolean maxActPowerCanDisplay = ((View) etMaxActPower.getParent()).getVisibility() == View.VISIBLE;
        Boolean actPowerGradientCanDisplay = ((View) etActPowerGradient.getParent()).getVisibility() == View.VISIBLE;
        Boolean reactPowerGradientCanDisplay = ((View) etReactPowerGradient.getParent()).getVisibility() == View.VISIBLE;
        Boolean powerFactorCanDisplay = ((View) etPowerFactor.getParent()).getVisibility() == View.VISIBLE;
        Boolean reactPowerCompensationQSCanDisplay = ((View) etReactPowerCompensationQS.getParent()).getVisibility() == View.VISIBLE;


        // The two spinner flags use the row layouts directly, since spinners have no separate
        // parent lookup here.
        vArrayList.add(rlYcgldd.getVisibility() == View.VISIBLE);
        vArrayList.add(scheduledInsHoldTimeCanDisplay);

        vArrayList.add(maxActPowerCanDisplay);

        vArrayList.add(rlXglGl.getVisibility() == View.VISIBLE);
        vArrayList.add(actPowerGradientCanDisplay);
        vArrayList.add(actPowerFixedDerateWCanDisplay);
        vArrayList.add(actPowerPercentDerateCanDisplay);
        vArrayList.add(reactPowerGradientCanDisplay);
        vArrayList.add(powerFactorCanDisplay);
        vArrayList.add(reactPowerCompensationQSCanDisplay);
        vArrayList.add(trgFreOfOverFreDeratCanDisplay);
        vArrayList.add(quitFreOfOverFreDeratCanDisplay);
        vArrayList.add(recGradOfOverFreDeratCanDisplay);

        return vArrayList;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching to container, as a fragment view must, and then binds every
        // field that the setters and check() later use.
        mainView = inflater.inflate(R.layout.fragment_power_regulation, container, false);
        editText1 = (EditText) mainView.findViewById(R.id.ed_1);
        // setFilters replaces any filters declared in the layout, so Utils.numberFilter(3) becomes
        // the only input filter on each field.
        editText1.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etActPowerFixedDerateW = (EditText) mainView.findViewById(R.id.ed_2);
        etActPowerFixedDerateW.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etActPowerPercentDerate = (EditText) mainView.findViewById(R.id.ed_3);
        etActPowerPercentDerate.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etTrgFreOfOverFreDerat = (EditText) mainView.findViewById(R.id.ed_4);
        etTrgFreOfOverFreDerat.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etQuitFreOfOverFreDerat = (EditText) mainView.findViewById(R.id.ed_5);
        etQuitFreOfOverFreDerat.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etRecGradOfOverFreDerat = (EditText) mainView.findViewById(R.id.ed_6);
        etRecGradOfOverFreDerat.setFilters(new InputFilter[]{Utils.numberFilter(3)});

        etScheduledInsHoldTime = (EditText) mainView.findViewById(R.id.ed_1_1);
        etScheduledInsHoldTime.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etMaxActPower = (EditText) mainView.findViewById(R.id.ed_1_2);
        etMaxActPower.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etActPowerGradient = (EditText) mainView.findViewById(R.id.ed_1_3);
        etActPowerGradient.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etReactPowerGradient = (EditText) mainView.findViewById(R.id.ed_1_4);
        etReactPowerGradient.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etPowerFactor = (EditText) mainView.findViewById(R.id.ed_1_5);
        etPowerFactor.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etReactPowerCompensationQS = (EditText) mainView.findViewById(R.id.ed_1_6);
        etReactPowerCompensationQS.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        eEditText7 = (EditText) mainView.findViewById(R.id.ed_1_2_1);
        eEditText7.setFilters(new InputFilter[]{Utils.numberFilter(3)});


        spinner1 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_ycgldd);
        spinner2 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_xglgj);

        rlYcgldd = (RelativeLayout) mainView.findViewById(R.id.rl_ycgldd_str);
        rlSecDdzlwcsj = (RelativeLayout) mainView.findViewById(R.id.rl_sec_ddzlwcsj_str);
        rlKvaSzglMax = (RelativeLayout) mainView.findViewById(R.id.rl_kva_szgl_max_str);
        rlKwMaxPower = (RelativeLayout) mainView.findViewById(R.id.rl_kw_max_power);
        rlXglGl = (RelativeLayout) mainView.findViewById(R.id.rl_xgl_0_gl_str);
        rlYgglbhtd = (RelativeLayout) mainView.findViewById(R.id.rl_s_ygglbhtd_str);

        rlPowerIsFixedOnDerating = (RelativeLayout) mainView.findViewById(R.id.rl_power_is_fixed_on_derating_2);
        rlActivePowerDerating = (RelativeLayout) mainView.findViewById(R.id.rl_active_power_derating);
        rlWgglbhte = (RelativeLayout) mainView.findViewById(R.id.rl_s_wgglbhte_str);
        rlPfWgglbc = (RelativeLayout) mainView.findViewById(R.id.rl_pf_wgglbc_str);
        rlQSWgglbc = (RelativeLayout) mainView.findViewById(R.id.rl_q_s_wgglbc_str);

        rlDownTriggerFrequency = (RelativeLayout) mainView.findViewById(R.id.rl_down_trigger_frequency);
        rlDownOnFrequency = (RelativeLayout) mainView.findViewById(R.id.rl_down_on_frequency);
        rlRestorationGradient = (RelativeLayout) mainView.findViewById(R.id.rl_restoration_gradient);

        // Built after inflation because getString needs an attached context.
        AUTO_POWER_STATUS = new String[]{getString(R.string.disenable), getString(R.string.enable)};
        // One adapter instance serves both spinners, so both always show the same two labels in
        // the same order.
        ArrayAdapter typeadapter = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item,
                AUTO_POWER_STATUS);
        spinner1.setAdapter(typeadapter);
        spinner2.setAdapter(typeadapter);

        // Maps the selected index to the string value later returned by getSelectResult; index 0
        // means disabled and index 1 means enabled.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    ycgldd = "0";
                } else if (i == 1) {
                    ycgldd = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Clearing to "" means getSelectResult sends an empty value when the spinner loses
                // its selection.
                ycgldd = "";
            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    xglgj = "0";
                } else if (i == 1) {
                    xglgj = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                xglgj = "";
            }
        });

        return mainView;
    }

    //将显示的各项恢复为默认值
    public void resetDatas() {
        // Dereferences powerRegulateParamBean directly, so setPowerRegulateParamBean must have
        // been called with a non-null bean before this.
        resetSpnData(spinner1, powerRegulateParamBean.getRemotePowerScheduling());
        resetSpnData(spinner2, powerRegulateParamBean.getShutAtZeroPowLim());
        // Each call restores the default only for shown parameters that have a default, so hidden
        // rows and rows without defaults keep what the user typed.
        resetEtData(etScheduledInsHoldTime, powerRegulateParamBean.getShelduledInsHoldTime());
        resetEtData(etMaxActPower, powerRegulateParamBean.getMaxActPower());

        resetEtData(etActPowerGradient, powerRegulateParamBean.getActPowerGradient());
        resetEtData(etActPowerFixedDerateW, powerRegulateParamBean.getActPowerFixedDerateW());
        resetEtData(etActPowerPercentDerate, powerRegulateParamBean.getActPowerPercentDerate());
        resetEtData(etReactPowerGradient, powerRegulateParamBean.getReactPowerGradient());
        resetEtData(etPowerFactor, powerRegulateParamBean.getPowerFactor());
        resetEtData(etReactPowerCompensationQS, powerRegulateParamBean.getReactPowerCompensationQS());
        resetEtData(etTrgFreOfOverFreDerat, powerRegulateParamBean.getTrgFreOfOverFreDerat());
        resetEtData(etQuitFreOfOverFreDerat, powerRegulateParamBean.getQuitFreOfOverFreDerat());
        resetEtData(etRecGradOfOverFreDerat, powerRegulateParamBean.getRecGradOfOverFreDerat());
    }


    /**
     * Only invTypeInfo.pmax is taken; any null level in the chain leaves maxViewPower at its
     * previous value.
     */
    public void setDevParamsBean(DevParamsBean devParamsBean) {
        if (devParamsBean != null) {
            DevParamsBean.DataBean data = devParamsBean.getData();
            if (data != null) {
                DevParamsBean.DataBean.InvTypeInfoBean invTypeInfo = data.getInvTypeInfo();
                if (invTypeInfo != null) {
                    double pmax = invTypeInfo.getPmax();
                    maxViewPower = pmax;
                }
            }
        }
    }

    /**
     * Must be called before setHouseHoldInDevValbean for the over-frequency trigger and quit
     * values to be filled in.
     */
    public void setGradCodeNoChange(boolean noChange) {
        this.gradCodeNoChange = noChange;
    }

    //用到了额定频率和额定电压
    public void setGridStandardCode(GridStandardCode gridStandardCode) {
        // This touches etTrgFreOfOverFreDerat and etQuitFreOfOverFreDerat, so it must run after
        // onCreateView. A non-null code also replaces the default fn and vn used by check().
        if (gridStandardCode != null) {
            // Locals shadow the fields and are copied over right away, so from here on check()
            // builds its frequency bounds from this grid code.
            double fn = gridStandardCode.getFn();
            double vn = gridStandardCode.getVn();
            this.fn = fn;
            this.vn = vn;
            etTrgFreOfOverFreDerat.setEnabled(true);
            etQuitFreOfOverFreDerat.setEnabled(true);
            etTrgFreOfOverFreDerat.setHint("");
            etQuitFreOfOverFreDerat.setHint("");
        } else {
            // With no grid code the two frequency fields are disabled and fn and vn keep their
            // previous values.
            etTrgFreOfOverFreDerat.setEnabled(false);
            etQuitFreOfOverFreDerat.setEnabled(false);
            etTrgFreOfOverFreDerat.setHint(R.string.please_select_gridcode);
            etQuitFreOfOverFreDerat.setHint(R.string.please_select_gridcode);
        }
    }


    /**
     * Sets each of the thirteen rows to VISIBLE or GONE from its parameter's isShow flag; GONE
     * rows are then skipped by setCheckMode and reported as not displayed.
     */
    private void showDataItem(DevParamsBean.DataBean.ParamsBean.PowerRegulateParamBean powerRegulateParamBean) {
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getRemotePowerScheduling())) {
            rlYcgldd.setVisibility(View.VISIBLE);
        } else {
            rlYcgldd.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getShelduledInsHoldTime())) {
            rlSecDdzlwcsj.setVisibility(View.VISIBLE);
        } else {
            rlSecDdzlwcsj.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getMaxActPower())) {
            rlKwMaxPower.setVisibility(View.VISIBLE);
        } else {
            rlKwMaxPower.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getShutAtZeroPowLim())) {
            rlXglGl.setVisibility(View.VISIBLE);
        } else {
            rlXglGl.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getActPowerGradient())) {
            rlYgglbhtd.setVisibility(View.VISIBLE);
        } else {
            rlYgglbhtd.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getActPowerFixedDerateW())) {
            rlPowerIsFixedOnDerating.setVisibility(View.VISIBLE);
        } else {
            rlPowerIsFixedOnDerating.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getActPowerPercentDerate())) {
            rlActivePowerDerating.setVisibility(View.VISIBLE);
        } else {
            rlActivePowerDerating.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getReactPowerGradient())) {
            rlWgglbhte.setVisibility(View.VISIBLE);
        } else {
            rlWgglbhte.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getPowerFactor())) {
            rlPfWgglbc.setVisibility(View.VISIBLE);
        } else {
            rlPfWgglbc.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getReactPowerCompensationQS())) {
            rlQSWgglbc.setVisibility(View.VISIBLE);
        } else {
            rlQSWgglbc.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getTrgFreOfOverFreDerat())) {
            rlDownTriggerFrequency.setVisibility(View.VISIBLE);
        } else {
            rlDownTriggerFrequency.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getQuitFreOfOverFreDerat())) {
            rlDownOnFrequency.setVisibility(View.VISIBLE);
        } else {
            rlDownOnFrequency.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(powerRegulateParamBean.getRecGradOfOverFreDerat())) {
            rlRestorationGradient.setVisibility(View.VISIBLE);
        } else {
            rlRestorationGradient.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form with values read from the device; empty strings and the literal text "null"
     * are skipped, so such fields keep their current content.
     */
    public void setHouseHoldInDevValbean(HouseHoldInDevValbean devValbean) {
        if (devValbean != null) {
            HouseHoldInDevValbean.DataBean data = devValbean.getData();
            if (data != null) {
                HouseHoldInDevValbean.DataBean.PowerRegulateParamBean powerRegulateParamBean = data.getPowerRegulateParam();
                if (powerRegulateParamBean != null) {

                    String ycgldRR = powerRegulateParamBean.getRemotePowerScheduling();//遥控功率调度
                    String dynamicold = powerRegulateParamBean.getShelduledInsHoldTime();//秒-调度至目标值允许的持续时间
                    String maxOld = powerRegulateParamBean.getMaxActPower();//最大有功功率
                    String xgllGgl = powerRegulateParamBean.getShutAtZeroPowLim();//下电流功率为0关断逆变器(0,1)
                    String ggglbhtd = powerRegulateParamBean.getActPowerGradient();//有功功率变化梯度
                    String ygzdj = powerRegulateParamBean.getActPowerFixedDerateW();//有功固定降额
                    String bjb = powerRegulateParamBean.getActPowerPercentDerate();//有功百分比降额
                    String wgglbhtd = powerRegulateParamBean.getReactPowerGradient();//无功功率变换梯度
                    String pf = powerRegulateParamBean.getPowerFactor();//功率因数设定值
                    String qsold = powerRegulateParamBean.getReactPowerCompensationQS();//QS无功补偿
                    String downTriggerFre = powerRegulateParamBean.getTrgFreOfOverFreDerat();//过频降额触发频率
                    String downOnFre = powerRegulateParamBean.getQuitFreOfOverFreDerat();//过频降额停止频率
                    String restorationFre = powerRegulateParamBean.getRecGradOfOverFreDerat();//恢复梯度
                    try {
                        //遥控功率调度
                        if (spinner1 != null && !TextUtils.isEmpty(ycgldRR) && !"null".equals(ycgldRR)) {
                            int ycgldSet = Integer.valueOf(ycgldRR);
                            if (ycgldSet >= 0 && ycgldSet < AUTO_POWER_STATUS.length) {
                                spinner1.setSelection(ycgldSet);
                            }
                        }
                        //秒-调度至目标值允许的持续时间
                        if (!TextUtils.isEmpty(dynamicold) && !"null".equals(dynamicold)) etScheduledInsHoldTime.setText(dynamicold);

                        //最大有功功率
                        if (!TextUtils.isEmpty(maxOld) && !"null".equals(maxOld)) etMaxActPower.setText(maxOld);

                        //下电流功率为0关断逆变器(0,1)
                        if (spinner2 != null && !TextUtils.isEmpty(xgllGgl) && !"null".equals(xgllGgl)) {
                            int xgllRR = Integer.valueOf(xgllGgl);
                            if (xgllRR >= 0 && xgllRR < AUTO_POWER_STATUS.length) {
                                spinner2.setSelection(xgllRR);
                            }
                        }
                        //有功功率变化梯度
                        if (!TextUtils.isEmpty(ggglbhtd) && !"null".equals(ggglbhtd)) etActPowerGradient.setText(ggglbhtd);

                        //有功固定降额
                        if (!TextUtils.isEmpty(ygzdj) && !"null".equals(ygzdj)) etActPowerFixedDerateW.setText(ygzdj);
                        //有功百分比降额
                        if (!TextUtils.isEmpty(bjb) && !"null".equals(bjb)) etActPowerPercentDerate.setText(bjb);

                        //无功功率变换梯度
                        if (!TextUtils.isEmpty(wgglbhtd) && !"null".equals(wgglbhtd)) etReactPowerGradient.setText(wgglbhtd);
                        //功率因数设定值
                        if (!TextUtils.isEmpty(pf) && !"null".equals(pf)) etPowerFactor.setText(pf);

                        //QS无功补偿
                        if (!TextUtils.isEmpty(qsold) && !"null".equals(qsold)) etReactPowerCompensationQS.setText(qsold);

                        //过频降额触发频率
                        if (!TextUtils.isEmpty(downTriggerFre) && !"null".equals(downTriggerFre) && gradCodeNoChange) {
                            etTrgFreOfOverFreDerat.setText(downTriggerFre);
                        }
                        //过频降额停止频率
                        if (!TextUtils.isEmpty(downOnFre) && !"null".equals(downOnFre) && gradCodeNoChange) {
                            etQuitFreOfOverFreDerat.setText(downOnFre);
                        }
                        //恢复梯度
                        if (!TextUtils.isEmpty(restorationFre) && !"null".equals(restorationFre))
                            etRecGradOfOverFreDerat.setText(restorationFre);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "setHouseHoldInDevValbean: " + e.toString());
                    }
                }
            }
        }


    }

    /**
     * Stores the bean for check() and resetDatas and updates row visibility; a null bean is stored
     * too, but the rows then keep their previous visibility. Views must exist, so this runs after
     * onCreateView.
     */
    public void setPowerRegulateParamBean(DevParamsBean.DataBean.ParamsBean.PowerRegulateParamBean powerRegulateParamBean) {
        this.powerRegulateParamBean = powerRegulateParamBean;
        if (this.powerRegulateParamBean != null) {
            showDataItem(powerRegulateParamBean);
        }
    }
}
