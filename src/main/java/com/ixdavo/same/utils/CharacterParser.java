/*
 * Turns a string into every possible first-letter spelling of its Chinese characters, and gives an
 * index letter for a name. converterPinyin writes one space-ended token per character, holding the
 * comma-joined first letters of its pinyin readings, or the character itself if it is ASCII.
 * discountTheChinese splits the tokens into one map per character, and parseTheChineseByObject
 * multiplies those maps into all combinations. The combinations come out in Hashtable key order,
 * which is not fixed.
 */
package com.ixdavo.same.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CharacterParser {
    /**
     * Example: "a" followed by a character with readings hang and xing gives "ah,ax" in either
     * order. A null input throws NullPointerException from toCharArray.
     */
    public static String getPinyin(String input) {
        return converterPinyin(input);
    }

    /**
     * 将字符串中的中文转化为拼音首字母,其他字符不变
     */
    private static String converterPinyin(String inputString) {
        StringBuilder output = new StringBuilder();
        char[] input = inputString.toCharArray();

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < input.length; i++) {
            // Only code points above 128 go through pinyin4j; others are copied unchanged. A
            // character pinyin4j cannot convert returns null and leaves an empty token.
            if (input[i] > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    if (temp != null) {
                        for (int j = 0; j < temp.length; j++) {
                            // 对多音字做特别处理
                            if (temp[j].equals("guang")) {
                                // If any reading is guang or chang, every reading is replaced by
                                // it, so the character yields one letter instead of one per
                                // reading.
                                Arrays.fill(temp, "guang");
                                break;
                            } else if (temp[j].equals("chang")) {
                                Arrays.fill(temp, "chang");
                                break;
                            }
                        }
                        // 只取每个拼音的首字母
                        for (int j = 0; j < temp.length; j++) {
                            output.append(temp[j].charAt(0));
                            if (j != temp.length - 1) {
                                output.append(",");
                            }
                        }
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                output.append(input[i]);
            }
            // The space after every character is the group separator discountTheChinese splits on;
            // a space in the input therefore yields an empty group, which adds nothing to the
            // combinations.
            output.append(" ");
        }
        return parseTheChineseByObject(discountTheChinese(output.toString()));
    }

    /**
     * 统计每个字符解析出的拼音及其出现次数
     */
    private static List<Map<String, Integer>> discountTheChinese(String theStr) {
        List<Map<String, Integer>> mapList = new ArrayList<Map<String, Integer>>();
        // oMap 是指多音字区分后的拼音map
        Map<String, Integer> oMap = null;
        // 用空格来区分不同的汉语拼音
        String[] mString = theStr.split(" ");
        // 选出多音字（用，号来连结），次数
        for (String str : mString) {
            // parseTheChineseByObject reads only the keys, so each map acts as the set of distinct
            // letters for one character. split drops trailing empty strings, so the final space
            // adds no group.
            oMap = new Hashtable<String, Integer>();
            String[] strings = str.split(",");
            for (String s : strings) {
                Integer integer = oMap.get(s);
                // 如果没有,则为1,如果有,则加1
                if (integer == null) {
                    oMap.put(s, new Integer(1));
                } else {
                    oMap.remove(s);
                    oMap.put(s, integer + 1);
                }
            }
            mapList.add(oMap);
        }
        return mapList;
    }

    /**
     * 解析拼音所有情况
     */
    private static String parseTheChineseByObject(List<Map<String, Integer>> mapList) {
        Map<String, Integer> first = null;// 上一轮组合出的拼音
        // 遍历每一组集合
        for (int i = 0; i < mapList.size(); i++) {
            // 每一组集合与上一组集合进行计算,最后只返回一组list
            Map<String, Integer> temp = new Hashtable<String, Integer>();
            // 第一次first为null,先放入第一组的内容,之后再进行叠加
            if (first != null) {
                // Each pass joins every earlier combination with every letter of the next group,
                // e.g. {a} then {h, x} gives {ah, ax}; repeats collapse because they are map keys.
                for (String key : first.keySet()) {
                    for (String s : mapList.get(i).keySet()) {
                        temp.put(key + s, 1);
                    }
                }
                if (temp.size() > 0) {
                    first.clear();
                }
            } else {
                // 遍历每一组集合中的值
                for (String s : mapList.get(i).keySet()) {
                    temp.put(s, 1);
                }
            }
            if (temp.size() > 0) {
                first = temp;
            }
        }
        StringBuilder num = new StringBuilder();
        if (first != null) {
            Set<String> set = first.keySet();
            for (String s : set) {
                num.append(s);
                num.append(",");
            }
        }
        if (num.length() > 0) {
            // Drops the trailing comma; an empty group list returns an empty string.
            num = new StringBuilder(num.substring(0, num.length() - 1));
        }
        return num.toString();
    }

    /**
     * Returns the name's first character upper-cased if it is an ASCII letter A to Z, otherwise
     * "#"; a null or empty name throws inside the try and also returns "#".
     */
    public static String getPinYinFirstChar(final String deviceName) {
        try {
            String head = deviceName.substring(0, 1).toUpperCase(Locale.CHINESE);
            if (head.matches("[A-Z]")) {
                return head.toUpperCase(Locale.CHINESE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "#";
    }

}
