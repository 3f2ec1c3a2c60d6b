/*
 * Loads the infrared brand list from a bundled JSON asset once, keeps it in static fields shared
 * by all callers, and builds a Chinese-to-English brand name map from it. A separate helper pulls
 * the Chinese characters out of a string.
 */
package com.ixdavo.same.utils;

import android.content.Context;

import com.ixdavo.same.bean.ZhEnBean;
import com.ixdavo.utils.AssetsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 红外品牌中英文名称管理类
 */
public class IrManager {

    /**
     * Parsed brand list; stays null until the first getIrBrandZhEnList call, then is reused
     * without rereading the asset.
     */
    private static List<ZhEnBean> mIrBrandZhEnList;
    private static Map<String, String> mIrBrandZhEnMap;

    public static List<ZhEnBean> getIrBrandZhEnList(Context context) {
        if (mIrBrandZhEnList == null) {
            String json = AssetsUtils.getAssetsJson(context, "ir/ir_brand_list.json");
            mIrBrandZhEnList = new Gson().fromJson(json, new TypeToken<List<ZhEnBean>>() {
            }.getType());
        }
        return mIrBrandZhEnList;
    }

    public static Map<String, String> getBrandZhEnMap(Context context) {
        if (mIrBrandZhEnMap == null) {
            mIrBrandZhEnMap = new HashMap<>();
        }
        // The map is filled only while empty. Later duplicate Chinese names overwrite earlier
        // ones, and the fixed entry added last overrides any list entry with the same key.
        if (mIrBrandZhEnMap.size() == 0) {
            List<ZhEnBean> zhEnList = getIrBrandZhEnList(context);
            for (ZhEnBean zhEn : zhEnList) {
                mIrBrandZhEnMap.put(zhEn.getZhName(), zhEn.getEnName());
            }
            mIrBrandZhEnMap.put("无灯光显示", "No Light");
        }
        return mIrBrandZhEnMap;
    }

    /**
     * 从字符串中提取中文
     */
    public static String getChineseWords(String word) {
        // Matches runs of basic CJK ideographs and joins all runs, so "格力Gree空调" gives "格力空调";
        // text with no Chinese gives an empty string.
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]+");
        Matcher m = p.matcher(word);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            sb.append(m.group());
        }
        if (sb.length() > 0) {
            return sb.toString();
        }
        return "";
    }

}
