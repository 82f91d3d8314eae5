/*
 * Mutable video record with name, url, id and localUrl, all nullable.
 */
package com.solvotec.taluo.bean

data class AppVideoBean(
    var name: String? = null,
    var url: String? = null,
    var id: String? = null,
    var localUrl: String? = null
)
