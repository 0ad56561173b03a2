/*
 * Builds a settings screen as a Fragment: rows holding MySpinner choices or numeric EditText
 * fields, shown or hidden by the isShow flags of a CharacterParamBean passed to
 * setCharacterParamBean. Device values from setHouseHoldInDevValbean are written into the widgets.
 * Each spinner listener turns its position into a string code held in a field, and some listeners
 * also open or close dependent rows. Row visibility is the state the rest relies on: check
 * validates only visible numeric rows and writes "0" into several hidden ones, and getSelectResult
 * packs fields and texts into a fixed-order list of 40 strings. The view must exist before the
 * setters, resetDatas, check or getSelectResult run.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.annotation.SuppressLint;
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

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.BasePowerGridParamBean;
import com.huawei.solarsafe.bean.device.DevParamsBean;
import com.huawei.solarsafe.bean.device.GridStandardCode;
import com.huawei.solarsafe.bean.device.HouseHoldInDevValbean;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.MySpinner;

import java.util.ArrayList;
import java.util.List;

public class ParameterCharacteristicsFragment extends Fragment {
    private static final String TAG = "ParameterCharacteristic";
    /**
     * Two labels, built in onCreate from the R.string.disenable and R.string.enable resources. Its
     * length (2) is the upper bound the initData methods use for every two-choice spinner, so only
     * the codes "0" and "1" can select a position.
     */
    protected String[] AUTO_POWER_STATUS;
    private View mainView;
    /**
     * Starts at "-1" and is not reassigned in the shown code, so check goes to its default branch
     * unless this value changes.
     */
    private String modeFlag = "-1";
    /**
     * Each of these string fields holds the code of one spinner's current position, written by
     * that spinner's listener and read by getSelectResult. A field stays null until its listener
     * first runs, and onNothingSelected sets it to "".
     */
    private String mppt;
    private String rcd;
    private String yjwg;
    private String dnyhmode;
    private String dcblx;
    private String jgdcbcmode;
    private String pvljmode;
    private String commuInterOffSwitch;
    private String commuResumOnSwitch;
    private String string3;
    private String lvrtSwitch;
    /**
     * Unlike the other code fields, this one starts as "" rather than null. getSelectResult reads
     * it only while the lvrt2 row is visible and sends "-1" otherwise.
     */
    private String lvrtUndervProShieldSwitch = "";
    private String activeIslandSwitch;
    private String pasIslandSwitch;
    private String volRiseSupSwitch;
    private String freChangeRateProSwitch;
    private String afci;
    private String afciLevel;
    private String ovgr;
    private String gjdgn;
    private String jdycgj;
    private String yjxm;
    private String plc;
    private String ycsj;
    private String zcznjk;
    private String hvrt;
    /**
     * Dependent rows, shown by the spinner4, spinner7 and spinner8 listeners when position 1 is
     * chosen and hidden again for any other position or when showDataItem hides their parent row.
     * check and getSelectResult read their visibility to decide what to validate and send.
     */
    private RelativeLayout lvrt1;
    private RelativeLayout lvrt2;
    private RelativeLayout lvrt3;
    private RelativeLayout dyssyz1;
    private RelativeLayout dyssyz2;
    private RelativeLayout plbhl1;
    private RelativeLayout plbhl2;
    /**
     * Numeric input fields. check parses their trimmed text as doubles, and getSelectResult sends
     * the trimmed text as typed, loaded or overwritten with "0" by check.
     */
    private EditText etSoftStartTime;
    private EditText etLvrtThreshold;
    private EditText etLvrtReacPowCompPowFac;
    private EditText etVolRiseSupReacAdjPoint;
    private EditText etVolRiseSupActAdjPoint;
    private EditText etFreChangeRateProPoint;
    private EditText etFreChangeRateProTime;
    private EditText etSoftStaTimeAftGridFail;
    private EditText etMpptScanInterval;
    private EditText etCommuInterTime;
    private EditText etStringDetecRefAsyCoeffi;
    private EditText etStringDetecStartPowPer;
    /**
     * Spinners whose positions map straight to codes. Most use the shared two-entry adapter;
     * eSpinner5, eSpinner5_1, eSpinner6, eSpinner8 and afciSpinner_1 get their own arrays.
     */
    private MySpinner spinner1;
    private MySpinner spinner2;
    private MySpinner spinner3;
    private MySpinner spinner4;
    private MySpinner spinner44;
    private MySpinner spinner5;
    private MySpinner spinner6;
    private MySpinner spinner7;
    private MySpinner spinner8;
    private MySpinner eSpinner1;
    private MySpinner eSpinner2;
    private MySpinner eSpinner3;
    private MySpinner eSpinner4;
    private MySpinner eSpinner5;
    private MySpinner eSpinner6;
    private MySpinner eSpinner7;
    private MySpinner eSpinner8;
    private MySpinner eSpinner5_1;
    private MySpinner eSpinner9;
    private MySpinner eSpinnerJd;
    private MySpinner eSpinner10;
    private MySpinner eSpinner11;
    private MySpinner eSpinner12;
    private MySpinner eSpinner13;
    private MySpinner afciSpinner;
    private MySpinner afciSpinner_1;
    /**
     * More dependent rows: mpptRl opens from eSpinner1, rl_jgdcbbc_mode from eSpinner5, rl_afci
     * from afciSpinner, and the two rl_zcj rows from eSpinner12. getSelectResult sends "-1" in
     * place of the compensation mode and AFCI level while their rows are hidden.
     */
    private RelativeLayout mpptRl;
    private RelativeLayout rl_jgdcbbc_mode;
    private RelativeLayout rl_afci;
    private RelativeLayout rl_zcjcckbdcxs;
    private RelativeLayout rl_zcjccqbfb;
    /**
     * Kept from the last setHouseHoldInDevValbean call; the values it carries are copied into the
     * widgets once at that call.
     */
    private HouseHoldInDevValbean houseHoldInDevValbean;
    /**
     * Limits and isShow flags for every parameter. Listeners, resetDatas and check all read it,
     * and the listeners and resetDatas do so without a null check, so it must be set before they
     * run.
     */
    private DevParamsBean.DataBean.ParamsBean.CharacterParamBean characterParamBean;

    //是否展示
    private RelativeLayout rlMttpDfsm;//MPPT多峰扫描
    private RelativeLayout rlRcdZq;//RCD增强功能
    private RelativeLayout rlYjWg;//夜间无功
    private RelativeLayout rlDcMode;//组件类型
    private RelativeLayout rlPvConectMode;//组串连接方式
    private RelativeLayout rlPowerYhMode;//电能质量优化模式
    private RelativeLayout rlComSwitch;//通信中断关机
    private RelativeLayout rlAutoRecovery;//通信恢复开机
    private RelativeLayout rlTongxinZd;//通信中断时长
    private RelativeLayout rlSoftStartTime;//并网软启动时间
    private RelativeLayout rlAfciSp;//AFCI检测
    private RelativeLayout rlOvgrGlgj;//OVGR关联关机
    private RelativeLayout rlGjdgl;//干接点功能
    private RelativeLayout rlJdycgj;//接地异常关机
    private RelativeLayout rlYejianXx;//夜间休眠
    private RelativeLayout rlPlcTx;//PLC通信
    private RelativeLayout rlYcsj;//延时时间
    private RelativeLayout rlPvZnJk;//组串智能监控
    private RelativeLayout rlLvrt;//低电压穿越
    private RelativeLayout rlHvrt;//高电压穿越
    private RelativeLayout rlGdbh;//主动防孤岛保护
    private RelativeLayout rlPasIsland;//被动式防孤岛保护
    private RelativeLayout rlVolRiseSup;//电压抬升抑制
    private RelativeLayout rlChangeProtection;//频率变化率保护
    private RelativeLayout rlDwSoftStartTime;//电网故障后软启动时间
    private RelativeLayout rlNetworkManagementAddr;//网络管理系统地址
    private RelativeLayout rlNetworkManagementPort;//网络管理系统端口
    private RelativeLayout rlSslPassword;//SSL证书密码


    /**
     * Free-text network fields. No range check applies to them; getSelectResult sends their
     * trimmed text at positions 37 and 38.
     */
    private EditText edNetworkManagementAddr;
    private EditText edNetworkManagementPort;
    private MySpinner spinnerSslPassword;
    /**
     * SSL spinner code, "0" or "1", sent last in the result list.
     */
    private String stSSL;
    /**
     * Stored by setGridStandardCode; only its two numbers are read, copied into fn and vn.
     */
    private GridStandardCode gridStandardCode;
    /**
     * Replaced by setGridStandardCode when a standard is given. Together with vn it is passed to
     * setCheckMode by the default branch of check, where it scales only the LVRT threshold limits.
     */
    private double fn = 50; //默认频率值  hz
    private double vn = 230;//默认电压值  V

    /**
     * Option arrays built in onCreateView. Their lengths (4, 3, 3, 2, 3) bound which incoming
     * codes the initData methods accept for the matching spinners.
     */
    private String[] PANEL_TYPE;
    private String[] GROUP_STRING_CONNECTION;
    private String[] AFCI_LEVEL;
    private String[] DRY_NODE_FUNCTION;
    private String[] PANEL_CONPASATION_MODE;

    /**
     * Creates the fragment with an empty Bundle as its arguments. All data arrives later through
     * the public setters.
     */
    public static ParameterCharacteristicsFragment newInstance() {
        ParameterCharacteristicsFragment fragment = new ParameterCharacteristicsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * AUTO_POWER_STATUS is built here because getString needs an attached Fragment, and
     * onCreateView builds the shared adapter from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUTO_POWER_STATUS = new String[]{getString(R.string.disenable), getString(R.string.enable)};
    }

    /**
     * Inflates the layout, looks up every row, spinner and field, and gives each spinner its
     * adapter and listener. Number filters go on the numeric fields last. Nothing is filled from
     * data here; setCharacterParamBean and setHouseHoldInDevValbean do that afterwards, so both
     * depend on this method having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_parameter_characteristics, container, false);
        lvrt1 = (RelativeLayout) mainView.findViewById(R.id.rl_lvrt_1);
        lvrt2 = (RelativeLayout) mainView.findViewById(R.id.rl_lvrt_2);
        lvrt3 = (RelativeLayout) mainView.findViewById(R.id.rl_lvrt_3);
        dyssyz1 = (RelativeLayout) mainView.findViewById(R.id.rl_dyssyz_1);
        dyssyz2 = (RelativeLayout) mainView.findViewById(R.id.rl_dyssyz_2);
        plbhl1 = (RelativeLayout) mainView.findViewById(R.id.rl_plbhl_1);
        plbhl2 = (RelativeLayout) mainView.findViewById(R.id.rl_plbhl_2);

        rlMttpDfsm = (RelativeLayout) mainView.findViewById(R.id.rl_mttp_dfsm);
        rlRcdZq = (RelativeLayout) mainView.findViewById(R.id.rl_rcd_zq);
        rlYjWg = (RelativeLayout) mainView.findViewById(R.id.rl_yj_wg);
        rlDcMode = (RelativeLayout) mainView.findViewById(R.id.rl_dc_mode);
        rlPvConectMode = (RelativeLayout) mainView.findViewById(R.id.rl_pv_conect_mode);
        rlPowerYhMode = (RelativeLayout) mainView.findViewById(R.id.rl_power_yh_mode);
        rlComSwitch = (RelativeLayout) mainView.findViewById(R.id.rl_communication_switch);
        rlAutoRecovery = (RelativeLayout) mainView.findViewById(R.id.rl_automatic_recovery);
        rlTongxinZd = (RelativeLayout) mainView.findViewById(R.id.rl_tongxin_zd_min);
        rlSoftStartTime = (RelativeLayout) mainView.findViewById(R.id.rl_boot_soft_start_time);
        rlAfciSp = (RelativeLayout) mainView.findViewById(R.id.rl_afci_sp);
        rlOvgrGlgj = (RelativeLayout) mainView.findViewById(R.id.rl_ovgr_glgj);
        rlGjdgl = (RelativeLayout) mainView.findViewById(R.id.rl_gjdgl);
        rlJdycgj = (RelativeLayout) mainView.findViewById(R.id.rl_jdycgj);
        rlYejianXx = (RelativeLayout) mainView.findViewById(R.id.rl_yejian_xx);
        rlPlcTx = (RelativeLayout) mainView.findViewById(R.id.rl_plc_tx);
        rlYcsj = (RelativeLayout) mainView.findViewById(R.id.rl_ycsj);
        rlPvZnJk = (RelativeLayout) mainView.findViewById(R.id.rl_pv_zn_jk);
        rlLvrt = (RelativeLayout) mainView.findViewById(R.id.rl_lvrt);
        rlHvrt = (RelativeLayout) mainView.findViewById(R.id.rl_hvrt);
        rlGdbh = (RelativeLayout) mainView.findViewById(R.id.rl_gdbh);
        rlPasIsland = (RelativeLayout) mainView.findViewById(R.id.rl_passive_island);
        rlVolRiseSup = (RelativeLayout) mainView.findViewById(R.id.rl_voltage_rise_suppression);
        rlChangeProtection = (RelativeLayout) mainView.findViewById(R.id.rl_change_rate_protection);
        rlDwSoftStartTime = (RelativeLayout) mainView.findViewById(R.id.rl_dw_soft_start_time);

        spinner1 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1);
        spinner2 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_2);
        spinner3 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_3);
        spinner4 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_4);
        spinner5 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_5);
        spinner6 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_6);
        spinner7 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_7);
        spinner8 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_8);
        spinner44 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_lvrt);
        eSpinner1 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1_6);
        eSpinner2 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1_5);
        eSpinner3 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1_4);
        eSpinner4 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1_3);
        eSpinner5 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1_2);
        eSpinner6 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1_1);
        eSpinner7 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_3_1);
        eSpinner8 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_3_2);
        eSpinnerJd = (MySpinner) mainView.findViewById(R.id.spinner_search_option_jdycgj);
        eSpinner9 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_3_3);
        eSpinner10 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_3_4);
        eSpinner11 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_3_5);
        eSpinner12 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_3_6);
        eSpinner13 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_4_1);
        eSpinner5_1 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_1_2_1);
        afciSpinner = (MySpinner) mainView.findViewById(R.id.spinner_search_option_afci);
        afciSpinner_1 = (MySpinner) mainView.findViewById(R.id.spinner_search_option_afci_1);

        rlNetworkManagementAddr = (RelativeLayout) mainView.findViewById(R.id.rl_network_management_addr);
        rlNetworkManagementPort = (RelativeLayout) mainView.findViewById(R.id.rl_network_management_port);
        rlSslPassword = (RelativeLayout) mainView.findViewById(R.id.rl_ssl_password);
        edNetworkManagementAddr = (EditText) mainView.findViewById(R.id.ed_network_management_addr);
        edNetworkManagementPort = (EditText) mainView.findViewById(R.id.ed_network_management_port);
        spinnerSslPassword = (MySpinner) mainView.findViewById(R.id.spinner_ssl_password);


        // One adapter shared by all two-choice spinners, built from AUTO_POWER_STATUS. Index 0
        // shows the R.string.disenable label and index 1 the R.string.enable label, so the
        // selected position doubles as the stored code.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, AUTO_POWER_STATUS);

        spinner1.setAdapter(arrayAdapter);
        spinner2.setAdapter(arrayAdapter);
        spinner3.setAdapter(arrayAdapter);
        spinner4.setAdapter(arrayAdapter);
        spinner5.setAdapter(arrayAdapter);
        spinner6.setAdapter(arrayAdapter);
        spinner7.setAdapter(arrayAdapter);
        spinner8.setAdapter(arrayAdapter);
        spinner44.setAdapter(arrayAdapter);
        eSpinner1.setAdapter(arrayAdapter);
        eSpinner2.setAdapter(arrayAdapter);
        eSpinner3.setAdapter(arrayAdapter);
        eSpinner4.setAdapter(arrayAdapter);
        afciSpinner.setAdapter(arrayAdapter);
        spinnerSslPassword.setAdapter(arrayAdapter);


        //组件类型选项
        PANEL_TYPE = new String[]{getString(R.string.crystalline_silicon), getString(R.string.bomo_str), getString(R.string.jiguang_1_str), getString(R.string.juguang_2)};
        // Four entries, so eSpinner5 accepts codes "0" to "3". Its listener opens the compensation
        // row only at position 0.
        ArrayAdapter<String> panelTypeArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, PANEL_TYPE);

        //组串连接方式选项
        GROUP_STRING_CONNECTION = new String[]{getString(R.string.automatic_detection), getString(R.string.fully_independent), getString(R.string.all_parallel)};
        // Three entries for eSpinner6, so its listener stores "0", "1" or "2".
        ArrayAdapter<String> dcConetMode = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, GROUP_STRING_CONNECTION);


        //afci阈值优化
        AFCI_LEVEL = new String[]{getString(R.string.hight), getString(R.string.middle_), getString(R.string.low_)};
        // Three entries for afciSpinner_1. It is read only while rl_afci is visible.
        ArrayAdapter<String> afciLevelModeArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, AFCI_LEVEL);


        //干接点功能选项
        DRY_NODE_FUNCTION = new String[]{"NC", "OVGR"};
        // Two fixed labels, not resources. Position 0 ("NC") is stored as "0" and position 1
        // ("OVGR") as "1" by the eSpinner8 listener.
        ArrayAdapter<String> dryNodeAdapter = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, DRY_NODE_FUNCTION);


        //组串电缆补偿模式
        PANEL_CONPASATION_MODE = new String[]{getString(R.string.not_output), getString(R.string.p_output), getString(R.string.n_output)};
        // Three entries for eSpinner5_1, whose row opens only through the eSpinner5 listener.
        ArrayAdapter<String> panelComDataMode = new ArrayAdapter<String>(getActivity(), R.layout.report_spinner_item, PANEL_CONPASATION_MODE);

        afciSpinner_1.setAdapter(afciLevelModeArrayAdapter);
        //组件类型
        eSpinner5.setAdapter(panelTypeArrayAdapter);

        //组串电缆补偿模式
        eSpinner5_1.setAdapter(panelComDataMode);
        //组串连接方式
        eSpinner6.setAdapter(dcConetMode);

        // The remaining two-choice spinners share the same adapter, so all their listeners deal
        // with positions 0 and 1 only.
        eSpinner7.setAdapter(arrayAdapter);
        eSpinner8.setAdapter(dryNodeAdapter);
        eSpinnerJd.setAdapter(arrayAdapter);
        eSpinner9.setAdapter(arrayAdapter);
        eSpinner10.setAdapter(arrayAdapter);
        eSpinner11.setAdapter(arrayAdapter);
        eSpinner12.setAdapter(arrayAdapter);
        eSpinner13.setAdapter(arrayAdapter);

        // These rows are found before any listener can fire, because the listeners toggle them on
        // the first selection.
        mpptRl = (RelativeLayout) mainView.findViewById(R.id.rl_mttp);
        rl_jgdcbbc_mode = (RelativeLayout) mainView.findViewById(R.id.rl_jgdcbbc_mode);
        rl_afci = (RelativeLayout) mainView.findViewById(R.id.rl_afci);
        rl_zcjcckbdcxs = (RelativeLayout) mainView.findViewById(R.id.rl_zcjcckbdcxs);
        rl_zcjccqbfb = (RelativeLayout) mainView.findViewById(R.id.rl_zcjccqbfb);
        // MPPT多峰扫描
        eSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores "0" and always hides the interval row. Position 1 stores "1"
                // and shows the interval row only when the interval parameter is shown. Otherwise
                // the row keeps its previous state. characterParamBean must be set
                // before the user can select.
                if (position == 0) {
                    mppt = "0";
                    mpptRl.setVisibility(View.GONE);
                } else if (position == 1) {
                    mppt = "1";
                    if (isShowForPowerGridParamBean(characterParamBean.getMPPTScanInterval())) {
                        mpptRl.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing selected gives "", not null, so getSelectResult can tell this case apart
                // from a listener that never ran.
                mppt = "";
            }
        });
        //RCD增强
        eSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    rcd = "0";
                } else if (position == 1) {
                    rcd = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                rcd = "";
            }
        });
        //夜间无功
        eSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    yjwg = "0";
                } else if (position == 1) {
                    yjwg = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                yjwg = "";
            }
        });

        //电能质量优化模式
        eSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    dnyhmode = "0";
                } else if (position == 1) {
                    dnyhmode = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                dnyhmode = "";
            }
        });
        //组件类型
        eSpinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores "0" and shows the compensation row only when the compensation
                // parameter is shown. Otherwise the row keeps its previous state. Positions 1 to 3
                // always hide the row.
                if (position == 0) {
                    dcblx = "0";
                    if (isShowForPowerGridParamBean(characterParamBean.getCrySiliPVCompMode())) {
                        rl_jgdcbbc_mode.setVisibility(View.VISIBLE);
                    }

                } else if (position == 1) {
                    rl_jgdcbbc_mode.setVisibility(View.GONE);
                    dcblx = "1";
                } else if (position == 2) {
                    rl_jgdcbbc_mode.setVisibility(View.GONE);
                    dcblx = "2";
                } else if (position == 3) {
                    rl_jgdcbbc_mode.setVisibility(View.GONE);
                    dcblx = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                dcblx = "";
            }
        });
        //组串电缆补偿模式
        eSpinner5_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    jgdcbcmode = "0";
                } else if (position == 1) {
                    jgdcbcmode = "1";
                } else if (position == 2) {
                    jgdcbcmode = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                jgdcbcmode = "";
            }
        });

        // 组串连接方式
        eSpinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    pvljmode = "0";
                } else if (position == 1) {
                    pvljmode = "1";
                } else if (position == 2) {
                    pvljmode = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                pvljmode = "";
            }
        });

        //AFCI检测
        afciSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    afci = "0";
                    rl_afci.setVisibility(View.GONE);
                } else if (position == 1) {
                    afci = "1";
                    if (isShowForPowerGridParamBean(characterParamBean.getArcDetecAdapMode())) {
                        rl_afci.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                afci = "";
            }
        });
        //AFCI阈值优化
        afciSpinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    afciLevel = "0";
                } else if (position == 1) {
                    afciLevel = "1";
                } else if (position == 2) {
                    afciLevel = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                afciLevel = "";
            }
        });

        //OVGR 关联关机
        eSpinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ovgr = "0";
                } else if (position == 1) {
                    ovgr = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ovgr = "";
            }
        });

        //干接点功能
        eSpinner8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    gjdgn = "0";
                } else if (position == 1) {
                    gjdgn = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                gjdgn = "";
            }
        });
        //夜间休眠
        eSpinner9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    yjxm = "0";
                } else if (position == 1) {
                    yjxm = "1";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                yjxm = "";
            }
        });

        //接地异常关机
        eSpinnerJd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    jdycgj = "0";
                } else if (position == 1) {
                    jdycgj = "1";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                jdycgj = "";
            }
        });

        //PLC通讯
        eSpinner10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    plc = "0";
                } else if (position == 1) {
                    plc = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                plc = "";
            }
        });
        //延时时间
        eSpinner11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ycsj = "0";
                } else if (position == 1) {
                    ycsj = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ycsj = "";
            }
        });
        //PV智能监控
        eSpinner12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    zcznjk = "0";
                    rl_zcjcckbdcxs.setVisibility(View.GONE);
                    rl_zcjccqbfb.setVisibility(View.GONE);
                } else if (position == 1) {
                    zcznjk = "1";
                    if (isShowForPowerGridParamBean(characterParamBean.getStringDetecRefAsyCoeffi())) {
                        rl_zcjcckbdcxs.setVisibility(View.VISIBLE);
                    }
                    if (isShowForPowerGridParamBean(characterParamBean.getStringDetecStartPowPer())) {
                        rl_zcjccqbfb.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                zcznjk = "";
            }
        });
        //高压穿越
        eSpinner13.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    hvrt = "0";
                } else if (position == 1) {
                    hvrt = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                hvrt = "";
            }
        });
        // 通信中断关机
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                commuInterOffSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                commuInterOffSwitch = "";
            }
        });
        // 通信恢复开机
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                commuResumOnSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                commuResumOnSwitch = "";
            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                string3 = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                string3 = "";
            }
        });
        // 低电压穿越
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    if (isShowForPowerGridParamBean(characterParamBean.getLVRTThreshold())) {
                        lvrt1.setVisibility(View.VISIBLE);
                    }
                    if (isShowForPowerGridParamBean(characterParamBean.getLVRTUndervolProShiled())) {
                        lvrt2.setVisibility(View.VISIBLE);
                    }
                    if (isShowForPowerGridParamBean(characterParamBean.getLVRTReacPowCompPowFac())) {
                        lvrt3.setVisibility(View.VISIBLE);
                    }

                } else {
                    lvrt1.setVisibility(View.GONE);
                    lvrt2.setVisibility(View.GONE);
                    lvrt3.setVisibility(View.GONE);
                }
                lvrtSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                lvrtSwitch = "";
            }
        });
        //主动防孤岛保护
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                activeIslandSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                activeIslandSwitch = "";
            }
        });
        //被动式防孤岛保护
        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pasIslandSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                pasIslandSwitch = "";
            }
        });
        //电压抬升抑制
        spinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    if (isShowForPowerGridParamBean(characterParamBean.getVolRiseSupReacAdjPoint())) {
                        dyssyz1.setVisibility(View.VISIBLE);
                    }
                    if (isShowForPowerGridParamBean(characterParamBean.getVolRiseSupActAdjPoint())) {
                        dyssyz2.setVisibility(View.VISIBLE);
                    }

                } else {
                    dyssyz1.setVisibility(View.GONE);
                    dyssyz2.setVisibility(View.GONE);
                }
                volRiseSupSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                volRiseSupSwitch = "";
            }
        });
        //频率变化率保护
        spinner8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    if (isShowForPowerGridParamBean(characterParamBean.getFreChangeRateProPoint())) {
                        plbhl1.setVisibility(View.VISIBLE);
                    }
                    if (isShowForPowerGridParamBean(characterParamBean.getFreChangeRateProTime())) {
                        plbhl2.setVisibility(View.VISIBLE);
                    }

                } else {
                    plbhl1.setVisibility(View.GONE);
                    plbhl2.setVisibility(View.GONE);
                }
                freChangeRateProSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                freChangeRateProSwitch = "";
            }
        });
        // Stores its position as text. The value reaches the result only while the lvrt2 row is
        // visible, which needs spinner4 at position 1 and that parameter shown.
        spinner44.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                lvrtUndervProShieldSwitch = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                lvrtUndervProShieldSwitch = "";
            }
        });

        //SSL证书密码
        spinnerSslPassword.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    stSSL = "0";
                } else if (position == 1) {
                    stSSL = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                stSSL = "";
            }
        });


        // setFilters replaces any filters declared in the layout, so each field keeps only the one
        // Utils filter given here. Fields with numberZeroFilter and those with numberFilter(3)
        // accept input under different rules.
        etSoftStartTime = (EditText) mainView.findViewById(R.id.ed_1);
        etSoftStartTime.setFilters(new InputFilter[]{Utils.numberZeroFilter()});
        etLvrtThreshold = (EditText) mainView.findViewById(R.id.ed_lvrt_1);
        etLvrtThreshold.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etLvrtReacPowCompPowFac = (EditText) mainView.findViewById(R.id.ed_lvrt_3);
        etLvrtReacPowCompPowFac.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etVolRiseSupReacAdjPoint = (EditText) mainView.findViewById(R.id.ed_dyssyz_1);
        etVolRiseSupReacAdjPoint.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etVolRiseSupActAdjPoint = (EditText) mainView.findViewById(R.id.ed_dyssyz_2);
        etVolRiseSupActAdjPoint.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etFreChangeRateProPoint = (EditText) mainView.findViewById(R.id.ed_plbhl_1);
        etFreChangeRateProPoint.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etFreChangeRateProTime = (EditText) mainView.findViewById(R.id.ed_plbhl_2);
        etFreChangeRateProTime.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etSoftStaTimeAftGridFail = (EditText) mainView.findViewById(R.id.ed_2);
        etSoftStaTimeAftGridFail.setFilters(new InputFilter[]{Utils.numberZeroFilter()});
        etMpptScanInterval = (EditText) mainView.findViewById(R.id.ed_mttp);
        etMpptScanInterval.setFilters(new InputFilter[]{Utils.numberZeroFilter()});
        etCommuInterTime = (EditText) mainView.findViewById(R.id.ed_1_1);
        etCommuInterTime.setFilters(new InputFilter[]{Utils.numberZeroFilter()});
        etStringDetecRefAsyCoeffi = (EditText) mainView.findViewById(R.id.ed_name4_6_1);
        etStringDetecRefAsyCoeffi.setFilters(new InputFilter[]{Utils.numberFilter(3)});
        etStringDetecStartPowPer = (EditText) mainView.findViewById(R.id.ed_name4_6_2);
        etStringDetecStartPowPer.setFilters(new InputFilter[]{Utils.numberFilter(3)});


        // The same root view is kept in mainView, and the setters find their widgets through the
        // fields assigned above.
        return mainView;
    }


    //将所有EditText和Spinner的控件重置为默认值
    public void resetDatas() {
        // Puts each widget back to the defaultValue carried by its parameter in
        // characterParamBean, skipping parameters that are null, not shown or without a default.
        // characterParamBean is read without a null check, and a non-numeric spinner default
        // throws NumberFormatException out of this method.
        resetSpnData(eSpinner1, characterParamBean.getMPPTMPScanning());
        resetSpnData(eSpinner2, characterParamBean.getRCDEnhance());
        resetSpnData(eSpinner3, characterParamBean.getReacPowerOutNight());
        resetSpnData(eSpinner4, characterParamBean.getPowerQuaOptMode());
        resetSpnData(eSpinner5, characterParamBean.getPVModuleType());
        resetSpnData(eSpinner5_1, characterParamBean.getCrySiliPVCompMode());
        resetSpnData(eSpinner6, characterParamBean.getStringConnection());
        resetSpnData(spinner1, characterParamBean.getCommuInterOff());
        resetSpnData(spinner2, characterParamBean.getCommuResumOn());
        resetSpnData(afciSpinner, characterParamBean.getAFCI());
        resetSpnData(afciSpinner_1, characterParamBean.getArcDetecAdapMode());
        resetSpnData(eSpinner7, characterParamBean.getOVGRLinkOff());
        resetSpnData(eSpinner8, characterParamBean.getDryContactFunc());
        resetSpnData(eSpinner9, characterParamBean.getHibernateNight());
        resetSpnData(eSpinnerJd, characterParamBean.getGroundAbnormalSd());
        resetSpnData(eSpinner10, characterParamBean.getPLCCommu());
        resetSpnData(eSpinner11, characterParamBean.getDelayedAct());
        resetSpnData(eSpinner12, characterParamBean.getStringIntelMonitor());
        resetSpnData(spinner4, characterParamBean.getLVRT());
        resetSpnData(spinner44, characterParamBean.getLVRTUndervolProShiled());
        resetSpnData(eSpinner13, characterParamBean.getHighVolRideThro());
        resetSpnData(spinner5, characterParamBean.getActiveIsland());
        resetSpnData(spinner6, characterParamBean.getPasIsland());
        resetSpnData(spinner7, characterParamBean.getVolRiseSup());
        resetSpnData(spinner8, characterParamBean.getFreChangeRatePro());
        resetSpnData(spinnerSslPassword, characterParamBean.getSSL());
        resetEtData(etMpptScanInterval, characterParamBean.getMPPTScanInterval());
        resetEtData(etCommuInterTime, characterParamBean.getCommuInterTime());
        resetEtData(etSoftStartTime, characterParamBean.getSoftStartTime());
        resetEtData(etStringDetecRefAsyCoeffi, characterParamBean.getStringDetecRefAsyCoeffi());
        resetEtData(etStringDetecStartPowPer, characterParamBean.getStringDetecStartPowPer());
        resetEtData(etLvrtThreshold, characterParamBean.getLVRTThreshold());
        resetEtData(etLvrtReacPowCompPowFac, characterParamBean.getLVRTReacPowCompPowFac());
        resetEtData(etVolRiseSupReacAdjPoint, characterParamBean.getVolRiseSupReacAdjPoint());
        resetEtData(etVolRiseSupActAdjPoint, characterParamBean.getVolRiseSupActAdjPoint());
        resetEtData(etFreChangeRateProPoint, characterParamBean.getFreChangeRateProPoint());
        resetEtData(etFreChangeRateProTime, characterParamBean.getFreChangeRateProTime());
        resetEtData(etSoftStaTimeAftGridFail, characterParamBean.getSoftStaTimeAftGridFail());
        resetEtData(edNetworkManagementAddr, characterParamBean.getNetworkManagementAddr());
        resetEtData(edNetworkManagementPort, characterParamBean.getNetworkManagementPort());

    }

    /**
     * A default of "1" selects position 1. Unlike the initData methods there is no range check
     * against the adapter size here.
     */
    private void resetSpnData(Spinner spinner, BasePowerGridParamBean baseParamBean) {
        if (baseParamBean != null && baseParamBean.isShow()) {
            if (!TextUtils.isEmpty(baseParamBean.getDefaultValue())) {
                spinner.setSelection(Integer.valueOf(baseParamBean.getDefaultValue()));
            }
        }
    }

    /**
     * Copies the default text as is; an empty default leaves the current text unchanged.
     */
    private void resetEtData(EditText editText, BasePowerGridParamBean baseParamBean) {
        if (baseParamBean != null && baseParamBean.isShow()) {
            if (!TextUtils.isEmpty(baseParamBean.getDefaultValue())) {
                editText.setText(baseParamBean.getDefaultValue());
            }
        }
    }

    /**
     * Stores the bean for later use by the listeners, resetDatas and check, and lays out the rows
     * from it at once. A null bean is stored but changes no row, so later listener selections that
     * read it would fail.
     */
    public void setCharacterParamBean(DevParamsBean.DataBean.ParamsBean.CharacterParamBean BasePowerGridParamBean) {
        this.characterParamBean = BasePowerGridParamBean;
        if (characterParamBean != null) {
            showDataItem(characterParamBean);
        }

    }


    /**
     * True only for a non-null parameter whose isShow is true; null counts as hidden.
     */
    private boolean isShowForPowerGridParamBean(BasePowerGridParamBean BasePowerGridParamBean) {
        if (BasePowerGridParamBean != null) {
            if (BasePowerGridParamBean.isShow()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows or hides each top-level row from its parameter's isShow flag. When a parent row is
     * hidden, its dependent rows are hidden too, so check and getSelectResult do not treat them as
     * active. When a parent is shown, its dependent rows are left to the spinner listeners.
     */
    private void showDataItem(DevParamsBean.DataBean.ParamsBean.CharacterParamBean baseParamBean) {
        if (isShowForPowerGridParamBean(baseParamBean.getMPPTMPScanning())) {
            rlMttpDfsm.setVisibility(View.VISIBLE);
        } else {
            rlMttpDfsm.setVisibility(View.GONE);
            // Hiding mpptRl with its parent makes check write "0" into the scan interval field.
            mpptRl.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getRCDEnhance())) {
            rlRcdZq.setVisibility(View.VISIBLE);
        } else {
            rlRcdZq.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getReacPowerOutNight())) {
            rlYjWg.setVisibility(View.VISIBLE);
        } else {
            rlYjWg.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getPowerQuaOptMode())) {
            rlPowerYhMode.setVisibility(View.VISIBLE);
        } else {
            rlPowerYhMode.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getPVModuleType())) {
            rlDcMode.setVisibility(View.VISIBLE);
        } else {
            rlDcMode.setVisibility(View.GONE);
            // The compensation row depends on the module type row, so both close together and the
            // compensation mode is sent as "-1".
            rl_jgdcbbc_mode.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getStringConnection())) {
            rlPvConectMode.setVisibility(View.VISIBLE);
        } else {
            rlPvConectMode.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getCommuInterOff())) {
            rlComSwitch.setVisibility(View.VISIBLE);
        } else {
            rlComSwitch.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getCommuResumOn())) {
            rlAutoRecovery.setVisibility(View.VISIBLE);
        } else {
            rlAutoRecovery.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getCommuInterTime())) {
            rlTongxinZd.setVisibility(View.VISIBLE);
        } else {
            rlTongxinZd.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getSoftStartTime())) {
            rlSoftStartTime.setVisibility(View.VISIBLE);
        } else {
            rlSoftStartTime.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getAFCI())) {
            rlAfciSp.setVisibility(View.VISIBLE);
        } else {
            rlAfciSp.setVisibility(View.GONE);
            // Closing rl_afci with its parent makes getSelectResult send "-1" for the AFCI level.
            rl_afci.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getOVGRLinkOff())) {
            rlOvgrGlgj.setVisibility(View.VISIBLE);
        } else {
            rlOvgrGlgj.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getDryContactFunc())) {
            rlGjdgl.setVisibility(View.VISIBLE);
        } else {
            rlGjdgl.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getGroundAbnormalSd())) {
            rlJdycgj.setVisibility(View.VISIBLE);
        } else {
            rlJdycgj.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getHibernateNight())) {
            rlYejianXx.setVisibility(View.VISIBLE);
        } else {
            rlYejianXx.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getPLCCommu())) {
            rlPlcTx.setVisibility(View.VISIBLE);
        } else {
            rlPlcTx.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getDelayedAct())) {
            rlYcsj.setVisibility(View.VISIBLE);
        } else {
            rlYcsj.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getStringIntelMonitor())) {
            rlPvZnJk.setVisibility(View.VISIBLE);
        } else {
            rlPvZnJk.setVisibility(View.GONE);
            // Both string-detection rows close with the monitor row, and check then writes "0"
            // into their fields.
            rl_zcjccqbfb.setVisibility(View.GONE);
            rl_zcjcckbdcxs.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getLVRT())) {
            rlLvrt.setVisibility(View.VISIBLE);
        } else {
            rlLvrt.setVisibility(View.GONE);
            // All three LVRT rows close with the parent, so the shield switch and the reactive
            // factor are sent as "-1" and the threshold becomes "0" in check.
            lvrt1.setVisibility(View.GONE);
            lvrt2.setVisibility(View.GONE);
            lvrt3.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getHighVolRideThro())) {
            rlHvrt.setVisibility(View.VISIBLE);
        } else {
            rlHvrt.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getActiveIsland())) {
            rlGdbh.setVisibility(View.VISIBLE);
        } else {
            rlGdbh.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getPasIsland())) {
            rlPasIsland.setVisibility(View.VISIBLE);
        } else {
            rlPasIsland.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getVolRiseSup())) {
            rlVolRiseSup.setVisibility(View.VISIBLE);
        } else {
            rlVolRiseSup.setVisibility(View.GONE);
            // Both adjustment-point rows close with the voltage-rise row, which also skips the
            // final reactive-versus-active comparison in check.
            dyssyz1.setVisibility(View.GONE);
            dyssyz2.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getFreChangeRatePro())) {
            rlChangeProtection.setVisibility(View.VISIBLE);
        } else {
            rlChangeProtection.setVisibility(View.GONE);
            // Both protection rows close with their parent, and check then writes "0" into their
            // fields.
            plbhl1.setVisibility(View.GONE);
            plbhl2.setVisibility(View.GONE);
        }

        if (isShowForPowerGridParamBean(baseParamBean.getSoftStaTimeAftGridFail())) {
            rlDwSoftStartTime.setVisibility(View.VISIBLE);
        } else {
            rlDwSoftStartTime.setVisibility(View.GONE);
        }

        // The network and SSL rows have no dependent rows, so only the row itself is toggled.
        if (isShowForPowerGridParamBean(baseParamBean.getNetworkManagementAddr())) {
            rlNetworkManagementAddr.setVisibility(View.VISIBLE);
        } else {
            rlNetworkManagementAddr.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(baseParamBean.getNetworkManagementPort())) {
            rlNetworkManagementPort.setVisibility(View.VISIBLE);
        } else {
            rlNetworkManagementPort.setVisibility(View.GONE);
        }
        if (isShowForPowerGridParamBean(baseParamBean.getSSL())) {
            rlSslPassword.setVisibility(View.VISIBLE);
        } else {
            rlSslPassword.setVisibility(View.GONE);
        }

    }

    /**
     * Applies fixed selections and texts: positions 0, 0, 0, 1, 1 and 0 for the first six
     * spinners, "20" in both string-detection fields, and position 0 for spinner4. Each widget is
     * null-checked, so calling this before onCreateView does nothing.
     */
    public void setMRZ() {
        if (eSpinner5_1 != null) {
            eSpinner5_1.setSelection(0);
        }
        if (eSpinner6 != null) {
            eSpinner6.setSelection(0);
        }
        if (eSpinner9 != null) {
            eSpinner9.setSelection(0);
        }
        if (eSpinner10 != null) {
            eSpinner10.setSelection(1);
        }
        if (eSpinner11 != null) {
            eSpinner11.setSelection(1);
        }
        if (eSpinner12 != null) {
            eSpinner12.setSelection(0);
        }
        if (etStringDetecRefAsyCoeffi != null) {
            // If eSpinner12 reports position 0 and its rows hide, a later check overwrites these
            // "20" texts with "0".
            etStringDetecRefAsyCoeffi.setText("20");
        }
        if (etStringDetecStartPowPer != null) {
            etStringDetecStartPowPer.setText("20");
        }
        // spinner4 at position 0 hides the three LVRT rows once its listener runs.
        if (spinner4 != null) {
            spinner4.setSelection(0);
        }

    }


    /**
     * Walks bean, data and CharacterParamBean, stopping quietly at any null level, then fills the
     * widgets in four steps. The EditTexts are written without null checks, so this must follow
     * onCreateView.
     */
    public void setHouseHoldInDevValbean(HouseHoldInDevValbean bean) {
        this.houseHoldInDevValbean = bean;
        if (houseHoldInDevValbean != null) {
            HouseHoldInDevValbean.DataBean dataBean = houseHoldInDevValbean.getData();
            if (dataBean != null) {
                HouseHoldInDevValbean.DataBean.CharacterParamBean characterParamBean = dataBean.getCharacterParam();
                if (characterParamBean != null) {
                    // One try covers all four steps, so a code that is not a number stops every
                    // step after it. For example, an AFCI of "abc" in initData2 leaves the
                    // initData3 and initData4 values unapplied.
                    try {
                        initData1(characterParamBean);
                        initData2(characterParamBean);
                        initData3(characterParamBean);
                        initData4(characterParamBean);
                    } catch (NumberFormatException e) {
                        // Only the message is logged; widgets filled before the bad value keep
                        // their new values.
                        Log.e(TAG, "setHouseHoldInDevValbean: " + e.toString());
                    }
                }
            }
        }

    }

    /**
     * Copies the MPPT, RCD, night, power-quality, module-type, compensation, connection and
     * communication-switch values into the widgets. Spinner codes are parsed and selected only
     * within the adapter range, and text values are copied as they come.
     */
    private void initData1(HouseHoldInDevValbean.DataBean.CharacterParamBean characterParamBean) {
        String mPPTMPScanning = characterParamBean.getMPPTMPScanning();
        String mPPTScanInterval = characterParamBean.getMPPTScanInterval();
        String PVModuleType = characterParamBean.getPVModuleType();
        String RCDEnhance = characterParamBean.getRCDEnhance();
        String CommuResumOn = characterParamBean.getCommuResumOn();
        String CrySiliPVCompMode = characterParamBean.getCrySiliPVCompMode();//组串电缆补偿模式
        String StringConnection = characterParamBean.getStringConnection();
        String PowerQuaOptMode = characterParamBean.getPowerQuaOptMode();
        String ReacPowerOutNight = characterParamBean.getReacPowerOutNight();
        String CommuInterOff = characterParamBean.getCommuInterOff();
        if (eSpinner1 != null) {
            // The literal text "null" is treated like an empty value, so such a value leaves the
            // spinner at its current position.
            if (!TextUtils.isEmpty(mPPTMPScanning) && !"null".equals(mPPTMPScanning)) {
                int mpp = Integer.valueOf(mPPTMPScanning);
                // Codes outside 0 to 1 are ignored. For example, "2" keeps the spinner where it
                // was, while a negative such as "-1" also fails the lower bound.
                if (mpp >= 0 && mpp < AUTO_POWER_STATUS.length) {
                    eSpinner1.setSelection(mpp);
                }
            }

        }
        // The interval text is written even while its row is hidden; check then replaces it with
        // "0".
        if (!TextUtils.isEmpty(mPPTScanInterval) && !"null".equals(mPPTScanInterval)) {
            etMpptScanInterval.setText(mPPTScanInterval);
        }
        if (eSpinner2 != null) {
            if (!TextUtils.isEmpty(RCDEnhance) && !"null".equals(RCDEnhance)) {
                int mpp = Integer.valueOf(RCDEnhance);
                if (mpp >= 0 && mpp < AUTO_POWER_STATUS.length) {
                    eSpinner2.setSelection(mpp);
                }
            }

        }

        if (eSpinner3 != null) {
            if (!TextUtils.isEmpty(ReacPowerOutNight) && !"null".equals(ReacPowerOutNight)) {
                int mpp = Integer.valueOf(ReacPowerOutNight);
                if (mpp >= 0 && mpp < AUTO_POWER_STATUS.length) {
                    eSpinner3.setSelection(mpp);
                }
            }

        }
        if (eSpinner4 != null) {
            if (!TextUtils.isEmpty(PowerQuaOptMode) && !"null".equals(PowerQuaOptMode)) {
                int mpp = Integer.valueOf(PowerQuaOptMode);
                if (mpp >= 0 && mpp < AUTO_POWER_STATUS.length) {
                    eSpinner4.setSelection(mpp);
                }
            }

        }
        if (eSpinner5 != null) {
            if (!TextUtils.isEmpty(PVModuleType) && !"null".equals(PVModuleType)) {
                int mpp = Integer.valueOf(PVModuleType);
                // The limit here is PANEL_TYPE's four entries, so "3" is accepted for this spinner
                // though it would be rejected by a two-choice one.
                if (mpp >= 0 && mpp < PANEL_TYPE.length) {
                    eSpinner5.setSelection(mpp);
                }
            }

        }
        if (eSpinner5_1 != null) {
            if (!TextUtils.isEmpty(CrySiliPVCompMode) && !"null".equals(CrySiliPVCompMode)) {
                int mp = Integer.valueOf(CrySiliPVCompMode);
                // Bounded by the three compensation modes; the row itself opens only through the
                // eSpinner5 listener.
                if (mp >= 0 && mp < PANEL_CONPASATION_MODE.length) {
                    eSpinner5_1.setSelection(mp);
                }
            }

        }
        if (eSpinner6 != null) {
            if (!TextUtils.isEmpty(StringConnection) && !"null".equals(StringConnection)) {
                int mpp = Integer.valueOf(StringConnection);
                if (mpp >= 0 && mpp < GROUP_STRING_CONNECTION.length) {
                    eSpinner6.setSelection(mpp);
                }

            }

        }
        if (spinner1 != null) {
            if (!TextUtils.isEmpty(CommuInterOff) && !"null".equals(CommuInterOff)) {
                int com = Integer.valueOf(CommuInterOff);
                if (com >= 0 && com < AUTO_POWER_STATUS.length) {
                    spinner1.setSelection(com);
                }
            }

        }
        if (spinner2 != null) {
            if (!TextUtils.isEmpty(CommuResumOn) && !"null".equals(CommuResumOn)) {
                int comReumo = Integer.valueOf(CommuResumOn);
                if (comReumo >= 0 && comReumo < AUTO_POWER_STATUS.length) {
                    spinner2.setSelection(comReumo);
                }
            }

        }


    }

    /**
     * Copies the communication time, soft-start time and the AFCI, arc mode, OVGR, dry-contact,
     * night, ground, PLC and delayed-action codes. Same pattern as initData1: texts copied as
     * given, codes parsed and range-checked.
     */
    private void initData2(HouseHoldInDevValbean.DataBean.CharacterParamBean characterParamBean) {
        String AFCI = characterParamBean.getAFCI();
        String OVGRLinkOff = characterParamBean.getOVGRLinkOff();
        String PLCCommu = characterParamBean.getPLCCommu();
        String ArcDetecAdapMode = characterParamBean.getArcDetecAdapMode();
        String CommunInterTime = characterParamBean.getCommuInterTime();
        String SoftStartTime = characterParamBean.getSoftStartTime();
        String DryContactFunc = characterParamBean.getDryContactFunc();
        String HibernateNight = characterParamBean.getHibernateNight();
        String DelayedAct = characterParamBean.getDelayedAct();
        String groundAbnormalSd = characterParamBean.getGroundAbnormalSd();
        // These two texts are copied without a range check; validation against the bean's limits
        // happens only in check.
        if (!TextUtils.isEmpty(CommunInterTime) && !"null".equals(CommunInterTime)) {
            etCommuInterTime.setText(CommunInterTime);
        }
        if (!TextUtils.isEmpty(SoftStartTime) && !"null".equals(SoftStartTime)) {
            etSoftStartTime.setText(SoftStartTime);
        }
        if (afciSpinner != null) {
            if (!TextUtils.isEmpty(AFCI) && !"null".equals(AFCI)) {
                int af = Integer.valueOf(AFCI);
                if (af >= 0 && af < AUTO_POWER_STATUS.length) {
                    afciSpinner.setSelection(af);
                }
            }

        }
        if (afciSpinner_1 != null) {
            if (!TextUtils.isEmpty(ArcDetecAdapMode) && !"null".equals(ArcDetecAdapMode)) {
                int af = Integer.valueOf(ArcDetecAdapMode);
                // The limit is the three AFCI levels, so codes "0" to "2" are accepted.
                if (af >= 0 && af < AFCI_LEVEL.length) {
                    afciSpinner_1.setSelection(af);
                }
            }

        }
        if (eSpinner7 != null) {
            if (!TextUtils.isEmpty(OVGRLinkOff) && !"null".equals(OVGRLinkOff)) {
                int o = Integer.valueOf(OVGRLinkOff);
                if (o >= 0 && o < AUTO_POWER_STATUS.length) {
                    eSpinner7.setSelection(o);
                }
            }
        }
        if (eSpinner8 != null) {
            if (!TextUtils.isEmpty(DryContactFunc) && !"null".equals(DryContactFunc)) {
                int dry = Integer.valueOf(DryContactFunc);
                // The limit is the two dry-contact entries, "0" for NC and "1" for OVGR.
                if (dry >= 0 && dry < DRY_NODE_FUNCTION.length) {
                    eSpinner8.setSelection(dry);
                }
            }

        }
        if (eSpinner9 != null) {
            if (!TextUtils.isEmpty(HibernateNight) && !"null".equals(HibernateNight)) {
                int hib = Integer.valueOf(HibernateNight);
                if (hib >= 0 && hib < AUTO_POWER_STATUS.length) {
                    eSpinner9.setSelection(hib);
                }
            }

        }
        if (eSpinnerJd != null) {
            if (!TextUtils.isEmpty(groundAbnormalSd) && !"null".equals(groundAbnormalSd)) {
                int jd = Integer.valueOf(groundAbnormalSd);
                if (jd >= 0 && jd < AUTO_POWER_STATUS.length) {
                    eSpinnerJd.setSelection(jd);
                }
            }

        }
        if (eSpinner10 != null) {
            if (!TextUtils.isEmpty(PLCCommu) && !"null".equals(PLCCommu)) {
                int plc = Integer.valueOf(PLCCommu);
                if (plc >= 0 && plc < AUTO_POWER_STATUS.length) {
                    eSpinner10.setSelection(plc);
                }
            }

        }
        if (eSpinner11 != null) {
            if (!TextUtils.isEmpty(DelayedAct) && !"null".equals(DelayedAct)) {
                int del = Integer.valueOf(DelayedAct);
                if (del >= 0 && del < AUTO_POWER_STATUS.length) {
                    eSpinner11.setSelection(del);
                }
            }
        }

    }

    /**
     * Copies the string-monitor, string-detection, LVRT, HVRT and active-island values.
     */
    private void initData3(HouseHoldInDevValbean.DataBean.CharacterParamBean characterParamBean) {
        String LVRT = characterParamBean.getLVRT();
        String LVRTReacPowCompPowFac = characterParamBean.getLVRTReacPowCompPowFac();
        String LVRTThreshold = characterParamBean.getLVRTThreshold();
        String LVRTUndervProShiled = characterParamBean.getLVRTUndervolProShiled();
        String ActiveIsland = characterParamBean.getActiveIsland();
        String StringDeteRefAysCoef = characterParamBean.getStringDetecRefAsyCoeffi();
        String StringDeteStartPowePerc = characterParamBean.getStringDetecStartPowPer();
        String StringIntermonitor = characterParamBean.getStringIntelMonitor();
        String HighVolRiidThro = characterParamBean.getHighVolRideThro();
        // The monitor spinner is set before the detection texts, but the texts are written
        // regardless of whether their rows end up visible.
        if (eSpinner12 != null) {
            if (!TextUtils.isEmpty(StringIntermonitor) && !"null".equals(StringIntermonitor)) {
                int st = Integer.valueOf(StringIntermonitor);
                if (st >= 0 && st < AUTO_POWER_STATUS.length) {
                    eSpinner12.setSelection(st);
                }
            }
        }
        if (!TextUtils.isEmpty(StringDeteRefAysCoef) && !"null".equals(StringDeteRefAysCoef)) {
            etStringDetecRefAsyCoeffi.setText(StringDeteRefAysCoef);
        }
        if (!TextUtils.isEmpty(StringDeteStartPowePerc) && !"null".equals(StringDeteStartPowePerc)) {
            etStringDetecStartPowPer.setText(StringDeteStartPowePerc);
        }
        // Selecting "1" here opens the LVRT rows through the spinner4 listener, subject to each
        // row's isShow flag.
        if (spinner4 != null) {
            if (!TextUtils.isEmpty(LVRT) && !"null".equals(LVRT)) {
                int lvrt = Integer.valueOf(LVRT);
                if (lvrt >= 0 && lvrt < AUTO_POWER_STATUS.length) {
                    spinner4.setSelection(lvrt);
                }
            }

        }
        if (!TextUtils.isEmpty(LVRTThreshold) && !"null".equals(LVRTThreshold)) {
            etLvrtThreshold.setText(LVRTThreshold);
        }
        if (spinner44 != null) {
            if (!TextUtils.isEmpty(LVRTUndervProShiled) && !"null".equals(LVRTUndervProShiled)) {
                int un = Integer.valueOf(LVRTUndervProShiled);
                if (un >= 0 && un < AUTO_POWER_STATUS.length) {
                    spinner44.setSelection(un);
                }
            }
        }

        if (!TextUtils.isEmpty(LVRTReacPowCompPowFac) && !"null".equals(LVRTReacPowCompPowFac)) {
            etLvrtReacPowCompPowFac.setText(LVRTReacPowCompPowFac);
        }
        if (eSpinner13 != null) {
            if (!TextUtils.isEmpty(HighVolRiidThro) && !"null".equals(HighVolRiidThro)) {
                int hig = Integer.valueOf(HighVolRiidThro);
                if (hig >= 0 && hig < AUTO_POWER_STATUS.length) {
                    eSpinner13.setSelection(hig);
                }
            }
        }
        if (spinner5 != null) {
            if (!TextUtils.isEmpty(ActiveIsland) && !"null".equals(ActiveIsland)) {
                int act = Integer.valueOf(ActiveIsland);
                if (act >= 0 && act < AUTO_POWER_STATUS.length) {
                    spinner5.setSelection(act);
                }
            }

        }


    }

    /**
     * Copies the passive-island, voltage-rise, frequency-change, grid-fault soft-start, network
     * and SSL values. These are the last values to be applied, so any earlier parse failure leaves
     * all of them unapplied.
     */
    private void initData4(HouseHoldInDevValbean.DataBean.CharacterParamBean characterParamBean) {
        String FrequChangeRatPro = characterParamBean.getFreChangeRatePro();
        String FrequChangeRatProPoint = characterParamBean.getFreChangeRateProPoint();
        String FrequChangeRatProTime = characterParamBean.getFreChangeRateProTime();
        String pasIsland = characterParamBean.getPasIsland();
        String softStaTimeAftGridFail = characterParamBean.getSoftStaTimeAftGridFail();
        String volRiseSup = characterParamBean.getVolRiseSup();
        String volRiseSupActAdjPoint = characterParamBean.getVolRiseSupActAdjPoint();
        String volRiseSupReacAdjPoint = characterParamBean.getVolRiseSupReacAdjPoint();
        String networkManagementAddr = characterParamBean.getNetworkManagementAddr();
        String networkManagementPort = characterParamBean.getNetworkManagementPort();
        String sst = characterParamBean.getSSL();
        if (spinner6 != null) {
            if (!TextUtils.isEmpty(pasIsland) && !"null".equals(pasIsland)) {
                int pas = Integer.valueOf(pasIsland);
                if (pas >= 0 && pas < AUTO_POWER_STATUS.length) {
                    spinner6.setSelection(pas);
                }
            }

        }
        if (spinner7 != null) {
            if (!TextUtils.isEmpty(volRiseSup) && !"null".equals(volRiseSup)) {
                int voR = Integer.valueOf(volRiseSup);
                if (voR >= 0 && voR < AUTO_POWER_STATUS.length) {
                    spinner7.setSelection(voR);
                }
            }

        }
        if (!TextUtils.isEmpty(volRiseSupReacAdjPoint) && !"null".equals(volRiseSupReacAdjPoint)) {
            etVolRiseSupReacAdjPoint.setText(volRiseSupReacAdjPoint);
        }
        if (!TextUtils.isEmpty(volRiseSupActAdjPoint) && !"null".equals(volRiseSupActAdjPoint)) {
            etVolRiseSupActAdjPoint.setText(volRiseSupActAdjPoint);
        }
        if (spinner8 != null) {
            if (!TextUtils.isEmpty(FrequChangeRatPro) && !"null".equals(FrequChangeRatPro)) {
                int freQ = Integer.valueOf(FrequChangeRatPro);
                if (freQ >= 0 && freQ < AUTO_POWER_STATUS.length) {
                    spinner8.setSelection(freQ);
                }
            }

        }
        if (!TextUtils.isEmpty(FrequChangeRatProPoint) && !"null".equals(FrequChangeRatProPoint)) {
            etFreChangeRateProPoint.setText(FrequChangeRatProPoint);

        }
        if (!TextUtils.isEmpty(FrequChangeRatProTime) && !"null".equals(FrequChangeRatProTime)) {
            etFreChangeRateProTime.setText(FrequChangeRatProTime);
        }

        if (!TextUtils.isEmpty(softStaTimeAftGridFail) && !"null".equals(softStaTimeAftGridFail)) {
            etSoftStaTimeAftGridFail.setText(softStaTimeAftGridFail);
        }
        // Address and port are plain text with no format check anywhere in the shown code.
        if (!TextUtils.isEmpty(networkManagementAddr) && !"null".equals(networkManagementAddr)) {
            edNetworkManagementAddr.setText(networkManagementAddr);
        }

        if (!TextUtils.isEmpty(networkManagementPort) && !"null".equals(networkManagementPort)) {
            edNetworkManagementPort.setText(networkManagementPort);
        }

        if (spinnerSslPassword != null) {
            if (!TextUtils.isEmpty(sst) && !"null".equals(sst)) {
                // The SSL code is bounded by the two-entry adapter like the other switches.
                int st = Integer.valueOf(sst);

                if (st >= 0 && st < AUTO_POWER_STATUS.length) {
                    spinnerSslPassword.setSelection(st);
                }
            }

        }


    }

    /**
     * A null standard leaves fn and vn at their current values, 50 and 230 unless replaced
     * earlier.
     */
    public void setGridStandardCode(GridStandardCode gridStandardCode) {
        this.gridStandardCode = gridStandardCode;
        if (gridStandardCode != null) {
            fn = gridStandardCode.getFn();
            vn = gridStandardCode.getVn();
        }

    }

    /*
     * 按电网标准的额定电压和频率校验输入的参数
     * */
    public boolean check() {
        // Chooses the values passed as vn and fn to setCheckMode. Codes "0" to "9" use fixed
        // pairs: 220 for "1", 240 for "4" and "6", and 230 otherwise, always with 50. For example
        // "4" calls setCheckMode(240, 50).
        boolean isOk = false;

        switch (modeFlag) {
            case "0":
                isOk = setCheckMode(230, 50);
                break;
            case "1":
                isOk = setCheckMode(220, 50);
                break;
            case "2":
                isOk = setCheckMode(230, 50);
                break;
            case "3":
                isOk = setCheckMode(230, 50);
                break;
            case "4":
                isOk = setCheckMode(240, 50);
                break;
            case "5":
                isOk = setCheckMode(230, 50);
                break;
            case "6":
                isOk = setCheckMode(240, 50);
                break;
            case "7":
                isOk = setCheckMode(230, 50);
                break;
            case "8":
                isOk = setCheckMode(230, 50);
                break;
            case "9":
                isOk = setCheckMode(230, 50);
                break;
            default:
                // Any other code, including the initial "-1", uses the fields, so a standard given
                // to setGridStandardCode takes effect only here.
                isOk = setCheckMode(vn, fn);
                break;
        }
        return isOk;
    }

    /**
     * Validates visible numeric rows in a fixed order and returns false at the first failure, so
     * later rows are neither checked nor reset. A visible row with empty text, or a null
     * characterParamBean, skips that check. Several hidden rows get their field set to "0", which
     * changes what getSelectResult sends.
     */
    @SuppressLint("LongLogTag")
    private boolean setCheckMode(double vn, double fn) {
        // All texts are read before any field is overwritten, so the "0" writes below do not
        // affect the comparison at the end.
        String softStartTimeInput = etSoftStartTime.getText().toString().trim();
        String lvrtThresholdInput = etLvrtThreshold.getText().toString().trim();
        String lvrtReacPowCompPowFacInput = etLvrtReacPowCompPowFac.getText().toString().trim();
        String volRiseSupReacAdjPointInput = etVolRiseSupReacAdjPoint.getText().toString().trim();
        String volRiseSupActAdjPointInput = etVolRiseSupActAdjPoint.getText().toString().trim();
        String freChangeRateProPointInput = etFreChangeRateProPoint.getText().toString().trim();
        String freChangeRateProTimeInput = etFreChangeRateProTime.getText().toString().trim();
        String softStaTimeAftGridFailInput = etSoftStaTimeAftGridFail.getText().toString().trim();
        String mpptScanIntervalInput = etMpptScanInterval.getText().toString().trim();
        String commuInterTimeInput = etCommuInterTime.getText().toString().trim();
        String stringDetecRefAsyCoeffiInput = etStringDetecRefAsyCoeffi.getText().toString().trim();
        String stringDetecStartPowPerInput = etStringDetecStartPowPer.getText().toString().trim();

        // Only NumberFormatException is caught; it covers both user text and limit strings from
        // the bean that do not parse.
        try {
            //////////////////////////////////////////MPPT扫描间隔
            if (mpptRl.getVisibility() == View.VISIBLE) {
                // Empty input passes this step and is sent as "".
                if (!TextUtils.isEmpty(mpptScanIntervalInput)) {
                    if (characterParamBean != null) {

                        // The field's number, the bean's max and min parsed as doubles, its
                        // isContainsMax and isContainsMin flags, the field itself and its
                        // isShowInt flag all go to Utils.showCheckQuest, and a false result ends
                        // the check.
                        double numMPPTScanInterval = Double.valueOf(mpptScanIntervalInput);
                        double maxMPPTScanInterval = Double.valueOf(characterParamBean.getMPPTScanInterval().getMax());
                        double minMPPTScanInterval = Double.valueOf(characterParamBean.getMPPTScanInterval().getMin());
                        boolean isContainMaxMPPTScanInterval = characterParamBean.getMPPTScanInterval().isContainsMax();
                        boolean isContainMinMPPTScanInterval = characterParamBean.getMPPTScanInterval().isContainsMin();
                        boolean isIntegerMPPTScanInterval = characterParamBean.getMPPTScanInterval().isShowInt();

                        boolean isMPPTScanInterval = Utils.showCheckQuest(numMPPTScanInterval, maxMPPTScanInterval, minMPPTScanInterval, isContainMaxMPPTScanInterval, isContainMinMPPTScanInterval, etMpptScanInterval, isIntegerMPPTScanInterval);
                        if (!isMPPTScanInterval) {
                            return false;
                        }

                    }
                }
            } else {
                // A hidden interval row is sent as "0" rather than as whatever text was loaded.
                etMpptScanInterval.setText("0");
            }

            ////////////////////////////////////////////通信中断时长
            if (rlTongxinZd.getVisibility() == View.VISIBLE) {
                // When this row or the soft-start row below is hidden, its field is left as it is
                // and getSelectResult sends that text.
                if (!TextUtils.isEmpty(commuInterTimeInput)) {
                    if (characterParamBean != null) {
                        double numCommuInterTime = Double.valueOf(commuInterTimeInput);
                        double maxCommuInterTime = Double.valueOf(characterParamBean.getCommuInterTime().getMax());
                        double minCommuInterTime = Double.valueOf(characterParamBean.getCommuInterTime().getMin());
                        boolean isContainMaxCommuInterTime = characterParamBean.getCommuInterTime().isContainsMax();
                        boolean isContainMinCommuInterTime = characterParamBean.getCommuInterTime().isContainsMin();
                        boolean isIntegerCommuInterTime = characterParamBean.getCommuInterTime().isShowInt();

                        boolean isCommuInterTime = Utils.showCheckQuest(numCommuInterTime, maxCommuInterTime, minCommuInterTime, isContainMaxCommuInterTime, isContainMinCommuInterTime, etCommuInterTime, isIntegerCommuInterTime);
                        if (!isCommuInterTime) {
                            return false;
                        }

                    }
                }
            }

            /////////////////////////////////////////////////////////////并网软启动时间
            if (rlSoftStartTime.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(softStartTimeInput)) {
                    if (characterParamBean != null) {

                        double numSoftStartTime = Double.valueOf(softStartTimeInput);
                        double maxSoftStartTime = Double.valueOf(characterParamBean.getSoftStartTime().getMax());
                        double minSoftStartTime = Double.valueOf(characterParamBean.getSoftStartTime().getMin());
                        boolean isContainMaxSoftStartTime = characterParamBean.getSoftStartTime().isContainsMax();
                        boolean isContainMinSoftStartTime = characterParamBean.getSoftStartTime().isContainsMin();
                        boolean isIntegerSoftStartTime = characterParamBean.getSoftStartTime().isShowInt();

                        boolean isSoftStartTime = Utils.showCheckQuest(numSoftStartTime, maxSoftStartTime, minSoftStartTime, isContainMaxSoftStartTime, isContainMinSoftStartTime, etSoftStartTime, isIntegerSoftStartTime);
                        if (!isSoftStartTime) {
                            return false;
                        }

                    }
                }
            }


            ///////////////////////////////////////////////组串检测参考不对称系数
            if (rl_zcjcckbdcxs.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(stringDetecRefAsyCoeffiInput)) {
                    if (characterParamBean != null) {

                        double numStringDetecRefAsyCoeffi = Double.valueOf(stringDetecRefAsyCoeffiInput);
                        double maxStringDetecRefAsyCoeffi = Double.valueOf(characterParamBean.getStringDetecRefAsyCoeffi().getMax());
                        double minStringDetecRefAsyCoeffi = Double.valueOf(characterParamBean.getStringDetecRefAsyCoeffi().getMin());
                        boolean isContainMaxStringDetecRefAsyCoeffi = characterParamBean.getStringDetecRefAsyCoeffi().isContainsMax();
                        boolean isContainMinStringDetecRefAsyCoeffi = characterParamBean.getStringDetecRefAsyCoeffi().isContainsMin();
                        boolean isIntegerStringDetecRefAsyCoeffi = characterParamBean.getStringDetecRefAsyCoeffi().isShowInt();

                        boolean isStringDetecRefAsyCoeffi = Utils.showCheckQuest(numStringDetecRefAsyCoeffi, maxStringDetecRefAsyCoeffi, minStringDetecRefAsyCoeffi, isContainMaxStringDetecRefAsyCoeffi, isContainMinStringDetecRefAsyCoeffi, etStringDetecRefAsyCoeffi, isIntegerStringDetecRefAsyCoeffi);
                        if (!isStringDetecRefAsyCoeffi) {
                            return false;
                        }

                    }
                }
            } else {
                // Hidden string-detection rows are sent as "0", which also replaces setMRZ's "20"
                // while eSpinner12 is at position 0.
                etStringDetecRefAsyCoeffi.setText("0");
            }


            ////////////////////////////////////////////////组串检测启动功率百分比
            if (rl_zcjccqbfb.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(stringDetecStartPowPerInput)) {
                    if (characterParamBean != null) {

                        double numStringDetecStartPowPer = Double.valueOf(stringDetecStartPowPerInput);
                        double maxStringDetecStartPowPer = Double.valueOf(characterParamBean.getStringDetecStartPowPer().getMax());
                        double minStringDetecStartPowPer = Double.valueOf(characterParamBean.getStringDetecStartPowPer().getMin());
                        boolean isContainMaxStringDetecStartPowPer = characterParamBean.getStringDetecStartPowPer().isContainsMax();
                        boolean isContainMinStringDetecStartPowPer = characterParamBean.getStringDetecStartPowPer().isContainsMin();
                        boolean isIntegerStringDetecStartPowPer = characterParamBean.getStringDetecStartPowPer().isShowInt();

                        boolean isStringDetecStartPowPer = Utils.showCheckQuest(numStringDetecStartPowPer, maxStringDetecStartPowPer, minStringDetecStartPowPer, isContainMaxStringDetecStartPowPer, isContainMinStringDetecStartPowPer, etStringDetecStartPowPer, isIntegerStringDetecStartPowPer);

                        if (!isStringDetecStartPowPer) {
                            return false;
                        }

                    }
                }
            } else {
                etStringDetecStartPowPer.setText("0");
            }

