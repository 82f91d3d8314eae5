/*
 * One tarot card, where isShow is a nullable Int and the other fields are strings. Its helpers
 * build a placeholder deck and reduce cards to id and face pairs.
 */
package com.solvotec.taluo.function.user.question.dto

/**
 * 塔罗牌对象
 */
class TarotDTO(
    var isShow: Int? = null,
    var id: String? = null,
    var title: String? = null,
    var imgurl: String? = null,
    var img: String? = null,
    var face: String? = null

) {

    /**
     * Ignores this instance's fields and returns a new mutable list of 73 TarotDTO objects whose
     * fields are all null.
     */
    fun getData(): MutableList<TarotDTO> {
        val objArray = mutableListOf<TarotDTO>()
        for (i in 0 until 73) {
            objArray.add(TarotDTO())
        }
        return objArray
    }

    /**
     * Copies only id and face from each card and keeps the input order, so an empty list gives an
     * empty result.
     */
    fun toImgDesc(list: List<TarotDTO>): List<ImgDescDTO> {
        val list1 = mutableListOf<ImgDescDTO>()
        for (i in list) {
            list1.add(ImgDescDTO(i.id, i.face))
        }
        return list1
    }

    class ImgDescDTO(
        var id: String? = null,
        var face: String? = null
    )
}
