/*
 * setServiceInfo stores the two values and each tap reads them when it builds the dialog, so a
 * later call changes what the next dialog shows. Until it is called both values are null, and each
 * label in the message is followed by nothing.
 */
package extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

/**
 * 客服插件：shows the consultant's name and WeChat id set by the chat screen, with a button that
 * copies the WeChat id.
 */
class CustomerServicePlugin : IPluginModule {

    private var name: String? = null
    private var wechat: String? = null

    fun setServiceInfo(name: String?, wechat: String?) {
        this.name = name
        this.wechat = wechat
    }

    override fun obtainDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, io.rong.imkit.R.drawable.rc_ext_plugin_service)

    override fun obtainTitle(context: Context): String = "客服"

    override fun onClick(currentFragment: Fragment, extension: RongExtension, index: Int) {
        // If the fragment has no context, the tap does nothing and no dialog is built.
        val context = currentFragment.context ?: return
        AlertDialog.Builder(context)
            .setTitle("客服")
            .setMessage("咨询师：${name.orEmpty()}\n微信号：${wechat.orEmpty()}")
            .setPositiveButton("复制微信号") { dialog, _ ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null wechat value copies an empty string, not the text "null".
                clipboard.setPrimaryClip(ClipData.newPlainText("wechat", wechat.orEmpty()))
                dialog.dismiss()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
