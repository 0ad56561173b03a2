/*
 * Lets the user set the PV module data of each string, one expandable row per string, and returns
 * it through setResult. Row i lives in three places that must stay aligned: pvList.get(i),
 * pvContainer.getChildAt(i), and the index tag on that row's widgets, which most listeners read
 * back. onCreate builds rows from the intent extras and asks the presenter for module options.
 * getData then fills the factory spinners, may rebuild rows from a saved configuration, and
 * applies each row's default parameters once a power is picked. The factory, model and power
 * spinners cascade into one another, and saving validates every row before packing PvBean2
 * entries.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DefaultModuleRequestInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.InitModuleOptionInfo;
import com.huawei.solarsafe.bean.device.PvBean2;
import com.huawei.solarsafe.bean.device.PvData;
import com.huawei.solarsafe.bean.device.PvDataInfo;
import com.huawei.solarsafe.bean.device.PvFactory;
import com.huawei.solarsafe.bean.device.PvListInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.stationmagagement.Pv;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialog;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.huawei.solarsafe.view.login.MyEditText;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.MySpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view: every reply from DevManagementPresenter, whether the module
 * options or one row's default parameters, comes back through getData on this object. Row state
 * lives in pvList and the inflated rows, while several fields below hold only the last selection
 * made on any row.
 */
public class GroupStringConfigActivity extends BaseActivity implements View.OnClickListener, IDevManagementView, View.OnFocusChangeListener {

    private static final String TAG = "GroupStringConfigActivi";
    /**
     * Row-count input, and also the focus sink: dispatchTouchEvent and several click handlers call
     * requestFocus on it so that whichever row field is being edited loses focus and its focus
     * listener runs first.
     */
    private MyEditText groupStringSize;
    private Button btnAllMidification;
    private Button btnMidification;
    private LinearLayout pvContainer;

    private Button btnCancel, btnSure;

    /**
     * One Pv per row, in row order. initData replaces the whole list, so anything holding an older
     * Pv or one of its lists keeps objects that no longer belong to a shown row after a rebuild.
     */
    private List<Pv> pvList;
    /**
     * Current row count. Starts at 2, then comes from the intent extra, the modification button,
     * or the length of a saved configuration; initData and the row-building loops use it as the
     * number of rows.
     */
    private int pvSize = 2;
    /**
     * Upper bound for the modification button. onCreate overwrites it with the intent extra, whose
     * default is 8, so the 20 here only remains when the intent is null.
     */
    private int maxSize = 20;
    /**
     * Filled only by savePvData: intTagLis gets the 1-based row numbers and stringCap each row's
     * integer capacity, and both go into the result bundle.
     */
    private List<Integer> intTagLis = new ArrayList<>();
    private List<Integer> stringCap = new ArrayList<>();

    private DatePikerDialog datePikerDialog;
    /**
     * Shared by all rows: the date picker opens on the last date picked in any row, and on the
     * activity's creation time before the first pick.
     */
    long selectedTime = System.currentTimeMillis();

    /**
     * These three fields are reassigned inside the initData loop, so each row gets its own list
     * objects and afterwards they point at the last row's lists. All other reads go through the Pv
     * getters.
     */
    private ArrayList<String> sjStrings;// 设备厂家集合
    private ArrayList<String> xhStrings;// 设备型号集合
    private ArrayList<String> glStrings;// 组件功率集合
    private ArrayList<String> moduleTypes;// 组件类型集合
    /**
     * Null until the module-options reply arrives in getData; getPvModelListOf and the
     * modification button check for that.
     */
    private InitModuleOptionInfo initModuleOptionInfo;
    /**
     * Last factory, model and power picked on any row, overwritten by the spinner listeners; the
     * per-row values that get saved live in each Pv.
     */
    private String factoryStr, moduleStr, powerStr;
    private DevManagementPresenter devManagementPresenter;
    /**
     * String array from the esnList intent extra: sent in the options request and passed back
     * unchanged in the result intent.
     */
    private String[] esnList;// 设备串号

    /**
     * Scratch lists written by the factory and model listeners and by initGroupStringOptionData;
     * between uses they hold whatever the last writer left.
     */
    private List<PvFactory.PvModel> pvModelList;
    private List<PvFactory.PvPower> pvPowerList;

    /**
     * Saved configuration passed in by the caller. When it has entries, initGroupStringOptionData
     * discards the rows built in onCreate and rebuilds them from it.
     */
    private PvListInfo pvListInfo;
    List<InitModuleOptionInfo.CurrentModule> currentModuleList;
    private int typeId;

