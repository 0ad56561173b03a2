/*
 * Checks that the Gson from GsonAdapter2.buildGson reads quoted numbers into numeric fields. A
 * null, a boolean, a non-numeric string or a fraction in an integer field leaves that type's
 * MIN_VALUE instead of failing.
 */
package com.galtevel.energy.bean.gson2;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsonAdapter2Test {

    /**
     * Row mixes a primitive int, a boxed Integer and a double, so each numeric path is tried.
     */
    static class Row {
        int count;
        Integer total;
        double rate;
    }

    static class Stamp {
        long time;
        String name;
    }

    @Test
    public void quotedNumbersAreReadAndBadValuesFallBackToTheMinimum() {
        Gson gson = GsonAdapter2.buildGson();

        Row row = gson.fromJson("{\"count\":\"12\",\"total\":7,\"rate\":\"2.5\"}", Row.class);
        assertEquals(12, row.count);
        assertEquals(Integer.valueOf(7), row.total);
        assertEquals(2.5, row.rate, 0);

        Row bad = gson.fromJson("{\"count\":null,\"total\":true,\"rate\":\"n/a\"}", Row.class);
        assertEquals(Integer.MIN_VALUE, bad.count);
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), bad.total);
        // Double.MIN_VALUE is the smallest positive double, not the most negative one.
        assertEquals(Double.MIN_VALUE, bad.rate, 0);
    }

    @Test
    public void aFractionIsNoInteger() {
        Row row = GsonAdapter2.buildGson().fromJson("{\"count\":1.5}", Row.class);
        assertEquals(Integer.MIN_VALUE, row.count);
    }

    @Test
    public void aFractionalLongFallsBackAndTheRestIsRead() {
        // Name comes after the bad time, so reading it shows parsing went on past the fraction.
        Stamp stamp = GsonAdapter2.buildGson().fromJson("{\"time\":1.5,\"name\":\"Riverside\"}", Stamp.class);
        assertEquals(Long.MIN_VALUE, stamp.time);
        assertEquals("Riverside", stamp.name);
    }
}
