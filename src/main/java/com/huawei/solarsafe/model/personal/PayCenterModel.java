package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public class PayCenterModel implements BaseModel {
    private HttpClient request = HttpClient.refreshUrls();

    /**
     * This is fixed in the constructor. Later changes to LocalData or apiUrl do not affect the
     * calls that use BASE_IP.
     */
    private String BASE_IP;

    /**
     * 系统类型为 PINNETTG 且与系统编码一致时使用默认接口地址
     * 否则使用主机地址
     */
    public PayCenterModel() {
        // Both conditions must hold: the type is PINNETTG and it equals the system code. In every
        // other case, BASE_IP calls go to the host URL.
        if (LocalData.getInstance().getSystemType().equals("PINNETTG") && LocalData.getInstance().getSystemType()
                .equals(LocalData.getInstance().getSystemCode())) {
            BASE_IP = HttpClient.apiUrl;
        } else {
            BASE_IP = LocalData.getInstance().getHostUrl();
        }
    }

    /**
     * These are package-private instance fields, not interface constants. Each begins with a slash
     * and is appended to BASE_IP or apiUrl.
     */
    String URL_PAY_CENTER_HEADINFO = "/instruApp/headInfo";
    String URL_GET_SMART_ESN = "/customer/getSmartEsn";
    String URL_COUNT_PAYORDER = "/instruApp/countPayOrder";
    String URL_DEVICE_LIST = "/instruApp/getAppCustomer";
    String URL_CREATER_ORDER = "/instruApp/createOrder";
    String URL_QUERY_ORDER = "/pay/queryOrder";
    String URL_WX_QUERY_ORDER = "/pay/wxQueryOrder";
    String URL_ALI_QUERY_ORDER = "/pay/aliPayQueryOrder";
    String URL_ORDER_LIST = "/instruApp/pageOrder";
    String URL_ORDER_AMOUNT = "/instruApp/getOrderAmount";
    String URL_AGIO = "/instruApp/getAgio";
    String URL_DEL_ORDER = "/instruApp/delOrder";
    String URL_ORDER_DEV = "/instruApp/pageOrderProduct";
    String URL_CONFIRM_ORDER = "/instruApp/confirmReceipt";
    String URL_GET_PAY_PARAM = "/instruApp/getPayParam";

    /**
     * app 头部接口数据
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */
    public void getPayCenterHeadInfo(String params, Callback httCall) {
        // This takes a JSON string that is already serialized and sends it through postRawJson, so
        // the caller must build the body.
        request.postRawJson( BASE_IP+ URL_PAY_CENTER_HEADINFO, params, httCall);
    }

    /**
     * 获取从数聚合
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void getSmartEsn(Map<String, String> params, Callback httCall) {
        // This always uses apiUrl, whatever BASE_IP resolved to.
        request.postJsonWithToken(HttpClient.apiUrl + URL_GET_SMART_ESN, params, httCall);
    }

    /**
     * 获取订单数量
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void getPayOrderCount(Map<String, String> params, Callback httCall) {
        // This sends a map through postJsonWithToken, unlike the raw-string calls.
        request.postJsonWithToken( BASE_IP+ URL_COUNT_PAYORDER, params, httCall);
    }

    /**
     * 获取设备类别列表
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void getDeviceList(Map<String, String> params, Callback httCall) {
        // Like getSmartEsn, this always goes to apiUrl rather than BASE_IP.
        request.postJsonWithToken( HttpClient.apiUrl+URL_DEVICE_LIST, params, httCall);
    }

    /**
     * 生成订单
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void createOrder(String params, Callback httCall) {
        // The order body is a raw JSON string built by the caller.
        request.postRawJson( BASE_IP+ URL_CREATER_ORDER, params, httCall);
    }

    /**
     * 查询订单
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void queryOrder(Map<String, String> params, Callback httCall) {
        // The generic, WeChat and Alipay order queries have separate paths, and all three use
        // BASE_IP.
        request.postJsonWithToken( BASE_IP+ URL_QUERY_ORDER, params, httCall);
    }

    /**
     * 查询微信订单
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void wxQueryOrder(Map<String, String> params, Callback httCall) {
        request.postJsonWithToken( BASE_IP+ URL_WX_QUERY_ORDER, params, httCall);
    }

    /**
     * 查询支付宝订单
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void aliQueryOrder(Map<String, String> params, Callback httCall) {
        request.postJsonWithToken( BASE_IP+ URL_ALI_QUERY_ORDER, params, httCall);
    }


    /**
     * 获取订单列表
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void queryOrderList(String params, Callback httCall) {
        // The paging fields travel inside the caller's raw JSON string.
        request.postRawJson( BASE_IP+ URL_ORDER_LIST, params, httCall);
    }

    /**
     * 获取订单总额
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void queryOrderAmount(String params, Callback httCall) {
        request.postRawJson( BASE_IP+ URL_ORDER_AMOUNT, params, httCall);
    }


    /**
     * 获取优惠信息
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void getAgio(Map<String, String> params, Callback httCall) {
        request.postJsonWithToken( BASE_IP+ URL_AGIO, params, httCall);
    }


    /**
     * 删除订单
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void delOrder(String params, Callback httCall) {
        // Deletion takes raw JSON, while confirmation takes a map.
        request.postRawJson( BASE_IP+ URL_DEL_ORDER, params, httCall);
    }

    /**
     * 获取机器订单
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void queryOrderDev(String params, Callback httCall) {
        request.postRawJson( BASE_IP+ URL_ORDER_DEV, params, httCall);
    }


    /**
     * 订单确认
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void confirmOrder(Map<String, String> params, Callback httCall) {
        request.postJsonWithToken( BASE_IP+ URL_CONFIRM_ORDER, params, httCall);
    }

    /**
     * 获取支付参数
     *
     * @param params  请求参数
     * @param httCall 网络请求回调
     */

    public void getPayParam(Map<String, String> params, Callback httCall) {
        // This resolves against BASE_IP, so the pay parameters come from whichever host the
        // constructor chose.
        request.postJsonWithToken( BASE_IP+ URL_GET_PAY_PARAM, params, httCall);
    }
}
