/*
 * Lets the user view and change a device's PT and CT ratios, each entered as a numerator and a
 * denominator. The device id comes from the intent, and initView ends by calling requestData to
 * fetch the stored values. submitRatios sends the four texts back, and resetInputs sends 1 for all
 * four. Both requests answer through getData, which reads the requestMode field, set just before
 * each request, to choose between filling the inputs and reporting the save result. A sticky
 * device-choice event can replace the device id, and the title-bar button opens a multi-device
 * selection screen.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.PtCtValBean;
import com.galtevel.presenter.home.PtCtValPresenter;
import com.galtevel.energy.contract.station.DataView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RatioSettingActivity extends NxBaseActivity<PtCtValPresenter> implements View.OnClickListener, DataView {

    private EditText ptNumeratorInput;
    private EditText ptDenominatorInput;
    private EditText ctNumeratorInput;
    private EditText ctDenominatorInput;
    private String deviceId;
    /**
     * 1 while loading stored ratios, 2 while saving; getData reads it to tell the two replies
     * apart, so it must be set before each presenter call.
     */
    private int requestMode = 1;
    /**
     * Intent extras kept after handledIntent because gotoMultiple later reads the station id from
     * them.
     */
    private Bundle bundle;

    @Override
    protected PtCtValPresenter setPresenter() {
        return new PtCtValPresenter();
    }

    /**
     * 判断一个double是否是整数
     *
     * @param value 传入的double值
     * @return 结果
     */
    private boolean isWholeNumber(double value) {
        // Compares the fractional part with 1e-10: 5.0 gives 0 and counts as whole, while 2.5
        // gives 0.5 and does not. Because floor rounds down, 5.00000000001 also counts as whole
        // but 4.99999999999 does not; -2.0 gives 0 and counts as whole.
        return value - Math.floor(value) < 0.0000000001;
    }

    @Override
    public void getData(BaseEntity entity) {
        // Always hides the loading indicator first, then acts only on a PtCtValBean whose success1
        // flag is set; any other reply leaves the screen unchanged. In load mode only the first
        // record of getData() is read.
        dismissLoading();
        if (entity instanceof PtCtValBean) {
            if (entity.success1) {
                PtCtValBean bean = (PtCtValBean) entity;
                // Each of the four values is shown blank when null and without decimals when
                // whole, so 100.0 becomes "100"; otherwise it is shown in Double's own text form.
                if (requestMode == 1) {
                    //ctNumerator
                    if (bean.getData().get(0).getCtNumerator() == null) {
                        ctNumeratorInput.setText("");
                    } else {
                        if (isWholeNumber(bean.getData().get(0).getCtNumerator())) {
                            // Adding 0d unboxes the value to a primitive double so it can be cast
                            // to long, which drops the ".0".
                            ctNumeratorInput.setText(String.valueOf((long) (bean.getData().get(0).getCtNumerator() + 0d)));
                        } else {
                            ctNumeratorInput.setText(String.valueOf(bean.getData().get(0).getCtNumerator()));
                        }
                    }
                    //ctDenominator
                    if (bean.getData().get(0).getCtDenominator() == null) {
                        ctDenominatorInput.setText("");
                    } else {
                        if (isWholeNumber(bean.getData().get(0).getCtDenominator())) {
                            ctDenominatorInput.setText(String.valueOf((long) (bean.getData().get(0).getCtDenominator() + 0d)));
                        } else {
                            ctDenominatorInput.setText(String.valueOf(bean.getData().get(0).getCtDenominator()));
                        }
                    }
                    //ptNumerator
                    if (bean.getData().get(0).getPtNumerator() == null) {
                        ptNumeratorInput.setText("");
                    } else {
                        if (isWholeNumber(bean.getData().get(0).getPtNumerator())) {
                            ptNumeratorInput.setText(String.valueOf((long) (bean.getData().get(0).getPtNumerator() + 0d)));
                        } else {
                            ptNumeratorInput.setText(String.valueOf(bean.getData().get(0).getPtNumerator()));
                        }
                    }
                    //ptNumerator 使光标停留在文字输入的最后一位面前
                    ptNumeratorInput.setSelection(ptNumeratorInput.getText().toString().length());
                    //ptDenominator
                    if (bean.getData().get(0).getPtDenominator() == null) {
                        ptDenominatorInput.setText("");
                    } else {
                        if (isWholeNumber(bean.getData().get(0).getPtDenominator())) {
                            ptDenominatorInput.setText(String.valueOf((long) (bean.getData().get(0).getPtDenominator() + 0d)));
                        } else {
                            ptDenominatorInput.setText(String.valueOf(bean.getData().get(0).getPtDenominator()));
                        }
                    }
                } else {
                    // In save mode the bean's isSuccess flag decides the outcome; on success,
                    // RESULT_OK tells the calling screen that the ratios changed before this one
                    // closes.
                    if (bean.isSuccess()) {
                        AppToast.showResToast(R.string.nx_create_station_down_device_set_success);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppToast.showResToast(R.string.nx_create_station_down_device_set_faild);
                    }

                }
            }
        }
    }

    @Override
    public void getDataFail(String errorMsg) {
        // Only hides the loading indicator; no message is shown, and requestMode stays as the
        // failed request set it.
        dismissLoading();
    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered; a DEVICE_CHOOSE
     * event then overrides the id read from the intent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.DEVICE_CHOOSE) {
            deviceId = event.getEventString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isInitEventBus() {
        // getEventResult receives events only while this activity is registered on the event bus.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_equipment_activity_ratio_setting;
    }

    @Override
    protected void handledIntent(Intent intent) {
        // The extras travel as a nested bundle under key "b"; the device id read here is what
        // requestData and submitRatios send.
        bundle = intent.getBundleExtra("b");
        deviceId = bundle.getString("key_device_id");
    }

    @Override
    protected void initView() {
        initTitleBar();
        ptNumeratorInput = findViewById(R.id.et_pt1);
        // setFilters replaces any filters set in the layout, so the filter from
        // Utils.getLonLatFilter alone limits what can be typed into each of the four fields.
        ptNumeratorInput.setFilters(new InputFilter[]{Utils.getLonLatFilter()});
        ptDenominatorInput = findViewById(R.id.et_pt2);
        ptDenominatorInput.setFilters(new InputFilter[]{Utils.getLonLatFilter()});
        ctNumeratorInput = findViewById(R.id.et_ct1);
        ctNumeratorInput.setFilters(new InputFilter[]{Utils.getLonLatFilter()});
        ctDenominatorInput = findViewById(R.id.et_ct2);
        ctDenominatorInput.setFilters(new InputFilter[]{Utils.getLonLatFilter()});
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Runs after the inputs are looked up, because the reply is written into them.
        requestData();
    }

    private void initTitleBar() {
        // For a Spanish locale, the right title-bar button gets a smaller two-line text at a fixed
        // width, and arvTitle gets a smaller font.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("es")) {
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
            layoutParams.width = (int) getResources().getDimension(R.dimen.size_60dp);
            tv_right.setLayoutParams(layoutParams);
            tv_right.setMaxLines(2);
            arvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        tv_title.setText(R.string.ratio_setting);
        tv_right.setText(R.string.nx_create_station_down_device_volume_set);
        tv_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                submitRatios();
                break;
            case R.id.tv_reset:
                resetInputs();
                break;
            case R.id.tv_right:
                gotoMultiple();
                break;
            default:
                break;
        }
    }

    private void resetInputs() {
        // Resetting to 1/1 saves at once through submitRatios; the values pass validation because
        // 1 is non-zero.
        ctNumeratorInput.setText("1");
        ctDenominatorInput.setText("1");
        ptNumeratorInput.setText("1");
        ptDenominatorInput.setText("1");
        submitRatios();
    }

    private void gotoMultiple() {
        Bundle bundle = new Bundle();
        bundle.putString("key_device_id", deviceId);
        // The station id comes from the intent extras kept in the field, while the device id is
        // the current one, which a device-choice event may have changed.
        bundle.putString("key_station_id", this.bundle.getString("key_station_id"));
        SysUtils.startActivity(this, DeviceMultipleSelectionActivity.class, bundle);
    }


    private void submitRatios() {
        // All four inputs must pass isValidRatio; otherwise nothing is sent and a toast asks the
        // user to check the entries.
        if (isValidRatio(ptNumeratorInput.getText().toString()) && isValidRatio(ptDenominatorInput.getText().toString()) &&
                isValidRatio(ctNumeratorInput.getText().toString()) && isValidRatio(ctDenominatorInput.getText().toString())) {
            showLoading();
            // Set before sending so that getData treats the reply as a save result.
            requestMode = 2;
            JSONObject param = new JSONObject();
            try {
                // The request body takes the form {"devIds": id, "params": {"ptNumerator":
                // "10000", ...}}; the ratios are sent as the typed text, not as numbers.
                param.put("devIds", deviceId);
                JSONObject options = new JSONObject();
                options.put("ptNumerator", ptNumeratorInput.getText().toString());
                options.put("ptDenominator", ptDenominatorInput.getText().toString());
                options.put("ctNumerator", ctNumeratorInput.getText().toString());
                options.put("ctDenominator", ctDenominatorInput.getText().toString());
                param.put("params", options);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            presenter.loadPtCtValByKey(param.toString());
        } else {
            AppToast.showResToast(R.string.nx_shortcut_pleaseConfirmInfo);
        }
    }

    /**
     * Empty text, or any value equal to zero such as "0" or "0.00", is rejected. Negative values
     * pass. Text that Double.valueOf cannot parse is rejected as well.
     */
    private boolean isValidRatio(String input){
        try {
            return !TextUtils.isEmpty(input) && !(Double.valueOf(input) == 0);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void requestData() {
        showLoading();
        // Mode 1 makes getData write the reply into the four inputs.
        requestMode = 1;
        Map<String, String> param = new HashMap<>();
        param.put("devIds", deviceId);
        presenter.loadPtCtVal(param);
    }
}
