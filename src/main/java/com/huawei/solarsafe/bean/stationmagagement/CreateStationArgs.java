/*
 * Collects the request body for creating or changing a station, to be written by Gson: lists of
 * device ESNs and CameraInfoListBean entries, plus a DevinfoMBean and a PvCapMapBean. Several
 * nested types pair a size with a map. DevinfoMBean maps keys to DevItemBean, whose pvInfoMap is a
 * PvinfoMChildBean that maps keys to PvBean2 settings. The nested types have setters only, so
 * their contents are not read back through this class.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.huawei.solarsafe.bean.device.PvBean2;

import java.util.List;
import java.util.Map;

/**
 * The arguments that create or change a station, written as JSON by Gson: the ESNs of its
 * devices, its cameras, the devices' PV string settings and the strings' capacities.
 */
public class CreateStationArgs {
    private List<String> esnlist;
    private List<CameraInfoListBean> cameraInfoList;
    private DevinfoMBean devinfoM;
    private PvCapMapBean pvCapMap;

    public List<String> getEsnlist() {
        return esnlist;
    }

    public void setEsnlist(List<String> esnlist) {
        this.esnlist = esnlist;
    }

    public List<CameraInfoListBean> getCameraInfoList() {
        return cameraInfoList;
    }

    public void setCameraInfoList(List<CameraInfoListBean> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
    }

    public void setDevinfoM(DevinfoMBean devinfoM) {
        this.devinfoM = devinfoM;
    }

    public void setPvCapMap(PvCapMapBean pvCapMap) {
        this.pvCapMap = pvCapMap;
    }

    /**
     * These are inner, non-static classes, so outside code needs an enclosing CreateStationArgs to
     * create one, as in args.new CameraInfoListBean().
     */
    public class CameraInfoListBean {
        private String name;
        private String esn;
        private String ip;
        private String port;
        private String username;
        /**
         * password and secret are held as plain Strings, exactly as set.
         */
        private String password;
        private String appKey;
        private String secret;
        /**
         * quality and joinType are ints with no range check, and an unset one serializes as 0.
         */
        private int quality;
        private int joinType;

        public void setName(String name) {
            this.name = name;
        }

        public void setEsn(String esn) {
            this.esn = esn;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public void setJoinType(int joinType) {
            this.joinType = joinType;
        }
    }

    public class DevItemBean {
        private String id;
        private String busiCode;
        private String devTypeId;
        private String esnCode;
        /**
         * pvInfoMap is not a Map itself but a PvinfoMChildBean, so it serializes as an object with
         * size and map keys.
         */
        private PvinfoMChildBean pvInfoMap;

        public void setId(String id) {
            this.id = id;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public void setPvInfoMap(PvinfoMChildBean pvInfoMap) {
            this.pvInfoMap = pvInfoMap;
        }
    }

    public class DevinfoMBean {
        /**
         * size is set separately from map, and nothing here keeps it equal to map.size(), so the
         * caller sets both.
         */
        private int size;
        private Map<String, DevItemBean> map;

        public void setSize(int size) {
            this.size = size;
        }

        public void setMap(Map<String, DevItemBean> map) {
            this.map = map;
        }
    }

    public class PvCapMapBean {
        private int size;
        /**
         * Maps string keys to capacity values, both Strings, with no numeric check.
         */
        private Map<String, String> map;

        public void setSize(int size) {
            this.size = size;
        }

        public void setMap(Map<String, String> map) {
            this.map = map;
        }
    }

    /**
     * Has the same size-and-map shape one level up, holding PvinfoMChildBean values.
     */
    public class PvinfoMBean {
        private int size;
        private Map<String, PvinfoMChildBean> map;

        public void setSize(int size) {
            this.size = size;
        }

        public void setMap(Map<String, PvinfoMChildBean> map) {
            this.map = map;
        }
    }

    /**
     * Holds one device's strings: keys mapped to PvBean2 settings, with a size of its own.
     */
    public class PvinfoMChildBean {
        private int size;
        private Map<String, PvBean2> map;

        public void setSize(int size) {
            this.size = size;
        }

        public void setMap(Map<String, PvBean2> map) {
            this.map = map;
        }
    }
}
