package com.huawei.solarsafe.view.extra;

import com.huawei.solarsafe.bean.poverty.PoorList;

public interface IPovertyView {
    /**
     * A page of poverty relief households; null when the request failed.
     */
    void loadPovertyData(PoorList poorList);
}
