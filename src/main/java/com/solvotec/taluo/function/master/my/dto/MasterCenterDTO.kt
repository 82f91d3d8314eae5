/*
 * Holds the data for a tarot master's personal center: visit, fan and answer counts kept as
 * strings, the Int canedit, and a nested profile object. Every property is mutable, nullable and
 * defaults to null, so any subset may be filled.
 */
package com.solvotec.taluo.function.master.my.dto

/**
 * 塔罗师个人中心　信息类
 */
class MasterCenterDTO(var masterInfo: MasterInfoDTO? = null,
                      var visitNum: String? = null,
                      var fansNum : String? = null,
                      var answerNum : String? = null,
                      var canedit : Int? = null){
    /**
     * This nested class is separate from the top-level MasterInfoDTO in this package and adds a
     * system field. Outside this class, refer to it as MasterCenterDTO.MasterInfoDTO to avoid
     * picking up the other type.
     */
    class MasterInfoDTO(var nickname : String? = null,
                        var constellation : String? = null,
                        var star : String? = null,
                        var sex: Int? = null,
                        var dice_star: String? = null,
                        var birthday : String? = null,
                        var headpic : String? = null,
                        var star_title : String? = null,
                        var dice_star_title : String? = null,
                        var mobile : String? = null,
                        var area : String? = null,
                        var system : String? = null)
}
