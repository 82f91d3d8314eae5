/*
 * Holds a target id and a string payload, with both nullable.
 */
package com.solvotec.taluo.function.im.bean

class ConsultRefreshOrderBean(
    var targetId:String? = null,
    var data:String? = null,
)
