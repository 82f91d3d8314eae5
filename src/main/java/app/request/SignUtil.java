/*
 * Signs a parameter map. A copy of the map gets an extra _key entry, is sorted by key, joined as
 * key=value pairs with &, and MD5-hashed into an uppercase hex string. toQueryString sorts again
 * itself, so it also accepts maps that are not sorted.
 */
package app.request;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

 public abstract  class SignUtil {

    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    // MD5加密
    public static String md5(String content) {
        // The empty string is returned when hashing throws, because the exception is only printed.
        String encodeRet = new String();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the hash of non-ASCII text depends on
            // that charset.
            digest.update(content.getBytes());
            byte[] digestData = digest.digest();
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < digestData.length; i++) {
                int b = digestData[i];
                // Shifts the signed byte into 0..255, so -1 becomes 255. Values below 16 get a
                // leading 0 so each byte always gives two hex digits: 10 becomes 0a and 255
                // becomes ff.
                if (b < 0)
                    b += 256;
                if (b < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(b));
            }
            encodeRet = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodeRet;
    }

    /**
     * 生成签名
     */
    public static String sign(LinkedHashMap map) {
        // Working on a clone keeps the caller's map free of the _key entry.
        LinkedHashMap cloneMap = (LinkedHashMap) map.clone();
        cloneMap.put("_key", SIGN_KEY);
        String queryString = SignUtil.toQueryString(sortByKey(cloneMap));
        String signResult = SignUtil.md5(queryString).toUpperCase();
        return signResult;
    }

    /**
     * 将参数转换成key=val&key=val的形式
     */
    public static String toQueryString(Map params) {
        params = sortByKey(params);
        List<String> list = new ArrayList<>();
        for (Object key : params.keySet()) {
            list.add(key + "=" + params.get(key));
        }
        String signParams = "";
        int lastKeyIndex = list.size() - 1;
        // Puts & after every pair except the last, then appends the last one: {b=2, a=1} gives
        // a=1&b=2. With a single entry the loop is skipped and only that pair is returned.
        for (int i = 0; i < lastKeyIndex; i++) {
            signParams += list.get(i) + "&";
        }
        signParams += list.get(lastKeyIndex);
        return signParams;
    }

    /**
     * 按键升序排序，空参数返回null
     */
    public static Map sortByKey(Map params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        // Keys are cast to String for comparison, so a map with non-String keys throws
        // ClassCastException. Order is by UTF-16 code units, so "B" sorts before "a". Equal keys
        // collapse into one entry.
        Map temp = new TreeMap<String, Object>((s1, s2) -> s1.compareTo(s2));
        temp.putAll(params);
        return temp;
    }
}
