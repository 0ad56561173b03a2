package com.huawei.solarsafe.utils.pnlogger;

/**
 * Small helpers for the logger commands.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * ASCII (UTF-16) code of the character, e.g. '1' gives 49.
     */
    public static int char2ASCII(char c) {
        return (int) c;
    }
}
