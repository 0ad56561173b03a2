/*
 * Connects the contact screens to the contact model. Adding and deleting pass the caller's
 * callback through unchanged. Loading uses its own callback and forwards the parsed ContactBean or
 * a failure message to the attached view. Updating flattens one contact into the string map the
 * update endpoint receives.
 */
package com.galtevel.newPart.contact;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.newPart.bean.ContactBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Description: 联系人
 */
public class ContactPresenter extends BasePresenter<ContactView, ContactModel> {

    {
        // This instance initializer runs for every constructor, so the model is set before any
        // request method can use it.
        setModel(new ContactModelImpl());
    }

    public void addContact(HashMap<String, String> params, Callback cb) {
        model.createContact(params, cb);
    }

    public void deleteContact(HashMap<String, String> params, Callback cb) {
        model.deleteContacts(params, cb);
    }

    public void loadContacts(HashMap<String, String> params) {
        model.listContacts(params, new CommonCallback(ContactBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The view can be null here, so it is checked before each call; the network toast
                // below still shows without a view.
                if (view != null) {
                    view.getDataFailed("请求失败");
                }
                // A connection failure is recognised only by the exception's text, and only then
                // is the network-error toast shown in addition to the view's message.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    public void updateContact(ContactBean.ListBean contact, Callback cb) {
        HashMap<String, String> params = new HashMap<>();
        params.put("address", contact.getAddress());
        params.put("createId", contact.getCreateId());
        params.put("customerEmail", contact.getCustomerEmail());
        params.put("customerName", contact.getCustomerName());
        params.put("descs", contact.getDescs());
        params.put("dominId", contact.getDominId());
        params.put("dominName", contact.getDominName());
        params.put("firstContact", contact.getFirstContact());
        params.put("firstContactPhone", contact.getFirstContactPhone());
        // The id is turned into text by concatenation because the map holds only strings.
        params.put("id", contact.getId() + "");
        params.put("sencodContact", contact.getSencodContact());
        params.put("sencodContactPhone", contact.getSencodContactPhone());
        model.updateContact(params, cb);
    }
}