/////////////////////////////////////////////////////////////////低电压穿越阈值
            if (lvrt1.getVisibility() == View.VISIBLE) {
                // Limits for this row are computed rather than read. The max and min expressions
                // are split on "@@*@@" into a factor and a name, and the name "vn" or "fn" picks
                // which parameter of this method scales the factor.
                if (!TextUtils.isEmpty(lvrtThresholdInput)) {
                    if (characterParamBean != null) {
                        List<String> max = new ArrayList<>();
                        List<String> min = new ArrayList<>();
                        // The code expects element 0 to parse as a number and element 1 to be "vn"
                        // or "fn"; a list shorter than two entries makes get(1) throw, and that
                        // exception is not caught here.
                        max.addAll(Utils.getNewStringToList(characterParamBean.getLVRTThreshold().getMaxCalc(), "@@*@@"));
                        min.addAll(Utils.getNewStringToList(characterParamBean.getLVRTThreshold().getMinCalc(), "@@*@@"));
                        boolean isMax = characterParamBean.getLVRTThreshold().isContainsMax();
                        boolean isMin = characterParamBean.getLVRTThreshold().isContainsMin();
                        boolean isint = characterParamBean.getLVRTThreshold().isShowInt();
                        // 2 * @@*@@ * vn
                        // 67  * @@*@@ * fn
                        Double maxValue = 0.0;
                        // A name other than "vn" or "fn" leaves the limit at 0.0. Example: a max
                        // of factor 0.9 and name "vn" with vn 230 gives 207, and a min of factor
                        // 0.2 and "vn" gives 46.
                        Double minValue = 0.0;
                        if ("vn".equals(max.get(1))) {
                            maxValue = Double.valueOf(max.get(0)) * vn;

                        } else if ("fn".equals(max.get(1))) {
                            maxValue = Double.valueOf(max.get(0)) * fn;
                        }

                        if ("vn".equals(min.get(1))) {
                            minValue = Double.valueOf(min.get(0)) * vn;

                        } else if ("fn".equals(min.get(1))) {
                            minValue = Double.valueOf(min.get(0)) * fn;
                        }

                        // The computed limits go through the same Utils check as the fixed ones,
                        // using the bean's inclusion and integer flags.
                        boolean isLVRTThreshold = Utils.showCheckQuest(Double.valueOf(lvrtThresholdInput), maxValue, minValue, isMax, isMin, etLvrtThreshold, isint);
                        if (!isLVRTThreshold) {
                            return false;
                        }

                    }
                }
            } else {
                // A hidden threshold is sent as "0", unlike the reactive factor whose hidden state
                // getSelectResult turns into "-1".
                etLvrtThreshold.setText("0");
            }

