/*
 * Fetches alarm-cause details for an AlarmDataView: the request goes through
 * AlarmStatModel.requestDevAlarmDetail with a CommonCallback built for AlarmCausesBean, a reply is
 * handed whole to getData, and a failure sends a localized network-error text to getDataFail.
 */
package com.galtevel.energy.maintenance.alarm.presenter;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.alarm.AlarmCausesBean;
import com.galtevel.energy.contract.alarm.AlarmDataView;
import com.galtevel.model.alarmstat.AlarmStatModel;

import java.util.Map;

import okhttp3.Call;

public class AlarmCausesPresenter extends BasePresenter<AlarmDataView, AlarmStatModel> {

    public AlarmCausesPresenter() {
        setModel(new AlarmStatModel());
    }

    public void getAlarmCauses(Map<String, String> params) {
        model.requestDevAlarmDetail(params, new CommonCallback(AlarmCausesBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Both callbacks reach the view only while it is non-null; otherwise the result is
                // dropped without any other effect.
                if (null != view) {

                view.getDataFail(Utils.getString(R.string.net_error_2));

                }
            }
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (null != view) {
                    view.getData(response);
                }
            }
        });
    }
}
