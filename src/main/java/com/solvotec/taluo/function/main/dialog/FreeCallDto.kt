/*
 * Holds a nullable type string and a title for a free call.
 */
package com.solvotec.taluo.function.main.dialog

class FreeCallDto (
    var type:String?=null,
    //标题
    var title:String?=null
)
