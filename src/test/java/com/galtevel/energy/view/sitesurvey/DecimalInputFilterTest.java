/*
 * Checks DecimalInputFilter, an InputFilter that limits both the count of integer digits and the
 * count of decimals. Each test feeds one keystroke into a Spanned holding the current text and
 * reads the result: null means the keystroke is accepted as typed, and an empty string means it is
 * dropped.
 */
package com.galtevel.energy.view.sitesurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    /**
     * Three integer digits and two decimals, as the assertions below show.
     */
    private final DecimalInputFilter filter = new DecimalInputFilter(3, 2);

    /**
     * Simulates typing the string typed at the end of text: the source is all of typed, and the
     * destination start and end both equal text's length, so nothing in text is replaced.
     */
    private CharSequence type(String text, String typed) {
        return filter.filter(typed, 0, typed.length(), new SpannedString(text), text.length(), text.length());
    }

    @Test
    public void theIntegerPartStopsAtItsLimitButTheDotStillPasses() {
        // With "12" a third digit still fits, but "123" is full, so "4" is dropped while a dot is
        // accepted.
        assertNull(type("12", "3"));
        assertEquals("", type("123", "4"));
        assertNull(type("123", "."));
    }

    @Test
    public void theDecimalPartStopsAtItsLimit() {
        assertNull(type("12.3", "4"));
        assertEquals("", type("12.34", "5"));
    }

    @Test
    public void theDecimalPartStopsAtItsLimitWhateverTheIntegerLimit() {
        // The site survey's capacity fields: 10 integer digits, 4 decimals.
        DecimalInputFilter capacity = new DecimalInputFilter(10, 4);
        // At the end of "1.1234" a fifth decimal is refused. At position 0 the same key lengthens
        // the integer part from 1 to 2 digits, which a limit of ten allows, so the decimal limit
        // only applies where the cursor sits.
        assertEquals("", capacity.filter("5", 0, 1, new SpannedString("1.1234"), 6, 6));
        assertNull(capacity.filter("5", 0, 1, new SpannedString("1.1234"), 0, 0));
    }

    @Test
    public void deletingAlwaysPasses() {
        // An empty source replacing one character of the destination is a deletion, which passes
        // even though the text is already at both limits.
        assertNull(filter.filter("", 0, 0, new SpannedString("123.45"), 5, 6));
    }
}
