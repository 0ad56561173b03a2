/*
 * Prices a renewal order and places it, for a chosen set of devices over a chosen number of years,
 * in one of two product types taken from the launch intent. initView fills the labels and calls
 * requestData, which sends three requests: the order amount, the discount tiers for this product
 * type, and the user's profile through a second presenter. Every reply comes back through getData,
 * which tells them apart by their runtime class. Picking a new year count in the popup, or a new
 * device list from DeviceMessageActivity, refreshes the labels and asks for the amount again.
 * Pressing pay serializes the current selection and opens ShowOrderActivity once the server
 * confirms the order.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.paycenter.AgioListBean;
import com.huawei.solarsafe.bean.paycenter.CreateOrderParams;
import com.huawei.solarsafe.bean.paycenter.DiscountPriceBean;
import com.huawei.solarsafe.bean.paycenter.OrderArrParams;
import com.huawei.solarsafe.bean.paycenter.OrderInfoBean;
import com.huawei.solarsafe.bean.paycenter.PayDevBean;
import com.huawei.solarsafe.bean.paycenter.ProductBean;
import com.huawei.solarsafe.bean.paycenter.ProductParams;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.presenter.personal.MyInfoPresenter;
import com.huawei.solarsafe.presenter.personal.PayCenterPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.personal.IMyInfoView;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 续费购买 页面
 */

