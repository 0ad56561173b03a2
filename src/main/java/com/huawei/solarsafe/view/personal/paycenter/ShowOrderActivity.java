/*
 * Shows one order and drives its payment, starting from the order bean passed in the intent.
 * initView registers a broadcast receiver and queries the order by its number. getData then fills
 * the page, setting the pay button's text and enabled state from the order status. Pressing pay
 * requests payment parameters; the reply is marked by the prePay flag, and after the user
 * confirms, PayUtils starts payment with the selected channel. A PAYRESULT broadcast offers to
 * re-query the order through the ali or wx endpoint, chosen by payType. The isPayResult flag makes
 * that follow-up reply show a failure toast when the order is still unpaid.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.paycenter.OrderInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderPayInfo;
import com.huawei.solarsafe.presenter.personal.PayCenterPresenter;
import com.huawei.solarsafe.utils.PayUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单 展示页面
 */

public class ShowOrderActivity extends BaseActivity<PayCenterPresenter> implements IPayCenterView, View.OnClickListener {

    private ImageView imgLeft;
    private TextView tvPrice1;
    private TextView tvPrice2;
    private TextView tvInfo;
    private TextView tvOrderNo;
    private TextView tvOrderType;
    private TextView tvOrderCircle;
    private TextView tvOrderTime;
    private TextView tvTel;
    private TextView tvName;
    private TextView tvMoney;
    private TextView tvAddr;
    private TextView tvBottomMoney;
    private TextView tvPay;
    private TextView tvOrderSp;
    private TextView tvOrderSource;
    private TextView tvShowTips;
    private RadioGroup rgPayType;
    /**
     * Order passed in through the "orderBean" extra; only its order number is used after initView.
     */
    private OrderInfoBean bean;
    private PayUtils payUtils;
    private PayResultReciver payResultReciver;
    private LoadingDialog loadingDialog;
    private String orderNo;
    /**
     * "0" stands for the button1 channel and "1" for button2; it is set by the radio group and by
     * setOrderDetail, and it picks the query endpoint after a payment broadcast.
     */
    private String payType = "1";
    private String dfShowStr;
    /**
     * Action this activity listens for to learn that a payment attempt has finished.
     */
    public static final String PAYRESULT = "CREATEGROUP_PAYRESULT";
    /**
     * Set just before the post-payment query so that the next order reply can report failure.
     */
    private boolean isPayResult = false;
    /**
     * Set while a payment parameter request is pending, so its reply starts payment instead of
     * redrawing the page.
     */
    private boolean prePay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before super.onCreate because initView uses the bean's order number.
            bean = (OrderInfoBean) getIntent().getSerializableExtra("orderBean");
        }
        payUtils = new PayUtils(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayCenterPresenter setPresenter() {
        return new PayCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_order_detail;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.order_details));
        imgLeft = (ImageView) findViewById(R.id.img_left);
        tvPay = (TextView) findViewById(R.id.text_pay);
        tvPay.setOnClickListener(this);
        tvPrice1 = (TextView) findViewById(R.id.tv_original_price);
        tvPrice2 = (TextView) findViewById(R.id.tv_bottom_price);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvOrderType = (TextView) findViewById(R.id.tv_order_type);
        tvOrderCircle = (TextView) findViewById(R.id.tv_order_circle);
        tvOrderTime = (TextView) findViewById(R.id.tv_order_time);
        tvOrderSource = (TextView) findViewById(R.id.tv_order_source);
        tvShowTips = (TextView) findViewById(R.id.tv_show_tips);
        tvOrderSp = (TextView) findViewById(R.id.tv_order_sp);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTel = (TextView) findViewById(R.id.tv_phone);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvAddr = (TextView) findViewById(R.id.tv_addr);
        tvBottomMoney = (TextView) findViewById(R.id.tv_bottom_money);
        rgPayType = (RadioGroup) findViewById(R.id.rg_pay_type);

        tvPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Registered here and unregistered in onDestroy, so it only lives as long as the page.
        payResultReciver = new PayResultReciver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PAYRESULT);
        registerReceiver(payResultReciver, intentFilter);
        queryOrderInfo(bean.getOrderNo());
        // Keeps payType in step with the selected radio button.
        rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.button1:
                        payType = "0";
                        break;
                    case R.id.button2:
                        payType = "1";
                        break;
                }
            }
        });
    }


    @Override
    public void getData(BaseEntity o) {
        dismissLoading();
        if (o == null) return;
        if (o instanceof OrderPayInfo) {
            OrderInfoBean orderInfoBean = ((OrderPayInfo) o).getInfoBean();
            // The flag is cleared before the dialog opens, so only this one reply is treated as
            // payment parameters.
            if (prePay) {
                prePay = false;
                DialogUtil.showChooseDialog(ShowOrderActivity.this, "支付", "是否支付？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pays with the order string from this reply and the channel selected when
                        // the dialog is confirmed.
                        payUtils.startPay(orderInfoBean.getOrderString(), payType);
                    }
                });
            } else {
                setOrderDetail(orderInfoBean);
                // After a payment broadcast, a status of 1 or 5, the states the pay button stays
                // enabled for, means the payment did not go through.
                if (isPayResult) {
                    isPayResult = false;
                    if (orderInfoBean.getOrderStatus() == 1 || orderInfoBean.getOrderStatus() == 5) {
                        AppToast.showResToast(R.string.payment_failed);
                    }
                }
            }

        }
    }

    public void uploadResult(boolean isSuccess) {

    }

    @Override
    public void getDataFail(String exceptionReason) {
        // Both flags are reset so a failed request does not cause a later reply to be misread.
        prePay = false;
        isPayResult = false;
        dismissLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_pay:
                getPayParam(bean.getOrderNo(), payType);
                break;
        }

    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ShowOrderActivity.this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ShowOrderActivity.this);
        }
        loadingDialog.dismiss();

    }

    /**
     * 获取订单支付参数
     */
    private void getPayParam(String orderNo, String payType) {
        // prePay is set before the request, so the reply is known to carry payment parameters.
        showLoading();
        prePay = true;
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", orderNo);
        param.put("payType", payType);
        presenter.getPayParam(param);
    }

    /**
     * 查询订单
     */
    private void queryOrderInfo(String orderNo) {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", orderNo);
        presenter.queryOrder(param);

    }

    /**
     * 设置订单信息
     */
    private void setOrderDetail(OrderInfoBean orderInfoBean) {
        tvName.setText(orderInfoBean.getReceivedName());
        tvTel.setText(orderInfoBean.getReceivedTel());
        tvAddr.setText(orderInfoBean.getAddress());
        tvMoney.setText(Utils.getCrrucy() + " " + orderInfoBean.getProductAmount());
        tvBottomMoney.setText(Utils.getCrrucy() + " " + orderInfoBean.getProductAmount());
        // The struck-through labels show orderAmount and the plain money labels show
        // productAmount.
        tvPrice1.setText(getString(R.string.old_price) + Utils.getCrrucy() + " " + orderInfoBean.getOrderAmount());
        tvPrice2.setText(Utils.getCrrucy() + " " + orderInfoBean.getOrderAmount());
        tvOrderNo.setText(orderInfoBean.getOrderNo());
        // Any use type other than "VirFlow" is shown as a hosting renewal.
        if (orderInfoBean.getUseType().equals("VirFlow")) {
            imgLeft.setImageResource(R.drawable.ip_image_flow);
            tvOrderType.setText(R.string.traffic_renewal);
            dfShowStr = getString(R.string.flow_years_devices);
        } else {
            imgLeft.setImageResource(R.drawable.ip_image_hosting);
            tvOrderType.setText(R.string.escrow_renewal);
            dfShowStr = getString(R.string.hosting_years_devices);
        }
        // The year count is turned into text, for example 3 years over 2 devices fills the summary
        // with "3" and 2.
        tvInfo.setText(String.format(dfShowStr, orderInfoBean.getUseNo() + "", orderInfoBean.getOrderProductCount()));
        tvOrderCircle.setText(orderInfoBean.getUseNo() + getString(R.string.pickerview_year_));
        tvOrderTime.setText(TimeUtils.millis2String(orderInfoBean.getCreateTime()));
        tvOrderSource.setText(orderInfoBean.getOrderSource());
        tvOrderSp.setText(orderInfoBean.getReceivedName());
        // With no channel recorded, the page falls back to "1" and button2; channel 1 selects
        // button2 and any other value selects button1. If the check changes the selection, the
        // radio group listener rewrites payType to that button's value.
        if (orderInfoBean.getPayChannel() == null) {
            payType = "1";
            rgPayType.check(R.id.button2);
        } else {
            payType = orderInfoBean.getPayChannel() + "";
            if (orderInfoBean.getPayChannel() == 1) {
                rgPayType.check(R.id.button2);
            } else {
                rgPayType.check(R.id.button1);
            }
        }
        tvPay.setVisibility(View.VISIBLE);
        // Payment is only possible for status 1 (pay now) or 5 (retry); the tip also shows for -5,
        // the canceled state.
        tvPay.setEnabled(orderInfoBean.getOrderStatus() == 1||orderInfoBean.getOrderStatus() == 5);
        tvShowTips.setVisibility(orderInfoBean.getOrderStatus() == 1||orderInfoBean.getOrderStatus() == 5
                ||orderInfoBean.getOrderStatus() == -5? View.VISIBLE : View.INVISIBLE);
        // Button text by status: -5 canceled, 1 pay now, 5 retry, and every other value already
        // paid.
        switch (orderInfoBean.getOrderStatus()) {
            case -5:
                tvPay.setText(R.string.iv_canceld);
                break;
            case 1:
                tvPay.setText(R.string.payment_now);
                break;
            case 5:
                tvPay.setText(R.string.payment_retry);
                break;
            default:
                tvPay.setText(R.string.has_payment);
                break;
        }
    }

    /**
     * 微信查询接口
     */
    private void wxQueryOrderInfo(String orderNo) {
        // Re-queries the order after payment; the reply goes through getData, where isPayResult
        // decides whether a failure toast is shown.
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", orderNo);
        presenter.wxQueryOrder(param);
    }

    /**
     * 支付宝查询接口
     */
    private void aliQueryOrderInfo(String orderNo) {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("orderNo", orderNo);
        presenter.aliQueryOrder(param);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initView registered.
        unregisterReceiver(payResultReciver);
    }

    private class PayResultReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The user confirms before the order status is re-checked; payType "0" uses the ali
            // query and any other value uses the wx query.
            DialogUtil.showChooseDialog(ShowOrderActivity.this, "查询", "是否查询？", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isPayResult = true;
                    if (payType.equals("0")) {
                        aliQueryOrderInfo(bean.getOrderNo());
                    } else {
                        wxQueryOrderInfo(bean.getOrderNo());
                    }
                }
            });
        }
    }
}
