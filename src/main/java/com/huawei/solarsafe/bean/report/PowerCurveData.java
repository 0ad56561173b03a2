package com.huawei.solarsafe.bean.report;

import java.util.List;

/**
 * The power curve of a station: the times and the power values, filled by Gson.
 */
public class PowerCurveData {
    private List<String> xAxis;
    private List<String> yAxis;

    public List<String> getxAxis() {
        return xAxis;
    }

    public List<String> getyAxis() {
        return yAxis;
    }
}
