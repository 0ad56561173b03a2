/*
 * Checks that LocaleTimeFormatter picks its pattern from the default locale's region and formats
 * in the default time zone, which is fixed to UTC here. setUp saves the default locale and zone
 * and tearDown restores them, so the changes made by each test do not reach others.
 */
package com.obsatro.baselibrary.utils.localeformat;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class LocaleTimeFormatterTest {
    // 2024-03-05 14:07:09 UTC
    private static final long TIME = 1709647629000L;
    private Locale locale;
    private TimeZone zone;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    @Test
    public void theRegionPicksTheFormatter() {
        Locale.setDefault(Locale.US);
        assertEquals("03/05/2024 14:07", LocaleTimeFormatter.formatTimeOfDay(TIME));
        Locale.setDefault(Locale.JAPAN);
        assertEquals("2024/03/05 14:07", LocaleTimeFormatter.formatTimeOfDay(TIME));
        Locale.setDefault(Locale.CHINA);
        assertEquals("2024-03-05 14:07", LocaleTimeFormatter.formatTimeOfDay(TIME));
        Locale.setDefault(Locale.GERMANY);
        assertEquals("05/03/2024 14:07", LocaleTimeFormatter.formatTimeOfDay(TIME));
    }

    @Test
    public void otherRegionsGetTheDefaultDateOfTheUsFormatter() {
        Locale.setDefault(Locale.FRANCE);
        assertEquals("05/03/2024", LocaleTimeFormatter.formatDate(TIME));
        Locale.setDefault(Locale.US);
        assertEquals("03/05/2024", LocaleTimeFormatter.formatDate(TIME));
    }

    @Test
    public void theZoneGivenMovesTheDayAndTextThatDoesNotParseGivesZero() {
        Locale.setDefault(Locale.US);
        // TIME plus 8 hours is 22:07:09 UTC; shown in the +8 zone it moves 8 hours more, to
        // 06:07:09, so the day becomes the next one.
        assertEquals("03/06/2024 06:07:09", LocaleTimeFormatter.formatWithPattern(TIME + 8 * 3600000L, "+8"));
        // Unparseable text is expected to give 0 rather than an exception.
        assertEquals(0, LocaleTimeFormatter.parseSeconds("not a date"));
        // The expected value is midnight UTC of the same day in milliseconds: TIME minus 14:07:09,
        // that is, minus 50,829,000 ms.
        assertEquals(1709596800000L, LocaleTimeFormatter.parseSeconds("03/05/2024"));
    }
}