////////////////////////////////////////////////////////////////////            低电压穿越无功补偿因子
            if (lvrt3.getVisibility() == View.VISIBLE) {
                // No reset branch here: while lvrt3 is hidden, getSelectResult sends "-1" instead
                // of this field's text.
                if (!TextUtils.isEmpty(lvrtReacPowCompPowFacInput)) {
                    if (characterParamBean != null) {

                        double numLVRTReacPowCompPowFac = Double.valueOf(lvrtReacPowCompPowFacInput);
                        double maxLVRTReacPowCompPowFac = Double.valueOf(characterParamBean.getLVRTReacPowCompPowFac().getMax());
                        double minLVRTReacPowCompPowFac = Double.valueOf(characterParamBean.getLVRTReacPowCompPowFac().getMin());
                        boolean isContainMaxLVRTReacPowCompPowFac = characterParamBean.getLVRTReacPowCompPowFac().isContainsMax();
                        boolean isContainMinLVRTReacPowCompPowFac = characterParamBean.getLVRTReacPowCompPowFac().isContainsMin();
                        boolean isIntegerLVRTReacPowCompPowFac = characterParamBean.getLVRTReacPowCompPowFac().isShowInt();

                        boolean isLVRTReacPowCompPowFac = Utils.showCheckQuest(numLVRTReacPowCompPowFac, maxLVRTReacPowCompPowFac, minLVRTReacPowCompPowFac, isContainMaxLVRTReacPowCompPowFac, isContainMinLVRTReacPowCompPowFac, etLvrtReacPowCompPowFac, isIntegerLVRTReacPowCompPowFac);
                        if (!isLVRTReacPowCompPowFac) {
                            return false;
                        }

                    }
                }
            }

