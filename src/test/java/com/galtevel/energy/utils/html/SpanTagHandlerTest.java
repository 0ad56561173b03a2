/*
 * Checks how SpanTagHandler turns the style attribute of a span tag into Android spans. The
 * handler marks where a span opens in the text. When the tag closes, it reads the style from its
 * public attributes map and colours and underlines the text between the two points. The tests fill
 * attributes by hand before the closing call, because the closing step is where the style is read.
 * handleTag with true or false drives the same opening and closing steps.
 */
package com.galtevel.energy.utils.html;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanTagHandlerTest {

    @Test
    public void styleOfASpanColoursAndUnderlinesTheTextBetweenItsTags() {
        SpanTagHandler handler = new SpanTagHandler();
        SpannableStringBuilder text = new SpannableStringBuilder("a ");
        // The mark is set at length 2, so the span must begin after "a ".
        handler.markSpanStart("span", text, null);
        text.append("red");
        // rgb(255, 0, 0) must become the opaque colour 0xFFFF0000, and the underline must come
        // from text-decoration.
        handler.attributes.put("style", "color: rgb(255, 0, 0); text-decoration: underline");
        handler.applySpanStyle("span", text, null);

        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(0xFFFF0000, colours[0].getForegroundColor());
        // The span runs from 2 to 5, which covers exactly the appended "red".
        assertEquals(2, text.getSpanStart(colours[0]));
        assertEquals(5, text.getSpanEnd(colours[0]));
        assertEquals(1, text.getSpans(0, text.length(), UnderlineSpan.class).length);
    }

    @Test
    public void aSpanWithoutStyleAfterAStyledOneStaysPlain() {
        SpanTagHandler handler = new SpanTagHandler();
        SpannableStringBuilder text = new SpannableStringBuilder();
        handler.handleTag(true, "span", text, null);
        text.append("red");
        handler.attributes.put("style", "color: rgb(255, 0, 0)");
        handler.handleTag(false, "span", text, null);
        // A second span with no style follows the styled one. Only one colour span may exist and
        // it must end at 3, so the earlier style is not carried over.
        handler.handleTag(true, "span", text, null);
        text.append(" plain");
        handler.handleTag(false, "span", text, null);

        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        assertEquals(3, text.getSpanEnd(colours[0]));
    }

    @Test
    public void aHexColourDoesNotStopTheUnderline() {
        SpanTagHandler handler = new SpanTagHandler();
        SpannableStringBuilder text = new SpannableStringBuilder("a ");
        handler.markSpanStart("span", text, null);
        text.append("note");
        handler.attributes.put("style", "color: #ff0000; text-decoration: underline");
        handler.applySpanStyle("span", text, null);

        // Only the underline is asserted here; whether the hex colour is applied is not checked.
        assertEquals(1, text.getSpans(0, text.length(), UnderlineSpan.class).length);
    }
}
