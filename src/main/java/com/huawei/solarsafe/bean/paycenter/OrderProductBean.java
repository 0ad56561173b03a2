/*
 * Plain data holder for one product line of an order, filled by Gson from the list array in
 * OrderProductBeanList. productParams arrives as raw JSON text. OrderProductBeanList parses it
 * into the format field only after the whole list has been deserialized, so format stays unset on
 * any bean that did not go through that step.
 */
package com.huawei.solarsafe.bean.paycenter;

public class OrderProductBean {

    /**
     * id and createTime are boxed, so missing keys leave them null; the int and double fields fall
     * back to 0 when their keys are absent.
     */
    private Long id;

    private String orderNo;

    private String productNo;

    private String productCategory;

    private String productName;

    private String productType;


    private int number;

    /**
     * subtotal is stored as sent; nothing here computes it from number, productPrice or the
     * discount fields.
     */
    private double subtotal;

    private int flowStatus; //流程状态

    private Long createTime;

    /**
     * Set by OrderProductBeanList from productParams, which replaces anything Gson may have put
     * here from a JSON key named format.
     */
    private  OrderProductFormat format;

    /**
     * Gson fills this only from a JSON key spelled exactly depostiStatus.
     */
    private int depostiStatus;   //是否有保证金标志

    private double discountAmount;  //折扣金额

    private double discountRate;


    private String productDesc; //产品描述

    /**
     * For the later parse this text has to be a JSON object whose keys match the
     * OrderProductFormat fields; a null value leaves format null.
     */
    private  String productParams;  //产品参数


    private double productPrice;

    public Long getCreateTime() {
        return createTime;
    }

    public int getDepostiStatus() {
        return depostiStatus;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public int getFlowStatus() {
        return flowStatus;
    }

    public OrderProductFormat getFormat() {
        return format;
    }

    public Long getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductParams() {
        return productParams;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getProductType() {
        return productType;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDepostiStatus(int depostiStatus) {
        this.depostiStatus = depostiStatus;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setFlowStatus(int flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setFormat(OrderProductFormat format) {
        this.format = format;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductParams(String productParams) {
        this.productParams = productParams;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }
}
