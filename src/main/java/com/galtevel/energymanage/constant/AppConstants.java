/*
 * Holds one process-wide static, defaultMode, which starts at 1 and can be reassigned from
 * anywhere.
 */
package com.galtevel.energymanage.constant;

public class AppConstants {
    public static int defaultMode = 1;

}
