/*
 * Converts between dates and strings using a new SimpleDateFormat for each call, in the default
 * locale and time zone. formatDate is static; parseDate goes through the lazily created single
 * instance. It returns null when parsing fails and prints the stack trace. An invalid pattern
 * throws from the SimpleDateFormat constructor, which sits outside the try block.
 */
package util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期与字符串之间的转换
 */
public class DateFormatter {
    
    // 单例
    private static DateFormatter instance = null;
    
    /**
     * 获取DateFormatter单例
     */
    public static DateFormatter getInstance() {
        if (instance == null) instance = new DateFormatter();
        return instance;
    }
    
    /**
     * 格式化日期
     * @return 格式化后的日期
     */
    public static String formatDate(long time, String formatter) {
        return new SimpleDateFormat(formatter).format(new Date(time));
    }
    
    /**
     * 将字符串日期/时间转换为Date
     * @param strTime formatter格式的时间字符串
     * @param formatter 转换格式
     * @return Date 或 null
     */
    public Date parseDate(String strTime, String formatter) {
        DateFormat sd = new SimpleDateFormat(formatter);
        Date date = null;
        try {
            // Any exception from parsing is caught here, leaving date as null.
            date = sd.parse(strTime);
        } catch (Exception e) {
            // 时间解析异常
            e.printStackTrace();
        }
        return date;
    }
}
