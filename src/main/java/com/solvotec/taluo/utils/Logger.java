/*
 * Both methods act only while the shared enabled flag is true. When it is, each call appends the
 * message and the suffix to a new StringBuilder that is then dropped, and the tag is never used.
 */
package com.solvotec.taluo.utils;

public abstract class Logger {
    public static boolean enabled = true;
    private static String logSuffix = "";

    public static void logDebug(String tag, String msg) {
        if (enabled) {
            // 只拼接消息，不输出
            new StringBuilder().append(msg).append(logSuffix);
        }
    }

    public static void logError(String tag, String msg) {
        if (enabled) {
            // 只拼接消息，不输出
            new StringBuilder().append(msg).append(logSuffix);
        }
    }
}
