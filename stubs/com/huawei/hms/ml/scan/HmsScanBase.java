// Stand-in for HMS Core Scan Kit (com.huawei.hms.ml.scan, not served): the code types, as flags
// that can be combined.
package com.huawei.hms.ml.scan;

public class HmsScanBase {

    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 2;
}
