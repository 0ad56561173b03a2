/*
 * Measures a file, or a directory tree by summing every regular file below it, and reports the
 * byte count in B, KB, MB or GB rounded to two decimals. Measuring has a side effect: a missing
 * regular-file path is created as an empty file.
 */
package com.obsatro.baselibrary.utils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtils {

    /**
     * Convert File Size
     * unit  1 = B, 2 = KB, 3 = MB, 4 = GB
     */
    private static double convertSize( long size, int unit ) {
        double result = 0;
        // The US symbols keep the decimal point a dot, so Double.valueOf can parse the formatted
        // text; for example 1536 bytes in unit 2 become 1.5, formatted as 1.50, and returned as
        // 1.5.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        switch (unit) {
            case 1:
                result =  Double.valueOf(df.format(size * 1.0d)).doubleValue();
                break;
            case 2:
                result =  Double.valueOf(df.format(size * 1.0d / 1024)).doubleValue();
                break;
            case 3:
                result =  Double.valueOf(df.format(size * 1.0d / 1048576)).doubleValue();
                break;
            case 4:
                result =  Double.valueOf(df.format(size * 1.0d / 1073741824)).doubleValue();
                break;
        }

        // A unit outside 1 to 4 matches no case and yields 0.
        return result;
    }

    /**
     * @param unit =>1 = B, 2 = KB, 3 = MB, 4 = GB
     */
    public static double getFileSize(String sPath, int unit) {
        long length = 0;
        File file = new File(sPath);
        try {
            if (file.isDirectory()) {
                length = getDirectorySize(file);
            } else {
                length = getFileLength(file);
            }
        } catch (Exception e) {
            // Any failure while measuring leaves length at 0, so the result is 0 rather than a
            // partial sum.
            e.printStackTrace();
        }
        return convertSize(length, unit);
    }

    /**
     * [获取文件大小]，文件不存在时创建空文件
     */
    private static long getFileLength(File f) throws Exception {

        long size = 0;

        if (f.exists()) {
            // The size comes from the file length.
            size = f.length();
        } else {
            f.createNewFile();
        }
        return size;
    }

    /**
     * [获取目录文件大小]
     */
    private static long getDirectorySize(File dir) throws Exception {

        long size = 0;
        File flist[] = dir.listFiles();
        // A path that is not a readable directory gives null here and counts as 0 bytes.
        if (flist == null) {
            return size;
        }

        for (int i = 0; i < flist.length; i++) {

            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + getFileLength(flist[i]);
            }
        }

        return size;
    }

}
