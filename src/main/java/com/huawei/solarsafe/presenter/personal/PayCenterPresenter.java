/*
 * Forwards each pay-center request from the view layer to PayCenterModel and sends the reply back
 * to the view. Each public method passes its parameters, a map or a string as given, to one model
 * call. It pairs that call with a CommonCallback built with the bean class the response is parsed
 * into. On success the parsed BaseEntity goes to view.getData; on failure the parent onError runs,
 * then view.getDataFail receives one fixed localized network-error string. All requests report
 * through these same two view methods, so the view must tell replies apart by the entity's type.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.paycenter.AgioListBean;
import com.huawei.solarsafe.bean.paycenter.DiscountPriceBean;
import com.huawei.solarsafe.bean.paycenter.HeadInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderCountBean;
import com.huawei.solarsafe.bean.paycenter.OrderInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderInfoList;
import com.huawei.solarsafe.bean.paycenter.OrderPayInfo;
import com.huawei.solarsafe.bean.paycenter.OrderProductBeanList;
import com.huawei.solarsafe.bean.paycenter.PayDevListBean;
import com.huawei.solarsafe.bean.paycenter.SmartEsnBean;
import com.huawei.solarsafe.model.personal.PayCenterModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.personal.paycenter.IPayCenterView;

import java.util.Map;

import okhttp3.Call;

/**
 * Holds no state of its own; the model and view fields it uses are inherited from BasePresenter.
 */
public class PayCenterPresenter extends BasePresenter<IPayCenterView, PayCenterModel>{

    public PayCenterPresenter() {
        // Every request method dereferences model without a check, so this assignment must happen
        // before any of them is called.
        setModel(new PayCenterModel());
    }



    /**
     * Sends the map parameters unchanged, and the reply is parsed as OrderCountBean so the view
     * can recognise it by type.
     */
    public void getPayOrderCount(Map<String, String> params){
        model.getPayOrderCount(params, new CommonCallback(OrderCountBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The parent handler runs first, so its handling happens even when no view is
                // attached.
                super.onError(call, e, id);
                if (null != view) {
                    // The exception is not passed on; every failure, whatever its cause, shows the
                    // same net_error_2 text.
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                // The reply arrives asynchronously, and the view reference may be null by then, so
                // results are dropped rather than delivered to nothing.
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Takes an already-built string rather than a map, which is handed to the model as is; the
     * reply is parsed as OrderInfoBean.
     */
    public void createOrder(String params){
        model.createOrder(params, new CommonCallback(OrderInfoBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Same failure path as every other request: parent handling, then the shared error
                // message.
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Header data for the pay center is parsed as HeadInfoBean, the only request in this class
     * that uses that type.
     */
    public void getPayCenterHeadInfo(String params){
        model.getPayCenterHeadInfo(params, new CommonCallback(HeadInfoBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Parsed as ResultInfo, the same type confirmOrder uses, so a view that has both requests in
     * flight cannot tell their replies apart by type alone.
     */
    public void delOrder(String params){
        model.delOrder(params, new CommonCallback(ResultInfo.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                // The entity is forwarded without inspecting any success flag it may carry;
                // judging the outcome is left to the view.
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }


    /**
     * The string parameters go straight to the model, and the device list of an order comes back
     * as OrderProductBeanList.
     */
    public void queryOrderDev(String params){
        model.queryOrderDev(params, new CommonCallback(OrderProductBeanList.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Parsed as OrderInfoList, which distinguishes this list reply from the single-order
     * OrderInfoBean returned by createOrder.
     */
    public void queryOrderList(String params){
        model.queryOrderList(params, new CommonCallback(OrderInfoList.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Shares ResultInfo with delOrder; the view has to track which of the two it requested to
     * interpret the reply.
     */
    public void confirmOrder(Map<String, String> params){

        model.confirmOrder(params, new CommonCallback(ResultInfo.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Discount data is parsed as AgioListBean; queryOrderAmount uses a separate type,
     * DiscountPriceBean, for its price reply.
     */
    public void getAgio(Map<String, String> params){
        model.getAgio(params, new CommonCallback(AgioListBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }


    /**
     * One of four requests whose reply is parsed as OrderPayInfo, along with wxQueryOrder,
     * aliQueryOrder and getPayParam, so their results reach getData with the same type.
     */
    public void queryOrder(Map<String, String> params){
        model.queryOrder(params, new CommonCallback(OrderPayInfo.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Identical to queryOrder apart from the model method it calls; the OrderPayInfo result type
     * is the same.
     */
    public void wxQueryOrder(Map<String, String> params){
        model.wxQueryOrder(params, new CommonCallback(OrderPayInfo.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Mirrors wxQueryOrder through a different model call and delivers the same OrderPayInfo type
     * to the view.
     */
    public void aliQueryOrder(Map<String, String> params){
        model.aliQueryOrder(params, new CommonCallback(OrderPayInfo.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }


    /**
     * The public name differs from the model call it wraps, getDeviceList; the result is parsed as
     * PayDevListBean.
     */
    public void getPayDevList(Map<String, String> params){
        model.getDeviceList(params, new CommonCallback(PayDevListBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Payment parameters also come back as OrderPayInfo, so a view must not assume that type
     * always means a query result.
     */
    public void getPayParam(Map<String, String> params){
        model.getPayParam(params, new CommonCallback(OrderPayInfo.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * The reply is parsed as SmartEsnBean; as elsewhere, the map is forwarded without validation.
     */
    public void getSmartEsn(Map<String, String> params){
        model.getSmartEsn(params, new CommonCallback(SmartEsnBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }

    /**
     * Takes a string like createOrder and parses the price reply as DiscountPriceBean.
     */
    public void queryOrderAmount(String params){
        model.queryOrderAmount(params, new CommonCallback(DiscountPriceBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure here also reports only the shared network-error text, with no detail on
                // which request failed.
                super.onError(call, e, id);
                if (null != view) {
                    view.getDataFail(Utils.getString(R.string.net_error_2));
                }
            }

            @Override
            public void onResponse(BaseEntity entity, int id) {
                // As with every method here, success reaches the view only through getData, so the
                // view must branch on the entity's class.
                if (null != view) {
                    view.getData(entity);
                }
            }
        });
    }
}
