/*
 * Holds one route entry: its tag, description, url, login flag, parameters and optional page kind,
 * which RouterProcessorHelper turns into generated code.
 */
package com.jalriren.libx.router.processor

class RouterItemBean(
    val tag: String,
    /**
     * 消息描述
     */
    val desc: String,
    /**
     * 跳转的 url
     */
    val url: String,
    /**
     * 是否需要登录
     */
    val needLogin: Boolean,
    val param: List<ParamItemBean>,
    /**
     * 页面类型
     * Activity Fragment
     */
    val classType: String? = null,
) {

    /**
     * 参数实体
     */
    class ParamItemBean(var param: String, var desc: String)
}
