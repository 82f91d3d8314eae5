/*
 * Hosts one chat screen in the window's content view, choosing the master or the user chat
 * fragment from the account's role when the activity is created.
 */
package com.solvotec.taluo.function.im

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.master.message.MasterChatFragment
import com.solvotec.taluo.function.user.message.UserChatFragment

/**
 * 会话页：opened by RouteUtils with the "targetId" and "ConversationType" extras; a master sees the
 * master chat screen, a user the user chat screen.
 */
class ConversationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // here would stack a second chat screen.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    android.R.id.content,
                    if (LocalUserInfoDto.isMaster()) MasterChatFragment() else UserChatFragment()
                )
                .commit()
        }
    }
}
