/*
 * Hosts the "my" tab and fills it with MasterMyFragment or UserMyFragment, depending on
 * LocalUserInfoDto.isMaster(). updateTabFragment runs when the view is created and again whenever
 * the login-state callback receives a non-null value.
 */
package com.solvotec.taluo.function.user.my

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.solvotec.taluo.R
import com.solvotec.taluo.dto.LocalUserInfoDto
import com.solvotec.taluo.function.master.my.MasterMyFragment
import com.solvotec.taluo.livedata.LoginStateLiveData
import livedata.bind


class TabMyFragment : Fragment(R.layout.tab_fragment) {
    companion object {
        fun create(): TabMyFragment {
            return TabMyFragment()
        }
    }

    /**
     * The binding is set up at construction, before any view exists, so updateTabFragment can run
     * while no view is present.
     */
    init {
        LoginStateLiveData.instance.bind(this) {
            it?.let { updateTabFragment() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTabFragment()
    }

    private fun updateTabFragment() {
        val tag = "tab_my"
        // Any child left under tag "tab_my" by an earlier pass is kept as long as its type still
        // matches the current role.
        val originalFragment = childFragmentManager.findFragmentByTag(tag)
        if (originalFragment != null) {
            if (LocalUserInfoDto.isMaster()) {
                if (originalFragment is MasterMyFragment) {
                    // 无需再次添加
                    return
                }
            } else {
                if (originalFragment is UserMyFragment) {
                    // 无需再次添加
                    return
                }
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        if (originalFragment != null) {
            transaction.remove(originalFragment)
        }
        val newFragment = if (LocalUserInfoDto.isMaster()) {
            MasterMyFragment()
        } else {
            UserMyFragment()
        }
        // The fragment was just constructed, so this check always passes.
        if (!newFragment.isAdded) {
            transaction.replace(
                R.id.tabFragment,
                newFragment,
                tag
            )
        }
        // This allows the swap to commit after state is saved, but a commit made then may be lost
        // on restore.
        transaction.commitAllowingStateLoss()
    }
}
