/*
 * Sends six spare-part requests through SparepartModel. Add, modify and delete share
 * successCallback, which reads the body's success flag and hands a boolean to a ResultReceiver
 * that forwards it to one view method. The company query and the name check parse raw JSON
 * themselves, while the list query lets CommonCallback parse into SparePartListBean. Each error
 * path shows a network toast only for connection failures, then sends the view a failure value.
 */
package com.galtevel.energy.presenter.car;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.model.SparepartModel;
import com.galtevel.energy.bean.home.SparePartListBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.home.SparePartView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the spare-part screens, backed by SparepartModel. Like the car list presenter, each
 * request reports back through one SparePartView method: add → setSparePartEmpty, modify →
 * setSparePartRefreshing, delete → setSparePartVisible, name check → setSparePartLoading, companies
 * → showSparePartFilter, list → showSparePartList.
 */
public class SparePartPresenter extends BasePresenter<SparePartView, SparepartModel> {

    /**
     * Shared instance from GsonProvider, used only to turn the company data string into a map.
     */
    private Gson gson;

    public SparePartPresenter() {
        gson = GsonProvider.getGson();
        setModel(new SparepartModel());
    }

    /**
     * Lets each write request choose which view method gets the outcome while reusing one response
     * parser.
     */
    interface ResultReceiver {
        void onResult(boolean success);
    }

    /**
     * The receiver gets true only when the body's success flag is true; a network error, success
     * false or unparseable JSON give false. A null response gives no callback.
     */
    private StringCallback successCallback(final ResultReceiver receiver) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                // Only exception text containing that class name triggers the toast, as with a
                // ConnectException itself; a timeout shows no toast but still reports false.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                // Receivers call view methods directly, so they run only while a view is set.
                if (view != null) {
                    receiver.onResult(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        // getBoolean accepts a boolean or the strings "true"/"false"; for example
                        // {"success":"true"} gives true, while {"success":"yes"} or a missing key
                        // throws and the catch reports false.
                        receiver.onResult(new JSONObject(response.toString()).getBoolean("success"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        receiver.onResult(false);
                    }
                }
            }
        };
    }

    // 新增备件
    public void addSparePart(Map map) {
        model.addSparepart(map, successCallback(new ResultReceiver() {
            @Override
            public void onResult(boolean success) {
                // view is non-null here because successCallback only calls the receiver after
                // checking it.
                view.setSparePartEmpty(success);
            }
        }));
    }

    // 保存修改
    public void modifySparePart(Map map) {
        model.modifySparepart(map, successCallback(new ResultReceiver() {
            @Override
            public void onResult(boolean success) {
                view.setSparePartRefreshing(success);
            }
        }));
    }

    // 删除（ids）
    public void deleteSpareParts(Map map) {
        model.deleteSparepart(map, successCallback(new ResultReceiver() {
            @Override
            public void onResult(boolean success) {
                view.setSparePartVisible(success);
            }
        }));
    }

    /**
     * 用户所属公司：id → 名称。空表与失败一样交 null。
     */
    public void loadCompanies(Map map) {
        model.queryCompanyByUser(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    // null tells the view the companies could not be loaded.
                    view.showSparePartFilter(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        // When success is false, data is not read at all. Otherwise getString
                        // returns the data value as text, and Gson with the raw HashMap class
                        // keeps each value's JSON type, so a number arrives as a Double despite
                        // the declared Map<String, String>. A missing data key throws and lands in
                        // the catch.
                        Map<String, String> companies = json.getBoolean("success")
                                ? gson.fromJson(json.getString("data"), HashMap.class) : null;
                        view.showSparePartFilter(companies != null && companies.size() > 0 ? companies : null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showSparePartFilter(null);
                    }
                }
            }
        });
    }

    public void getSparePartList(Map map) {
        model.querySparepartsStore(map, new CommonCallback(SparePartListBean.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    // null tells the view the list could not be loaded.
                    view.showSparePartList(null);
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                // Unlike the error path, a null entity sends nothing to the view.
                if (view != null && entity != null) {
                    // The cast relies on CommonCallback having parsed the reply into the class
                    // given to its constructor.
                    view.showSparePartList((SparePartListBean) entity);
                }
            }
        });
    }

    /**
     * The answer goes to setSparePartLoading: true only when success is true and data.isExist is
     * true.
     */
    public void checkPartExists(Map map) {
        model.querySparepartByName(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    // An error reports false, the same value as a name that does not exist, so the
                    // view cannot tell the two apart.
                    view.setSparePartLoading(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject json = new JSONObject(response.toString());
                        // && stops before reading data when success is false, so a failed reply
                        // without data still gives false; with success true, a missing data object
                        // or isExist key throws and the catch reports false.
                        view.setSparePartLoading(json.getBoolean("success") && json.getJSONObject("data").getBoolean("isExist"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setSparePartLoading(false);
                    }
                }
            }
        });
    }
}