/////////////////////////////////////////////////////////////////////电压抬升抑制 无功调节点
            if (dyssyz1.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(volRiseSupReacAdjPointInput)) {
                    if (characterParamBean != null) {

                        double numVolRiseSupReacAdjPoint = Double.valueOf(volRiseSupReacAdjPointInput);
                        double maxVolRiseSupReacAdjPoint = Double.valueOf(characterParamBean.getVolRiseSupReacAdjPoint().getMax());
                        double minVolRiseSupReacAdjPoint = Double.valueOf(characterParamBean.getVolRiseSupReacAdjPoint().getMin());
                        boolean isContainMaxVolRiseSupReacAdjPoint = characterParamBean.getVolRiseSupReacAdjPoint().isContainsMax();
                        boolean isContainMinVolRiseSupReacAdjPoint = characterParamBean.getVolRiseSupReacAdjPoint().isContainsMin();
                        boolean isIntegerVolRiseSupReacAdjPoint = characterParamBean.getVolRiseSupReacAdjPoint().isShowInt();

                        boolean isVolRiseSupReacAdjPoint = Utils.showCheckQuest(numVolRiseSupReacAdjPoint, maxVolRiseSupReacAdjPoint, minVolRiseSupReacAdjPoint, isContainMaxVolRiseSupReacAdjPoint, isContainMinVolRiseSupReacAdjPoint, etVolRiseSupReacAdjPoint, isIntegerVolRiseSupReacAdjPoint);
                        if (!isVolRiseSupReacAdjPoint) {
                            return false;
                        }

                    }
                }
            } else {
                // A hidden reactive adjustment point is sent as "0"; the active point below
                // follows the same rule.
                etVolRiseSupReacAdjPoint.setText("0");
            }

