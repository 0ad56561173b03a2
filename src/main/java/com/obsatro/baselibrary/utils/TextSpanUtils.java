/*
 * Colors or resizes a substring of a TextView's text with spans, and leaves the text plain when
 * the substring is absent.
 */
package com.obsatro.baselibrary.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

public class TextSpanUtils {

    public static void highlightText(TextView textView, String wholeText, String wordToColor, int color){
        int start, end;
        String word = wordToColor;
        String text = wholeText;
        // Only the first occurrence is colored; e.g. "pay 5 now" with word "5" colors index 4 to
        // 5.
        start = text.indexOf(word);
        end = start+word.length();
        // A missing word still sets the text, just without a span.
        if(start==-1){
            textView.setText(text);
            return;
        }
        Spannable WordtoSpan = new SpannableStringBuilder(text);
        // EXCLUSIVE_INCLUSIVE lets text inserted right at the span's end take the color, unlike
        // text inserted at its start.
        WordtoSpan.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(WordtoSpan);
    }

    public static void highlightTwoTexts(TextView textView, String wholeText, String wordA, String wordB, int color1, int color2){
        int start, end, start1, end1;
        String word = wordA;
        String word1 = wordB;
        String text = wholeText;
        start = text.indexOf(word);
        // Uses wordA's first and wordB's last occurrence, so one word passed twice colors both
        // ends; if either is missing, neither is colored.
        start1 = text.lastIndexOf(word1);
        end = start+word.length();
        end1 = start1+word1.length();
        if(start==-1 || start1==-1){
            textView.setText(text);
            return;
        }
        Spannable WordtoSpan = new SpannableStringBuilder(text);
        WordtoSpan.setSpan(new ForegroundColorSpan(color1), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        WordtoSpan.setSpan(new ForegroundColorSpan(color2), start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(WordtoSpan);
    }


    public static void resizeText(TextView textView, String wordToResize, float size) {
        int start, end;
        String word = wordToResize;
        // Reads the view's current text, so set it first; spans already on it are lost because
        // only the plain string is copied.
        start = textView.getText().toString().indexOf(word);

        end = start+word.length();
        if(start==-1){
            return;
        }
        Spannable WordtoSpan = new SpannableStringBuilder(textView.getText().toString());
        // size is relative: 1.5 draws the word at one and a half times the view's text size.
        WordtoSpan.setSpan(new RelativeSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(WordtoSpan);
    }
}
