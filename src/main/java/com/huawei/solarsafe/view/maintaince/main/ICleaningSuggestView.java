package com.huawei.solarsafe.view.maintaince.main;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * 清洗建议view: requestData starts a load; every result of CleaningSuggestPresenter, or null when
 * a request fails, comes back through getData.
 */
public interface ICleaningSuggestView {
    void requestData();

    void getData(BaseEntity entity);
}
