/*
 * Binds a comment item layout for LayoutSwitchView. onBindItem casts each item to CommentDto, and
 * bindItem writes its content into the content text view.
 */
package app.dialog3

import android.view.View
import android.widget.TextView
import com.calrolor.baselib.widget.LayoutSwitchView
import com.solvotec.taluo.R
import com.solvotec.taluo.function.user.message.CommentDto
import util.orDefault

class CommentItemBinder : LayoutSwitchView.Adapter(R.layout.u_item_comment_list_comment) {

    override fun onBindItem(view: View, position: Int, dto: Any) {
        // Any item that is not a CommentDto throws a ClassCastException here.
        bindItem(view, position, dto as CommentDto)
    }

    fun bindItem(view: View, position: Int, t: CommentDto) {
        val nameText = view.findViewById<TextView>(R.id.c_user_name_text)
        // A null content gives an empty string.
        view.findViewById<TextView>(R.id.c_content_text)?.setText(t.content.orDefault(""))
    }
}
