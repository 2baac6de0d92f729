/*
 * Turns a string into pinyin one character at a time, for example "北京1" into "beijing1".
 */
package com.prilania.master.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinUtils {
    // Chinese characters become lower-case pinyin without tones; other characters stay as they are.
    public static String getPingYin(String s) {
        HanyuPinyinOutputFormat f = new HanyuPinyinOutputFormat();
        f.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        f.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        f.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            String[] p = null;
            try {
                // A character with several readings gives its first; WITH_V writes ü as v; a
                // failed conversion or null result keeps the character.
                p = PinyinHelper.toHanyuPinyinStringArray(c, f);
            } catch (Exception ignored) {
            }
            sb.append(p != null && p.length > 0 ? p[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