public class RenewalFeeActivity extends BaseActivity<PayCenterPresenter> implements View.OnClickListener,
        PopupWindow.OnDismissListener, ChooseNumberPopupWindow.OnChooseFinishListener, IPayCenterView, IMyInfoView {

    private ImageView ivBack;
    private ImageView ivBg;
    private ScrollView scrollView;
    private TextView tvMoney;
    private TextView tvOriginalPrice;
    private TextView tvInfo;
    private TextView tvFlowNum;
    private TextView tvDeviceNum;
    private TextView textPay;
    /**
     * Dimming overlay behind the year popup, built on first use and then only shown or hidden.
     */
    private FrameLayout grayBackground;
    private UserInfo userInfo;
    private ChooseNumberPopupWindow chooseNumberPopupWindow;
    private LoadingDialog loadingDialog;
    /**
     * Separate presenter for the user profile request, attached in getUserInfo and detached in
     * onDestroy.
     */
    private MyInfoPresenter myInfoPresenter;
    /**
     * Either DeviceMessageAdapter.FLOW_TYPE or any other value, which is treated as hosting; it
     * picks the image, the strings and the product type sent to the server.
     */
    private int type;
    /**
     * Renewal length kept as text because it is sent into format strings and request beans
     * unchanged; it starts at one year.
     */
    private String yearNum = "1";
    /**
     * Format strings picked once in onCreate and filled by setViewData.
     */
    private String dfDeviceStr;
    private String dfFlowStr;
    private String dfShowStr;
    /**
     * Devices being renewed; replaced whole by the intent extra or by the result of the device
     * picker.
     */
    private List<PayDevBean> deviceNos = new ArrayList<>();
    /**
     * Discount labels for the year popup, filled from the AgioListBean reply and handed to the
     * popup when it is first built.
     */
    private List<String> disList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both values are read before super.onCreate so the type and the device list are ready
        // before anything the base class starts.
        if (getIntent() != null) {
            // When the extra is missing the page falls back to the flow type.
            type = getIntent().getIntExtra(DeviceMessageActivity.PAGE_TYPE, DeviceMessageAdapter.FLOW_TYPE);
            deviceNos = (List<PayDevBean>) getIntent().getSerializableExtra("hasChoose");
        }
        dfDeviceStr = getString(R.string.selected_dev);
        // Any type other than FLOW_TYPE gets the hosting strings, so the two branches cover every
        // value.
        if (type == DeviceMessageAdapter.FLOW_TYPE) {
            dfFlowStr = getString(R.string.number_years_flow);
            dfShowStr = getString(R.string.flow_years_devices);
        } else {
            dfFlowStr = getString(R.string.number_years_host);
            dfShowStr = getString(R.string.hosting_years_devices);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayCenterPresenter setPresenter() {
        return new PayCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_renewal_fee;
    }

    @Override
    protected void initView() {
        hideCommonHeadLine();
        hideTitleBar();
        ivBack = (ImageView) findViewById(R.id.iv_fee_back);
        scrollView = (ScrollView) findViewById(R.id.content);
        // The scroll view is pushed down by the status bar height because the title bars are
        // hidden and the content starts at the top edge.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(this);
        ivBack.setOnClickListener(this);
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        ivBg.setImageResource(type == DeviceMessageAdapter.FLOW_TYPE ? R.drawable.ip_image_flow : R.drawable.ip_image_hosting);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvOriginalPrice = (TextView) findViewById(R.id.tv_original_price);
        // Keeps anti-aliasing while adding strike-through, so the original price is drawn crossed
        // out.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        tvFlowNum = (TextView) findViewById(R.id.tv_flow_num);
        tvFlowNum.setOnClickListener(this);
        tvDeviceNum = (TextView) findViewById(R.id.tv_device_num);
        tvDeviceNum.setOnClickListener(this);
        textPay = (TextView) findViewById(R.id.text_pay);
        textPay.setOnClickListener(this);
        // Labels are filled before the requests go out, so the current selection shows while the
        // amount loads.
        setViewData();
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data replaces the device list, whatever the request or result code, and
        // then the amount is fetched again for the new list.
        if (data != null) {
            deviceNos = (List<PayDevBean>) data.getSerializableExtra("hasChoose");
            setViewData();
            getOrderAmount();
        }


    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_fee_back:
                finish();
                break;
            case R.id.tv_flow_num:
                showWindow();
                break;
            case R.id.tv_device_num:
                intent.setClass(this, DeviceMessageActivity.class);
                intent.putExtra("hasChoose", (Serializable) deviceNos);
                intent.putExtra(DeviceMessageActivity.PAGE_TYPE, type);
                intent.putExtra(DeviceMessageActivity.FROME_WHERE, DeviceMessageActivity.FROME_ORDER);
                // Request code 100 is not checked when the result comes back.
                startActivityForResult(intent, 100);
                break;
            case R.id.text_pay:
                createOrder();
                break;
        }
    }

    @Override
    public void onChooseFinish(String num) {
        // The popup returns the chosen year count as text; the labels and the order amount are
        // refreshed for it, and the overlay is hidden.
        this.yearNum = num;
        setViewData();
        if (grayBackground != null) {
            grayBackground.setVisibility(View.GONE);
        }
        getOrderAmount();
    }

    @Override
    public void onDismiss() {
        if (grayBackground != null) {
            grayBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily and reused, so showLoading and dismissLoading can be called
        // in any order.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(RenewalFeeActivity.this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(RenewalFeeActivity.this);
        }
        loadingDialog.dismiss();

    }

    @Override
    public void getData(BaseEntity o) {
        dismissLoading();
        // A null reply still closes the loading dialog before returning.
        if (o == null) return;
        if (o instanceof DiscountPriceBean) {
            // Three decimals for both amounts, for example 12.5 shows as 12.500 after the currency
            // sign.
            DecimalFormat df = new DecimalFormat("0.000");
            DiscountPriceBean discountPriceBean = (DiscountPriceBean) o;
            tvOriginalPrice.setText(getString(R.string.old_price) + Utils.getCrrucy() + " " + df.format(discountPriceBean.getProductAmount()));
            tvMoney.setText(Utils.getCrrucy() + df.format(discountPriceBean.getOrderAmount()));
        } else if (o instanceof AgioListBean) {
            DecimalFormat df = new DecimalFormat("0.0");
            AgioListBean info = (AgioListBean) o;

            // Entry 0 is skipped and each later entry is shown as a tenth-scale figure with one
            // decimal: a numberAgio of 0.85 becomes 8.5 followed by the unit text. Entries are
            // appended, so each reply adds to the list.
            if (info.getList() != null && info.getList().size() > 1) {
                for (int i = 1; i < info.getList().size(); i++) {
                    disList.add(df.format(info.getList().get(i).getNumberAgio() * 10) + getString(R.string.unit_fold));
                }
            }
        } else if (o instanceof OrderInfoBean) {
            OrderInfoBean orderInfoBean = (OrderInfoBean) o;
            // Only a confirmed order moves on to the order page, carrying the returned order
            // details.
            if (orderInfoBean.isSuccess()) {
                Intent intent = new Intent(RenewalFeeActivity.this, ShowOrderActivity.class);
                intent.putExtra("orderBean", orderInfoBean.getInfoBean());
                startActivity(intent);
            } else {
                AppToast.showResToast(R.string.order_creation_failed);
            }
        } else if (o instanceof UserInfo) {
            // The profile reply wraps the actual user record, which createOrder uses for the
            // address fields.
            UserInfo userInfoList = (UserInfo) o;
            userInfo = userInfoList.getUserInfo();
        }

    }

    @Override
    public void uploadResult(boolean isSuccess) {

    }

    @Override
    public void getDataFail(String exceptionReason) {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        // The extra presenter is only created in getUserInfo, so it can still be null here.
        if (myInfoPresenter != null) {
            myInfoPresenter.onViewDetached();
        }
        super.onDestroy();
    }

    /**
     * 添加灰色背景
     */
    private void addGrayBackground() {
        // The overlay is sized to the full display and drawn semi-transparent black, with 0x77 as
        // its alpha.
        grayBackground = new FrameLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(this.getWindowManager()
                .getDefaultDisplay().getWidth(), this.getWindowManager().getDefaultDisplay().getHeight());
        grayBackground.setBackgroundColor(0x77000000);
        // When this activity is hosted inside a parent activity, the overlay goes on the parent's
        // content so it covers the whole screen.
        if (this.getParent() != null) {
            this.getParent().addContentView(grayBackground, layoutParams);
        } else {
            RenewalFeeActivity.this.addContentView(grayBackground, layoutParams);
        }
    }

    private void getAgio() {
        // Asks for the discount tiers of the current product type; the reply fills disList in
        // getData.
        Map<String, String> param = new HashMap<>();
        if (type == DeviceMessageAdapter.FLOW_TYPE) {
            param.put("productType", ProductParams.VIR_FLOW);
        } else {
            param.put("productType", ProductParams.VIR_DEPOSIT);
        }

        presenter.getAgio(param);
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        CreateOrderParams createOrderParams = new CreateOrderParams();
        createOrderParams.setSystemCode(LocalData.getInstance().getSystemCode());
        createOrderParams.setSystemType(LocalData.getInstance().getSystemType());
        createOrderParams.setUserId(LocalData.getInstance().getUserId());
        createOrderParams.setUserRemark("");
        if (type == DeviceMessageAdapter.FLOW_TYPE) {
            createOrderParams.setProductType(CreateOrderParams.VIR_FLOW);
        } else {
            createOrderParams.setProductType(CreateOrderParams.VIR_DEPOSIT);
        }
        // If the profile reply has not arrived yet, the address, phone and name are left unset.
        if (userInfo != null) {
            createOrderParams.setAddress(userInfo.getUserAddr());
            createOrderParams.setReceivedTel(userInfo.getTel());
            createOrderParams.setReceivedName(userInfo.getLoginName());
        }
        List<OrderArrParams> orderParams = new ArrayList<>();
        // One order line for each selected device, all with the same renewal length; an empty list
        // produces an order with no lines.
        for (PayDevBean bean : deviceNos) {
            OrderArrParams orderArrParams = new OrderArrParams();
            orderArrParams.setEsn(bean.getDevSn());
            orderArrParams.setRenewYear(yearNum);
            orderArrParams.setDevName(bean.getDevName());
            orderArrParams.setStationCode(bean.getStationCode());
            orderArrParams.setStationName(bean.getStationName());
            orderParams.add(orderArrParams);
        }
        createOrderParams.setProductArr(orderParams);
        String json = new Gson().toJson(createOrderParams);

        presenter.createOrder(json);
        // The loading dialog is shown after the request is sent and closed by getData or
        // getDataFail.
        showLoading();
    }

    /**
     * 获取订单金额
     */
    private void getOrderAmount() {
        // Builds the same device-by-year list as createOrder, but only with the serial number and
        // year, and asks the server for the price.
        showLoading();
        ProductParams productParams = new ProductParams();
        if (type == DeviceMessageAdapter.FLOW_TYPE) {
            productParams.setProductType(ProductParams.VIR_FLOW);
        } else {
            productParams.setProductType(ProductParams.VIR_DEPOSIT);
        }
        List<ProductBean> productBeans = new ArrayList<>();
        for (PayDevBean bean : deviceNos) {
            ProductBean productBean = new ProductBean();
            productBean.setEsn(bean.getDevSn());
            productBean.setRenewYear(yearNum);
            productBeans.add(productBean);
        }
        productParams.setProductArr(productBeans);
        String json = new Gson().toJson(productParams);
        presenter.queryOrderAmount(json);
    }

    private void getUserInfo() {
        // A new presenter is created on each call and attached to this activity, so the profile
        // reply reaches getData here.
        myInfoPresenter = new MyInfoPresenter();
        myInfoPresenter.onViewAttached(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", LocalData.getInstance().getUserId() + "");
        myInfoPresenter.doRequestUserInfo(params);
    }

    /**
     * 设置界面文字
     */
    private void setViewData() {
        // For example, with yearNum "2" and three devices the summary is filled with "2" and 3.
        tvInfo.setText(String.format(dfShowStr, yearNum, deviceNos.size()));
        tvFlowNum.setText(String.format(dfFlowStr, yearNum));
        tvDeviceNum.setText(String.format(dfDeviceStr, deviceNos.size()));
    }

    @Override
    public void requestData() {
        // The amount request shows the loading dialog; each reply then closes it in getData or
        // getDataFail.
        getOrderAmount();
        getAgio();
        getUserInfo();
    }

    private void showWindow() {
        // The first call builds the overlay, which starts out visible; later calls only show it
        // again.
        if (grayBackground == null) {
            addGrayBackground();
        } else {
            grayBackground.setVisibility(View.VISIBLE);
        }
        // The popup is built once, with the discount labels gathered so far, and reused after
        // that.
        if (chooseNumberPopupWindow == null) {
            chooseNumberPopupWindow = new ChooseNumberPopupWindow(this, disList, type, this);
        }
        // The popup is anchored to the pay button and reports back through onChooseFinish and
        // onDismiss.
        chooseNumberPopupWindow.showPopupwindow(textPay, this);
    }
}
