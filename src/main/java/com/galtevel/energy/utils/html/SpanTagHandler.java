/*
 * Turns the inline style of span tags into text spans while Android's Html parser fills an
 * Editable. An opening span pushes the output length and its style onto parallel stacks, and the
 * closing span pops them and styles the text in between. Attributes are copied by reflection from
 * the parser's current element into a shared map. Only rgb(r, g, b) colors and underline
 * decoration produce spans.
 */
package com.galtevel.energy.utils.html;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class SpanTagHandler implements Html.TagHandler {

    /**
     * Start offset of the span being styled; the starts of open spans are kept on a stack.
     */
    private int spanStart = 0;
    private int spanEnd = 0;
    /**
     * Starts of unclosed spans, paired by index with spanStyles, so nested spans close innermost
     * first.
     */
    private final ArrayList<Integer> spanStarts = new ArrayList<>();
    /**
     * Style read at each opening span, possibly null; markSpanStart pushes it together with its
     * start and applySpanStyle pops both together.
     */
    private final ArrayList<String> spanStyles = new ArrayList<>();
    /**
     * Filled on every tag and cleared before each opening tag is read and after each span is
     * styled, so a style reaches only the span it was read for.
     */
    final HashMap<String, String> attributes = new HashMap<>();

    // 通过反射读取 TagSoup 解析器中当前元素的属性
    private void readAttributes(XMLReader xmlReader) {
        try {
            // Walks the private fields theNewElement, theAtts, data and length in turn; a missing
            // field lands in the catch, which only logs and leaves the map unchanged.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[])dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer)lengthField.get(atts);

            for(int i = 0; i < len; i++) {
                // Each attribute takes five slots in data; slot 1 is stored as the name and slot 4
                // as the value. A repeated name keeps the last value.
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }

        } catch (Exception e) {
            Log.e("SpanTagHandler", "processAttributes: error");
        }
    }

    /**
     * Styles the innermost open span from its recorded start to the current length, and a style
     * saved at opening wins over one read at the closing tag. With no open span, spanStart keeps
     * its last value.
     */
    public void applySpanStyle(String tag, Editable output, XMLReader xmlReader){
        spanEnd = output.length();
        String styleAttr = attributes.get("style");
        attributes.clear();
        if (!spanStarts.isEmpty()) {
            // For <span a>x<span b>y</span>z</span> the inner close pops start 1 and style b and
            // styles [1,2); the outer close pops start 0 and style a and styles [0,3).
            spanStart = spanStarts.remove(spanStarts.size() - 1);
            String opened = spanStyles.remove(spanStyles.size() - 1);
            if (opened != null) {
                styleAttr = opened;
            }
        }
        if (styleAttr == null) {
            return;
        }
        // Keys after a semicolon keep a leading space, hence the paired case labels: "color:
        // rgb(1, 2, 3); text-decoration: underline" yields the keys "color" and "
        // text-decoration".
        String[] split = styleAttr.split(";");

        for (String style : split) {
            String[] keyValue = style.split(": ");
            switch (keyValue[0]) {
                case "color":
                case " color":
                    try {
                        // Drops the first four characters and the last, so "rgb(1, 2, 3)" becomes
                        // "1, 2, 3" and splits into 1, 2 and 3 around commas with any spaces.
                        String[] colorRGB =
                                keyValue[1].substring(4, keyValue[1].length() - 1).split("\\s*,\\s*");
                        if (colorRGB != null) {
                            int r = Integer.valueOf(colorRGB[0]);
                            int g = Integer.valueOf(colorRGB[1]);
                            int b = Integer.valueOf(colorRGB[2]);

                            output.setSpan(new ForegroundColorSpan(Color.rgb(r, g, b)), spanStart, spanEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        Log.e("SpanTagHandler", "applySpanStyle: unsupported color " + keyValue[1]);
                    }
                    break;
                case "text-decoration":
                case " text-decoration":
                    if ("underline".equals(keyValue[1])) {
                        output.setSpan(new UnderlineSpan(), spanStart, spanEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
            }
        }
    }

    public void markSpanStart(String tag, Editable output, XMLReader xmlReader) {
        spanStart = output.length();
        spanStarts.add(spanStart);
        spanStyles.add(attributes.get("style"));
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            attributes.clear();
        }
        readAttributes(xmlReader);
        if (tag.equalsIgnoreCase("span")) {
            if (opening) {
                markSpanStart(tag, output, xmlReader);
            } else {
                applySpanStyle(tag, output, xmlReader);
            }

        }

    }

}
