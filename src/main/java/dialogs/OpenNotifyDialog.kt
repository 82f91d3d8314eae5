/*
 * Asks the user to turn on notifications when JPush reports them as off.
 * showIfNotificationsDisabled() is the base check. It creates and shows the dialog only when
 * notifications are off, and returns true only in that case. showForConversation() and
 * showForConversationList() wrap it with a once-per-day limit, each under its own cache key.
 * Today's date is written only when the dialog actually appeared, so a user with notifications on
 * is checked again on the next call. The cancel button dismisses the dialog and opens the app's
 * notification settings, while the confirm button only runs the optional callback.
 */
package dialogs

import android.content.Context
import ui.dialog.BaseBottomDialog
import cn.jpush.android.api.JPushInterface
import com.solvotec.taluo.R
import com.solvotec.taluo.databinding.PDialogOpenNotifySettingBinding
import com.solvotec.taluo.utils.AppUtils
import com.solvotec.taluo.utils.KvCache
import com.calrolor.baselib.utils.setThrottledClickListener as setClickListener

class OpenNotifyDialog(context: Context, private val onConfirm: (() -> Unit)?) : BaseBottomDialog<PDialogOpenNotifySettingBinding>(context, R.layout.p_dialog_open_notify_setting) {

    init {
        initBottomDialog(false)
    }

    override fun initData() {}

    override fun initView() {
        // This button, not the confirm button, opens the system notification settings, right after
        // dismissing the dialog.
        binding.cancelButton.setClickListener {
            dismiss()
            JPushInterface.goToAppNotificationSettings(context)
        }

        // This button uses the plain click listener rather than the throttled one, and runs the
        // callback before dismissing.
        binding.confirmButton.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun show() {
        super.show()
    }

    companion object {
        fun showIfNotificationsDisabled(context: Context, onConfirm: (() -> Unit)? = null): Boolean {
            // Only a return value of 1 counts as enabled. Any other value is treated as disabled
            // and shows the dialog.
            val isEnabled = JPushInterface.isNotificationEnabled(context) == 1
            if (!isEnabled) {
                OpenNotifyDialog(context, onConfirm).show()
                return true
            }
            return false
        }

        // Prompts at most once per day
        fun showForConversation(context: Context, onConfirm: (() -> Unit)?): Boolean {
            val date = KvCache.getCachedValue("notify_conversation")
            // The date is saved only when the prompt was actually shown, so a call made while
            // notifications are on does not use up the day.
            if (date != AppUtils.getCurrentDate()) {
                val result = showIfNotificationsDisabled(context, onConfirm)
                if (result) {
                    KvCache.putUserData("notify_conversation", AppUtils.getCurrentDate())
                }
                return result
            }
            return false
        }

        fun showForConversationList(context: Context?, onConfirm: (() -> Unit)? = null): Boolean {
            // A null context returns false without reading or writing the cache.
            if (context == null) {
                return false
            }
            // This key is separate from the conversation one, so each of the two screens gets its
            // own daily prompt.
            val date = KvCache.getCachedValue("notify_conversation_List")
            if (date != AppUtils.getCurrentDate()) {
                val result = showIfNotificationsDisabled(context, onConfirm)
                if (result) {
                    KvCache.putUserData("notify_conversation_List", AppUtils.getCurrentDate())
                }
                return result
            }
            return false
        }
    }
}
