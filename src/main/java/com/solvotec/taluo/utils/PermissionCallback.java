package com.solvotec.taluo.utils;

/**
 * 权限回调基类
 * <p>
 * 用于接收权限请求结果的回调
 * </p>
 */
public abstract class PermissionCallback {

    /**
     * 权限已授予时的回调
     */
    public abstract void onGranted();

    /**
     * 权限被拒绝时的回调
     */
    public void onDenied() {
    }
}
