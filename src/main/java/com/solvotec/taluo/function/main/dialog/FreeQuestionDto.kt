/*
 * Holds a nullable free flag and an image address, both kept as strings.
 */
package com.solvotec.taluo.function.main.dialog

class FreeQuestionDto(
    //是否免费
    var isfree:String?=null,
    //图片地址
    var image:String?=null
)
