/*
 * Reads and writes string and int values in the application's private SharedPreferences file named
 * "config". This covers the login token and the recent search keyword lists, which are stored as
 * JSON arrays of QuickKeyWordDTO under a key chosen by the caller. Writes go through apply, so
 * they update memory at once and reach disk asynchronously.
 */
package com.solvotec.taluo.utils;

import json.JsonUtil;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.solvotec.taluo.app.MyApplication;
import com.solvotec.taluo.function.user.consult.dto.QuickKeyWordDTO;

import java.util.ArrayList;
import java.util.List;


public abstract class PrefsUtils {
    private static String tokenKeyName = "token_key";   //token保存的key

    public static String showSignTipsKey = "show_sign_tips";   //已显示签到提醒的key
    public static String firstIndexKey = "FIRST_INDEX";   //第一次进入首页的key

    public static void setToken(String token) {
        putString2(tokenKeyName, token);
    }

    public static String getToken() {
        // Returns null when no token has been saved or the key has been removed.
        return getString2(tokenKeyName, null);
    }

    public static void clearKey(String keyName) {
        removeKey(keyName);
    }

    private static SharedPreferences getPreferences(String preName) {
        return MyApplication.getInstance().getSharedPreferences(preName, Context.MODE_PRIVATE);
    }

    public static void putInt2(String key, int value) {
        getPreferences("config").edit().putInt(key, value).apply();
    }

    public static void putString2(String key, String value) {
        getPreferences("config").edit().putString(key, value).apply();
    }

    public static String getString2(String key, String defaultValue) {
        return getPreferences("config").getString(key, defaultValue);
    }

    public static void removeKey(String key) {
        getPreferences("config").edit().remove(key).apply();
    }

    /**
     * 保存最近搜索key内容
     */
    public static void addQuickKeyWord(QuickKeyWordDTO keyWord, String keyName) {
        String keyWordListJson = getString2(keyName, "");
        // A missing or empty value is treated as an empty JSON array, so parsing starts from an
        // empty list.
        if ("".equals(keyWordListJson)) {
            keyWordListJson = "[]";
        }

        List<QuickKeyWordDTO> dataList = JsonUtil.parseList(keyWordListJson, QuickKeyWordDTO.class);

        for (int i = 0; i < dataList.size(); i++) {
            // Keywords are matched with equals on getKeyword, so a stored entry with a null
            // keyword would throw here.
            if (dataList.get(i).getKeyword().equals(keyWord.getKeyword())) {
                dataList.remove(i);
            }
        }

        List<QuickKeyWordDTO> dataListNew = new ArrayList<>();
        // The new keyword goes first, so the list runs from most recent to oldest.
        dataListNew.add(keyWord);
        dataListNew.addAll(dataList);
        // The list is capped at 10. For example, 10 stored entries plus a new, distinct keyword
        // give 11, and the oldest one is dropped.
        while (dataListNew.size() > 10) {
            dataListNew.remove(dataListNew.size()-1);
        }

        putString2(keyName, JsonUtil.toJson(dataListNew));
    }

    /**
     * 获取最近搜索key列表
     */
    public static List<QuickKeyWordDTO> getQuickKeyWordList(String keyName) {
        // A missing or empty value returns a new empty list without parsing.
        if (TextUtils.isEmpty(getString2(keyName, ""))) {
            return new ArrayList<>();
        }
        return JsonUtil.parseList(getString2(keyName, ""), QuickKeyWordDTO.class);
    }
}
