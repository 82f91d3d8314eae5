/*
 * Subclasses the kit's image plugin and checks a flag on each tap. If setEnable(true) was never
 * called, or false was set last, it shows a short toast and skips the parent's onClick.
 */
package extension

import android.widget.Toast
import androidx.fragment.app.Fragment
import io.rong.imkit.conversation.extension.RongExtension

/**
 * 图片插件：sends images only while the chat screen has enabled it.
 */
class ImagePlugin : io.rong.imkit.conversation.extension.component.plugin.ImagePlugin() {

    private var enable = false

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    override fun onClick(currentFragment: Fragment, extension: RongExtension, index: Int) {
        if (!enable) {
            Toast.makeText(currentFragment.context, "当前不能发送图片", Toast.LENGTH_SHORT).show()
            return
        }
        super.onClick(currentFragment, extension, index)
    }
}
