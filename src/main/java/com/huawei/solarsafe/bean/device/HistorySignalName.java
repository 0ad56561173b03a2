/*
 * Holds up to nine name strings for one signal, set through one of three constructors and read
 * back through getters. Only frName, itName, nlName and ptName can change after construction,
 * through their setters. The fields are independent, so filling or changing one never affects
 * another. Any name the chosen constructor does not take stays null, and getEsName returns null
 * unless the nine-argument constructor was used.
 */
package com.huawei.solarsafe.bean.device;

public class HistorySignalName {

    private String eName;

    private String zName;

    private String enName;

    private String jaName;

    private String itName;

    private String nlName;

    private String ptName;

    private String frName;

    private String esName;


    /**
     * Fills every field, and is the only constructor that assigns esName.
     */
    public HistorySignalName(String eName, String zName, String enName, String jaName, String itName,  String nlName,String ptName, String frName,String esName) {
        this.eName = eName;
        this.zName = zName;
        this.enName = enName;
        this.jaName = jaName;
        this.itName = itName;
        this.nlName = nlName;
        this.ptName = ptName;
        this.frName = frName;
        this.esName = esName;
    }

    /**
     * Takes every name except esName, which is never assigned here and so keeps its default null.
     */
    public HistorySignalName(String eName, String zName, String enName, String jaName, String itName,  String nlName,String ptName, String frName) {
        this.eName = eName;
        this.zName = zName;
        this.enName = enName;
        this.jaName = jaName;
        this.itName = itName;
        this.nlName = nlName;
        this.ptName = ptName;
        this.frName = frName;

    }

    /**
     * Takes seven names and sets frName to null explicitly, which matches its default. esName is
     * also left null, so both can be filled only later, frName through setFrName and esName not at
     * all.
     */
    public HistorySignalName(String eName, String zName, String enName, String jaName,String itName, String nlName, String ptName) {
        this.zName = zName;
        this.eName = eName;
        this.enName = enName;
        this.jaName = jaName;
        this.itName = itName;
        this.nlName = nlName;
        this.ptName = ptName;
        this.frName = null;
    }

    public String getEnName() {
        return enName;
    }

    public String getEsName() {
        return esName;
    }

    public String getFrName() {
        return frName;
    }

    public String getItName() {
        return itName;
    }

    public String getJaName() {
        return jaName;
    }

    public String getNlName() {
        return nlName;
    }

    public String getPtName() {
        return ptName;
    }

    public String geteName() {
        return eName;
    }

    public String getzName() {
        return zName;
    }

    /**
     * These four setters are the only way to change a field after construction; eName, zName,
     * enName, jaName and esName are fixed once built.
     */
    public void setFrName(String frName) {
        this.frName = frName;
    }

    public void setItName(String itName) {
        this.itName = itName;
    }

    public void setNlName(String nlName) {
        this.nlName = nlName;
    }

    public void setPtName(String ptName) {
        this.ptName = ptName;
    }

    @Override
    public String toString() {
        // The text includes only eName, zName, enName, jaName and frName, so two objects differing
        // only in itName, nlName, ptName or esName print identically.
        return "HistorySignalName{" +
                "eName='" + eName + '\'' +
                ", zName='" + zName + '\'' +
                ", enName='" + enName + '\'' +
                ", jaName='" + jaName + '\'' +
                ", frName='" + frName + '\'' +
                '}';
    }
}