    /**
     * moduleTypes is built before anything else because every row's type spinner in addPvView uses
     * it as adapter data. The title bar's left view is routed to onClick, where it acts like the
     * cancel button.
     */
    @Override
    protected void initView() {
        initModuleTypes();
        tv_title.setText(R.string.group_string_detail_setting_str);
        tv_left.setOnClickListener(this);
        groupStringSize = (MyEditText) findViewById(R.id.ed_group_string_size);
        btnMidification = (Button) findViewById(R.id.btn_modification);
        btnAllMidification = (Button) findViewById(R.id.btn_all_modification);
        btnMidification.setOnClickListener(this);
        btnAllMidification.setOnClickListener(this);

        pvContainer = (LinearLayout) findViewById(R.id.ll_pv_container);

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnSure = (Button) findViewById(R.id.btn_sure);

        btnCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * Widget references of one row. addPvView keeps one as the row view's tag, while
     * allModification, checkPvAllSet2, zdyCheckAllSet and initGroupStringOptionData create fresh
     * holders and fill only the fields they need by looking up ids inside
     * pvContainer.getChildAt(i).
     */
    class ViewHolder {
        ImageView closeOropenImage;
        TextView pvName;
        LinearLayout childItemView;
        RelativeLayout zdyType, noZdytype;
        MySpinner spinnerCj;
        Spinner spinnerXh;
        Spinner spinnerGl;
        Spinner spinnerType;
        MyEditText pvpSize;
        TextView pvcap;

        MyEditText pvCj;
        MyEditText pvXh;
        MyEditText pvGl;
        MyEditText pvType;
        MyEditText pvVTemp;
        MyEditText pvITemp;
        MyEditText pvGlTemp;
        MyEditText pvMaxGlPotintV;
        MyEditText pvMaxGlPintI;
        MyEditText firstYear;
        MyEditText secondyear;
        MyEditText pvDcSize;
        MyEditText pvKlV;
        MyEditText pvDlI;
        TextView pvCreateDate;
        MyEditText pvNccEfficiency;
        MyEditText pvFillFactor;
    }

    /**
     * Overwritten by every addPvView call, so it only describes the row built last; the listeners
     * do not use it and find their row through the index stored in widget tags.
     */
    ViewHolder viewHolder;

    /**
     * Inflates the row for pvList.get(position), appends it to pvContainer and wires its
     * listeners. Because the view is appended, position must equal the container's current child
     * count, so callers clear the container and call this for 0, 1, 2 and so on in order, after
     * initData. Each listener keeps only the index and looks the row up again with getChildAt,
     * which holds as long as rows are never reordered.
     */
    private void addPvView(final int position) {
        viewHolder = new ViewHolder();
        final View itemView = LayoutInflater.from(this).inflate(R.layout.group_string_expand_parent_item, null);
        viewHolder.closeOropenImage = (ImageView) itemView.findViewById(R.id.iv_open_or_close);
        viewHolder.spinnerCj = (MySpinner) itemView.findViewById(R.id.spinner_search_option_zjcs);
        viewHolder.spinnerXh = (Spinner) itemView.findViewById(R.id.spinner_search_option_zjxh);
        viewHolder.spinnerGl = (Spinner) itemView.findViewById(R.id.spinner_search_option_zjgl);
        viewHolder.pvpSize = (MyEditText) itemView.findViewById(R.id.ed_zczj_size);
        viewHolder.pvcap = (TextView) itemView.findViewById(R.id.ed_zc_capicity);
        viewHolder.pvName = (TextView) itemView.findViewById(R.id.tv_pv_name);
        viewHolder.childItemView = (LinearLayout) itemView.findViewById(R.id.child_item);
        viewHolder.spinnerType = (Spinner) itemView.findViewById(R.id.spinner_search_option_zjtype);
        viewHolder.zdyType = (RelativeLayout) itemView.findViewById(R.id.rl_xl_zdy);
        viewHolder.noZdytype = (RelativeLayout) itemView.findViewById(R.id.rl_xl_no_zdy);
        viewHolder.pvCj = (MyEditText) itemView.findViewById(R.id.ed_zj_cs);
        viewHolder.pvXh = (MyEditText) itemView.findViewById(R.id.ed_zj_xh);
        viewHolder.pvGl = (MyEditText) itemView.findViewById(R.id.ed_zj_gl);
        viewHolder.pvType = (MyEditText) itemView.findViewById(R.id.ed_zj_lx);
        viewHolder.pvVTemp = (MyEditText) itemView.findViewById(R.id.ed_zj_dywdxs);
        viewHolder.pvITemp = (MyEditText) itemView.findViewById(R.id.ed_zj_dlwdxs);
        viewHolder.pvGlTemp = (MyEditText) itemView.findViewById(R.id.ed_zj_fzglwdxs);
        viewHolder.pvMaxGlPotintV = (MyEditText) itemView.findViewById(R.id.ed_zj_zdglddy);
        viewHolder.pvMaxGlPintI = (MyEditText) itemView.findViewById(R.id.ed_zj_zdgldl);
        viewHolder.firstYear = (MyEditText) itemView.findViewById(R.id.ed_zj_snsjl);
        viewHolder.secondyear = (MyEditText) itemView.findViewById(R.id.ed_zj_znsjl);
        viewHolder.pvDcSize = (MyEditText) itemView.findViewById(R.id.ed_zj_dcpsm);
        viewHolder.pvKlV = (MyEditText) itemView.findViewById(R.id.ed_zj_kldy);
        viewHolder.pvDlI = (MyEditText) itemView.findViewById(R.id.ed_zj_dldl);
        viewHolder.pvNccEfficiency = (MyEditText) itemView.findViewById(R.id.ed_zj_bczjzhxl);
        viewHolder.pvFillFactor = (MyEditText) itemView.findViewById(R.id.ed_zj_tcyz);
        // These fields get the activity's own focus listener; for pvGl it is replaced further
        // down, since a view keeps only the last OnFocusChangeListener set on it.
        viewHolder.pvCj.setOnFocusChangeListener(this);
        viewHolder.pvXh.setOnFocusChangeListener(this);
        viewHolder.pvGl.setOnFocusChangeListener(this);
        viewHolder.pvVTemp.setOnFocusChangeListener(this);
        viewHolder.pvITemp.setOnFocusChangeListener(this);
        viewHolder.pvGlTemp.setOnFocusChangeListener(this);
        viewHolder.pvMaxGlPotintV.setOnFocusChangeListener(this);
        viewHolder.pvMaxGlPintI.setOnFocusChangeListener(this);
        viewHolder.firstYear.setOnFocusChangeListener(this);
        viewHolder.secondyear.setOnFocusChangeListener(this);
        viewHolder.pvDcSize.setOnFocusChangeListener(this);
        viewHolder.pvKlV.setOnFocusChangeListener(this);
        viewHolder.pvDlI.setOnFocusChangeListener(this);
        viewHolder.pvNccEfficiency.setOnFocusChangeListener(this);
        viewHolder.pvFillFactor.setOnFocusChangeListener(this);


        // Spinner index maps to a type id one higher: index 0 stores "1" and index 25 stores "26",
        // the same ids getModuleTypeNameById names. With nothing selected the row falls back to
        // "1".
        ArrayAdapter zjlxStationAdapter = new ArrayAdapter<String>(this, R.layout.report_spinner_item, moduleTypes);
        viewHolder.spinnerType.setAdapter(zjlxStationAdapter);
        viewHolder.spinnerType.setTag(position);
        viewHolder.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int type, long id) {
                // The row index comes from the tag set above; this local shadows the outer
                // position parameter but holds the same value.
                int position = (int) parent.getTag();

                pvList.get(position).setModuleType("" + (type + 1));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                int position = (int) parent.getTag();
                pvList.get(position).setModuleType("" + 1);

            }
        });


        viewHolder.pvCreateDate = (TextView) itemView.findViewById(R.id.ed_zj_tcrq);
        // Moving focus to the row-count field first lets a field being edited run its focus
        // listener before the picker opens. The chosen time in milliseconds is then kept three
        // ways: in the shared selectedTime, in the row's Pv, and as the date view's tag, which
        // zdyCheckAllSet casts to Long when it validates a row of the zdy_str kind.
        viewHolder.pvCreateDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupStringSize.requestFocus();
                datePikerDialog = new DatePikerDialog(GroupStringConfigActivity.this, Utils.getFormatTimeYYMMDD(System.currentTimeMillis()), new DatePikerDialog.OnDateFinish() {
                    @Override
                    public void onDateListener(long datalistener) {
                        selectedTime = datalistener;
                        View childview = pvContainer.getChildAt(position);
                        LinearLayout children = (LinearLayout) childview.findViewById(R.id.child_item);
                        TextView autoCreateDate = (TextView) childview.findViewById(R.id.ed_zj_tcrq);
                        // The tag carries the raw milliseconds and the text only the formatted
                        // date; allModification and the zdy_str restore path in
                        // initGroupStringOptionData set both the same way.
                        autoCreateDate.setTag(selectedTime);
                        autoCreateDate.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                        pvList.get(position).setModuleProductionDate(selectedTime);

                    }

                    @Override
                    public void onSettingClick() {

                    }
                });
                datePikerDialog.updateTime(selectedTime, -1);
                datePikerDialog.show(-1);
            }
        });

        itemView.setTag(viewHolder);
        pvContainer.addView(itemView);
        Pv pv = pvList.get(position);
        viewHolder.pvName.setText(pv.getName());
        // initData creates every Pv collapsed, so after a rebuild all rows start closed; this only
        // mirrors the state already held in the Pv.
        if (pv.isExpand) {
            viewHolder.closeOropenImage.setImageResource(R.drawable.domain_zd_icon);
            viewHolder.childItemView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.closeOropenImage.setImageResource(R.drawable.domain_zk_icon);
            viewHolder.childItemView.setVisibility(View.GONE);
        }
        viewHolder.pvpSize.setTag(position);
        viewHolder.pvGl.setTag(position);
        // Recomputes the shown capacity whenever the power field gains or loses focus, as modules
        // per string times power: size "20" and power "300" show 6000.0. Either field empty or not
        // parseable shows "0.0". Only the text changes; the Pv receives these values when
        // zdyCheckAllSet runs on save or on apply-to-all.
        viewHolder.pvGl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                int posi = (int) view.getTag();


                View childview = pvContainer.getChildAt(posi);
                LinearLayout children = (LinearLayout) childview.findViewById(R.id.child_item);
                MyEditText pvzcsize = (MyEditText) childview.findViewById(R.id.ed_zczj_size);
                TextView tvpvcap = (TextView) childview.findViewById(R.id.ed_zc_capicity);

                MyEditText pvGl = (MyEditText) children.findViewById(R.id.ed_zj_gl);
                String pvsize = pvzcsize.getText().toString().trim();
                String gl = pvGl.getText().toString().trim();
                try {
                    if (TextUtils.isEmpty(gl) || TextUtils.isEmpty(pvsize)) {
                        tvpvcap.setText("0.0");
                    } else {
                        tvpvcap.setText(Integer.valueOf(pvsize) * Double.valueOf(gl) + "");
                    }
                } catch (NumberFormatException e) {
                    tvpvcap.setText("0.0");
                    Log.e(TAG, "onFocusChange: " + e.toString());
                }
                if (!b) {
                    pvGl.setClearIconVisible(false);
                }
            }
        });

        // On every focus change of the size field, a non-empty value is parsed into the Pv, and
        // when the Pv already holds a power from the power spinner the capacity is stored and
        // shown: size "22" with power "280" gives 6160.0. A power that does not parse ends in the
        // catch and shows "0.0"; an empty size leaves the Pv size as it was. Gaining focus also
        // expands the row, matching the toggle in onClick.
        viewHolder.pvpSize.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                int posi = (int) view.getTag();

                View childview = pvContainer.getChildAt(posi);
                LinearLayout children = (LinearLayout) childview.findViewById(R.id.child_item);
                ImageView child = (ImageView) childview.findViewById(R.id.iv_open_or_close);
                MyEditText pvzcsize = (MyEditText) childview.findViewById(R.id.ed_zczj_size);
                TextView tvpvcap = (TextView) childview.findViewById(R.id.ed_zc_capicity);
                String pvsize = pvzcsize.getText().toString().trim();
                if (!TextUtils.isEmpty(pvsize)) {
                    try {
                        Integer size = Integer.valueOf(pvsize);
                        pvList.get(posi).setSize(size);
                        if (!TextUtils.isEmpty(pvList.get(posi).getPvGl())) {
                            pvList.get(posi).setPvcap(Double.valueOf(pvList.get(posi).getPvGl()) * size);
                            tvpvcap.setText("" + size * Double.valueOf(pvList.get(posi).getPvGl()));
                        } else {
                            tvpvcap.setText("0.0");
                        }

                    } catch (NumberFormatException e) {
                        tvpvcap.setText("0.0");
                        Log.e("NumberFormatException", e.toString());
                    }
                }

                if (b) {
                    pvList.get(posi).setExpand(true);
                    child.setImageResource(R.drawable.domain_zd_icon);
                    children.setVisibility(View.VISIBLE);
                }
            }
        });
        // onClick reads the plain tag as the row index and the tag_child_view tag as the detail
        // panel to show or hide.
        viewHolder.closeOropenImage.setOnClickListener(this);
        viewHolder.closeOropenImage.setTag(position);
        viewHolder.closeOropenImage.setTag(R.id.tag_parent_view, pvContainer);
        viewHolder.closeOropenImage.setTag(R.id.tag_child_view, viewHolder.childItemView);

        // Each adapter is built on the row's own list object, so later clear and add calls on
        // those lists change the adapter's data. The factory and model listeners still build new
        // adapters when they repopulate a list.
        final ArrayAdapter cjlpStationAdapter = new ArrayAdapter<String>(this, R.layout.report_spinner_item, pv.getSjStrings());
        final ArrayAdapter xhlpStationAdapter = new ArrayAdapter<String>(this, R.layout.report_spinner_item, pv.getXhStrings());
        final ArrayAdapter glStationAdapter = new ArrayAdapter<String>(this, R.layout.report_spinner_item, pv.getGlStrings());
        viewHolder.spinnerCj.setAdapter(cjlpStationAdapter);
        viewHolder.spinnerXh.setAdapter(xhlpStationAdapter);
        viewHolder.spinnerGl.setAdapter(glStationAdapter);

        viewHolder.spinnerCj.setTag(position);
        viewHolder.spinnerXh.setTag(position);
        viewHolder.spinnerGl.setTag(position);

        // Factory picked for a row. For the zdy_str entry the model and power lists shrink to that
        // single entry, both spinners get new adapters at index 0, capacity shows 0.0, and the
        // detail fields are cleared and made editable through changePvMode. For a loaded factory,
        // its model names from the options reply replace the model list, and the model spinner
        // moves to the row's stored xhPosition, which a restore or apply-to-all may have set and
        // initPvListPosition resets.
        viewHolder.spinnerCj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int posi = (int) parent.getTag();

                factoryStr = parent.getItemAtPosition(position).toString();

                Pv pv = pvList.get(posi);
                pv.setPvcj(parent.getItemAtPosition(position).toString());
                if (factoryStr != null) {
                    if (factoryStr.equals(getString(R.string.zdy_str))) {//设备厂家选择自定义
                        pv.getXhStrings().clear();
                        pv.getXhStrings().add(getString(R.string.zdy_str));
                        pv.getGlStrings().clear();
                        pv.getGlStrings().add(getString(R.string.zdy_str));

                        pv.setPvXh(getString(R.string.zdy_str));
                        pv.setPvGl(getString(R.string.zdy_str));

                        View childview = pvContainer.getChildAt(posi);
                        ArrayAdapter cjlpStationAdapter2 = new ArrayAdapter<String>(GroupStringConfigActivity.this, R.layout.report_spinner_item, pv.getXhStrings());
                        ArrayAdapter glStationAdapter2 = new ArrayAdapter<String>(GroupStringConfigActivity.this, R.layout.report_spinner_item, pv.getGlStrings());
                        Spinner cjSpinner = (Spinner) childview.findViewById(R.id.spinner_search_option_zjxh);
                        Spinner xhSpinner = (Spinner) childview.findViewById(R.id.spinner_search_option_zjgl);
                        cjSpinner.setAdapter(cjlpStationAdapter2);
                        xhSpinner.setAdapter(glStationAdapter2);
                        cjSpinner.setSelection(0, true);
                        xhSpinner.setSelection(0, true);
                        TextView capicityEdit = (TextView) childview.findViewById(R.id.ed_zc_capicity);
                        capicityEdit.setText("" + 0.0);

                        // Rows restored by initGroupStringOptionData with isNoClearData set skip
                        // changePvMode entirely, so the values written into their fields survive
                        // this selection callback.
                        if (!pv.isNoClearData()) {
                            changePvMode(posi, true, null);
                        }

                    } else {
                        // No null check is needed here: a name other than zdy_str can only be in a
                        // row's factory list if it came from this same options object.
                        for (PvFactory pvFactory : initModuleOptionInfo.getPvFactoryList()) {
                            if (factoryStr.equals(pvFactory.getFactotyName())) {

                                // pvModelList is a single field shared by all rows, so it always
                                // reflects the factory that was selected most recently on any row.
                                // The model spinner listener looks up its own row's factory instead.
                                pvModelList = pvFactory.getPvModelList();// 获取组件列表
                                if (pvModelList != null && pvModelList.size() > 0) {//获取组件列表成功
                                    pv.getXhStrings().clear();
                                    for (int i = 0; i < pvModelList.size(); i++) {// 填充组件型号列表
                                        pv.getXhStrings().add(pvModelList.get(i).getModelName());
                                    }
                                    ArrayAdapter tempAdapter = new ArrayAdapter<String>(GroupStringConfigActivity.this,
                                            R.layout.report_spinner_item, pv.getXhStrings());
                                    View childview = pvContainer.getChildAt(posi);
                                    Spinner xhSpinner = (Spinner) childview.findViewById(R.id.spinner_search_option_zjxh);
                                    xhSpinner.setAdapter(tempAdapter);
                                    // xhPosition was recorded against the model list of the same
                                    // factory, built in the same order, so it points at the same
                                    // name in the list just rebuilt; moduleStr reads that entry
                                    // back.
                                    xhSpinner.setSelection(pv.getXhPosition(), true);
                                    moduleStr = pv.getXhStrings().get(pvList.get(posi).getXhPosition());
                                }
                            }

                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                factoryStr = getString(R.string.zdy_str);

            }
        });
        // Model picked for a row. The power list is rebuilt from the matching model of the row's
        // own factory, found by name; with the zdy_str factory or a factory name missing from the
        // options reply no model list is found and nothing changes. The power spinner then moves
        // to the row's stored glPosition and powerStr reads that entry.
        viewHolder.spinnerXh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int posi = (int) parent.getTag();
                moduleStr = parent.getItemAtPosition(position).toString();

                pvList.get(posi).setPvXh(parent.getItemAtPosition(position).toString());
                List<PvFactory.PvModel> rowModelList = getPvModelListOf(pvList.get(posi).getPvcj());
                if (moduleStr != null && rowModelList != null) {
                    for (PvFactory.PvModel pvModel : rowModelList) {// 遍历组件型号集合
                        if (moduleStr.equals(pvModel.getModelName())) {
                            pvPowerList = pvModel.getPvPowerList();// 获取组件厂家功率
                            if (pvPowerList != null && pvPowerList.size() > 0) {
                                pvList.get(posi).getGlStrings().clear();
                                for (PvFactory.PvPower pvPower : pvPowerList) {
                                    pvList.get(posi).getGlStrings().add(pvPower.getPower());
                                }
                                ArrayAdapter tempAdapter = new ArrayAdapter<String>(GroupStringConfigActivity.this,
                                        R.layout.report_spinner_item, pvList.get(posi).getGlStrings());
                                View childview = pvContainer.getChildAt(posi);
                                Spinner xhSpinner = (Spinner) childview.findViewById(R.id.spinner_search_option_zjgl);
                                xhSpinner.setAdapter(tempAdapter);
                                xhSpinner.setSelection(pvList.get(posi).getGlPosition(), true);
                                powerStr = pvList.get(posi).getGlStrings().get(pvList.get(posi).getGlPosition());
                            }

                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                moduleStr = getString(R.string.zdy_str);

            }
        });
        // Power picked for a row. Any entry other than zdy_str sends the row's factory, model and
        // power, serialized with Gson, to the presenter together with the row index; getData
        // receives the answer as a PvDataInfo, reads its tag back as that index and fills the row
        // through changePvMode. Picking zdy_str only stores it in the Pv.
        viewHolder.spinnerGl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int posi = (int) parent.getTag();
                powerStr = parent.getItemAtPosition(position).toString();

                pvList.get(posi).setPvGl(parent.getItemAtPosition(position).toString());

                if (!getString(R.string.zdy_str).equals(parent.getItemAtPosition(position).toString())) {

                    DefaultModuleRequestInfo defaultModuleRequestInfo = new DefaultModuleRequestInfo();
                    defaultModuleRequestInfo.setManufacturer(pvList.get(posi).getPvcj());
                    defaultModuleRequestInfo.setModuleVersion(pvList.get(posi).getPvXh());
                    defaultModuleRequestInfo.setStandardPower(pvList.get(posi).getPvGl());
                    Gson gson = new Gson();
                    String json = gson.toJson(defaultModuleRequestInfo);
                    devManagementPresenter.doRequestGetDefaultModule(json, posi);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                moduleStr = getString(R.string.zdy_str);

            }
        });
    }

    /**
     * 将第一组串的配置应用到其余组串
     */
    private void allModification() {
        // Relies on row 0 having passed checkPvAllSet, which for a zdy_str row also fills row 0's
        // Pv and its data from the fields; the capacity line below reads that data. The zdy_str
        // branch copies row 0's values as text into each other row's fields and sets the date tag,
        // without writing the target Pv objects. The other branch copies names and list positions
        // into the target Pv and then selects its factory spinner, so the spinner listeners
        // rebuild the lists and request default parameters for that row.
        Pv firstPv = pvList.get(0);
        for (int i = 1; i < pvList.size(); i++) {

            if (getString(R.string.zdy_str).equals(firstPv.getPvcj())) {
                View childview = pvContainer.getChildAt(i);
                ViewHolder holder = new ViewHolder();
                holder.spinnerType = (Spinner) childview.findViewById(R.id.spinner_search_option_zjtype);
                holder.pvpSize = (MyEditText) childview.findViewById(R.id.ed_zczj_size);
                holder.pvCj = (MyEditText) childview.findViewById(R.id.ed_zj_cs);
                holder.pvXh = (MyEditText) childview.findViewById(R.id.ed_zj_xh);
                holder.pvGl = (MyEditText) childview.findViewById(R.id.ed_zj_gl);
                holder.pvVTemp = (MyEditText) childview.findViewById(R.id.ed_zj_dywdxs);
                holder.pvITemp = (MyEditText) childview.findViewById(R.id.ed_zj_dlwdxs);
                holder.pvGlTemp = (MyEditText) childview.findViewById(R.id.ed_zj_fzglwdxs);
                holder.pvMaxGlPotintV = (MyEditText) childview.findViewById(R.id.ed_zj_zdglddy);
                holder.pvMaxGlPintI = (MyEditText) childview.findViewById(R.id.ed_zj_zdgldl);
                holder.firstYear = (MyEditText) childview.findViewById(R.id.ed_zj_snsjl);
                holder.secondyear = (MyEditText) childview.findViewById(R.id.ed_zj_znsjl);
                holder.pvDcSize = (MyEditText) childview.findViewById(R.id.ed_zj_dcpsm);
                holder.pvKlV = (MyEditText) childview.findViewById(R.id.ed_zj_kldy);
                holder.pvDlI = (MyEditText) childview.findViewById(R.id.ed_zj_dldl);
                holder.pvCreateDate = (TextView) childview.findViewById(R.id.ed_zj_tcrq);
                holder.pvcap = (TextView) childview.findViewById(R.id.ed_zc_capicity);
                holder.pvNccEfficiency = (MyEditText) childview.findViewById(R.id.ed_zj_bczjzhxl);
                holder.pvFillFactor = (MyEditText) childview.findViewById(R.id.ed_zj_tcyz);
                PvData.DataBean dataBean = firstPv.getData();
                holder.pvpSize.setText(firstPv.getSize() + "");
                holder.pvCj.setText(firstPv.getManufacturer());
                holder.pvXh.setText(firstPv.getModuleVersion());
                holder.pvGl.setText(firstPv.getStandardPower() + "");
                holder.pvVTemp.setText(firstPv.getVoltageTempCoef() + "");
                holder.pvITemp.setText(firstPv.getCurrentTempCoef() + "");
                holder.pvGlTemp.setText(firstPv.getMaxPowerTempCoef() + "");
                holder.pvMaxGlPotintV.setText(firstPv.getMaxPowerPointVoltage() + "");
                holder.pvMaxGlPintI.setText(firstPv.getMaxPowerPointCurrent() + "");
                holder.firstYear.setText(firstPv.getFirstDegradationDrate() + "");
                holder.secondyear.setText(firstPv.getSecondDegradationDrate() + "");
                holder.pvDcSize.setText(firstPv.getCellsNumPerModule() + "");
                holder.pvKlV.setText(firstPv.getComponentsNominalVoltage() + "");
                holder.pvDlI.setText(firstPv.getNominalCurrentComponent() + "");
                holder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(firstPv.getModuleProductionDate()));
                holder.pvCreateDate.setTag(firstPv.getModuleProductionDate());
                // Capacity is row 0's size times its standard power: 20 modules at "300" show
                // 6000.0.
                holder.pvcap.setText("" + firstPv.getSize() * Double.valueOf(dataBean.getStandardPower()));
                holder.pvNccEfficiency.setText(firstPv.getModuleRatio());
                holder.pvFillFactor.setText(firstPv.getFillFactor());
                try {
                    // Type ids 1 to 26 map to spinner indices 0 to 25; a changed selection runs
                    // the type listener, which stores the id in the target row's Pv. An id outside
                    // that range or not a number leaves the spinner where it is.
                    int module = Integer.valueOf(firstPv.getModuleType());
                    if (module > 0 && module < 27) {
                        holder.spinnerType.setSelection(module - 1, true);
                    }
                } catch (NumberFormatException e) {
                    Log.e(TAG, "allModification: " + e.toString());
                }


            } else {
                View childview = pvContainer.getChildAt(i);
                Pv pv = pvList.get(i);


                ViewHolder holder = new ViewHolder();
                holder.spinnerCj = (MySpinner) childview.findViewById(R.id.spinner_search_option_zjcs);
                holder.spinnerXh = (Spinner) childview.findViewById(R.id.spinner_search_option_zjxh);
                holder.spinnerGl = (Spinner) childview.findViewById(R.id.spinner_search_option_zjgl);
                holder.pvpSize = (MyEditText) childview.findViewById(R.id.ed_zczj_size);
                holder.pvcap = (TextView) childview.findViewById(R.id.ed_zc_capicity);
                holder.pvCreateDate = (TextView) childview.findViewById(R.id.ed_zj_tcrq);
                // The three loops look up row 0's factory, model and power in row 0's own lists
                // and give the target row the same names and indices. Every row's factory list is
                // filled from the same options reply in the same order, and the cascade rebuilds
                // model and power lists from the same factory and model, so the indices line up.
                // With duplicate names the last match wins.
                for (int j = 0; j < firstPv.getSjStrings().size(); j++) {


                    if (firstPv.getPvcj().equals(firstPv.getSjStrings().get(j))) {
                        pv.setPvcj(firstPv.getPvcj());
                        pv.setCjPosition(j);
                    }
                }
                for (int j = 0; j < firstPv.getXhStrings().size(); j++) {
                    if (firstPv.getPvXh().equals(firstPv.getXhStrings().get(j))) {
                        pv.setPvXh(firstPv.getPvXh());
                        pv.setXhPosition(j);
                    }
                }
                for (int j = 0; j < firstPv.getGlStrings().size(); j++) {
                    if (firstPv.getPvGl().equals(firstPv.getGlStrings().get(j))) {
                        pv.setPvGl(firstPv.getPvGl());
                        pv.setGlPosition(j);
                    }
                }

                holder.pvpSize.setText(firstPv.getSize() + "");
                holder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(firstPv.getModuleProductionDate()));
                holder.pvCreateDate.setTag(firstPv.getModuleProductionDate());

                // Size and date go into the Pv directly because setting the field text does not
                // run the size field's focus listener.
                pv.setSize(firstPv.getSize());
                pv.setModuleProductionDate(firstPv.getModuleProductionDate());

                // This selection drives the cascade: the factory listener applies xhPosition, the
                // model listener applies glPosition, and the power listener requests the default
                // parameters that become the row's Pv data.
                holder.spinnerCj.setSelection(pv.getCjPosition(), true);
            }
        }

    }


    /**
     * The list order defines the type ids stored by the type spinner, which are index plus one:
     * polycrystal is "1", monocrystal is "2", and so on, as in getModuleTypeNameById.
     */
    private void initModuleTypes() {
        moduleTypes = new ArrayList<>();
        for (int i = 1; i <= 26; i++) {
            moduleTypes.add(getModuleTypeNameById("" + i));
        }
    }

    /**
     * Model list of the first factory whose name equals factoryName. Returns null before the
     * options reply arrives, when the reply has no factory list, for a null name, and for any name
     * not in the list, which includes zdy_str unless a factory carries that name.
     */
    private List<PvFactory.PvModel> getPvModelListOf(String factoryName) {
        if (initModuleOptionInfo == null || initModuleOptionInfo.getPvFactoryList() == null) return null;
        for (PvFactory pvFactory : initModuleOptionInfo.getPvFactoryList()) {
            if (pvFactory.getFactotyName() != null && pvFactory.getFactotyName().equals(factoryName)) {
                return pvFactory.getPvModelList();
            }
        }
        return null;
    }

    /**
     * Rebuilds pvList with pvSize new rows named PV1, PV2 and so on, all collapsed, each with its
     * own factory, model and power lists holding only zdy_str. Index 0 of every factory list is
     * therefore zdy_str and loaded factory names start at index 1, which initGroupStringOptionData
     * relies on when it treats position 0 as a zdy_str row. Views are untouched, so callers remove
     * and add rows themselves.
     */
    private void initData() {
        pvList = new ArrayList<>();
        for (int i = 0; i < pvSize; i++) {
            Pv pv = new Pv();
            pv.setName("PV" + (i + 1));
            pv.setExpand(false);

            sjStrings = new ArrayList<>();
            sjStrings.add(getString(R.string.zdy_str));

            xhStrings = new ArrayList<>();
            xhStrings.add(getString(R.string.zdy_str));

            glStrings = new ArrayList<>();
            glStrings.add(getString(R.string.zdy_str));

            pv.setSjStrings(sjStrings);
            pv.setXhStrings(xhStrings);
            pv.setGlStrings(glStrings);

            pvList.add(pv);
        }

    }

    /**
     * Wraps esnList in an ESNArray, turns it into JSON and asks the presenter for module options;
     * the answer arrives in getData as an InitModuleOptionInfo.
     */
    @Override
    public void requestData() {

        ESNArray devESNs = new ESNArray();
        devESNs.setEsnList(esnList);
        Gson gson = new Gson();
        String json = gson.toJson(devESNs);
        devManagementPresenter.doRequestInitModuleOption(json);
    }

    /**
     * The presenter gets this view before any request goes out. Rows are built right away from
     * pvSize with only zdy_str in their lists, then requestData asks for options, whose reply
     * fills the factory lists and may rebuild every row from the saved configuration. The try
     * reads extras in order, so a failure part-way, such as the PvListInfo cast throwing, leaves
     * the later extras at their field values. With a null intent no rows are built and nothing is
     * requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.setView(this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                esnList = intent.getStringArrayExtra("esnList");
                pvSize = intent.getIntExtra("pvSize", 2);
                pvListInfo = (PvListInfo) intent.getSerializableExtra("pvList");
                typeId = intent.getIntExtra("typeId", 0);
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
            // Read outside the try, so it is set even when an earlier extra failed.
            maxSize = intent.getIntExtra("maxSize", 8);
            groupStringSize.setText(pvSize + "");
            initData();
            for (int i = 0; i < pvSize; i++) {
                addPvView(i);
            }
            requestData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_string_config;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the title bar's left view and the cancel button ask for confirmation and then
            // finish without setting a result.
            case R.id.tv_left:
                DialogUtil.showChooseDialog(this, "", getString(R.string.sure_to_cancel_setting), getString(R.string.sure), getString(R.string.cancel_), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                break;
            case R.id.iv_open_or_close:
                int currentPosition = (int) v.getTag();
                LinearLayout child = (LinearLayout) v.getTag(R.id.tag_child_view);
                if (pvList.get(currentPosition).isExpand) {
                    pvList.get(currentPosition).setExpand(false);
                    ((ImageView) v).setImageResource(R.drawable.domain_zk_icon);
                    child.setVisibility(View.GONE);
                } else {
                    pvList.get(currentPosition).setExpand(true);
                    ((ImageView) v).setImageResource(R.drawable.domain_zd_icon);
                    child.setVisibility(View.VISIBLE);
                }
                break;
            // Changes the row count. An empty field shows an error, a value equal to the current
            // count does nothing, and a value from 1 to maxSize rebuilds every row: with pvSize 2
            // and maxSize 8, entering 2 keeps the rows and entering 4 gives four new rows. Focus
            // moves first so a field being edited runs its listener before the rows are discarded.
            case R.id.btn_modification:
                groupStringSize.requestFocus();
                int sizee = 0;
                try {
                    sizee = Integer.valueOf(groupStringSize.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onClick: " + e.toString());
                }
                if (TextUtils.isEmpty(groupStringSize.getText().toString().trim())) {
                    DialogUtil.showErrorMsg(this, getString(R.string.setting_gruopstring_null_str));
                    break;
                }
                if (pvSize == sizee) break;


                try {
                    pvSize = Integer.valueOf(groupStringSize.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onClick: " + e.toString());
                }
                if (pvSize > 0 && pvSize <= maxSize) {
                    // Rebuilding discards every row's entries. The factory names are read from
                    // initModuleOptionInfo; before it arrives, rows keep only the custom entry.
                    initData();
                    List<PvFactory> pvFactoryList = initModuleOptionInfo == null ? null : initModuleOptionInfo.getPvFactoryList();
                    if (pvFactoryList != null) {
                        for (Pv pv : pvList) {
                            for (int i = 0; i < pvFactoryList.size(); i++) {
                                pv.getSjStrings().add(pvFactoryList.get(i).getFactotyName());
                            }
                        }
                    }
                    // Old row views go before new ones are added, because addPvView appends and
                    // relies on row i being child i.
                    pvContainer.removeAllViews();
                    for (int i = 0; i < pvSize; i++) {
                        addPvView(i);
                    }

                } else {
                    DialogUtil.showErrorMsg(this, getString(R.string.group_string_install_notice_str) + "1-" + maxSize + getString(R.string.pv_unit_str));
                }
                break;
            // Apply-to-all needs at least two rows and a row 0 that checkPvAllSet accepts; the
            // copy only runs after the user confirms the dialog.
            case R.id.btn_all_modification:
                groupStringSize.requestFocus();
                if (pvList == null || pvList.size() == 0) {
                    DialogUtil.showErrorMsg(this, getString(R.string.not_have_group_string_str));
                    break;
                }
                if (pvList.size() == 1) {
                    DialogUtil.showErrorMsg(this, getString(R.string.pvsize_one_not_all_modification));
                    break;
                }

                Pv pv = pvList.get(0);// 获取第一组的信息

                boolean isAllSet = checkPvAllSet(pv);

                if (isAllSet) {
                    DialogUtil.showChooseDialog(this, "", getString(R.string.pv_setting_modifaall_notice), getString(R.string.sure), getString(R.string.cancel_), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            allModification();

                        }
                    });
                } else {
                    DialogUtil.showErrorMsg(this, getString(R.string.cannot_all_modification_notice));
                }
                break;
            case R.id.btn_cancel:
                DialogUtil.showChooseDialog(this, "", getString(R.string.sure_to_cancel_setting), getString(R.string.sure), getString(R.string.cancel_), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            case R.id.btn_sure:
                savePvData();
                break;
        }
    }

    /**
     * Saves only when every row passes checkPvAllSet2, which also fills the Pv data of zdy_str
     * rows. Each PvBean2 takes its parameters from the row's DataBean, either the default-module
     * reply or what zdyCheckAllSet built, turned into text with + "", while modules per string and
     * production date come from the Pv itself. The bundle, the unchanged esnList and RESULT_OK go
     * back to the caller before finish.
     */
    private void savePvData() {
        boolean allChecked = checkPvAllSet2();

        if (allChecked) {

            Intent intent = new Intent();
            PvListInfo pvListInfo = new PvListInfo();
            PvBean2[] pvList2 = new PvBean2[pvList.size()];
            for (int i = 0; i < pvList.size(); i++) {
                Pv pv = pvList.get(i);
                PvData.DataBean dataBean = pv.getData();
                pvList2[i] = new PvBean2();
                pvList2[i].setCellsNumPerModule(dataBean.getCellsNumPerModule() + "");
                pvList2[i].setManufacturer(dataBean.getManufacturer());
                pvList2[i].setComponentsNominalVoltage(dataBean.getComponentsNominalVoltage() + "");
                pvList2[i].setCurrentTempCoef(dataBean.getCurrentTempCoef() + "");
                pvList2[i].setFillFactor(dataBean.getFillFactor() + "");
                pvList2[i].setFirstDegradationDrate(dataBean.getFirstDegradationDrate() + "");
                pvList2[i].setSecondDegradationDrate(dataBean.getSecondDegradationDrate() + "");
                // Every row is sent with isDefault true, whether its data came from the
                // default-module reply or from zdyCheckAllSet.
                pvList2[i].setIsDefault(true);
                pvList2[i].setMaxPowerPointCurrent(dataBean.getMaxPowerPointCurrent() + "");
                pvList2[i].setMaxPowerPointVoltage(dataBean.getMaxPowerPointVoltage() + "");
                pvList2[i].setMaxPowerTempCoef(dataBean.getMaxPowerTempCoef() + "");
                pvList2[i].setNominalCurrentComponent(dataBean.getNominalCurrentComponent() + "");
                pvList2[i].setStandardPower(dataBean.getStandardPower() + "");
                pvList2[i].setModulesNumPerString(pv.getSize() + "");
                pvList2[i].setModuleProductionDate(pv.getModuleProductionDate());
                pvList2[i].setModuleVersion(dataBean.getModuleVersion());
                pvList2[i].setModuleType(dataBean.getModuleType());
                pvList2[i].setVoltageTempCoef(dataBean.getVoltageTempCoef() + "");

                pvList2[i].setModuleRatio(dataBean.getModuleRatio() + "");

            }
            for (int i = 0; i < pvList.size(); i++) {
                // Row numbers start at 1: three rows give 1, 2, 3.
                intTagLis.add(i + 1);

                // Capacity is size times standard power, cast to int, which truncates toward zero:
                // 20 modules at "315.5" give 6310, and 3 modules at "333.3" give 999 rather than
                // 1000.
                stringCap.add((int) (pvList.get(i).getSize() * Double.valueOf(pvList.get(i).getData().getStandardPower())));
            }

            pvListInfo.setPvList(pvList2);

            Bundle bundle = new Bundle();
            bundle.putSerializable("pvList", pvListInfo);
            // Both casts hold because the two fields are created as ArrayList instances.
            bundle.putIntegerArrayList("stringCap", (ArrayList<Integer>) stringCap);
            bundle.putIntegerArrayList("intTagList", (ArrayList<Integer>) intTagLis);

            intent.putExtra("bundle", bundle);
            intent.putExtra("esnList", esnList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            DialogUtil.showErrorMsg(GroupStringConfigActivity.this, getString(R.string.all_pv_set_notice_str));
        }

    }

    /**
     * Checks only row 0, the source for apply-to-all. A zdy_str row is validated field by field
     * through zdyCheckAllSet, which also writes its values into the Pv; otherwise factory, model
     * and power must be non-empty and size and date must differ from the MIN_VALUE markers the
     * checks here treat as unset. Default-module data is not required here, only in
     * checkPvAllSet2.
     */
    private boolean checkPvAllSet(Pv pv) {
        if (getString(R.string.zdy_str).equals(pv.getPvcj())) {
            View view = pvContainer.getChildAt(0);
            ViewHolder holder = new ViewHolder();
            return zdyCheckAllSet(view, holder, 0);

        } else {
            if (TextUtils.isEmpty(pv.getPvcj())) return false;
            if (TextUtils.isEmpty(pv.getPvXh())) return false;
            if (TextUtils.isEmpty(pv.getPvGl())) return false;
            if (pv.getSize() == Integer.MIN_VALUE) return false;
            if (pv.getModuleProductionDate() == Long.MIN_VALUE) return false;

            return true;
        }
    }

    /**
     * Checks every row without stopping at the first failure, so each failing row can show its own
     * error. A zdy_str row goes through zdyCheckAllSet; any other row needs a size from 0 to 200
     * (201 puts an error on the size field), non-empty model, factory and power, a set date, and
     * Pv data, which arrives only with that row's default-module reply. A row whose reply has not
     * come back yet therefore blocks saving.
     */
    private boolean checkPvAllSet2() {
        boolean result = true;
        for (int i = 0; i < pvList.size(); i++) {
            Pv pv = pvList.get(i);
            View childview = pvContainer.getChildAt(i);
            ViewHolder holder = new ViewHolder();
            holder.pvpSize = (MyEditText) childview.findViewById(R.id.ed_zczj_size);
            if (getString(R.string.zdy_str).equals(pv.getPvcj())) {
                if (!zdyCheckAllSet(childview, holder, i)) result = false;
            } else {
                if (pv.getSize() == Integer.MIN_VALUE) {
                    holder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                    result = false;
                } else if (pv.getSize() > 200 || pv.getSize() < 0) {
                    holder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                    result = false;
                }

                if (TextUtils.isEmpty(pv.getPvXh())) result = false;
                if (TextUtils.isEmpty(pv.getPvcj())) result = false;
                if (TextUtils.isEmpty(pv.getPvGl())) result = false;
                if (pv.getModuleProductionDate() == Long.MIN_VALUE) result = false;
                if (pv.getData() == null) result = false;
            }
        }
        return result;
    }

    @Override
    public void getgetHistoryData(List<SignalData> dataList) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> dataLists) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> dataLists) {

    }

    /**
     * An InitModuleOptionInfo is stored before initGroupStringOptionData reads it; a PvDataInfo
     * whose tag is not a number is logged and dropped.
     */
    @Override
    public void getData(BaseEntity data) {

        if (data == null) {// 无网络提示无网络
            AppToast.showToast(getString(R.string.net_error));
            return;
        }
        if (data instanceof InitModuleOptionInfo) {
            initModuleOptionInfo = ((InitModuleOptionInfo) data);
            initGroupStringOptionData();
        } else if (data instanceof PvDataInfo) {
            try {
                changePvMode(Integer.valueOf(((PvDataInfo) data).getTag()), false, (PvDataInfo) data);
            } catch (NumberFormatException e) {
                Log.e(TAG, "getData: " + e.toString());
            }


        }
    }

    /**
     * Fills one row's detail fields and sets their mode. With a reply, every parameter is copied
     * from its DataBean, clear icons are hidden and the DataBean becomes the row's Pv data; with
     * null, every field and the date text are emptied. isUserDefined true shows the zdyType layout
     * and makes the fields editable with login_ed_bg; false shows the other layout and disables
     * the parameter fields with edtv_no_ed_bg. The date field is not touched in that second
     * branch, so it stays as it was.
     */
    private void changePvMode(int position, boolean isUserDefined, PvDataInfo pvDataInfo) {
        View childView = pvContainer.getChildAt(position);

        RelativeLayout zdyType = (RelativeLayout) childView.findViewById(R.id.rl_xl_zdy);
        RelativeLayout noZdyType = (RelativeLayout) childView.findViewById(R.id.rl_xl_no_zdy);
        MyEditText pvCj = (MyEditText) childView.findViewById(R.id.ed_zj_cs);
        MyEditText pvXh = (MyEditText) childView.findViewById(R.id.ed_zj_xh);
        MyEditText pvGl = (MyEditText) childView.findViewById(R.id.ed_zj_gl);
        MyEditText pvType = (MyEditText) childView.findViewById(R.id.ed_zj_lx);
        MyEditText pvVTemp = (MyEditText) childView.findViewById(R.id.ed_zj_dywdxs);
        MyEditText pvITemp = (MyEditText) childView.findViewById(R.id.ed_zj_dlwdxs);
        MyEditText pvGlTemp = (MyEditText) childView.findViewById(R.id.ed_zj_fzglwdxs);
        MyEditText pvMaxGlPotintV = (MyEditText) childView.findViewById(R.id.ed_zj_zdglddy);
        MyEditText pvMaxGlPintI = (MyEditText) childView.findViewById(R.id.ed_zj_zdgldl);
        MyEditText firstYear = (MyEditText) childView.findViewById(R.id.ed_zj_snsjl);
        MyEditText secondyear = (MyEditText) childView.findViewById(R.id.ed_zj_znsjl);
        MyEditText pvDcSize = (MyEditText) childView.findViewById(R.id.ed_zj_dcpsm);
        MyEditText pvKlV = (MyEditText) childView.findViewById(R.id.ed_zj_kldy);
        MyEditText pvDlI = (MyEditText) childView.findViewById(R.id.ed_zj_dldl);
        TextView pvCreateDate = (TextView) childView.findViewById(R.id.ed_zj_tcrq);
        TextView pvcap = (TextView) childView.findViewById(R.id.ed_zc_capicity);
        MyEditText pvNccEfficiency = (MyEditText) childView.findViewById(R.id.ed_zj_bczjzhxl);
        MyEditText pvFillFactor = (MyEditText) childView.findViewById(R.id.ed_zj_tcyz);
        // The capacity view is always disabled; only code writes to it.
        pvcap.setEnabled(false);
        if (pvDataInfo != null) {
            PvData pvData = pvDataInfo.getPvData();
            if (pvData != null) {
                PvData.DataBean dataBean = pvData.getData();
                if (dataBean != null) {
                    pvCj.setText(dataBean.getManufacturer());
                    pvXh.setText(dataBean.getModuleVersion());
                    pvGl.setText("" + dataBean.getStandardPower());
                    pvType.setText(getModuleTypeNameById(dataBean.getModuleType()));
                    pvVTemp.setText("" + dataBean.getVoltageTempCoef());
                    pvITemp.setText("" + dataBean.getCurrentTempCoef());
                    pvGlTemp.setText("" + dataBean.getMaxPowerTempCoef());
                    pvMaxGlPotintV.setText("" + dataBean.getMaxPowerPointVoltage());
                    pvMaxGlPintI.setText("" + dataBean.getMaxPowerPointCurrent());
                    firstYear.setText("" + dataBean.getFirstDegradationDrate());
                    secondyear.setText("" + dataBean.getSecondDegradationDrate());
                    pvDcSize.setText("" + dataBean.getCellsNumPerModule());
                    pvKlV.setText("" + dataBean.getComponentsNominalVoltage());
                    pvDlI.setText("" + dataBean.getNominalCurrentComponent());
                    pvNccEfficiency.setText("" + dataBean.getModuleRatio());
                    pvFillFactor.setText("" + dataBean.getFillFactor());
                    // Capacity is the Pv size times the reply's standard power: 18 modules at 320
                    // show 5760.0. A size still at Integer.MIN_VALUE, which the checks here treat
                    // as unset, shows "0.0".
                    if (pvList.get(position).getSize() == Integer.MIN_VALUE) {
                        pvcap.setText("0.0");
                    } else {
                        pvcap.setText(pvList.get(position).getSize() * Double.valueOf(dataBean.getStandardPower()) + "");
                    }

                    pvCj.setClearIconVisible(false);
                    pvXh.setClearIconVisible(false);
                    pvGl.setClearIconVisible(false);
                    pvType.setClearIconVisible(false);
                    pvVTemp.setClearIconVisible(false);
                    pvITemp.setClearIconVisible(false);
                    pvGlTemp.setClearIconVisible(false);
                    pvMaxGlPotintV.setClearIconVisible(false);
                    pvMaxGlPintI.setClearIconVisible(false);
                    firstYear.setClearIconVisible(false);
                    secondyear.setClearIconVisible(false);
                    pvDlI.setClearIconVisible(false);
                    pvKlV.setClearIconVisible(false);
                    pvNccEfficiency.setClearIconVisible(false);
                    pvFillFactor.setClearIconVisible(false);
                    pvDcSize.setClearIconVisible(false);
                    // Data is stored only when the reply carries a DataBean, and checkPvAllSet2
                    // refuses to save a row that is not zdy_str without it.
                    pvList.get(position).setData(dataBean);
                }


            }
        } else {
            pvCj.setText("");
            pvXh.setText("");
            pvGl.setText("");
            pvType.setText("");
            pvVTemp.setText("");
            pvITemp.setText("");
            pvGlTemp.setText("");
            pvMaxGlPotintV.setText("");
            pvMaxGlPintI.setText("");
            firstYear.setText("");
            secondyear.setText("");
            pvDcSize.setText("");
            pvKlV.setText("");
            pvDlI.setText("");
            pvCreateDate.setText("");
            pvNccEfficiency.setText("");
            pvFillFactor.setText("");
        }


        if (isUserDefined) {
            zdyType.setVisibility(View.VISIBLE);
            noZdyType.setVisibility(View.GONE);

            pvCj.setBackgroundResource(R.drawable.login_ed_bg);
            pvXh.setBackgroundResource(R.drawable.login_ed_bg);
            pvGl.setBackgroundResource(R.drawable.login_ed_bg);
            pvType.setBackgroundResource(R.drawable.login_ed_bg);
            pvVTemp.setBackgroundResource(R.drawable.login_ed_bg);
            pvITemp.setBackgroundResource(R.drawable.login_ed_bg);
            pvGlTemp.setBackgroundResource(R.drawable.login_ed_bg);
            pvMaxGlPotintV.setBackgroundResource(R.drawable.login_ed_bg);
            pvMaxGlPintI.setBackgroundResource(R.drawable.login_ed_bg);
            firstYear.setBackgroundResource(R.drawable.login_ed_bg);
            secondyear.setBackgroundResource(R.drawable.login_ed_bg);
            pvDcSize.setBackgroundResource(R.drawable.login_ed_bg);
            pvKlV.setBackgroundResource(R.drawable.login_ed_bg);
            pvDlI.setBackgroundResource(R.drawable.login_ed_bg);
            pvCreateDate.setBackgroundResource(R.drawable.login_ed_bg);
            pvNccEfficiency.setBackgroundResource(R.drawable.login_ed_bg);
            pvFillFactor.setBackgroundResource(R.drawable.login_ed_bg);

            pvCj.setEnabled(true);
            pvXh.setEnabled(true);
            pvGl.setEnabled(true);
            pvType.setEnabled(true);
            pvVTemp.setEnabled(true);
            pvITemp.setEnabled(true);
            pvGlTemp.setEnabled(true);
            pvMaxGlPotintV.setEnabled(true);
            pvMaxGlPintI.setEnabled(true);
            firstYear.setEnabled(true);
            secondyear.setEnabled(true);
            pvDcSize.setEnabled(true);
            pvKlV.setEnabled(true);
            pvDlI.setEnabled(true);
            pvCreateDate.setEnabled(true);
            pvNccEfficiency.setEnabled(true);
            pvFillFactor.setEnabled(true);
        } else {
            zdyType.setVisibility(View.GONE);
            noZdyType.setVisibility(View.VISIBLE);

            pvCj.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvXh.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvGl.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvType.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvVTemp.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvITemp.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvGlTemp.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvMaxGlPotintV.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvMaxGlPintI.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            firstYear.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            secondyear.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvDcSize.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvKlV.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvDlI.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvNccEfficiency.setBackgroundResource(R.drawable.edtv_no_ed_bg);
            pvFillFactor.setBackgroundResource(R.drawable.edtv_no_ed_bg);

            pvCj.setEnabled(false);
            pvXh.setEnabled(false);
            pvGl.setEnabled(false);
            pvType.setEnabled(false);
            pvVTemp.setEnabled(false);
            pvITemp.setEnabled(false);
            pvGlTemp.setEnabled(false);
            pvMaxGlPotintV.setEnabled(false);
            pvMaxGlPintI.setEnabled(false);
            firstYear.setEnabled(false);
            secondyear.setEnabled(false);
            pvDcSize.setEnabled(false);
            pvKlV.setEnabled(false);
            pvDlI.setEnabled(false);
            pvNccEfficiency.setEnabled(false);
            pvFillFactor.setEnabled(false);
        }

        // When the handled row is the last one, every row's stored factory, model and power
        // positions go back to 0, so later factory or model picks start at the first model and
        // power instead of a restored index.
        if (position == (pvList.size() - 1)) initPvListPosition();
    }

    private void initPvListPosition() {
        for (Pv pv : pvList) {
            pv.setCjPosition(0);
            pv.setXhPosition(0);
            pv.setGlPosition(0);
        }
    }

    /**
     * 初始化选中数据
     */
    private void initGroupStringOptionData() {
        // Either branch appends every factory name from the reply to each row's factory list
        // behind the leading zdy_str entry, so factory j ends up at list index j + 1. If a saved
        // configuration with entries was passed in, the rows are then rebuilt to its length and
        // each row is restored either into its editable fields or through the spinner cascade.
        List<PvFactory> pvFactoryList = initModuleOptionInfo.getPvFactoryList();
        currentModuleList = initModuleOptionInfo.getCurrentModuleList();
        if (esnList.length == 1 && currentModuleList != null && currentModuleList.size() > 0) {
            if (pvFactoryList != null) {
                for (Pv pv : pvList) {// 遍历组件信息集合

                    for (int j = 0; j < pvFactoryList.size(); j++) {
                        pv.getSjStrings().add(pvFactoryList.get(j).getFactotyName());
                    }

                }
            }


        } else {
            if (pvFactoryList != null) {
                for (Pv pv : pvList) {// 遍历组件信息集合

                    for (int i = 0; i < pvFactoryList.size(); i++) {
                        pv.getSjStrings().add(pvFactoryList.get(i).getFactotyName());
                    }

                }
            }

        }

        if (pvListInfo != null) {
            PvBean2[] tempPvList = pvListInfo.getPvList();
            if (tempPvList != null && tempPvList.length > 0) {
                // Rebuild order matters: clear the views, set pvSize and the count field, recreate
                // pvList with initData, then add rows, because addPvView reads pvList.get(i) and
                // appends view i.
                pvContainer.removeAllViews();
                pvSize = tempPvList.length;
                groupStringSize.setText("" + pvSize);
                initData();
                for (int i = 0; i < pvSize; i++) {
                    addPvView(i);
                }
                // initData has just replaced every list, so the names appended above belong to the
                // discarded rows and are added again here.
                if (pvFactoryList != null) {
                    for (Pv pv : pvList) {// 遍历组件信息集合
                        for (int i = 0; i < pvFactoryList.size(); i++) {
                            pv.getSjStrings().add(pvFactoryList.get(i).getFactotyName());
                        }
                    }
                }

                for (int i = 0; i < tempPvList.length; i++) {
                    PvBean2 bean2 = tempPvList[i];
                    View childview = pvContainer.getChildAt(i);
                    Pv pv = pvList.get(i);
                    ViewHolder holder = new ViewHolder();
                    holder.spinnerCj = (MySpinner) childview.findViewById(R.id.spinner_search_option_zjcs);
                    holder.spinnerXh = (Spinner) childview.findViewById(R.id.spinner_search_option_zjxh);
                    holder.spinnerGl = (Spinner) childview.findViewById(R.id.spinner_search_option_zjgl);
                    holder.pvpSize = (MyEditText) childview.findViewById(R.id.ed_zczj_size);
                    holder.pvcap = (TextView) childview.findViewById(R.id.ed_zc_capicity);
                    holder.pvCreateDate = (TextView) childview.findViewById(R.id.ed_zj_tcrq);


                    // Finds the saved manufacturer in the row's factory list; with duplicate names
                    // the last match wins.
                    for (int j = 0; j < pv.getSjStrings().size(); j++) {
                        if (bean2.getManufacturer().equals(pv.getSjStrings().get(j))) {
                            pv.setPvcj(bean2.getManufacturer());
                            pv.setCjPosition(j);
                        }
                    }


                    // Position 0 is the zdy_str entry that initData puts first, so a row whose
                    // manufacturer did not move cjPosition is restored into its editable fields:
                    // every saved value is written as text, the date both as text and as the
                    // millisecond tag zdyCheckAllSet reads, and capacity shows 0.0 until a focus
                    // change or validation recomputes it.
                    if (pv.getCjPosition() == 0) {
                        // Keeps the factory listener from clearing these fields when the spinner
                        // reports its zdy_str selection.
                        pv.setNoClearData(true);
                        holder.spinnerType = (Spinner) childview.findViewById(R.id.spinner_search_option_zjtype);
                        holder.pvpSize = (MyEditText) childview.findViewById(R.id.ed_zczj_size);
                        holder.pvCj = (MyEditText) childview.findViewById(R.id.ed_zj_cs);
                        holder.pvXh = (MyEditText) childview.findViewById(R.id.ed_zj_xh);
                        holder.pvGl = (MyEditText) childview.findViewById(R.id.ed_zj_gl);
                        holder.pvVTemp = (MyEditText) childview.findViewById(R.id.ed_zj_dywdxs);
                        holder.pvITemp = (MyEditText) childview.findViewById(R.id.ed_zj_dlwdxs);
                        holder.pvGlTemp = (MyEditText) childview.findViewById(R.id.ed_zj_fzglwdxs);
                        holder.pvMaxGlPotintV = (MyEditText) childview.findViewById(R.id.ed_zj_zdglddy);
                        holder.pvMaxGlPintI = (MyEditText) childview.findViewById(R.id.ed_zj_zdgldl);
                        holder.firstYear = (MyEditText) childview.findViewById(R.id.ed_zj_snsjl);
                        holder.secondyear = (MyEditText) childview.findViewById(R.id.ed_zj_znsjl);
                        holder.pvDcSize = (MyEditText) childview.findViewById(R.id.ed_zj_dcpsm);
                        holder.pvKlV = (MyEditText) childview.findViewById(R.id.ed_zj_kldy);
                        holder.pvDlI = (MyEditText) childview.findViewById(R.id.ed_zj_dldl);
                        holder.pvCreateDate = (TextView) childview.findViewById(R.id.ed_zj_tcrq);
                        holder.pvcap = (TextView) childview.findViewById(R.id.ed_zc_capicity);
                        holder.pvNccEfficiency = (MyEditText) childview.findViewById(R.id.ed_zj_bczjzhxl);
                        holder.pvFillFactor = (MyEditText) childview.findViewById(R.id.ed_zj_tcyz);

                        holder.pvpSize.setText("" + bean2.getModulesNumPerString());
                        holder.pvCj.setText(bean2.getManufacturer());
                        holder.pvXh.setText(bean2.getModuleVersion());
                        holder.pvGl.setText("" + bean2.getStandardPower());
                        holder.pvVTemp.setText("" + bean2.getVoltageTempCoef());
                        holder.pvITemp.setText("" + bean2.getCurrentTempCoef());
                        holder.pvGlTemp.setText("" + bean2.getMaxPowerTempCoef());
                        holder.pvMaxGlPotintV.setText("" + bean2.getMaxPowerPointVoltage());
                        holder.pvMaxGlPintI.setText("" + bean2.getMaxPowerPointCurrent());
                        holder.firstYear.setText("" + bean2.getFirstDegradationDrate());
                        holder.secondyear.setText("" + bean2.getSecondDegradationDrate());
                        holder.pvDcSize.setText("" + bean2.getCellsNumPerModule());
                        holder.pvKlV.setText("" + bean2.getComponentsNominalVoltage());
                        holder.pvDlI.setText("" + bean2.getNominalCurrentComponent());
                        holder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(bean2.getModuleProductionDate()));
                        holder.pvCreateDate.setTag(bean2.getModuleProductionDate());
                        holder.pvcap.setText("" + 0.0);
                        holder.pvNccEfficiency.setText(bean2.getModuleRatio());
                        holder.pvFillFactor.setText(bean2.getFillFactor());


                        try {
                            // Same mapping as the type spinner listener: a saved type "3" selects
                            // index 2, and ids outside 1 to 26 or not numbers leave the spinner
                            // unchanged.
                            int module = Integer.valueOf(bean2.getModuleType());
                            if (module > 0 && module < 27) {
                                holder.spinnerType.setSelection(module - 1, true);
                            }
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "initGroupStringOptionData: " + e.getMessage());
                        }
                    } else {

                        // For a matching factory, its model names replace the row's model list;
                        // pvModelList keeps the model list of the last matching factory and is
                        // read again below to find the power list.
                        if (pvFactoryList != null) {
                            for (PvFactory pvFactory : pvFactoryList) {

                                if (bean2.getManufacturer().equals(pvFactory.getFactotyName())) {

                                    pvModelList = pvFactory.getPvModelList();// 获取组件列表
                                    if (pvModelList != null && pvModelList.size() > 0) {//获取组件列表成功
                                        pv.getXhStrings().clear();
                                        for (int j = 0; j < pvModelList.size(); j++) {// 填充组件型号列表
                                            pv.getXhStrings().add(pvModelList.get(j).getModelName());
                                        }
                                    }
                                }

                            }
                        }

                        // Records the saved model's index in the rebuilt list; the factory
                        // listener applies it when the cascade runs.
                        for (int j = 0; j < pv.getXhStrings().size(); j++) {
                            if (bean2.getModuleVersion().equals(pv.getXhStrings().get(j))) {
                                pv.setPvXh(bean2.getModuleVersion());
                                pv.setXhPosition(j);
                            }
                        }


                        if (pvModelList != null) {
                            for (PvFactory.PvModel pvModel : pvModelList) {// 遍历组件型号集合
                                if (bean2.getModuleVersion().equals(pvModel.getModelName())) {
                                    pvPowerList = pvModel.getPvPowerList();// 获取组件厂家功率
                                    if (pvPowerList != null && pvPowerList.size() > 0) {
                                        pv.getGlStrings().clear();
                                        for (PvFactory.PvPower pvPower : pvPowerList) {
                                            pv.getGlStrings().add(pvPower.getPower());
                                        }

                                    }

                                }
                            }
                        }

                        // The saved power is turned into text with + "" before comparison, so it
                        // must match a power entry character for character for glPosition to be
                        // set.
                        for (int j = 0; j < pv.getGlStrings().size(); j++) {
                            if ((bean2.getStandardPower() + "").equals(pv.getGlStrings().get(j))) {
                                pv.setPvGl(bean2.getStandardPower() + "");
                                pv.setGlPosition(j);
                            }
                        }

                        holder.pvpSize.setText("" + bean2.getModulesNumPerString());
                        holder.pvCreateDate.setText(Utils.getFormatTimeYYMMDD(bean2.getModuleProductionDate()));
                        // A size that is not a whole number is logged and leaves the Pv size
                        // unchanged. On this path the date is set only as text and in the Pv, not
                        // as the view's tag.
                        try {

                            pv.setSize(Integer.valueOf(bean2.getModulesNumPerString()));
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "initGroupStringOptionData: " + e.getMessage());
                        }
                        pv.setModuleProductionDate(bean2.getModuleProductionDate());
                        // Selecting the factory starts the cascade that applies the recorded model
                        // and power positions and ends in a default-module request for the row;
                        // the Pv names are then set again to the saved values.
                        holder.spinnerCj.setSelection(pv.getCjPosition(), true);
                        pv.setPvXh(bean2.getModuleVersion());
                        pv.setPvcj(bean2.getManufacturer());
                        pv.setPvGl(bean2.getStandardPower() + "");
                    }

                }

            }
        }
    }

    /**
     * 自定义模式全部校验
     */
    private boolean zdyCheckAllSet(View view, ViewHolder h, int position) {
        // Validates the editable fields of one row in a fixed order and stops at the first bad
        // one, putting an error on that field (for the date, only a hint) and returning false.
        // Only when every check passes are the values written into pvList.get(position) and a new
        // DataBean, and the capacity text updated.
        ViewHolder holder = h;
        holder.pvpSize = (MyEditText) view.findViewById(R.id.ed_zczj_size);
        holder.pvCj = (MyEditText) view.findViewById(R.id.ed_zj_cs);
        holder.pvXh = (MyEditText) view.findViewById(R.id.ed_zj_xh);
        holder.pvGl = (MyEditText) view.findViewById(R.id.ed_zj_gl);
        holder.pvVTemp = (MyEditText) view.findViewById(R.id.ed_zj_dywdxs);
        holder.pvITemp = (MyEditText) view.findViewById(R.id.ed_zj_dlwdxs);
        holder.pvGlTemp = (MyEditText) view.findViewById(R.id.ed_zj_fzglwdxs);
        holder.pvMaxGlPotintV = (MyEditText) view.findViewById(R.id.ed_zj_zdglddy);
        holder.pvMaxGlPintI = (MyEditText) view.findViewById(R.id.ed_zj_zdgldl);
        holder.firstYear = (MyEditText) view.findViewById(R.id.ed_zj_snsjl);
        holder.secondyear = (MyEditText) view.findViewById(R.id.ed_zj_znsjl);
        holder.pvDcSize = (MyEditText) view.findViewById(R.id.ed_zj_dcpsm);
        holder.pvKlV = (MyEditText) view.findViewById(R.id.ed_zj_kldy);
        holder.pvDlI = (MyEditText) view.findViewById(R.id.ed_zj_dldl);
        holder.pvCreateDate = (TextView) view.findViewById(R.id.ed_zj_tcrq);
        holder.pvcap = (TextView) view.findViewById(R.id.ed_zc_capicity);
        holder.pvNccEfficiency = (MyEditText) view.findViewById(R.id.ed_zj_bczjzhxl);
        holder.pvFillFactor = (MyEditText) view.findViewById(R.id.ed_zj_tcyz);
        String size = holder.pvpSize.getText().toString().trim();
        String cj = holder.pvCj.getText().toString().trim();
        String xh = holder.pvXh.getText().toString().trim();
        String gl = holder.pvGl.getText().toString().trim();
        String vTemp = holder.pvVTemp.getText().toString().trim();
        String itemp = holder.pvITemp.getText().toString().trim();
        String gltemp = holder.pvGlTemp.getText().toString().trim();
        String maxGlPotintV = holder.pvMaxGlPotintV.getText().toString().trim();
        String pvMaxGlPintI = holder.pvMaxGlPintI.getText().toString().trim();
        String firstYear = holder.firstYear.getText().toString().trim();
        String secondyear = holder.secondyear.getText().toString().trim();
        String pvDcSize = holder.pvDcSize.getText().toString().trim();
        String klv = holder.pvKlV.getText().toString().trim();
        String pvDlI = holder.pvDlI.getText().toString().trim();
        String pvNccEfficiency = holder.pvNccEfficiency.getText().toString().trim();
        String pvFillFactor = holder.pvFillFactor.getText().toString().trim();
        String pvCreateDate = holder.pvCreateDate.getText().toString().trim();

        // Bounds are inclusive, so size "200" passes and "201" fails. Size is a whole number 0 to
        // 200, power 0 to 500, voltage and max-power temperature coefficients -1 to 0, current
        // coefficient 0 to 0.2, max-power-point voltage and current -1000 to 1000, both
        // degradation rates and module ratio 0 to 100, cells 0 to 200, klv 0 to 80, dlI 0 to 20,
        // fill factor 65 to 85. A value that fails to parse, such as size "12.5", ends in the
        // catch and returns false with no error shown.
        try {
            if (TextUtils.isEmpty(size)) {
                holder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                return false;
            } else if (Integer.valueOf(size) > 200 || Integer.valueOf(size) < 0) {
                holder.pvpSize.setError(getString(R.string.intput_fw_0_50));
                return false;
            }
            if (TextUtils.isEmpty(cj)) {
                holder.pvCj.setError(getString(R.string.please_input_factory_name));
                return false;
            }
            if (TextUtils.isEmpty(xh)) {
                holder.pvXh.setError(getString(R.string.please_input_pv_module));
                return false;
            }
            if (TextUtils.isEmpty(gl)) {
                holder.pvGl.setError(getString(R.string.input_fw_gl));
                return false;
            } else if (Double.valueOf(gl) > 500 || Double.valueOf(gl) < 0) {
                holder.pvGl.setError(getString(R.string.input_fw_gl));
                return false;
            }
            if (TextUtils.isEmpty(vTemp)) {
                holder.pvVTemp.setError(getString(R.string.input_fw_1));
                return false;
            } else if (Double.valueOf(vTemp) > 0 || Double.valueOf(vTemp) < -1) {
                holder.pvVTemp.setError(getString(R.string.input_fw_1));
                return false;
            }
            if (TextUtils.isEmpty(itemp)) {
                holder.pvITemp.setError(getString(R.string.input_fw_0_0_2));
                return false;
            } else if (Double.valueOf(itemp) > 0.2 || Double.valueOf(itemp) < 0.0) {
                holder.pvITemp.setError(getString(R.string.input_fw_0_0_2));
                return false;
            }
            if (TextUtils.isEmpty(gltemp)) {
                holder.pvGlTemp.setError(getString(R.string.input_fw_1));
                return false;
            } else if (Double.valueOf(gltemp) > 0 || Double.valueOf(gltemp) < -1) {
                holder.pvGlTemp.setError(getString(R.string.input_fw_1));
                return false;
            }
            if (TextUtils.isEmpty(maxGlPotintV)) {
                holder.pvMaxGlPotintV.setError(getString(R.string.input_fw_1000_1000));
                return false;
            } else if (Double.valueOf(maxGlPotintV) > 1000 || Double.valueOf(maxGlPotintV) < -1000) {
                holder.pvMaxGlPotintV.setError(getString(R.string.input_fw_1000_1000));
                return false;
            }
            if (TextUtils.isEmpty(pvMaxGlPintI)) {
                holder.pvMaxGlPintI.setError(getString(R.string.input_fw_1000_1000));
                return false;
            } else if (Double.valueOf(pvMaxGlPintI) > 1000 || Double.valueOf(pvMaxGlPintI) < -1000) {
                holder.pvMaxGlPintI.setError(getString(R.string.input_fw_1000_1000));
                return false;
            }
            if (TextUtils.isEmpty(firstYear)) {
                holder.firstYear.setError(getString(R.string.input_fw_0_100));
                return false;
            } else if (Double.valueOf(firstYear) > 100 || Double.valueOf(firstYear) < 0) {
                holder.firstYear.setError(getString(R.string.input_fw_0_100));
                return false;
            }
            if (TextUtils.isEmpty(secondyear)) {
                holder.secondyear.setError(getString(R.string.input_fw_0_100));
                return false;
            } else if (Double.valueOf(secondyear) > 100 || Double.valueOf(secondyear) < 0) {
                holder.secondyear.setError(getString(R.string.input_fw_0_100));
                return false;
            }
            if (TextUtils.isEmpty(pvDcSize)) {
                holder.pvDcSize.setError(getString(R.string.input_fw_0_200));
                return false;
            } else if (Double.valueOf(pvDcSize) > 200 || Double.valueOf(pvDcSize) < 0) {
                holder.pvDcSize.setError(getString(R.string.input_fw_0_200));
                return false;
            }
            if (TextUtils.isEmpty(klv)) {
                holder.pvKlV.setError(getString(R.string.intput_fw_0_80));
                return false;
            } else if (Double.valueOf(klv) > 80 || Double.valueOf(klv) < 0) {
                holder.pvKlV.setError(getString(R.string.intput_fw_0_80));
                return false;
            }
            if (TextUtils.isEmpty(pvDlI)) {
                holder.pvDlI.setError(getString(R.string.input_fw_0_20));
                return false;
            } else if (Double.valueOf(pvDlI) > 20 || Double.valueOf(pvDlI) < 0) {
                holder.pvDlI.setError(getString(R.string.input_fw_0_20));
                return false;
            }
            if (TextUtils.isEmpty(pvNccEfficiency)) {
                holder.pvNccEfficiency.setError(getString(R.string.input_fw_0_100));
                return false;
            } else if (Double.valueOf(pvNccEfficiency) > 100 || Double.valueOf(pvNccEfficiency) < 0) {
                holder.pvNccEfficiency.setError(getString(R.string.input_fw_0_100));
                return false;
            }
            if (TextUtils.isEmpty(pvFillFactor)) {
                holder.pvFillFactor.setError(getString(R.string.input_fw_0_1));
                return false;
            } else if (Double.valueOf(pvFillFactor) > 85 || Double.valueOf(pvFillFactor) < 65) {
                holder.pvFillFactor.setError(getString(R.string.input_fw_0_1));
                return false;
            }
            if (TextUtils.isEmpty(pvCreateDate)) {
                holder.pvCreateDate.setHint(getString(R.string.please_input_date));
                return false;
            }
            // Writes to pvList.get(position), so callers must pass the index of the row whose view
            // they gave. The module type is not read from a field; it keeps what the type spinner
            // listener stored.
            Pv pv = pvList.get(position);
            pv.setSize(Integer.valueOf(size));
            pv.setPvGl(gl);
            pv.setManufacturer(cj);
            pv.setModuleVersion(xh);
            pv.setStandardPower(gl);
            pv.setVoltageTempCoef(vTemp);
            pv.setCurrentTempCoef(itemp);
            pv.setMaxPowerTempCoef(gltemp);
            pv.setMaxPowerPointVoltage(maxGlPotintV);
            pv.setMaxPowerPointCurrent(pvMaxGlPintI);
            pv.setFirstDegradationDrate(firstYear);
            pv.setSecondDegradationDrate(secondyear);
            pv.setCellsNumPerModule(pvDcSize);
            pv.setComponentsNominalVoltage(klv);
            pv.setNominalCurrentComponent(pvDlI);
            pv.setModuleType(pv.getModuleType());//组件类型
            pv.setModuleRatio(pvNccEfficiency);
            pv.setFillFactor(pvFillFactor);
            // The date comes from the view's tag, not its text, so the tag must hold a Long set by
            // the date picker or a restore.
            pv.setModuleProductionDate((Long) holder.pvCreateDate.getTag());
            PvData.DataBean dataBean = new PvData.DataBean();

            dataBean.setManufacturer(cj);
            dataBean.setModuleVersion(xh);
            dataBean.setStandardPower(gl);
            dataBean.setVoltageTempCoef(Double.valueOf(vTemp));
            dataBean.setCurrentTempCoef(Double.valueOf(itemp));
            dataBean.setMaxPowerTempCoef(Double.valueOf(gltemp));
            dataBean.setMaxPowerPointVoltage(Double.valueOf(maxGlPotintV));
            dataBean.setMaxPowerPointCurrent(Double.valueOf(pvMaxGlPintI));
            dataBean.setFirstDegradationDrate(Double.valueOf(firstYear));
            dataBean.setSecondDegradationDrate(Double.valueOf(secondyear));
            // Cells per module may be typed with decimals; the cast drops them, so "60.9" is
            // stored as 60.
            dataBean.setCellsNumPerModule((int) (Double.valueOf(pvDcSize) / 1.0));
            dataBean.setComponentsNominalVoltage(Double.valueOf(klv));
            dataBean.setNominalCurrentComponent(Double.valueOf(pvDlI));
            dataBean.setModuleType(pv.getModuleType());//组件类型
            dataBean.setModuleRatio(Double.valueOf(pvNccEfficiency));
            dataBean.setFillFactor(Double.valueOf(pvFillFactor));
            dataBean.setCreateTime((Long) holder.pvCreateDate.getTag());
            pv.setData(dataBean);
            // Shows size times power once the row is valid: "24" and "310.5" give 7452.0.
            holder.pvcap.setText((Integer.valueOf(size) * Double.valueOf(gl)) + "");
        } catch (NumberFormatException e) {
            Log.e(TAG, "zdyCheckAllSet: " + e.toString());
            return false;
        }

        return true;

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Every touch-down moves focus to the row-count field before normal dispatch, so a field being
     * edited loses focus and its listener (capacity update, clear icon) runs before the touched
     * view handles the event; the event itself is passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (groupStringSize != null) {
                groupStringSize.requestFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Maps type ids "1" to "26" to display strings; null gives "" and any other id, such as "27",
     * gives the unknown_device_type string. moduleTypes and the read-only type field in
     * changePvMode both go through it, so the spinner order and these cases must stay in step.
     */
    public String getModuleTypeNameById(String moduleType) {
        if (moduleType == null)
            return "";
        String moduleTypeName = getString(R.string.unknown_device_type);
        switch (moduleType) {
            case "1":
                moduleTypeName = getString(R.string.polycrystal);
                break;
            case "2":
                moduleTypeName = getString(R.string.monocrystal);
                break;
            case "3":
                moduleTypeName = getString(R.string.black_monocrystal);
                break;
            case "4":
                moduleTypeName = getString(R.string.black_polycrystal);
                break;
            case "5":
                moduleTypeName = getString(R.string.doule_glass_module);
                break;
            case "6":
                moduleTypeName = getString(R.string.double_glass_polycrystal);
                break;
            case "7":
                moduleTypeName = getString(R.string.double_glass_monocrystal);
                break;
            case "8":
                moduleTypeName = getString(R.string.white_doule_glass_moudle);
                break;
            case "9":
                moduleTypeName = getString(R.string.transparent_doule_galss_moudle);
                break;
            case "10":
                moduleTypeName = getString(R.string.doule_galss_1500_module);
                break;
            case "11":
                moduleTypeName = getString(R.string.doule_galss_1501_module);
                break;
            case "12":
                moduleTypeName = getString(R.string.doule_galss_1502_module);
                break;
            case "13":
                moduleTypeName = getString(R.string.doule_galss_1503_module);
                break;
            case "14":
                moduleTypeName = getString(R.string.doule_galss_1504_module);
                break;
            case "15":
                moduleTypeName = getString(R.string.doule_galss_1505_module);
                break;
            case "16":
                moduleTypeName = getString(R.string.doule_galss_1506_module);
                break;
            case "17":
                moduleTypeName = getString(R.string.doule_galss_1507_module);
                break;
            case "18":
                moduleTypeName = getString(R.string.doule_galss_1508_module);
                break;
            case "19":
                moduleTypeName = getString(R.string.doule_galss_1509_module);
                break;
            case "20":
                moduleTypeName = getString(R.string.jap_ver_monocrystal);
                break;
            case "21":
                moduleTypeName = getString(R.string.four_wire_monocrystal);
                break;
            case "22":
                moduleTypeName = getString(R.string.monocrystal_four_grid_60);
                break;
            case "23":
                moduleTypeName = getString(R.string.monocrystal_four_grid_72);
                break;
            case "24":
                moduleTypeName = getString(R.string.polycrystal_four_grid_60);
                break;
            case "25":
                moduleTypeName = getString(R.string.polycrystal_four_grid_72);
                break;
            case "26":
                moduleTypeName = getString(R.string.efficient_moudle);
                break;
        }
        return moduleTypeName;
    }

    /**
     * Request body for the options call. Gson serializes fields rather than getters, so the JSON
     * carries the array under the name devIdList. Both accessors copy the array, so later changes
     * to the caller's array or to a returned one do not reach the stored one.
     */
    class ESNArray {
        public String[] getEsnList() {
            return devIdList == null ? null : devIdList.clone();
        }

        public void setEsnList(String[] esnList) {
            this.devIdList = esnList == null ? null : esnList.clone();
        }

        String[] devIdList;
    }
}
