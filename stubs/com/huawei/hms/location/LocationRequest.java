// Stand-in for HMS Core location (com.huawei.hms.location, not served): what a location client is
// asked for (how often, how many fixes, with an address in which language).
package com.huawei.hms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority = PRIORITY_HIGH_ACCURACY;
    private long interval = 10_000L;
    private int numUpdates = Integer.MAX_VALUE;
    private boolean needAddress;
    private String language;

    /**
     * The priority is stored but never read, so every priority gives the same updates; HMS Core
     * uses it to trade accuracy against power use.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        if (interval < 0) {
            throw new IllegalArgumentException("interval must not be negative: " + interval);
        }
        this.interval = interval;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) {
            throw new IllegalArgumentException("numUpdates must be positive: " + numUpdates);
        }
        this.numUpdates = numUpdates;
        return this;
    }

    public LocationRequest setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public LocationRequest setLanguage(String language) {
        this.language = language;
        return this;
    }

    long getInterval() {
        return interval;
    }

    int getNumUpdates() {
        return numUpdates;
    }

    boolean getNeedAddress() {
        return needAddress;
    }

    String getLanguage() {
        return language;
    }
}
