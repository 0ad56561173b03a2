/*
 * Undoes three nested rounds of Base64, each pass turning the previous pass's UTF-8 text back into
 * bytes before decoding it again.
 */
package com.obsatro.baselibrary.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class Base64Util {
    public static String decodeTripleBase64(String base64Text) {
        String decoder = "";
        // Null input returns an empty string; malformed Base64 at any pass throws
        // IllegalArgumentException from Base64.decode, which is not caught here.
        if (base64Text != null) {
            try {
                decoder = new String(Base64.decode(base64Text.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
                decoder = new String(Base64.decode(decoder.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
                decoder = new String(Base64.decode(decoder.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("Base64Util", "getBase64: " + e.toString());
            }
        }
        return decoder;
    }

}
