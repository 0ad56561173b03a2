/*
 * Connects the charge-bill screens to the network model installed in the constructor. Update,
 * create and delete forward the caller's callback as is, while the list query wraps the reply in a
 * CommonCallback that parses it as an SFBean and hands success or failure to the attached view.
 */
package com.galtevel.newPart.shoufei;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import okhttp3.Call;

public class ChargeBillPresenter extends BasePresenter<ChargeBillView, ChargeBillModel> {
    public ChargeBillPresenter() {
        setModel(new ChargeBillNetModel());
    }
     public void updateChargeBill(HashMap<String,String>parma,Callback callback){
        this.model.updateChargeBill(parma,callback);
     }
     public void loadChargeList(HashMap<String,String>parma){
        this.model.queryChargeList(parma, new CommonCallback(com.galtevel.newPart.bean.SFBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The view is checked because it may be absent when the reply arrives; it gets the
                // generic failure text, and a connection failure, recognised by the exception's
                // text, also raises the network-error toast.
                if(view!=null)
                    view.getDataFailed("请求失败");
                if (e.toString().contains("java.net.ConnectException"))
                {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if(view!=null)
                    view.getData(response);
            }
        });
     }
     public void createChargeBill(HashMap<String,String>parma,Callback callback){
        this.model.createChargeBill(parma,callback);
     }
    public void deleteChargeBill(HashMap<String,String>parma,Callback callback){
        this.model.deleteChargeBill(parma,callback);
    }
}
