/*
 * Sends vehicle add, delete, modify, lookup and company queries through a VehicleModel and turns
 * each outcome into one call on the CarListView. Each method pairs a model call with an anonymous
 * callback. On failure it shows the net_error toast for connection errors only, then reports false
 * or null. Raw-string replies are parsed as JSON, and their boolean "success" field picks between
 * the positive and negative view call. The inherited view is checked for null before each use, so
 * a reply that arrives while no view is attached is dropped.
 */
package com.galtevel.energy.presenter.car;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.model.VehicleModel;
import com.galtevel.energy.bean.home.CarListBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.home.CarListView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenter<CarListView, VehicleModel> {

    private Gson gson;

    public HomePresenter() {
        // This Gson instance decodes the company map in loadCompanies.
        gson = GsonProvider.getGson();
        // The model must be set here because every request method calls through `model` with no
        // null check.
        setModel(new VehicleModel());
    }

    /**
     * The map goes to addVehicle unchanged, and the outcome is reported only through
     * setCarListEmpty: true when the reply says success, false on anything else.
     */
    public void addCar(Map map) {
        model.addVehicle(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                // The match is on the exception's text, so a failure whose text lacks
                // "java.net.ConnectException" gets no toast but still reaches the view as false
                // below.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.setCarListEmpty(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    // A null reply makes no view call at all, so the view keeps whatever state it
                    // had.
                    if (response != null) {
                        try {
                            JSONObject json = new JSONObject(response.toString());
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean, so the catch below reports false. Examples:
                            // {"success":true} gives true, {"success":false} gives false, and {}
                            // lands in the catch and gives false.
                            if (json.getBoolean("success")) {
                                view.setCarListEmpty(true);
                            } else {
                                view.setCarListEmpty(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.setCarListEmpty(false);
                        }
                    }
                }
            }
        });
    }


    /**
     * Same pattern as addCar, reported through setCarListRefreshing.
     */
    public void deleteCar(Map map) {
        model.deleteVehicle(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.setCarListRefreshing(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    if (response != null) {
                        try {
                            JSONObject json = new JSONObject(response.toString());
                            if (json.getBoolean("success")) {
                                // Only a parsed "success":true reaches this call. A network error,
                                // a false flag and an unparsable body all end in
                                // setCarListRefreshing(false).
                                view.setCarListRefreshing(true);
                            } else {
                                view.setCarListRefreshing(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.setCarListRefreshing(false);
                        }
                    }
                }
            }
        });
    }


    /**
     * Same pattern as addCar, reported through setCarListVisible.
     */
    public void modifyCar(Map map) {
        model.modifyVehicle(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null) {
                    // Failure of the modify request is reported as setCarListVisible(false), the
                    // same value a reply with "success":false produces.
                    view.setCarListVisible(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    if (response != null) {
                        try {
                            JSONObject json = new JSONObject(response.toString());
                            if (json.getBoolean("success")) {
                                view.setCarListVisible(true);
                            } else {
                                view.setCarListVisible(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.setCarListVisible(false);
                        }
                    }
                }
            }
        });
    }


    /**
     * Asks for the companies tied to the user and hands the view either a non-empty key/value map
     * or null.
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
                    // null is the only failure signal, and the same value is used for a network
                    // error, a false flag, an empty map and a parse error, so the view cannot tell
                    // these cases apart.
                    view.showCarListFilter(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    if (response != null) {
                        try {
                            JSONObject json = new JSONObject(response.toString());
                            if (json.getBoolean("success")) {
                                // getString returns the "data" value as text, and Gson re-reads it
                                // into a raw HashMap. The declared String value type is therefore
                                // not checked: JSON numbers in data would arrive as Double values.
                                Map<String, String> dataList = gson.fromJson(json.getString("data"), HashMap.class);
                                // An empty object such as "data":{} decodes to a map of size 0 and
                                // is reported as null rather than as an empty map.
                                if (dataList != null && dataList.size() > 0) {
                                    view.showCarListFilter(dataList);
                                } else {
                                    view.showCarListFilter(null);
                                }
                            } else {
                                view.showCarListFilter(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showCarListFilter(null);
                        }
                    }
                }
            }
        });
    }


    /**
     * The callback is built with CarListBean.class, and the entity it delivers is cast to that
     * type before it goes to the view.
     */
    public void getCarList(Map map) {
        model.queryVehicles(map, new CommonCallback(CarListBean.class) {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showCarList(null);
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int index) {
                if (view != null) {
                    // A null entity makes no view call, while a failed request sends
                    // showCarList(null).
                    if (entity != null) {
                        view.showCarList((CarListBean) entity);
                    }
                }
            }
        });
    }


    /**
     * Looks up a vehicle by the plate data in the map. The view gets setCarListLoading(true) only
     * when the reply has "success":true and data.isExist is true.
     */
    public void checkCarExists(Map map) {
        model.queryVehicleByPlateNo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int index) {
                super.onError(call, e, index);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.setCarListLoading(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    // Here the try wraps the null check, but the effect is unchanged: a null reply
                    // still makes no view call.
                    try {
                        if (response != null) {
                            JSONObject json = new JSONObject(response.toString());
                            if (json.getBoolean("success")) {
                                JSONObject data = json.getJSONObject("data");
                                // A missing "data" object or "isExist" field throws JSONException
                                // and ends as false. Example:
                                // {"success":true,"data":{"isExist":false}} also gives false.
                                boolean exists = data.getBoolean("isExist");
                                if (exists) {
                                    view.setCarListLoading(true);
                                } else {
                                    view.setCarListLoading(false);
                                }
                            } else {
                                view.setCarListLoading(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setCarListLoading(false);
                    }
                }
            }
        });
    }

}
