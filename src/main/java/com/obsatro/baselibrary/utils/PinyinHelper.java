/*
 * Maps each char through toPinyin: a Chinese character becomes its first lowercase, toneless
 * reading, and any other char is kept. getFullPinyin joins whole readings and getPinyinInitials
 * keeps only their first letters, so both give one piece per input char.
 */
package com.obsatro.baselibrary.utils;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、不带声调）；非汉字原样保留
 */
public class PinyinHelper {

    /**
     * 全拼，如“张三” → “zhangsan”；null 时为空字符串
     */
    public static String getFullPinyin(String text) {
        StringBuilder builder = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            // A digit or letter keeps its place: "张3" gives "zhang3".
            String pinyin = toPinyin(c);
            builder.append(pinyin == null ? String.valueOf(c) : pinyin);
        }
        return builder.toString();
    }

    /**
     * 每个字拼音的首字母，如“张三” → “zs”；null 时为空字符串
     */
    public static String getPinyinInitials(String text) {
        StringBuilder builder = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char c : text.toCharArray()) {
            String pinyin = toPinyin(c);
            // For a character with several readings only the first counts, so the initial may
            // differ from the reading meant in context.
            builder.append(pinyin == null ? c : pinyin.charAt(0));
        }
        return builder.toString();
    }

    /**
     * The first reading of a Chinese character, or null for any other character.
     */
    private static String toPinyin(char c) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            // pinyin4j returns null for a char that is not a Chinese character, and the callers
            // keep such a char as it is.
            return readings == null || readings.length == 0 ? null : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