//////////////////////////////////////////////////////////////////////////////////////////////有功调节点
            if (dyssyz2.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(volRiseSupActAdjPointInput)) {
                    if (characterParamBean != null) {

                        double numVolRiseSupActAdjPoint = Double.valueOf(volRiseSupActAdjPointInput);
                        double maxVolRiseSupActAdjPoint = Double.valueOf(characterParamBean.getVolRiseSupActAdjPoint().getMax());
                        double minVolRiseSupActAdjPoint = Double.valueOf(characterParamBean.getVolRiseSupActAdjPoint().getMin());
                        boolean isContainMaxVolRiseSupActAdjPoint = characterParamBean.getVolRiseSupActAdjPoint().isContainsMax();
                        boolean isContainMinVolRiseSupActAdjPoint = characterParamBean.getVolRiseSupActAdjPoint().isContainsMin();
                        boolean isIntegerVolRiseSupActAdjPoint = characterParamBean.getVolRiseSupActAdjPoint().isShowInt();

                        boolean isVolRiseSupActAdjPoint = Utils.showCheckQuest(numVolRiseSupActAdjPoint, maxVolRiseSupActAdjPoint, minVolRiseSupActAdjPoint, isContainMaxVolRiseSupActAdjPoint, isContainMinVolRiseSupActAdjPoint, etVolRiseSupActAdjPoint, isIntegerVolRiseSupActAdjPoint);
                        if (!isVolRiseSupActAdjPoint) {
                            return false;
                        }

                    }
                }
            } else {
                etVolRiseSupActAdjPoint.setText("0");
            }

            /////////////////////////////////////////////////////////////////////////////频率变化率保护阈值
            if (plbhl1.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(freChangeRateProPointInput)) {
                    if (characterParamBean != null) {

                        double numFreChangeRateProPoint = Double.valueOf(freChangeRateProPointInput);
                        double maxFreChangeRateProPoint = Double.valueOf(characterParamBean.getFreChangeRateProPoint().getMax());
                        double minFreChangeRateProPoint = Double.valueOf(characterParamBean.getFreChangeRateProPoint().getMin());
                        boolean isContainMaxFreChangeRateProPoint = characterParamBean.getFreChangeRateProPoint().isContainsMax();
                        boolean isContainMinFreChangeRateProPoint = characterParamBean.getFreChangeRateProPoint().isContainsMin();
                        boolean isIntegerFreChangeRateProPoint = characterParamBean.getFreChangeRateProPoint().isShowInt();

                        boolean isFreChangeRateProPoint = Utils.showCheckQuest(numFreChangeRateProPoint, maxFreChangeRateProPoint, minFreChangeRateProPoint, isContainMaxFreChangeRateProPoint, isContainMinFreChangeRateProPoint, etFreChangeRateProPoint, isIntegerFreChangeRateProPoint);
                        if (!isFreChangeRateProPoint) {
                            return false;
                        }

                    }
                }
            } else {
                // Hidden frequency-change rows are sent as "0"; the time row below does the same.
                etFreChangeRateProPoint.setText("0");
            }

            /////////////////////////////////////////////////////////////////////////////频率变化率保护时间
            if (plbhl2.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(freChangeRateProTimeInput)) {
                    if (characterParamBean != null) {

                        double numFreChangeRateProTime = Double.valueOf(freChangeRateProTimeInput);
                        double maxFreChangeRateProTime = Double.valueOf(characterParamBean.getFreChangeRateProTime().getMax());
                        double minFreChangeRateProTime = Double.valueOf(characterParamBean.getFreChangeRateProTime().getMin());
                        boolean isContainMaxFreChangeRateProTime = characterParamBean.getFreChangeRateProTime().isContainsMax();
                        boolean isContainMinFreChangeRateProTime = characterParamBean.getFreChangeRateProTime().isContainsMin();
                        boolean isIntegerFreChangeRateProTime = characterParamBean.getFreChangeRateProTime().isShowInt();

                        boolean isFreChangeRateProTime = Utils.showCheckQuest(numFreChangeRateProTime, maxFreChangeRateProTime, minFreChangeRateProTime, isContainMaxFreChangeRateProTime, isContainMinFreChangeRateProTime, etFreChangeRateProTime, isIntegerFreChangeRateProTime);
                        if (!isFreChangeRateProTime) {
                            return false;
                        }

                    }
                }
            } else {
                etFreChangeRateProTime.setText("0");
            }


            /////////////////////////////////////////////////////////////////////////////////////////////////////////////////电网故障后软启动时间
            if (rlDwSoftStartTime.getVisibility() == View.VISIBLE) {
                // The grid-fault soft-start row has no reset branch, so its text is sent even
                // while the row is hidden.
                if (!TextUtils.isEmpty(softStaTimeAftGridFailInput)) {
                    if (characterParamBean != null) {

                        double numSoftStaTimeAftGridFail = Double.valueOf(softStaTimeAftGridFailInput);
                        double maxSoftStaTimeAftGridFail = Double.valueOf(characterParamBean.getSoftStaTimeAftGridFail().getMax());
                        double minSoftStaTimeAftGridFail = Double.valueOf(characterParamBean.getSoftStaTimeAftGridFail().getMin());
                        boolean isContainMaxSoftStaTimeAftGridFail = characterParamBean.getSoftStaTimeAftGridFail().isContainsMax();
                        boolean isContainMinSoftStaTimeAftGridFail = characterParamBean.getSoftStaTimeAftGridFail().isContainsMin();
                        boolean isIntegerSoftStaTimeAftGridFail = characterParamBean.getSoftStaTimeAftGridFail().isShowInt();

                        boolean isSoftStaTimeAftGridFail = Utils.showCheckQuest(numSoftStaTimeAftGridFail, maxSoftStaTimeAftGridFail, minSoftStaTimeAftGridFail, isContainMaxSoftStaTimeAftGridFail, isContainMinSoftStaTimeAftGridFail, etSoftStaTimeAftGridFail, isIntegerSoftStaTimeAftGridFail);
                        if (!isSoftStaTimeAftGridFail) {
                            return false;
                        }

                    }

                }
            }

            //////////////////////////////////////////电压抬升抑制无功电压> 有功电压
            if (dyssyz1.getVisibility() == View.VISIBLE && dyssyz2.getVisibility() == View.VISIBLE) {
                // Runs only when both adjustment rows are visible and both fields hold text, after
                // each passed its own range check.
                if (!TextUtils.isEmpty(volRiseSupReacAdjPointInput) && !TextUtils.isEmpty(volRiseSupActAdjPointInput)) {


                    // The reactive point must not exceed the active point. For example, 1.10
                    // against 1.05 sets an error on the reactive field and fails, while equal
                    // values pass.
                    if (Float.valueOf(volRiseSupReacAdjPointInput) > Float.valueOf(volRiseSupActAdjPointInput)) {
                        etVolRiseSupReacAdjPoint.setError(getString(R.string.dyssyz_not_dy_dyssyz_str));

                        return false;
                    }
                }
            }

        } catch (NumberFormatException e) {
            // Any unparsable number, from the user or from the bean's limits, fails the whole
            // check.
            Log.e("ParameterCharacteristicsFragment", "NumberFormatException");
            return false;
        }


        return true;
    }

    /**
     * Builds the 40-entry list that represents the form, in a fixed order the caller depends on:
     * index 0 is the MPPT code and index 39 the SSL code. Codes come from the listener fields and
     * numbers from the trimmed field texts. Hidden dependent rows for compensation mode, AFCI
     * level, LVRT shield and LVRT factor become "-1". When check runs first, the fields it reset
     * to "0" are sent as "0".
     */
    public ArrayList<String> getSelectResult() {
        ArrayList<String> arrayList = new ArrayList<>();
        String softStartTimeInput = etSoftStartTime.getText().toString().trim();
        String lvrtThresholdInput = etLvrtThreshold.getText().toString().trim();
        String lvrtReacPowCompPowFacInput = etLvrtReacPowCompPowFac.getText().toString().trim();
        String volRiseSupReacAdjPointInput = etVolRiseSupReacAdjPoint.getText().toString().trim();
        String volRiseSupActAdjPointInput = etVolRiseSupActAdjPoint.getText().toString().trim();
        String freChangeRateProPointInput = etFreChangeRateProPoint.getText().toString().trim();
        String freChangeRateProTimeInput = etFreChangeRateProTime.getText().toString().trim();
        String softStaTimeAftGridFailInput = etSoftStaTimeAftGridFail.getText().toString().trim();
        String mpptScanIntervalInput = etMpptScanInterval.getText().toString().trim();
        String commuInterTimeInput = etCommuInterTime.getText().toString().trim();
        String stringDetecRefAsyCoeffiInput = etStringDetecRefAsyCoeffi.getText().toString().trim();
        String stringDetecStartPowPerInput = etStringDetecStartPowPer.getText().toString().trim();
        String stringNetworkManagementAddr = edNetworkManagementAddr.getText().toString().trim();
        String stringNetworkManagementPort = edNetworkManagementPort.getText().toString().trim();
        // Fields never set by a listener are still null here, so the list can hold null entries as
        // well as "".
        arrayList.add(mppt);
        arrayList.add(mpptScanIntervalInput);
        arrayList.add(rcd);
        arrayList.add(yjwg);
        arrayList.add(dnyhmode);
        arrayList.add(dcblx);
        // Index 6: the compensation mode while its row is visible, otherwise "-1".
        if (rl_jgdcbbc_mode.getVisibility() == View.VISIBLE) {
            arrayList.add(jgdcbcmode);

        } else {
            arrayList.add("-1");
        }
        arrayList.add(pvljmode);
        arrayList.add(commuInterOffSwitch);
        arrayList.add(commuResumOnSwitch);
        arrayList.add(commuInterTimeInput);
        arrayList.add(softStartTimeInput);
        arrayList.add(afci);
        // Index 13: the AFCI level while rl_afci is visible, otherwise "-1".
        if (rl_afci.getVisibility() == View.VISIBLE) {
            arrayList.add(afciLevel);
        } else {
            arrayList.add("-1");
        }
        arrayList.add(ovgr);

        arrayList.add(gjdgn);
        arrayList.add(yjxm);
        arrayList.add(plc);
        arrayList.add(ycsj);
        arrayList.add(zcznjk);
        // Indices 20 and 21 take the field text even when the rows are hidden, so the value
        // depends on whether check wrote "0" first.
        arrayList.add(stringDetecRefAsyCoeffiInput);
        arrayList.add(stringDetecStartPowPerInput);
        arrayList.add(lvrtSwitch);
        arrayList.add(lvrtThresholdInput);
        // Index 24: the shield switch from spinner44 only while lvrt2 is visible.
        if (lvrt2.getVisibility() == View.VISIBLE) {
            arrayList.add(lvrtUndervProShieldSwitch);
        } else {
            arrayList.add("-1");
        }
        // Index 25: the reactive factor text only while lvrt3 is visible; check never resets this
        // field.
        if (lvrt3.getVisibility() == View.VISIBLE) {
            arrayList.add(lvrtReacPowCompPowFacInput);
        } else {
            arrayList.add("-1");
        }
        arrayList.add(hvrt);
        arrayList.add(activeIslandSwitch);
        arrayList.add(pasIslandSwitch);
        arrayList.add(volRiseSupSwitch);
        arrayList.add(volRiseSupReacAdjPointInput);
        arrayList.add(volRiseSupActAdjPointInput);
        arrayList.add(freChangeRateProSwitch);
        arrayList.add(freChangeRateProPointInput);
        arrayList.add(freChangeRateProTimeInput);
        arrayList.add(softStaTimeAftGridFailInput);
        arrayList.add(jdycgj);
        // Indices 37 and 38 carry the address and port text with no validation.
        arrayList.add(stringNetworkManagementAddr);
        arrayList.add(stringNetworkManagementPort);
        // Index 39, the last entry, holds the SSL code.
        arrayList.add(stSSL);
        return arrayList;
    }
}
