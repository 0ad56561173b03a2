package com.galtevel.e.a.b.analysis;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.analysis.HomeLowPowerInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeLowVoltageGeneralBean;
import com.galtevel.energy.bean.analysis.HomeLowVoltageInfoBean;
import com.galtevel.energy.bean.analysis.HomeLowVoltageInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerByDayBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerPreDistributionBean;
import com.galtevel.energy.bean.analysis.HomeOverVoltageInfoByDayBean;
import com.galtevel.energy.bean.analysis.HomePowerInfoBean;
import com.galtevel.notice.model.analysis.LowVoltageMonitorModel;
import com.galtevel.notice.model.analysis.LowVoltageMonitorModelImpl;
import com.galtevel.energy.callback.analysis.DataCallback;
import com.obsatro.push.R;

import java.util.HashMap;

import okhttp3.Call;

public class HomeDataPresenter extends BasePresenter<DataCallback, LowVoltageMonitorModel>
{
    public HomeDataPresenter()
    {
        // The model has to be set here because every query method dereferences model directly.
        setModel(new LowVoltageMonitorModelImpl());
    }

    // Turns a request failure into the message shown to the user
    private void getErrorInfo(Exception e)
    {
        // Checks run in order and only the first match reports. A message containing Socket closed
        // yields an empty string rather than a text, and getMessage is tested for null first
        // because it may be absent.
        if (e.getMessage() != null && e.getMessage().contains("Socket closed"))
        {
            if (view != null)
            {
                view.getDataFailed("");
            }
        }
        else if (e.toString().contains("SocketTimeout"))
        {
            // Matched on toString, which starts with the exception class name, so a
            // java.net.SocketTimeoutException lands here whatever its message.
            if (view != null)
            {
                view.getDataFailed(MyApplication.getContext().getString(R.string.request_time_out));
            }
        }
        else if (e.toString().contains("java.net.ConnectException") || e.toString().contains("java.net.UnknownHostException"))
        {
            // A refused connection and an unresolvable host both get the net_error_2 text, taken
            // from the other R class imported by full name.
            if (view != null)
            {
                view.getDataFailed(MyApplication.getContext().getString(com.huawei.solarsafe.R.string.net_error_2));
            }
        }
        else if (view != null)
        {
            // Any other exception, including one whose message mentions none of the cases above,
            // falls back to the generic net_error text.
            view.getDataFailed(MyApplication.getContext().getString(R.string.net_error));
        }
    }

    /**
     * Per-day over-voltage data; the caller's map is handed unchanged to the model request.
     */
    public void queryOverVoltageByDay(HashMap<String, String> hashMap)
    {
        model.queryStationOverVoltageInfoByDay(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                // Errors reach the view only through getDataFailed, with no sign of which query
                // failed.
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                // A fresh Gson per response parses the raw body text; a body that is not valid
                // JSON for the bean makes fromJson throw inside onResponse.
                Gson gson = new Gson();
                HomeOverVoltageInfoByDayBean bean = gson.fromJson(response.toString(), HomeOverVoltageInfoByDayBean.class);
                bean.getFailedCode();
                // This is checked at delivery time, not request time, because the view can detach
                // while the request is in flight.
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * Same flow as queryOverVoltageByDay, for the power info request. If several queries are
     * started together, their results reach the one view in the order the responses arrive.
     */
    public void queryHomePower(HashMap<String, String> hashMap)
    {
        model.getPowerInfo(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomePowerInfoBean bean = gson.fromJson(response.toString(), HomePowerInfoBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    // Every query calls the same getData, so the view tells results apart by the
                    // bean's runtime type.
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * Group-wise low power data, following the shared parse-then-deliver flow; errors go through
     * getErrorInfo like every other query here.
     */
    public void queryLowPowerByGroup(HashMap<String, String> hashMap)
    {
        model.queryStationLowPowerInfoByGroup(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomeLowPowerInfoByGroupBean bean = gson.fromJson(response.toString(), HomeLowPowerInfoByGroupBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * General low-voltage summary, with the same flow, delivered as HomeLowVoltageGeneralBean.
     */
    public void queryLowVoltageGeneral(HashMap<String, String> hashMap)
    {
        model.queryStationLowVoltageGeneral(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomeLowVoltageGeneralBean bean = gson.fromJson(response.toString(), HomeLowVoltageGeneralBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * Low-voltage detail for the station, delivered as HomeLowVoltageInfoBean.
     */
    public void queryLowVoltageInfo(HashMap<String, String> hashMap)
    {
        model.queryStationLowVoltageInfo(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomeLowVoltageInfoBean bean = gson.fromJson(response.toString(), HomeLowVoltageInfoBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * Low-voltage data broken down by group, with the same flow as the other queries.
     */
    public void queryLowVoltageByGroup(HashMap<String, String> hashMap)
    {
        model.queryStationLowVoltageInfoByGroup(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomeLowVoltageInfoByGroupBean bean = gson.fromJson(response.toString(), HomeLowVoltageInfoByGroupBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * Per-day over-power data, with the same flow, delivered as HomeOverPowerByDayBean.
     */
    public void queryOverPowerByDay(HashMap<String, String> hashMap)
    {
        model.queryStationOverPowerByDay(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomeOverPowerByDayBean bean = gson.fromJson(response.toString(), HomeOverPowerByDayBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * Over-power data by group, delivered as HomeOverPowerInfoByGroupBean.
     */
    public void queryOverPowerByGroup(HashMap<String, String> hashMap)
    {
        model.queryStationOverPowerInfoByGroup(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomeOverPowerInfoByGroupBean bean = gson.fromJson(response.toString(), HomeOverPowerInfoByGroupBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }

    /**
     * Over-power pre-distribution data, the last of the query methods, with the same error mapping
     * and view null check.
     */
    public void queryOverPowerPreDistribution(HashMap<String, String> hashMap)
    {
        model.queryStationOverPowerPreDistribution(hashMap, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int i)
            {
                getErrorInfo(e);
            }

            @Override
            public void onResponse(Object response, int thisTime)
            {
                Gson gson = new Gson();
                HomeOverPowerPreDistributionBean bean = gson.fromJson(response.toString(), HomeOverPowerPreDistributionBean.class);
                bean.getFailedCode();
                if (view != null)
                {
                    view.getData(bean);
                }
            }
        });
    }
}
