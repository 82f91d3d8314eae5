/*
 * Holds nullable half-price text, a duration in minutes and an image link.
 */
package com.solvotec.taluo.function.main.dialog

class FavoursDto(
    var half_price:String?=null,
    //时长(分钟)
    var minutes:String?=null,
    //图片链接
    var imgurl:String?=null
)
