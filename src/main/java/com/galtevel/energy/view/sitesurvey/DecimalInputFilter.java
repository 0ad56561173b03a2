/*
 * Limits how many characters an Android text field accepts before and after a decimal point: it
 * returns an empty string to reject an edit and null to accept it as typed.
 */
package com.galtevel.energy.view.sitesurvey;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {
    private int integerLimit;
    private int decimalLimit;

    public DecimalInputFilter(int integerLimit, int decimalLimit) {
        this.integerLimit = integerLimit;
        this.decimalLimit = decimalLimit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String dStr = dest.toString();
        String sStr = source.toString();

        // A deletion has an empty source and a non-empty replaced range, and it is always let
        // through.
        if (source.length() == 0 && dend > dstart) {
            //删除
            return null;
        }
        if (dStr.contains(".")) {
            String[] decimals = dStr.split("\\.");
            // With limits 3 and 2 and the text "123.45", both parts are full, so every insertion
            // is rejected.
            if (decimals.length > 1 && decimals[0].length() >= integerLimit && decimals[1].length() >= decimalLimit) {
                return "";
            }
            // With the integer part full, an insertion at or before index integerLimit is refused;
            // for example, typing at position 1 of "123.4" is refused.
            if (decimals.length >= 1 && decimals[0].length() >= integerLimit && dstart <= integerLimit) {
                return "";
            }
            // With the decimal part full, an edit whose range ends past the integer part is
            // refused.
            if (decimals.length > 1 && decimals[1].length() >= decimalLimit && dend > decimals[0].length()) {
                return "";
            }
        } else {
            // With no point, once the text reaches integerLimit characters only a lone "." is
            // accepted.
            if (dStr.length() >= integerLimit && !sStr.equals(".")) {
                return "";
            }
        }
        return null;
    }
}
