/*
 * Describes a camera-list response as nested plain objects. An envelope with a success flag,
 * codes, message and params wraps a data object whose cameraInfoList holds one entry per camera.
 * The classes only store and return values and nothing checks success before data is read, so
 * callers should test isSuccess and handle a null data or list themselves. Each list entry carries
 * both address-and-account fields and esn, app key and secret fields, together with creation and
 * update users and dates.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import java.util.List;

public class CamerasBean {

    /**
     * buildCode and failCode are primitives, so a missing value reads as 0, the same as an
     * explicit 0.
     */
    private int buildCode;
    private DataBean data;
    private int failCode;
    /**
     * message and params are typed Object, so their runtime type depends on how the response was
     * filled. Check the type before casting.
     */
    private Object message;
    private Object params;
    /**
     * False when unset, so an envelope built without this value looks like a failure.
     */
    private boolean success;

    public int getBuildCode() {
        return buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public Object getMessage() {
        return message;
    }

    public Object getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(int buildCode) {
        this.buildCode = buildCode;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Wrapper for the data object; its only content is the camera list.
     */
    public static class DataBean {
        /**
         * Null if never set. Otherwise entries keep the order they were given in.
         */
        private List<CameraInfoListBean> cameraInfoList;

        public List<CameraInfoListBean> getCameraInfoList() {
            return cameraInfoList;
        }

        public void setCameraInfoList(List<CameraInfoListBean> cameraInfoList) {
            this.cameraInfoList = cameraInfoList;
        }

        public static class CameraInfoListBean {

            private String stationCode;
            private String createUser;
            private String updateUser;
            private String username;
            private String password;
            private String ip;
            /**
             * port is kept as text, so a value such as 8080 must be parsed before any numeric use.
             */
            private String port;
            private String appKey;
            private String secret;
            private String esn;
            private String name;
            /**
             * joinType and quality are ints that default to 0 when unset, unlike CameraData, where
             * quality starts at 1.
             */
            private int joinType;
            private int quality;
            /**
             * isInput is a String here, whereas CameraData keeps it as a boolean, so copying
             * between the two needs an explicit conversion.
             */
            private String isInput;
            /**
             * Both dates are longs, so values above 2147483647 fit without overflow.
             */
            private long createDate;
            private long updateDate;
            private int id;
            /**
             * Both flags default to false when unset. isEmpty reports the empty field, not the
             * state of any collection.
             */
            private boolean cloudEmpty;
            private boolean empty;
            /**
             * Null when not set. Even when present it carries no values, since ShowMapBean has no
             * fields.
             */
            private ShowMapBean showMap;

            public String getAppKey() {
                return appKey;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getEsn() {
                return esn;
            }

            public int getId() {
                return id;
            }

            public String getIp() {
                return ip;
            }

            public String getIsInput() {
                return isInput;
            }

            public int getJoinType() {
                return joinType;
            }

            public String getName() {
                return name;
            }

            public String getPassword() {
                return password;
            }

            public String getPort() {
                return port;
            }

            public int getQuality() {
                return quality;
            }

            public String getSecret() {
                return secret;
            }

            public ShowMapBean getShowMap() {
                return showMap;
            }

            public String getStationCode() {
                return stationCode;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public String getUsername() {
                return username;
            }

            public boolean isCloudEmpty() {
                return cloudEmpty;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public void setCloudEmpty(boolean cloudEmpty) {
                this.cloudEmpty = cloudEmpty;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            public void setEsn(String esn) {
                this.esn = esn;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setIsInput(String isInput) {
                this.isInput = isInput;
            }

            public void setJoinType(int joinType) {
                this.joinType = joinType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public void setQuality(int quality) {
                this.quality = quality;
            }

            public void setSecret(String secret) {
                this.secret = secret;
            }

            public void setShowMap(ShowMapBean showMap) {
                this.showMap = showMap;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            /**
             * Declares no fields, so any contents of a showMap object are dropped and only its
             * presence survives.
             */
            public static class ShowMapBean {
            }
        }
    }
}
