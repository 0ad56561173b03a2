/*
 * Checks that IoUtils.closeQuietly keeps closing the remaining arguments after one throws
 * IOException and accepts a null among them; the second Closeable records its close in a
 * one-element array.
 */
package com.obsatro.baselibrary.utils.common;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.Closeable;
import java.io.IOException;

public class IoUtilsTest {

    @Test
    public void aFailingStreamDoesNotStopTheOthersFromClosing() {
        final boolean[] closed = new boolean[1];
        Closeable failing = new Closeable() {
            @Override
            public void close() throws IOException {
                throw new IOException("disk gone");
            }
        };
        Closeable second = new Closeable() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        IoUtils.closeQuietly(failing, null, second);
        assertTrue(closed[0]);
    }
}
