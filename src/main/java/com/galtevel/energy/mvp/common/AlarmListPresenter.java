/*
 * Fetches cloud node lists and device alarm lists through a CloudPlatformModel created in the
 * constructor, and forwards each result to the attached DispatchDataView. Both loaders follow one
 * pattern. A parsed reply goes to getData, and a failure goes to getDataFiled with a fixed network
 * error string. Nothing is delivered while view is null.
 */
package com.galtevel.energy.mvp.common;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.CloudNodeList;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.api.maintenance.CloudPlatformModel;
import com.galtevel.energy.maintenance.dispatch.DispatchDataView;

import java.util.Map;

import okhttp3.Call;

public class AlarmListPresenter extends BasePresenter<DispatchDataView, CloudPlatformModel> {

	/**
	 * Each presenter gets its own model instance, set here before either loader can run.
	 */
	public AlarmListPresenter() {
        setModel(new CloudPlatformModel());
    }
    
	//加载云节点列表
    public void loadCloudNodes(Map params) {
        model.listCloudPlatform(params,
                new CommonCallback(CloudNodeList.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After the base handling, the view gets only a generic message; the
                        // exception itself is not passed on.
                        super.onError(call, e, id);
                        if (view != null) {
                            view.getDataFiled(Utils.getString(R.string.net_error_2));
                        }
                    }

                    @Override
                    public void onResponse(BaseEntity entity, int id) {
                        // Node and alarm replies both arrive through getData, so a view using both
                        // loaders must tell them apart by the entity's type, CloudNodeList or
                        // AlarmListBean.
                        if (view != null) {
                            view.getData(entity);
                        }
                    }
                });
    }
	
	
	//加载报警列表
    public void loadAlarmList(Map params) {
        model.listCloudPlatformDevAlarm(params,
                new CommonCallback(AlarmListBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (view != null) {
                            view.getDataFiled(Utils.getString(R.string.net_error_2));
                        }
                    }

                    @Override
                    public void onResponse(BaseEntity entity, int id) {
                        if (view != null) {
                            view.getData(entity);
                        }
                    }
                });
    }
}
