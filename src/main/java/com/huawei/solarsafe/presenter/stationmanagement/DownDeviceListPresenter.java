/*
 * Sends a CT or PT ratio setting for a batch of down devices to the model and gives the parsed
 * ResultBean back to the view. setCtAndPtData joins the device ids into one comma-separated string
 * and puts it, with the ratio fields, into a map the presenter keeps. It passes that map to
 * DownDeviceListModel with a LogCallBack. Both failure paths show a network error toast and give
 * the view null.
 */
package com.huawei.solarsafe.presenter.stationmanagement;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;
import com.huawei.solarsafe.model.stationmanagement.DownDeviceListModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.stationmanagement.IDownDeviceListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class DownDeviceListPresenter extends BasePresenter<IDownDeviceListView, DownDeviceListModel> {

    /**
     * Reused for every request and cleared at the start of setCtAndPtData, so keys from an earlier
     * call are never sent again.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private StringBuilder devIds = new StringBuilder();
    public DownDeviceListPresenter(){
        setModel(new DownDeviceListModel());
    }

    public void setCtAndPtData(ArrayList<SubDev> downloadDevList, String numerator, String denominator, String type) {
        hashMap.clear();
        devIds.setLength(0);
        for (SubDev subDev : downloadDevList) {
            devIds.append(subDev.getId()).append(",");
        }
        // Drops the trailing comma: ids 5 and 7 build "5,7," and send "5,7". An empty list makes
        // substring(0, -1) throw, so at least one device is required.
        hashMap.put("devIds", devIds.substring(0, (devIds.length() - 1)));
        // Only "CT" and "PT" add ratio fields; any other type sends the ids alone.
        switch (type) {
            case "CT":
                hashMap.put("ctNumerator", numerator);
                hashMap.put("ctDenominator", denominator);
                break;
            case "PT":
                hashMap.put("ptNumerator", numerator);
                hashMap.put("ptDenominator", denominator);
                break;
            default:
                break;
        }
        model.setCtAndPtData(hashMap,new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.setCtAndPtDataCb(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) return;
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.setCtAndPtDataCb(null);
                } else {
                    ResultBean ctAndPtRes = GsonUtils.fromJson(result, ResultBean.class);
                    view.setCtAndPtDataCb(ctAndPtRes);
                }
            }
        });
    }
}
