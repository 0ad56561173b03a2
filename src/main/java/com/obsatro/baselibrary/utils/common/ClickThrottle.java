/*
 * Reports whether this call comes within the given milliseconds of the previous call from any
 * caller, updating one shared timestamp every time.
 */
package com.obsatro.baselibrary.utils.common;

/**
 * @Desc 判断距上次调用是否在间隔内
 */
public class ClickThrottle {
    private static long lastCallTime = 0;


    public static synchronized boolean isWithinInterval(int interval) {
        long currentTime = System.currentTimeMillis();
        boolean isWithinInterval = (currentTime - lastCallTime) <= interval;
        lastCallTime = currentTime;
        return isWithinInterval;
    }
}
