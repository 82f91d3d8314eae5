/*
 * Holds the mutable profile fields that EditMasterInfoActivity fills from the loaded profile and
 * passes to editMasterInfo. The computed properties turn its lists into comma-joined strings of
 * ids or names.
 */
package com.solvotec.taluo.function.master.my.info

import com.solvotec.taluo.bean.AppAudio
import com.solvotec.taluo.bean.AppImgBean
import com.solvotec.taluo.bean.AppVideoBean
import com.solvotec.taluo.function.user.consult.detail.MasterDetailDto
import androidutil.removeTrailingChar as removeLastChar

class EditMasterInfoUploadBean {
    var background: AppImgBean? = null

    var headpic: AppImgBean? = null

    var photoalbum: MutableList<AppImgBean>? = null

    var audio: AppAudio? = null

    var seconds: String? = null

    var video: AppVideoBean? = null

    var nickname: String? = null

    var introduction: String? = null

    var certification: String? = null

    var sex: String? = null

    var taluo_year: String? = null

    var birthday: String? = null

    var starid: String? = null

    var age_show: String? = null

    var taluo_title: String? = null

    var area: String? = null

    var taluo_label: List<EditMasterInfoDto.TaluoLabelDto>? = null

    var divination: List<EditMasterInfoDto.DivinationDto>? = null

    var expeitise: List<MasterDetailDto.ExpeitiseDto>? = null

    var avatars_plugin: EditMasterInfoDto.AvatarsPluginDto? = null

    /**
     * Every label id is followed by a comma, then the string goes through removeLastChar(','). For
     * example, ids 3 and 7 give "3,7," before that call. A null or empty list gives "".
     */
    val taluoLabelIdStr: String get() {
        var str = ""
        taluo_label?.forEach {
            str += "${it.id},"
        }
        return str.removeLastChar(',')
    }

    /**
     * Same joining as taluoLabelIdStr, applied to the expertise list.
     */
    val expeitiseIdStr: String get() {
        var str = ""
        expeitise?.forEach {
            str += "${it.id},"
        }
        return str.removeLastChar(',')
    }

    /**
     * Same joining as taluoLabelIdStr, applied to the divination list.
     */
    val divinationIdStr: String get() {
        var str = ""
        divination?.forEach {
            str += "${it.id},"
        }
        return str.removeLastChar(',')
    }

    /**
     * Entries with a null or empty name are skipped. For album items loaded in onInfoLoaded, the
     * name is the raw server path.
     */
    val photoAlbumNameStr: String get() {
        var str = ""
        photoalbum?.forEach {
            if (!it.name.isNullOrEmpty()) {
                str += "${it.name},"
            }
        }
        return str.removeLastChar(',')
    }
}
