/*
 * One shared instance tests a text against a keyword. It matches on a case-insensitive substring
 * of the text, of its full pinyin or of its pinyin initials.
 */
package com.obsatro.baselibrary.utils;

import java.util.Locale;

/**
 * 搜索匹配：文本包含关键字，或文本的全拼、拼音首字母包含关键字（不区分大小写）时匹配
 */
public class bottomBlankView {
    private static final bottomBlankView INSTANCE = new bottomBlankView();

    public static bottomBlankView getInstance() {
        return INSTANCE;
    }

    public boolean isMatch(String text, String keyword) {
        if (text == null || keyword == null) {
            return false;
        }
        String key = keyword.toLowerCase(Locale.ROOT);
        // "张三" matches "ZS" through the initials, and an empty keyword matches any non-null text.
        return text.toLowerCase(Locale.ROOT).contains(key)
                || PinyinHelper.getFullPinyin(text).toLowerCase(Locale.ROOT).contains(key)
                || PinyinHelper.getPinyinInitials(text).toLowerCase(Locale.ROOT).contains(key);
    }
}
