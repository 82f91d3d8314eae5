/*
 * Shows auto-reply settings as a list that mixes a type selector row, title rows and content rows,
 * choosing each layout from the item's class. The selector row reflects the bean's type: "1"
 * highlights the right option and "2" the left. The adapter changes no data itself; taps on the
 * subtitle or either option are only reported through listener.
 */
package com.solvotec.taluo.function.master.my.ordersetting.chat

import com.jalriren.libx.adapter.binding.XRvBindingHolder
import com.jalriren.libx.adapter.binding.XRvBindingPureDataAdapter
import com.calrolor.baselib.utils.setBold as setBoldText
import com.calrolor.baselib.utils.setImageTintRes
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.MItemAutoReplyContentBinding
import com.solvotec.taluo.databinding.MItemAutoReplyTitleBinding
import com.solvotec.taluo.databinding.MItemAutoReplyTypeBinding
import com.calrolor.baselib.utils.setThrottledClickListener as setSingleClick

class AutoReplyAdapter : XRvBindingPureDataAdapter<Any>() {

    companion object {
        private const val ITEM_TYPE_TYPE = 1
        private const val ITEM_TYPE_TITLE = 2
        private const val ITEM_TYPE_CONTENT = 3
    }

    /**
     * While this is null, taps on the selector row do nothing.
     */
    var listener: AutoReplyListener? = null

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_TYPE_TYPE -> R.layout.m_item_auto_reply_type
            ITEM_TYPE_TITLE -> R.layout.m_item_auto_reply_title
            ITEM_TYPE_CONTENT -> R.layout.m_item_auto_reply_content
            else -> R.layout.m_item_empty
        }
    }

    /**
     * getItemOrNull sends a missing item to the base view type, which maps to the empty layout.
     */
    override fun getViewTypeForPosition(position: Int): Int {
        return when (getItemOrNull(position)) {
            is AutoReplyBean.TypeBean -> ITEM_TYPE_TYPE
            is AutoReplyBean.TitleBean -> ITEM_TYPE_TITLE
            is AutoReplyBean.ContentBean -> ITEM_TYPE_CONTENT
            else -> super.getViewTypeForPosition(position)
        }
    }

    /**
     * Binding switches on the data's class rather than the view type. Both come from the same
     * class checks, so layout and binding stay consistent.
     */
    override fun onBindData(holder: XRvBindingHolder, position: Int, data: Any) {
        when (data) {
            is AutoReplyBean.TypeBean -> {
                (holder.binding as MItemAutoReplyTypeBinding).apply {
                    // A type other than "1" or "2", including null, leaves the icons and bold
                    // state as they were on the reused view.
                    when (data.type) {
                        "1" -> {
                            rightIcon.setImageResource(R.drawable.al_shape_cycle)
                            rightIcon.setImageTintRes(R.color.color_00f3b8)
                            rightButton.setBoldText(true)
                            leftIcon.setImageResource(R.drawable.al_default_round_background_shape)
                            leftIcon.setImageTintRes(R.color.color_7a7a7a)
                            leftButton.setBoldText(false)
                        }
                        "2" -> {
                            rightIcon.setImageResource(R.drawable.al_default_round_background_shape)
                            rightIcon.setImageTintRes(R.color.color_7a7a7a)
                            rightButton.setBoldText(false)
                            leftIcon.setImageResource(R.drawable.al_shape_cycle)
                            leftIcon.setImageTintRes(R.color.color_00f3b8)
                            leftButton.setBoldText(true)
                        }
                    }
                    // The subtitle click is throttled. The two option buttons use plain listeners
                    // and report on every tap.
                    subtitleText.setSingleClick {
                        listener?.onContentClick()
                    }
                    // The right button reports "1" and the left reports "2", matching the
                    // highlight mapping above.
                    rightButton.setOnClickListener { notifyTypeOne() }
                    leftButton.setOnClickListener { notifyTypeTwo() }
                }
            }
            is AutoReplyBean.TitleBean -> {
                (holder.binding as MItemAutoReplyTitleBinding).apply {
                    titleText.text = data.title.orEmpty()
                }
            }
            is AutoReplyBean.ContentBean -> {
                (holder.binding as MItemAutoReplyContentBinding).apply {
                    contentButton.text = data.content.orEmpty()
                }
            }
        }
    }

    /**
     * onContentClick carries no data, while onTypeSelected receives "1" or "2" from the selector
     * row.
     */
    interface AutoReplyListener {
        /**
         * 修改内容
         */
        fun onContentClick()

        /**
         * 修改状态
         */
        fun onTypeSelected(type: String)
    }

    private fun notifyTypeOne() {
        listener?.onTypeSelected("1")
    }

    private fun notifyTypeTwo() {
        listener?.onTypeSelected("2")
    }
}
