/*
 * Checks that preParse on a BaseEntity subclass reads the reply envelope (success, failCode,
 * message) and passes a ServerRet to setServerRet. It also checks which JSON reaches parseJson:
 * the data member when that is an object, and the whole reply otherwise. Named records what both
 * hooks receive so that each test can assert on them.
 */
package com.huawei.solarsafe.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseEntityTest {

    /**
     * Minimal subclass whose parseJson succeeds only when a "name" member exists, because
     * optString falls back to null.
     */
    static class Named extends BaseEntity {
        String name;
        ServerRet ret;

        @Override
        public boolean parseJson(JSONObject json) {
            name = json.optString("name", null);
            return name != null;
        }

        @Override
        public void setServerRet(ServerRet serverRet) {
            ret = serverRet;
        }
    }

    @Test
    public void theDataObjectOfAResponseIsParsed() throws Exception {
        Named entity = new Named();
        entity.preParse(new JSONObject("{\"success\":true,\"failCode\":0,\"data\":{\"name\":\"PV 1\"}}"));
        assertTrue(entity.isSuccess());
        assertTrue(entity.success1);
        assertEquals(ServerRet.OK, entity.ret);
        assertEquals("PV 1", entity.name);
    }

    @Test
    public void aFailedResponseKeepsItsCodeAndMessage() throws Exception {
        Named entity = new Named();
        entity.preParse(new JSONObject("{\"success\":false,\"failCode\":307,\"message\":\"other device\",\"data\":{\"name\":\"x\"}}"));
        assertFalse(entity.isSuccess());
        assertFalse(entity.success1);
        assertEquals(ServerRet.FAILED, entity.ret);
        assertEquals(307, entity.getFailCode());
        assertEquals("other device", entity.getRetMsg());
    }

    @Test
    public void aResponseWithoutADataObjectIsParsedWhole() throws Exception {
        Named entity = new Named();
        // Here data is an array rather than an object, so parseJson must see the top-level "name"
        // of "top".
        entity.preParse(new JSONObject("{\"success\":true,\"name\":\"top\",\"data\":[1]}"));
        assertEquals("top", entity.name);
    }
}
