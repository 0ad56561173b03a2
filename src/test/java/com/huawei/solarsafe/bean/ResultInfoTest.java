/*
 * Checks how ResultInfo stores the data member after preParse. An object is kept as its JSON text,
 * a string is kept unchanged, and a missing key or a JSON null gives null.
 */
package com.huawei.solarsafe.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultInfoTest {

    /**
     * Goes through preParse, the same entry point that real replies use, rather than setting
     * fields directly.
     */
    private static ResultInfo parse(String json) throws Exception {
        ResultInfo info = new ResultInfo();
        info.preParse(new JSONObject(json));
        return info;
    }

    @Test
    public void anObjectDataMemberIsKeptAsItsJson() throws Exception {
        ResultInfo info = parse("{\"success\":true,\"data\":{\"controlResult\":true}}");
        assertTrue(info.isSuccess());
        // The stored text is parsed again so that the check does not depend on how the JSON is
        // spaced or ordered.
        assertTrue(new JSONObject(info.getData1()).getBoolean("controlResult"));
    }

    @Test
    public void aTextDataMemberOfAFailureIsKeptAsIs() throws Exception {
        ResultInfo info = parse("{\"success\":false,\"failCode\":1,\"data\":\"time\"}");
        assertFalse(info.isSuccess());
        assertEquals("time", info.getData1());
    }

    @Test
    public void noDataMemberGivesNull() throws Exception {
        assertNull(parse("{\"success\":true}").getData1());
        // Both an absent key and an explicit JSON null must give null.
        assertNull(parse("{\"success\":true,\"data\":null}").getData1());
    }
}
