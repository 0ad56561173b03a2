/*
 * Formats a message with String.format and writes it to the Android debug log under the class's
 * simple name as tag.
 */
package com.obsatro.baselibrary.utils;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class LogHelper {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static int colorDefault = Color.WHITE;
    private static int colorVerbose = Color.WHITE;
    private static int colorDebug = Color.WHITE;
    private static int colorInfo = 0xfeffffff;
    private static int colorWarn = Color.WHITE;
    private static int colorError = 0xfeffffff;
    private static int colorAssert = Color.WHITE;

    /**
     * Throws so this static-only class is never instantiated, even through reflection.
     */
    private LogHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Writes at debug level with the tag LogHelper, whatever type is passed.
     */
    private static void log(String msg, int type) {
        Log.d(LogHelper.class.getSimpleName(), msg);
    }

    private static void logFormatted(final String formatString,final int type,final Object ... args){
        String formattedMsg;
        // A null format string logs the literal "null" instead of throwing; a format that does not
        // fit args throws from String.format.
        if (formatString != null) {
            final String msg = String.format(formatString, args);
            formattedMsg = (msg != null ? msg : "null");
        }else{
            formattedMsg = "null";
        }
        log(formattedMsg, type);
    }

    /**
     * Example: logFormat("%d items", 3) logs "3 items".
     */
    public static void logFormat(String formatted, final Object ... args){
        logFormatted(formatted,0,args);
    }

}
