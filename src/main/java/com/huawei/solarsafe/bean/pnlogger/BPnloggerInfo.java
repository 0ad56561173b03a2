/*
 * Plain bean that only stores a logger device's identity, versions, network address and outcome
 * fields through getters and setters, with no parsing or checks of its own.
 */
package com.huawei.solarsafe.bean.pnlogger;

public class BPnloggerInfo {

    /**
     * The String fields stay null until their setters are called, since nothing here assigns them
     * a default.
     */
    private String currentVersion;

    private String devEsn;

    private String devIp;

    private String devModel;

    private String devName;

    private String devType;

    private String domainName;

    /**
     * The int fields failCode, internet and port all start at 0, so a freshly built object reads
     * failCode 0 and port 0 until set.
     */
    private int failCode;

    private int internet;

    private String lastVersion;

    /**
     * Kept as an int, unlike the string port of the forward-server bean, so callers must convert
     * between the two forms themselves.
     */
    private int port;

    private String pubAddr;

    private String phone;

    /**
     * Has no access modifier, so classes in this package can read and write it directly as well as
     * through isSuccess and setSuccess; it defaults to false.
     */
    boolean success;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getDevEsn() {
        return devEsn;
    }

    public String getDevIp() {
        return devIp;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevType() {
        return devType;
    }

    public String getDomainName() {
        return domainName;
    }

    public int getFailCode() {
        return failCode;
    }

    public int getInternet() {
        return internet;
    }

    public String getLastVersion() {
        return lastVersion;
    }

    public int getPort() {
        return port;
    }

    public String getPubAddr() {
        return pubAddr;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDevEsn(String devEsn) {
        this.devEsn = devEsn;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setInternet(int internet) {
        this.internet = internet;
    }

    public void setLastVersion(String lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPubAddr(String pubAddr) {
        this.pubAddr = pubAddr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
