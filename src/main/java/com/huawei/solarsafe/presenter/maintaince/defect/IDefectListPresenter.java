/*
 * Contract for fetching one page of defects with optional state, type, name and time filters.
 */
package com.huawei.solarsafe.presenter.maintaince.defect;

import androidx.annotation.Nullable;

public interface IDefectListPresenter {
    void requestList(int page, int pageSize, @Nullable String checkState,
                     @Nullable String defectType, @Nullable String sName, long startTime, long endTime);
}
