/*
 * Hosts the message tab: it shows the vLoginBg overlay while logged out, and while logged in it
 * places a chat-list child fragment in R.id.container under the tag "tab_message". The child is
 * MasterMessageFragment for masters and UserChatListFragment otherwise. Three things drive the
 * tab: the login-state observer set up at construction, the RongIM connection listener registered
 * in onViewCreated and replaced with null in onDestroyView, and one direct switchFragment call
 * when the view is created. All of them share the "tab_message" tag, which is how a later call
 * finds and removes the earlier child.
 */
package com.solvotec.taluo.function.user.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.common.Logger
import com.calrolor.baselib.utils.setVisibleOrGone
import com.solvotec.taluo.R
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.main.login.LoginActivity
import com.solvotec.taluo.function.master.message.MasterMessageFragment
import com.solvotec.taluo.livedata.LoginStateLiveData
import dialogs.OpenNotifyDialog
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus
import livedata.bind as observeChanges
import com.calrolor.baselib.utils.setThrottledClickListener as onSafeClick

class TabMessageFragment : Fragment(R.layout.m_fragment_message_tab) {
    companion object {
        fun create(): TabMessageFragment {
            return TabMessageFragment()
        }
    }

    /**
     * Null values are ignored; otherwise the value hides the overlay when true and shows it when
     * false. The work is posted through activity, so nothing runs while the fragment has no
     * activity.
     */
    init {
        LoginStateLiveData.instance.observeChanges(this) {
            if (it != null) {
                activity?.runOnUiThread {
                    view?.findViewById<View>(R.id.vLoginBg)?.setVisibleOrGone(!it)
                    updateMessageTabVisibility()
                }
            }
        }
    }

    /**
     * Only acts when logged out: it shows the overlay and removes the tagged child. When logged in
     * it does nothing, so a child is added only by switchFragment. commitAllowingStateLoss lets
     * this run from callbacks that arrive after state was saved.
     */
    private fun updateMessageTabVisibility() {
        val wsFragment = childFragmentManager.findFragmentByTag("tab_message")

        if (!LocalUserInfoDto.isLogin()) {
            view?.findViewById<View>(R.id.vLoginBg)?.setVisibleOrGone(true)
            //清除
            if (wsFragment != null) {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.remove(wsFragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Always removes the current tagged child and adds a freshly built one. This means a role
     * change is picked up, for example a master now gets MasterMessageFragment.
     */
    private fun switchFragment() {
        Logger.e("TabMessageFragment", "switchFragment")
        val wsFragment = childFragmentManager.findFragmentByTag("tab_message")

        if (!LocalUserInfoDto.isLogin()) {
            view?.findViewById<View>(R.id.vLoginBg)?.setVisibleOrGone(true)
            //清除
            if (wsFragment != null) {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.remove(wsFragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
            return
        }
        view?.findViewById<View>(R.id.vLoginBg)?.setVisibleOrGone(false)

        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (wsFragment != null) {
            fragmentTransaction.remove(wsFragment)
        }
        val fragment: Fragment = if (LocalUserInfoDto.isMaster()) {
            MasterMessageFragment()
        } else {
            UserChatListFragment()
        }
        if (!fragment.isAdded) {
            // Re-tags the new child "tab_message" so the next lookup finds it.
            fragmentTransaction.replace(R.id.container, fragment, "tab_message")
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Passes null in place of the listener set in onViewCreated, tying that listener to the
        // view's lifetime.
        RongIM.setConnectionStatusListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first; context may be null here if the fragment is
        // detached.
        OpenNotifyDialog.showForConversationList(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvNotifyOpenLogin)?.onSafeClick {
            if (!LocalUserInfoDto.isLogin()) {
                LoginActivity.start(requireContext())
            }
        }
        // CONNECTED rebuilds the child. UNCONNECTED, SIGN_OUT and KICKED_OFFLINE_BY_OTHER_CLIENT
        // only take effect when logged out. Every other status is ignored.
        RongIM.setConnectionStatusListener { status ->
            Logger.e("TabMessageFragment", "${status.message}-${status.name}")
            when (status) {
                // Like the other branches this is posted to the UI thread, so the
                // transaction runs on the main thread.
                ConnectionStatus.CONNECTED -> activity?.runOnUiThread { switchFragment() }
                ConnectionStatus.UNCONNECTED -> activity?.runOnUiThread { updateMessageTabVisibility() }
                ConnectionStatus.SIGN_OUT -> activity?.runOnUiThread { updateMessageTabVisibility() }
                ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> activity?.runOnUiThread { updateMessageTabVisibility() }
                else -> {}
            }
        }

        // Builds the initial state without waiting for a connection event.
        switchFragment()
    }
}
