/*
 * Converts Chinese text to lowercase, toneless pinyin with pinyin4j, one character at a time. It
 * uses a single output format, set up in the private constructor and shared through a lazily
 * created singleton.
 */
package com.lanlerex.ihospital_patient_bdrm_new.Common;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、无声调），用于科室按首字母排序。
 */
public class CharacterParserUtile {

    private static CharacterParserUtile instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParserUtile() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as the letter v, e.g. 绿 becomes lv.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * synchronized so that two threads calling it for the first time at once cannot create two
     * instances.
     */
    public static synchronized CharacterParserUtile getInstance() {
        if (instance == null) {
            instance = new CharacterParserUtile();
        }
        return instance;
    }

    /**
     * 例如 "内科" -> "neike"；非汉字原样保留，多音字取第一个读音。
     * 空串返回 "#"，调用方会取首字符，结果不能为空。
     */
    public String getSelling(String chs) {
        if (chs == null || chs.length() == 0) {
            return "#";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                // Returns null for characters with no pinyin, such as digits or Latin letters,
                // which then take the else branch.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // After a format error, pinyin stays null, so the character is appended unchanged.
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                sb.append(pinyin[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
