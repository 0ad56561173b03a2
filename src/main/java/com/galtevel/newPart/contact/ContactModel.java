/*
 * Declares the contact operations a model must offer; each takes request parameters as a string
 * map and reports the server reply through the given callback.
 */
package com.galtevel.newPart.contact;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

/**
 * Description: 联系人
 */
public interface ContactModel extends BaseModel {
    void listContacts(HashMap<String, String> params, Callback callback);

    void deleteContacts(HashMap<String, String> params, Callback callback);

    void createContact(HashMap<String, String> params, Callback cb);

    void updateContact(HashMap<String, String> params, Callback tb);
}
