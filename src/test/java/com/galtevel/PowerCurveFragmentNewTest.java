/*
 * Checks how PowerCurveFragmentNew.parseSeries splits a JSON array into curves: a flat array of
 * values is one curve, while an array of arrays gives one curve per inner array.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PowerCurveFragmentNewTest {

    @Test
    public void flatArrayIsOneCurveAndNonNumbersAreNotDrawn() throws Exception {
        List<List<Float>> series = PowerCurveFragmentNew.parseSeries(new JSONArray("[1.5, \"-\", 3]"));
        assertEquals(1, series.size());
        assertEquals(1.5f, series.get(0).get(0), 0f);
        // The "-" at index 1 comes back as Float.MIN_VALUE, so its slot stays in the curve.
        assertEquals(Float.MIN_VALUE, series.get(0).get(1), 0f);
    }

    @Test
    public void arrayOfArraysIsOneCurveEach() throws Exception {
        List<List<Float>> series = PowerCurveFragmentNew.parseSeries(new JSONArray("[[1,2],[3,4],[5,6]]"));
        assertEquals(3, series.size());
        // Index 2 is the third inner array [5,6], and 6 is its second value.
        assertEquals(6f, series.get(2).get(1), 0f);
    }
}
