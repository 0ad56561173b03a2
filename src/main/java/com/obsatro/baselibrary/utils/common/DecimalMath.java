/*
 * Multiplies doubles through BigDecimal built from their decimal strings, so 0.1 times 3 gives
 * 0.3, not 0.30000000000000004.
 */
package com.obsatro.baselibrary.utils.common;

import java.math.BigDecimal;

public class DecimalMath {

    private DecimalMath() {

    }

    public static double multiply2(double v1, double v2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(v1));
        BigDecimal bd2 = new BigDecimal(Double.toString(v2));

        return bd1.multiply(bd2).doubleValue();
    }  
}
