/*
 * Reports the device brand, model and OS release from Build, caching each in a static field the
 * first time it is read. It also gives the default locale's language code and a cached non-IPv6,
 * non-loopback address found by scanning the network interfaces.
 */
package com.solvotec.taluo.utils;

import android.os.Build;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public abstract class DeviceUtils {
    private static String osVersion = null;
    private static String deviceModel = null;
    private static String deviceBrand = null;
    /**
     * Package-private, so other classes in this package can read or reset the cached address.
     */
    static String ipAddress = null;

    public static String getBrand() {
        if (deviceBrand == null) {
            deviceBrand = Build.BRAND;
        }
        return deviceBrand;
    }

    public static String getModel() {
        if (deviceModel == null) {
            deviceModel = Build.MODEL;
        }
        return deviceModel;
    }

    public static String getLanguage2() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    public static String getOsVersion() {
        if (osVersion == null) {
            osVersion = Build.VERSION.RELEASE;
        }
        return osVersion;
    }

    public static String getIpAddress() {
        // Once an address has been found, later calls return it without scanning again.
        String cachedIp = ipAddress;
        if (cachedIp != null) {
            return cachedIp;
        }

        try {
            // 获取所有网络接口
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // 取每个接口第一个非IPv6且非127.0.0.1的地址
                    if (!(address instanceof Inet6Address) && !"127.0.0.1".equals(address.getHostAddress())) {
                        ipAddress = address.getHostAddress();
                        // break exits only the address loop, so the next interface is still
                        // scanned. Each later interface with a matching address overwrites the
                        // field, and the value kept comes from the last such interface.
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            // On failure, whatever address was stored before the exception is returned, possibly
            // null.
            Logger.logError("SystemUtil", "SocketException");
            e.printStackTrace();
        }

        // When no interface has a matching address, null is returned and nothing is cached, so the
        // next call scans again.
        return ipAddress;// 返回结果
    }
}
