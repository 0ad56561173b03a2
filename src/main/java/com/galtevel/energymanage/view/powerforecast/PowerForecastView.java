/*
 * Declares callbacks for power forecasting: switching the forecast control and the running state,
 * showing forecast data or parameters, and reporting messages or errors.
 */
package com.galtevel.energymanage.view.powerforecast;

import com.galtevel.energymanage.bean.powerforecast.PowerForecastParamsBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastingDataBean;

public interface PowerForecastView {

    void setForecastEnabled(boolean enabled);

    void showForecastError(String errorMsg);

    void showForecastMessage(String message);

    void showForecastData(PowerForecastingDataBean dataBeans);

    void showForecastParams(PowerForecastParamsBean data);

    /**
     * Both this method and showForecastError take an error string, so an implementer handles error
     * text in two places.
     */
    void getDataFail(String errorMsg);
    void setForecastRunning(boolean running);
}
