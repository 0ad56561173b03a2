/*
 * Wraps a candidates list whose elements reuse GoogleAddress.Address, so both replies share one
 * place shape.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.List;

/**
 * Google 地址
 */

public class GoogleSearchTextResult {
    private List<GoogleAddress.Address> candidates;

    public List<GoogleAddress.Address> getCandidates() {
        return candidates;
    }
}
