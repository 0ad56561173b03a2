/*
 * Parses a JSON object in which every key maps to an array of sign-in records, keeping the keys in
 * the order Gson reads them. parseJson replaces the empty map made by the constructor with the
 * parsed one. Each Bean holds one record and works out its day of month from signTime when asked.
 */
package com.galtevel.energy.bean.maintenance.signIn;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SignInData extends BaseEntity implements Serializable {
    /**
     * Starts as an empty map, so getData returns an empty map, not null, before parseJson runs.
     */
    private LinkedTreeMap<String, List<Bean>> data;

    public SignInData(){
        data = new LinkedTreeMap<>();
    }

    public LinkedTreeMap<String, List<Bean>> getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject object) throws Exception {
        // Every top-level value must be an array of objects (or null, which gives a null list), or
        // Gson throws. The assignment holds because Gson builds a LinkedTreeMap for a Map with
        // String keys, and that class keeps insertion order. Example:
        // {"a":[{"signTime":0}],"b":[]} gives keys a then b, with one Bean and zero Beans.
        data = new Gson().fromJson(object.toString(), new TypeToken<Map<String, List<SignInData.Bean>>>() {
        }.getType());
        return false;
    }

    public void setData(LinkedTreeMap<String, List<Bean>> data) {
        this.data = data;
    }

    @Override
    public void setServerRet(ServerRet retCode) {

    }

    public static class Bean implements Serializable {
        private int id;
        private int dayOfMonth;
        private String address;
        private String notes;
        private String images;
        private double latitude;
        private String name;
        private double longitude;
        private long signTime;
        private String userAvatar;
        private int uId;

        public String getAddress() {
            return address;
        }

        /**
         * Recomputes dayOfMonth from signTime through Utils.getDayOfMonth on every call and
         * overwrites the field, so any dayOfMonth that came from the JSON is replaced. The field
         * has no setter.
         */
        public int getDayOfMonth() {
            dayOfMonth = Utils.getDayOfMonth(signTime);
            return dayOfMonth;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getNotes() {
            return notes;
        }

        public long getSignTime() {
            return signTime;
        }

        public int getUId() {
            return uId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setSignTime(long signTime) {
            this.signTime = signTime;
        }

        public void setUId(int uId) {
            this.uId = uId;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }
    }
}
