/*
 * Carries one question as a master sees it: order and payment fields, the asker's profile, the
 * tarot images in imgarr, and the master's reply in the nested detail object. Every property is
 * nullable and defaults to null, so a partly filled payload still builds. The nested class is what
 * a QuestionAnswerView uses, and it maps reply fields onto the view's getters.
 */
package com.solvotec.taluo.function.master.question.dto

import com.solvotec.taluo.function.user.question.dto.TarotDTO
import com.solvotec.taluo.widget.voice.QuestionAnswerView

class MasterQuestionDetailDTO(
    var id :String? = null,
    var orderno :String? = null,
    var addtime :String? = null,
    var payfee :String? = null,
    var title :String? = null,
    var is_over :Int? = null,
    var is_take :Int? = null,
    var state :Int? = null,
    var type :Int? = null,
    var imgdesc :String? = null,
    var userid :String? = null,
    var over :String? = null,
    var headpic :String? = null,
    var nickname :String? = null,
    var sex :Int? = null,
    var constellation :String? = null,
    var addtime_str :String? = null,
    var imgarr :List<TarotDTO>? = null,
    var detail :QuestionDetailDTO? = null,
    var startContent :String? = null,
    var endContent :String? = null,
    var audioContent :String? = null
) {
    /**
     * Reply side of the question. Only content, userid and second reach the view; the other fields
     * are stored but not read by these overrides.
     */
    class QuestionDetailDTO(
        var userid :String? = null,
        var state :Int? = null,
        var money :String? = null,
        var masterfee :String? = null,
        var content :String? = null,
        var second :String? = null,
        var replytime :String? = null,
        var replytime_str :String? = null,
        var headpic :String? = null,
        var distime:Long? = null,
        var is_appoint:Int? = null,
        var nowtime:Long? = null
    ) : QuestionAnswerView.CustomAnswerBean {
        /**
         * Answer, question and user ids are not kept here, so those getters return null.
         */
        override fun getViewAnswerId(): String? {
return null        }

        override fun getViewAnswerContent(): String? {
            return content
        }

        override fun getViewQuestionId(): String? {
            return null
        }

        override fun getViewMasterId(): String? {
            return userid
        }

        override fun getViewUserId(): String? {
            return null
        }

        /**
         * Lock and price are constants, "1" and "0", whatever state or money hold.
         */
        override fun getViewLock(): String? {
            return "1"
        }

        override fun getViewPayPrice(): String? {
            return "0"
        }

        /**
         * The argument is dropped, so getViewLock still returns "1" afterwards.
         */
        override fun setViewBlock(lock: String?) {
        }

        override fun getViewSecond(): String? {
            return second
        }

    }
}
