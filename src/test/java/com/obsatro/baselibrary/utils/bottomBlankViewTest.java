/*
 * Checks bottomBlankView.isMatch: a keyword matches Chinese text directly, by its full pinyin in
 * any case, or by the pinyin initials; Latin text matches case-insensitively; null text does not
 * match.
 */
package com.obsatro.baselibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class bottomBlankViewTest {

    @Test
    public void aKeywordMatchesTheTextItsPinyinOrItsInitials() {
        bottomBlankView matcher = bottomBlankView.getInstance();
        assertTrue(matcher.isMatch("巡检任务", "巡检"));
        assertTrue(matcher.isMatch("巡检任务", "XunJian"));
        assertTrue(matcher.isMatch("巡检任务", "xjrw"));
        assertTrue(matcher.isMatch("Station 1", "station"));
        assertFalse(matcher.isMatch("巡检任务", "qx"));
        assertFalse(matcher.isMatch(null, "x"));
    }
}
