/*
 * Declares four charge-bill operations, each sending a string-keyed parameter map to the server
 * and reporting the reply through the given OkHttp-utils callback.
 */
package com.galtevel.newPart.shoufei;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public interface ChargeBillModel extends BaseModel{
     void updateChargeBill(HashMap<String,String>parma, Callback callback);
     void queryChargeList(HashMap<String,String>parma, Callback callback);
     void createChargeBill(HashMap<String,String>parma, Callback callback);
    void deleteChargeBill(HashMap<String,String>parma, Callback callback);

}
