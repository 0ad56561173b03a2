/*
 * Parses a reply made of a success flag and a list of signal items. Gson first fills a temporary
 * YTParamsEntity from the whole JSON text, then its data and success are copied onto this
 * instance.
 */
package com.huawei.solarsafe.bean.device;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class YTParamsEntity extends BaseEntity {
    private static final String TAG = "YTParamsEntity";

    public boolean success;

    private List<Item> data;

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public List<Item> getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        Gson gson = new Gson();
        // Gson maps the JSON keys data and success onto the fields of the same names and ignores
        // the static TAG, as it does all static fields by default. Missing keys leave data null
        // and success false.
        YTParamsEntity entity = gson.fromJson(jsonObject.toString(), YTParamsEntity.class);
        if (entity != null) {
            this.data = entity.data;
            this.success = entity.success;
        }
        return true;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class Item {
        private String sigId;
        private String sigName;
        private String sigValue;

        public String getSigId() {
            return sigId;
        }

        public String getSigName() {
            return sigName;
        }

        public String getSigValue() {
            return sigValue;
        }

        public void setSigId(String sigId) {
            this.sigId = sigId;
        }

        public void setSigName(String sigName) {
            this.sigName = sigName;
        }

        public void setSigValue(String sigValue) {
            this.sigValue = sigValue;
        }

        @NonNull
        @Override
        public String toString() {
            // Returns only sigName, so anything that prints an Item or shows it through toString
            // displays the name, or null when the name is unset.
            return this.sigName;
        }
    }
}
