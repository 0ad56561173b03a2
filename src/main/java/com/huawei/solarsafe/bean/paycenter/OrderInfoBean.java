/*
 * Holds one payment-center order as boxed fields that Gson fills by matching JSON keys to the
 * field names, so renaming a field means its key is no longer read. parseJson does not fill the
 * object it is called on. It deserializes the whole response into a new OrderInfoBean, stores that
 * in infoBean, and callers then read the values through getInfoBean(). Besides order, amount, time
 * and delivery data, the class carries payment fields: a Tencent OpenSDK PayReq, an order string
 * and a prepay id. setServerRet leaves the object unchanged.
 */
package com.huawei.solarsafe.bean.paycenter;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Implements the parseJson and setServerRet contract of BaseEntity, and implements Serializable so
 * a filled order can be written with Java object serialization.
 */
public class OrderInfoBean extends BaseEntity implements Serializable {

    /**
     * Gson fills this only when the JSON carries a payReq object whose keys match the PayReq field
     * names; otherwise it stays null.
     */
    private PayReq payReq;
    private String orderString;
    /**
     * The fields use wrapper types rather than primitives, so a key missing from the JSON stays
     * null and can be told apart from a sent 0. Unboxing a null one into an int, long or double
     * throws NullPointerException.
     */
    private Long id;
    private String orderNo;
    private Long userId;
    private Integer orderStatus;
    private Long productCount;
    private Double orderAmount;
    private String orderSource;
    private String address;
    private String useName;
    private String useNo;
    private String useType;
    private String payId;
    private String userRemark;
    private Integer payChannel;
    private Integer orderSettlementStatus;
    private Long orderSettlementTime;
    private Long paymentTime;
    private String logisticsNo;
    private Long consignmentTime;
    private Double freightAmount;
    private Long receiveTime;
    private Double productAmount;
    private String invoiceNo;
    private Long createTime;
    private Long updateTime;
    private String prepayid;
    /**
     * The explicit null is the same as the default value; Gson replaces it only when the key is
     * present in the JSON.
     */
    private String escrowTradeNo = null;
    private Integer orderProductCount = null;
    private String feeType;
    private String receivedName;
    private String receivedTel;
    /**
     * Gson reads this from the JSON key isInvoice, because it goes by the field name and not by
     * the getter or setter names.
     */
    private Boolean isInvoice;

    /**
     * Receives the result of parseJson. It is a separate bean of the same type, not this instance,
     * and each call replaces it.
     */
    private OrderInfoBean infoBean;

    public String getAddress() {
        return address;
    }

    public Long getConsignmentTime() {
        return consignmentTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getEscrowTradeNo() {
        return escrowTradeNo;
    }

    public String getFeeType() {
        return feeType;
    }

    public Double getFreightAmount() {
        return freightAmount;
    }

    public Long getId() {
        return id;
    }

    public OrderInfoBean getInfoBean() {
        return infoBean;
    }

    /**
     * getInvoice and getIsInvoice return the same field, so either one reads the single invoice
     * flag.
     */
    public Boolean getInvoice() {
        return isInvoice;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public Boolean getIsInvoice() {
        return isInvoice;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderProductCount() {
        return orderProductCount;
    }

    public Integer getOrderSettlementStatus() {
        return orderSettlementStatus;
    }

    public Long getOrderSettlementTime() {
        return orderSettlementTime;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public String getOrderString() {
        return orderString;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public String getPayId() {
        return payId;
    }

    public PayReq getPayReq() {
        return payReq;
    }

    public Long getPaymentTime() {
        return paymentTime;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public Double getProductAmount() {
        return productAmount;
    }

    public Long getProductCount() {
        return productCount;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public String getReceivedName() {
        return receivedName;
    }

    public String getReceivedTel() {
        return receivedTel;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUseName() {
        return useName;
    }

    public String getUseNo() {
        return useNo;
    }

    public String getUseType() {
        return useType;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserRemark() {
        return userRemark;
    }

    /**
     * Returns false only for a null response. Otherwise it turns the JSONObject back into text
     * with toString and lets Gson build a new bean from it. A value whose type does not match its
     * field makes Gson throw, and the exception passes out through the throws clause. Example:
     * {"orderNo":"A1","orderAmount":12.5} gives infoBean.getOrderNo() "A1" and getOrderAmount()
     * 12.5, while this object's own getOrderNo() stays null.
     */
    @Override
    public boolean parseJson(JSONObject response) throws Exception {

        if (response == null) {
            return false;
        }

        // A new Gson is created on each call; no parser state is kept between calls.
        Gson gson = new Gson();
        infoBean = gson.fromJson(response.toString(), OrderInfoBean.class);

        return true;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setConsignmentTime(Long consignmentTime) {
        this.consignmentTime = consignmentTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEscrowTradeNo(String escrowTradeNo) {
        this.escrowTradeNo = escrowTradeNo;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setFreightAmount(Double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfoBean(OrderInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * setInvoice and setIsInvoice write the same field, so the last call of either one wins.
     */
    public void setInvoice(Boolean invoice) {
        this.isInvoice = invoice;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setIsInvoice(Boolean isInvoice) {
        this.isInvoice = isInvoice;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderProductCount(Integer orderProductCount) {
        this.orderProductCount = orderProductCount;
    }

    public void setOrderSettlementStatus(Integer orderSettlementStatus) {
        this.orderSettlementStatus = orderSettlementStatus;
    }

    public void setOrderSettlementTime(Long orderSettlementTime) {
        this.orderSettlementTime = orderSettlementTime;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayReq(PayReq payReq) {
        this.payReq = payReq;
    }

    public void setPaymentTime(Long paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setProductAmount(Double productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductCount(Long productCount) {
        this.productCount = productCount;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceivedName(String receivedName) {
        this.receivedName = receivedName;
    }

    public void setReceivedTel(String receivedTel) {
        this.receivedTel = receivedTel;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public void setUseNo(String useNo) {
        this.useNo = useNo;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Empty: the ServerRet passed in is not stored, so this bean exposes only what parseJson
     * produced.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
