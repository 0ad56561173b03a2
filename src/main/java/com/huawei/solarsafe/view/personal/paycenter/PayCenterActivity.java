/*
 * Shows the pay-center home screen: remaining flow, host and warranty days, plus counts of orders
 * in each state, refetched on every resume. initView binds the widgets and reads the system type
 * and code that the requests send, so it has to run before the first resume. requestData starts
 * two requests: the SmartEsnBean answer triggers the head-info request, whose result fills the
 * three day fields and closes the loading dialog, while the order-count answer fills five badges
 * on its own. Taps open the device or order list screen with extras that choose the page type or
 * index.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.paycenter.HeadInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderCountBean;
import com.huawei.solarsafe.bean.paycenter.QueryHeadInfoBean;
import com.huawei.solarsafe.bean.paycenter.SmartEsnBean;
import com.huawei.solarsafe.presenter.personal.PayCenterPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class PayCenterActivity extends BaseActivity<PayCenterPresenter> implements IPayCenterView, View.OnClickListener {

    private LinearLayout llHost;
    private RelativeLayout rlHost;
    private ImageView ivPayBack;
    private TextView tvLaveHost, tvLaveWarranty, tvWaitPay, tvWaitShip, tvWaitReceipt, tvCompleted;
    private TextView tvWaitPayNumber, tvWaitShipNumber, tvWaitReceiptNumber, tvCompletedNumber, tvFlowPay, tvHostPay, tvExamine;
    private LoadingDialog loadingDialog;
    private TextView tvCancelled, tvCancelledNumber, tvLaveFlow, tvAllOrder;
    /**
     * Read once in initView and reused for every request; resuming does not reread them.
     */
    private String systemType,systemCode;
    @Override
    protected PayCenterPresenter setPresenter() {
        return new PayCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back, so the counts and remaining days update after
        // the order or device screens close.
        requestData();
    }

    private void requestData() {
        // The dialog is dismissed only when the head-info response or a failure arrives; the
        // order-count response leaves it showing.
        showLoadingDialog();
        // Both requests are sent back to back without waiting, and their answers reach getData in
        // whatever order the presenter delivers them.
        getSmartEsn();
        getPayOrderCount();
    }

    @Override
    protected void initView() {
        hideCommonTitle();
        // Offsets the header group by the status bar height; the cast requires rl_group to sit
        // inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById(R.id.rl_group).getLayoutParams();
        layoutParams.topMargin = Utils.getStatusBarHeight(this);

        rlHost = (RelativeLayout) findViewById(R.id.rl_host);
        llHost = (LinearLayout) findViewById(R.id.ll_host);
        // The host row and its container show only when the system type is exactly "PINNETTG" and
        // the system code equals it; any other pair hides both.
        if (LocalData.getInstance().getSystemType().equals("PINNETTG") && LocalData.getInstance().getSystemType().equals(LocalData.getInstance().getSystemCode())) {
            rlHost.setVisibility(View.VISIBLE);
            llHost.setVisibility(View.VISIBLE);
        } else {
            rlHost.setVisibility(View.GONE);
            llHost.setVisibility(View.GONE);
        }
        ivPayBack = (ImageView) findViewById(R.id.iv_pay_back);
        ivPayBack.setOnClickListener(this);
        tvLaveFlow = (TextView) findViewById(R.id.tv_lave_flow);
        tvLaveFlow.setOnClickListener(this);
        tvLaveHost = (TextView) findViewById(R.id.tv_lave_host);
        tvLaveHost.setOnClickListener(this);
        tvLaveWarranty = (TextView) findViewById(R.id.tv_lave_warranty);
        tvLaveWarranty.setOnClickListener(this);
        tvAllOrder = (TextView) findViewById(R.id.tv_all_order);
        tvAllOrder.setOnClickListener(this);

        tvWaitPay = (TextView) findViewById(R.id.tv_wait_pay);
        tvWaitPay.setOnClickListener(this);

        tvWaitPayNumber = (TextView) findViewById(R.id.tv_wait_pay_number);

        tvWaitShip = (TextView) findViewById(R.id.tv_wait_ship);
        tvWaitShip.setOnClickListener(this);

        tvWaitShipNumber = (TextView) findViewById(R.id.tv_wait_ship_number);

        tvWaitReceipt = (TextView) findViewById(R.id.tv_wait_receipt);
        tvWaitReceipt.setOnClickListener(this);

        tvWaitReceiptNumber = (TextView) findViewById(R.id.tv_wait_receipt_number);

        tvCompleted = (TextView) findViewById(R.id.tv_completed);
        tvCompleted.setOnClickListener(this);

        tvCompletedNumber = (TextView) findViewById(R.id.tv_completed_number);

        tvCancelled = (TextView) findViewById(R.id.tv_cancelled);
        tvCancelled.setOnClickListener(this);

        tvCancelledNumber = (TextView) findViewById(R.id.tv_cancelled_number);

        tvFlowPay = (TextView) findViewById(R.id.tv_flow_pay);
        tvFlowPay.setOnClickListener(this);

        tvHostPay = (TextView) findViewById(R.id.tv_host_pay);
        tvHostPay.setOnClickListener(this);

        tvExamine = (TextView) findViewById(R.id.tv_examine);
        tvExamine.setOnClickListener(this);

        systemType = LocalData.getInstance().getSystemType();
        systemCode = LocalData.getInstance().getSystemCode();
    }

    private void hideCommonTitle() {
        hideTitleBar();
        hideCommonHeadLine();
    }

    @Override
    public void getData(BaseEntity resp) {
        // A null response is dropped and leaves the loading dialog showing.
        if (resp == null) {
            return;
        }
        // First step of the chain: builds a query from the user id, the returned ESN list and the
        // stored system type and code, serializes it with Gson and requests the head info, which
        // comes back here as a HeadInfoBean.
        if (resp instanceof SmartEsnBean) {
            SmartEsnBean esnBean = (SmartEsnBean) resp;
            QueryHeadInfoBean headInfoBean = new QueryHeadInfoBean();
            headInfoBean.setUserid(LocalData.getInstance().getUserId());
            headInfoBean.setEsnList(esnBean.getEsnList());
            headInfoBean.setSystemCode(systemCode);
            headInfoBean.setSystemType(systemType);
            presenter.getPayCenterHeadInfo(new Gson().toJson(headInfoBean));
        } else if (resp instanceof HeadInfoBean) {
            dismissLoadingDialog();
            HeadInfoBean headInfoBean = (HeadInfoBean) resp;
            // Each remaining-age value gets the day unit appended at a smaller size; an empty or
            // null value shows a dash instead.
            if (!TextUtils.isEmpty(headInfoBean.getSurplusFlowAge())) {
                tvLaveFlow.setText(setStringSize(headInfoBean.getSurplusFlowAge(), 12));
            } else {
                tvLaveFlow.setText("-");
            }
            if (!TextUtils.isEmpty(headInfoBean.getSurplusDepositAge())) {
                tvLaveHost.setText(setStringSize(headInfoBean.getSurplusDepositAge(), 12));
            } else {
                tvLaveHost.setText("-");
            }
            if (!TextUtils.isEmpty(headInfoBean.getSurplusWarrantyAge())) {
                tvLaveWarranty.setText(setStringSize(headInfoBean.getSurplusWarrantyAge(), 12));
            } else {
                tvLaveWarranty.setText("-");
            }
        } else if (resp instanceof OrderCountBean) {
            // getNoPayCount feeds the wait-pay badge, getHasPayCount wait-ship, getHasShip
            // wait-receipt, getHasSigning completed and getCancelDeal cancelled.
            OrderCountBean orderCountBean = (OrderCountBean) resp;
            setTvNumber(orderCountBean.getNoPayCount(), tvWaitPayNumber);
            setTvNumber(orderCountBean.getHasPayCount(), tvWaitShipNumber);
            setTvNumber(orderCountBean.getHasShip(), tvWaitReceiptNumber);
            setTvNumber(orderCountBean.getHasSigning(), tvCompletedNumber);
            setTvNumber(orderCountBean.getCancelDeal(), tvCancelledNumber);
        }
    }

    /**
     * An empty count makes the badge INVISIBLE rather than GONE, so it keeps its space and the
     * layout around it does not move; a non-empty count replaces the text and shows it.
     */
    private void setTvNumber(String str, TextView view) {
        if (!TextUtils.isEmpty(str)) {
            view.setText(str);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getDataFail(String failMsg) {
        dismissLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        // Every branch shares one intent with FROME_WHERE set to FROME_HOME; the back button just
        // finishes and never uses it.
        Intent intent = new Intent();
        intent.putExtra(DeviceMessageActivity.FROME_WHERE, DeviceMessageActivity.FROME_HOME);
        switch (v.getId()) {
            case R.id.iv_pay_back:
                finish();
                break;
            case R.id.tv_host_pay:
                intent.setClass(PayCenterActivity.this, DeviceMessageActivity.class);
                intent.putExtra(DeviceMessageActivity.PAGE_TYPE, DeviceMessageAdapter.HOST_TYPE);
                startActivity(intent);
                break;
            case R.id.tv_examine:
                intent.setClass(PayCenterActivity.this, DeviceMessageActivity.class);
                intent.putExtra(DeviceMessageActivity.PAGE_TYPE, DeviceMessageAdapter.WARRANTY_TYPE);
                startActivity(intent);
                break;
            case R.id.tv_flow_pay:
                intent.setClass(PayCenterActivity.this, DeviceMessageActivity.class);
                intent.putExtra(DeviceMessageActivity.PAGE_TYPE, DeviceMessageAdapter.FLOW_TYPE);
                startActivity(intent);
                break;
            // SELECT_INDEX values sent are 0 from the all-orders entry, 1 wait-pay, 2 wait-ship, 3
            // wait-receipt, 4 completed and 5 cancelled, separate from the adapter's status codes,
            // where cancelled is -5.
            case R.id.tv_wait_pay:
                intent.setClass(PayCenterActivity.this, OrderMessageActivity.class);
                intent.putExtra(OrderMessageActivity.SELECT_INDEX, 1);
                startActivity(intent);
                break;
            case R.id.tv_wait_ship:
                intent.setClass(PayCenterActivity.this, OrderMessageActivity.class);
                intent.putExtra(OrderMessageActivity.SELECT_INDEX, 2);
                startActivity(intent);
                break;
            case R.id.tv_wait_receipt:
                intent.setClass(PayCenterActivity.this, OrderMessageActivity.class);
                intent.putExtra(OrderMessageActivity.SELECT_INDEX, 3);
                startActivity(intent);
                break;
            case R.id.tv_completed:
                intent.setClass(PayCenterActivity.this, OrderMessageActivity.class);
                intent.putExtra(OrderMessageActivity.SELECT_INDEX, 4);
                startActivity(intent);
                break;
            case R.id.tv_cancelled:
                intent.setClass(PayCenterActivity.this, OrderMessageActivity.class);
                intent.putExtra(OrderMessageActivity.SELECT_INDEX, 5);
                startActivity(intent);
                break;
            case R.id.tv_all_order:
                intent.setClass(PayCenterActivity.this, OrderMessageActivity.class);
                intent.putExtra(OrderMessageActivity.SELECT_INDEX, 0);
                startActivity(intent);
                break;
            // The flow and host remaining-day entries also set CHOOSE_FIRST to true, unlike the
            // matching pay entries, and the warranty remaining-day entry does not set it.
            case R.id.tv_lave_flow:
                intent.setClass(PayCenterActivity.this, DeviceMessageActivity.class);
                intent.putExtra(DeviceMessageActivity.PAGE_TYPE, DeviceMessageAdapter.FLOW_TYPE);
                intent.putExtra(DeviceMessageActivity.CHOOSE_FIRST, true);
                startActivity(intent);
                break;
            case R.id.tv_lave_host:
                intent.setClass(PayCenterActivity.this, DeviceMessageActivity.class);
                intent.putExtra(DeviceMessageActivity.PAGE_TYPE, DeviceMessageAdapter.HOST_TYPE);
                intent.putExtra(DeviceMessageActivity.CHOOSE_FIRST, true);
                startActivity(intent);
                break;
            case R.id.tv_lave_warranty:
                intent.setClass(PayCenterActivity.this, DeviceMessageActivity.class);
                intent.putExtra(DeviceMessageActivity.PAGE_TYPE, DeviceMessageAdapter.WARRANTY_TYPE);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * Sends the user id as a string plus the stored system code and type, under the keys exactly
     * as written: "userid" in lower case, the other two capitalized.
     */
    private void getPayOrderCount() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", LocalData.getInstance().getUserId() + "");
        map.put("SystemCode", systemCode);
        map.put("SystemType", systemType);
        presenter.getPayOrderCount(map);
    }

    /**
     * Sends only the user id; the system code and type are added later, in the head-info query
     * built in getData.
     */
    private void getSmartEsn() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", LocalData.getInstance().getUserId() + "");
        presenter.getSmartEsn(map);
    }

    public void showLoadingDialog() {
        // Created once on first use and reused, so repeated resumes show the same dialog rather
        // than stacking new ones.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Appends the day unit and applies a pixel size to the unit alone, from the end of lave to the
     * end of the text; lave "30" spans index 2 to the full length, so the number keeps its normal
     * size.
     */
    private CharSequence setStringSize(String lave, int size) {
        SpannableString spannableString = new SpannableString(lave + getString(R.string.unit_day));
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(size);
        spannableString.setSpan(span1, lave.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
