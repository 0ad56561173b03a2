/*
 * Loads the station list for the view and uploads cached PV string data, one request per serial
 * number. refreshListData fetches the stations and gives the view either the data or a failure
 * toast. queryDevBindStatus takes the request count from the PnlCache PV map and then calls
 * setPvData. The callbacks of setPvData each call judeStep. The count and step fields are shared
 * by all three, and they close the dialog once every reply has arrived.
 */
package com.huawei.solarsafe.presenter.pnlogger;

import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.pnlogger.PntStationList;
import com.huawei.solarsafe.logger104.utils.PntCommonCallback;
import com.huawei.solarsafe.model.pnlogger.StationOperator;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.pnlogger.IStationListView;
import com.huawei.solarsafe.view.pnlogger.PnlCache;
import com.obsatro.baselibrary.utils.AppToast;

import io.rong.imageloader.utils.L;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StationListPresenter extends BasePresenter<IStationListView, StationOperator> implements IStationListPresenter {
    private static final String TAG = "StationListPresenter";
    private PnlCache pnlCache = new PnlCache();
    /**
     * count holds the number of replies expected for the current batch. step, below it, holds the
     * number received so far. judeStep puts both back to 0 when a batch ends.
     */
    private int count = 0;
    private int step = 0;

    public StationListPresenter() {
        setModel(new StationOperator());
    }

    /**
     * Runs once in each callback branch. For example, with count 3 the third reply raises step to
     * 3, which is at least 3, so the dialog closes and both counters reset.
     */
    private void judeStep() {
        step++;
        if (step >= count) {
            if (view != null) {
                view.dismissDialog();
            }
            count = 0;
            step = 0;
        }
    }

    /**
     * @param pvDataMap pv信息
     */
    private void setPvData(Map<String, List<String>> pvDataMap) {
        // A null or empty map sends no request.
        if (pvDataMap != null && !pvDataMap.isEmpty()) {
            Iterator<Map.Entry<String, List<String>>> iterator = pvDataMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, List<String>> next = iterator.next();
                String sn = next.getKey();
                List<String> data = next.getValue();
                // Each map entry becomes its own request with a one-element serial list. A map
                // with 2 keys therefore sends 2 requests, which matches the count set by
                // queryDevBindStatus.
                List<String> snList = new ArrayList<>(1);
                snList.add(sn);
                model.setPvData(snList, data, new PntCommonCallback() {
                    @Override
                    protected void onError(Exception e) {
                        judeStep();
                        if (view != null) {
                            AppToast.showResToast(R.string.net_error);
                        }
                    }

                    @Override
                    protected void onFail(int code, String msg) {
                        judeStep();
                        // Code 0 puts the fixed label in front of msg; any other code shows msg
                        // alone.
                        String dt = code == 0 ? "配置组串容量" + msg : msg;
                        Toast.makeText(MyApplication.getContext(), dt, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(String response) {
                        judeStep();
                        try {
                            // Only data.result being true counts as success. A false value shows
                            // the failure toast, and a missing field throws and lands in the
                            // catch, which shows the same toast.
                            boolean re = new JSONObject(response).getJSONObject("data").getBoolean("result");
                            if (re) {
                                L.d("", "");
                            } else {
                                Toast.makeText(MyApplication.getContext(), "配置组串容量" + getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            L.e(TAG, "onResponse: setPvData", e);
                            Toast.makeText(MyApplication.getContext(), "配置组串容量" + getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        }

    }

    @Override
    public void onItemClick() {
        if (view != null) {
            view.itemClick();
        }
    }

    @Override
    public void queryDevBindStatus(List<String> infoItems) {

        // With a null or empty list, or no view, the method returns without a request and leaves
        // the dialog as it is. Beyond this check the list's contents are not read; the requests
        // come from the cached PV infos.
        if (infoItems == null || infoItems.isEmpty() || view == null) {
            return;
        }
        Map<String, List<String>> infos = PnlCache.getPvInfos();
        // One answer per cached PV info (setPvData's requests); with none the dialog closes at once.
        count = infos.size();
        if (count == 0) {
            view.dismissDialog();
            return;
        }
        // count is already set at this point, so judeStep compares each reply against the correct
        // total.
        setPvData(infos);
    }

    /**
     * 刷新列表数据
     */
    @Override
    public void refreshListData() {
        // The callback is built with PntStationList.class, which is why the result below can be
        // cast to that type.
        model.getStationList(new CommonCallback(PntStationList.class) {
            @Override
            public void onResponse(BaseEntity result, int id) {
                PntStationList pntStationListBean = (PntStationList) result;
                if (view != null) {
                    // A null or unsuccessful result leads to a failure toast. If the view has been
                    // detached, the result is dropped.
                    if (pntStationListBean != null && pntStationListBean.isSuccess()) {
                        view.nofifyDataChange(pntStationListBean.getData());
                    } else {
                        view.toastFail(MyApplication.getContext().getString(R.string.get_station_list_failed));
                    }
                }
            }
        });
    }
}
