/*
 * Final class with one static method that takes an IBSecondView and a ModelVersionBean; the method
 * body does nothing yet.
 */
package com.huawei.solarsafe.view.pnlogger;

import com.huawei.solarsafe.bean.ModelVersionBean;

public final class BSecondModelVersionHelper {
    public static void bindModelVersion(IBSecondView iView, ModelVersionBean bean) {
    }
}
