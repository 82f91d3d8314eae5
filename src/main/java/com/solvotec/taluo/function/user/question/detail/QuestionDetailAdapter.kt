/*
 * Binds the rows of a question-detail RecyclerView: a header with the question, asker, price and
 * three card or chart items; one row per answer; and waiting and status rows.
 * getViewTypeForPosition maps each item's class to a code from 1 to 5, getItemLayout maps that
 * code to a layout, and onBindData casts the holder's binding to the matching generated binding
 * class. The header reads the shared detail property rather than its own list item, so detail must
 * be set before that row binds. Answer rows read detail only for its title and isshow. Taps that
 * change an answer are reported through the listener given to setListener.
 */
package com.solvotec.taluo.function.user.question.detail

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setImageTintRes
import com.calrolor.baselib.utils.setTextColorRes
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.UItemQuestionDetailAnswerBinding
import com.solvotec.taluo.databinding.UItemQuestionDetailDataStateBinding
import com.solvotec.taluo.databinding.UItemQuestionDetailInfoBinding
import com.solvotec.taluo.databinding.UItemQuestionDetailStateBinding
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.user.consult.detail.MasterDetailActivity
import com.solvotec.taluo.utils.UserInfoViewUtils as UserTextFormatter
import com.solvotec.taluo.utils.loadImage
import com.solvotec.taluo.widget.voice.QuestionAnswerView
import androidutil.DimenUtils
import util.orDefault
import com.calrolor.baselib.utils.setThrottledClickListener as setThrottledClick
import listener.ItemChangeListener
import question.GoConsultDialog
import question.MeTooQuestionDialog

/**
 * activity is passed to bindLifecycle on each answer row's binding.j and to both dialogs opened
 * from its play-start callback.
 */
