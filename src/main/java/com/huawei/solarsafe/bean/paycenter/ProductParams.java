/*
 * Carries a product type and a list of ProductBean entries through plain getters and setters with
 * no checks, so either field may be null.
 */
package com.huawei.solarsafe.bean.paycenter;

import java.util.List;

public class ProductParams {
    /**
     * Shared type names kept beside productType; they are static but not final, so any code can
     * reassign them at runtime.
     */
    public static String VIR_DEPOSIT = "VirDeposit";
    public static String VIR_FLOW = "VirFlow";

    private String productType;
    private List<ProductBean> productArr;

    public List<ProductBean> getProductArr() {
        return productArr;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductArr(List<ProductBean> productArr) {
        this.productArr = productArr;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
