/*
 * Hands out one shared instance whose toPinyin delegates straight to PinyinHelper.getFullPinyin.
 */
package com.galtevel.energy.utils;

import com.obsatro.baselibrary.utils.PinyinHelper;

/**
 * 汉字转拼音，用于按拼音排序与分组
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * 全拼（小写），非汉字原样保留
     */
    public String toPinyin(String text) {
        return PinyinHelper.getFullPinyin(text);
    }
}
