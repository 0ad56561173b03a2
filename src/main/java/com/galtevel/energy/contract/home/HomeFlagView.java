package com.galtevel.energy.contract.home;

public interface HomeFlagView {
    /**
     * Only callback here, so implementers need just this one toggle.
     */
    void setRefreshing(boolean isClear);
}
