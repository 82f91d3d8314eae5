package extension

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation

/**
 * 会话输入栏插件：the app's image plugin in place of the kit's, and the customer service plugin.
 */
class ExtensionConfigProvider : DefaultExtensionConfig() {
    override fun getPluginModules(type: Conversation.ConversationType?, targetId: String?): MutableList<IPluginModule> {
        return mutableListOf(ImagePlugin(), CustomerServicePlugin())
    }
}