class QuestionDetailAdapter(val activity: AppCompatActivity) :
    XRvBindingPureDataAdapter<Any>() {

    /**
     * Stays null until setListener is called; the tap handler on binding.e uses a safe call, so
     * taps do nothing before then.
     */
    private var listener: ItemChangeListener<QuestionDetailDto.DetailDto>? = null

    /**
     * Shared question data for the header row and for the answer callbacks; the header bind
     * returns early while it is null.
     */
    var detail: QuestionDetailDto? = null

    /**
     * Returns the adapter itself so the call can be chained onto construction.
     */
    fun setListener(listener: ItemChangeListener<QuestionDetailDto.DetailDto>): QuestionDetailAdapter {
        this.listener = listener
        return this
    }

    /**
     * Only answer rows call release on binding.j here; every other binding type fails the safe
     * cast and nothing happens.
     */
    override fun onViewDetachedFromWindow(holder: XRvBindingHolder) {
        (holder.binding as? UItemQuestionDetailAnswerBinding)?.j?.release()
    }

    /**
     * The codes must match those returned by getViewTypeForPosition; any other code, such as one
     * from the superclass for an unknown item, falls back to app_multi_item.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when(viewType) {
            1 -> R.layout.u_item_question_detail_info
            2 -> R.layout.u_item_question_detail_answer
            3 -> R.layout.u_item_question_detail_wait
            4 -> R.layout.u_item_question_detail_state
            5 -> R.layout.u_item_question_detail_data_state
            else -> R.layout.app_multi_item
        }
    }

    /**
     * A null item or an item of any other class is handed to the superclass, and getItemLayout
     * uses the fallback layout for any code outside 1 to 5.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return when(val data = getItemOrNull(position)) {
            is QuestionDetailBean.InfoBean -> 1
            is QuestionDetailDto.DetailDto -> 2
            is QuestionDetailBean.WaitBean -> 3
            is QuestionDetailBean.StateBean -> 4
            is QuestionDetailBean.StateDataBean -> 5
            else -> super.getViewTypeForPosition(position)
        }
    }

    /**
     * Each branch casts holder.binding without a check, so it relies on the view type above having
     * inflated that binding class; a mismatch throws ClassCastException.
     */
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        if (data is QuestionDetailBean.InfoBean) {
            val binding = holder.binding as UItemQuestionDetailInfoBinding
            // Every header field comes from detail, not from the InfoBean item, and if detail is
            // null the recycled row keeps whatever it showed before.
            val detail = detail ?: return
            binding.m.loadImage(detail.member?.headpic, 40f, 40f, isCircle = true)
            binding.u.text = detail.member?.nickname.orDefault("")
            UserTextFormatter.setAgeAndSexBadge(binding.a, binding.A, detail.member?.sex, detail.member?.age, detail.isshow)
            UserTextFormatter.setZodiacIcon(binding.B, detail.member?.starid, detail.isshow)
            binding.C.text = detail.timestr.orDefault("")
            binding.l.text = detail.title.orDefault("")
            // Only type "1" and "2" are handled; any other value leaves the icons, padding,
            // constraints and card views as the recycled row had them, while the lines after the
            // when still run.
            when(detail.type) {
                "1" -> {
                    binding.D.setImageResource(R.drawable.u_ic_question_detail_card)
                    binding.z.text = "Tarot提问"
                    binding.y.setImageResource(R.drawable.u_ic_question_detail_card_content_1)

                    // Type "1" gives d, f and h a 23dp end padding and no start padding, and type
                    // "2" mirrors this; because rows are recycled, both branches set both sides so
                    // switching type leaves no stale padding.
                    binding.d?.apply {
                        setPaddingRelative(DimenUtils.dp2px(context, 0f), paddingTop, DimenUtils.dp2px(context, 23f), paddingBottom)
                    }
                    binding.f?.apply {
                        setPaddingRelative(DimenUtils.dp2px(context, 0f), paddingTop, DimenUtils.dp2px(context, 23f), paddingBottom)
                    }
                    binding.h?.apply {
                        setPaddingRelative(DimenUtils.dp2px(context, 0f), paddingTop, DimenUtils.dp2px(context, 23f), paddingBottom)
                    }
                    (binding.c.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = R.id.i_pic_large_1
                    }?.also {
                        binding.c.layoutParams = it
                    }
                    (binding.e.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = R.id.i_pic_large_2
                    }
                    (binding.g.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = R.id.i_pic_large_3
                    }

                    // A slot is filled only when imgarr has an element at that index; with two
                    // elements, for example, the third slot keeps its previous text and image. A
                    // face of "2" selects u_ic_card_1, and any other value, null included, selects
                    // the card back.
                    detail.imgarr?.getOrNull(0)?.let {
                        binding.d.text = it.title.orDefault("")
                        binding.c.setImageResource(if (it.face == "2") R.drawable.u_ic_card_1 else R.drawable.u_ic_card_back)
                    }

                    detail.imgarr?.getOrNull(1)?.let {
                        binding.f.text = it.title.orDefault("")
                        binding.e.setImageResource(if (it.face == "2") R.drawable.u_ic_card_1 else R.drawable.u_ic_card_back)
                    }

                    detail.imgarr?.getOrNull(2)?.let {
                        binding.h.text = it.title.orDefault("")
                        binding.g.setImageResource(if (it.face == "2") R.drawable.u_ic_card_1 else R.drawable.u_ic_card_back)
                    }
                }
                "2" -> {
                    // Unlike type "1", this branch loads each element's img URL into c, e and g
                    // instead of choosing a fixed drawable.
                    binding.D.setImageResource(R.drawable.u_ic_question_detail_star)
                    binding.z.text = "占星提问"
                    binding.y.setImageResource(R.drawable.u_ic_question_detail_card_content_2)

                    binding.d?.apply {
                        setPaddingRelative(DimenUtils.dp2px(context, 23f), paddingTop, DimenUtils.dp2px(context, 0f), paddingBottom)
                    }
                    binding.f?.apply {
                        setPaddingRelative(DimenUtils.dp2px(context, 23f), paddingTop, DimenUtils.dp2px(context, 0f), paddingBottom)
                    }
                    binding.h?.apply {
                        setPaddingRelative(DimenUtils.dp2px(context, 23f), paddingTop, DimenUtils.dp2px(context, 0f), paddingBottom)
                    }

                    (binding.c.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        startToStart = R.id.i_pic_large_1
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }?.also {
                        binding.c.layoutParams = it
                    }
                    (binding.e.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        startToStart = R.id.i_pic_large_2
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    (binding.g.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        startToStart = R.id.i_pic_large_3
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }

                    detail.imgarr?.getOrNull(0)?.let {
                        binding.c.loadImage(it.img, 20f, 20f)
                        binding.d.text = it.title.orDefault("")
                    }

                    detail.imgarr?.getOrNull(1)?.let {
                        binding.e.loadImage(it.img, 20f, 20f)
                        binding.f.text = it.title.orDefault("")
                    }

                    detail.imgarr?.getOrNull(2)?.let {
                        binding.g.loadImage(it.img, 20f, 20f)
                        binding.h.text = it.title.orDefault("")
                    }
                }
            }
            // A null orderfee shows as an empty string through orDefault.
            binding.v.text = detail.orderfee.orDefault("")

            // q is shown only when master is non-null and y and z only when it is null, so the two
            // groups never show together.
            binding.q.setVisibleOrGone(detail.master != null)

            binding.y.setVisibleOrGone(detail.master == null)
            binding.z.setVisibleOrGone(detail.master == null)
            binding.t.text = detail.master?.nickname.orDefault("")
            binding.r.loadImage(detail.master?.headpic, 20f, 20f, true)

            binding.o.setVisibleOrGone(detail.detail?.size ?: 0 > 0)
            // The count is prefixed to a fixed suffix: readnum "12" gives "12人看过", and a null
            // readnum leaves only the suffix.
            binding.o.text = "${detail.readnum.orDefault("")}人看过"

            // The click reads detail.master when tapped, so with no master the userid passed is
            // null.
            binding.t.setThrottledClick {
                MasterDetailActivity.start(it.context, detail.master?.userid)
            }
        } else if (data is QuestionDetailDto.DetailDto) {
            // Answer rows bind from the DetailDto item itself, not from the shared detail.
            val binding = holder.binding as UItemQuestionDetailAnswerBinding
            binding.f.loadImage(data.headpic, 40f, 40f, isCircle = true)

            binding.g.loadImage(data.avatars_plugin, 93f, 93f)
            binding.i.text = data.nickname.orDefault("")
            binding.h.setImageResource(UserTextFormatter.getLevelIconRes(data.level))
            binding.l.text = data.replytime_str.orDefault("")
            // iscommont equal to "1" drives five settings together: the text, enabled state and
            // colour of e, and the image and tint of d; any other value, null included, gives the
            // opposite set.
            binding.e.text = if (data.iscommont == "1") {
                "已评价"
            } else {
                "写评价"
            }

            // A disabled view does not dispatch clicks, so once commented the tap handler on e
            // never reaches the listener.
            binding.e.isEnabled = !(data.iscommont == "1")

            binding.d.setImageResource(if (data.iscommont == "1") {
                R.drawable.u_ic_question_detail_item_commented
            } else {
                R.drawable.u_ic_question_detail_item_comment
            })

            binding.e.setTextColorRes(if (data.iscommont == "1") {
                io.rong.callkit.R.color.color_aab4c3
            } else {
                R.color.colorDbAccent
            })

            binding.d.setImageTintRes(if (data.iscommont == "1") {
                io.rong.callkit.R.color.color_aab4c3
            } else {
                R.color.colorDbAccent
            })

            // e and d show only when the row's userid equals the local uid; a null userid against
            // a non-null uid hides both.
            binding.e.setVisibleOrGone(data.userid == LocalUserInfoDto.getUid())
            binding.d.setVisibleOrGone(data.userid == LocalUserInfoDto.getUid())
            // m, o and n toggle together on data.comment; when it is null the text becomes empty.
            binding.m.setVisibleOrGone(data.comment != null)
            binding.m.loadImage(data.comment?.headpic, 32f, 32f, isCircle = true)
            binding.o.setVisibleOrGone(data.comment != null)
            binding.o.text = data.comment?.content.orDefault("")
            binding.n.setVisibleOrGone(data.comment != null)

            // This cast has no check, so every DetailDto must also be a CustomAnswerBean or
            // binding throws here.
            val bean = data as QuestionAnswerView.CustomAnswerBean
            // release runs first, then the lifecycle and the three callbacks are set, and bind
            // with the bean and detail?.isshow comes last in the chain.
            binding.j.release().bindLifecycle(activity)
                .setPlayStartCallback {
                    // Masters get no dialog on play start; for others, a row whose userid matches
                    // the local uid opens GoConsultDialog and any other row opens
                    // MeTooQuestionDialog.
                    if (!LocalUserInfoDto.isMaster()) {
                        if (data.userid == LocalUserInfoDto.getUid()) {
                            GoConsultDialog(
                                binding.j.context,
                                activity,
                                data.adminid,
                                data.headpic,
                                data.avatars_plugin
                            ).show()
                        } else {
                            // detail is read when the callback fires, so the title is null if
                            // detail is null at that moment.
                            val question = detail?.title
                            MeTooQuestionDialog(
                                binding.j.context,
                                activity,
                                data.adminid,
                                data.nickname,
                                data.star,
                                data.dice_star,
                                question,
                                data.headpic,
                                data.avatars_plugin
                            ).show()
                        }
                    }
                }
                .setEndCallback {
                    // Shows a and b, fills b with content and re-anchors e below b, aligned to its
                    // end with a 4dp top margin; each callback clears the constraints the other
                    // one sets, so switching between them leaves no conflicting anchors.
                    binding.b.setVisibleOrGone(true)
                    binding.a.setVisibleOrGone(true)
                    binding.b.text = data.content.orDefault("")
                    (binding.e.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        startToEnd = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = binding.b.id
                        topToBottom = binding.b.id
                        setMargins(0, DimenUtils.dp2px(binding.e.context, 4f), 0, 0)
                    }?.also {
                        binding.e.layoutParams = it
                    }
                }
                .setPreviewCallback {
                    // Hides a and b and puts e to the right of j, centred on it vertically, with a
                    // 12dp start margin.
                    binding.b.setVisibleOrGone(false)
                    binding.a.setVisibleOrGone(false)
                    (binding.e.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topToTop = binding.j.id
                        bottomToBottom = binding.j.id
                        startToEnd = binding.j.id
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        setMargins(DimenUtils.dp2px(binding.e.context, 12f), 0, 0, 0)
                    }?.also {
                        binding.e.layoutParams = it
                    }
                }
                .bind(bean, detail?.isshow)

            // localExpand lives on the data object, so reapplying it on every bind keeps each
            // answer's expanded state when its row is recycled.
            applyExpandState(data.localExpand, binding.a, binding.b)

            // Not throttled: each tap flips the flag and relayouts b right away.
            binding.a.setOnClickListener {
                data.localExpand = !data.localExpand
                applyExpandState(data.localExpand, binding.a, binding.b)
            }

            // The position is the one captured at bind time and is sent along with the item.
            binding.e.setThrottledClick {
                listener?.onItemChanged(position, data)
            }

            // f and c both open the same detail page for the answer's adminid.
            binding.f.setThrottledClick {
                MasterDetailActivity.start(it.context, data.adminid)
            }

            binding.c.setThrottledClick {
                MasterDetailActivity.start(it.context, data.adminid)
            }
        } else if (data is QuestionDetailBean.WaitBean) {
            // the waiting item has nothing to bind
        } else if (data is QuestionDetailBean.StateBean) {
            // StateBean and StateDataBean bind only their tip, into different views of their own
            // layouts.
            val binding = holder.binding as UItemQuestionDetailStateBinding
            binding.b.text = data.tip.orDefault("")
        } else if (data is QuestionDetailBean.StateDataBean) {
            val binding = holder.binding as UItemQuestionDetailDataStateBinding
            binding.a.text = data.tip.orDefault("")
        }
    }

    /**
     * Width 0 makes the view span its constraints in ConstraintLayout; expanded lets the height
     * wrap all the text, while collapsed fixes it at 51dp. Assigning layoutParams back triggers
     * the relayout.
     */
    private fun applyExpandState(expand: Boolean, expandTv: TextView, contentTv: TextView) {
        if (expand) {
            expandTv.text = "收起"
            (contentTv.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = 0
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }?.also {
                contentTv.layoutParams = it
            }
        } else {
            expandTv.text = "展开"
            (contentTv.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = 0
                height = DimenUtils.dp2px(contentTv.context, 51f)
            }?.also {
                contentTv.layoutParams = it
            }
        }
    }

    companion object
}
