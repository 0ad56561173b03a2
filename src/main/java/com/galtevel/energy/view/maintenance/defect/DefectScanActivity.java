/*
 * Runs a camera scan screen whose result handling depends on scanMode, chosen by the "scanModule"
 * extra, by the tab views or forced by the caller's "from_where" value. MyCaptureManager drives
 * decoding on the DecoratedBarcodeView and hands each decoded string to the callback set in
 * onCreate. Mode 1 opens NewEquipmentActivity with the text, and mode 4 parses it as JSON for
 * ScanLoginActivity. Modes 2 and 3 send the text as an "id" to presenter.queryLedgerDetail, and
 * the reply comes back through showDeviceLedgerDetail. Lifecycle, key and save-state calls are
 * forwarded to the capture manager and barcode view.
 */
package com.galtevel.energy.view.maintenance.defect;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.zxing.MyCaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.galtevel.energy.contract.standingbook.LedgerInfoView;
import com.galtevel.ledger.presenter.StandingBookPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.add.AddDefectActivity;
import com.huawei.solarsafe.view.stationmanagement.NewEquipmentActivity;
import com.galtevel.energy.view.customviews.NxViewfinderView;
import com.galtevel.energy.view.home.station.assetDevice.DeviceDetailsActivity;
import com.galtevel.energy.view.my.ScanLoginActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DefectScanActivity extends NxBaseActivity<StandingBookPresenter> implements DecoratedBarcodeView.TorchListener, View.OnClickListener, LedgerInfoView {
  /**
   * Values read by the code: 1 sends the text as "SN", 2 and 3 look up a ledger entry, 4 starts
   * scan login; default 3, replaced in onCreate and by tab clicks.
   */
  private int scanMode = 3;
  private DecoratedBarcodeView barcodeView;
  private MyCaptureManager captureManager;
  private TextView flashlightButton;
  Drawable flashOffIcon, flashOnIcon;
  /**
   * Flipped by the flashlight button and also set by the TorchListener callbacks, so the next
   * click picks the right branch.
   */
  private boolean torchOn = false;
  private TextView loginTabView;
  private TextView snTabView;
  private TextView qrTabView;
  private TextView queryTabView;
  private TextView hintView;
  NxViewfinderView viewFinder;
  /**
   * Stays 0 unless the intent carries a "b" bundle, which gives 1 when it has no "from_where"; 2
   * or 3 make this screen return a result to its caller.
   */
  private int fromWhere;
  private ImageView closeButton;
  private LinearLayout buttonContainer;
  /**
   * Counts resumes without camera permission so the request dialog appears only on the first one.
   */
  private int cameraDeniedCount = 0;

  /**
   * Confirm action of the permission dialog; the view argument is ignored and capture resumes.
   */
  private void resumeCamera(View v){
    captureManager.onResume();
  }

  @Override
  public void showDeviceLedgerDetail(DeviceLedgerDetailBean deviceLedgerDetailBean) {
    if (deviceLedgerDetailBean.getData() == null) {
      AppToast.showResToast(R.string.nx_no_data);
      finish();
    }else{
      DeviceLedgerListBean.DeviceLedgerBean datas = deviceLedgerDetailBean.getData();

      // A record with no device id counts as no data: toast and close.
      if(TextUtils.isEmpty(datas.getDId())){
        AppToast.showResToast(R.string.nx_no_data);
        finish();
        return;
      }

      if (scanMode == 2){
        //代表是缺陷上报
        Bundle bundle = new Bundle();
        String stationId = datas.getSId();
        String deviceTypeId = datas.getDevTypeId();
        String deviceId = datas.getDId();
        bundle.putString("key_station_id", stationId);
        bundle.putString("key_device_id", deviceId);
        bundle.putString("key_device_type_id", deviceTypeId);
        // fromWhere 1 opens the defect report screen, 2 or 3 hand the ids back with RESULT_OK; any
        // other value (0 when no "b" bundle came) starts nothing, yet the screen still finishes.
        if(fromWhere == 1) {
          //跳转到缺陷上报
          SysUtils.startActivity(this, AddDefectActivity.class, bundle);
        }else if (fromWhere == 2 || fromWhere == 3){
          //将设备信息返回给调用方
          Intent intent = new Intent();
          intent.putExtras(bundle);
          setResult(RESULT_OK, intent);
        }

        finish();
      }else if(scanMode == 3){
        //跳转至设备详情
        String deviceName = datas.getDevName();
        String deviceTypeId = datas.getDevTypeId();
        String deviceId = datas.getDId();
        // Device details also get the device name, which the defect-report bundle leaves out.
        Bundle bundle = new Bundle();
        bundle.putString("key_device_name", deviceName);
        bundle.putString("key_device_id", deviceId);
        bundle.putString("key_device_type_id", deviceTypeId);
        bundle.putString("key_station_id", datas.getSId());
        SysUtils.startActivity(this, DeviceDetailsActivity.class, bundle);

        finish();
      }
    }
  }

  /**
   * This and the following LedgerInfoView callbacks do nothing, since this screen only asks for
   * ledger detail.
   */
  @Override
  public void showEntitySaved(BaseEntity baseEntity) {

  }

  @Override
  public void showEntityDetail(BaseEntity entityBean) {

  }

  @Override
  public void showOtherInfoForStation(OtherLedgerInfoListBean listBean) {

  }

  @Override
  public void showOtherInfoForCircuit(OtherLedgerInfoListBean listBean) {

  }

  @Override
  public void showOtherInfoForDevice(OtherLedgerInfoListBean listBean) {

  }

  @Override
  public void showOtherInfoForUser(OtherLedgerInfoListBean listBean) {

  }

  @Override
  public void showOtherInfoForCompany(OtherLedgerInfoListBean listBean) {

  }

  @Override
  public void showOtherInfoForPowerLedger(OtherLedgerInfoListBean listBean) {

  }

  @Override
  public void showOtherInfoForEnterprise(OtherLedgerInfoListBean listBean) {

  }

  @Override
  public void showOtherInfoForDomain(OtherLedgerInfoListBean listBean) {

  }


  /**
   * Each call applies a default Configuration (font scale 1 among its values) to the shared
   * Resources, so text and resources here ignore the user's display settings.
   */
  @Override
  public Resources getResources() {
    Resources res = super.getResources();
    Configuration conf = new Configuration();
    conf.setToDefaults();
    res.updateConfiguration(conf, res.getDisplayMetrics());
    return res;
  }

  @Override
  protected void initView() {
    hideTitleBar();
    hideStatus();
    flashlightButton = findViewById(R.id.tv_switch_light);
    closeButton = findViewById(R.id.img_zxing_close_scan);
    snTabView = findViewById(R.id.tv_jdbb);
    qrTabView = findViewById(R.id.tv_qxdj);
    queryTabView = findViewById(R.id.tv_xxcx);
    loginTabView = findViewById(R.id.tv_scanlogin);
    hintView = findViewById(R.id.tv_scan_hint_qr);
    closeButton.setOnClickListener(this);
    flashlightButton.setOnClickListener(this);
    loginTabView.setOnClickListener(this);
    // Tabs the user lacks rights for are hidden; their listeners are still attached but cannot be
    // clicked while gone.
    if(!PermissionChecker.getInstance().hasStationManage()) {
      snTabView.setVisibility(View.GONE);
    }
    snTabView.setOnClickListener(this);
    if(!PermissionChecker.getInstance().hasDefectManage()) {
      qrTabView.setVisibility(View.GONE);
    }
    qrTabView.setOnClickListener(this);
    if(!PermissionChecker.getInstance().hasLedgerTabDeviceCheck(false)) {
      queryTabView.setVisibility(View.GONE);
    }
    queryTabView.setOnClickListener(this);
    // setCompoundDrawables draws nothing for a drawable without bounds, so both icons get the off
    // icon's intrinsic size; e.g. a 48x48 icon gets bounds (0,0,48,48).
    flashOffIcon = getResources().getDrawable(R.drawable.nx_operation_flash_off);
    flashOnIcon = getResources().getDrawable(R.drawable.nx_operation_flash_on);
    int flashY = flashOffIcon.getIntrinsicWidth();
    int flashX = flashOffIcon.getIntrinsicHeight();
    flashOffIcon.setBounds(0, 0, flashY, flashX);
    flashOnIcon.setBounds(0, 0, flashY, flashX);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.nx_activity_defect_scan;
  }

  @Override
  protected StandingBookPresenter setPresenter() {
    return new StandingBookPresenter();
  }

  @Override
  public void onClick(View v) {
    // Each tab sets scanMode and the hint, shows itself at alpha 1 and the other three at 0.6.
    switch (v.getId()){
      case R.id.img_zxing_close_scan:
        finish();
        break;
      case R.id.tv_jdbb:
        hintView.setText(R.string.pls_let_sncode_scan);
        scanMode = 1;
        loginTabView.setAlpha(0.6f);
        snTabView.setAlpha(1);
        qrTabView.setAlpha(0.6f);
        queryTabView.setAlpha(0.6f);
        break;
      case R.id.tv_qxdj:
        hintView.setText(R.string.pls_let_code_scan);
        scanMode = 2;
        loginTabView.setAlpha(0.6f);
        snTabView.setAlpha(0.6f);
        qrTabView.setAlpha(1);
        queryTabView.setAlpha(0.6f);
        break;
      case R.id.tv_scanlogin:
        hintView.setText(R.string.pls_let_code_scan);
        scanMode = 4;
        loginTabView.setAlpha(1);
        snTabView.setAlpha(0.6f);
        qrTabView.setAlpha(0.6f);
        queryTabView.setAlpha(0.6f);
        break;
      case R.id.tv_switch_light:
        // Button text and icon show the action the next click will take: with the torch on it
        // offers to close it.
        if (torchOn) {
          barcodeView.setTorchOff();
          flashlightButton.setText(R.string.open_flashlight);
          flashlightButton.setCompoundDrawables(null,flashOffIcon,null,null);
          torchOn = false;
        } else {
          barcodeView.setTorchOn();
          flashlightButton.setText(R.string.close_flashlight);
          flashlightButton.setCompoundDrawables(null,flashOnIcon,null,null);
          torchOn = true;
        }
        break;
      case R.id.tv_xxcx:
        hintView.setText(R.string.pls_let_code_scan);
        scanMode = 3;
        loginTabView.setAlpha(0.6f);
        snTabView.setAlpha(0.6f);
        qrTabView.setAlpha(0.6f);
        queryTabView.setAlpha(1);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The views bound in initView are used right below, so they must exist once super.onCreate
    // returns.
    super.onCreate(savedInstanceState);
    // Only mode 1 changes the tab highlight here; every other mode keeps the layout's default
    // highlight.
    scanMode = getIntent().getIntExtra("scanModule", 3);
    if(scanMode == 1){
      loginTabView.setAlpha(0.6f);
      snTabView.setAlpha(1);
      qrTabView.setAlpha(0.6f);
      queryTabView.setAlpha(0.6f);
      hintView.setText(R.string.pls_let_sncode_scan);
    }else{
      hintView.setText(R.string.pls_let_code_scan);
    }

    // A caller passing from_where 2 or 3 gets mode 2 with all tabs hidden, so the scan can only
    // produce a device result for it.
    Bundle extras = getIntent().getBundleExtra("b");
    if (extras != null){
      fromWhere = extras.getInt("from_where", 1);
    }
    if (fromWhere == 2
            || fromWhere == 3){
      scanMode = 2;
      loginTabView.setVisibility(View.GONE);
      snTabView.setVisibility(View.GONE);
      qrTabView.setVisibility(View.GONE);
      queryTabView.setVisibility(View.GONE);
    }
    buttonContainer = (LinearLayout) findViewById(R.id.ll_button_content);

    // Mode 4 hides the whole button row, so the mode cannot be changed from this screen.
    if (scanMode == 4) {
      hintView.setText(R.string.pls_let_code_scan);
      buttonContainer.setVisibility(View.GONE);
    }

    barcodeView = findViewById(R.id.dbv_custom);
    viewFinder = (NxViewfinderView) barcodeView.getViewFinder();
    captureManager = new MyCaptureManager(this, barcodeView);
    // The manager reads its settings from the launch intent and saved state before the callback is
    // set and decoding starts.
    captureManager.initializeFromIntent(getIntent(), savedInstanceState);
    captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
      @Override
      public void callback(String rawResult) {

        // 解析二维码/条形码。
        if (!TextUtils.isEmpty(rawResult)) {
          if (scanMode == 4) {
            // Decoding is restarted before the JSON is parsed; missing keys become empty strings
            // through optString.
            captureManager.decode();

            try {
              JSONObject mJSONObject = new JSONObject(rawResult);
              String cmd = mJSONObject.optString("cmd");
              String ip = mJSONObject.optString("ip");
              String code = mJSONObject.optString("code");

              Intent intent = new Intent(DefectScanActivity.this, ScanLoginActivity.class);
              intent.putExtra("cmd", cmd);
              intent.putExtra("ip", ip);
              intent.putExtra("code", code);
              startActivity(intent);
            } catch (JSONException e) {
              // Text that is not JSON leaves this screen open and resumes the barcode view so the
              // user can scan again.
              AppToast.showResToast(R.string.code_pars_err);
              barcodeView.resume();
            }
          } else if (scanMode == 1) {
            // The raw text itself is the serial number; this screen closes after opening the
            // new-equipment form.
            Intent intent = new Intent(DefectScanActivity.this, NewEquipmentActivity.class).putExtra("SN", rawResult);
            startActivity(intent);
            finish();
          } else if (scanMode == 2) {
            // Modes 2 and 3 send the same request; they differ only in how showDeviceLedgerDetail
            // routes the reply.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", rawResult);
            presenter.queryLedgerDetail(params);
          } else if (scanMode == 3){
            //获取设备信息
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", rawResult);
            presenter.queryLedgerDetail(params);
          }
        }
      }
    });
    // Starts the first decode; later results arrive through the callback above.
    captureManager.decode();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    captureManager.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The barcode view handles key presses first; the activity gets only those it declines.
    return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
  }


  @Override
  protected void onPause() {
    super.onPause();
    captureManager.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    //  相机权限: CAMERA
    if (!PermissionUtils.isGranted("CAMERA")) {
      cameraDeniedCount ++;
      if (cameraDeniedCount == 1) {
        DialogUtils2.showConfirmDialog(mContext,"","请允许相机权限，以便扫码功能的正常使用","确认","取消",v->{resumeCamera(v);});
      }
    } else {
      captureManager.onResume();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    super.onSaveInstanceState(outState, outPersistentState);
    // Lets the capture manager store its own state next to the activity's.
    captureManager.onSaveInstanceState(outState);
  }

  @Override
  public void onTorchOff() {
    // Torch callbacks keep torchOn in step when the torch changes outside the button handler.
    torchOn = false;
  }

  @Override
  public void onTorchOn() {
    torchOn = true;
  }
}
