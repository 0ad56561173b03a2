/*
 * Holds one station's id, name and coordinates and packs them into a fixed-order byte record with
 * getStationInfoBytes. That method relies on stringTo32Bytes and stringTo20Bytes to give the id
 * and name fixed widths, then appends both coordinates as scaled integers. The setters change the
 * fields in place, so the record always reflects the values held at the time of the call.
 */
package com.huawei.solarsafe.logger104.bean;

import com.huawei.solarsafe.logger104.utils.SimpleByteBuffer;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

/**
 * This is the bean of station info.
 */

public class StationInfo {
    private double latitude;
    private double longitude;
    private String stationId;
    private String stationName;

    public StationInfo(String stationId, String stationName, double longitude, double latitude) {
        this.stationId = stationId;
        this.stationName = stationName;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStationId() {
        return stationId;
    }

    /**
     * 格式为：
     * 电站ID(32个字节)
     * +电站名字(20个字节)
     * +经度(4个字节，乘以10000)
     * +纬度(4个字节，乘以10000)
     *
     * @return byte[]
     */
    public byte[] getStationInfoBytes() {
        // Builds the record in a fixed order: id (32 bytes), name (20 bytes), longitude, latitude.
        // Each coordinate is multiplied by 10000 and the int cast truncates toward zero, so 22.5
        // becomes 225000 and -0.00005 becomes 0. The width of the two coordinate fields is
        // whatever ModbusUtil.intToRegisters returns.
        SimpleByteBuffer simpleByteBuffer = new SimpleByteBuffer();
        simpleByteBuffer.appendBytes(stringTo32Bytes(stationId));
        simpleByteBuffer.appendBytes(stringTo20Bytes(stationName));
        simpleByteBuffer.appendBytes(ModbusUtil.intToRegisters((int) (longitude * 10000)));
        simpleByteBuffer.appendBytes(ModbusUtil.intToRegisters((int) (latitude * 10000)));
        return simpleByteBuffer.getBuffer();
    }

    public String getStationName() {
        return stationName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * 将电站名字(只考虑20个字节）转成字节
     *
     * @param stationName 电站名字
     * @return 不足20个字节时后面补0，超过20个字节时返回null
     */
    public byte[] stringTo20Bytes(String stationName) {
        // A null name gives an empty array, so the name takes no space and the coordinates move
        // forward in the record.
        if (stationName == null) {
            return new byte[0];
        }
        // getBytes uses the platform default charset, so the limit counts encoded bytes, not
        // characters; seven characters of three bytes each make 21 bytes and are refused.
        byte[] stationNameBytes = stationName.getBytes();
        // More than 20 bytes returns null rather than cutting the name short; exactly 20 bytes
        // fills the array with no padding.
        if (stationNameBytes.length > 20) {
            return null;
        } else {
            // Java zero-fills a new array, so every byte after the copied name stays 0.
            byte[] stationNameBytes_32 = new byte[20];
            int j = 0;
            for (int i = 0; i < stationNameBytes.length; i++) {
                stationNameBytes_32[i] = stationNameBytes[j];
                j++;
            }
            return stationNameBytes_32;
        }
    }


    /**
     * 将电站id转成字节
     *
     * @param stationId 电站id，如果长度不够，后面会补零
     * @return byte[]
     */
    public byte[] stringTo32Bytes(String stationId) {
        // A null id gives an empty array, so the id takes no space and every later field moves
        // forward.
        if (stationId == null) {
            return new byte[0];
        }
        byte[] stationIdBytes = stationId.getBytes();
        // More than 32 encoded bytes returns null; 32 or fewer are copied to the front of a
        // zero-filled 32-byte array.
        if (stationIdBytes.length > 32) {
            return null;
        } else {
            byte[] stationIdBytes_32 = new byte[32];
            int j = 0;
            for (int i = 0; i < stationIdBytes.length; i++) {
                stationIdBytes_32[i] = stationIdBytes[j];
                j++;
            }
            return stationIdBytes_32;
        }
    }

    @Override
    public String toString() {
        return "StationInfo{" +
                "stationId='" + stationId + '\'' +
                ", stationName='" + stationName + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }
}
