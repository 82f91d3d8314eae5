/*
 * Holds a master's editable profile as nullable mutable fields, pairing chosen lists (divination,
 * expeitise, taluo_label) with all_ lists of every option. Four computed properties flatten the
 * chosen lists, or the photo album, into comma-joined strings by appending each item plus a comma
 * and passing the result to DimenUtils.trimTrailing. Getters recompute on every access, so they
 * follow the current list contents. The nested types describe option items.
 */
package com.solvotec.taluo.function.master.my.info

import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import androidutil.DimenUtils

data class EditMasterInfoDto(
    var age_show: String? = null,// 是否显示年龄
    var all_avatars_plugin: List<AvatarsPluginDto>? = null,// 所有虚拟头像
    var all_divination: List<DivinationDto>? = null,// 所有占卜
    var all_expeitise: List<MasterDetailDto.ExpeitiseDto>? = null,
    var all_taluo_label: List<TaluoLabelDto>? = null,
    var area: String? = null,// 所在地
    var audio: String? = null,// 语音介绍
    var avatars_plugin: String? = null,// 虚拟头像
    var background: String? = null,// 主页背景
    var birthday: String? = null,// 生日
    var certification: String? = null,// 资格证
    var constellation: String? = null,
    var dice_star: String? = null,
    var divination: List<DivinationDto>? = null,// 占卜
    var expeitise: List<MasterDetailDto.ExpeitiseDto>? = null,// 擅长
    var headpic: String? = null,// 头像
    var introduction: String? = null,// 简介
    var mobile: String? = null,// 手机号码
    var nickname: String? = null,// 昵称
    var photoalbum: List<String>? = null,// 相册图片
    var ratio_num: String? = null,
    var seconds: String? = null,// 语音介绍的时长(秒)
    var sex: String? = null,// 性别
    var solevar: String? = null,// 个人底价
    var star: String? = null,// 归属(星座)
    var starid: String? = null,// 归属(星座)id
    var status: String? = null,// 状态
    var taluo_label: List<TaluoLabelDto>? = null,// 塔罗标签
    var taluo_title: String? = null,// 塔罗头衔
    var taluo_year: String? = null,// 从业年份
    var userid: String? = null,// 用户编号
    var video: String? = null// 视频
) {

    // 以逗号连接的编号，末尾的逗号会被去掉
    val taluoLabelIdStr: String
        get() {
            // Appends "id," for each label, so ids 3 and 7 give "3,7," before trimming; a null or
            // empty list leaves the empty string.
            var idStr = ""
            taluo_label?.forEach { talao -> idStr += "${talao.id}," }
            return DimenUtils.trimTrailing(idStr, ',')
        }

    /**
     * Same scheme over expeitise, reading the id of each MasterDetailDto.ExpeitiseDto item.
     */
    val expeitiseIdStr: String
        get() {
            var idStr = ""
            expeitise?.forEach { exp -> idStr += "${exp.id}," }
            return DimenUtils.trimTrailing(idStr, ',')
        }

    val divinationIdStr: String
        get() {
            var idStr = ""
            divination?.forEach { divination -> idStr += "${divination.id}," }
            return DimenUtils.trimTrailing(idStr, ',')
        }

    /**
     * Joins the album entries themselves rather than ids, so a.jpg and b.jpg become "a.jpg,b.jpg,"
     * before trimming.
     */
    val photoAlbumUrlStr: String
        get() {
            var urlStr = ""
            photoalbum?.forEach { url -> urlStr += "$url," }
            return DimenUtils.trimTrailing(urlStr, ',')
        }


    /**
     * Being a data class with select in its constructor, two items with the same id but different
     * select values are not equal.
     */
    data class TaluoLabelDto(
        var id: String? = null,
        var imgurl: String? = null,
        var title: String? = null,
        var type: String? = null,

        var select: Boolean = false//是否选中
    )

    data class DivinationDto(
        var id: String? = null,
        var imgurl: String? = null,
        var title: String? = null,

        var select: Boolean = false//是否选中
    )

    /**
     * Unlike the other two item types, this one has no select flag.
     */
    data class AvatarsPluginDto(
        var id: String? = null,
        var imgurl: String? = null,
        var title: String? = null
    )
}
