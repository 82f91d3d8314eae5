/*
 * Message list adapter that keeps MessageListAdapter's behaviour. Its data setter passes the
 * collection straight to the parent.
 */
package com.solvotec.taluo.function.im.history

import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener

class HistoryMessageListAdapter : MessageListAdapter {

    constructor(listener: IViewProviderListener<UiMessage>) : super(listener)


    override fun setDataCollection(collection: MutableList<UiMessage>?) {
        super.setDataCollection(collection)

    }

}
