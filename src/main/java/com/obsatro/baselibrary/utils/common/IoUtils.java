package com.obsatro.baselibrary.utils.common;

import java.io.Closeable;
import java.io.IOException;

/**
 * @Desc 关闭流，忽略关闭时的异常
 */
public class IoUtils {

    /**
     * Closes each stream in order; null entries are skipped, and a failure does not stop the rest.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
