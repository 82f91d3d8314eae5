package com.jalriren.libx.router

/**
 * 该类用于路由中tag对应的实体类
 *
 * @param tag 路由标签
 * @param url 目标页面的类名
 * @param needLogin 是否需要登录
 * @param param 跳转需要的参数
 * @param classType 跳转类型 fragment activity
 */
class RouterBean(val tag: String, val url: String, val needLogin: Boolean, val param: Array<String>, val classType: String? = null)
