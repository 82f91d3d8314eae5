/*
 * Turns the difference between two timestamps given in seconds into an HH:mm:ss string, with each
 * part padded to two digits. A padded day count and 天 are put in front only when the difference
 * reaches at least one whole day.
 */
package com.solvotec.taluo.utils;

import android.text.format.Time;

/**
 * 时间工具类
 * <p>提供时间差格式化功能</p>
 */
public abstract class TimeUtils {

    private static final Time sharedTime = new Time();
    // 星期名称
    private static final String[] weekDayNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    
    /**
     * 格式化时间差为可读字符串
     * @param endMs 结束时间（秒）
     * @param startMs 开始时间（秒）
     * @return 格式：天  HH:mm:ss（如：01天  08:30:15）或 HH:mm:ss（如：08:30:15）
     */
    public static String formatTimeDiff(long endMs, long startMs) {
        // 计算时间差（毫秒）
        long diff = (endMs * 1000) - (startMs * 1000);
        long nd = 86400000L;    // 每天的毫秒数（1L * 24 * 60 * 60 * 1000）
        long nh = 3600000L;     // 每小时的毫秒数（1L * 60 * 60 * 1000）
        long nm = 60000L;       // 每分钟的毫秒数（1L * 60 * 1000）
        long ns = 1000L;        // 每秒的毫秒数
        
        // 分解时间差为天、时、分、秒
        long day = diff / nd;                           // 天
        // Example: a difference of 183845 seconds gives day 2, and its remainder of 11045 seconds
        // gives hour 3, min 4 and sec 5, which prints as 02天  03:04:05.
        long hour = diff % nd / nh;                     // 时
        long min = diff % nd % nh / nm;                 // 分
        // When end is before start, the parts come out zero or negative. A difference of -5
        // seconds gives 00:00:-5, because "-5" already has two characters and is not padded.
        long sec = diff % nd % nh % nm / ns;            // 秒
        
        // 判断是否有天
        boolean hasDay = (day != 0);
        
        // 格式化天、时、分、秒（补零到两位）
        String strDay = hasDay ? String.valueOf(day) : "";
        String strHour = String.valueOf(hour);
        String strMin = String.valueOf(min);
        String strSec = String.valueOf(sec);
        
        // 补零
        if (strDay.length() < 2) {
            // Without a day part, strDay becomes "0" here but is never printed.
            strDay = "0" + strDay;
        }
        if (strHour.length() < 2) {
            strHour = "0" + strHour;
        }
        if (strMin.length() < 2) {
            strMin = "0" + strMin;
        }
        if (strSec.length() < 2) {
            strSec = "0" + strSec;
        }
        
        return (hasDay ? strDay + "天  " : "") + strHour + ":" + strMin + ":" + strSec;
    }

}
